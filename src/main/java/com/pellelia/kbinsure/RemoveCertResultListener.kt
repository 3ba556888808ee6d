/*
 * Handles the result of the certificate-removal screen. If callback matches a decoded string, the
 * web page is closed completely and the result is not read. Otherwise a matching result code sends
 * the returned intent to webPage.procResult with 810. The string comparison and the result reads
 * go through LibraryCallDispatcher.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class RemoveCertResultListener(
    val callback: String,
    val webPage: KBWebViewMainPage
) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // ret is the string callback is compared against, and ignoreCase sets case sensitivity for
        // that comparison.
        var ret = StringDecoder.decodeTripleBytesFirst(byteArrayOf(), 1404917515, -299336615, -359523324, false)
        val ignoreCase =
            StringDecoder.decodeTripleBytesThird(656000693, 717447483, byteArrayOf(), 963147902, false).toInt() > 0
        // 배열 크기와 위치는 디코딩한 값으로 정한다.
        val compareArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeQuadBytesThird(723077251, -1844570041, byteArrayOf(52), -555686162, -575115412, false).toInt() <= 4) 3 else 4
        )
        // ret and callback go to index 0 or 1, and ignoreCase goes to index 2 or 3, each chosen by
        // a decoded value. In the 3- or 4-slot array, any slot left unset stays null.
        compareArgs[if (StringDecoder.decodePairBytesFirst(byteArrayOf(), -1847415599, -704168847, false).toInt() > 1) 1 else 0] = ret
        compareArgs[if (StringDecoder.decodeTripleBytesThird(656000693, 717447483, byteArrayOf(), 963147902, false).toInt() > 0) 1 else 0] = this.callback
        compareArgs[if (StringDecoder.decodeTripleBytesLast(1422424436, -1906741518, 172571570, byteArrayOf(), false).toInt() > 3) 3 else 2] = ignoreCase

        // The callback check runs before the result code is looked at, so a match closes the page
        // whatever the result code is.
        if (LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.STRINGS_EQUAL,
                compareArgs
            ) as Boolean) {
            webPage.finishCompletely()
        } else {
            val resultCode = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.RESULT_CODE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodePairBytesFirst(byteArrayOf(), -1847415599, -704168847, false).toInt() <= 1) 0 else 1
                )
            ) as Int
            // As in the integrated listener, the target is -1 or -2. Any other code ends handling
            // silently.
            if (resultCode == (if (StringDecoder.decodeQuadBytesLast(180612761, 1089308888, 198327407, 1127882406, byteArrayOf(-12, 105), false).toInt() > -2) -1 else -2)) {
                // This call passes an empty argument array. The intent may be null and is passed
                // to procResult as it is.
                val data: Intent? = LibraryCallDispatcher.dispatch(
                    result,
                    LibraryCallDispatcher.RESULT_DATA,
                    arrayOf<Any>()
                ) as Intent?
                webPage.procResult(data, 810)
            }
        }
    }
}
