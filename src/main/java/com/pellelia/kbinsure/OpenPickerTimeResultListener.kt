/*
 * Handles an ActivityResult for the page. It dispatches androidKtxActivity with the result and a
 * decoded string, then reads an Int from the result through aidlLongWriter. When that Int matches
 * the selected code, it fetches an Intent through lockContractGetter and forwards it to
 * page.procResult along with an Int flag. On a mismatch nothing reaches the page.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class OpenPickerTimeResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        // Array sizes, slot indices and the request code are derived from decoded strings
        val dataString = StringDecoder.decodeWithThreeKeys(-1669155938, -287981324, -1860534618, byteArrayOf(), false)
        // The array has 2 slots when the decoded number exceeds 1, else 1.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(46), -1374528030, 1318985291, -586572386, -1429579288, false)
                    .toInt() > 1
            ) 2 else 1
        )
        // Slot 1 is used when the index string parses above 1, else slot 0; the next write uses a
        // different string, so the two may land in the same slot.
        args[if (StringDecoder.decodeWithFourKeys(135217627, byteArrayOf(6), -1683272272, 1703580695, 1695006412, false)
                .toInt() > 1
        ) 1 else 0] = result
        args[if (StringDecoder.decodeWithThreeKeys(-182605865, byteArrayOf(84), 2007238432, 7705540, false)
                .toInt() > 0
        ) 1 else 0] = dataString
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.androidKtxActivity,
            *args
        )
        // The same index string sets whether one null or no argument is spread into the dispatch.
        val aidlLongWriter = LibraryCallDispatcher.dispatch(
            result,
            LibraryCallDispatcher.aidlLongWriter,
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(135217627, byteArrayOf(6), -1683272272, 1703580695, 1695006412, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Int
        // A mismatch against -1 (or -2 when the decoded number is -2 or less) skips procResult
        // entirely.
        if (aidlLongWriter == (if (StringDecoder.decodeWithFourKeys(
                    byteArrayOf(), -241355329, -657894992, -77762705, -669444682, false
                ).toInt() > -2
            ) -1 else -2)
        ) {
            // The Intent is read only after the code matched; it may be null.
            val lockContractGetter = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.lockContractGetter,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithFourKeys(135217627, byteArrayOf(6), -1683272272, 1703580695, 1695006412, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as Intent?
            val bundle =
                if (StringDecoder.decodeWithFourKeys(135217627, byteArrayOf(6), -1683272272, 1703580695, 1695006412, false)
                        .toInt() > 1
                ) 1 else 0
            // bundle holds an Int, 1 when the decoded number exceeds 1, else 0; it comes from the
            // same string that picked the argument slots.
            page.procResult(lockContractGetter, bundle)
        }
    }
}
