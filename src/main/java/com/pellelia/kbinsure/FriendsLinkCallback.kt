package com.pellelia.kbinsure

import android.app.Activity
import android.content.Intent
import com.kakao.sdk.link.model.LinkResult
import com.pellelia.kbinsure.widget.LoadingProgress
import unnamed.AppUtils
import unnamed.ApiDispatcher2
import unnamed.StringDecoder

internal class FriendsLinkCallback(private val page: KBWebViewMainPage, private val fileUploadHandler: KBWebViewMainPage.FileUploadHandler, private val callbackUrl: String) : (LinkResult?, Throwable?) -> Unit {

    override fun invoke(result: LinkResult?, e: Throwable?) {
        // The decoded text passed to dismiss is decoded again further down and written into the
        // callback values.
        LoadingProgress.getInstance(page as Activity).dismiss(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1434354245, -1706570847, -610404132, false))
        if (e != null) {
            // The error branch does not return. When e is set and result is null, the else branch
            // below still runs, so the page is still notified.
            ApiDispatcher2.dispatchApi(e, ApiDispatcher2.HANDLE_THROWABLE, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false).toInt() > 1) 1 else 0))
        }
        if (result != null) {
            StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false).toInt()
            // The dispatcher's reply is cast to Intent and started from page before the JavaScript
            // callback is built. An exception from startActivity therefore stops the callback.
            page.startActivity(ApiDispatcher2.dispatchApi(result, ApiDispatcher2.LINK_RESULT_GET_INTENT, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false).toInt() > 1) 1 else 0)) as Intent)
            // With 3 slots, only slots 0 and 1 are written, so the third value reaches
            // buildCallbackWithValue as null.
            val values = arrayOfNulls<String>(if (StringDecoder.decodeWithFourKeys(109837856, -72568668, byteArrayOf(-96), 1304267680, 1224774220, false).toInt() > 3) 3 else 2)
            values[if (StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false).toInt() > 1) 1 else 0] = StringDecoder.decodeWithFourKeys(2098465532, -922109306, byteArrayOf(19), -1937138178, -961917297, false)
            values[if (StringDecoder.decodeWithFourKeys(2098465532, -922109306, byteArrayOf(19), -1937138178, -961917297, false).toInt() > 0) 1 else 0] = StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1434354245, -1706570847, -610404132, false)
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, values))
        } else {
            StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false).toInt()
            // The null-result array differs from the success one only in the text written to the
            // first chosen slot. That text is the same decoded value that the index tests parse as
            // a number.
            val values = arrayOfNulls<String>(if (StringDecoder.decodeWithFourKeys(109837856, -72568668, byteArrayOf(-96), 1304267680, 1224774220, false).toInt() <= 3) 2 else 3)
            values[if (StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false).toInt() > 1) 1 else 0] = StringDecoder.decodeWithThreeKeys(-1096271393, 1004394306, byteArrayOf(91), -1791609347, false)
            values[if (StringDecoder.decodeWithFourKeys(2098465532, -922109306, byteArrayOf(19), -1937138178, -961917297, false).toInt() <= 0) 0 else 1] = StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1434354245, -1706570847, -610404132, false)
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, values))
        }
    }
}
