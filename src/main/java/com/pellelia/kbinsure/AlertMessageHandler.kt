/*
 * Handles a message for the web view page in three steps. It logs the message through the
 * dispatcher and lets the base Handler process it. It then asks the dispatcher whether the stored
 * callback URL matches, and only when that check returns false does it turn msg.what into a string
 * and pass it, with the URL, to the activity's callbackMethod. The callback URL and the activity
 * are fixed at construction, so each instance reports to one page and one URL.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message

import unnamed.StringDecoder
import unnamed.LibraryCallDispatcher

// 메시지 핸들러 클래스 정의
class AlertMessageHandler(
    private val callbackUrl: String,
    private val activity: KBWebViewMainPage
) : Handler() {

    override fun handleMessage(msg: Message) {
        // Sizes and slots of the argument arrays come from decoded values
        val logTag = StringDecoder.decodeValue(byteArrayOf(), 495479872, 1390122545, -1023995833, 753877103, false)
        // Each array size and slot is picked by parsing a decoded string with Integer.parseInt and
        // comparing the result to a bound; a decoded string that is not an integer makes parseInt
        // throw NumberFormatException before anything is logged.
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(-609532095, 1996354030, byteArrayOf(26), -786785977, false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(1593995519, byteArrayOf(17), 1878006684, -1244431328, false)) > 1) 1 else 0] = msg
        logArgs[if (Integer.parseInt(StringDecoder.decodeValue(315112427, -2143499625, -240518507, byteArrayOf(), 1597972650, false)) > 0) 1 else 0] = logTag
        // The receiver is null, so LOG_MESSAGE is dispatched as a static-style call that takes the
        // message and the tag from logArgs.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LOG_MESSAGE, logArgs)
        super.handleMessage(msg)

        val urlArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(315112427, -2143499625, -240518507, byteArrayOf(), 1597972650, false)) > 0) 1 else 0)
        urlArgs[if (Integer.parseInt(StringDecoder.decodeText(1593995519, byteArrayOf(17), 1878006684, -1244431328, false)) > 1) 1 else 0] = callbackUrl
        // The dispatcher result is cast to Boolean, so a null or non-Boolean return throws here;
        // the activity callback runs only when the check is false.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.MATCHES_CALLBACK_URL, urlArgs) as Boolean)){
            val callbackArgs = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeValue(315112427, -2143499625, -240518507, byteArrayOf(), 1597972650, false)) > 0) 1 else 0)
            val callbackIndex = if (Integer.parseInt(StringDecoder.decodeText(1593995519, byteArrayOf(17), 1878006684, -1244431328, false)) > 1) 1 else 0
            val what = msg.what
            val whatArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(315112427, -2143499625, -240518507, byteArrayOf(), 1597972650, false)) > 0) 1 else 0)
            whatArgs[if (Integer.parseInt(StringDecoder.decodeText(1593995519, byteArrayOf(17), 1878006684, -1244431328, false)) <= 1) 0 else 1] = what
            // The what code goes through INT_TO_STRING, and the result, which may be null, is
            // stored in the array handed to callbackMethod.
            callbackArgs[callbackIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INT_TO_STRING, whatArgs) as String?
            activity.callbackMethod(
                callbackArgs,
                callbackUrl
            )
        }
    }
}
