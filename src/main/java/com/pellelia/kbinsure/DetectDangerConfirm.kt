/*
 * Adds a danger-detection callback to KBIntroPage that, for any error code except 0xFFFF, formats
 * the code and message into one text and passes it to AppUtils.alertMessage with ignore and finish
 * labels. The Handler given to the alert routes on msg.what: it either starts the main page or
 * finishes this activity. The resource choices, argument array size, argument index and the
 * Handler's return value all come from StringDecoder results at run time.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Looper
import java.util.Locale
import unnamed.AppUtils
import unnamed.StringDecoder

fun KBIntroPage.onDetectDangerConfirm(errorCode: Int, message: String) {
    // Code 0xFFFF returns at once, so no alert is built and no Handler is created.
    if (errorCode != 0xFFFF) {
        // Resource ids, argument layout and the callback result depend on encoded values
        val appName = resources.getString(
            if (StringDecoder.decodeText(70140312, byteArrayOf(), 316755061, -903948565, false).toInt() <= 2131886986)
                R.string.kb_app_name else R.string.kb_bank_need_samlkey
        )
        val locale = Locale.getDefault()
        val format = StringDecoder.decodeString(1424362474, -1840326066, -115445120, -1631898376, byteArrayOf(), false)
        // Slot count comes from a decoded number: 2 when it is above 1, otherwise 1.
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeString(-1691923651, -1369461455, -587070402, 1720455498, byteArrayOf(), false)
                    .toInt() > 1) 2 else 1
        )
        // The error code goes to index 1 when a decoded number is above 1, otherwise to index 0.
        formatArgs[
            if (StringDecoder.decodeString(-342576380, -811068067, -1724936407, 1247919158, byteArrayOf(), false)
                    .toInt() > 1) 1 else 0
        ] = errorCode
        formatArgs[1] = message
        val content = String.format(
            locale,
            format,
            *formatArgs
        )

        AppUtils.alertMessage(
            this,
            appName,
            content,
            resources.getString(R.string.btn_ignore),
            resources.getString(R.string.btn_finish),
            false,
            Handler(Looper.getMainLooper()) { msg ->
                when (msg.what) {
                    // what 0 continues to the main page; 1 and 3 close this page; any other value
                    // only returns the flag below.
                    0 -> this.startMainPage()
                    1, 3 -> this.finish()
                }
                // The Handler callback's return value, which tells Handler whether the message was
                // handled, is true only when this decoded number is positive.
                StringDecoder.decodeString(436523668, byteArrayOf(), 1538168964, 82128492, -975381400, false)
                    .toInt() > 0
            }
        )
    }
}
