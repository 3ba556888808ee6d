/*
 * Handles an ActivityResult for the page. It passes the result and a decoded string to
 * androidKtxActivity, reads an Int from the result through aidlLongWriter, and compares it with a
 * code chosen from a decoded number. When they match, it hands the Intent from lockContractGetter
 * to page.procResult together with an Int flag. When they don't, the method returns without
 * informing the page.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class OpenSelectBoxResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // Array sizes, slot indices and the request code are derived from decoded strings
        val dataString = StringDecoder.decodeWithFourKeys(2059992682, -1535957462, 1424557080, byteArrayOf(), 1230297222, false)
        // The array has 2 slots when the decoded number exceeds 1, else 1; a non-integer decoded
        // text makes toInt() throw.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(byteArrayOf(92), 1618919312, -1957037149, -1145134890, false)
                    .toInt() > 1
            ) 2 else 1
        )
        // For example, a value of 2 puts result in slot 1; a value of 1 or less puts it in slot 0.
        args[if (StringDecoder.decodeWithThreeKeys(1296454600, byteArrayOf(-5), -802511840, 51984179, false)
                .toInt() > 1
        ) 1 else 0] = result
        args[if (StringDecoder.decodeWithFourKeys(-395022722, 181840227, -289400300, byteArrayOf(), 1169353686, false)
                .toInt() > 0
        ) 1 else 0] = dataString
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.androidKtxActivity,
            *args
        )
        // The spread holds either no argument or a single null, depending on the same index
        // string.
        val aidlLongWriter = LibraryCallDispatcher.dispatch(
            result,
            LibraryCallDispatcher.aidlLongWriter,
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeWithThreeKeys(1296454600, byteArrayOf(-5), -802511840, 51984179, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Int
        // The expected code is -1 if the decoded number exceeds -2, otherwise -2.
        if (aidlLongWriter == (if (StringDecoder.decodeWithTwoKeys(-185323948, -564889115, byteArrayOf(-2, 114), false)
                    .toInt() > -2
            ) -1 else -2)
        ) {
            // The flag is 0 when the decoded number is at most 1, else 1, and the Intent may be
            // null.
            page.procResult(
                LibraryCallDispatcher.dispatch(
                    result,
                    LibraryCallDispatcher.lockContractGetter,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithThreeKeys(1296454600, byteArrayOf(-5), -802511840, 51984179, false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as Intent?,
                if (StringDecoder.decodeWithThreeKeys(1296454600, byteArrayOf(-5), -802511840, 51984179, false)
                        .toInt() <= 1
                ) 0 else 1
            )
        }
    }
}
