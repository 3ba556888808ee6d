/*
 * Answers a returning activity by sending fixed decoded values back to the web page through the
 * owner's JavaScript callback. It never reads the ActivityResult, so the same values go back
 * whatever the result code or data. The values are wrapped together with the stored callback URL
 * by AppUtils before being passed on.
 */
package com.pellelia.kbinsure

import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.StringDecoder

class KbPayResultListener(private val owner: KBWebViewMainPage, private val callbackUrl: String) :
    ActivityResultListener {
    override fun onReceive(activityResult: ActivityResult) {
        // Array size and indices are computed from decoded values
        val params = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-994472189, byteArrayOf(88), 1679420677, 434843526, -1768071559, false)) > 1) 2 else 1)
        // The slot index comes from a decoded string parsed as an integer, and parseInt throws on
        // non-numeric text.
        params[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(-32), 1045708852, -802305847, -1524731921, false)) > 1) 1 else 0] =
            StringDecoder.decodeWithThreeKeys(1324241576, -1138459663, byteArrayOf(35), -488383763, false)
        // This index parses the very decoded value that was just stored in the earlier slot.
        params[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1324241576, -1138459663, byteArrayOf(35), -488383763, false)) <= 0) 0 else 1] =
            StringDecoder.decodeWithTwoKeys(-1488101313, -2032859612, byteArrayOf(), false)

        owner.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, params))
    }
}
