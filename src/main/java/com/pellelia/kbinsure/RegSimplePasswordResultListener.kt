/*
 * Handles an ActivityResult for KBWebViewMainPage in the same way as the pattern listener, using
 * different decoded inputs. The stored callback URL is compared with a decoded string. On a match
 * the page finishes completely. Otherwise any Intent in the result goes to page.procResult with
 * 810.
 */
package com.pellelia.kbinsure

import android.content.Intent

import androidx.activity.result.ActivityResult

import unnamed.ActivityResultListener
import unnamed.StringDecoder
import unnamed.LibraryCallDispatcher

internal class RegSimplePasswordResultListener(
    private val callbackUrl: String,
    private val page: KBWebViewMainPage
) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // These three values are the inputs of COMPARE_STRINGS: the decoded string, the callback
        // URL, and a flag that is true when its decoded value is positive.
        val targetUrl = StringDecoder.decodeWithThreeKeys(69300421, byteArrayOf(), 1166072405, -764944846, false)
        val url = callbackUrl
        val compareFlag = StringDecoder.decodeWithTwoKeys(249478549, byteArrayOf(-62), 2114358380, false).toInt() > 0

        // Calls go through the dispatcher; array sizes and slots come from decoded strings
        val compareArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTwoKeys(-118551751, byteArrayOf(-74), 93882285, false).toInt() > 2) 3 else 2
        )
        // compareArgs has 2 or 3 slots. The strings go into slot 0 or 1, and the flag goes into
        // slot 2 or 3, each index set by its own decoded comparison.
        compareArgs[if (StringDecoder.decodeWithThreeKeys(2053774763, 482801020, 1522592520, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            targetUrl
        compareArgs[if (StringDecoder.decodeWithTwoKeys(249478549, byteArrayOf(-62), 2114358380, false).toInt() > 0) 1 else 0] = url
        compareArgs[if (StringDecoder.decodeWithThreeKeys(-1518552284, -1969099206, byteArrayOf(), 290053735, false).toInt() > 3) 3 else 2] =
            compareFlag

        // A true result finishes the page and returns, which skips the Intent lookup.
        if (LibraryCallDispatcher.invokeInternal(null, LibraryCallDispatcher.COMPARE_STRINGS, compareArgs) as Boolean) {
            page.finishCompletely()
            return
        }

        // The Intent comes from GET_DATA on the result; when it is null this listener does nothing
        // more.
        val intent = LibraryCallDispatcher.invokeInternal(
            result, LibraryCallDispatcher.GET_DATA,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(2053774763, 482801020, 1522592520, byteArrayOf(), false).toInt() > 1) 1 else 0)
        ) as Intent?
        if (intent != null) {
            StringDecoder.decodeWithThreeKeys(2053774763, 482801020, 1522592520, byteArrayOf(), false).toInt()
            // The Intent is forwarded to procResult with the constant 810.
            page.procResult(intent, 810)
        }
    }
}
