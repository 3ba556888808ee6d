/*
 * Serializable callback for an ActivityResult, where receive simply forwards the result to the
 * implemented onReceive.
 */
package unnamed

import androidx.activity.result.ActivityResult

import java.io.Serializable

interface ActivityResultListener : Serializable {
    fun receive(result: ActivityResult) {
        onReceive(result = result)
    }

    fun onReceive(result: ActivityResult)
}
