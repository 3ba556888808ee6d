package com.pellelia.kbinsure.cert

import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.widget.LoadingProgress
import kotlin.text.Regex
import unnamed.AppUtils
import unnamed.IWebChromeClient
import unnamed.IWebViewClient
import unnamed.StringDecoder
import unnamed.WebviewPageBinding

class FinanceCertificationPage : AppCompatActivity(), IWebChromeClient, IWebViewClient {
    lateinit var binding: WebviewPageBinding

    override fun procHeaderListener(webView: WebView, url: String) {
        runOnUiThread {
            if (url.startsWith("wkwebview:menu:home")) {
                finish();
                return@runOnUiThread
            }
            // Takes the session values passed as query parameters of the url
            val index = url.indexOf("appKey=")
            if (index != -1) {
                val params = url.substring(index).split("&", limit = 5)
                for (i in params) {
                    val values = i.split("=", limit = 2)
                    if (values.size != 2) continue
                    val (key, value) = values[0] to values[1]
                    when (key) {
                        "appKey" -> {
                            model.intAppKey = value.toIntOrNull(10) ?: 0
                            unnamed.AppService.activityApp = value
                        }
                        "userName" -> unnamed.AppService.userName = value
                        "appUserName" -> unnamed.AppService.appUserName = value
                        "fhasLogined" -> model.fhasLogined = value.toIntOrNull(10) ?: 0
                        "fPlatform" -> model.fPlatform = value.toIntOrNull(10) ?: 1
                    }
                }
            }
        }
    }
    override fun sendSMS(to: String, message: String) {
        AppUtils.sendSMSAction(this, to, message)
    }

    override fun sendTo(url: String, action: String) {
        AppUtils.sendToAction(this, url, action)
    }

    override fun openTel(_number: String) {
        try {
            val number = _number
                ?.takeIf { !TextUtils.isEmpty(it) }
                ?.replace(
                    Regex(StringDecoder.decodeWithTwoKeys(1917704238, byteArrayOf(), 1936241332, false)),
                    StringDecoder.decodeWithFourKeys(-1102074630, byteArrayOf(), 2133808617, 189870610, -1748157592, false)
                )
                ?: _number
            AppUtils.phoneCallAction(this, number)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestAudioPermission() {
    }

    override fun showProgress(isShow: Boolean) {
        val progress = LoadingProgress.getInstance(this)
        if (isShow) {
            progress.show(StringDecoder.decodeWithFourKeys(487547827, byteArrayOf(), 2133148624, -1123990175, 1168454931, false))
        } else {
            progress.dismiss(StringDecoder.decodeWithFourKeys(487547827, byteArrayOf(), 2133148624, -1123990175, 1168454931, false))
        }
    }

    override fun onTitleChanged(titleText: String) {
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String,
        defaultValue: String?,
        result: JsPromptResult?
    ) {
    }

    override fun tryShowCustomView(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ) {
        // Opens the requested window in a new WebView stacked on the container
        val newWindow = WebView(view.context)
        newWindow.settings.run {
            javaScriptEnabled = true
            userAgentString = userAgentString + StringDecoder.decodeWithFourKeys(759684174, 1058703715, -730971110, -272685274, byteArrayOf(), false)
        }
        binding.webviewContainer.addView(newWindow)
        model.lastWindow.add(newWindow)
        if (binding.webviewContainer.childCount > 0) {
            runOnUiThread {
                binding.webviewContainer.visibility = View.VISIBLE
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWindow

        resultMsg.sendToTarget()
        newWindow.webViewClient = object : WebViewClient() {
        }
    }

    override fun tryCloseCustomView(window: WebView?) {
        if (window != null) {
            binding.webviewContainer.removeView(window)
            model.lastWindow.remove(window)
            if (binding.webviewContainer.childCount == 0) {
                binding.webviewContainer.visibility = View.GONE
            }
        }
    }
}
