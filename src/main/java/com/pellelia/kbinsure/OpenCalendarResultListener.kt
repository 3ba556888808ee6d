/*
 * Handles an ActivityResult for the page. It first dispatches androidKtxActivity with the result
 * and a decoded string, then reads an Int from the result through aidlLongWriter. Only when that
 * Int equals the selected code (-1 or -2) does it fetch an Intent with lockContractGetter and pass
 * it to page.procResult with a computed flag. Any other value ends the call with nothing sent to
 * the page.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class OpenCalendarResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        // Array sizes, slot indices and the request code are derived from decoded strings
        val dataString = StringDecoder.decodeWithFourKeys(byteArrayOf(), -1876221320, 2084391009, -1977186670, 569504685, false)
        // The array has 2 slots when the decoded number is at most 3, else 3; with 3 slots the
        // last one stays null, since only slots 0 and 1 are ever written.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(-1590375911, 1569981048, byteArrayOf(71), 1984075373, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        // For example, a value of 2 puts result in slot 1, and a value of 1 or less puts it in
        // slot 0.
        args[if (StringDecoder.decodeWithTwoKeys(1623292077, 896852875, byteArrayOf(15), false).toInt() > 1) 1 else 0] =
            result
        args[if (StringDecoder.decodeWithThreeKeys(1444273405, 1426101430, byteArrayOf(55), -875762543, false)
                .toInt() > 0
        ) 1 else 0] = dataString
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.androidKtxActivity,
            *args
        )
        // The same index string decides whether this dispatch gets no extra argument or a single
        // null.
        val aidlLongWriter = LibraryCallDispatcher.dispatch(
            result,
            LibraryCallDispatcher.aidlLongWriter,
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeWithTwoKeys(1623292077, 896852875, byteArrayOf(15), false).toInt() > 1) 1 else 0
            )
        ) as Int
        // The code is -1 when the decoded number exceeds -2, else -2.
        if (aidlLongWriter == (if (StringDecoder.decodeWithThreeKeys(1845384061, 1002338809, 737561913, byteArrayOf(), false)
                    .toInt() > -2
            ) -1 else -2)
        ) {
            // The Intent may be null and is passed on as is; the second argument is 0 when the
            // decoded number is at most 1, else 1, the same test used for the argument slots.
            page.procResult(
                LibraryCallDispatcher.dispatch(
                    result,
                    LibraryCallDispatcher.lockContractGetter,
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithTwoKeys(1623292077, 896852875, byteArrayOf(15), false)
                                .toInt() > 1
                        ) 1 else 0
                    )
                ) as Intent?,
                if (StringDecoder.decodeWithTwoKeys(1623292077, 896852875, byteArrayOf(15), false).toInt() <= 1) 0 else 1
            )
        }
    }
}
