/*
 * Waits for an ActivityResult. When its result code matches the expected value, it passes the
 * result's Intent, possibly null, to page.procResult with the fixed code 810.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class SimpleLoginResultListener(private val page: KBWebViewMainPage): ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // 결과 코드가 성공 값이면 결과 Intent를 처리
        val resultCode = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.resultCodeCallId,
            arrayOfNulls<Any>(if (StringDecoder.decode(1020172521, -617059629, byteArrayOf(-110), 1939371335, 1377584328, false).toInt() > 1) 1 else 0)) as Int
        // The expected code is -1 when the decoded test passes and -2 otherwise; -1 equals
        // Activity.RESULT_OK. Any other result code ends the call without further action.
        if (resultCode == (if (StringDecoder.decode(-870839592, 865188522, byteArrayOf(-38, 8), 580756975, 1596822156, false).toInt() > -2) -1 else -2)) {
            val data = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053,
                arrayOfNulls<Any>(if (StringDecoder.decode(1020172521, -617059629, byteArrayOf(-110), 1939371335, 1377584328, false).toInt() > 1) 1 else 0))
            page.procResult(data as Intent?, 810)
        }
    }
}
