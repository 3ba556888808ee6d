/*
 * Handles the result of an activity launched for a KBWebViewMainPage, and either finishes the page
 * or hands the result data back to it. onReceive first dispatches STRINGS_EQUAL with a decoded
 * value, the callback string and a flag; a true answer finishes the page and stops there.
 * Otherwise the result code is read, and only the one chosen code lets the data Intent get two
 * extras before it goes to page.procResult with 810.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class ImportCertResultListener(
    val callback: String,
    val page: KBWebViewMainPage
) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // Compares a fixed value with the callback through the call dispatcher
        val expected = StringDecoder.decodeThreeInts(-1098242474, 1587094516, byteArrayOf(), -1473786739, false)
        val callbackValue = callback
        val flag = Integer.parseInt(StringDecoder.decodeTwoInts(1741878251, byteArrayOf(), 1341108241, false)) > 0
        // The array length, 3 or 2, and each slot written below are picked by comparing numbers
        // parsed from decoded strings; Integer.parseInt throws NumberFormatException if a decoded
        // string is not numeric.
        val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourInts(byteArrayOf(70),
                356364312, -1730216887, 1805406267, -1320653463, false)) > 2) 3 else 2)
        compareArgs[if (Integer.parseInt(StringDecoder.decodeThreeInts(36992493, 1788166427, byteArrayOf(),
                1924503281, false)) > 1) 1 else 0] = expected
        compareArgs[if (Integer.parseInt(StringDecoder.decodeTwoInts(1741878251, byteArrayOf(), 1341108241,
                false)) > 0) 1 else 0] = callbackValue
        compareArgs[if (Integer.parseInt(StringDecoder.decodeFourInts(1672430988, -1899679617, byteArrayOf(103),
                2112173839, 161323790, false)) > 3) 3 else 2] = flag
        // The early return after finishCompletely stops the result code and data from being read
        // for a page that is closing.
        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRINGS_EQUAL, compareArgs) as Boolean) {
            page.finishCompletely()
            return
        }
        val resultCode = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_RESULT_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeInts(36992493, 1788166427, byteArrayOf(),
                1924503281, false)) > 1) 1 else 0)) as Int
        // The expected code is -1, Activity.RESULT_OK, when the decoded number is above -2, and -2
        // otherwise; any other code, such as RESULT_CANCELED (0), skips the extras and procResult.
        if (resultCode == (if (Integer.parseInt(StringDecoder.decodeTwoInts(-316960780, byteArrayOf(), 1474437000,
                false)) > -2) -1 else -2)) {
            // The data may be null when the launched activity returned no Intent, and then this
            // extra is skipped.
            val certData = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_DATA,
                arrayOf<Any?>()) as Intent?
            if (certData != null) {
                val key = StringDecoder.decodeTwoInts(byteArrayOf(), -1852361994, -340776183, false)
                val value = StringDecoder.decodeTwoInts(-31795924, -379425894, byteArrayOf(), false)
                LibraryCallDispatcher.dispatch(certData, LibraryCallDispatcher.PUT_EXTRA, arrayOf<Any?>(key, value))
            }
            // The data is fetched again so the callback string can be stored under a second
            // decoded key.
            val callbackData = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_DATA,
                arrayOf<Any?>()) as Intent?
            if (callbackData != null) {
                val key = StringDecoder.decodeThreeInts(byteArrayOf(), 1607559558, 1775272023, -336132138, false)
                LibraryCallDispatcher.dispatch(callbackData, LibraryCallDispatcher.PUT_EXTRA,
                    arrayOf<Any?>(key, callback))
            }
            // The data handed to procResult is a third fetch, so whether it is the same Intent
            // that got the extras depends on what the dispatcher returns.
            page.procResult(LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_DATA,
                arrayOf<Any?>()) as Intent?, 810)
        }
    }
}
