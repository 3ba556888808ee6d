/*
 * Serializable callback invoked to handle a back press.
 */
package unnamed

import java.io.Serializable

interface BackPressListener : Serializable {
    fun onBackPressed()
}
