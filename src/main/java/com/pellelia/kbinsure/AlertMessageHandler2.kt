/*
 * Handles each Message by first passing it, with a decoded text, to the LibraryCallDispatcher
 * METHOD_ENTRY_HOOK, then running the base Handler logic. Then, only when the IS_TEXT_EMPTY
 * dispatch on callbackUrl returns false, it converts msg.what to a String through the dispatcher
 * and hands it to activity.callbackMethod together with callbackUrl. Both constructor values are
 * kept for the handler's lifetime and read on every message.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class AlertMessageHandler2(private val callbackUrl: String, private val activity: KBWebViewMainPage) : Handler() {

    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithFourKeys(byteArrayOf(), 1512874506, -839126622, 282302586, 1102449555, false)
        // Array sizes and slots are chosen at runtime from decoded strings
        val hookArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1076744412, byteArrayOf(), -880142453, 1563459019, -1278876786, false).toInt() <= 3) 2 else 3)
        // Every decoded value here goes through toInt(), so a non-numeric text throws
        // NumberFormatException before anything is dispatched.
        hookArgs[if (StringDecoder.decodeWithFourKeys(-1794191301, byteArrayOf(), 1512118849, 1870293279, -928978616, false).toInt() > 1) 1 else 0] = msg
        hookArgs[if (StringDecoder.decodeWithFourKeys(1377656695, 1541624692, byteArrayOf(), -1606640121, -1233074448, false).toInt() > 0) 1 else 0] = message
        // The hook is dispatched before super.handleMessage, so it sees msg before the base class
        // does.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.METHOD_ENTRY_HOOK, *hookArgs)
        super.handleMessage(msg)
        val emptyCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1377656695, 1541624692, byteArrayOf(), -1606640121, -1233074448, false).toInt() > 0) 1 else 0)
        emptyCheckArgs[if (StringDecoder.decodeWithFourKeys(-1794191301, byteArrayOf(), 1512118849, 1870293279, -928978616, false).toInt() > 1) 1 else 0] = callbackUrl
        // The Boolean reply is negated, so a true answer for callbackUrl skips the callback and
        // the activity hears nothing.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, *emptyCheckArgs) as Boolean)) {
            // The size and the slot index come from two different decoded values, and the index
            // must stay below the size or the store throws ArrayIndexOutOfBoundsException.
            val values = arrayOfNulls<String>(if (StringDecoder.decodeWithFourKeys(1377656695, 1541624692, byteArrayOf(), -1606640121, -1233074448, false).toInt() > 0) 1 else 0)
            val valueIndex = if (StringDecoder.decodeWithFourKeys(-1794191301, byteArrayOf(), 1512118849, 1870293279, -928978616, false).toInt() > 1) 1 else 0
            val what = msg.what
            val toStringArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1377656695, 1541624692, byteArrayOf(), -1606640121, -1233074448, false).toInt() > 0) 1 else 0)
            toStringArgs[if (StringDecoder.decodeWithFourKeys(-1794191301, byteArrayOf(), 1512118849, 1870293279, -928978616, false).toInt() <= 1) 0 else 1] = what
            values[valueIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FROM_INT, *toStringArgs) as String
            activity.callbackMethod(values, callbackUrl)
        }
    }
}
