package com.pellelia.kbinsure.cert

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.webview.MyWebViewClient
import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher
import java.io.Serializable
import unnamed.ApiDispatcher2
import unnamed.AppInitializer
import unnamed.AuthRequestData
import unnamed.CallDispatcher2
import unnamed.IntegratedAuthInfo
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.WebChromeHandler
import unnamed.WebViewCallback
import unnamed.WebViewChromeClient
import unnamed.WebviewPageBinding

class FinanceCertificationPage : AppCompatActivity(), WebChromeHandler, WebViewCallback {

    lateinit var binding: WebviewPageBinding

    @JvmField
    var softKeyboardStateWatcher: SoftKeyboardStateWatcher? = null

    // SoftKeyboard 가시성 리스너
    @JvmField
    var softKeyboardStateListener: SoftKeyboardStateWatcher.SoftKeyboardStateListener? = null

    inner class CertWebInterface : WebViewChromeClient() {
        init {
            myWebInterface = this@FinanceCertificationPage
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val context: Activity = this
        val safeContext: Context = this

        AppInitializer.initialize(safeContext)

        // external intent
        if (this.intent != null) {

            Integer.parseInt(StringDecoder.decode(-1755896905, -1181518683, byteArrayOf(), false))

            val action = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_STRING_EXTRA, arrayOf<Any?>(StringDecoder.decode(916620071, 498374228, byteArrayOf(), false))) as String?
            CallDispatcher2.dispatch(model.action, CallDispatcher2.SET_VALUE, arrayOf<Any?>(action))

            val callbackUrl = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_STRING_EXTRA, arrayOf<Any?>(StringDecoder.decode(-962784016, byteArrayOf(), 768848068, false))) as String?
            CallDispatcher2.dispatch(model.callbackUrl, CallDispatcher2.SET_VALUE, arrayOf<Any?>(callbackUrl))

            CallDispatcher2.dispatch(model.signData, CallDispatcher2.SET_VALUE, arrayOf<Any?>(CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_STRING_EXTRA, arrayOf<Any?>(StringDecoder.decodeString(-1269358005, byteArrayOf(), -392362191, -26614523, false))) as String?))

            // SignData가 비어 있으면 AuthRequestData의 서명 메시지로 채운다.
            val isSignDataEmpty = CallDispatcher2.dispatch(null, CallDispatcher2.IS_EMPTY, arrayOf<Any?>(CallDispatcher2.dispatch(model.signData, CallDispatcher2.GET_VALUE, arrayOf<Any?>()) as CharSequence?)) as Boolean
            if (isSignDataEmpty) {

                val serialObj = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_SERIALIZABLE_EXTRA, arrayOf<Any?>(StringDecoder.decodeString(-968684231, 314998251, byteArrayOf(), 226075669, false))) as Serializable?
                if (serialObj is AuthRequestData) {
                    CallDispatcher2.dispatch(model.signData, CallDispatcher2.SET_VALUE, arrayOf<Any?>(serialObj.signedMsg))
                }
            }

            val integratedAuthInfo = CallDispatcher2.dispatch(this.intent, CallDispatcher2.GET_SERIALIZABLE_EXTRA, arrayOf<Any?>(StringDecoder.decode(-1837982703, byteArrayOf(), 2070811610, false))) as Serializable?
            if (integratedAuthInfo is IntegratedAuthInfo) {
                CallDispatcher2.dispatch(model.integratedAuthData, CallDispatcher2.SET_VALUE, arrayOf<Any?>(integratedAuthInfo))
            }

        }

        binding = CallDispatcher2.dispatch(null, CallDispatcher2.SET_CONTENT_VIEW, arrayOf<Any?>(context, R.layout.page_finance_certification)) as WebviewPageBinding
        binding.let { binding ->
            softKeyboardStateWatcher = SoftKeyboardStateWatcher(binding.rootLayout)
            softKeyboardStateListener = OnCreateSoftKeyboardListener()
            softKeyboardStateWatcher?.addSoftKeyboardStateListener(softKeyboardStateListener!!)
            binding.model = model
            binding.contentWebview.setOnTouchListener { view, motionEvent ->
                onCreateTouch(
                    this,
                    view,
                    motionEvent
                )
            }
            binding.contentWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding.contentWebview.setNetworkAvailable(true)
            binding.contentWebview.webViewClient = MyWebViewClient(safeContext, this)

            binding.contentWebview.webViewClient = CertWebViewClient(safeContext,this)
            binding.contentWebview.addJavascriptInterface(
                JsBridge(),
                StringDecoder.decodeText(-1809366423, 1356715040, -100087466, 355329995, byteArrayOf(), false)
            )
            binding.contentWebview.setBackgroundColor(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_BACKGROUND_COLOR, arrayOf<Any?>()) as Int)
            val settings = binding.contentWebview.settings
            CallDispatcher2.dispatch(settings, CallDispatcher2.SET_SUPPORT_MULTIPLE_WINDOWS, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_JAVA_SCRIPT_ENABLED, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_LOADS_IMAGES_AUTOMATICALLY, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_TEXT_ZOOM, arrayOf<Any?>(100))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY, arrayOf<Any?>(true))
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_DOM_STORAGE_ENABLED, arrayOf<Any?>(true))
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_RENDER_PRIORITY, arrayOf<Any?>(WebSettings.RenderPriority.HIGH))
                LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_LAYOUT_ALGORITHM, arrayOf<Any?>(WebSettings.LayoutAlgorithm.SINGLE_COLUMN))
                LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_SUPPORT_ZOOM, arrayOf<Any?>(true))
            }
            LibraryCallDispatcher.dispatch(settings, LibraryCallDispatcher.SET_ALLOW_FILE_ACCESS, arrayOf<Any?>(true))
            binding.contentWebview.webChromeClient = CertWebInterface()
        }
        binding.contentWebview.loadUrl(StringDecoder.decodeString(byteArrayOf(), -2076684831, 1669685552, 816991318, false))
    }

    public override fun onDestroy() {
        try {
            softKeyboardStateWatcher?.removeSoftKeyboardStateListener(softKeyboardStateListener)
        } catch (e: Exception) {
            CallDispatcher2.dispatch(e, CallDispatcher2.PRINT_STACK_TRACE, arrayOf<Any?>())
        }
        super.onDestroy()
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {}

    override fun onJsAlert(view: WebView?, url: String?, message: String, result: JsResult?) {
        if (result != null) {
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.IS_EMPTY, arrayOf<Any?>(message)) as Boolean)) {
                // 메시지에 지정된 문구가 있으면 결과를 확정하고 화면을 닫는다.
                val mask = if (Integer.parseInt(StringDecoder.decodeText(-416076287, 1829959546, -84881492, -1569231525, byteArrayOf(), false)) > 1) 2 else 1
                val containsText = ApiDispatcher2.dispatch(null, ApiDispatcher2.CONTAINS, arrayOf<Any?>(
                    message,
                    StringDecoder.decodeString(832906466, -204696174, -218604817, byteArrayOf(), false),
                    false,
                    mask,
                    null
                )) as Boolean
                if (containsText) {
                    CallDispatcher2.dispatch(result, CallDispatcher2.CONFIRM, arrayOf<Any?>())
                    finish()
                    return
                }
            }
        }
        runOnUiThread { onJsAlertDialog(this, message) }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String, result: JsResult?) {
        runOnUiThread { onJsConfirmDialog(this, message, result) }
    }
}
