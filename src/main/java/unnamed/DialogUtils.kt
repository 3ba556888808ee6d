package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler

/** Plain alert dialogs of activities; the button pressed goes to the handler as message what. */
object DialogUtils {

    const val BUTTON_OK = 0
    const val BUTTON_CANCEL = 1
    const val DISMISSED = 2

    /** Title, message, an OK and a cancel button: the handler gets BUTTON_OK, BUTTON_CANCEL or DISMISSED (back key). */
    @JvmStatic
    fun alertMessage(activity: Activity, title: String?, message: String?, okText: String?, cancelText: String?,
                     handler: Handler?): AlertDialog {
        var answered = false
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okText) { _, _ -> answered = true; handler?.sendEmptyMessage(BUTTON_OK) }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText) { _, _ -> answered = true; handler?.sendEmptyMessage(BUTTON_CANCEL) }
        }
        builder.setOnDismissListener { if (!answered) handler?.sendEmptyMessage(DISMISSED) }
        return builder.show()
    }

    /** The lines of a message, one under the other, with an OK button. */
    @JvmStatic
    fun alert(activity: Activity, messages: Array<String>): AlertDialog {
        return AlertDialog.Builder(activity)
            .setMessage(messages.filterNotNull().joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
