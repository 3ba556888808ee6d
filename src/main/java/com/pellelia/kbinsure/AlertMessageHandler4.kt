package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class AlertMessageHandler4(private val callbackUrl: String, private val activity: KBWebViewMainPage) : Handler() {

    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithThreeKeys(1518646146, 135006364, 791536467, byteArrayOf(), false)
        // Array sizes and slots are chosen at runtime from decoded strings
        val hookArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1836054659, -963376652, byteArrayOf(-125), -583130407, false).toInt() <= 3) 2 else 3)
        hookArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-92), -1621066867, 987147896, -1951355246, false).toInt() > 1) 1 else 0] = msg
        hookArgs[if (StringDecoder.decodeWithFourKeys(-1570473755, -2090336380, byteArrayOf(-4), -1690934120, -1645519305, false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.METHOD_ENTRY_HOOK, *hookArgs)
        // super.handleMessage runs after the hook and before the callback, so the base Handler
        // behaviour happens on every message, even when the callback is skipped.
        super.handleMessage(msg)
        val emptyCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1570473755, -2090336380, byteArrayOf(-4), -1690934120, -1645519305, false).toInt() > 0) 1 else 0)
        emptyCheckArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-92), -1621066867, 987147896, -1951355246, false).toInt() > 1) 1 else 0] = callbackUrl
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, *emptyCheckArgs) as Boolean)) {
            val values = arrayOfNulls<String>(if (StringDecoder.decodeWithFourKeys(-1570473755, -2090336380, byteArrayOf(-4), -1690934120, -1645519305, false).toInt() > 0) 1 else 0)
            val valueIndex = if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-92), -1621066867, 987147896, -1951355246, false).toInt() > 1) 1 else 0
            val what = msg.what
            // The same decoded comparison sizes both toStringArgs and values. The comparison at
            // the index lines therefore has to yield an index below that size.
            val toStringArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1570473755, -2090336380, byteArrayOf(-4), -1690934120, -1645519305, false).toInt() > 0) 1 else 0)
            toStringArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-92), -1621066867, 987147896, -1951355246, false).toInt() > 1) 1 else 0] = what
            values[valueIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FROM_INT, *toStringArgs) as String
            activity.callbackMethod(values, callbackUrl)
        }
    }
}
