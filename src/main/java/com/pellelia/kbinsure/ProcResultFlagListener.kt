/*
 * Forwards an activity result's data Intent and a 0/1 flag to page.procResult, but only when the
 * result code read through LibraryCallDispatcher equals the expected -1 or -2.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ProcResultFlagListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun receive(result: ActivityResult) {
        super.receive(result)
    }

    override fun onReceive(result: ActivityResult) {
        // Array sizes, the expected result code and the flag are derived from decoded values.
        val res = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant161, arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -2091898240, 154798591, 1694179824, 1366606980, false).toInt() > 1) 1 else 0)) as Int
        if (res == (if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1538606845, -889811329, false).toInt() > -2) -1 else -2)) {
            // The flag test written as "<= 1 gives 0" yields the same flag as the "> 1 gives 1"
            // form used for the array size: a decoded 2 gives 1, a decoded 1 gives 0.
            page.procResult(LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053, arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -2091898240, 154798591, 1694179824, 1366606980, false).toInt() > 1) 1 else 0)) as Intent?, if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -2091898240, 154798591, 1694179824, 1366606980, false).toInt() <= 1) 0 else 1)
        }
    }
}
