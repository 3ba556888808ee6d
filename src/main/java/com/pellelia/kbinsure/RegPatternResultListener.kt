/*
 * Receives an ActivityResult on behalf of KBWebViewMainPage. A decoded string is compared with the
 * callback URL given at construction. A match finishes the page completely. Otherwise the Intent
 * carried by the result, if there is one, is passed to page.procResult together with the fixed
 * value 810.
 */
package com.pellelia.kbinsure

import android.content.Intent

import androidx.activity.result.ActivityResult

import unnamed.ActivityResultListener
import unnamed.StringDecoder
import unnamed.LibraryCallDispatcher

internal class RegPatternResultListener(private val callbackUrl: String, private val page: KBWebViewMainPage) :
    ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // targetUrl, the stored callbackUrl and a flag built from a decoded value are the three
        // inputs of the COMPARE_STRINGS call below.
        val targetUrl = StringDecoder.decodeWithFourKeys(36892153, 2079192732, byteArrayOf(), -658778246, 1101421429, false)
        val url = callbackUrl
        val compareFlag =
            StringDecoder.decodeWithFourKeys(748639646, 573149215, byteArrayOf(), -1880903420, 92782114, false).toInt() > 0

        // Calls go through the dispatcher; array sizes and slots come from decoded strings
        val compareArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(-1088810314, byteArrayOf(), 573522154, -1612252949, false).toInt() <= 4) 3 else 4
        )
        // The array holds 3 or 4 entries. targetUrl and url each take slot 0 or 1, and compareFlag
        // takes slot 1 or 2, each slot picked by its own decoded value.
        compareArgs[if (StringDecoder.decodeWithTwoKeys(1559666938, 1588683190, byteArrayOf(-90), false).toInt() > 1) 1 else 0] = targetUrl
        compareArgs[if (StringDecoder.decodeWithFourKeys(748639646, 573149215, byteArrayOf(), -1880903420, 92782114, false).toInt() > 0) 1 else 0] =
            url
        compareArgs[if (StringDecoder.decodeWithTwoKeys(-2042189333, byteArrayOf(-19), 94184489, false).toInt() > 1) 2 else 1] = compareFlag

        // A true comparison ends the page at once, so the result's Intent is never read on that
        // path.
        if (LibraryCallDispatcher.invokeInternal(null, LibraryCallDispatcher.COMPARE_STRINGS, compareArgs) as Boolean) {
            page.finishCompletely()
            return
        }

        // GET_DATA is called on the result with an argument array of zero or one slot; a null
        // Intent means nothing is forwarded.
        val intent = LibraryCallDispatcher.invokeInternal(
            result, LibraryCallDispatcher.GET_DATA,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(1559666938, 1588683190, byteArrayOf(-90), false).toInt() > 1) 1 else 0)
        ) as Intent?
        if (intent != null) {
            StringDecoder.decodeWithTwoKeys(1559666938, 1588683190, byteArrayOf(-90), false).toInt()
            // procResult gets the Intent together with the constant 810.
            page.procResult(intent, 810)
        }
    }
}
