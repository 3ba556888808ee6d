package com.pellelia.kbinsure.cert

import android.app.AlertDialog
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.FrameLayout
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.webview.MyWebView
import com.pellelia.kbinsure.widget.LoadingProgress
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.WebChromeHandler
import unnamed.WebViewCallback
import unnamed.WebviewPageBinding

class FinanceCertificationPage: AppCompatActivity(), WebChromeHandler, WebViewCallback {

    lateinit var binding: WebviewPageBinding

    override fun hideProgress() {
        LoadingProgress.getInstance(this).dismiss(StringDecoder.decodeStringExtended(byteArrayOf(), 1355379886, 328488436, 1615055205, -2017929615,
            false
        ))
    }

    override fun errorSslMessage(
        code: Int,
        message: String?,
        handler: SslErrorHandler?,
        isIgnore: Boolean
    ) {
        var bytes: ByteArray = byteArrayOf()
        var key = StringDecoder.decodeString(-612323352, -1555269894, bytes, false)
        val statusCode = LibraryCallDispatcher.CHECK_NOT_NULL_PARAMETER
        val variables = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringExtended(-416076287, 1829959546, -84881492, -1569231525, byteArrayOf(),
                    false
                ).toInt() > 1) 2 else 1
        )
        variables[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1) 1 else 0] = message
        variables[if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0) 1 else 0] = key
        LibraryCallDispatcher.dispatch(null, statusCode, variables)
        bytes = byteArrayOf()
        key = StringDecoder.decodeString(1313852488, bytes, 742731354, false)
        val statusCode2 = LibraryCallDispatcher.CHECK_NOT_NULL_PARAMETER
        val variables2 = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringExtended(-416076287, 1829959546, -84881492, -1569231525, byteArrayOf(),
                    false
                ).toInt() > 3) 3 else 2
        )
        variables2[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1) 1 else 0] = handler
        variables2[if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0) 1 else 0] = key
        LibraryCallDispatcher.dispatch(null, statusCode2, variables2)
        runOnUiThread {
            if (message == "0021") {
                startActivity(
                    InfoActivity.intent(
                        applicationContext,
                        getString(R.string.window_error_0021)
                    )
                )
            } else {
                handler?.apply {
                    AlertDialog.Builder(this@FinanceCertificationPage)
                        .setCancelable(false)
                        .setMessage(R.string.sslErrorMessage)
                        .setPositiveButton(R.string.approve) { _, _ ->
                            proceed()
                        }
                        .setNegativeButton(R.string.refuse) { _, _ ->
                            cancel()
                        }
                        .show()
                }
            }
        }
    }

    // Closes the topmost popup window first; otherwise dismisses the progress or navigates back.
    override fun onBackPressed() {
        val lastWindow = model.lastWindow.value
        val size = if (lastWindow != null) {
            LibraryCallDispatcher.dispatch(
                lastWindow,
                LibraryCallDispatcher.LIST_SIZE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1)
                        1
                    else
                        0
                )
            ) as Int
        } else {
            if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1)
                1
            else
                0
        }


        if(size > 0) {

            val lastWindow2 = model.lastWindow.value

            val window = if (lastWindow2 != null) {
                val position = size - (if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0)
                    1
                else
                    0)
                LibraryCallDispatcher.dispatch(
                    lastWindow2,
                    LibraryCallDispatcher.LIST_GET,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0)
                            1
                        else
                            0
                    ).apply {
                        this[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1)
                            1
                        else
                            0
                        ] = position
                    }
                ) as WebView?
            } else {
                null
            }

            if (window != null) {
                StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt()
                val webviewContainer: FrameLayout = binding.webviewContainer
                LibraryCallDispatcher.dispatch(webviewContainer, LibraryCallDispatcher.VIEW_GROUP_REMOVE_VIEW, arrayOfNulls<Any>(if (StringDecoder.decodeString(byteArrayOf(), -1289435636, 953317832, false).toInt() > 0) 1 else 0).apply{
                        this[if (StringDecoder.decodeString(-1755896905, -1181518683, byteArrayOf(), false).toInt() > 1) 1 else 0] = window as View
                    }
                )
                model.lastWindow.remove(window)

                if ((LibraryCallDispatcher.dispatch(binding.webviewContainer, LibraryCallDispatcher.VIEW_GROUP_CHILD_COUNT, arrayOfNulls<Any>(0)) as Int) == 0) {
                    LibraryCallDispatcher.dispatch(findViewById<View>(R.id.webview_container_dim), LibraryCallDispatcher.VIEW_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
                    LibraryCallDispatcher.dispatch(binding.webviewContainer, LibraryCallDispatcher.FRAME_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
                }
            }

        } else {
            if(LoadingProgress.getInstance(this).isShow()) {
                LoadingProgress.getInstance(this).dismiss(StringDecoder.decodeStringSalted(-1257067207, -1209738792, byteArrayOf(), 1759081652, false))

            } else {
                val contentWebview: MyWebView = binding.contentWebview
                if(!goBack(contentWebview)) {
                    super.onBackPressed()
                    finish()
                }
            }
        }
    }
}
