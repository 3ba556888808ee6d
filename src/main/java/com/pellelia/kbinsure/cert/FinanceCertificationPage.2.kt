package com.pellelia.kbinsure.cert

import android.app.Activity
import android.webkit.SslErrorHandler
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import org.json.JSONObject
import org.json.simple.JSONArray
import unnamed.AppUtils
import unnamed.IntegratedAuthInfo
import unnamed.StringDecoder
import unnamed.WebChromeHandler
import unnamed.WebViewCallback

class FinanceCertificationPage : AppCompatActivity(), WebChromeHandler, WebViewCallback {
    
    private fun errorMessageAction(s: String, page: FinanceCertificationPage, showRetry: Boolean, errorCode: Int) {
        val message: String
        
        // A blank message falls back to a resource text
        if (!s.isBlank()) {
            message = s
        } else {
            val resId = if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1077010797, -345152409, 658169381, -747995879,
                            byteArrayOf(), false)) > 2131886698)
                R.string.connection_err_desc else R.string.connection_err_btn
            message = page.resources.getString(resId)
        }
        
        if (showRetry) {
            val title = StringBuilder().append('[').append(errorCode)
                .append(StringDecoder.decodeWithTwoKeys(927885004, 1926604353, byteArrayOf(), false)).toString()
            AppUtils.alertMessage(page as Activity, title, message, page.resources.getString(R.string.btn_ignore), page.resources.getString(R.string.btn_renew), ErrorMessageRetryHandler())
        } else {
            val title = StringBuilder().append('[').append(errorCode)
                .append(StringDecoder.decodeWithTwoKeys(927885004, 1926604353, byteArrayOf(), false)).toString()
            AppUtils.alertMessage(page as Activity, title, message, page.resources.getString(R.string.btn_ok), ErrorMessageOkHandler())
        }
    }
    
    private fun errorSslMessageAction(s: String, page: FinanceCertificationPage, errorCode: Int, sslErrorHandler: SslErrorHandler, state: Boolean) {
        val message: String
        
        // A blank message falls back to a resource text
        if (!s.isBlank()) {
            message = s
        } else {
            message = page.resources.getString(R.string.connection_err_desc)
        }
        
        val title = StringBuilder().append('[').append(errorCode)
            .append(StringDecoder.decodeWithTwoKeys(927885004, 1926604353, byteArrayOf(), false)).toString()
        
        AppUtils.alertMessage(page as Activity, title, message, page.resources.getString(R.string.btn_ignore), page.resources.getString(R.string.btn_renew), ErrorSslMessageHandler(sslErrorHandler, state, page))
    }
    
    private fun genSdkMyDataSignParam(): String {
        StringDecoder.decodeWithFourKeys(-1102074630, ByteArray(0), 2133808617, 189870610, -1748157592, false)
        val assetInfo = this.getModel().getIntegratedAuthData().value as IntegratedAuthInfo?
        if (assetInfo != null) {
            Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false))
            val jsonData = assetInfo.getJsonData()
            if (jsonData != null) {
                return jsonData
            }
        }
        Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false))
        val list = JSONArray()
        val payloadUcp = StringDecoder.decodeWithFourKeys(-1102074630, ByteArray(0), 2133808617, 189870610, -1748157592, false)
        val str13 = StringDecoder.decodeWithFourKeys(-1102074630, ByteArray(0), 2133808617, 189870610, -1748157592, false)
        // Array sizes and indexes come from decoded values
        val assetValues = if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0) 1 else 0
        @Suppress("UNCHECKED_CAST")
        val arrayOf = arrayOfNulls<String>(assetValues) as Array<String>
        arrayOf[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0] =
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), 681948077, -950180564, -779698004, false)
        var attrIndex = if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0
        while (attrIndex < assetValues) {
            val attrValue = arrayOf[attrIndex]
            val assetCount = if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-416076287, 1829959546, -84881492, -1569231525,
                            byteArrayOf(), false)) <= 1) 1 else 2
            @Suppress("UNCHECKED_CAST")
            val arrayOf2 = arrayOfNulls<String>(assetCount) as Array<String>
            arrayOf2[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1755896905, -1181518683, byteArrayOf(), false)) > 1) 1 else 0] =
                StringDecoder.decodeWithFourKeys(1787258218, -2126869366, 193350786, 783976361, byteArrayOf(), false)
            arrayOf2[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1289435636, 953317832, false)) > 0) 1 else 0] =
                StringDecoder.decodeWithThreeKeys(byteArrayOf(), -623058884, -1439497381, -246483741, false)
            val row = this.buildContentRow(attrValue, payloadUcp, str13, arrayOf2)
            list.add(row)
            attrIndex += 1
        }
        val sdkData = JSONObject()
        val str45 = StringDecoder.decodeWithFourKeys(2000105450, 1947870215, -1802477002, -794857169, byteArrayOf(), false)
        sdkData.put(str45, list)
        val resultJson = sdkData.toString()
        return resultJson
    }
}
