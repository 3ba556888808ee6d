/*
 * Passes an activity result's data Intent, possibly null, to the page's procResult with value 840
 * when the result code matches.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class PhotoResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        // The match is against -1 (Activity.RESULT_OK) if the decoded number exceeds -2, else -2,
        // so other codes are ignored.
        if (LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_RESULT_CODE, arrayOf<Any?>()) as Int ==
            (if (StringDecoder.decode(-1963081176, byteArrayOf(), -1559890031, 1603638852, false).toInt() > -2) -1 else -2)) {
            page.procResult(LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_DATA, arrayOf<Any?>()) as Intent?, 840)
        }
    }
}
