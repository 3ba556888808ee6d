/*
 * Bridges WebView chrome events to the main page: window closing goes to the file chooser, while
 * geolocation and audio requests go through PermissionRequester. Each permission check reports
 * back by sending a Message to a Handler, whose lambda calls a private method that reads msg.what
 * and answers the WebView or shows a toast.
 */
package com.pellelia.kbinsure

import android.os.Build
import android.os.Handler
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.Toast

import com.pellelia.kbinsure.widget.myLog

import unnamed.KbInsureConfig
import unnamed.PermissionRequester
import unnamed.StringDecoder
import unnamed.WebChromeHandler

/**
 * The file chooser is used only to close windows; the page is the context for permission checks
 * and toasts.
 */
class KBWebViewChromeHandler(private val fileChooser: KBWebViewMainPage.FileChooser, private val page: KBWebViewMainPage) : WebChromeHandler {
    override fun tryCloseCustomView(window: WebView) {
        myLog.d(KbInsureConfig.TAG, StringDecoder.decodeWithFourKeys(965847637, -743732434, 2059833290, 2052446638, byteArrayOf(), false))
        this.fileChooser.closeWindow(window)
    }

    override fun tryShowCustomView(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message) {
    }

    override fun onTitleChanged(titleText: String) {
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult) {
    }

    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult) {
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        // The geolocation answer is not given here but later, when PermissionRequester posts its
        // result to this Handler.
        PermissionRequester(page, Handler { msg -> this.resolveGeolocationPermission(callback, origin, msg) }).checkPermissionLocation()
    }

    // Receives the result of the location permission check and answers the origin's request.
    private fun resolveGeolocationPermission(callback: GeolocationPermissions.Callback, origin: String, msg: Message): Boolean {
        // Only a what of 0 invokes the callback.
        if (msg.what == 0) {
            // The second argument allows access when the parsed number is above 0; the third asks
            // the WebView to retain the decision.
            callback.invoke(origin, if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1032742096, -1170888569, byteArrayOf(), 692462043, 1965609994, false)) > 0) true else false, true)
        }
        // Returning true marks the message as handled by this Handler.
        return true
    }

    override fun requestAudioPermission() {
        val handler = Handler { msg -> this.notifyAudioPermissionResult(page, msg) }
        // Runtime permission checks only exist from API 23 (M); older versions skip straight to
        // sending a result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequester(page, handler).checkPermissionVoIp()
        } else {
            handler.sendEmptyMessage(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1149315699, 1943323385, -620533604, -1571832014, false)) > 1) 1 else 0)
        }
    }

    // Receives the result of the audio permission check; shows a toast when it reports 1.
    private fun notifyAudioPermissionResult(page: KBWebViewMainPage, msg: Message): Boolean {
        if (msg.what == 1) {
            // The duration is 1 (LENGTH_LONG) when the parsed number exceeds 1, else 0
            // (LENGTH_SHORT).
            Toast.makeText(page, StringDecoder.decodeWithFourKeys(byteArrayOf(), -68231103, -1406977655, -1956452314, -495319197, false), if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1149315699, 1943323385, -620533604, -1571832014, false)) > 1) 1 else 0).show()
        }
        return true
    }
}
