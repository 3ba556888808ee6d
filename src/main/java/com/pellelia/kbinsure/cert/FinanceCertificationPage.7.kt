package com.pellelia.kbinsure.cert

import android.content.Context
import android.util.Base64
import android.webkit.WebView
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.webview.MyWebView
import com.pellelia.kbinsure.webview.MyWebViewClient
import java.util.UUID
import kotlin.text.Charsets
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.WebviewPageBinding
import unnamed.WebChromeHandler
import unnamed.WebViewCallback
import unnamed.WebViewChromeClient
import unnamed.SdkCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.CryptoUtil2

class FinanceCertificationPage : AppCompatActivity(), WebChromeHandler, WebViewCallback {
    lateinit var binding: WebviewPageBinding

    open inner class CertWebViewClient(context: Context, callback: WebViewCallback) :
        MyWebViewClient(context, callback) {

        private fun buildRequestJson(): String? {
            val json = JSONObject()
            // Array sizes and indices are computed from decoded numeric strings
            val key1 = StringDecoder.decodeString(-877102051, 244082438, byteArrayOf(), -1661651366, 1563159490, false)
            val value1 = StringDecoder.decodeString(byteArrayOf(), 2093916233, -1503392277, 1146773360, false)
            val args1 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 3) 3 else 2
            )
            args1[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = key1
            args1[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = value1
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args1)

            val key2 = StringDecoder.decodeString(962798829, byteArrayOf(), 709445123, -841085384, false)
            val value2 = StringDecoder.decodeString(595811875, byteArrayOf(), -531870660, 1929587023, 471803919, false)
            val args2 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 3) 3 else 2
            )
            args2[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = key2
            args2[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = value2
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args2)

            val key3 = StringDecoder.decodeString(byteArrayOf(), 1716660143, -296443824, 847576563, -323121006, false)
            val value3 = StringDecoder.decodeString(-427893497, 626032347, byteArrayOf(), -153092073, false)
            val args3 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 3) 3 else 2
            )
            args3[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = key3
            args3[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = value3
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args3)

            val key4 = StringDecoder.decodeString(-221513302, -2032077990, -460984493, byteArrayOf(), false)
            val value4 = StringDecoder.decodeString(byteArrayOf(), 676124202, -1260987114, false)
            val args4 = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 1) 2 else 1
            )
            args4[0] = key4
            args4[1] = value4
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, args4)

            val key5 = StringDecoder.decodeString(1563525880, byteArrayOf(), 1861070539, false)
            val deviceId = loadOrCreateDeviceId()
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, arrayOf<Any?>(key5, deviceId))

            val key6 = StringDecoder.decodeString(-506225290, 1372536809, 2032470006, byteArrayOf(), 687308441, false)
            val value6 = StringDecoder.decodeString(1202934441, 881132365, byteArrayOf(), 1732023668, false)
            SdkCallDispatcher.invokeStoredFunction(json, SdkCallDispatcher.JSON_PUT, arrayOf<Any?>(key6, value6))

            try {
                return json.toString()
            } catch (e: Exception) {
                LibraryCallDispatcher.invokeStoredFunction(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(0))
                return null
            }
        }

        private fun loadOrCreateDeviceId(): String {
            val stored = AppUtils.getSharedPreferencesString(
                StringDecoder.decodeString(-234331616, 493122048, -339650819, byteArrayOf(), false),
                this@FinanceCertificationPage
            )
            val isEmptyArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            isEmptyArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = stored
            val deviceId: String
            if (!(LibraryCallDispatcher.invokeStoredFunction(null, LibraryCallDispatcher.IS_EMPTY, isEmptyArgs) as Boolean)) {
                var decoded: String = StringDecoder.decodeString(-1355425514, ByteArray(0), -1118422946, false)
                try {
                    decoded = CryptoUtil2.getDecString(
                        if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0,
                        stored
                    )
                } catch (e: Exception) {
                    LibraryCallDispatcher.invokeStoredFunction(
                        e,
                        LibraryCallDispatcher.PRINT_STACK_TRACE,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0
                        )
                    )
                }
                deviceId = decoded
            } else {
                deviceId = LibraryCallDispatcher.invokeStoredFunction(
                    LibraryCallDispatcher.invokeStoredFunction(
                        null,
                        LibraryCallDispatcher.RANDOM_UUID,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0
                        )
                    ) as UUID,
                    LibraryCallDispatcher.UUID_TO_STRING,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0
                    )
                ) as String
                val message = StringDecoder.decodeString(-1681842172, byteArrayOf(), 1646340928, false)
                val logArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeString(69298604, -580388801, byteArrayOf(), 695168405, false)) > 1) 2 else 1
                )
                logArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = deviceId
                logArgs[if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0] = message
                LibraryCallDispatcher.invokeStoredFunction(null, LibraryCallDispatcher.LOG_MESSAGE, logArgs)
                try {
                    val encString = CryptoUtil2.getEncString(
                        if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0,
                        deviceId
                    )
                    val bytes = encString.toByteArray(Charsets.UTF_8)
                    AppUtils.saveSharedPreferencesString(
                        StringDecoder.decodeString(-234331616, 493122048, -339650819, byteArrayOf(), false),
                        Base64.encodeToString(bytes, 0),
                        this@FinanceCertificationPage
                    )
                } catch (e: Exception) {
                    LibraryCallDispatcher.invokeStoredFunction(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(0))
                }
            }
            return deviceId
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.contentWebview.evaluateJavascript(
                StringDecoder.decodeString(1474761494, byteArrayOf(), -459977156, -430662284, false),
                null
            )
            val contentWebview: MyWebView = binding.contentWebview
            val builder = StringBuilder()
            val prefix = StringDecoder.decodeString(1518585839, byteArrayOf(), 1918189589, -1523390018, -533832195, false)
            val prefixArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            prefixArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = prefix
            val withPrefix = LibraryCallDispatcher.invokeStoredFunction(
                builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs
            ) as StringBuilder
            val requestJson = buildRequestJson()
            val jsonArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            jsonArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) > 1) 1 else 0] = requestJson
            val withJson = LibraryCallDispatcher.invokeStoredFunction(
                withPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, jsonArgs
            ) as StringBuilder
            val suffix = StringDecoder.decodeString(2123935712, -1107000498, byteArrayOf(), -324530154, false)
            val suffixArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(693480156, -238837198, 1408450512, byteArrayOf(), -2026504154, false)) > 0) 1 else 0
            )
            suffixArgs[if (Integer.parseInt(StringDecoder.decodeString(-560728138, -2042164474, -1467452777, byteArrayOf(), false)) <= 1) 0 else 1] = suffix
            contentWebview.evaluateJavascript(
                LibraryCallDispatcher.invokeStoredFunction(
                    LibraryCallDispatcher.invokeStoredFunction(
                        withJson, LibraryCallDispatcher.STRING_BUILDER_APPEND, suffixArgs
                    ) as StringBuilder,
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                    arrayOfNulls<Any>(0)
                ) as String,
                null
            )
        }
    }

    inner class CertWebInterface : WebViewChromeClient() {
        init {
            setMyWebInterface(this@FinanceCertificationPage)
        }
    }
}
