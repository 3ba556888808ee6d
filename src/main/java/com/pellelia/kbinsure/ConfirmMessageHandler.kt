/*
 * Handles the message a native confirm dialog posts when a button is pressed, and answers the web
 * page with it. It first passes the message and a decoded string to LibraryCallDispatcher's
 * METHOD_ENTRY_HOOK, then runs the base handler. If the dispatcher's IS_TEXT_EMPTY check finds
 * callbackUrl not empty, msg.what goes through STRING_FROM_INT into a values array. That array
 * goes to KBWebViewMainPage.callbackMethod with the URL.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * showConfirm builds this handler inside runOnUiThread, so the no-argument Handler binds to the
 * main looper and handleMessage runs on the UI thread.
 */
internal class ConfirmMessageHandler(private val callbackUrl: String, private val activity: KBWebViewMainPage) : Handler() {

    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithTwoKeys(-1465463601, -228053757, byteArrayOf(), false)
        // Array sizes and slots are chosen at runtime from decoded strings
        val hookArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(182887908, 562212592, byteArrayOf(114), 1535614096, false).toInt() <= 3) 2 else 3)
        hookArgs[if (StringDecoder.decodeWithTwoKeys(1828095353, 1932380479, byteArrayOf(69), false).toInt() > 1) 1 else 0] = msg
        hookArgs[if (StringDecoder.decodeWithThreeKeys(-365529383, -443869058, byteArrayOf(-94), 1074399089, false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.METHOD_ENTRY_HOOK, *hookArgs)
        // The base Handler.handleMessage does nothing, so this call has no effect on the result.
        super.handleMessage(msg)
        val emptyCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-365529383, -443869058, byteArrayOf(-94), 1074399089, false).toInt() > 0) 1 else 0)
        emptyCheckArgs[if (StringDecoder.decodeWithTwoKeys(1828095353, 1932380479, byteArrayOf(69), false).toInt() > 1) 1 else 0] = callbackUrl
        // showConfirm already rejects a null URL, so this test drops the message for an empty one:
        // nothing is called back.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, *emptyCheckArgs) as Boolean)) {
            val values = arrayOfNulls<String>(if (StringDecoder.decodeWithThreeKeys(-365529383, -443869058, byteArrayOf(-94), 1074399089, false).toInt() > 0) 1 else 0)
            val valueIndex = if (StringDecoder.decodeWithTwoKeys(1828095353, 1932380479, byteArrayOf(69), false).toInt() > 1) 1 else 0
            val what = msg.what
            val toStringArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-365529383, -443869058, byteArrayOf(-94), 1074399089, false).toInt() > 0) 1 else 0)
            toStringArgs[if (StringDecoder.decodeWithTwoKeys(1828095353, 1932380479, byteArrayOf(69), false).toInt() > 1) 1 else 0] = what
            values[valueIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FROM_INT, *toStringArgs) as String
            // callbackMethod joins callbackUrl and the values through
            // AppUtils.buildCallbackWithValue and loads the resulting URL in the main web view.
            activity.callbackMethod(values, callbackUrl)
        }
    }
}
