/*
 * Handles browser-chrome events for a MyWebView hosted in KBWebViewMainPage: popup windows,
 * alerts, window closing, console output, permission requests, page titles and file choosers. Each
 * popup made in onCreateWindow gets its own instance of this client, with the new view as
 * newWebView. That keeps permission grants and nested popups tied to the view that asked. The page
 * object is the shared state: its binding holds the web view container and the title view,
 * mFilePathCallback holds the one pending file-chooser callback, and checkRunCamera continues the
 * chooser flow. Most callbacks first pass their arguments, with decoded strings, through
 * LibraryCallDispatcher.dispatch before doing their own work.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.pellelia.kbinsure.webview.MyWebView
import com.pellelia.kbinsure.webview.SubJavascriptInterface
import com.pellelia.kbinsure.widget.myLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.CallDispatcher2
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.PermissionRequester
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder

// Chrome client for a window opened from the main page's web view.
class KBWebViewMainPageChromeClient(
    val fileChooser: KBWebViewMainPage.FileChooser,
    val page: KBWebViewMainPage,
    val newWebView: MyWebView) : WebChromeClient() {
    /**
     * Builds a full child web view for a window.open request and returns true to tell WebView that
     * a window was supplied. The child gets JavaScript, a plain WebViewClient, the same bridge
     * name and a fresh instance of this client, so it can open further windows in turn.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val window = MyWebView(page)
        window.settings.javaScriptEnabled = true
        window.webViewClient = WebViewClient()
        // Passing the new window as newWebView means a permission request from the child stores
        // its pRequest on the child, not on the parent.
        window.webChromeClient = KBWebViewMainPageChromeClient(fileChooser, page, window)
        window.addJavascriptInterface(SubJavascriptInterface(page, window, KBWebViewChromeHandler(fileChooser, page)), MyWebView.JAVA_BRIDGE_NAME)
        // The child is added to the page's shared container, so onCloseWindow and
        // fileChooser.closeWindow are what take it out again.
        page.binding.webviewContainer.addView(window)
        (resultMsg.obj as WebView.WebViewTransport).webView = window
        resultMsg.sendToTarget()
        return true
    }
    /**
     * Returning true keeps WebView from showing its own dialog. The JsResult is handed to
     * JsAlertHandler, which runs in a new main-thread coroutine, and the page's script stays
     * blocked until that result is answered.
     */
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        // Each alert gets a fresh CoroutineScope on Dispatchers.Main, so the handler runs on the
        // UI thread after this callback has already returned.
        CoroutineScope(Dispatchers.Main).launch { JsAlertHandler(page, message, result, false)(this) }
        return true
    }
    override fun onCloseWindow(window: WebView) {
        // In these argument arrays, each size expression clamps a decoded number to 2 or 3, and
        // each index expression clamps one to 0 or 1, so slots are filled only within those
        // bounds.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it <= 3) 2 else 3}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = window
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it <= 0) 0 else 1}] = StringDecoder.decodeStringC(392550485,110211491,1312383823,byteArrayOf(), 2084944158, false)
        })
        // Detaching is left to fileChooser.closeWindow, called after the base implementation has
        // run.
        super.onCloseWindow(window)
        fileChooser.closeWindow(window)
    }
    /**
     * Logs each console message at error level and then returns whatever the base class returns
     * for it.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it <= 3) 2 else 3}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = consoleMessage
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringB(byteArrayOf(),1206507293,-2078076804,97939977, false)
        })
		// The log text comes from a chain of dispatch calls on one StringBuilder, innermost first.
		// The chain takes a decoded string, a String read from the message, a second decoded
		// string, an Int read from it, a third decoded string and another String read from it. A
		// last call turns the result into the String passed to myLog.e.
		myLog.e(KbInsureConfig.TAG, LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.decodedConstant062, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = StringDecoder.decodeStringB(-1583988215,671738179,byteArrayOf(),-2088399696, false)
        }), LibraryCallDispatcher.decodedConstant062, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = ApiDispatcher.invokeApi(consoleMessage, ApiDispatcher.dispatchCode044, arrayOfNulls<Any>(StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0})) as String
        }), LibraryCallDispatcher.decodedConstant062, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = StringDecoder.decodeStringB(1837495397,1460751804,byteArrayOf(),-2042485700, false)
        }), LibraryCallDispatcher.decodedConstant089, arrayOf<Any?>(ApiDispatcher.invokeApi(consoleMessage, ApiDispatcher.dispatchCode098, arrayOfNulls<Any>(0)) as Int)
        ), LibraryCallDispatcher.decodedConstant062, arrayOf<Any?>(StringDecoder.decodeStringC(-1151242559,-1371878490,270903,-1267734868,byteArrayOf(), false))
        ), LibraryCallDispatcher.decodedConstant062, arrayOf<Any?>(ApiDispatcher.invokeApi(consoleMessage, ApiDispatcher.dispatchCode133, arrayOfNulls<Any>(0)) as String)
        ), LibraryCallDispatcher.decodedConstant080, arrayOfNulls<Any>(0)) as String)
        return super.onConsoleMessage(consoleMessage)
    }
    /**
     * Works through the request's resources one at a time. For a resource that the dispatch check
     * accepts, it either grants at once, when both runtime permissions are already held, or asks
     * for them first and grants from the handler callback.
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant150, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = request
        })
        // The resource list is read once here. The grant calls below read it again from the
        // request and pass it on as the granted set.
        val resources =ApiDispatcher2.dispatchApi(request, ApiDispatcher2.settingCode015, arrayOfNulls<Any>(StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0})) as Array<String>
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant185, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 1) 2 else 1}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = resources
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringC(-2117135624,byteArrayOf(),2130566480,343270513,428520244, false)
        })
        // The start index is 0 or 1, depending on the decoded number. When it is 1, the first
        // resource is never examined; an empty array runs no iterations.
        for (index in StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0} until resources.size) {
            val r = resources[index]
            // Each resource that passes this check goes through the branch below again, so a
            // request listing several matching resources can be granted or prompted more than
            // once.
            val hasPermission = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant164, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 3) 3 else 2}).also {
                it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = StringDecoder.decodeStringA(614058796,311589301,byteArrayOf(), false)
                it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = r
            }) as Boolean
            if (hasPermission) {
                // Both permission names must be granted; if either one is missing, the request is
                // deferred to the handler path.
                if (page.checkSelfPermission(StringDecoder.decodeStringC(-2024347204,248843922,1487159173,byteArrayOf(),-1279539623, false)) == PackageManager.PERMISSION_GRANTED &&
                    page.checkSelfPermission(StringDecoder.decodeStringB(1710216600,-1866509490,879226370, byteArrayOf(), false)) == PackageManager.PERMISSION_GRANTED) {
                    // pRequest is stored on the view first, so the grant runs against the same
                    // request object that any later code on that view will see.
                    newWebView.pRequest = request
                    ApiDispatcher2.dispatchApi(newWebView.pRequest, ApiDispatcher2.settingCode030, arrayOf<Any?>(ApiDispatcher2.dispatchApi(request, ApiDispatcher2.settingCode015, arrayOfNulls<Any>(0))))
                } else {
					// Local aliases captured by the handler lambda; pRequest here is the view,
					// whose pRequest field is set when msg.what is 0.
					val pRequest = newWebView
					val activity = page
					// Result of the permission check: 0 grants the request, 1 shows a toast
					val handlerCallback = Handler.Callback { msg ->
						LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 3) 3 else 2}).also() {
								it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = pRequest
								it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringB(1192222999,byteArrayOf(),759891927,1205141649, false)
							}
						)
						LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 3) 3 else 2}).also() {
								it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = activity
								it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringC(-1696987027,byteArrayOf(),628168632,1185051320,1699508895, false)
							}
						)
						// Any msg.what other than 0 or 1 falls through the when with no action,
						// but the callback still returns true.
						LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 1) 2 else 1}).also() {
								it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = msg
								it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringC(1411975948,-181197426,-1957626826,byteArrayOf(),-514482950, false)
							}
						)
						when (msg.what) {
							0 -> {
								pRequest.pRequest = request
								ApiDispatcher2.dispatchApi(pRequest.pRequest, ApiDispatcher2.settingCode030, arrayOf<Any?>(ApiDispatcher2.dispatchApi(request, ApiDispatcher2.settingCode015, arrayOfNulls<Any>(StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}))))
							}
							1 -> {
								// A Toast is obtained from one dispatch call, using the activity,
								// a decoded string and 0, and is then passed to a second dispatch
								// call with no arguments.
								LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant135, arrayOf(activity, StringDecoder.decodeStringB(-775970191,578594188,1591817957,byteArrayOf(), false), 0)) as Toast, LibraryCallDispatcher.decodedConstant138, arrayOf<Any?>())
							}
						}
						// Returning true marks the message as handled, so Handler does not call
						// its own handleMessage.
						true
					}
					// On API 23 and above, PermissionRequester drives the prompt and reports back
					// through this handler. Below that, a dispatch call on a new Handler with
					// argument 0 stands in for it, and its Boolean result is discarded.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						PermissionRequester(page, Handler(handlerCallback)).checkPermissionVoIp()
					} else {
						LibraryCallDispatcher.dispatch(Handler(handlerCallback), LibraryCallDispatcher.decodedConstant188, arrayOf<Any?>(0)) as Boolean
					}
				}
			}
        }
    }
    /**
     * After logging the arguments and calling the base implementation, the head title is updated
     * only when both dispatch checks on the title return false.
     */
    override fun onReceivedTitle(view: WebView, title: String?) {
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 1) 2 else 1}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = view
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] =  StringDecoder.decodeStringC(945924748,2131354472,393737291,byteArrayOf(),-338379367, false)
        })
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 1) 2 else 1}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = title
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringA(755877764,-1914725988,byteArrayOf(), false)
        })
        super.onReceivedTitle(view, title)
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}).also {
                it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = title
            }) as Boolean)) {
            // The SDK call gets the title, a decoded string, a Boolean that is true only when the
            // decoded number exceeds 1, an Int of 2 or 3, and null.
            if (!(SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.sdkCallCode145, arrayOf<Any?>(title, StringDecoder.decodeStringC(-774677729,1099835824,-1890196284,byteArrayOf(),-1597732231, false), StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt() > 1, StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 3) 3 else 2}, null)) as Boolean)) {
                // The cast throws ClassCastException if page is not an Activity.
                val mainActivity = page as Activity
                var mainPageBinding = page.binding
                // If the binding is null, the dispatch below runs, and if that call returns, the
                // !! that follows throws NullPointerException.
                if (mainPageBinding == null) {
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant121, arrayOf<Any?>(StringDecoder.decodeStringB(-834277987,byteArrayOf(),1649570231,-790626922, false)))
                }
                // The text passed to updateHeadTitle is read from the view through
                // CallDispatcher2, not taken from the title parameter.
                AppUtils.updateHeadTitle(mainActivity, mainPageBinding!!.wvMain, CallDispatcher2.dispatch(view, CallDispatcher2.webViewTextCode, arrayOfNulls<Any>(0)) as String?)
            }
        }
    }
    /**
     * Keeps a single pending chooser callback on the page and lets checkRunCamera decide how to
     * proceed. Returning true commits this client to answering filePathCallback later, through the
     * page.
     */
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 3) 3 else 2}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = webView
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringB(1962169509,byteArrayOf(),-108990392,2096156861, false)
        })
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 1) 2 else 1}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = filePathCallback
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringB(-115896488,byteArrayOf(),925431222,195631977, false)
        })
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 850828806,1538418031,767010421,1406034398, false).toInt().let{if (it > 3) 3 else 2}).also {
            it[StringDecoder.decodeStringB(byteArrayOf(), -1773512387,-2083586734,-1680085071, false).toInt().let{if (it > 1) 1 else 0}] = fileChooserParams
            it[StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}] = StringDecoder.decodeStringB(-1520130646,byteArrayOf(),776005930,1516022140, false)
        })
		myLog.d(KbInsureConfig.TAG, StringDecoder.decodeStringC(byteArrayOf(), -1800723352,-627574088,-1468811097,-558372075, false))
		// Any earlier callback is dispatched with a one-slot array whose slot 0 is null, and then
		// dropped. This means a chooser that was never answered is not simply overwritten.
		if (page.mFilePathCallback != null) {
            page.mFilePathCallback?.let{CallDispatcher2.dispatch(it, CallDispatcher2.receiveValueCode, arrayOfNulls<Any>(StringDecoder.decodeStringC(byteArrayOf(), 771483193,679643444,1421588521,249610784, false).toInt().let{if (it > 0) 1 else 0}).also {
                it[0] = null
            })}
            page.mFilePathCallback = null
        }
        // From here on, the page owns the new callback; checkRunCamera and the page's later result
        // handling are expected to use and clear this field.
        page.mFilePathCallback = filePathCallback
		// Below Lollipop, hasCapture is always false, so checkRunCamera gets false whatever the
		// params say.
		val hasCapture = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ApiDispatcher.invokeApi(fileChooserParams, ApiDispatcher.dispatchCode149, arrayOfNulls<Any>(0)) as Boolean
                else false
        // Builds a debug line from a StringBuilder: a decoded string first, then the hasCapture
        // Boolean, then a final call that yields the String.
        myLog.d(KbInsureConfig.TAG, LibraryCallDispatcher.dispatch(ApiCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.decodedConstant062, arrayOf<Any?>(StringDecoder.decodeStringA(-1645733344,-724966286,byteArrayOf(), false))), ApiCallDispatcher.appendBooleanCode, arrayOf<Any?>(hasCapture)), LibraryCallDispatcher.decodedConstant080, arrayOfNulls<Any>(0)) as String)
        page.checkRunCamera(hasCapture)
        return true
    }
}
