package unnamed

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ScrollView
import com.pellelia.kbinsure.webview.MyWebView
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.text.Regex
import org.json.JSONObject

// Formats the current date with the decoded pattern and parses the result as a number.
fun getYear(): Int {
    val calendar = ApiCallDispatcher.dispatch(
        null,
        ApiCallDispatcher.CALENDAR_GET_INSTANCE,
        arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
    ) as Calendar?
    val simpleDateFormat = SimpleDateFormat(StringDecoder.decodeValue(-1324375787, byteArrayOf(), -980241299, -664747191, -2075229697, false))
    val date = ApiCallDispatcher.dispatch(
        calendar,
        ApiCallDispatcher.CALENDAR_GET_TIME,
        arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
    ) as Date?
    val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
    formatArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = date
    val year = ApiCallDispatcher.dispatch(simpleDateFormat, ApiCallDispatcher.DATE_FORMAT_FORMAT, formatArgs) as String
    val toIntArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
    toIntArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = year
    return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_INT, toIntArgs) as Int
}

fun JSONObject.json(name: String) =
    try { getJSONObject(name) } catch (ex: Exception) { null }

fun String?.justNumber() = run {
    val sequence: CharSequence? = this
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
    checkArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = sequence
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_NULL_OR_EMPTY, checkArgs) as Boolean)) {
        if (this != null) {
            val regex = Regex(StringDecoder.decodeText(-500723810, 1737994585, byteArrayOf(), false))
            val replacement = StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false)
            val replaceArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1)
            replaceArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = sequence
            replaceArgs[if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() <= 0) 0 else 1] = replacement
            RegexCallDispatcher.dispatch(regex, RegexCallDispatcher.REGEX_REPLACE, replaceArgs) as String?
        } else null
    } else StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false)
}

// Reads the whole file into a string, creating the file first if it is missing.
fun readUUID(file: File): String {
    val value = StringBuffer(StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false))
    StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
    StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
    try {
        if (!file.exists()) file.createNewFile()
        val reader = FileReader(file)
        while (true) {
            val read = reader.read()
            StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
            val endOfStream = if (StringDecoder.decodeNumber(byteArrayOf(), 1944568282, 1594394893, 750331533, false).toInt() > -2) -1 else -2
            if (read == endOfStream) {
                reader.close()
                break
            }
            value.append(read.toChar())
        }
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0))
    }
    return LibraryCallDispatcher.dispatch(value, LibraryCallDispatcher.TO_STRING, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)) as String
}

fun writeUUID(file: File?, uuid: String?) {
    var writer: FileWriter? = null
    try {
        writer = FileWriter(file)
        writer.write(uuid)
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0))
    }
    writer?.let {
        try {
            it.close()
        } catch (e: Exception) {
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0))
        }
    }
}

fun CookieManager.setCookieAllow(webView: WebView) {
    try {
        setAcceptCookie(StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0)
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
            setAcceptThirdPartyCookies(webView, StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0)
        }
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1))
    }
}

fun setGlobalLayoutListenerRemoved(view: View?, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener?): Unit? {
    if (view != null) {
        val observer = LibraryCallDispatcher.dispatch(
            view,
            LibraryCallDispatcher.VIEW_GET_VIEW_TREE_OBSERVER,
            arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as ViewTreeObserver?
        if (observer != null) {
            val removeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
            removeArgs[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = globalLayoutListener
            LibraryCallDispatcher.dispatch(observer, LibraryCallDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs)
            return Unit
        }
    }
    return null
}

fun setScrollChangedListener(scrollView: ScrollView?, showingView: View?) {
    if (scrollView != null) {
        StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
        val viewTreeObserver = ApiCallDispatcher.dispatch(
            scrollView,
            ApiCallDispatcher.VIEW_GET_VIEW_TREE_OBSERVER,
            arrayOfNulls<Any>(if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as ViewTreeObserver?
        val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { resetViewVisibility(showingView) }
        ApiCallDispatcher.dispatch(
            viewTreeObserver, ApiCallDispatcher.ADD_ON_SCROLL_CHANGED_LISTENER,
            arrayOfNulls<Any>(if (StringDecoder.decodeNumber(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0)
                .apply { this[if (StringDecoder.decodeValue(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = onScrollChangedListener }
        )
    }
}

fun MyWebView.setScrollChangedListener(showingView: View) {
    setOnScrollChangeListener(MyWebView.OnScrollChangeListener { webView, scrollX, scrollY, oldScrollX, oldScrollY ->
        updateViewVisibility(showingView, webView, scrollX, scrollY, oldScrollX, oldScrollY)
    })
}

fun JSONObject.string(name: String) =
    try { getString(name) } catch (ex: Exception) { StringDecoder.decodeNumber(1808119087, -1561610609, 623641394, byteArrayOf(), false) }
