/*
 * Handles each incoming message by passing it, with a decoded value, to the dispatcher's log
 * operation and then to the base Handler. When isFinish is true, it also asks the dispatcher to
 * finish the owner's activity, skipping that step if the owner has none.
 */
package com.pellelia.kbinsure.cert

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

import androidx.fragment.app.FragmentActivity

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

@SuppressLint("HandlerLeak")
class AlertDialogHandler(private val isFinish: Boolean, private val owner: CommonCertificationImport) :
        Handler() {

    override fun handleMessage(msg: Message) {
        val reslut = StringDecoder.decodeWithFourKeys(-427721785, -1785268977, byteArrayOf(), -52096345, -1587809370, false)
        // Array size and slot positions depend on decoded values
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(778910269, -882501682, byteArrayOf(), -31886789, -2061626387, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-12), -1056739237, 1422056612, false).toInt() > 1) 1 else 0] = msg
        // If both slot choices resolve to the same index, reslut overwrites msg, so the order of
        // these two assignments decides which value is kept.
        args[if (StringDecoder.decodeWithThreeKeys(-1420186876, byteArrayOf(-79), -342616308, 729990919, false).toInt() > 0) 1 else 0] = reslut
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LOG_MESSAGE, args)
        super.handleMessage(msg)
        if (isFinish) {
            val activity: FragmentActivity? = owner.activity
            if (activity != null) {
                // The argument array holds zero or one null entry, depending on a decoded value.
                LibraryCallDispatcher.dispatch(activity, LibraryCallDispatcher.FINISH_ACTIVITY,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-12), -1056739237, 1422056612, false).toInt() <= 1) 0 else 1))
            }
        }
    }
}
