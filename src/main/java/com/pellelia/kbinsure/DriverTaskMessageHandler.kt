/*
 * Logs each incoming message with its own tag through the dispatcher's LOG_MESSAGE call and then
 * defers to the base Handler; apart from logging it takes no action.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message

import unnamed.StringDecoder
import unnamed.LibraryCallDispatcher

class DriverTaskMessageHandler :
    Handler() {
    override fun handleMessage(msg: Message) {
        // Sizes and slots of the argument array come from decoded values
        val logTag = StringDecoder.decodeString(-1600345360, 177914169, byteArrayOf(), false)
        // The size (2 or 3) and both slot indexes are each chosen by parsing a decoded string and
        // comparing it to a bound; a non-integer string throws NumberFormatException.
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(2007076048, 2090016714, byteArrayOf(-96), 268803624, false)) <= 3) 2 else 3)
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(-1529865303, -1151590510, -1701688126, byteArrayOf(-102), false)) > 1) 1 else 0] = msg
        logArgs[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 1326101038, -1824839786, false)) > 0) 1 else 0] = logTag
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LOG_MESSAGE, logArgs)
        // The base implementation is empty, so this call adds no behaviour of its own.
        super.handleMessage(msg)
    }
}
