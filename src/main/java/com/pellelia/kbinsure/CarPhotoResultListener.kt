/*
 * Forwards an activity result to the page's procResult with request value 840, but only when the
 * code obtained through LibraryCallDispatcher matches the expected value.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class CarPhotoResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // The expected code is -1 (Activity.RESULT_OK) when the decoded number is above -2, and -2
        // otherwise; any other code, including 0 for a cancel, is dropped silently.
        if (LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_RESULT_CODE, arrayOf<Any?>()) as Int ==
            (if (StringDecoder.decode(-385984781, byteArrayOf(-38, 86), -516887038, -374991355, false).toInt() > -2) -1 else -2)) {
            page.procResult(LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_DATA, arrayOf<Any?>()) as Intent?, 840)
        }
    }
}
