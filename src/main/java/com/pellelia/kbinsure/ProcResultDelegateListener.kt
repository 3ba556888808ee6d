/*
 * Reads the result code and data Intent of an activity result through LibraryCallDispatcher and,
 * only when the code equals -1 or -2 as picked by a decoded value, passes the Intent and a 0/1
 * flag to page.procResult.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ProcResultDelegateListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun receive(result: ActivityResult) {
        super.receive(result)
    }

    override fun onReceive(result: ActivityResult) {
        // Array sizes, the expected result code and the flag are derived from decoded values.
        val res = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant161, arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-654951928, 1383617605, byteArrayOf(-47), 2070408697, 701506537, false).toInt() > 1) 1 else 0)) as Int
        // Example: a decoded value of 0 is above -2, so the expected code is -1; any other result
        // code does nothing.
        if (res == (if (StringDecoder.decodeWithTwoKeys(-1432065099, byteArrayOf(), 229303332, false).toInt() > -2) -1 else -2)) {
            page.procResult(LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053, arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-654951928, 1383617605, byteArrayOf(-47), 2070408697, 701506537, false).toInt() > 1) 1 else 0)) as Intent?, if (StringDecoder.decodeWithFourKeys(-654951928, 1383617605, byteArrayOf(-47), 2070408697, 701506537, false).toInt() > 1) 1 else 0)
        }
    }
}
