/*
 * Handles each message by passing it with a decoded string to a static dispatcher call, then
 * letting the base Handler process it.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ErrorMessageHandler : Handler() {
    override fun handleMessage(msg: Message) {
        var what: Int
        val s = StringDecoder.decodeString3(-1381325220, byteArrayOf(), -226566046, 2048887455, false)
        // Array size and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString2(byteArrayOf(47), 779374876, 1586746652, false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeString2(109998883, byteArrayOf(113), 542439524, false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeString3(789248023, -795150217, -1362424224, byteArrayOf(), false).toInt() > 0) 1 else 0] = s
        // A null receiver makes this a static call; it runs before the base handler, so it sees
        // every message first.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)

        super.handleMessage(msg)


        what = msg.what
    }
}
