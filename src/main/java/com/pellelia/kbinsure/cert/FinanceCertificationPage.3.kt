package com.pellelia.kbinsure.cert

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.webview.MyWebView
import java.util.Locale
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.WebviewPageBinding
import unnamed.WebChromeHandler
import unnamed.WebViewCallback
import unnamed.RequestInfo
import unnamed.CallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.ApiCallDispatcher
import unnamed.SignFlowViewModel

class FinanceCertificationPage : AppCompatActivity(), WebChromeHandler, WebViewCallback {
    @JvmField
    var binding: WebviewPageBinding? = null

    @JvmField
    val modelDelegate: Lazy<SignFlowViewModel> = viewModels<SignFlowViewModel>()

    private val model: SignFlowViewModel
        get() = LibraryCallDispatcher.dispatch(
            modelDelegate,
            LibraryCallDispatcher.LAZY_VALUE,
            emptyArray<Any?>()) as SignFlowViewModel

    // Builds the signing parameter as a JSON string.
    private fun genSdkSignParam(): String {
        val options = JSONObject()
        val optionKey = StringDecoder.decodeString4(
                -865526752,
                1421642164,
                100652351,
                byteArrayOf(
                    ),
                -1922923689,
                false)
        val optionFlag = Integer.parseInt(
                StringDecoder.decodeString2(
                        byteArrayOf(
                            ),
                        -1289435636,
                        953317832,
                        false)) > 0
        CallDispatcher.dispatch(
            options,
            CallDispatcher.JSON_PUT_BOOLEAN,
            arrayOf<Any?>(optionKey, optionFlag))
        SdkCallDispatcher.dispatch(
            options,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString2(
                        byteArrayOf(
                            ),
                        1577094034,
                        1208456703,
                        false),
                StringDecoder.decodeString2(
                        1794714587,
                        229530409,
                        byteArrayOf(
                            ),
                        false)))
        val config = JSONObject()
        SdkCallDispatcher.dispatch(
            config,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString4(
                        byteArrayOf(
                            ),
                        624039335,
                        962987980,
                        1535907366,
                        1432049016,
                        false),
                StringDecoder.decodeString2(
                        byteArrayOf(
                            ),
                        -717428666,
                        1292191664,
                        false)))
        SdkCallDispatcher.dispatch(
            config,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString2(
                        1293178675,
                        -699326843,
                        byteArrayOf(
                            ),
                        false),
                options))
        val requestInfo = RequestInfo()
        requestInfo.init(this)
        val signFields = JSONObject()
        val signData = LibraryCallDispatcher.dispatch(
            model.getSignData(),
            LibraryCallDispatcher.GET_VALUE,
            emptyArray<Any?>()) as CharSequence?
        if (!(LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.IS_EMPTY,
                arrayOf<Any?>(signData)) as Boolean)) {
            val signKey = StringDecoder.decodeString3(
                    1582728448,
                    byteArrayOf(
                        ),
                    -1160792408,
                    -1276997405,
                    false)
            val signValues = arrayOf<String?>(
                LibraryCallDispatcher.dispatch(
                    model.getSignData(),
                    LibraryCallDispatcher.GET_VALUE,
                    emptyArray<Any?>()) as String?)
            SdkCallDispatcher.dispatch(
                signFields,
                SdkCallDispatcher.JSON_PUT,
                arrayOf<Any?>(signKey, signValues))
        } else {
            App.setLastRequestId(requestInfo.getRequestId())
            val signKey = StringDecoder.decodeString3(
                    1582728448,
                    byteArrayOf(
                        ),
                    -1160792408,
                    -1276997405,
                    false)
            val locale = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.DEFAULT_LOCALE,
                emptyArray<Any?>()) as Locale
            val pattern = StringDecoder.decodeString3(
                    byteArrayOf(
                        ),
                    1954721835,
                    -1015314926,
                    2008041085,
                    false)
            val ids = arrayOf<Any?>(requestInfo.getDeviceId(), requestInfo.getRequestId())
            val formatArgs = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.COPY_OF,
                arrayOf<Any?>(ids, 2)) as Array<*>
            val formatted = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.FORMAT,
                arrayOf<Any?>(locale, pattern, formatArgs)) as String
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.CHECK_VALUE,
                arrayOf<Any?>(
                    formatted,
                    StringDecoder.decodeString4(
                            -1572168426,
                            1489773120,
                            byteArrayOf(
                                ),
                            -1070233322,
                            44575551,
                            false)))
            val signValues = CallDispatcher.dispatch(
                null,
                CallDispatcher.LIST_OF,
                arrayOf<Any?>(formatted)) as List<*>
            SdkCallDispatcher.dispatch(
                signFields,
                SdkCallDispatcher.JSON_PUT,
                arrayOf<Any?>(signKey, signValues))
        }
        SdkCallDispatcher.dispatch(
            signFields,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        274124943,
                        byteArrayOf(
                            ),
                        1702674746,
                        1009212749,
                        false),
                StringDecoder.decodeString3(
                        1251669080,
                        1023504550,
                        132464030,
                        byteArrayOf(
                            ),
                        false)))
        val signHolder = JSONObject()
        SdkCallDispatcher.dispatch(
            signHolder,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        1365551016,
                        2093805287,
                        byteArrayOf(
                            ),
                        -1957657383,
                        false),
                signFields))
        val extraFields = JSONObject()
        SdkCallDispatcher.dispatch(
            extraFields,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString4(
                        -571233482,
                        -1567634368,
                        1048694462,
                        byteArrayOf(
                            ),
                        -1650040232,
                        false),
                StringDecoder.decodeString3(
                        859045584,
                        byteArrayOf(
                            ),
                        -1489556870,
                        -113524704,
                        false)))
        val param = JSONObject()
        SdkCallDispatcher.dispatch(
            param,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        813841908,
                        byteArrayOf(
                            ),
                        -125313988,
                        1565548386,
                        false),
                config))
        SdkCallDispatcher.dispatch(
            param,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString4(
                        2000105450,
                        1947870215,
                        -1802477002,
                        -794857169,
                        byteArrayOf(
                            ),
                        false),
                signHolder))
        SdkCallDispatcher.dispatch(
            param,
            SdkCallDispatcher.JSON_PUT,
            arrayOf<Any?>(
                StringDecoder.decodeString3(
                        byteArrayOf(
                            ),
                        -1947329079,
                        -66773881,
                        -159494242,
                        false),
                extraFields))
        val result = ApiCallDispatcher.dispatch(
            param,
            ApiCallDispatcher.TO_STRING,
            emptyArray<Any?>()) as String
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_VALUE,
            arrayOf<Any?>(
                result,
                StringDecoder.decodeString3(
                        963514029,
                        byteArrayOf(
                            ),
                        1542420689,
                        -1992110816,
                        false)))
        return result
    }

    private fun goBack(webView: WebView?): Boolean {
        val canGoBack = canGoBack(webView)
        if (canGoBack) {
            val historyBinding = binding
            if (historyBinding == null) {
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                    arrayOf<Any?>(
                        StringDecoder.decodeString2(
                                -55840860,
                                byteArrayOf(
                                    ),
                                -160109250,
                                false)))
            }
            val backwardUrlFromHistory = AppUtils.getBackwardUrlFromHistory(historyBinding!!.contentWebview)
            val webViewBinding = binding
            if (webViewBinding == null) {
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                    arrayOf<Any?>(
                        StringDecoder.decodeString2(
                                -55840860,
                                byteArrayOf(
                                    ),
                                -160109250,
                                false)))
            }
            val contentWebview: MyWebView = webViewBinding!!.contentWebview
            val steps = -backwardUrlFromHistory
            if (contentWebview.canGoBackOrForward(steps)) {
                val navigationBinding = binding
                if (navigationBinding == null) {
                    LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                        arrayOf<Any?>(
                            StringDecoder.decodeString2(
                                    -55840860,
                                    byteArrayOf(
                                        ),
                                    -160109250,
                                    false)))
                }
                navigationBinding!!.contentWebview.goBackOrForward(steps)
                return true
            }
        }
        return false
    }

    private fun onCreateTouch(v: View?, event: MotionEvent?): Boolean {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_PARAMETER,
            arrayOf<Any?>(
                this,
                StringDecoder.decodeString3(
                        -2092635581,
                        -129441785,
                        byteArrayOf(
                            ),
                        -1290110948,
                        false)))
        val touchBinding = binding
        if (touchBinding == null) {
            LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.UNINITIALIZED_PROPERTY,
                arrayOf<Any?>(
                    StringDecoder.decodeString2(
                            -55840860,
                            byteArrayOf(
                                ),
                            -160109250,
                            false)))
        }
        return touchBinding!!.contentWebview.onTouchEvent(event)
    }

    private fun showJsAlert(message: String) {
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_PARAMETER,
            arrayOf<Any?>(
                this,
                StringDecoder.decodeString3(
                        -2092635581,
                        -129441785,
                        byteArrayOf(
                            ),
                        -1290110948,
                        false)))
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.CHECK_PARAMETER,
            arrayOf<Any?>(
                message,
                StringDecoder.decodeString4(
                        988370009,
                        -1693809464,
                        794227691,
                        byteArrayOf(
                            ),
                        667043241,
                        false)))

        val title = StringDecoder.decodeString4(
                -1102074630,
                byteArrayOf(
                    ),
                2133808617,
                189870610,
                -1748157592,
                false)
        val okBtnRes = if (Integer.parseInt(
                StringDecoder.decodeString2(
                        201197392,
                        -1010182605,
                        byteArrayOf(
                            ),
                        false)) <= 2131886482) {
            R.string.btn_ok
        } else {
            R.string.btn_open
        }

        AppUtils.alertMessage(
            this,
            title,
            message,
            LibraryCallDispatcher.dispatch(
                resources,
                LibraryCallDispatcher.GET_STRING,
                arrayOf<Any?>(okBtnRes)) as String,
            object : Handler() {})
    }
}
