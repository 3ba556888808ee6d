/*
 * Handles an ActivityResult for the page. It dispatches androidKtxActivity with the result and a
 * decoded string, then reads an Int from the result through aidlLongWriter. Only when that Int
 * matches the code chosen from a decoded number is the Intent from lockContractGetter passed to
 * page.procResult with the fixed value 810. Otherwise nothing happens.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class SmplAuthRegPanelResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        // Array sizes and slot indices are derived from decoded strings
        val dataString = StringDecoder.decodeWithThreeKeys(-1956917282, -864424364, byteArrayOf(), 1094042067, false)
        // The array has 2 slots when the decoded number exceeds 1, else 1.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(29), -1869022886, -1537705113, 1359241072, -1028438651, false)
                    .toInt() > 1
            ) 2 else 1
        )
        // Slot 1 is used when this index string parses above 1, else slot 0; the dataString slot
        // uses its own test.
        args[if (StringDecoder.decodeWithThreeKeys(-912330355, -863692640, byteArrayOf(-62), 788217021, false)
                .toInt() > 1
        ) 1 else 0] = result
        args[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(98), -1798250395, 34844711, false).toInt() > 0) 1 else 0] =
            dataString
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.androidKtxActivity,
            *args
        )
        // The spread holds 0 or 1 nulls, depending on the same index string as the result slot.
        val isResultSuccess = LibraryCallDispatcher.dispatch(
            result,
            LibraryCallDispatcher.aidlLongWriter,
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeWithThreeKeys(-912330355, -863692640, byteArrayOf(-62), 788217021, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Int
        // The code is -1 when the decoded number exceeds -2, else -2.
        if (isResultSuccess == (if (StringDecoder.decodeWithThreeKeys(-461942028, 1619605398, 1989902982, byteArrayOf(), false)
                    .toInt() > -2
            ) -1 else -2)
        ) {
            // The Intent may be null; the second argument is the fixed 810, not computed from a
            // decoded string.
            val lockContractGetter = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.lockContractGetter,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithThreeKeys(-912330355, -863692640, byteArrayOf(-62), 788217021, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as Intent?
            page.procResult(lockContractGetter, 810)
        }
    }
}
