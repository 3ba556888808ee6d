/*
 * Serializable callback that receives a request code, its permissions and their grant results.
 */
package unnamed

import java.io.Serializable

interface PermissionResultListener : Serializable {
    fun onReceive(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
