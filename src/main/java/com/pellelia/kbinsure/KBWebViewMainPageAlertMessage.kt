/*
 * Shows a one-button alert built from a message string. A chain of checks on msg, each run through
 * LibraryCallDispatcher or EncodedConfigHolder, picks the dialog text and whether answering the
 * dialog should end the activity. The first test that passes wins, so the order of the branches
 * matters. The title and button label come from string resources fetched through the same
 * dispatcher. The Handler given to AppUtils.alertMessage reads exitApp after the user responds.
 */
package com.pellelia.kbinsure

import android.os.Handler

import unnamed.AppUtils
import unnamed.EncodedConfigHolder
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * content and exitApp are assigned on every branch of the if-chain below, so the Handler lambda
 * always sees a value.
 */
fun KBWebViewMainPage.alertMessage(msg: String) {
    var content: String
    var exitApp: Boolean
    Integer.parseInt(StringDecoder.decode(-1639995292, 624915470, byteArrayOf(), false))
    // Argument arrays are sized and indexed through decoded constants
    val emptyCheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -540764198, -569525807, false)) > 0) 1 else 0)
    emptyCheckArgs[if (Integer.parseInt(StringDecoder.decode(-1639995292, 624915470, byteArrayOf(), false)) > 1) 1 else 0] = msg
    // This is true only when the textCheckId dispatch returns false for msg and the
    // stringCompareId dispatch also returns true; the && skips the run block otherwise.
    val containsOutdatedMsg = !(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.textCheckId, emptyCheckArgs) as Boolean) && run {
        val loginRealmText = StringDecoder.decode(-732431756, -1503377023, byteArrayOf(), -918500648, false)
        val compareFlag = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -540764198, -569525807, false)) > 0
        val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(447568112, byteArrayOf(), -1526048752, 1980331873, false)) > 2) 3 else 2)
        compareArgs[if (Integer.parseInt(StringDecoder.decode(-1639995292, 624915470, byteArrayOf(), false)) > 1) 1 else 0] = loginRealmText
        compareArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -540764198, -569525807, false)) > 0) 1 else 0] = msg
        // The flag goes in the third slot, after the two strings.
        compareArgs[2] = compareFlag
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.stringCompareId, compareArgs) as Boolean
    }
    if (containsOutdatedMsg) {
        // For the first case the login-realm resource text replaces msg, and answering the dialog
        // ends the activity.
        content = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.server_require_login_realm)) as String
        exitApp = true
    } else if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.textCheckId, arrayOf<Any?>(msg)) as Boolean) && run {
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.stringCheckId, arrayOf<Any?>(msg))
            val NETWORK_ERROR_RESPONSE1 = StringDecoder.decode(-1088498444, -2147147691, byteArrayOf(), -1132296919, false)
            EncodedConfigHolder.dispatchLibraryCall(null, EncodedConfigHolder.textSearchId, arrayOf<Any?>(msg, NETWORK_ERROR_RESPONSE1, false, 2, null)) as Boolean
        }) {
        // The same decoded text used as the search pattern is compiled as a Regex, and its matches
        // in msg are replaced with the server_error_message text.
        val kbErrMsg1 = Regex(StringDecoder.decode(-1088498444, -2147147691, byteArrayOf(), -1132296919, false))
        val html_errors = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.server_error_message)) as String
        content = EncodedConfigHolder.dispatchLibraryCall(kbErrMsg1, EncodedConfigHolder.regexReplaceId, arrayOf<Any?>(msg, html_errors)) as String
        exitApp = true
    } else if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.textCheckId, arrayOf<Any?>(msg)) as Boolean) {
        content = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.update_check_error)) as String
        exitApp = false
    } else {
        // Fallback: msg is shown unchanged and the activity ends when the dialog is answered.
        content = msg
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.stringCheckId, arrayOf<Any?>(content))
        exitApp = true
    }

    // The lambda's msg parameter shadows the function's msg. Its result, a decoded comparison, is
    // the value the Handler callback returns.
    AppUtils.alertMessage(this, LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.kb_app_name)) as String, content, LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.btn_ok)) as String, Handler { msg ->
        if (exitApp) {
            this@alertMessage.finish()
        }
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), -540764198, -569525807, false)) > 0
    })
}
