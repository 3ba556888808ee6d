/*
 * Reports an HTTP error of the main web page to the user. Code 404 gets only a toast; any other
 * code gets a dialog whose title is the code in square brackets followed by a decoded suffix. The
 * dialog text is the passed message, or a connection-error string resource when the dispatcher's
 * empty-text check finds the message empty. Every library call goes through LibraryCallDispatcher
 * with argument arrays sized and indexed by StringDecoder results. When isIgnorable is false, the
 * dialog's handler can reload the page's main web view.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.AppUtils

/**
 * Shows a toast for code 404, otherwise an error dialog that offers to reload or ignore.
 */
internal fun showHttpErrorMessage(page: KBWebViewMainPage, code: Int, message: String?, isIgnorable: Boolean) {
    if (code == 404) {
        // For 404 no dialog appears, and a null message falls back to a decoded text.
        ToastHelper.showToast(page, message ?: StringDecoder.decodeMedium(ByteArray(0), 1536358847, 1652526641, 894413993, false))
    } else {
        // Array sizes and argument slots are computed from encoded values
        val isEmptyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeMedium(-761646244, byteArrayOf(), -1251008675, -557748305, false).toInt() > 0) 1 else 0)
        isEmptyArgs[if (StringDecoder.decodeShort(-1736308602, byteArrayOf(), -211899503, false).toInt() > 1) 1 else 0] = message
        val msg: String
        // If the check reports a null message as not empty, message!! throws a
        // NullPointerException.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY_TEXT, isEmptyArgs) as Boolean)) {
            msg = message!!
        } else {
            // A decoded number of at most 2131886700 picks connection_err_desc; a larger one picks
            // connection_err_text.
            val errorTextId = if (StringDecoder.decodeMedium(byteArrayOf(), 1834091437, -2143454247, -13767878, false).toInt() <= 2131886700) R.string.connection_err_desc else R.string.connection_err_text
            val getStringArgs = arrayOfNulls<Any>(if (StringDecoder.decodeMedium(-761646244, byteArrayOf(), -1251008675, -557748305, false).toInt() > 0) 1 else 0)
            getStringArgs[if (StringDecoder.decodeShort(-1736308602, byteArrayOf(), -211899503, false).toInt() > 1) 1 else 0] = errorTextId
            // The chosen id goes to GET_STRING on the page's resources, so msg is the text of that
            // resource.
            msg = LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, getStringArgs) as String
        }

        // Ignorable errors label the second button with btn_ignore and others with btn_renew,
        // which fits the handler below reloading only in the non-ignorable case.
        var cancelTitle = if (isIgnorable) {
            LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_ignore))
        } else {
            LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_renew))
        } as String

        // The title is built by appending '[', the code and a decoded suffix, then calling
        // toString; for code 500 it starts with "[500".
        val title = LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(
                        StringBuilder(),
                        LibraryCallDispatcher.APPEND_CHAR,
                        arrayOf<Any>('[')
                    ) as StringBuilder,
                    LibraryCallDispatcher.APPEND_INT,
                    arrayOf<Any>(code)
                ) as StringBuilder,
                LibraryCallDispatcher.APPEND_STRING,
                arrayOf<Any>(StringDecoder.decodeLong(-164629861, 651840737, -1994792526, byteArrayOf(), -863492869, false))
            ) as StringBuilder,
            LibraryCallDispatcher.TO_STRING,
            arrayOfNulls<Any>(0)
        ) as String

        AppUtils.alertMessage(
            page,
            title,
            msg,
            LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_ok)) as String,
            cancelTitle,
            Handler(Handler.Callback { msg: Message ->
                if (!isIgnorable && (msg.what == 1 || msg.what == 3)) {
                    // Only a non-ignorable error reloads, and only when what is 1 or 3; any other
                    // what value, and every ignorable error, leaves the page as it is.
                    page.binding.wvMain.reload()
                }
                // The returned Boolean tells Handler whether the message was handled, and it comes
                // from comparing a decoded value with zero.
                StringDecoder.decodeMedium(-761646244, byteArrayOf(), -1251008675, -557748305, false).toInt() > 0
            })
        )
    }
}
