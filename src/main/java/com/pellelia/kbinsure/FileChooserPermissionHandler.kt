/*
 * Runs on the thread of the given Looper, because this class is a Handler whose handleMessage is
 * called for each message posted to it. Every message is first passed to LibraryCallDispatcher
 * under messageCheckCode, together with a decoded key. The message's what value then picks one of
 * two actions: launching the WebView file chooser with the captured callback and parameters, or
 * showing an alert on the page through DialogUtils. An exception from either action is sent to
 * LibraryCallDispatcher under exceptionReportCode instead of leaving the looper.
 */
package com.pellelia.kbinsure

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.DialogUtils

/**
 * The chooser's WebView, callback and parameters are captured at construction so the chooser can
 * be launched later from handleMessage, and page is also the activity that the alert is shown on.
 */
internal class FileChooserPermissionHandler(
    private val fileChooser: KBWebViewMainPage.FileChooser,
    private val webView: WebView,
    private val valueCallback: ValueCallback<Array<Uri>>,
    private val fileChooserParams: WebChromeClient.FileChooserParams,
    private val page: KBWebViewMainPage,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val bytes = byteArrayOf()
        val key = StringDecoder.decodeKey(-1468591375, -1005595977, bytes, -1852542795, false)
        // The array has two slots when the decoded count exceeds 1, otherwise one, and the message
        // and key are each put in slot 1 when their decoded value passes its threshold, otherwise
        // in slot 0.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeCount(-80027083, 901448069, 523191349, byteArrayOf(4), false).toInt() > 1) 2 else 1
        )
        checkArgs[if (StringDecoder.decodeText(
                -1285930697, 1409968347, 385537059, byteArrayOf(), -1718592151, false
            ).toInt() > 1
        ) 1 else 0] = msg
        checkArgs[if (StringDecoder.decodeLabel(
                byteArrayOf(), -234703492, -248990024, 926999454, -1263044896, false
            ).toInt() > 0
        ) 1 else 0] = key
        // This dispatch sits before the try block, so an exception thrown here is not reported
        // below and leaves handleMessage.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.messageCheckCode, checkArgs)
        try {
            // what == 0 opens the chooser, anything else shows the permission alert
            if (msg.what == 0) {
                fileChooser.launchFileChooser(webView, valueCallback, fileChooserParams)
            } else {
                val activity: AppCompatActivity = page
                // The array has three slots when the decoded count exceeds 3, otherwise two, and
                // the cast to Array<String> below checks no element.
                val permissions = arrayOfNulls<String>(
                    if (StringDecoder.decodeCount(-80027083, 901448069, 523191349, byteArrayOf(4), false).toInt() > 3) 3 else 2
                )
                permissions[if (StringDecoder.decodeText(
                        -1285930697, 1409968347, 385537059, byteArrayOf(), -1718592151, false
                    ).toInt() > 1
                ) 1 else 0] = StringDecoder.decodeName(-887387840, 1965496507, byteArrayOf(), 466392165, -1213125615, false)
                permissions[if (StringDecoder.decodeLabel(
                        byteArrayOf(), -234703492, -248990024, 926999454, -1263044896, false
                    ).toInt() > 0
                ) 1 else 0] = StringDecoder.decodeLabel(byteArrayOf(), 378462039, 358073066, -239745360, 1745850037, false)
                @Suppress("UNCHECKED_CAST")
                DialogUtils.alert(activity, permissions as Array<String>)
            }
        } catch (e: Exception) {
            // The exception is passed as the receiver and nothing is rethrown, so handleMessage
            // returns normally after reporting.
            LibraryCallDispatcher.dispatch(
                e,
                LibraryCallDispatcher.exceptionReportCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeText(
                            -1285930697, 1409968347, 385537059, byteArrayOf(), -1718592151, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            )
        }
    }
}
