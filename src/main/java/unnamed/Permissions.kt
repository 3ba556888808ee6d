package unnamed

import java.io.Serializable

/** Settings of a permission request made through KBPermissionRequestPage. */
object Permissions {

    class Options : Serializable {
        /** Send the user to the app settings when a permission is blocked. */
        var sendBlockedToSettings: Boolean = true
        var settingsDialogTitle: String? = null
        var settingsDialogMessage: String? = null
        var settingsText: String? = null
    }
}
