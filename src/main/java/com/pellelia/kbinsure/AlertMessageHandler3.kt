package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class AlertMessageHandler3(private val callbackUrl: String, private val activity: KBWebViewMainPage) : Handler() {

    override fun handleMessage(msg: Message) {
        val message = StringDecoder.decodeWithThreeKeys(668462798, 1912224676, byteArrayOf(), 23261974, false)
        // Array sizes and slots are chosen at runtime from decoded strings
        val hookArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(2025002894, -499032751, 201430949, -1765880694, byteArrayOf(1), false).toInt() <= 3) 2 else 3)
        hookArgs[if (StringDecoder.decodeWithFourKeys(379329403, 588089601, -134875242, byteArrayOf(121), -1071813567, false).toInt() > 1) 1 else 0] = msg
        // The message text lands in slot 1 or 0 depending on a decoded number. If it picks the
        // same slot as msg above, it overwrites msg in hookArgs.
        hookArgs[if (StringDecoder.decodeWithThreeKeys(-956687311, 1479980909, -80389763, byteArrayOf(45), false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.METHOD_ENTRY_HOOK, *hookArgs)
        super.handleMessage(msg)
        val emptyCheckArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-956687311, 1479980909, -80389763, byteArrayOf(45), false).toInt() > 0) 1 else 0)
        emptyCheckArgs[if (StringDecoder.decodeWithFourKeys(379329403, 588089601, -134875242, byteArrayOf(121), -1071813567, false).toInt() > 1) 1 else 0] = callbackUrl
        // Only a false reply from the dispatcher for callbackUrl leads on to the callback. Any
        // non-Boolean reply makes the cast throw ClassCastException.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, *emptyCheckArgs) as Boolean)) {
            val values = arrayOfNulls<String>(if (StringDecoder.decodeWithThreeKeys(-956687311, 1479980909, -80389763, byteArrayOf(45), false).toInt() > 0) 1 else 0)
            val valueIndex = if (StringDecoder.decodeWithFourKeys(379329403, 588089601, -134875242, byteArrayOf(121), -1071813567, false).toInt() > 1) 1 else 0
            val what = msg.what
            val toStringArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-956687311, 1479980909, -80389763, byteArrayOf(45), false).toInt() > 0) 1 else 0)
            // msg.what is boxed as an Int here. The STRING_FROM_INT reply is cast to String, and a
            // different return type would throw at that cast.
            toStringArgs[if (StringDecoder.decodeWithFourKeys(379329403, 588089601, -134875242, byteArrayOf(121), -1071813567, false).toInt() > 1) 1 else 0] = what
            values[valueIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FROM_INT, *toStringArgs) as String
            // The values array is passed as it stands, so any slot that was not written stays null
            // for callbackMethod.
            activity.callbackMethod(values, callbackUrl)
        }
    }
}
