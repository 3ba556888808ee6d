/*
 * Shows a permission-denied alert whose handler finishes the host activity once it receives a
 * message. The title, message and button resource IDs are picked the same way as in the import
 * result alert, each depending on a decoded number compared with a fixed bound.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import unnamed.AppUtils
import unnamed.StringDecoder

fun CommonCertificationImport.showPermissionDeniedAlert() {
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
    // that has one, such as the main thread.
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // This closes the host activity itself, not just the dialog.
            requireActivity().finish()
        }
    }
    val title = resources.getString(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-146082279, byteArrayOf(), -276798697, 769092032, 1937868104, false)) > 2131886171) com.pellelia.kbinsure.R.string.app_name else com.pellelia.kbinsure.R.string.api_success_code_001)
    val message = resources.getString(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1121657875, byteArrayOf(), -2029550607, 1403201129, false)) > 2131887423) com.pellelia.kbinsure.R.string.permission_error_message else com.pellelia.kbinsure.R.string.permission_disable_sms)
    val buttonText = resources.getString(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-567090164, -1758948011, 42015456, byteArrayOf(), 452241293, false)) <= 2131886482) com.pellelia.kbinsure.R.string.btn_ok else com.pellelia.kbinsure.R.string.btn_open)
    AppUtils.alertMessage(activity, title, message, buttonText, handler)
}
