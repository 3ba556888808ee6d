/*
 * Logs each received message through the dispatcher and then passes it to the base Handler, whose
 * default handleMessage is empty, so logging is the only effect.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message

import unnamed.StringDecoder
import unnamed.LibraryCallDispatcher

class DriverTaskMessageFallbackHandler :
    Handler() {
    override fun handleMessage(msg: Message) {
        // Sizes and slots of the argument array come from decoded values
        val logTag = StringDecoder.decodeValue(-1996634528, -1562022371, -1909305397, byteArrayOf(), -1643994396, false)
        // The size is 2 or 3 depending on a decoded comparison, and the message and tag slots come
        // from separate comparisons; if both pick the same slot, the tag overwrites the message.
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(1978159737, -1798371839, -492682929, -865599865, byteArrayOf(), false)) <= 3) 2 else 3)
        logArgs[if (Integer.parseInt(StringDecoder.decodeValue(-131413928, -571758671, 1338856266, byteArrayOf(), 950245775, false)) > 1) 1 else 0] = msg
        logArgs[if (Integer.parseInt(StringDecoder.decodeValue(-1538175352, 540206315, byteArrayOf(), -1605983313, 1691284713, false)) <= 0) 0 else 1] = logTag
        // The receiver is null, as in the other handlers' LOG_MESSAGE calls.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LOG_MESSAGE, logArgs)
        super.handleMessage(msg)
    }
}
