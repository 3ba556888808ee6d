package unnamed

import android.content.Context
import java.util.ArrayList

/** Told how a permission request of KBPermissionRequestPage ended. */
interface PermissionListener {
    fun onGranted()

    fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {}

    /** Permissions the user blocked ("don't ask again"); true when handled here, false to send the user to the settings. */
    fun onBlocked(context: Context, blockedList: ArrayList<String>): Boolean = false
}
