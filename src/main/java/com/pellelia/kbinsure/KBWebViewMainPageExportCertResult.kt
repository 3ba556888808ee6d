/*
 * Handles the activity result that comes back from a certificate export and picks the page's next
 * step. onReceive first passes the result and a decoded value to one dispatcher call. It then runs
 * a Boolean check over a decoded path, the callback string and a flag. If the check holds, the
 * page finishes through finishCompletely; otherwise, when the Int returned for result matches -1
 * or -2 (chosen by a decoded value), the Intent taken from result goes to procResult with 810.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * callback is read only once, as the second value of the Boolean check in onReceive.
 */
class KBWebViewMainPageExportCertResult(
    private val page: KBWebViewMainPage,
    private val callback: String
) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        val data = StringDecoder.decodeString4(
            280497695,
            byteArrayOf(),
            -849434413,
            87234377,
            319326310,
            false
        )
        // The array has length 3 or 2, and result and data are placed at indices 0 or 1, each
        // chosen by a different decoded value; if both resolve to the same index, data overwrites
        // result.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString3(657051107, byteArrayOf(), 983096595, -276450192, false)
                ) > 3
            ) 3 else 2
        )
        resultArgs[if (Integer.parseInt(
                StringDecoder.decodeString3(byteArrayOf(), 1632956484, -412286060, 1778584149, false)
            ) > 1
        ) 1 else 0] = result
        resultArgs[if (Integer.parseInt(
                StringDecoder.decodeString4(-683037192, -793998629, 2041049004, byteArrayOf(), 501815663, false)
            ) > 0
        ) 1 else 0] = data
        LibraryCallDispatcher.dispatchLibraryCall(
            null,
            LibraryCallDispatcher.decodedConstant197,
            resultArgs
        )
        val path = StringDecoder.decodeString3(
            -534253452,
            -1786514683,
            byteArrayOf(),
            1746009127,
            false
        )
        val json = callback
        // The flag is parsed from the same decoded value that chose data's index, so both depend
        // on whether that value exceeds 0.
        val updated =
            Integer.parseInt(
                StringDecoder.decodeString4(-683037192, -793998629, 2041049004, byteArrayOf(), 501815663, false)
            ) > 0
        val compareArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString2(-1992637482, byteArrayOf(126), -116836017, false)
                ) > 2
            ) 3 else 2
        )
        compareArgs[if (Integer.parseInt(
                StringDecoder.decodeString3(byteArrayOf(), 1632956484, -412286060, 1778584149, false)
            ) > 1
        ) 1 else 0] = path
        compareArgs[if (Integer.parseInt(
                StringDecoder.decodeString4(-683037192, -793998629, 2041049004, byteArrayOf(), 501815663, false)
            ) > 0
        ) 1 else 0] = json
        // The third slot is index 2 or 1; with an array of length 2, index 2 would throw
        // ArrayIndexOutOfBoundsException.
        compareArgs[if (Integer.parseInt(
                StringDecoder.decodeString3(657051107, byteArrayOf(), 983096595, -276450192, false)
            ) > 1
        ) 2 else 1] = updated
        // This check runs before the result code is read, so when it returns true the page
        // finishes and the result's Intent is never processed.
        if (LibraryCallDispatcher.dispatchLibraryCall(
                null,
                LibraryCallDispatcher.decodedConstant079,
                compareArgs
            ) as Boolean
        ) {
            page.finishCompletely()
        } else if ((LibraryCallDispatcher.dispatchLibraryCall(
                result,
                LibraryCallDispatcher.resultCodeConstant,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeString3(byteArrayOf(), 1632956484, -412286060, 1778584149, false)
                        ) <= 1
                    ) 0 else 1
                )
            ) as Int) == (if (Integer.parseInt(
                    StringDecoder.decodeString2(296710301, byteArrayOf(), 151227936, false)
                ) > -2
            ) -1 else -2)
        ) {
            // The cast to Intent throws if the call returns null or something other than an
            // Intent, so procResult receives a non-null Intent.
            val progressCompletedIntent: Intent =
                LibraryCallDispatcher.dispatchLibraryCall(
                    result,
                    LibraryCallDispatcher.apiCallCode802,
                    arrayOf<Any?>()
                ) as Intent
            page.procResult(progressCompletedIntent, 810)
        }
    }
}
