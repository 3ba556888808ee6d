package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.AuthRequestData
import unnamed.AuthResultData
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ReqSignResultListener(private val reqSignData: AuthRequestData, private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun receive(result: ActivityResult) {
        super.receive(result)
    }

    override fun onReceive(result: ActivityResult) {
        // Array sizes, indexes and the expected result code are derived from decoded values.
        val res = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant161, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt() > 1) 1 else 0)) as Int
        if (res == (if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -277171491, -359477614, false).toInt() > -2) -1 else -2)) {
            val intent = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt() > 1) 1 else 0)) as Intent?
            if (intent != null) {
                val extraKey = StringDecoder.decodeWithThreeKeys(-65081047, 285361190, byteArrayOf(), 1754876304, false)
                val extraArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-505819766, byteArrayOf(78), 2004662030, false).toInt() > 0) 1 else 0)
                extraArgs[if (StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt() > 1) 1 else 0] = extraKey
                val authResult = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant091, extraArgs) as AuthResultData?
                if (authResult != null) {
                    val signData = reqSignData
                    val page1 = page
                    StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt()
                    val signedMsg = authResult.signedMsg
                    val authType = signData.authType
                    val hahaa = signData.authJobCfcd
                    val callbackUrl = signData.callbackUrl
                    val values = arrayOfNulls<String>(if (StringDecoder.decodeWithThreeKeys(2029232033, -1915517474, -1821434868, byteArrayOf(), false).toInt() <= 5) 4 else 5)
                    values[0] = authType
                    values[1] = hahaa
                    values[2] = signedMsg
                    values[3] = StringDecoder.decodeWithFourKeys(-811364783, -1309954511, byteArrayOf(), 1090698225, -1703673215, false)
                    page1.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, *values))
                }
            }
        }
    }
}
