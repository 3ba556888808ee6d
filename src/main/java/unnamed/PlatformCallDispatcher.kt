/*
 * Routes an int selector to a runtime-permission check or request, or to a WebView
 * PermissionRequest. Unknown selectors return null. Nothing here catches a wrong argument type.
 */
package unnamed

// Forwards a platform (permission) call, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST")
object PlatformCallDispatcher {
    // Selectors the callers use.
    const val CHECK_SELF_PERMISSION = 1150834000
    const val REQUEST_PERMISSIONS = 1150834001
    const val GET_RESOURCES = 1150834002
    const val GRANT = 1150834003
    const val DENY = 1150834004

    @JvmStatic
    fun dispatchApi(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            // The context comes from args[0], not from target. The result is PERMISSION_GRANTED or
            // PERMISSION_DENIED.
            CHECK_SELF_PERMISSION -> androidx.core.content.ContextCompat.checkSelfPermission(args[0] as android.content.Context, args[1] as String)
            // Returns at once; the answer arrives later in the activity's
            // onRequestPermissionsResult under request code args[2].
            REQUEST_PERMISSIONS -> { androidx.core.app.ActivityCompat.requestPermissions(args[0] as android.app.Activity, args[1] as Array<String>, args[2] as Int); null }
            GET_RESOURCES -> (target as android.webkit.PermissionRequest).resources
            // Grants the WebView the resources named in args[0].
            GRANT -> { (target as android.webkit.PermissionRequest).grant(args[0] as Array<String>); null }
            DENY -> { (target as android.webkit.PermissionRequest).deny(); null }
            else -> null
        }
    }
}
