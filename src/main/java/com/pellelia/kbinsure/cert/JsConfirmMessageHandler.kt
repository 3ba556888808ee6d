/*
 * Handles a message tied to an optional JsResult: it first forwards the message and a decoded
 * string to a static dispatcher call, runs the base Handler, and then picks an action on the
 * JsResult by msg.what. Code 0 dispatches one call on the result, codes 1 and 3 invoke another,
 * and any other code or a null result does nothing.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import android.webkit.JsResult
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder

/**
 * jsResult may be null; every branch below checks it before use.
 */
class JsConfirmMessageHandler(private val jsResult: JsResult?) : Handler() {
    override fun handleMessage(msg: Message) {
        var what: Int
        val s = StringDecoder.decodeString2(byteArrayOf(), 2140324263, 996737299, false)
        // Array size and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString3(-1259423206, 1565693896, byteArrayOf(17), 693086374, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeString4(-616494533, 1221676599, 14199743, byteArrayOf(36), -1023764365, false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeString4(-53830441, 1797904907, -248124268, 662931737, byteArrayOf(50), false).toInt() > 0) 1 else 0] = s
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)

        super.handleMessage(msg)


        what = msg.what
        if (what != 0) {
            if (what == 1 || what == 3) {
                if (jsResult != null) {
                    // Called with an argument array of 0 or 1 slots, sized from a decoded value.
                    SdkCallDispatcher.invokeSdkMethod(jsResult, SdkCallDispatcher.sdkCallCode042, arrayOfNulls<Any>(if (StringDecoder.decodeString4(-616494533, 1221676599, 14199743, byteArrayOf(36), -1023764365, false).toInt() > 1) 1 else 0))
                }
            }
        } else if (jsResult != null) {

            LibraryCallDispatcher.dispatch(jsResult, LibraryCallDispatcher.decodedConstant110, arrayOfNulls<Any>(if (StringDecoder.decodeString4(-616494533, 1221676599, 14199743, byteArrayOf(36), -1023764365, false).toInt() > 1) 1 else 0))
        }

    }
}
