/*
 * Static entry points that the certificate screens call from Java. Each one adds a null check
 * before delegating to AppUtils or CertificateNameUtils, and returns null or does nothing when its
 * input is null. certExceptionMessage and alertMessage build the alert through
 * AppUtils.alertMessage and return the BottomSheetDialog it gives. When the error message is null
 * or empty, the alert shows the numeric error code, for example "-1" for code -1.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pellelia.kbinsure.R

/** The certificate pages' helpers: the same functions as AppUtils and CertificateNameUtils. */
object CertUiUtil {

    @JvmStatic
    fun setTaskBarColored(activity: Activity?, lightIcons: Int, colorRes: Int) {
        // A null activity makes the call a no-op, so screens can call this before or after they
        // are attached.
        if (activity != null) AppUtils.setTaskBarColored(activity, lightIcons, colorRes)
    }

    @JvmStatic
    fun getPartNameFromCN(context: Context, rdn: String?): String? =
        if (rdn == null) null else CertificateNameUtils.getPartNameFromCN(context, rdn)

    @JvmStatic
    fun getNameFromCN(rdn: String?): CharSequence? = if (rdn == null) null else CertificateNameUtils.getNameFromCN(rdn)

    @JvmStatic
    fun getExpireDDay(context: Context, date: String?): CharSequence? =
        if (date == null) null else CertificateNameUtils.getExpireDDay(context, date)

    /** The certificate library's error as an alert: its message, or its code when it has none. */
    @JvmStatic
    fun certExceptionMessage(activity: Activity, errorCode: Int, message: String?, handler: Handler?): BottomSheetDialog =
        AppUtils.alertMessage(activity, activity.getString(R.string.app_name),
            if (message.isNullOrEmpty()) errorCode.toString() else message,
            activity.getString(R.string.btn_ok), handler)

    /**
     * Pure pass-through: title, message, okText and handler reach AppUtils unchanged, nulls
     * included.
     */
    @JvmStatic
    fun alertMessage(activity: Activity, title: String?, message: String?, okText: String?, handler: Handler?): BottomSheetDialog =
        AppUtils.alertMessage(activity, title, message, okText, handler)
}
