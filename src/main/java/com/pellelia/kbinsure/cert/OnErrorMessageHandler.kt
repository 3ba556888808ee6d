/*
 * On each message, passes the message and a decoded string to the shared static dispatcher call,
 * then hands the message to the base Handler.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class OnErrorMessageHandler : Handler() {
    override fun handleMessage(msg: Message) {
        val s = StringDecoder.decodeString2(-89278880, -201393182, byteArrayOf(), false)
        // Array size and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString3(773091669, 873829899, byteArrayOf(-120), 322981795, false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeString3(138013057, 205970246, byteArrayOf(-14), 1553506828, false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeString4(byteArrayOf(108), -1836827976, -260431709, 1112278943, 310892847, false).toInt() > 0) 1 else 0] = s
        // The receiver is null and the result is discarded, so the call matters only for its side
        // effects.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)

        super.handleMessage(msg)
    }
}
