/*
 * Receives an activity result and, without reading it, passes the stored completion callback to
 * ApiDispatcher2 under settingCode086.
 */
package com.pellelia.kbinsure

import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.ApiDispatcher2
import unnamed.StringDecoder

class CheckAdViewListener(private val completion: () -> Unit) : ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        // The argument array has length 0 or 1, depending on whether a decoded value exceeds 1.
        // Its slot stays null.
        ApiDispatcher2.dispatchApi(
            completion,
            ApiDispatcher2.settingCode086,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithTwoKeys(-2113371438, -166918405, byteArrayOf(37), false).toInt() <= 1) 0 else 1
            )
        )
    }
}
