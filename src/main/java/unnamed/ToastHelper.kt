package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.provider.MediaStore
import com.pellelia.kbinsure.widget.CustomToast

/** Toasts, ending a page with a result, the status bar colour and the camera intent of the pages. */
object ToastHelper {

    /** The app's toast with the message. */
    @JvmStatic
    fun showToast(activity: Activity, message: String?) {
        CustomToast.getInstance(activity).showToast(message ?: "")
    }

    /** Sets the page's result and ends it. */
    @JvmStatic
    fun finishWithResult(activity: Activity, resultCode: Int, data: Intent?) {
        activity.finishWithResult(resultCode, data)
    }

    @JvmStatic
    fun setTaskBarColored(activity: Activity, lightIcons: Int, colorRes: Int) {
        AppUtils.setTaskBarColored(activity, lightIcons, colorRes)
    }

    @JvmStatic
    fun hasPermission(activity: Activity, permission: String): Boolean {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /** A photo capture intent for the camera facing the given way (0 back, 1 front). */
    @JvmStatic
    fun createCameraIntent(activity: Activity, cameraFacing: Int): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra("android.intent.extras.CAMERA_FACING", cameraFacing)
    }
}

/** Sets the page's result and ends it. */
fun Activity.finishWithResult(resultCode: Int, data: Intent? = null) {
    setResult(resultCode, data)
    finish()
}

fun alertMessage(activity: Activity?, title: String?, message: String?, okText: String?, handler: Handler?) =
    AppUtils.alertMessage(activity, title, message, okText, handler)

fun buildCallbackWithValue(url: String?, vararg values: Any?): String =
    AppUtils.buildCallbackWithValue(url, *values)
