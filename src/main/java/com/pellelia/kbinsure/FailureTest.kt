/*
 * Adds a failure callback to KBIntroPage that passes the given message to AppUtils.alertMessage
 * with one button label and a null second label. Whatever message its Handler receives, the
 * activity finishes.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Looper
import unnamed.AppUtils
import unnamed.StringDecoder

fun KBIntroPage.onFailuareTest(message: String) {
    // Resource ids, the flag and the callback result depend on encoded values
    AppUtils.alertMessage(
        this,
        resources.getString(
            if (StringDecoder.decodeText(byteArrayOf(), -1328492019, 687118222, 1748175519, false).toInt() <= 2131886986)
                R.string.kb_app_name else R.string.kb_bank_need_samlkey
        ),
        message,
        resources.getString(
            if (StringDecoder.decodeString(byteArrayOf(), 1705963539, 801435955, 226615311, -1483179961, false)
                    .toInt() > 2131886480) R.string.btn_ok else R.string.btn_no
        ),
        null,
        StringDecoder.decodeString(1978063821, -226377449, 953391778, 1990834027, byteArrayOf(), false).toInt() > 1,
        Handler(Looper.getMainLooper()) { msg ->
            this.finish()
            // finish() has already run by this point, so this decoded value only sets whether
            // Handler treats the message as handled.
            StringDecoder.decodeChars(-417059479, 478792317, byteArrayOf(124), false).toInt() > 0
        }
    )
}
