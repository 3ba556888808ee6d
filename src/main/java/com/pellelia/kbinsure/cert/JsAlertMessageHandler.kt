/*
 * Forwards each incoming message together with a decoded string to the same static dispatcher call
 * the other message handlers use, then defers to the base Handler.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class JsAlertMessageHandler : Handler() {
    override fun handleMessage(msg: Message) {
        val s = StringDecoder.decodeString2(byteArrayOf(), 246965724, -1294958929, false)
        // Array size and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString3(1531443325, -1707715752, 335842773, byteArrayOf(-10), false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeString4(byteArrayOf(96), 1501560869, 1352958711, -461615461, -395946407, false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeString4(58790475, byteArrayOf(1), 1033922909, -1349873247, -485358326, false).toInt() > 0) 1 else 0] = s
        // The call gets a null receiver and the filled args array; nothing is done with its
        // result.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)

        super.handleMessage(msg)
    }
}
