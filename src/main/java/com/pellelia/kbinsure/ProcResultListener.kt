/*
 * Checks an activity result's code against -1 or -2, picked by a decoded value, and when it
 * matches hands the data Intent, possibly null, to page.procResult with a flag.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ProcResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun receive(result: ActivityResult) {
        super.receive(result)
    }

    override fun onReceive(result: ActivityResult) {
        // Array sizes, the expected result code and the flag are derived from decoded values.
        val res = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant161, arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-1695415789, byteArrayOf(-52), 1008305472, false).toInt() > 1) 1 else 0)) as Int
        if (res == (if (StringDecoder.decodeWithTwoKeys(-567873144, byteArrayOf(-64, 45), 425664707, false).toInt() > -2) -1 else -2)) {
            // The same decoded value sizes the argument array here and picks the flag passed on,
            // so both are 1 when it exceeds 1 and 0 otherwise.
            val rd = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053, arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-1695415789, byteArrayOf(-52), 1008305472, false).toInt() > 1) 1 else 0)) as Intent?
            page.procResult(rd, if (StringDecoder.decodeWithTwoKeys(-1695415789, byteArrayOf(-52), 1008305472, false).toInt() > 1) 1 else 0)
        }
    }
}
