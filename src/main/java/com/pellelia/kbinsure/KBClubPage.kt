/*
 * Shows a web page inside the app and connects it to native phone features and a small key-value
 * store. On creation, the activity reads a page address from its intent, remembers that address's
 * host, and posts the address to the view model, whose observer loads it into the WebView.
 * PageWebViewClient intercepts each navigation. Links matching one of several decoded prefixes go
 * to phone, SMS or send actions, links to a different host open in the external browser, and the
 * rest load in place. JsBridge lets page scripts read and write a map held by App and get the
 * outcome back through a script callback. Page start and finish events show and hide a loading
 * indicator, and page finish also persists cookies and extends the login session.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pellelia.kbinsure.webview.MyWebView
import com.pellelia.kbinsure.widget.LoadingProgress

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher

import org.json.simple.JSONObject

import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.WebViewModel
import unnamed.WebPageBinding
import unnamed.AuthServiceClient
import unnamed.CallDispatcher2
import unnamed.EncodedConfigHolder
import unnamed.ApiDispatcher2
import unnamed.SdkCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.ApiCallDispatcher
import unnamed.LogStream

/**
 * Many decisions here depend on comparing a number parsed from a decoded string against a fixed
 * threshold. These include array sizes, array slots, booleans and the chosen layout. Changing a
 * decoded value can therefore change which slot an argument lands in, not only its content.
 */
class KBClubPage : AppCompatActivity() {

    /**
     * Assigned in onCreate from the inflated layout. Reading it before onCreate runs throws,
     * because it is lateinit.
     */
    lateinit var binding: WebPageBinding
    /**
     * Activity-scoped view model that holds the page address to load and the window-opened flag.
     * The layout binding also receives it.
     */
    val model: WebViewModel by viewModels()
    // Host of the page this screen was opened with; links to other hosts go to the system browser, away from the bridge
    private var siteHost: String? = null

    /**
     * Exposed to page scripts under two decoded names registered in onCreate. All its storage
     * operations act on the single map returned by App.getJavascriptStorageValue(), so every page
     * loaded in this WebView sees the same entries.
     */
    inner class JsBridge {
        /**
         * Runs the storage command cmd against the shared map. If callbackUrl is non-empty, it
         * then reports cmd and the outcome to the page. A null cmd, or one matching no branch,
         * leaves the map untouched and reports the decoded default result. When any step throws,
         * the callback still receives cmd, but with the exception message in place of the result.
         */
        @JavascriptInterface
        fun saveString(cmd: String?, key: String?, value: String?, callbackUrl: String?) {
            try {
                // Default reply used when cmd is null, matches none of the four commands, or is
                // the remove or put command, since only the get and dump branches overwrite it.
                var result: String? = StringDecoder.decodeB(1286133752, 817994369, -1204621377, byteArrayOf(), false)
                if (cmd != null) {
                    when (cmd) {
                        // Deletes key from the shared map. A key that is not present leaves the
                        // map unchanged.
                        StringDecoder.decodeC(-526522724, byteArrayOf(), -193124958, 1473695528, 1394536393, false) -> App.getJavascriptStorageValue().remove(key)
                        // Looks up key. A missing key yields null as the result sent back.
                        StringDecoder.decodeC(-322277807, -2060004709, -467087733, byteArrayOf(), -1423481071, false) -> result = App.getJavascriptStorageValue()[key]
                        // Stores value under key, replacing any earlier value. A null value is
                        // stored as is.
                        StringDecoder.decodeC(byteArrayOf(), -1751882803, 2009627070, -479917880, 1858967033, false) -> App.getJavascriptStorageValue()[key] = value
                        // Serialises the whole shared map to a JSON object string, so a single
                        // call returns every stored entry.
                        StringDecoder.decodeB(1224253199, 1464672637, byteArrayOf(), 63661713, false) -> result = JSONObject(App.getJavascriptStorageValue() as Map<*, *>).toString()
                    }
                }
                // Without a callback name there is nothing to call back into, so the command runs
                // silently.
                if (!TextUtils.isEmpty(callbackUrl)) {
                    // Array length is 2 or 1, depending on a decoded number. Both cmd and result
                    // only fit when it is 2.
                    val values = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeB(-1541628235, -1079213130, byteArrayOf(), 550801559, false)) > 1) 2 else 1)
                    // Slot for cmd. The slot index and the one on the next line each come from
                    // their own decoded comparison, so the two values may share a slot or take
                    // separate ones.
                    values[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = cmd
                    values[if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0] = result
                    // Turns the callback name and the values into a script string, then queues it
                    // for the WebView through evaluateScript.
                    evaluateScript(AppUtils.buildCallbackWithValue(callbackUrl, *values))
                }
            } catch (e: Exception) {
                // Prints the stack trace of the failure. The empty argument array means the call
                // takes no parameters.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0))
                val sequence: CharSequence? = callbackUrl
                val emptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0)
                emptyArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = sequence
                // Reports the failure only when a callback name is present, matching the check in
                // the success path.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, emptyArgs) as Boolean)) {
                    val values = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeB(-1541628235, -1079213130, byteArrayOf(), 550801559, false)) > 1) 2 else 1)
                    values[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = cmd
                    // Sends the exception message in the result slot. If the exception carries no
                    // message, this can be null.
                    values[if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0] =
                            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.EXCEPTION_MESSAGE,
                                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) <= 1) 0 else 1)) as String?
                    evaluateScript(AppUtils.buildCallbackWithValue(callbackUrl, *values))
                }
            }
        }

        /**
         * Builds a script string from a decoded prefix, the given text and a trailing space. It
         * then posts it to the UI thread, where loadScriptInView runs it. Posting is required
         * because JavascriptInterface methods are called off the main thread, while the WebView
         * may only be touched on its own thread.
         */
        private fun evaluateScript(url: String?) {
            StringDecoder.decodeB(byteArrayOf(), -1869647220, -1879693429, 979574260, false)
            val builder = StringBuilder()
            val prefix = StringDecoder.decodeB(byteArrayOf(), 875956425, 1059318273, -2114971276, false)
            val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0)
            prefixArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = prefix
            // StringBuilder appends go through LibraryCallDispatcher. Each call returns the same
            // builder, and the next append continues from it.
            val withPrefix = LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND, prefixArgs) as StringBuilder
            val urlArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0)
            urlArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = url
            val withUrl = LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.APPEND, urlArgs) as StringBuilder
            val charArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0)
            charArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = ' '
            // Final script text: prefix, then url, then one space, turned into a String.
            val content = LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(withUrl, LibraryCallDispatcher.APPEND_CHAR, charArgs) as StringBuilder,
                    LibraryCallDispatcher.TO_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0)) as String
            Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false))
            // A null url stops here, so nothing is posted, even though content was already built.
            if (url != null) {
                val page = this@KBClubPage
                Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false))
                // Captures the outer activity so the posted block can reach its binding after this
                // method returns.
                page.binding.webView.post { loadScriptInView(page, content) }
            }
        }

        /**
         * Runs on the UI thread. It puts a second decoded prefix in front of the script text and
         * loads the result into the WebView, so the page runs the callback script.
         */
        private fun loadScriptInView(page: KBClubPage, content: String) {
            val webView: MyWebView = page.binding.webView
            val builder = StringBuilder()
            val prefix = StringDecoder.decodeC(567073765, -708715639, 2137536725, byteArrayOf(), -2007553579, false)
            val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0)
            prefixArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = prefix
            val withPrefix = LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND, prefixArgs) as StringBuilder
            val contentArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1507506260, 885421794, -873598556, -1408987356, byteArrayOf(), false)) > 0) 1 else 0)
            contentArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) > 1) 1 else 0] = content
            // Loading the combined string through loadUrl is what makes the WebView run it.
            webView.loadUrl(LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.APPEND, contentArgs) as StringBuilder,
                    LibraryCallDispatcher.TO_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -1932280916, -2080627945, 629660359, false)) <= 1) 0 else 1)) as String)
        }
    }

    /**
     * Only tracks window opening and closing in model.flagWindowOpened. All other chrome behaviour
     * comes from WebChromeClient.
     */
    inner class PageChromeClient : WebChromeClient() {
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            // Each handler boxes a boolean and writes it to the flag with setValue, which requires
            // the main thread. WebView calls these callbacks there.
            val flagWindowOpened: MutableLiveData<Boolean> = model.flagWindowOpened
            // The boolean written on close comes from a decoded comparison, not a literal, so its
            // value is set by the decoded string.
            val opened = Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -487564854, 1871821918, false)) > 1
            val boxArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(-649471728, byteArrayOf(), -434451196, false)) > 0) 1 else 0)
            boxArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -487564854, 1871821918, false)) > 1) 1 else 0] = opened
            val boxed = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.BOX_BOOLEAN, boxArgs) as Boolean?
            val valueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(-649471728, byteArrayOf(), -434451196, false)) > 0) 1 else 0)
            valueArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -487564854, 1871821918, false)) <= 1) 0 else 1] = boxed
            LibraryCallDispatcher.dispatch(flagWindowOpened, LibraryCallDispatcher.SET_VALUE, valueArgs)
        }

        /**
         * Records the flag, then returns the default result from WebChromeClient. The page's
         * window request is therefore not handled here.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            val flagWindowOpened: MutableLiveData<Boolean> = model.flagWindowOpened
            val opened = Integer.parseInt(StringDecoder.decodeA(-649471728, byteArrayOf(), -434451196, false)) > 0
            val boxArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(-649471728, byteArrayOf(), -434451196, false)) > 0) 1 else 0)
            boxArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -487564854, 1871821918, false)) > 1) 1 else 0] = opened
            val boxed = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.BOX_BOOLEAN, boxArgs) as Boolean?
            val valueArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(-649471728, byteArrayOf(), -434451196, false)) > 0) 1 else 0)
            valueArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -487564854, 1871821918, false)) <= 1) 0 else 1] = boxed
            LibraryCallDispatcher.dispatch(flagWindowOpened, LibraryCallDispatcher.SET_VALUE, valueArgs)
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    /**
     * Wiring order matters. The binding must exist before clients, settings and the bridge are
     * attached. The URL observer must be registered before the intent's address is posted, or that
     * first address would not be loaded through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        // Picks one of two layouts by comparing a decoded number with a fixed threshold. Both
        // layouts must produce a WebPageBinding, or the cast below fails.
        val layoutId = if (Integer.parseInt(StringDecoder.decodeC(-1297115767, -1463532046, -946906039, byteArrayOf(), 285781891, false)) <= 2131558710) R.layout.page_kb_club else R.layout.page_kb_pay
        // Arguments are the activity and the layout id. Their slots and the array length come from
        // decoded comparisons.
        val contentArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -1660059185, -1097027502, false)) > 3) 3 else 2)
        contentArgs[if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0] = activity
        contentArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -229093853, 501447883, 1467722504, false)) > 0) 1 else 0] = layoutId
        val dataBinding = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.SET_CONTENT_VIEW, contentArgs) as ViewDataBinding
        // The cast throws if the inflated layout does not produce a WebPageBinding.
        binding = dataBinding as WebPageBinding
        binding.setModel(model)
        val backButton: ImageView = binding.backButton
        // The header back button always closes the screen. It does not step back through WebView
        // history, unlike the hardware key in onKeyDown.
        val listener = View.OnClickListener { finish() }
        val clickArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -229093853, 501447883, 1467722504, false)) > 0) 1 else 0)
        clickArgs[if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0] = listener
        LibraryCallDispatcher.dispatch(backButton, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, clickArgs)
        // Both clients are inner classes, so they read siteHost and model from this activity.
        binding.webView.webViewClient = PageWebViewClient()
        binding.webView.webChromeClient = PageChromeClient()
        val webSettings: WebSettings = binding.webView.settings
        val switchOn = Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -229093853, 501447883, 1467722504, false)) > 0
        // Turns one WebSettings switch on or off, based on a decoded comparison. The three calls
        // after it apply further settings through CallDispatcher2.
        LibraryCallDispatcher.dispatch(webSettings, LibraryCallDispatcher.WEB_SETTING_SWITCH, arrayOf<Any?>(switchOn))
        CallDispatcher2.dispatch(binding.webView.settings, CallDispatcher2.WEB_OPTION_ENABLED, arrayOf<Any?>(true))
        CallDispatcher2.dispatch(binding.webView.settings, CallDispatcher2.SET_PLUGIN_STATE, arrayOf<Any?>(WebSettings.PluginState.ON))
        CallDispatcher2.dispatch(binding.webView.settings, CallDispatcher2.WEB_OPTION_DISABLED, arrayOf<Any?>(false))
        val jsBridge = JsBridge()
        // The same JsBridge instance is registered under two decoded names, so scripts using
        // either name reach the same storage map.
        binding.webView.addJavascriptInterface(jsBridge, StringDecoder.decodeB(-1426351949, 2127069178, byteArrayOf(), -943227239, false))
        binding.webView.addJavascriptInterface(jsBridge, StringDecoder.decodeC(1207676829, 1282894619, byteArrayOf(), 1574117038, 869520223, false))

        val receivedPageUrl: MutableLiveData<String> = model.receivedPageUrl
        val owner: LifecycleOwner = this
        // Loads every non-empty URL posted to the model
        val action: (String?) -> Unit = { url ->
            val emptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1782286930, -1313407489, 986875788, byteArrayOf(), false)) > 0) 1 else 0)
            emptyArgs[if (Integer.parseInt(StringDecoder.decodeB(-888241389, -806653693, byteArrayOf(), 488563833, false)) <= 1) 0 else 1] = url
            if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, emptyArgs) as Boolean)) {
                // The emptiness check above ensures url is a non-empty string here, so the
                // non-null assertion holds.
                binding.webView.loadUrl(url!!)
            }
        }
        // Observes with this activity as lifecycle owner. Loads happen only while the screen is at
        // least started, and the observer is removed when the screen is destroyed.
        val observer = Observer<String> { value -> action(value) }
        CallDispatcher2.dispatch(receivedPageUrl, CallDispatcher2.OBSERVE, arrayOf<Any?>(owner, observer))
        // Reads the start address from the intent extra under a decoded key. If the extra is
        // missing, this gives null.
        val pageUrl = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.GET_STRING_EXTRA,
                arrayOf<Any?>(StringDecoder.decodeC(byteArrayOf(), 747660625, -1047824583, 375952267, 70987297, false))) as String?
        siteHost = Uri.parse(pageUrl.orEmpty()).host
        // Setting the value fires the observer above, which loads the page. A null or empty
        // address leaves the WebView blank.
        LibraryCallDispatcher.dispatch(model.receivedPageUrl, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(pageUrl))
    }

    /**
     * Handles one hardware key. Key code 4 or 5 is chosen by a decoded comparison, and only the
     * event whose action reads 0 counts. Other keys and actions fall through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val handled = true
        // Reads the event's action through EncodedConfigHolder and compares it with 0. Other
        // action values skip the branch.
        if ((EncodedConfigHolder.dispatchLibraryCall(event, EncodedConfigHolder.KEY_EVENT_ACTION,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0)) as Int) == 0
                && keyCode == (if (Integer.parseInt(StringDecoder.decodeB(1899909235, byteArrayOf(), 520876293, 1454859037, false)) <= 5) 4 else 5)) {
            // Steps back through page history first. The screen closes only when there is no
            // earlier page.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
            // Returns handled (true) or false, depending on a decoded comparison. That result
            // decides whether the event still goes on to the default handling.
            return if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -229093853, 501447883, 1467722504, false)) <= 0) false else handled
        }
        // Keys not matched above get the default Activity behaviour.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Decides where each link goes and drives the loading indicator, cookie persistence and
     * session extension around page loads.
     */
    inner class PageWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Pages with an invalid certificate are not loaded
            handler.cancel()
        }

        /**
         * Each page start marks LogStream and shows the indicator before procHeaderListener runs.
         * Whether the indicator is shown or dismissed depends on a decoded boolean.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogStream.markStart()
            val page = this@KBClubPage
            Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false))
            page.showProgress(Integer.parseInt(StringDecoder.decodeC(1695773102, -978708608, 517310179, byteArrayOf(), 1584364594, false)) > 0)
            page.procHeaderListener(view, url)
        }

        /**
         * Request-based variant. On SDK 21 and above it routes every link itself and always
         * returns true, with in-site links loaded by an explicit loadUrl. Below 21 it returns
         * false and leaves loading to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val sdkInt = Build.VERSION.SDK_INT
            val ignoreCaseOff = false
            if (sdkInt >= 21) {
                // A null request yields a null Uri, which the following conversion turns into a
                // string or null.
                val uri = if (request != null) SdkCallDispatcher.invokeSdkMethod(request, SdkCallDispatcher.REQUEST_URL,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0)) as Uri? else null
                val stringArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1695773102, -978708608, 517310179, byteArrayOf(), 1584364594, false)) > 0) 1 else 0)
                stringArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0] = uri
                // Converts the Uri to text. If the result is null, a decoded fallback string is
                // used so the prefix checks below always have a string.
                var urlString = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.VALUE_TO_STRING, stringArgs) as String?
                if (urlString == null) {
                    urlString = StringDecoder.decodeC(2090949192, byteArrayOf(), 146958337, 1312374767, 1492642561, false)
                }
                // Prefix arguments, in order: url, prefix, ignore-case flag, a mask value, and a
                // trailing null. Here the flag and the slots come from decoded comparisons. In the
                // later checks the flag is a literal false and the mask is 2.
                val telPrefix = StringDecoder.decodeC(-468091730, -1453883244, byteArrayOf(), 439896846, 48524200, false)
                val ignoreCase = Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1
                val defaultMask = if (Integer.parseInt(StringDecoder.decodeB(1714077349, -1747492998, 1243577865, byteArrayOf(), false)) > 3) 3 else 2
                val telArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1651831598, byteArrayOf(), 326450318, -278044816, false)) > 6) 6 else 5)
                telArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0] = urlString
                telArgs[if (Integer.parseInt(StringDecoder.decodeC(1695773102, -978708608, 517310179, byteArrayOf(), 1584364594, false)) > 0) 1 else 0] = telPrefix
                telArgs[if (Integer.parseInt(StringDecoder.decodeB(1714077349, -1747492998, 1243577865, byteArrayOf(), false)) > 1) 2 else 1] = ignoreCase
                telArgs[if (Integer.parseInt(StringDecoder.decodeA(1550712779, byteArrayOf(), 1473025710, false)) > 4) 4 else 3] = defaultMask
                telArgs[4] = null
                // Checks run in a fixed order, and the first match wins. The order is the phone
                // prefix, the SMS prefix, then three prefixes each passed to sendTo as its action.
                // Reordering them changes which handler gets a URL that matches more than one
                // prefix.
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, telArgs) as Boolean) {
                    this@KBClubPage.openTel(urlString)
                    return true
                }
                val smsPrefix = StringDecoder.decodeB(byteArrayOf(), 1875451094, -137336751, -743700505, false)
                // SMS links pass the whole URL as the recipient, plus a decoded message text, to
                // sendSMS.
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(urlString, smsPrefix, ignoreCaseOff, 2, null)) as Boolean) {
                    this@KBClubPage.sendSMS(urlString, StringDecoder.decodeC(2090949192, byteArrayOf(), 146958337, 1312374767, 1492642561, false))
                    return true
                }
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(urlString,
                                StringDecoder.decodeC(1073048974, 263063691, byteArrayOf(), -1248930174, 661677389, false), ignoreCaseOff, 2, null)) as Boolean) {
                    // The matched prefix doubles as the action string for sendTo, so each of these
                    // three prefixes launches its own action.
                    this@KBClubPage.sendTo(urlString, StringDecoder.decodeC(1073048974, 263063691, byteArrayOf(), -1248930174, 661677389, false))
                    return true
                }
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(urlString,
                                StringDecoder.decodeB(1213399940, byteArrayOf(), 1069065565, 1753145479, false), ignoreCaseOff, 2, null)) as Boolean) {
                    this@KBClubPage.sendTo(urlString, StringDecoder.decodeB(1213399940, byteArrayOf(), 1069065565, 1753145479, false))
                    return true
                }
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(urlString,
                                StringDecoder.decodeC(byteArrayOf(), -1163857384, -229555985, -457521030, -1733776699, false), ignoreCaseOff, 2, null)) as Boolean) {
                    this@KBClubPage.sendTo(urlString, StringDecoder.decodeC(byteArrayOf(), -1163857384, -229555985, -457521030, -1733776699, false))
                    return true
                }
                // Host comparison ignores case. A host that differs from the start page's host
                // opens in the external browser. When both hosts are null, Kotlin treats them as
                // equal, so the link stays in the WebView. If siteHost is null, every link with a
                // host goes outside.
                if (!Uri.parse(urlString).host.equals(siteHost, true)) {
                    AppUtils.openOutSideBrowser(this@KBClubPage, urlString)
                    return true
                }
                if (view != null) {
                    // In-site links are loaded explicitly. Returning true below then stops the
                    // WebView from loading them a second time.
                    ApiDispatcher2.dispatchApi(view, ApiDispatcher2.LOAD_URL, arrayOf<Any?>(urlString))
                }
                return true
            }
            // Reached only on SDK versions below 21, where the WebView handles the navigation
            // normally.
            return false
        }

        /**
         * String-based variant for older WebView callbacks. It runs the same prefix chain, host
         * check and in-place load, but uses a literal mask of 2 for the non-phone checks.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            val ignoreCaseOff = false
            val defaultMask = 2
            // A null url is not intercepted, and the method returns false so the WebView handles
            // it.
            if (url != null) {
                val page = this@KBClubPage
                Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false))
                val telPrefix = StringDecoder.decodeC(-468091730, -1453883244, byteArrayOf(), 439896846, 48524200, false)
                val ignoreCase = Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1
                val telMask = if (Integer.parseInt(StringDecoder.decodeB(1714077349, -1747492998, 1243577865, byteArrayOf(), false)) > 1) 2 else 1
                // The array length here is 5 or 4 by a decoded comparison, while slots 3 and 4 are
                // written directly. Any change must keep the array at least 5 long.
                val telArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(1651831598, byteArrayOf(), 326450318, -278044816, false)) > 4) 5 else 4)
                telArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0] = url
                telArgs[if (Integer.parseInt(StringDecoder.decodeC(1695773102, -978708608, 517310179, byteArrayOf(), 1584364594, false)) > 0) 1 else 0] = telPrefix
                telArgs[if (Integer.parseInt(StringDecoder.decodeB(1714077349, -1747492998, 1243577865, byteArrayOf(), false)) > 3) 3 else 2] = ignoreCase
                telArgs[3] = telMask
                telArgs[4] = null
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, telArgs) as Boolean) {
                    page.openTel(url)
                    return true
                }
                val smsPrefix = StringDecoder.decodeB(byteArrayOf(), 1875451094, -137336751, -743700505, false)
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(url, smsPrefix, ignoreCaseOff, defaultMask, null)) as Boolean) {
                    page.sendSMS(url, StringDecoder.decodeC(2090949192, byteArrayOf(), 146958337, 1312374767, 1492642561, false))
                    return true
                }
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(url,
                                StringDecoder.decodeC(1073048974, 263063691, byteArrayOf(), -1248930174, 661677389, false), ignoreCaseOff, defaultMask, null)) as Boolean) {
                    page.sendTo(url, StringDecoder.decodeC(1073048974, 263063691, byteArrayOf(), -1248930174, 661677389, false))
                    return true
                }
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(url,
                                StringDecoder.decodeB(1213399940, byteArrayOf(), 1069065565, 1753145479, false), ignoreCaseOff, defaultMask, null)) as Boolean) {
                    page.sendTo(url, StringDecoder.decodeB(1213399940, byteArrayOf(), 1069065565, 1753145479, false))
                    return true
                }
                if (SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.STARTS_WITH, arrayOf<Any?>(url,
                                StringDecoder.decodeC(byteArrayOf(), -1163857384, -229555985, -457521030, -1733776699, false), ignoreCaseOff, defaultMask, null)) as Boolean) {
                    page.sendTo(url, StringDecoder.decodeC(byteArrayOf(), -1163857384, -229555985, -457521030, -1733776699, false))
                    return true
                }
                // Same host rule as the request-based variant, including the case where both hosts
                // are null.
                if (!Uri.parse(url).host.equals(siteHost, true)) {
                    AppUtils.openOutSideBrowser(page, url)
                    return true
                }
                ApiDispatcher2.dispatchApi(view, ApiDispatcher2.LOAD_URL, arrayOf<Any?>(url))
                return true
            }
            // Reached only when url is null.
            return false
        }

        /**
         * Every finished page persists cookies, extends the login session if a token exists, and
         * then hides the indicator.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Below SDK 21 cookies are saved with CookieSyncManager.sync. Newer versions use
            // CookieManager.flush, so the session cookies set by the page are written to storage.
            if (Build.VERSION.SDK_INT < 21) {
                SdkCallDispatcher.invokeSdkMethod(SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.COOKIE_SYNC_MANAGER_INSTANCE,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0)) as CookieSyncManager,
                        SdkCallDispatcher.COOKIE_SYNC,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0))
            } else {
                SdkCallDispatcher.invokeSdkMethod(SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.COOKIE_MANAGER_INSTANCE,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0)) as CookieManager,
                        SdkCallDispatcher.COOKIE_FLUSH,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0))
            }
            // The access token is checked for emptiness only. A null or empty token skips the
            // session extension.
            val accessToken: CharSequence? = App.getAccessToken()
            val emptyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(1695773102, -978708608, 517310179, byteArrayOf(), 1584364594, false)) > 0) 1 else 0)
            emptyArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false)) > 1) 1 else 0] = accessToken
            if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_TEXT_EMPTY, emptyArgs) as Boolean)) {
                AuthServiceClient.extendLoginSession()
            }
            val page = this@KBClubPage
            Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), 150137838, -1544974928, false))
            // Hides the indicator at the end of each page finish, balancing the call made at page
            // start.
            page.hideProgress()
        }
    }

    /**
     * Shows or dismisses the shared LoadingProgress on the main thread. It launches a coroutine in
     * a new scope built on the main dispatcher, so callers on any thread end up updating the UI
     * there.
     */
    fun showProgress(isShow: Boolean) {
        val context: CoroutineContext = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.MAIN_DISPATCHER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0)) as MainCoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -229093853, 501447883, 1467722504, false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0] = context
        // A new scope is created on every call, with no link to this activity's lifecycle.
        val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
        // LoadingProgress.getInstance is called with this activity each time. show and dismiss
        // both pass the same decoded tag.
        val block: suspend CoroutineScope.() -> Unit = {
            val instance = LoadingProgress.getInstance(this@KBClubPage)
            if (isShow) {
                instance.show(StringDecoder.decodeA(-1161378860, -7663592, byteArrayOf(), false))
            } else {
                instance.dismiss(StringDecoder.decodeA(-1161378860, -7663592, byteArrayOf(), false))
            }
        }
        val defaultMask = if (Integer.parseInt(StringDecoder.decodeC(1659648173, 1790813122, 1481563756, 1609298268, byteArrayOf(), false)) > 4) 4 else 3
        // Launch arguments: the scope, two nulls, the block, a mask value and a trailing null.
        // Slot indices come from decoded comparisons, so the block only reaches the intended slot
        // if those values line up.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decodeB(byteArrayOf(), -229093853, 501447883, 1467722504, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -1660059185, -1097027502, false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeC(1659648173, 1790813122, 1481563756, 1609298268, byteArrayOf(), false)) > 2) 3 else 2] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decodeB(1899909235, byteArrayOf(), 520876293, 1454859037, false)) > 3) 4 else 3] = defaultMask
        launchArgs[if (Integer.parseInt(StringDecoder.decodeB(1857215490, byteArrayOf(), -1292612593, -1940561299, false)) > 4) 5 else 4] = null
        val job = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, launchArgs) as Job
    }

    fun procHeaderListener(webView: WebView?, url: String?) {
    }

    /**
     * Delegates to AppUtils with this activity, passing the recipient text unchanged. For links,
     * that is the whole URL including its prefix.
     */
    fun sendSMS(to: String?, message: String?) {
        AppUtils.sendSMSAction(this as Activity, to, message)
    }

    /**
     * Passes the whole URL and the action string to AppUtils.sendToAction for this activity.
     */
    fun sendTo(url: String?, action: String?) {
        AppUtils.sendToAction(this as Activity, url, action)
    }

    /**
     * Cleans the phone text with a decoded regular expression and replacement, then starts the
     * phone action. A null or empty number skips the cleaning and is passed on as it is.
     */
    fun openTel(_number: String?) {
        var number = _number
        try {
            // Skipping empty input keeps the non-null assertion below from failing on null.
            if (!TextUtils.isEmpty(number)) {
                number = Regex(StringDecoder.decodeC(1225558870, -118177943, byteArrayOf(), 930357538, 2036422222, false))
                        .replace(number!!, StringDecoder.decodeC(1698838684, byteArrayOf(), 249765967, 1642444350, 1671029575, false))
            }
            // Receives either the cleaned number or the original null or empty value.
            AppUtils.phoneCallAction(this as Activity, number)
        } catch (e: Exception) {
            // Any failure, whether in the regex or the phone action, is printed and swallowed, so
            // a bad tel link does not close the screen.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeC(byteArrayOf(), -1848232733, 1310045881, -2091833670, 2100370084, false)) > 1) 1 else 0))
        }
    }

    /**
     * Dismisses the shared LoadingProgress directly on the calling thread. It passes a different
     * decoded string from the tag used by showProgress; that string is the replacement text
     * openTel uses.
     */
    fun hideProgress() {
        LoadingProgress.getInstance(this as Activity).dismiss(StringDecoder.decodeC(1698838684, byteArrayOf(), 249765967, 1642444350, 1671029575, false))
    }
}
