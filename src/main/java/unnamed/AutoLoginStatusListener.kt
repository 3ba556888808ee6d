/*
 * Serializable callback that receives one boolean: whether the user is logged in.
 */
package unnamed

import java.io.Serializable

interface AutoLoginStatusListener : Serializable {
    fun setAutoLoginStatus(userLoggedIn: Boolean)
}
