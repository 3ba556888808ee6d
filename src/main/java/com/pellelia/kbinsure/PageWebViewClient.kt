/*
 * Routes WebView navigation and page events for KBWebViewMainPage. URLs that begin with one of
 * several decoded prefixes go to AppUtils as a phone-call, SMS or send action and are kept out of
 * the WebView; all other URLs load normally. Page start creates the page's shared LoadingProgress
 * if needed and shows it. Page finish hides it, extends the login session when an access token
 * exists and notifies the file chooser. SSL, HTTP and load errors go to an SSL task or the page's
 * alert helpers.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pellelia.kbinsure.widget.LoadingProgress
import unnamed.AppUtils
import unnamed.AuthServiceClient
import unnamed.StringDecoder

internal class PageWebViewClient(
    val page: KBWebViewMainPage,
    private val chooser: KBWebViewMainPage.FileChooser
) : WebViewClient() {

    /**
     * Reassigned on every page finish from a decoded integer comparison; false until the first
     * page finishes.
     */
    var timeout: Boolean = false

    /**
     * The request-based overload; both overloads check the same five prefixes in the same order,
     * so the first match wins.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            // WebResourceRequest exists only from API 21, so on older devices this method goes
            // straight to the default at the end.
            if (Build.VERSION.SDK_INT >= 21) {
                val strUrl = request.url.toString()

                if (strUrl.startsWith(StringDecoder.decodeString3(1195802081, -1343076901, byteArrayOf(), 1428656060, false))) {
                    try {
                        var phoneNumber = strUrl
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            // Each match of the decoded pattern is replaced with the same decoded
                            // string that is passed to sendSMSAction, and the result is dialled.
                            val regex = Regex(StringDecoder.decodeString4(-1092155081, byteArrayOf(), 48820847, -1587439803, -1013758220, false))
                            phoneNumber = phoneNumber.replace(regex, StringDecoder.decodeString3(784127946, ByteArray(0), 1204499011, 891536190, false))
                        }
                        AppUtils.phoneCallAction(page, phoneNumber)

                    } catch (e: Exception) {
                        // A failure while building or dialling the number is only logged;
                        // execution still reaches the return below.
                        e.printStackTrace()
                    }
                    // The result comes from parsing a decoded string. A non-numeric value throws,
                    // the outer catch logs it, and the URL falls through to the default handling.
                    return StringDecoder.decodeString3(260673169, -2063116488, byteArrayOf(), -1430427569, false).toInt() > 0

                } else if (strUrl.startsWith(StringDecoder.decodeString3(-1553940475, 841053536, -374051495, byteArrayOf(), false))) {
                    AppUtils.sendSMSAction(page, strUrl, StringDecoder.decodeString3(784127946, ByteArray(0), 1204499011, 891536190, false))

                    return true

                } else if (strUrl.startsWith(StringDecoder.decodeString4(byteArrayOf(), -737505117, 84009915, 2034430129, -993002834, false))) {
                    // The matched prefix is also passed as the third argument, so each branch
                    // tells sendToAction which prefix it matched.
                    AppUtils.sendToAction(page, strUrl, StringDecoder.decodeString4(byteArrayOf(), -737505117, 84009915, 2034430129, -993002834, false))

                    return true

                } else if (strUrl.startsWith(StringDecoder.decodeString4(byteArrayOf(), -889047025, 774126302, 1334531529, -1290013565, false))) {
                    AppUtils.sendToAction(page, strUrl, StringDecoder.decodeString4(byteArrayOf(), -889047025, 774126302, 1334531529, -1290013565, false))

                    return true

                } else if (strUrl.startsWith(StringDecoder.decodeString4(-1265735364, 1603199761, -1987080992, byteArrayOf(), 315650597, false))) {
                    AppUtils.sendToAction(page, strUrl, StringDecoder.decodeString4(-1265735364, 1603199761, -1987080992, byteArrayOf(), 315650597, false))

                    return true

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unmatched URLs, and any exception caught above, take the WebViewClient default.
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The String overload repeats the same prefix routing, returning true for every match. Unlike
     * the request version, it returns the constant true after a dial attempt.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith(StringDecoder.decodeString3(1195802081, -1343076901, byteArrayOf(), 1428656060, false))) {
            try {
                var phoneNumber = url
                if (!TextUtils.isEmpty(phoneNumber)) {
                    val regex = Regex(StringDecoder.decodeString4(-1092155081, byteArrayOf(), 48820847, -1587439803, -1013758220, false))
                    phoneNumber = phoneNumber.replace(regex, StringDecoder.decodeString3(784127946, ByteArray(0), 1204499011, 891536190, false))
                }
                AppUtils.phoneCallAction(page, phoneNumber)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (url.startsWith(StringDecoder.decodeString3(-1553940475, 841053536, -374051495, byteArrayOf(), false))) {
            AppUtils.sendSMSAction(page, url, StringDecoder.decodeString3(784127946, ByteArray(0), 1204499011, 891536190, false))

        } else if (url.startsWith(StringDecoder.decodeString4(byteArrayOf(), -737505117, 84009915, 2034430129, -993002834, false))) {
            AppUtils.sendToAction(page, url, StringDecoder.decodeString4(byteArrayOf(), -737505117, 84009915, 2034430129, -993002834, false))

        } else if (url.startsWith(StringDecoder.decodeString4(byteArrayOf(), -889047025, 774126302, 1334531529, -1290013565, false))) {
            AppUtils.sendToAction(page, url, StringDecoder.decodeString4(byteArrayOf(), -889047025, 774126302, 1334531529, -1290013565, false))

        } else if (url.startsWith(StringDecoder.decodeString4(-1265735364, 1603199761, -1987080992, byteArrayOf(), 315650597, false))) {
            AppUtils.sendToAction(page, url, StringDecoder.decodeString4(-1265735364, 1603199761, -1987080992, byteArrayOf(), 315650597, false))

        } else {
            return super.shouldOverrideUrlLoading(view, url)
        }

        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Created only once per page and then reused by every later page load.
        if (page.loadingProgress == null) {
            // The Handler is bound to the looper of the thread that calls onPageStarted, and every
            // message it receives shows the error alert.
            page.loadingProgress = LoadingProgress.getInstance(page as Activity, Handler(Handler.Callback {
                return@Callback showErrorAlert(page, it)
            }))
        }
        // showLoading and hideLoading both run on the UI thread, so their show and dismiss calls
        // keep the order of page start and finish.
        page.runOnUiThread {
            showLoading(this.page)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Runs before the base call and the session extension, so timeout is already updated when
        // they run.
        timeout = StringDecoder.decodeString4(-750907697, -1865036275, 1867071028, byteArrayOf(), -243070726, false).toInt() > 1
        super.onPageFinished(view, url)

        // 액세스 토큰이 있으면 로그인 세션 연장
        if (!TextUtils.isEmpty(App.getAccessToken())) {
            AuthServiceClient.extendLoginSession()
        }

        page.runOnUiThread {
            hideLoading(this.page)
        }

        // The chooser is told after the loading indicator has been hidden.
        chooser.onPageLoaded(view, url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The SslErrorHandler goes to the task, so this method itself neither proceeds nor
        // cancels; the load waits until the task resolves it.
        KBWebViewMainPageErrorSslTask(page, error.url, false, error.primaryError, handler).execute(error.certificate)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // The last argument is true for subresource requests and false when the main frame itself
        // failed.
        showHttpErrorMessage(page, errorResponse.statusCode, errorResponse.reasonPhrase, !request.isForMainFrame)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        // A null description is shown as an empty message.
        page.alertMessage(description.orEmpty())
    }

    private companion object KBWebViewClient {
        private fun showLoading(page: KBWebViewMainPage) {
            if (page.loadingProgress != null) {
                page.loadingProgress?.show(StringDecoder.decodeString4(byteArrayOf(), -2045579617, -1738157997, 942375404, -1801798926, false))
            }
        }

        private fun hideLoading(page: KBWebViewMainPage) {
            if (page.loadingProgress != null) {
                page.loadingProgress?.dismiss(StringDecoder.decodeString3(byteArrayOf(), 403612459, 108177813, -2058130637, false))
            }
        }

        /**
         * msg is not read. Returning true tells the Handler the message was handled.
         */
        private fun showErrorAlert(page: KBWebViewMainPage, msg: Message?): Boolean {
            // Title, message and button text each pick one of two string resources by comparing a
            // decoded integer with a fixed threshold.
            AppUtils.alertMessage((page as Activity), page.resources.getString(if (StringDecoder.decodeString4(689757880, -492135134, 1981940618, 458461299, byteArrayOf(), false).toInt() > 2131886984) {
                R.string.kb_app_name
            } else {
                R.string.kakao_service_timeout_message
            }), page.resources.getString(if (StringDecoder.decodeString2(byteArrayOf(), -25247202, 1306576245, false).toInt() <= 2131887556) {
                R.string.server_response_error
            } else {
                R.string.service_timeout_message
            }), page.resources.getString(if (StringDecoder.decodeString3(789123170, 211015087, byteArrayOf(), -662616205, false).toInt() <= 2131886482) {
                R.string.btn_ok
            } else {
                R.string.btn_open
            }), null)
            return true
        }
    }
}
