/*
 * Checks an ActivityResult's code, and on a match passes its Intent, possibly null, to
 * page.procResult with the same code 810 used by the login listener.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class SimpleWithdrawResultListener(private val page: KBWebViewMainPage): ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // 결과 코드가 성공 값이면 결과 Intent를 처리
        val resultCode = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.resultCodeCallId,
            arrayOfNulls<Any>(if (StringDecoder.decode(830616006, byteArrayOf(-22), -518880001, false).toInt() > 1) 1 else 0)) as Int
        if (resultCode == (if (StringDecoder.decode(-1958824794, 1752491118, -124918257, -614913643, byteArrayOf(), false).toInt() > -2) -1 else -2)) {
            // The size test for this argument array is written inverted from the one above, but it
            // gives the same length, so both dispatch calls receive arrays of equal size.
            val data = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053,
                arrayOfNulls<Any>(if (StringDecoder.decode(830616006, byteArrayOf(-22), -518880001, false).toInt() <= 1) 0 else 1))
            page.procResult(data as Intent?, 810)
        }
    }
}
