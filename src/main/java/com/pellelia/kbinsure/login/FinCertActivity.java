/*
 * Hosts a web page in a WebView and returns a signed message from it as this activity's result.
 * onCreate styles the window and inflates the layout, then setUI copies the action, callback url
 * and sign data from the launching intent and submenu_webcontent finds the views and calls
 * initWebView. initWebView installs the web clients, the settings and the JsBridge before
 * loadFinCert loads FINCERT_URL, and every finished page runs loadSdk and initSdk.
 * JsBridge.startCheck picks manage or sign for the page, and JsBridge.onSign turns the data it
 * receives into uppercase hex in authValidEntry and calls setResultData to finish. Popup web views
 * opened by the page live both in mWebviewContiner and in lastWindow, which the back key and
 * tryCloseCustomView unwind from the end. Most calls go through dispatcher classes keyed by int
 * constants, and many array sizes, slot indexes and choices come from decoded strings parsed as
 * integers.
 */
package com.pellelia.kbinsure.login;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher;
import com.pellelia.kbinsure.widget.myLog;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import org.json.JSONObject;
import unnamed.AuthValidEntry;
import unnamed.StringDecoder;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import android.util.Base64;
import com.pellelia.kbinsure.App;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import unnamed.AppUtils;
import unnamed.RequestInfo;
import unnamed.CallDispatcher2;
import unnamed.CryptoUtil2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebView;
import java.io.Serializable;
import unnamed.AuthRequestData;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import com.pellelia.kbinsure.webview.MyWebViewClient;
import unnamed.ApiDispatcher2;
import unnamed.WebViewCallback;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import unnamed.AppInitializer;
import android.content.Context;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import unnamed.WebChromeHandler;
import unnamed.WebViewChromeClient;
import unnamed.SdkCallDispatcher;
import android.webkit.JavascriptInterface;
import android.widget.Toast;
import com.google.android.gms.common.util.Hex;
import unnamed.KbInsureConfig;
/**
 * Activity that drives the signing page. It extends the app's own
 * com.pellelia.kbinsure.AppCompatActivity, so lifecycle calls such as onCreate, onBackPressed and
 * onNewIntent pass through that base class first. State lives in public fields that the inner web
 * clients, the chrome handler, the JsBridge and the private builders all read and write directly,
 * with no synchronization. Work that arrives on the bridge thread is moved to the UI thread before
 * it touches views or evaluates script.
 */
public class FinCertActivity extends AppCompatActivity {
    /**
     * Log tag. It is also the dialog title in onJsAlert and onJsConfirm and the leading text of
     * the progress keys built by the web client callbacks. Because it is a public, non-final
     * field, reassigning it changes those titles and keys as well as the log output.
     */
    public String TAG = FinCertActivity.class.getSimpleName();
    /**
     * Address that loadFinCert loads into mWebView. submenu_webcontent passes initWebView a string
     * decoded from the same four arguments through decodeSecond instead of decodeString3, but the
     * page that is actually loaded comes from this field.
     */
    public final String FINCERT_URL = StringDecoder.decodeString3(1615436231, new byte[]{}, -1106364781, 1071079500, false);
    /**
     * The same decodeString4 call with the same arguments produces the second value put into the
     * init parameter map in genSdkInitParam. That map gets the value from its own call, not from
     * this field.
     */
    public final String FINCERT_APIKEY = StringDecoder.decodeString4(-711679306, new byte[]{}, -1232706098, 1192989252, 675381118, false);
    public final String FINCERT_SECRET = StringDecoder.decodeString3(381262354, -2030513426, 755820028, new byte[]{}, false);

    /**
     * 机构代码
     */
    public final String FINCERT_ORGCODE = StringDecoder.decodeString3(-2001004309, new byte[]{}, 1975657479, 1445822220, false);
    public final String ANDROID_APP = StringDecoder.decodeString2(1039045838, new byte[]{}, -1341524421, false);

    /**
     * Holds the popup web views that tryShowCustomView creates. While it has children it is made
     * visible together with the dim view, and onBackPressed and tryCloseCustomView hide both again
     * once its child count drops to zero. It is assigned in submenu_webcontent and is null before
     * then.
     */
    public FrameLayout mWebviewContiner;
    /**
     * Main page web view, assigned in submenu_webcontent from a MyWebView in the layout.
     * initWebView returns early while it is null, and most other methods dereference it without a
     * check, so they rely on setUI having run from onCreate first.
     */
    public WebView mWebView;
    /**
     * Values copied from the launching intent in setUI. mAction decides between manage and sign in
     * JsBridge.startCheck and is sent back with callbackUrl in setResultData. When signData is
     * non-empty, genSdkSignParam sends it as the single entry of its sign list; otherwise that
     * method builds a replacement string itself.
     */
    public String mAction, callbackUrl, signData;
    /**
     * Result object created in onCreate. JsBridge.onSign gives it the hex signed message, and
     * setResultData puts it into the result intent right after.
     */
    public AuthValidEntry authValidEntry;
    /**
     * Shared progress indicator from LoadingProgress.getInstance in onCreate. The web client
     * callbacks show and dismiss it, and onBackPressed dismisses a visible one before it tries the
     * page history.
     */
    public LoadingProgress loadingProgress;
    /**
     * The watcher and the listener are both kept so that onDestroy can unregister the same
     * listener instance that submenu_webcontent registered.
     */
    public SoftKeyboardStateWatcher softKeyboardStateWatcher;
    public SoftKeyboardStateWatcher.SoftKeyboardStateListener softKeyboardStateListener;
    /**
     * Stack of popup web views in the order they were opened. tryShowCustomView appends,
     * onBackPressed removes the last element, and tryCloseCustomView removes a given view. Its
     * entries are meant to mirror the children of mWebviewContiner; both removal paths take the
     * view out of the container and out of this list.
     */
    public ArrayList<WebView> lastWindow = new ArrayList<WebView>();

    /**
     * Decides whether the main web view has history to go back to. It reads this.mWebView rather
     * than its argument. The WEBVIEW_CAN_GO_BACK dispatch picks the branch, and inside each branch
     * the value returned, result or false, is fixed by comparing a decoded integer with a
     * constant. result starts as true and is not reassigned, so it only names the positive
     * outcome.
     */
    private boolean canGoBack(WebView view) {
        try {
            WebView webView = this.mWebView;
            boolean result = true;
            // The argument array passed with the query is 0 or 1 elements long depending on a
            // decoded integer compared with 1; its single possible slot is left null.
            if ((Boolean) ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.WEBVIEW_CAN_GO_BACK,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0])) {
                return Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) <= 0 ? false : result;
            }
            return Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) <= 1 ? false : result;
        } catch (Throwable throwable) {
            // Anything thrown above, including NumberFormatException from parsing decoded text,
            // leaves through rethrowUnchecked unwrapped, so callers see the original exception
            // type without this method declaring it.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds the JSON text that manage() hands to the page. Three decoded key/value pairs are put
     * into a LinkedHashMap through the MAP_PUT dispatch and the map is serialized with new
     * JSONObject. If serialization throws, the method logs the failure and returns null. Failures
     * while filling the map are not caught by that inner try; they escape through the outer catch
     * and rethrowUnchecked.
     */
    private String genIssueParam() {
        try {
            // A LinkedHashMap keeps the entries in put order whenever the map is iterated, so the
            // three pairs keep the order written below.
            LinkedHashMap<String,String> hashMap = new LinkedHashMap<>();
            // Each entry is put through the dispatcher as a key/value argument array.
            String firstKey = StringDecoder.decodeString3(-1453988656, 488850583, 563623451, new byte[]{}, false);
            String firstValue = StringDecoder.decodeString2(-986335751, -673766086, new byte[]{}, false);
            // The array length and the two slot indexes for the key and the value are each chosen
            // by comparing a decoded integer with a small constant. Changing any of these
            // comparisons changes what the MAP_PUT dispatch receives for this pair.
            Object[] firstEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = firstKey;
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = firstValue;
            // The map itself is the receiver of the dispatch; the entry array carries what is put.
            ApiCallDispatcher.dispatch(hashMap, ApiCallDispatcher.MAP_PUT, firstEntry);
            String secondKey = StringDecoder.decodeString4(-1896771363, 632726148, -446492237, -1982567018, new byte[]{}, false);
            String secondValue = StringDecoder.decodeString4(1780301542, 359424782, -1102893993, new byte[]{}, -2051418992, false);
            Object[] secondEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) <= 3 ? 2 : 3];
            secondEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = secondKey;
            secondEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = secondValue;
            ApiCallDispatcher.dispatch(hashMap, ApiCallDispatcher.MAP_PUT, secondEntry);
            String thirdKey = StringDecoder.decodeString3(new byte[]{}, -1932807051, 418448597, -1852124551, false);
            String thirdValue = StringDecoder.decodeString2(1262304980, new byte[]{}, 2089156394, false);
            // Unlike the first two entries, this length test compares with 1 and picks 1 or 2. A
            // decoded value of 1 or less gives a one-element array, so at most one of the two
            // writes below can land in its own slot.
            Object[] thirdEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) <= 1 ? 1 : 2];
            thirdEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = thirdKey;
            thirdEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = thirdValue;
            ApiCallDispatcher.dispatch(hashMap, ApiCallDispatcher.MAP_PUT, thirdEntry);
            try {
                // Only the conversion to JSON is guarded by the inner try. An Exception here is
                // logged and turned into a null return, while a failure in the puts above is
                // rethrown instead.
                Object jsonObject = new JSONObject(hashMap);
                String toString = jsonObject.toString();
                return toString;
            }catch (Exception e) {
                // Failure logging prints the stack trace, writes a fixed debug line, then writes
                // an error line made of a decoded prefix followed by the exception message, each
                // piece appended through LibraryCallDispatcher on a StringBuilder.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0]);
                myLog.d(TAG, StringDecoder.decodeString4(-37145739, 2051590848, 1395174073, -1597105601, new byte[]{}, false));
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeString4(1020341383, -1829291389, new byte[]{}, 1442586231, -1045471999, false)}), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{(String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_MESSAGE, new Object[0])}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
                // manage() does not check for null; string concatenation turns this result into
                // the text null inside the script it evaluates.
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds the JSON text for initSdk, which runs after every finished page. Six pairs are put in
     * order: the value from the FINCERT_ORGCODE decode call, the value from the FINCERT_APIKEY
     * decode call, two more decoded pairs, the per-install identifier from getUniqueValueNew, and
     * a last decoded pair. Serialization errors are logged and give null, which initSdk embeds as
     * the text null.
     */
    private String genSdkInitParam() {
        try {
            // Entries go in a fixed order, and the LinkedHashMap keeps that order when new
            // JSONObject iterates the map.
            LinkedHashMap<String,String> data = new LinkedHashMap<>();
            String firstKey = StringDecoder.decodeString3(-1682587539, new byte[]{}, 807532893, -1580128413, false);
            // Identical decodeString3 call and arguments to FINCERT_ORGCODE's initializer; this
            // map gets the value from its own call.
            String firstValue = StringDecoder.decodeString3(-2001004309, new byte[]{}, 1975657479, 1445822220, false);
            Object[] firstEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = firstKey;
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = firstValue;
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, firstEntry);
            String secondKey = StringDecoder.decodeString4(-240535644, new byte[]{}, 1032098827, -1047814179, -525082213, false);
            // Identical decodeString4 call and arguments to FINCERT_APIKEY's initializer.
            String secondValue = StringDecoder.decodeString4(-711679306, new byte[]{}, -1232706098, 1192989252, 675381118, false);
            Object[] secondEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 1 ? 2 : 1];
            secondEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = secondKey;
            secondEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = secondValue;
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, secondEntry);
            String thirdKey = StringDecoder.decodeString3(new byte[]{}, -1268897311, -210956364, 1323454439, false);
            String thirdValue = StringDecoder.decodeString4(-1384219259, 86010456, 1846578666, new byte[]{}, 2054079165, false);
            Object[] thirdEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 1 ? 2 : 1];
            thirdEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = thirdKey;
            thirdEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = thirdValue;
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, thirdEntry);
            String fourthKey = StringDecoder.decodeString3(-962067470, 1127486534, new byte[]{}, -954600476, false);
            String fourthValue = StringDecoder.decodeString4(-1574765403, 1557452677, 578797056, new byte[]{}, 1148519296, false);
            Object[] fourthEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 1 ? 2 : 1];
            // These two slots are written as 0 and 1 directly, so the decoded length above must be
            // at least 2. A length of 1 would throw ArrayIndexOutOfBoundsException, which the
            // outer catch rethrows unchanged.
            fourthEntry[0] = fourthKey;
            fourthEntry[1] = fourthValue;
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, fourthEntry);
            String fifthKey = StringDecoder.decodeString4(1387190090, 600928434, 712155271, 703160622, new byte[]{}, false);
            // Reading the identifier can create it. On a first run getUniqueValueNew generates a
            // random UUID and stores it encrypted, so later init calls send the same value unless
            // that save failed.
            String uniqueValueNew = getUniqueValueNew();
            // From here the entries are plain two-element literals in key, value order, with no
            // decoded sizing or indexing.
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, new Object[]{fifthKey, uniqueValueNew});
            String sixthKey = StringDecoder.decodeString2(new byte[]{}, 1014804765, 280437122, false);
            String sixthValue = StringDecoder.decodeString4(1012239480, -518149247, -1188270550, -748742493, new byte[]{}, false);
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, new Object[]{sixthKey, sixthValue});
            try {
                JSONObject jsonObject = new JSONObject(data);
                return jsonObject.toString();
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_PRINT_STACK_TRACE, new Object[0]);
                myLog.d(TAG, StringDecoder.decodeString3(new byte[]{}, -433046743, -1266904736, 745313931, false));
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeString4(1020341383, -1829291389, new byte[]{}, 1442586231, -1045471999, false)}), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{(String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_MESSAGE, new Object[0])}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
                // initSdk embeds a null return as the text null between its prefix and suffix.
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }


    /**
     * Builds the nested JSON text that sign() hands to the page. Maps are filled through MAP_PUT
     * and nested as values: output holds a Boolean flag and an option pair; rpReq holds a request
     * pair and then output; chaJson holds the sign list and another pair; cha_jsonReq wraps
     * chaJson; cha_jsonData holds one pair; root holds rpReq, cha_jsonReq and cha_jsonData in that
     * order. The result has the shape {rpReqKey:{reqKey:..., outputKey:{flagKey:...,
     * optionKey:...}}, chaJsonReqKey:{chaJsonKey:{signKey:[...], chaKey:...}},
     * chaJsonDataKey:{dataKey:...}}.
     */
    private String genSdkSignParam() {
        try {
            // Raw map types, because the values mix strings, a Boolean, a list and nested maps.
            LinkedHashMap output = new LinkedHashMap<>();
            String flagKey = StringDecoder.decodeText(-1791131647, -469701407, 104043763,
                    new byte[]{}, false);
            // The flag's truth comes from a decoded integer compared with 0. It is boxed through
            // the BOOLEAN_VALUE_OF dispatch before being stored, so the map holds a Boolean object
            // rather than text.
            boolean isOnlyOneCert = Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520, new byte[]{},
                    1540910321, false)) > 0;
            int booleanValueOf = ApiCallDispatcher.BOOLEAN_VALUE_OF;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = isOnlyOneCert;
            Boolean flagValue = (Boolean) ApiCallDispatcher.dispatch(null, booleanValueOf, flagArgs);
            int putFlag = ApiCallDispatcher.MAP_PUT;
            Object[] flagEntry = new Object[Integer.parseInt(StringDecoder.decodeString(1518650676, 1965974982, -587489539,
                    new byte[]{}, 1093753818, false)) > 1 ? 2 : 1];
            flagEntry[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = flagKey;
            flagEntry[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321,
                    false)) > 0 ? 1 : 0] = flagValue;
            // The flag pair goes into output first, so it precedes the option pair when output is
            // serialized.
            ApiCallDispatcher.dispatch(output, putFlag, flagEntry);
            String optionKey = StringDecoder.decode(1649325872, -1243087520, new byte[]{}, false);
            String optionValue = StringDecoder.decodeText(2024277203, -2031454882, -1766164438, new byte[]{},
                    false);
            int putOption = ApiCallDispatcher.MAP_PUT;
            Object[] optionEntry = new Object[Integer.parseInt(StringDecoder.decodeString(1518650676, 1965974982, -587489539,
                    new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            optionEntry[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = optionKey;
            optionEntry[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321,
                    false)) > 0 ? 1 : 0] = optionValue;
            ApiCallDispatcher.dispatch(output, putOption, optionEntry);
            // rpReq is the request block: it receives its own decoded pair first and the finished
            // output map second, under outputKey.
            LinkedHashMap rpReq = new LinkedHashMap<>();
            String reqKey = StringDecoder.decode(new byte[]{}, -2067207742, -991359450, false);
            String reqValue = StringDecoder.decodeText(27425161, -490094451, new byte[]{}, -244505851, false);
            int putReq = ApiCallDispatcher.MAP_PUT;
            Object[] reqEntry = new Object[Integer.parseInt(StringDecoder.decodeString(1518650676, 1965974982, -587489539,
                    new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            // Slots 0 and 1 are written directly here, so the decoded length has to be at least 2
            // for this entry.
            reqEntry[0] = reqKey;
            reqEntry[1] = reqValue;
            ApiCallDispatcher.dispatch(rpReq, putReq, reqEntry);
            String outputKey = StringDecoder.decode(500916989, -269754472, new byte[]{},
                    false);
            ApiCallDispatcher.dispatch(rpReq, ApiCallDispatcher.MAP_PUT, new Object[]{outputKey, output});
            // ri is initialized with this activity before any of its getters are used; its device
            // id and request id are read only in the else branch below.
            RequestInfo ri = new RequestInfo();
            ri.init(this);
            LinkedHashMap chaJson = new LinkedHashMap<>();
            String sign = this.signData;
            // A non-empty signData from the intent is sent unchanged, wrapped in a one-element
            // list; otherwise a string is formatted from the device id and the request id. For
            // example, with signData "abc" the sign key maps to the list ["abc"].
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{sign})) {
                String signKey = StringDecoder.decode(-695261019, -1389750429,
                        new byte[]{}, false);
                String[] str = {this.signData};
                // AS_LIST receives the String array as its only argument and returns the list
                // stored under the sign key.
                List listToString = (List) CallDispatcher2.dispatch(null, CallDispatcher2.AS_LIST, new Object[]{str});
                ApiCallDispatcher.dispatch(chaJson, ApiCallDispatcher.MAP_PUT, new Object[]{signKey, listToString});
            } else {
                // Only this branch records the request id in App, so the stored last request id
                // changes only when the activity was launched without sign data.
                App.setLastRequestId(ri.getRequestId());
                String signKey = StringDecoder.decode(-695261019, -1389750429,
                        new byte[]{}, false);
                String[] str = new String[1];
                // Formatting uses the default locale and a decoded format string. formatArgs
                // travels as one Object[] element beside locale and format, so the STRING_FORMAT
                // dispatch receives three arguments: the device id and the request id fill the
                // format's placeholders.
                Locale locale = (Locale) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_LOCALE, new Object[0]);
                String format = StringDecoder.decodeString(new byte[]{}, -16481641, 1651782222, 1745158272, -1445257242, false);
                Object[] formatArgs = {ri.getDeviceId(), ri.getRequestId()};
                str[0] = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FORMAT,
                        new Object[]{locale, format, formatArgs});
                List listToString = (List) CallDispatcher2.dispatch(null, CallDispatcher2.AS_LIST, new Object[]{str});
                ApiCallDispatcher.dispatch(chaJson, ApiCallDispatcher.MAP_PUT, new Object[]{signKey, listToString});
            }
            // This pair is added after the if/else, so chaJson carries it whichever way the sign
            // list was built, and it comes after the sign key in iteration order.
            String chaKey = StringDecoder.decode(-279711933, 641827990, new byte[]{}, false);
            String chaValue = StringDecoder.decodeText(-1248443318, new byte[]{}, 1737954639, 1633027866,
                    false);
            ApiCallDispatcher.dispatch(chaJson, ApiCallDispatcher.MAP_PUT, new Object[]{chaKey, chaValue});
            LinkedHashMap cha_jsonReq = new LinkedHashMap<>();
            String chaJsonKey = StringDecoder.decodeString(1882163626, -124445573, 602849450,
                    new byte[]{}, 209355181, false);
            // cha_jsonReq exists only to wrap chaJson under one decoded key.
            ApiCallDispatcher.dispatch(cha_jsonReq, ApiCallDispatcher.MAP_PUT, new Object[]{chaJsonKey, chaJson});
            LinkedHashMap cha_jsonData = new LinkedHashMap<>();
            String dataKey = StringDecoder.decodeString(new byte[]{}, -5259633, -1193041347,
                    -1372903246, -1147840682, false);
            String dataValue = StringDecoder.decodeString(-1043548261, new byte[]{}, -1778865594, 808388301, 99791404,
                    false);
            ApiCallDispatcher.dispatch(cha_jsonData, ApiCallDispatcher.MAP_PUT, new Object[]{dataKey, dataValue});
            // root gets rpReq, cha_jsonReq and cha_jsonData in that order, which is also the order
            // in which new JSONObject iterates them.
            LinkedHashMap root = new LinkedHashMap<>();
            String rpReqKey = StringDecoder.decodeText(421740529, new byte[]{},
                    -1568980616, 2087907115, false);
            ApiCallDispatcher.dispatch(root, ApiCallDispatcher.MAP_PUT,
                    new Object[]{rpReqKey, rpReq});
            String chaJsonReqKey = StringDecoder.decode(-1146625409, 189938540, new byte[]{}, false);
            ApiCallDispatcher.dispatch(root, ApiCallDispatcher.MAP_PUT,
                    new Object[]{chaJsonReqKey, cha_jsonReq});
            String chaJsonDataKey = StringDecoder.decodeString(new byte[]{}, -1621900051, 1859801128, 1213115516,
                    121150725, false);
            ApiCallDispatcher.dispatch(root, ApiCallDispatcher.MAP_PUT,
                    new Object[]{chaJsonDataKey, cha_jsonData});
            try {
                // On failure the exception is logged with a decoded prefix and its message and
                // null is returned; sign() then logs and embeds the text null.
                return new JSONObject(root).toString();
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                myLog.d(TAG,
                        StringDecoder.decodeText(new byte[]{}, -1407790864, -199211317, -1539180028, false));
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString(1872846160, -1955167582,
                        new byte[]{}, 1277680446, 1422355662, false);
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{prefix});
                String message = (String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_MESSAGE, new Object[0]);
                myLog.e(tag,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{message}),
                        LibraryCallDispatcher.BUILDER_TO_STRING, new Object[0]));
                return null;
            }
        } catch (Throwable thrown) {
            // Failures outside the inner try, such as NumberFormatException from decoded text or a
            // ClassCastException from a dispatch result, leave through rethrow$ unchanged.
            throw rethrow$(thrown);
        }
    }

    // Runs the certificate list script in the web view without a result callback.
    private void getCertInfoList() {
        // The array length and which slot receives the script are decided by decoded integers; the
        // other slot is explicitly set to null.
        try {
            WebView webView = this.mWebView;
            String script = StringDecoder.decodeString(691964885, -1609619339, -158978450, -2088821815,
                    new byte[]{}, false);
            int evaluate = CallDispatcher2.EVALUATE_JAVASCRIPT;
            Object[] scriptArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1518650676, 1965974982, -587489539,
                    new byte[]{}, 1093753818, false)) <= 3 ? 2 : 3];
            scriptArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = script;
            scriptArgs[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321,
                    false)) <= 0 ? 0 : 1] = null;
            CallDispatcher2.dispatch(webView, evaluate, scriptArgs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a per-install identifier kept encrypted in shared preferences through AppUtils. A
     * non-empty stored value is Base64-decoded, turned into a String and decrypted with
     * CryptoUtil2; if that throws, a decoded default string is returned. With nothing stored, a
     * new random UUID is generated, encrypted, Base64-encoded, saved and returned, even if saving
     * failed.
     */
    private String getUniqueValueNew() {
        try {
            String prefKey = StringDecoder.decodeString(1955801201, 992161702, 584158672, -874092094,
                    new byte[]{}, false);
            // Storage goes through AppUtils with a decoded key. getUniqueValue builds its key from
            // the same four arguments through a different decode method, and opens its preferences
            // file itself.
            String sharedPreferencesString = AppUtils.getSharedPreferencesString(prefKey, this);
            int isEmpty = LibraryCallDispatcher.IS_EMPTY;
            int singleArg = 1;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = sharedPreferencesString;
            // IS_EMPTY is dispatched on the stored string; a non-empty value takes the decrypt
            // path and returns without writing anything.
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmpty, emptyArgs)) {
                // Fallback returned when the stored text cannot be decoded or decrypted. It is
                // assigned before the try so the return below always has a value.
                String gUuidVal = StringDecoder.decodeString(-1132147109, 555022972, -452402758, 393832427, new byte[0], false);
                try {
                    // The stored text is Base64-decoded with a flag chosen from a decoded integer,
                    // turned into a String with the platform default charset, and decrypted with a
                    // CryptoUtil2 mode chosen the same way. The write path below must use the
                    // matching mode and flag, or later reads fall back to the default.
                    gUuidVal = CryptoUtil2.getDecString(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                            -562702900, -1272959087, false)) > 1 ? 1 : 0, new String(Base64.decode(sharedPreferencesString,
                            Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                            -1272959087, false)) > 1 ? 1 : 0)));
                } catch (Exception e) {
                    // Decoding or decryption errors are only printed. The stored value stays as it
                    // is, so later calls reach this fallback again with the same data.
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                            new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                            -562702900, -1272959087, false)) <= 1 ? 0 : singleArg]);
                }
                return gUuidVal;
            }
            // New identifier: the UUID from the RANDOM_UUID dispatch, turned into text by
            // UUID_TO_STRING. A standard UUID string has 36 characters in groups of 8, 4, 4, 4 and
            // 12 hex digits.
            String gUuidVal = (String) LibraryCallDispatcher.dispatch((UUID) LibraryCallDispatcher.dispatch(null,
                    LibraryCallDispatcher.RANDOM_UUID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]), LibraryCallDispatcher.UUID_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]);
            try {
                // The write path reverses the read path: encrypt, take the bytes with the default
                // charset, Base64-encode with the decoded flag, then save under prefKey.
                AppUtils.saveSharedPreferencesString(prefKey,
                        Base64.encodeToString(CryptoUtil2.getEncString(Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                        1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0, gUuidVal).getBytes(),
                        Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                        -1272959087, false)) > 1 ? 1 : 0), this);
            } catch (Exception e) {
                // A failed save is only printed. The new identifier is still returned, but since
                // nothing was stored the next call generates a different one.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) <= 1 ? 0 : singleArg]);
            }
            return gUuidVal;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Moves mWebView back by the number of steps AppUtils.getBackwardUrlFromHistory returns and
     * reports whether it did; onBackPressed closes the screen when the result is false. It checks
     * mWebView for null and canGoBack first, logs the step count, and moves only when the
     * CAN_GO_BACK_OR_FORWARD dispatch accepts the negated count.
     */
    private boolean goBack(WebView view) {
        try {
            WebView webView = this.mWebView;
            boolean wentBack = false;
            // The null check is first, so canGoBack and the history helper are not reached without
            // a web view.
            if (webView != null && canGoBack(view)) {
                int backwardUrlFromHistory = AppUtils.getBackwardUrlFromHistory(this.mWebView);
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString(-1318819129, -1509792663, 1248241070, 571369452,
                        new byte[]{}, false);
                int appendString = LibraryCallDispatcher.APPEND_STRING;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, appendString, prefixArgs);
                int appendInt = LibraryCallDispatcher.APPEND_INT;
                Object[] stepArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                stepArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = backwardUrlFromHistory;
                // Logs a decoded label followed by the step count, assembled through APPEND_STRING
                // and APPEND_INT dispatches.
                myLog.d(tag,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, appendInt, stepArgs),
                        LibraryCallDispatcher.BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) > 1 ? 1 : 0]));
                WebView checkedView = this.mWebView;
                // The count is negated because going back is a negative offset. A count of 2
                // becomes -2, so the check and the move below target the entry two steps back.
                int steps = -backwardUrlFromHistory;
                int canGoBackOrForward = CallDispatcher2.CAN_GO_BACK_OR_FORWARD;
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = steps;
                // The move happens only when the same negative offset passes this check; otherwise
                // nothing moves and false is returned.
                if ((Boolean) CallDispatcher2.dispatch(checkedView, canGoBackOrForward, checkArgs)) {
                    WebView targetView = this.mWebView;
                    int goBackOrForward = CallDispatcher2.GO_BACK_OR_FORWARD;
                    Object[] moveArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                            new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                    moveArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                            -1272959087, false)) > 1 ? 1 : 0] = steps;
                    CallDispatcher2.dispatch(targetView, goBackOrForward, moveArgs);
                    // wentBack becomes true only when this decoded integer is positive, so even
                    // after a successful move the return value depends on that text.
                    if (Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520, new byte[]{},
                            1540910321, false)) > 0) {
                        wentBack = true;
                    }
                }
            }
            // A false result, from any path above, makes onBackPressed run the base back handling
            // and finish().
            return wentBack;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    // Puts the action, callback url and auth entry into the result intent and closes the screen.
    private void setResultData() {
        // The action and callback keys come from the same decodeFirst arguments that setUI uses to
        // read them, so the caller gets both values back under the names it sent. setResult
        // receives -1, the value of Activity.RESULT_OK, or -2, picked by a decoded integer. It is
        // called before finish() so the result is attached when the activity closes.
        try {
            Intent intent = new Intent();

            String actionKey = StringDecoder.decodeFirst(new byte[] {}, -1432703580, -1853689022, false);
            String mAction = this.mAction;
            byte[] sizeSeed = new byte[1];
            sizeSeed[0] = -2;
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1518650676, 1965974982, -587489539, sizeSeed, 1093753818, false)) > 1 ? 2 : 1];
            actionArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = actionKey;
            actionArgs[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0] = mAction;
            // Each string extra is added through the INTENT_PUT_EXTRA_STRING dispatch with its key
            // and value in decoded slots; a null value is passed as it is.
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.INTENT_PUT_EXTRA_STRING, actionArgs);

            String callbackKey = StringDecoder.decodeFirst(new byte[] {}, -1171814677, 1927614205, false);
            String callbackUrl = this.callbackUrl;
            Object[] callbackArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1518650676, 1965974982, -587489539, new byte[] {}, 1093753818, false)) > 1 ? 2 : 1];
            callbackArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = callbackKey;
            callbackArgs[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0] = callbackUrl;
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.INTENT_PUT_EXTRA_STRING, callbackArgs);

            String entryKey = StringDecoder.decodeThird(-34345908, 1450268327, new byte[] {}, -1278015, -1439351995, false);
            AuthValidEntry authValidEntry = this.authValidEntry;
            Object[] entryArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1518650676, 1965974982, -587489539, new byte[] {}, 1093753818, false)) > 1 ? 2 : 1];
            entryArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = entryKey;
            entryArgs[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0] = authValidEntry;
            // authValidEntry goes in through the INTENT_PUT_EXTRA_OBJECT dispatch under a third
            // decoded key. JsBridge.onSign sets its signed message just before calling this
            // method.
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.INTENT_PUT_EXTRA_OBJECT, entryArgs);

            setResult(Integer.parseInt(StringDecoder.decodeThird(-1918664103, new byte[] {}, -58051668, 1324157081, -1518102794, false)) > -2 ? -1 : -2, intent);
            // After finish() the activity is closing; nothing later in the flow touches the web
            // view.
            finish();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the launch extras into mAction, callbackUrl and signData, then builds the web
     * content. Each extra is read through INTENT_GET_STRING_EXTRA under a decoded key. If the sign
     * extra is empty, signData is replaced by getSignedMsg() of an AuthRequestData read as a
     * Serializable extra, when one is present. submenu_webcontent runs afterwards in every case,
     * even when getIntent() returned null and the fields stayed null.
     */
    private void setUI(){
        try {
            if(getIntent() != null){
                Intent actionIntent = getIntent();
                String actionKey = StringDecoder.decodeFirst(new byte[] {}, -1432703580, -1853689022, false);
                // Each lookup array is 0 or 1 long by a decoded comparison and carries only the
                // extra's key.
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = actionKey;
                this.mAction = (String)LibraryCallDispatcher.dispatch(actionIntent, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, actionArgs);

                Intent callbackIntent = getIntent();
                String callbackKey = StringDecoder.decodeFirst(new byte[] {}, -1171814677, 1927614205, false);
                Object[] callbackArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                callbackArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = callbackKey;
                this.callbackUrl = (String)LibraryCallDispatcher.dispatch(callbackIntent, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, callbackArgs);

                Intent signIntent = getIntent();
                String signKey = StringDecoder.decodeThird(new byte[] {}, -2068669558, -1959704614, -624140776, -1331322908, false);
                Object[] signArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                signArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = signKey;
                // The chained assignment stores the extra in signData and keeps a copy in
                // signValue for the emptiness test below.
                String signValue = this.signData = (String)LibraryCallDispatcher.dispatch(signIntent, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, signArgs);

                // Without a plain sign message, fall back to the signed message of the passed request data.
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = signValue;
                if(((Boolean)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, emptyArgs)).booleanValue()){
                    Intent requestIntent = getIntent();
                    String requestKey = StringDecoder.decodeSecond(-1524750244, new byte[] {}, -1640206373, -1263519760, false);
                    Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                    requestArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = requestKey;
                    // When no such extra exists the result is null and signData keeps the value it
                    // already had. An extra of another type makes the cast throw
                    // ClassCastException, which rethrow$ passes on.
                    AuthRequestData localAuthRequestData = (AuthRequestData)(Serializable)LibraryCallDispatcher.dispatch(requestIntent, LibraryCallDispatcher.INTENT_GET_SERIALIZABLE_EXTRA, requestArgs);
                    if(localAuthRequestData != null){
                        this.signData = localAuthRequestData.getSignedMsg();
                    }
                }
            }

            // submenu_webcontent needs the layout inflated by onCreate, which is why setUI is the
            // last step there.
            submenu_webcontent();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the sign parameters from genSdkSignParam to the page. The parameter text is logged at
     * error level, then placed between a decoded script prefix and suffix and evaluated in
     * mWebView with no result callback. JsBridge.startCheck calls this when the action check does
     * not match.
     */
    private void sign(){
        try {
            String clickCbParam = this.genSdkSignParam();
            String tag = this.TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = StringDecoder.decodeSecond(new byte[] {}, -1240805507, -1472023657, -220674590, false);
            Object[] logPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
            logPrefixArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder logWithPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(logBuilder, LibraryCallDispatcher.STRING_BUILDER_APPEND, logPrefixArgs);
            Object[] logParamArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
            logParamArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = clickCbParam;
            // The full parameter text is written to the error log, including signData or the
            // device and request ids used in its place.
            myLog.e(tag, (String)LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(logWithPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, logParamArgs), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0]));

            // Hands the sign parameter to the page as a script.
            WebView webView = this.mWebView;
            StringBuilder scriptBuilder = new StringBuilder();
            // The script is assembled as prefix, parameter, suffix through STRING_BUILDER_APPEND
            // dispatches; a null parameter appends the text null.
            String scriptPrefix = StringDecoder.decodeThird(1328044989, new byte[] {}, 320948985, -42252714, 1763319368, false);
            Object[] scriptPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
            scriptPrefixArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = scriptPrefix;
            StringBuilder scriptWithPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(scriptBuilder, LibraryCallDispatcher.STRING_BUILDER_APPEND, scriptPrefixArgs);
            Object[] scriptParamArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
            scriptParamArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = clickCbParam;
            StringBuilder scriptWithParam = (StringBuilder) LibraryCallDispatcher.dispatch(scriptWithPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, scriptParamArgs);
            String scriptSuffix = StringDecoder.decodeSecond(-511407020, -1357132805, new byte[] {}, -477374816, false);
            Object[] scriptSuffixArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
            scriptSuffixArgs[0] = scriptSuffix;
            String script = (String)LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(scriptWithParam, LibraryCallDispatcher.STRING_BUILDER_APPEND, scriptSuffixArgs), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
            // The script goes to WEBVIEW_EVALUATE_SCRIPT with a null second argument, so nothing
            // is read back from the page here.
            CallDispatcher2.dispatch(webView, CallDispatcher2.WEBVIEW_EVALUATE_SCRIPT, new Object[] {script, null});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Looks up the views, wires the web view and registers the keyboard and touch listeners.
     * mWebView has to be assigned before initWebView, which returns at once while it is null. Each
     * layout id is picked by comparing a decoded integer with a constant, and a null result from
     * findViewById would make the later dispatches fail.
     */
    private void submenu_webcontent() {
        try {
            // The found view is cast to MyWebView; if the chosen id names another view type the
            // cast throws and the exception reaches setUI's caller.
            this.mWebView =  ((MyWebView) findViewById(Integer.parseInt(StringDecoder.decodeSecond(-2106810768, new byte[] {}, -1565050630, -1743148986, false)) > 2131362520 ? R.id.content_webview : R.id.contentPanel));
            // mWebviewContiner is set before initWebView, so popup handling in the chrome client
            // already has its container.
            mWebviewContiner = ((FrameLayout) findViewById(Integer.parseInt(StringDecoder.decodeFirst(-1151516369, new byte[] {}, -427100790, false)) <= 2131363908 ? R.id.webview_container : R.id.webview_container_close_btn));
            // initWebView receives a string from decodeSecond with the same arguments as
            // FINCERT_URL's initializer; the page it finally loads comes from loadFinCert.
            initWebView(StringDecoder.decodeSecond(1615436231, new byte[] {}, -1106364781, 1071079500, false));

            // The keyboard watcher is attached to the root view picked by another decoded
            // comparison. The listener below only logs the open and close events.
            softKeyboardStateWatcher = new SoftKeyboardStateWatcher(findViewById(Integer.parseInt(StringDecoder.decodeThird(-981239124, new byte[] {}, 1834095734, 361412051,  104876773, false)) > 2131363588 ? R.id.rootLayout : R.id.root));
            softKeyboardStateListener = new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeight) {
                    try {
                        String tag = FinCertActivity.this.TAG;
                        StringBuilder builder = new StringBuilder();
                        // The open event is logged as a decoded prefix followed by the keyboard
                        // height, appended through STRING_BUILDER_APPEND_INT.
                        String prefix = StringDecoder.decodeThird(335980709, new byte[] {}, -2129724329, 704758676, 1578727214, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[] {}, -1138828377, 1215958535, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeThird(656730359, 1683315346, 414722176, 2113441336, new byte[] {}, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                        Object[] heightArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(new byte[] {}, -1138828377, 1215958535, false)) > 0 ? 1 : 0];
                        heightArgs[Integer.parseInt(StringDecoder.decodeThird(656730359, 1683315346, 414722176, 2113441336, new byte[] {}, false)) > 1 ? 1 : 0] = keyboardHeight;
                        myLog.d(tag, (String)LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND_INT, heightArgs), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeThird(656730359, 1683315346, 414722176, 2113441336, new byte[] {}, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void onSoftKeyboardClosed() {
                    // The close event only writes a decoded debug line.
                    myLog.d(FinCertActivity.this.TAG, StringDecoder.decodeFirst(2036730489, new byte[] {}, 1583465187, false));
                }

                // Local unchecked-rethrow helper so this listener's catch block can throw the
                // original exception without declaring it.
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // This registration is undone in onDestroy, which is why both the watcher and the
            // listener are kept in fields.
            softKeyboardStateWatcher.addSoftKeyboardStateListener(softKeyboardStateListener);

            // Touches on the web view are forwarded to its own touch handling.
            WebView webView = this.mWebView;
            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    try {
                        WebView touchedWebView = FinCertActivity.this.mWebView;
                        Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(1032452834, -1925377895, new byte[] {}, false)) > 0 ? 1 : 0];
                        touchArgs[Integer.parseInt(StringDecoder.decodeFirst(1378928182, new byte[] {}, 14704233, false)) <= 1 ? 0 : 1] = motionEvent;
                        // The Boolean from the web view's own touch handling becomes the
                        // listener's return value, and true marks the event as consumed. mWebView
                        // is read at event time, not taken from the local captured before the
                        // listener.
                        return ((Boolean)LibraryCallDispatcher.dispatch(touchedWebView, LibraryCallDispatcher.WEBVIEW_ON_TOUCH_EVENT, touchArgs)).booleanValue();
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = touchListener;
            // The listener is installed through VIEW_SET_ON_TOUCH_LISTENER on the web view
            // captured above.
            CallDispatcher2.dispatch(webView, CallDispatcher2.VIEW_SET_ON_TOUCH_LISTENER, listenerArgs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns the stored unique value, creating and saving a new one on first use; null on failure.
    public String getUniqueValue() {
        // Reads from a SharedPreferences file opened here with a decoded name and mode, but writes
        // through AppUtils.saveSharedPreferencesString. Its key uses the same arguments as
        // getUniqueValueNew's key. Bad decryption gives the decoded default; invalid Base64 or a
        // failure while encrypting or saving reaches the outer catch and gives null.
        try {
            SharedPreferences prefs = getSharedPreferences(StringDecoder.decodeThird(new byte[] {}, -1767124092, -25772786,  340663092, 610854025, false), (Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0));
            String sKey = StringDecoder.decodeThird(1955801201, 992161702, 584158672, -874092094, new byte[] {}, false);

            String sValue;
            try{
                if(prefs.contains(sKey)) {
                    // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which the
                    // catch below turns into a null return. The getString default is used only if
                    // the key disappears between contains and getString.
                    byte [] sValueEnc = Base64.decode(prefs.getString(sKey, StringDecoder.decodeThird(-1132147109,555022972, -452402758, 393832427, new byte[0], false)), (Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0));

                    // Default returned when decryption fails; it uses the same decode arguments as
                    // the fallback in getUniqueValueNew.
                    sValue = StringDecoder.decodeThird(-1132147109,555022972,-452402758, 393832427, new byte[0], false);
                    try {
                        sValue = CryptoUtil2.getDecString((Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0), new String(sValueEnc));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    // First use: a random UUID string is encrypted, Base64-encoded and saved. If
                    // encryption or saving throws, the catch below returns null and the new value
                    // is lost.
                    sValue = UUID.randomUUID().toString();
                    AppUtils.saveSharedPreferencesString(sKey, Base64.encodeToString(CryptoUtil2.getEncString((Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0), sValue).getBytes(), (Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0)), this);
                }
            }catch (Exception e){
                // Any Exception in the read or create path is printed and turns into null; callers
                // have to handle a null identifier.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.EXCEPTION_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0]);
                return null;
            }

            return sValue;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Installs a MyWebViewClient whose callback turns page errors into dialogs and drives the
     * progress indicator, then applies setWebViewOptions and loads the page with loadFinCert.
     * Loading comes last so the settings and the bridge are in place for the first page: an
     * interface added with addJavascriptInterface only becomes visible to pages loaded after it
     * was added. The method does nothing while mWebView is null.
     */
    public void initWebView(String s) {
        try {
            WebView mWebView = this.mWebView;
            if (mWebView == null) {
                return;
            }
            // The callback's error methods post their dialog work with runOnUiThread, so they work
            // from any calling thread.
            MyWebViewClient client = new MyWebViewClient(this, new WebViewCallback() {
                @Override
                public void alertMessage(String s) {}

                @Override
                public void errorMessage(int code, String message, boolean isIgnore) {
                    // Shows an error dialog titled with a decoded prefix, the error code and a
                    // decoded suffix. If the IS_NETWORK_ERROR dispatch accepts the message, the
                    // body is a connection error string resource; otherwise it is the raw message.
                    // With isIgnore the dialog offers ignore and renew buttons and message codes 1
                    // and 3 reload mWebView; without it there is one OK button whose handler adds
                    // nothing.
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String errorText = message;
                                int checkMethod = ApiCallDispatcher.IS_NETWORK_ERROR;
                                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                        -185737658, -663666543, false)) > 0 ? 1 : 0];
                                checkArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 922886287, -228060175,
                                        -217012865, -915857162, false)) > 1 ? 1 : 0] = errorText;
                                String description;
                                if (!(Boolean) ApiCallDispatcher.invoke(null, checkMethod, checkArgs)) {
                                    description = message;
                                } else {
                                    Resources resources = FinCertActivity.this.getResources();
                                    // Which of the two connection error resources is used depends
                                    // on comparing a decoded integer with a constant.
                                    int descriptionResId = Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, -1387582695, -1854035364, 1685848023, -1870165262,
                                            false)) > 2131886698 ? R.string.connection_err_desc
                                            : R.string.connection_err_btn;
                                    int getStringMethod = ApiCallDispatcher.RESOURCES_GET_STRING;
                                    Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                            -185737658, -663666543, false)) > 0 ? 1 : 0];
                                    getStringArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 922886287, -228060175,
                                            -217012865, -915857162, false)) > 1 ? 1 : 0] = descriptionResId;
                                    // The resource text is read through the RESOURCES_GET_STRING
                                    // dispatch with the id as its single argument.
                                    description = (String) ApiCallDispatcher.invoke(resources, getStringMethod, getStringArgs);
                                }
                                if (isIgnore) {
                                    FinCertActivity activity = FinCertActivity.this;
                                    StringBuilder builder = new StringBuilder();
                                    String titlePrefix = StringDecoder.decodeFourKeys(1748383511, new byte[]{}, -1790478270,
                                            -914882181, 1061708242, false);
                                    int appendStringMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                            -185737658, -663666543, false)) > 0 ? 1 : 0];
                                    prefixArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 922886287, -228060175,
                                            -217012865, -915857162, false)) > 1 ? 1 : 0] = titlePrefix;
                                    StringBuilder withPrefix = (StringBuilder) ApiCallDispatcher.invoke(builder, appendStringMethod, prefixArgs);
                                    int errorCode = code;
                                    int appendIntMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_INT;
                                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                            -185737658, -663666543, false)) > 0 ? 1 : 0];
                                    codeArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 922886287, -228060175,
                                            -217012865, -915857162, false)) > 1 ? 1 : 0] = errorCode;
                                    StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke(withPrefix, appendIntMethod, codeArgs);
                                    // The title is prefix, error code, suffix; for example with
                                    // code 500 it is the decoded prefix, then 500, then the
                                    // decoded suffix.
                                    String titleSuffix = StringDecoder.decodeThreeKeys(-1372572434,
                                            new byte[]{}, -191106659, 593136206, false);
                                    int appendSuffixMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                            -185737658, -663666543, false)) > 0 ? 1 : 0];
                                    suffixArgs[0] = titleSuffix;
                                    // AppUtils.alertMessage receives the title, the description
                                    // and the btn_ignore and btn_renew labels. The Handler created
                                    // here binds to the main looper, because this code already
                                    // runs inside runOnUiThread.
                                    AppUtils.alertMessage(activity,
                                            (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withCode, appendSuffixMethod,
                                            suffixArgs), ApiCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]), description,
                                            (String) ApiCallDispatcher.invoke(FinCertActivity.this.getResources(),
                                            ApiCallDispatcher.RESOURCES_GET_STRING,
                                            new Object[]{Integer.valueOf(R.string.btn_ignore)}),
                                            (String) ApiCallDispatcher.invoke(FinCertActivity.this.getResources(),
                                            ApiCallDispatcher.RESOURCES_GET_STRING,
                                            new Object[]{Integer.valueOf(R.string.btn_renew)}), new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            try {
                                                super.handleMessage(msg);
                                                int what = msg.what;
                                                int argCount = 1;
                                                // Reload happens for message codes 1 and 3 and only
                                                // while mWebView is set; any other code gets no
                                                // action here.
                                                if ((what == 1 || what == 3) && FinCertActivity.this.mWebView != null) {
                                                    ApiDispatcher2.invoke(FinCertActivity.this.mWebView,
                                                            ApiDispatcher2.WEB_VIEW_RELOAD,
                                                            new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1009539288,
                                                            -1762232450, new byte[]{}, -1616620893, -472150363, false))
                                                            <= 1 ? 0 : argCount]);
                                                }
                                            } catch (Throwable undeclared$) {
                                                throw rethrow$(undeclared$);
                                            }
                                        }

                                        // Local unchecked-rethrow helper for this Handler's catch
                                        // block.
                                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
                                                throws T {
                                            throw (T) thrown;
                                        }
                                    });
                                } else {
                                    FinCertActivity activity = FinCertActivity.this;
                                    StringBuilder builder = new StringBuilder();
                                    String titlePrefix = StringDecoder.decodeFourKeys(1748383511, new byte[]{}, -1790478270,
                                            -914882181, 1061708242, false);
                                    StringBuilder withPrefix = (StringBuilder) ApiCallDispatcher.invoke(builder,
                                            ApiCallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{titlePrefix});
                                    int errorCode = code;
                                    StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke(withPrefix,
                                            ApiCallDispatcher.STRING_BUILDER_APPEND_INT, new Object[]{errorCode});
                                    String titleSuffix = StringDecoder.decodeThreeKeys(-1372572434,
                                            new byte[]{}, -191106659, 593136206, false);
                                    // The single-button dialog uses the same title format with
                                    // btn_ok; its Handler only calls the base handleMessage.
                                    AppUtils.alertMessage(activity,
                                            (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withCode,
                                            ApiCallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{titleSuffix}),
                                            ApiCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]), description,
                                            (String) ApiCallDispatcher.invoke(FinCertActivity.this.getResources(),
                                            ApiCallDispatcher.RESOURCES_GET_STRING,
                                            new Object[]{Integer.valueOf(R.string.btn_ok)}), new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                        }
                                    });
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }

                @Override
                public void errorSslMessage(int code, String message, SslErrorHandler handler, boolean isIgnore) {
                    // SSL variant of the error dialog. It offers ignore and renew buttons whatever
                    // isIgnore is. Message code 0 cancels the pending load through
                    // handler.cancel(); codes 1 and 3 reload mWebView, but only when isIgnore is
                    // false. Other codes leave the SslErrorHandler untouched.
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String errorText = message;
                                int checkMethod = ApiCallDispatcher.IS_NETWORK_ERROR;
                                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1177924231, -488932330,
                                        -990437408, new byte[]{}, false)) > 0 ? 1 : 0];
                                checkArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-375813356, 1449320913, new byte[]{},
                                        -883039441, false)) > 1 ? 1 : 0] = errorText;
                                String description;
                                // Same IS_NETWORK_ERROR test as the plain error path: a network
                                // error gets a resource description, anything else shows the
                                // message itself.
                                if (!(Boolean) ApiCallDispatcher.invoke(null, checkMethod, checkArgs)) {
                                    description = message;
                                } else {
                                    Resources resources = FinCertActivity.this.getResources();
                                    int descriptionResId = Integer.parseInt(StringDecoder.decodeThreeKeys(-283675374,
                                            new byte[]{}, -558623174,
                                            2121052620, false)) > 2131886698 ? R.string.connection_err_desc
                                            : R.string.connection_err_btn;
                                    int getStringMethod = ApiCallDispatcher.RESOURCES_GET_STRING;
                                    Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1177924231,
                                            -488932330, -990437408, new byte[]{}, false)) > 0 ? 1 : 0];
                                    getStringArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-375813356, 1449320913, new byte[]{},
                                            -883039441, false)) > 1 ? 1 : 0] = descriptionResId;
                                    description = (String) ApiCallDispatcher.invoke(resources, getStringMethod, getStringArgs);
                                }
                                FinCertActivity activity = FinCertActivity.this;
                                StringBuilder builder = new StringBuilder();
                                String titlePrefix = StringDecoder.decodeTwoKeys(-84718581, 71660143, new byte[]{}, false);
                                int appendStringMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1177924231, -488932330,
                                        -990437408, new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-375813356, 1449320913, new byte[]{},
                                        -883039441, false)) > 1 ? 1 : 0] = titlePrefix;
                                StringBuilder withPrefix = (StringBuilder) ApiCallDispatcher.invoke(builder, appendStringMethod, prefixArgs);
                                int errorCode = code;
                                int appendIntMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_INT;
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1177924231, -488932330,
                                        -990437408, new byte[]{}, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(-375813356, 1449320913, new byte[]{},
                                        -883039441, false)) > 1 ? 1 : 0] = errorCode;
                                StringBuilder withCode = (StringBuilder) ApiCallDispatcher.invoke(withPrefix, appendIntMethod, codeArgs);
                                // Title suffix comes from a different decode call than the plain
                                // error dialog's, while the prefix and code are built the same
                                // way.
                                String titleSuffix = StringDecoder.decodeFourKeys(new byte[]{}, -1668725549,
                                        -1687346752, 430468508, -1926788714, false);
                                int appendSuffixMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(-1177924231, -488932330,
                                        -990437408, new byte[]{}, false)) > 0 ? 1 : 0];
                                suffixArgs[0] = titleSuffix;
                                AppUtils.alertMessage(activity,
                                        (String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withCode, appendSuffixMethod, suffixArgs),
                                        ApiCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]), description,
                                        (String) ApiCallDispatcher.invoke(FinCertActivity.this.getResources(),
                                        ApiCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{Integer.valueOf(R.string.btn_ignore)}),
                                        (String) ApiCallDispatcher.invoke(FinCertActivity.this.getResources(),
                                        ApiCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{Integer.valueOf(R.string.btn_renew)}), new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        try {
                                            super.handleMessage(msg);
                                            int what = msg.what;
                                            int argCount = 0;
                                            if (what != 0) {
                                                if ((what == 1 || what == 3) && FinCertActivity.this.mWebView != null
                                                        && !isIgnore) {
                                                    ApiDispatcher2.invoke(FinCertActivity.this.mWebView,
                                                            ApiDispatcher2.WEB_VIEW_RELOAD,
                                                            new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1720029340,
                                                            new byte[]{}, -734079389, 2003742841, 2081680165, false))
                                                            > 1 ? 1 : argCount]);
                                                }
                                            } else {
                                                // Button 0 stops loading the page with the SSL error
                                                handler.cancel();
                                            }
                                        } catch (Throwable undeclared$) {
                                            throw rethrow$(undeclared$);
                                        }
                                    }

                                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                        throw (T) thrown;
                                    }
                                });
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }

                @Override
                public void hideProgress() {
                    try {
                        // Dismisses loadingProgress with TAG followed by a decoded suffix as its
                        // argument.
                        LoadingProgress progress = FinCertActivity.this.loadingProgress;
                        StringBuilder builder = new StringBuilder();
                        String tag = FinCertActivity.this.TAG;
                        int appendMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1344804923, -1275228472,
                                -1100092966, new byte[]{}, -1727666503, false)) > 0 ? 1 : 0];
                        tagArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466, new byte[]{}, -2146571210,
                                -1577655772, false)) > 1 ? 1 : 0] = tag;
                        StringBuilder withTag = (StringBuilder) ApiCallDispatcher.invoke(builder, appendMethod, tagArgs);
                        String suffix = StringDecoder.decodeThreeKeys(1599997554, new byte[]{}, 1556802760, -481239287, false);
                        int appendSuffixMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1344804923, -1275228472,
                                -1100092966, new byte[]{}, -1727666503, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466, new byte[]{}, -2146571210,
                                -1577655772, false)) > 1 ? 1 : 0] = suffix;
                        // The dismiss argument is assembled with STRING_BUILDER_APPEND_STRING
                        // twice and converted with STRING_BUILDER_TO_STRING.
                        progress.dismiss((String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withTag, appendSuffixMethod, suffixArgs),
                                ApiCallDispatcher.STRING_BUILDER_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466,
                                new byte[]{}, -2146571210, -1577655772, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void openTel(String number) {
                    try {
                        int argCount = 1;
                        try {
                            // A non-empty number has every match of a decoded pattern replaced
                            // with a decoded replacement before AppUtils.phoneCallAction is
                            // called; a null or empty number is passed on unchanged. Any
                            // Exception, including PatternSyntaxException from the decoded
                            // pattern, is only printed.
                            String cleaned = !TextUtils.isEmpty(number)
                                    ? number.replaceAll(StringDecoder.decodeTwoKeys(new byte[]{},
                                    1017868804, 1898204940, false),
                                    StringDecoder.decodeFourKeys(-1868723237, -1605972811, new byte[0], -86108641, -448350972,
                                    false)) : number;
                            AppUtils.phoneCallAction(FinCertActivity.this, cleaned);
                        } catch (Exception e) {
                            ApiCallDispatcher.invoke(e, ApiCallDispatcher.EXCEPTION_PRINT_STACK_TRACE,
                                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466,
                                    new byte[]{}, -2146571210, -1577655772, false)) <= 1 ? 0 : argCount]);
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void procHeaderListener(WebView webView, String url) {
                    // Rebuilds the screen header for the given page on the UI thread. It finds the
                    // content view under the window's decor view and passes it, the url and the
                    // web view's title to AppUtils.checkHeadType with two click listeners. The
                    // first listener makes the left and right header buttons go back in page
                    // history, or finish the activity when there is none; the second is a lambda
                    // that calls readClickedViewId.
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        private static void readClickedViewId(View view) {
                            try {
                            ((Integer) LibraryCallDispatcher.invoke(view, LibraryCallDispatcher.VIEW_GET_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218,
                                    1478267891, 481881477, false)) <= 1 ? 0 : 1])).intValue();
                            Integer.parseInt(StringDecoder.decodeFourKeys(99365726,
                                    new byte[]{}, -44017645, 1694392625,
                                    -309346070, false));
                            } catch (Throwable thrown) {
                                throw FinCertActivity.rethrow$(thrown);
                            }
                        }

                        @Override
                        public void run() {
                            try {
                                FinCertActivity activity = FinCertActivity.this;
                                View decorView = (View) LibraryCallDispatcher.invoke(FinCertActivity.this.getWindow(),
                                        LibraryCallDispatcher.WINDOW_GET_DECOR_VIEW,
                                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218,
                                        1478267891, 481881477, false)) > 1 ? 1 : 0]);
                                // The id searched under the decor view is android.R.id.content or
                                // android.R.id.edit, depending on a decoded integer compared with
                                // a constant.
                                int contentId = Integer.parseInt(StringDecoder.decodeThreeKeys(1141760578, 1738100721, -1659689290,
                                        new byte[]{}, false)) <= 16908291
                                        ? android.R.id.content : android.R.id.edit;
                                int findViewMethod = ApiCallDispatcher.VIEW_FIND_VIEW_BY_ID;
                                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1902144848, -1797119087,
                                        new byte[]{}, false)) > 0 ? 1 : 0];
                                findArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218, 1478267891,
                                        481881477, false)) > 1 ? 1 : 0] = contentId;
                                // The title comes from the WEB_VIEW_GET_TITLE dispatch on the web
                                // view passed in, not on mWebView.
                                AppUtils.checkHeadType(activity, (View) ApiCallDispatcher.invoke(decorView, findViewMethod, findArgs), url,
                                        (String) CallDispatcher2.invoke(webView, CallDispatcher2.WEB_VIEW_GET_TITLE,
                                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218,
                                        1478267891, 481881477, false)) <= 1 ? 0 : 1]), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            int getIdMethod = LibraryCallDispatcher.VIEW_GET_ID;
                                            int argCount = 1;
                                            int viewId = (Integer) LibraryCallDispatcher.invoke(view, getIdMethod,
                                                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1112226046,
                                                    2008317929, 1559443619, -1174780360, new byte[]{}, false)) > 1
                                                    ? 1 : 0]);
                                            // Both header buttons behave the same; clicks on any
                                            // other view do nothing here.
                                            if (viewId == R.id.header_left_btn || viewId == R.id.header_right_btn) {
                                                // Go back in the page history, or close the screen when there is none
                                                if ((Boolean) LibraryCallDispatcher.invoke(FinCertActivity.this.mWebView,
                                                        LibraryCallDispatcher.WEB_VIEW_CAN_GO_BACK,
                                                        new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1112226046,
                                                        2008317929, 1559443619, -1174780360, new byte[]{}, false))
                                                        > 1 ? 1 : 0])) {
                                                    LibraryCallDispatcher.invoke(FinCertActivity.this.mWebView,
                                                            LibraryCallDispatcher.WEB_VIEW_GO_BACK,
                                                            new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1112226046,
                                                            2008317929, 1559443619, -1174780360, new byte[]{}, false))
                                                            <= 1 ? 0 : argCount]);
                                                } else {
                                                    // finish() here does not set a result, so the caller
                                                    // receives the default canceled result code.
                                                    FinCertActivity.this.finish();
                                                }
                                            }
                                        } catch (Throwable undeclared$) {
                                            throw rethrow$(undeclared$);
                                        }
                                    }

                                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                        throw (T) thrown;
                                    }
                                }, clicked -> readClickedViewId(clicked));
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }

                @Override
                public void sendSMS(String s, String s1) {
                    // SMS and share requests from the page go straight to AppUtils with the
                    // activity as context; no thread switch is made, unlike the dialog callbacks.
                    AppUtils.sendSMSAction(FinCertActivity.this, s, s1);
                }

                @Override
                public void sendTo(String s, String s1) {
                    AppUtils.sendToAction(FinCertActivity.this, s, s1);
                }

                @Override
                public void showProgress(boolean show) {
                    try {
                        int argCount = 0;
                        LoadingProgress progress = FinCertActivity.this.loadingProgress;
                        // Shows or dismisses loadingProgress depending on show. Both branches pass
                        // TAG followed by the same decoded suffix, which comes from a different
                        // decode call than the one hideProgress uses.
                        if (show) {
                            StringBuilder builder = new StringBuilder();
                            String tag = FinCertActivity.this.TAG;
                            int appendMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1344804923, -1275228472,
                                    -1100092966, new byte[]{}, -1727666503, false)) > 0 ? 1 : 0];
                            tagArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466, new byte[]{},
                                    -2146571210, -1577655772, false)) > 1 ? 1 : 0] = tag;
                            StringBuilder withTag = (StringBuilder) ApiCallDispatcher.invoke(builder, appendMethod, tagArgs);
                            String suffix = StringDecoder.decodeFourKeys(1055796994, 1361204102, 1697809474, -1836113872,
                                    new byte[]{}, false);
                            int appendSuffixMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1344804923, -1275228472,
                                    -1100092966, new byte[]{}, -1727666503, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466, new byte[]{},
                                    -2146571210, -1577655772, false)) > 1 ? 1 : 0] = suffix;
                            progress.show((String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withTag, appendSuffixMethod,
                                    suffixArgs), ApiCallDispatcher.STRING_BUILDER_TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466,
                                    new byte[]{}, -2146571210, -1577655772, false)) > 1 ? 1 : argCount]));
                        } else {
                            StringBuilder builder = new StringBuilder();
                            String tag = FinCertActivity.this.TAG;
                            int appendMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1344804923, -1275228472,
                                    -1100092966, new byte[]{}, -1727666503, false)) > 0 ? 1 : 0];
                            tagArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466, new byte[]{},
                                    -2146571210, -1577655772, false)) > 1 ? 1 : 0] = tag;
                            StringBuilder withTag = (StringBuilder) ApiCallDispatcher.invoke(builder, appendMethod, tagArgs);
                            String suffix = StringDecoder.decodeFourKeys(1055796994, 1361204102, 1697809474, -1836113872,
                                    new byte[]{}, false);
                            int appendSuffixMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1344804923, -1275228472,
                                    -1100092966, new byte[]{}, -1727666503, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466, new byte[]{},
                                    -2146571210, -1577655772, false)) > 1 ? 1 : 0] = suffix;
                            progress.dismiss((String) ApiCallDispatcher.invoke((StringBuilder) ApiCallDispatcher.invoke(withTag, appendSuffixMethod,
                                    suffixArgs), ApiCallDispatcher.STRING_BUILDER_TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1056430581, -755450466,
                                    new byte[]{}, -2146571210, -1577655772, false)) > 1 ? 1 : argCount]));
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // Local unchecked-rethrow helper shared by this callback object's methods.
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The client is installed through the WEB_VIEW_SET_CLIENT dispatch with decoded
            // argument slots. setWebViewOptions, called next, installs a FinCertWebViewClient
            // through a separate SET_WEB_VIEW_CLIENT dispatch, and that class's onPageFinished is
            // what triggers loadSdk and initSdk.
            int setClientMethod = ApiCallDispatcher.WEB_VIEW_SET_CLIENT;
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            clientArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) <= 1 ? 0 : 1] = client;
            ApiCallDispatcher.invoke(mWebView, setClientMethod, clientArgs);
            setWebViewOptions();
            myLog.e(TAG,
                    StringDecoder.decodeFourKeys(1498253544,
                    new byte[]{}, -886898979, 530984121,
                    -841994850, false));
            // Loading is the final step, after the clients, the settings and the bridge are set
            // up.
            loadFinCert();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the base class handles results; no request code is looked at here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back key handling in priority order: close the newest popup web view; otherwise dismiss
        // a visible loading indicator; otherwise step back in page history through goBack; only
        // when none of these applies does the base class handle the key and the activity finish.
        // Before deciding, it logs the container's child count and the number of tracked popups.
        try {
            // Log the number of child views in the popup container
            String containerTag = TAG;
            StringBuilder containerBuilder = new StringBuilder();
            String containerLabel = StringDecoder.decode(new byte[]{},
                    -1432577667, -390911226, false);
            int appendContainerLabel = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
            Object[] containerLabelArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            containerLabelArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = containerLabel;
            StringBuilder containerLabelled = (StringBuilder) LibraryCallDispatcher.dispatchCall(containerBuilder, appendContainerLabel, containerLabelArgs);
            // The child count is read through VIEW_GROUP_GET_CHILD_COUNT before the null test in
            // the branch below.
            int childCount = (Integer) LibraryCallDispatcher.dispatchCall(this.mWebviewContiner, LibraryCallDispatcher.VIEW_GROUP_GET_CHILD_COUNT,
                    new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]);
            int appendChildCount = LibraryCallDispatcher.STRING_BUILDER_APPEND_INT;
            Object[] childCountArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            childCountArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = childCount;
            myLog.d(containerTag,
                    (String) LibraryCallDispatcher.dispatchCall((StringBuilder) LibraryCallDispatcher.dispatchCall(containerLabelled, appendChildCount, childCountArgs),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]));

            // Log the number of opened popup windows
            String windowTag = TAG;
            StringBuilder windowBuilder = new StringBuilder();
            String windowLabel = StringDecoder.decrypt(1732524781,
                    new byte[]{}, 1786892144, -543026831, false);
            int appendWindowLabel = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
            Object[] windowLabelArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            windowLabelArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = windowLabel;
            StringBuilder windowLabelled = (StringBuilder) LibraryCallDispatcher.dispatchCall(windowBuilder, appendWindowLabel, windowLabelArgs);
            // The number of tracked popups is logged from lastWindow's size through
            // ARRAY_LIST_SIZE.
            int windowCount = (Integer) LibraryCallDispatcher.dispatchCall(this.lastWindow, LibraryCallDispatcher.ARRAY_LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]);
            int appendWindowCount = LibraryCallDispatcher.STRING_BUILDER_APPEND_INT;
            Object[] windowCountArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            windowCountArgs[0] = windowCount;
            myLog.d(windowTag,
                    (String) LibraryCallDispatcher.dispatchCall((StringBuilder) LibraryCallDispatcher.dispatchCall(windowLabelled, appendWindowCount, windowCountArgs),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

            // Popups take precedence only when the container exists and lastWindow is non-empty.
            // An empty list falls through to the progress and history checks even if the container
            // still has children.
            if (mWebviewContiner != null && ((Integer) LibraryCallDispatcher.dispatchCall(lastWindow,
                    LibraryCallDispatcher.ARRAY_LIST_SIZE, new Object[0])).intValue() > 0) {
                // Close the most recently opened popup window
                int lastIndex = ((Integer) LibraryCallDispatcher.dispatchCall(lastWindow, LibraryCallDispatcher.ARRAY_LIST_SIZE, new Object[0]))
                        .intValue() - 1;
                View lastView = (View) LibraryCallDispatcher.dispatchCall(lastWindow, LibraryCallDispatcher.ARRAY_LIST_GET,
                        new Object[]{lastIndex});
                LibraryCallDispatcher.dispatchCall(mWebviewContiner, LibraryCallDispatcher.VIEW_GROUP_REMOVE_VIEW, new Object[]{lastView});
                int removeIndex = ((Integer) LibraryCallDispatcher.dispatchCall(lastWindow, LibraryCallDispatcher.ARRAY_LIST_SIZE,
                        new Object[0])).intValue() - 1;
                CallDispatcher2.dispatchCall(lastWindow, CallDispatcher2.ARRAY_LIST_REMOVE,
                        new Object[]{removeIndex});
                // When the last child is gone, both the dim view and the container are hidden, the
                // same steps tryCloseCustomView takes.
                if (((Integer) LibraryCallDispatcher.dispatchCall(mWebviewContiner, LibraryCallDispatcher.VIEW_GROUP_GET_CHILD_COUNT,
                        new Object[0])).intValue() == 0) {
                    // 8 == View.GONE
                    LibraryCallDispatcher.dispatchCall(findViewById(R.id.webview_container_dim), LibraryCallDispatcher.VIEW_SET_VISIBILITY,
                            new Object[]{8});
                    LibraryCallDispatcher.dispatchCall(mWebviewContiner, LibraryCallDispatcher.FRAME_LAYOUT_SET_VISIBILITY, new Object[]{8});
                }
            } else if (loadingProgress.isShow()) {
                // A visible loading indicator is dismissed with a decoded key and the key press
                // ends there; page history is not touched.
                loadingProgress.dismiss( StringDecoder.decrypt(662739850,
                        new byte[]{}, -446837592, -1774541521,
                        false));
            } else if (!goBack(mWebView)) {
                // finish() follows the base handling so the activity closes even if the base class
                // does not finish it. No result is set on this path, so the caller gets the
                // default canceled code.
                super.onBackPressed();
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Window setup comes before setContentView; then the progress indicator,
            // AppInitializer and a new AuthValidEntry are set up before setUI, because setUI
            // builds the web view whose callbacks use loadingProgress and authValidEntry.
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // A new LayoutParams is built from scratch and handed to the window; its flags are 1
            // or 2 depending on a decoded integer.
            layoutParams.flags = Integer.parseInt(StringDecoder.unscramble(1518650676, 1965974982, -587489539, new byte[]{},
                    1093753818, false)) > 1 ? 2 : 1;
            // dimAmount has an effect only when FLAG_DIM_BEHIND, whose value is 2, is among the
            // flags.
            layoutParams.dimAmount = (float) 0.7;
            Window window = getWindow();
            int setAttributes = ApiDispatcher2.WINDOW_SET_ATTRIBUTES;
            Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            attributeArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) <= 1 ? 0 : 1] = layoutParams;
            // The attributes are applied through the WINDOW_SET_ATTRIBUTES dispatch on this
            // activity's window.
            ApiDispatcher2.dispatchApi(window, setAttributes, attributeArgs);
            // The layout is sub_content_popup or sub_content depending on a decoded integer; the
            // ids looked up in submenu_webcontent must exist in whichever one is chosen.
            setContentView(Integer.parseInt(StringDecoder.decode(-93782266, -1139305778,
                    new byte[]{}, false)) > 2131558726 ? R.layout.sub_content_popup : R.layout.sub_content);
            // The indicator is obtained here, before any web view callback can show or dismiss it.
            loadingProgress = LoadingProgress.getInstance(this);

            AppInitializer.initialize(this);
            // authValidEntry must exist before the page can call JsBridge.onSign, which sets its
            // signed message.
            authValidEntry = new AuthValidEntry();
            setUI();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    @Override
    public void onDestroy() {
        try {
            // Listener removal is wrapped so an exception there is only printed and
            // super.onDestroy() still runs. The null checks cover a destroy before
            // submenu_webcontent assigned the watcher and listener.
            try {
                if (softKeyboardStateWatcher != null && softKeyboardStateListener != null) {
                    softKeyboardStateWatcher.removeSoftKeyboardStateListener(softKeyboardStateListener);
                }
            } catch (Exception e) {
                LibraryCallDispatcher.dispatchCall(e, LibraryCallDispatcher.THROWABLE_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) <= 1 ? 0 : 1]);
            }
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // Only logs: a decoded line and, for a non-null intent, a decoded label with the value
            // from INTENT_STRING_ACCESSOR. The fields are not updated and setIntent is not called,
            // so getIntent() keeps returning the original launch intent.
            super.onNewIntent(intent);
            myLog.d(TAG, StringDecoder.unscramble(-125929750, 1961264163, -1787095428,
                    new byte[]{}, 38774619,
                    false));
            if (intent != null) {
                String intentTag = TAG;
                StringBuilder intentBuilder = new StringBuilder();
                String intentLabel = StringDecoder.decode(new byte[]{}, 1569963759, 1411817799, false);
                int appendLabel = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = intentLabel;
                StringBuilder intentLabelled = (StringBuilder) LibraryCallDispatcher.dispatchCall(intentBuilder, appendLabel, labelArgs);
                String intentValue = (String) ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.INTENT_STRING_ACCESSOR,
                        new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) > 1 ? 1 : 0]);
                int appendValue = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING;
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.unscramble(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = intentValue;
                myLog.d(intentTag,
                        (String) LibraryCallDispatcher.dispatchCall((StringBuilder) LibraryCallDispatcher.dispatchCall(intentLabelled, appendValue, valueArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) > 1 ? 1 : 0]));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // WebViewClient 설정
    public class FinCertWebViewClient extends MyWebViewClient {
        /**
         * MyWebViewClient subclass whose only addition is the page-finished hook; the context and
         * callback go straight to the base class.
         */
        public FinCertWebViewClient(Context context, WebViewCallback callback) {
            super(context, callback);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After each finished page, loadSdk and then initSdk run before the base class handles
            // the event, so the SDK script and the init parameters are sent again on every page,
            // and initSdk reads getUniqueValueNew each time.
            myLog.e(FinCertActivity.this.TAG,
                    StringDecoder.decode(new byte[]{}, 2088970017, -1233839924, false));
            FinCertActivity.this.loadSdk();
            FinCertActivity.this.initSdk();
            super.onPageFinished(view, url);
        }
    }

    // WebChromeClient 설정
    public class WebChromeClientAdapter extends WebViewChromeClient {
        /**
         * Stores the handler through setMyWebInterface; setWebViewOptions passes the anonymous
         * WebChromeHandler it builds.
         */
        public WebChromeClientAdapter(WebChromeHandler webInterface) {
            setMyWebInterface(webInterface);
        }
    }

    /**
     * Configures mWebView: layer type on API 19 and later, a flag set through SET_WEB_VIEW_FLAG, a
     * FinCertWebViewClient with its callback, a WebChromeClientAdapter with popup handling, the
     * JsBridge under a decoded name, a generated view id and the WebSettings. enabled is true and
     * never reassigned, so each settings call that takes it switches its feature on. initWebView
     * calls this only after its null check on mWebView.
     */
    public void setWebViewOptions() {
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            Boolean enabled = true;
            // On API 19 and later the layer type is one of two values picked by a decoded integer,
            // with a null Paint; older releases keep the default layer type.
            if (sdkVersion >= 19) {
                int layerType = Integer.parseInt(StringDecoder.decode(1518650676, 1965974982, -587489539,
                        new byte[]{}, 1093753818, false)) > 3 ? 3 : 2;
                Object[] layerArgs = new Object[Integer.parseInt(StringDecoder.decode(1518650676, 1965974982,
                        -587489539, new byte[]{}, 1093753818, false)) > 1 ? 2 : 1];
                layerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1634048396, -31776750, -562702900,
                        -1272959087, false)) > 1 ? 1 : 0] = layerType;
                layerArgs[Integer.parseInt(StringDecoder.decode(-1970657197, -680142949, 399133520, new byte[]{},
                        1540910321, false)) > 0 ? 1 : 0] = null;
                CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_LAYER_TYPE, layerArgs);
            }

            boolean flag = Integer.parseInt(StringDecoder.decode(-1970657197, -680142949, 399133520, new byte[]{},
                    1540910321, false)) > 0;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0] = flag;
            // A boolean from a decoded integer is applied to mWebView through the
            // SET_WEB_VIEW_FLAG dispatch.
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_WEB_VIEW_FLAG, flagArgs);

            FinCertWebViewClient webViewClient = new FinCertWebViewClient(this, new WebViewCallback() {
                @Override
                public void alertMessage(String msg) {
                    // Page alert requests become a one-button dialog on the UI thread, titled with
                    // app_name or app_name_test and labelled btn_ok or btn_no, each picked by a
                    // decoded integer.
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Resources resources = FinCertActivity.this.getResources();
                                int titleId = Integer.parseInt(StringDecoder.decode(93940385, 1839144663, -681587181,
                                        new byte[]{}, false)) <= 2131886173 ? R.string.app_name : R.string.app_name_test;
                                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1667159107,
                                        new byte[]{}, -495548636, -1915050435, false)) > 0 ? 1 : 0];
                                titleArgs[Integer.parseInt(StringDecoder.decode(-1332605048, 68412849, new byte[]{},
                                        false)) > 1 ? 1 : 0] = titleId;
                                String title = (String) LibraryCallDispatcher.dispatch(resources,
                                        LibraryCallDispatcher.GET_STRING, titleArgs);
                                Resources buttonResources = FinCertActivity.this.getResources();
                                int buttonId = Integer.parseInt(StringDecoder.decode(1374641217, new byte[]{},
                                        -1660084541, 731249204, false)) > 2131886480 ? R.string.btn_ok : R.string.btn_no;
                                Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(1667159107,
                                        new byte[]{}, -495548636, -1915050435, false)) > 0 ? 1 : 0];
                                buttonArgs[Integer.parseInt(StringDecoder.decode(-1332605048, 68412849, new byte[]{},
                                        false)) > 1 ? 1 : 0] = buttonId;
                                AppUtils.alertMessage(FinCertActivity.this, title, msg,
                                        (String) LibraryCallDispatcher.dispatch(buttonResources,
                                        LibraryCallDispatcher.GET_STRING, buttonArgs), new Handler() {
                                    @Override
                                    public void handleMessage(Message message) {
                                        // The button handler only calls the base handleMessage, so
                                        // pressing it has no further effect here.
                                        super.handleMessage(message);
                                    }
                                });
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }

                @Override
                public void errorMessage(final int code, final String message, final boolean isIgnore) {
                    // Codes 400 and 404 produce no dialog; every other code shows one.
                    if (code != 400 && code != 404) {
                        FinCertActivity.this.runOnUiThread(new Runnable() {
                            // Callback for the single-button case: it returns the result of a
                            // decoded integer test. A Handler.Callback that returns true tells the
                            // Handler the message is handled, so the Handler's own handleMessage
                            // is skipped.
                            private static boolean handleConfirmMessage(Message msg) {
                                return Integer.parseInt(StringDecoder.decode(-189117907, 976562294, 1563723285,
                                        new byte[]{}, false)) > 0;
                            }

                            // reloads the page when the user chooses to renew
                            private boolean handleRenewMessage(boolean ignore, Message msg) {
                                // Reloads mWebView for message codes 1 and 3 when it is set, then
                                // returns the same decoded test as handleConfirmMessage.
                                try {
                                    int what = msg.what;
                                    if ((what == 1 || what == 3) && FinCertActivity.this.mWebView != null) {
                                        ApiDispatcher2.dispatch(FinCertActivity.this.mWebView, ApiDispatcher2.RELOAD,
                                                new Object[Integer.parseInt(StringDecoder.decode(-279661254,
                                                new byte[]{}, 1376232054, -421144910, -1533173106, false)) > 1 ? 1 : 0]);
                                    }
                                    return Integer.parseInt(StringDecoder.decode(-189117907, 976562294, 1563723285,
                                            new byte[]{}, false)) > 0;
                                } catch (Throwable throwable) {
                                    throw rethrow$(throwable);
                                }
                            }

                            @Override
                            public void run() {
                                try {
                                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-189117907,
                                            976562294, 1563723285, new byte[]{}, false)) > 0 ? 1 : 0];
                                    emptyArgs[Integer.parseInt(StringDecoder.decode(-279661254, new byte[]{},
                                            1376232054, -421144910, -1533173106, false)) > 1 ? 1 : 0] = message;
                                    String errorString;
                                    // Unlike initWebView's client, which tests the message with
                                    // IS_NETWORK_ERROR, this one only checks for an empty message:
                                    // any non-empty text is shown as is, and an empty one is
                                    // replaced by a connection error string.
                                    if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                                            emptyArgs)) {
                                        errorString = message;
                                    } else {
                                        Resources resources = FinCertActivity.this.getResources();
                                        // Which connection error resource is used depends on a
                                        // decoded integer compared with a constant.
                                        int errorId = Integer.parseInt(StringDecoder.decode(-253593038, 333421846,
                                                new byte[]{}, 975122991, -1646231752, false)) > 2131886698
                                                ? R.string.connection_err_desc : R.string.connection_err_btn;
                                        Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -189117907, 976562294, 1563723285, new byte[]{}, false)) > 0 ? 1 : 0];
                                        stringArgs[Integer.parseInt(StringDecoder.decode(-279661254, new byte[]{},
                                                1376232054, -421144910, -1533173106, false)) > 1 ? 1 : 0] = errorId;
                                        errorString = (String) LibraryCallDispatcher.dispatch(resources,
                                                LibraryCallDispatcher.GET_STRING, stringArgs);
                                    }
                                    if (isIgnore) {
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(-836721139, new byte[]{}, 232241515,
                                                -377454297, false);
                                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -189117907, 976562294, 1563723285, new byte[]{}, false)) > 0 ? 1 : 0];
                                        prefixArgs[Integer.parseInt(StringDecoder.decode(-279661254, new byte[]{},
                                                1376232054, -421144910, -1533173106, false)) > 1 ? 1 : 0] = prefix;
                                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(
                                                builder, LibraryCallDispatcher.APPEND, prefixArgs);
                                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -189117907, 976562294, 1563723285, new byte[]{}, false)) > 0 ? 1 : 0];
                                        codeArgs[Integer.parseInt(StringDecoder.decode(-279661254, new byte[]{},
                                                1376232054, -421144910, -1533173106, false)) > 1 ? 1 : 0] = code;
                                        StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(
                                                withPrefix, LibraryCallDispatcher.APPEND_INT, codeArgs);
                                        String suffix = StringDecoder.decode(514059752, new byte[]{}, -1516272757,
                                                -1883338163, false);
                                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                -189117907, 976562294, 1563723285, new byte[]{}, false)) > 0 ? 1 : 0];
                                        suffixArgs[0] = suffix;
                                        // With isIgnore the dialog offers ignore and renew; the
                                        // Handler wraps handleRenewMessage, so codes 1 and 3
                                        // reload the page.
                                        AppUtils.alertMessage(FinCertActivity.this,
                                                (String) LibraryCallDispatcher.dispatch(
                                                (StringBuilder) LibraryCallDispatcher.dispatch(withCode,
                                                LibraryCallDispatcher.APPEND, suffixArgs),
                                                LibraryCallDispatcher.TO_STRING, new Object[0]), errorString,
                                                (String) LibraryCallDispatcher.dispatch(
                                                FinCertActivity.this.getResources(), LibraryCallDispatcher.GET_STRING,
                                                new Object[]{Integer.valueOf(R.string.btn_ignore)}),
                                                (String) LibraryCallDispatcher.dispatch(
                                                FinCertActivity.this.getResources(), LibraryCallDispatcher.GET_STRING,
                                                new Object[]{Integer.valueOf(R.string.btn_renew)}),
                                                new Handler(msg -> handleRenewMessage(isIgnore, msg)));
                                    } else {
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(-836721139, new byte[]{}, 232241515,
                                                -377454297, false);
                                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(
                                                builder, LibraryCallDispatcher.APPEND, new Object[]{prefix});
                                        StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(
                                                withPrefix, LibraryCallDispatcher.APPEND_INT, new Object[]{code});
                                        String suffix = StringDecoder.decode(514059752, new byte[]{}, -1516272757,
                                                -1883338163, false);
                                        // Without isIgnore there is one OK button, and its
                                        // callback only returns the decoded result.
                                        AppUtils.alertMessage(FinCertActivity.this,
                                                (String) LibraryCallDispatcher.dispatch(
                                                (StringBuilder) LibraryCallDispatcher.dispatch(withCode,
                                                LibraryCallDispatcher.APPEND, new Object[]{suffix}),
                                                LibraryCallDispatcher.TO_STRING, new Object[0]), errorString,
                                                (String) LibraryCallDispatcher.dispatch(
                                                FinCertActivity.this.getResources(), LibraryCallDispatcher.GET_STRING,
                                                new Object[]{Integer.valueOf(R.string.btn_ok)}),
                                                new Handler(msg -> handleConfirmMessage(msg)));
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow$(throwable);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                }

                @Override
                public void errorSslMessage(final int code, final String message, final SslErrorHandler handler, final boolean isIgnore) {
                    // Same SSL dialog as in initWebView's client, with ignore and renew buttons.
                    // Code 0 cancels the load when a handler was given; codes 1 and 3 reload only
                    // when isIgnore is false. When the message is empty, the description falls
                    // back to one of two connection error resources, chosen by a decoded integer.
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(-703097388,
                                        -1083340207, new byte[]{}, false)) > 0 ? 1 : 0];
                                emptyArgs[Integer.parseInt(StringDecoder.decode(1936933769, -460364542, new byte[]{},
                                        997468080, false)) > 1 ? 1 : 0] = message;
                                String errorString;
                                if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                                        emptyArgs)) {
                                    errorString = message;
                                } else {
                                    Resources resources = FinCertActivity.this.getResources();
                                    int errorId = Integer.parseInt(StringDecoder.decode(-835980774, -1088369041,
                                            new byte[]{}, -1886670846, false)) <= 2131886700
                                            ? R.string.connection_err_desc : R.string.connection_err_text;
                                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(-703097388,
                                            -1083340207, new byte[]{}, false)) > 0 ? 1 : 0];
                                    stringArgs[Integer.parseInt(StringDecoder.decode(1936933769, -460364542,
                                            new byte[]{}, 997468080, false)) > 1 ? 1 : 0] = errorId;
                                    errorString = (String) LibraryCallDispatcher.dispatch(resources,
                                            LibraryCallDispatcher.GET_STRING, stringArgs);
                                }
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(new byte[]{}, 2079295984, 1328340903, 510159741,
                                        47814734, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-703097388,
                                        -1083340207, new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(1936933769, -460364542, new byte[]{},
                                        997468080, false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                        LibraryCallDispatcher.APPEND, prefixArgs);
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-703097388,
                                        -1083340207, new byte[]{}, false)) > 0 ? 1 : 0];
                                codeArgs[Integer.parseInt(StringDecoder.decode(1936933769, -460364542, new byte[]{},
                                        997468080, false)) > 1 ? 1 : 0] = code;
                                StringBuilder withCode = (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                                        LibraryCallDispatcher.APPEND_INT, codeArgs);
                                String suffix = StringDecoder.decode(-1017707992, new byte[]{}, -1635678318,
                                        1363333080, -1870078439, false);
                                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-703097388,
                                        -1083340207, new byte[]{}, false)) > 0 ? 1 : 0];
                                suffixArgs[0] = suffix;
                                AppUtils.alertMessage(FinCertActivity.this,
                                        (String) LibraryCallDispatcher.dispatch(
                                        (StringBuilder) LibraryCallDispatcher.dispatch(withCode,
                                        LibraryCallDispatcher.APPEND, suffixArgs),
                                        LibraryCallDispatcher.TO_STRING, new Object[0]), errorString,
                                        (String) LibraryCallDispatcher.dispatch(FinCertActivity.this.getResources(),
                                        LibraryCallDispatcher.GET_STRING,
                                        new Object[]{Integer.valueOf(R.string.btn_ignore)}),
                                        (String) LibraryCallDispatcher.dispatch(FinCertActivity.this.getResources(),
                                        LibraryCallDispatcher.GET_STRING,
                                        new Object[]{Integer.valueOf(R.string.btn_renew)}), new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        try {
                                            super.handleMessage(msg);
                                            int what = msg.what;
                                            if (what != 0) {
                                                // reload the page when the user chooses to renew
                                                if ((what == 1 || what == 3) && FinCertActivity.this.mWebView != null
                                                        && !isIgnore) {
                                                    // The reload is made through ApiDispatcher2's RELOAD
                                                    // key on the current mWebView.
                                                    ApiDispatcher2.dispatch(FinCertActivity.this.mWebView,
                                                            ApiDispatcher2.RELOAD,
                                                            new Object[Integer.parseInt(StringDecoder.decode(198549852,
                                                            1021674129, 1769354337, new byte[]{}, false)) > 1 ? 1 : 0]);
                                                }
                                            } else {
                                                // the user dismissed the SSL error; the load is not continued
                                                if (handler != null) {
                                                    handler.cancel();
                                                }
                                            }
                                        } catch (Throwable throwable) {
                                            throw rethrow$(throwable);
                                        }
                                    }

                                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                        throw (T) thrown;
                                    }
                                });
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }

                @Override
                public void hideProgress() {
                    try {
                        // Dismisses loadingProgress with TAG and a decoded suffix, assembled
                        // through APPEND and TO_STRING dispatches.
                        LoadingProgress progress = FinCertActivity.this.loadingProgress;
                        StringBuilder builder = new StringBuilder();
                        String tag = FinCertActivity.this.TAG;
                        Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1420352053,
                                -336236980, 698479834, false)) > 0 ? 1 : 0];
                        tagArgs[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                -1996448679, false)) > 1 ? 1 : 0] = tag;
                        StringBuilder withTag = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                LibraryCallDispatcher.APPEND, tagArgs);
                        String suffix = StringDecoder.decode(-160906525, new byte[]{}, -165577458, 1043988827, false);
                        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                1420352053, -336236980, 698479834, false)) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                -1996448679, false)) > 1 ? 1 : 0] = suffix;
                        progress.dismiss((String) LibraryCallDispatcher.dispatch(
                                (StringBuilder) LibraryCallDispatcher.dispatch(withTag, LibraryCallDispatcher.APPEND,
                                suffixArgs), LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                -1996448679, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void openTel(String tel) {
                    try {
                        try {
                            // Same number cleanup as in initWebView's client with the test written
                            // the other way round: null or empty text passes through unchanged,
                            // otherwise the decoded pattern is replaced.
                            String openNumber = TextUtils.isEmpty(tel) ? tel : tel.replaceAll(StringDecoder.decode(
                                    587133452, 1532137176, new byte[]{}, 1374152172, -1120061468, false),
                                    StringDecoder.decode(-1903426020, new byte[0], 131238900, false));
                            AppUtils.phoneCallAction(FinCertActivity.this, openNumber);
                        } catch (Exception ex) {
                            LibraryCallDispatcher.dispatch(ex, LibraryCallDispatcher.PRINT_STACK_TRACE,
                                    new Object[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121,
                                    new byte[]{}, -1996448679, false)) <= 1 ? 0 : 1]);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void procHeaderListener(WebView webView, String url) {
                    // Same header wiring as in initWebView's client. Here the content id is
                    // android.R.id.content or android.R.id.checkbox by a decoded comparison, and
                    // the lambda listener calls onExtraHeaderClick.
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        private static void onExtraHeaderClick(View view) {
                            try {
                            ((Integer) ApiCallDispatcher.dispatch(view, ApiCallDispatcher.GET_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(689909279, -1176802058,
                                    -1089927319, 1650600839, new byte[]{}, false)) <= 1 ? 0 : 1])).intValue();
                            Integer.parseInt(StringDecoder.decode(-2012111777, -903440562, -672826493,
                                    new byte[]{}, false));
                            } catch (Throwable thrown) {
                                throw FinCertActivity.rethrow$(thrown);
                            }
                        }

                        @Override
                        public void run() {
                            try {
                                View decorView = (View) ApiCallDispatcher.dispatch(FinCertActivity.this.getWindow(),
                                        ApiCallDispatcher.GET_DECOR_VIEW,
                                        new Object[Integer.parseInt(StringDecoder.decode(689909279, -1176802058,
                                        -1089927319, 1650600839, new byte[]{}, false)) > 1 ? 1 : 0]);
                                int contentId = Integer.parseInt(StringDecoder.decode(-612801723, new byte[]{},
                                        2146293994, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox;
                                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        -1399664903, -820226662, -1478575080, -70051329, false)) > 0 ? 1 : 0];
                                findArgs[Integer.parseInt(StringDecoder.decode(689909279, -1176802058, -1089927319,
                                        1650600839, new byte[]{}, false)) > 1 ? 1 : 0] = contentId;
                                AppUtils.checkHeadType(FinCertActivity.this,
                                        (View) LibraryCallDispatcher.dispatch(decorView,
                                        LibraryCallDispatcher.FIND_VIEW_BY_ID, findArgs), url,
                                        (String) CallDispatcher2.dispatch(webView, CallDispatcher2.GET_TITLE,
                                        new Object[Integer.parseInt(StringDecoder.decode(689909279, -1176802058,
                                        -1089927319, 1650600839, new byte[]{}, false)) <= 1 ? 0 : 1]),
                                        new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            int viewId = (Integer) ApiCallDispatcher.dispatch(v,
                                                    ApiCallDispatcher.GET_ID,
                                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                    2041561222, 1492161732, 429499378, 2052722443, false)) > 1 ? 1 : 0]);
                                            if (viewId == R.id.header_left_btn || viewId == R.id.header_right_btn) {
                                                // Header buttons go back one page when the history
                                                // allows; otherwise they finish the activity without
                                                // setting a result.
                                                if ((Boolean) ApiCallDispatcher.dispatch(FinCertActivity.this.mWebView,
                                                        ApiCallDispatcher.CAN_GO_BACK,
                                                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                        2041561222, 1492161732, 429499378, 2052722443, false)) > 1 ? 1
                                                        : 0])) {
                                                    ApiCallDispatcher.dispatch(FinCertActivity.this.mWebView,
                                                            ApiCallDispatcher.GO_BACK,
                                                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                                            2041561222, 1492161732, 429499378, 2052722443, false)) <= 1
                                                            ? 0 : 1]);
                                                } else {
                                                    FinCertActivity.this.finish();
                                                }
                                            }
                                        } catch (Throwable throwable) {
                                            throw rethrow$(throwable);
                                        }
                                    }

                                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                        throw (T) thrown;
                                    }
                                }, clickedView -> onExtraHeaderClick(clickedView));
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                }

                @Override
                public void sendSMS(String receiverName, String receiverNo) {
                    // SMS and share requests go straight to AppUtils, with the same arguments as
                    // in initWebView's client.
                    AppUtils.sendSMSAction(FinCertActivity.this, receiverName, receiverNo);
                }

                @Override
                public void sendTo(String sub, String message) {
                    AppUtils.sendToAction(FinCertActivity.this, sub, message);
                }

                @Override
                public void showProgress(boolean viewProgress) {
                    try {
                        // Both branches build TAG plus one decoded suffix; only the call, show or
                        // dismiss, differs.
                        if (viewProgress) {
                            LoadingProgress progress = FinCertActivity.this.loadingProgress;
                            StringBuilder builder = new StringBuilder();
                            String tag = FinCertActivity.this.TAG;
                            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    1420352053, -336236980, 698479834, false)) > 0 ? 1 : 0];
                            tagArgs[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                    -1996448679, false)) > 1 ? 1 : 0] = tag;
                            StringBuilder withTag = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                    LibraryCallDispatcher.APPEND, tagArgs);
                            String suffix = StringDecoder.decode(-1974346542, new byte[]{}, -1552527593, 1612208065,
                                    false);
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    1420352053, -336236980, 698479834, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                    -1996448679, false)) > 1 ? 1 : 0] = suffix;
                            progress.show((String) LibraryCallDispatcher.dispatch(
                                    (StringBuilder) LibraryCallDispatcher.dispatch(withTag,
                                    LibraryCallDispatcher.APPEND, suffixArgs), LibraryCallDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121,
                                    new byte[]{}, -1996448679, false)) <= 1 ? 0 : 1]));
                        } else {
                            LoadingProgress progress = FinCertActivity.this.loadingProgress;
                            StringBuilder builder = new StringBuilder();
                            String tag = FinCertActivity.this.TAG;
                            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    1420352053, -336236980, 698479834, false)) > 0 ? 1 : 0];
                            tagArgs[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                    -1996448679, false)) > 1 ? 1 : 0] = tag;
                            StringBuilder withTag = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                    LibraryCallDispatcher.APPEND, tagArgs);
                            String suffix = StringDecoder.decode(-1974346542, new byte[]{}, -1552527593, 1612208065,
                                    false);
                            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    1420352053, -336236980, 698479834, false)) > 0 ? 1 : 0];
                            suffixArgs[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121, new byte[]{},
                                    -1996448679, false)) > 1 ? 1 : 0] = suffix;
                            progress.dismiss((String) LibraryCallDispatcher.dispatch(
                                    (StringBuilder) LibraryCallDispatcher.dispatch(withTag,
                                    LibraryCallDispatcher.APPEND, suffixArgs), LibraryCallDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(1271939356, 1364919121,
                                    new byte[]{}, -1996448679, false)) <= 1 ? 0 : 1]));
                        }
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // This client is installed after the one from initWebView, through the
            // SET_WEB_VIEW_CLIENT dispatch.
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decode(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            clientArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0] = webViewClient;
            LibraryCallDispatcher.dispatch(this.mWebView, LibraryCallDispatcher.SET_WEB_VIEW_CLIENT, clientArgs);

            // Chrome client events are handled by the anonymous WebChromeHandler below.
            // Geolocation, prompt, title and audio permission events are only logged.
            WebChromeClientAdapter chromeClient = new WebChromeClientAdapter(new WebChromeHandler() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // The geolocation callback is not invoked here, so no permission is granted
                    // from this handler.
                    myLog.e(FinCertActivity.this.TAG,
                            StringDecoder.decode(new byte[]{}, 2127300064, 1438947687, false));
                }

                @Override
                public void onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Logs the alert text, then either closes the screen or shows the text as a
                    // dialog. If result is non-null and the message contains a decoded keyword,
                    // the alert is confirmed and the activity finishes at once; otherwise the
                    // message is shown in a one-button dialog titled with TAG.
                    try {
                        String tag = FinCertActivity.this.TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(104975239, new byte[]{}, 1808031266, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123134538,
                                -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                LibraryCallDispatcher.APPEND, prefixArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = message;
                        myLog.e(tag,
                                (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                                withPrefix, LibraryCallDispatcher.APPEND, messageArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]));
                        if (result != null) {
                            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                            emptyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                    437186865, 2035152337, false)) > 1 ? 1 : 0] = message;
                            // The keyword test runs only for a non-null, non-empty message; an
                            // empty message goes straight to the dialog.
                            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                                    emptyArgs)) {
                                String finishKeyword = StringDecoder.decode(697777443, -1223663455, 772589387,
                                        new byte[]{}, false);
                                Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                                containsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168,
                                        1179927634, 437186865, 2035152337, false)) > 1 ? 1 : 0] = finishKeyword;
                                // an alert carrying the keyword closes the screen
                                if ((Boolean) LibraryCallDispatcher.dispatch(message, LibraryCallDispatcher.CONTAINS,
                                        containsArgs)) {
                                    LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.CONFIRM,
                                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168,
                                            1179927634, 437186865, 2035152337, false)) > 1 ? 1 : 0]);
                                    FinCertActivity.this.finish();
                                    // return keeps the dialog from also being shown once finish()
                                    // has been called.
                                    return;
                                }
                            }
                        }
                        // runOnUiThread runs the dialog code at once when already on the UI thread
                        // and posts it otherwise.
                        FinCertActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Resources resources = FinCertActivity.this.getResources();
                                    // The button label is btn_ok or btn_open depending on a
                                    // decoded comparison.
                                    int buttonId = Integer.parseInt(StringDecoder.decode(840260917, new byte[]{},
                                            -1685326845, 460999948, -1653951630, false)) <= 2131886482
                                            ? R.string.btn_ok : R.string.btn_open;
                                    Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(2058612894,
                                            -92875955, new byte[]{}, 909838994, -1440647112, false)) > 0 ? 1 : 0];
                                    buttonArgs[Integer.parseInt(StringDecoder.decode(849590900, 900689579,
                                            new byte[]{}, false)) <= 1 ? 0 : 1] = buttonId;
                                    AppUtils.alertMessage(FinCertActivity.this, FinCertActivity.this.TAG, message,
                                            (String) LibraryCallDispatcher.dispatch(resources,
                                            LibraryCallDispatcher.GET_STRING, buttonArgs), new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            super.handleMessage(msg);
                                        }
                                    });
                                } catch (Throwable throwable) {
                                    throw rethrow$(throwable);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void onJsConfirm(WebView view, String url, String message, final JsResult result) {
                    // Shows the confirm text in a two-button dialog titled with TAG. The handler
                    // confirms the JsResult on message code 0 and cancels it on codes 1 and 3
                    // through SdkCallDispatcher; other codes call neither, and nothing happens for
                    // a null result.
                    try {
                        String tag = FinCertActivity.this.TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(-1122007635, -2142722001, new byte[]{}, 1178620708, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123134538,
                                -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                LibraryCallDispatcher.APPEND, prefixArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = message;
                        myLog.e(tag,
                                (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                                withPrefix, LibraryCallDispatcher.APPEND, messageArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]));
                        FinCertActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Resources resources = FinCertActivity.this.getResources();
                                    // The first label is btn_ok or btn_open by a decoded
                                    // comparison, as in onJsAlert.
                                    int okId = Integer.parseInt(StringDecoder.decode(627660675, 2060628388,
                                            -175472161, 739354765, new byte[]{}, false))
                                            <= 2131886482 ? R.string.btn_ok : R.string.btn_open;
                                    Object[] okArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            520939755, 1277435222, 219392820, false)) > 0 ? 1 : 0];
                                    okArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -695706246, -259068166,
                                            -1224337963, 1066236705, false)) > 1 ? 1 : 0] = okId;
                                    String okText = (String) LibraryCallDispatcher.dispatch(resources,
                                            LibraryCallDispatcher.GET_STRING, okArgs);
                                    Resources cancelResources = FinCertActivity.this.getResources();
                                    // The second label is btn_cancel or btn_camera by another
                                    // decoded comparison.
                                    int cancelId = Integer.parseInt(StringDecoder.decode(-696179993, 455198098,
                                            new byte[]{}, -2042113101, -665403629, false)) > 2131886458
                                            ? R.string.btn_cancel : R.string.btn_camera;
                                    Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                            520939755, 1277435222, 219392820, false)) > 0 ? 1 : 0];
                                    cancelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -695706246,
                                            -259068166, -1224337963, 1066236705, false)) <= 1 ? 0 : 1] = cancelId;
                                    AppUtils.alertMessage(FinCertActivity.this, FinCertActivity.this.TAG, message,
                                            okText, (String) LibraryCallDispatcher.dispatch(cancelResources,
                                            LibraryCallDispatcher.GET_STRING, cancelArgs), new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            try {
                                                super.handleMessage(msg);
                                                int what = msg.what;
                                                if (what != 0) {
                                                    if ((what == 1 || what == 3) && result != null) {
                                                        // Cancel goes through SdkCallDispatcher's CANCEL
                                                        // key, while confirm below uses
                                                        // LibraryCallDispatcher's CONFIRM key.
                                                        SdkCallDispatcher.dispatch(result, SdkCallDispatcher.CANCEL,
                                                                new Object[Integer.parseInt(StringDecoder.decode(
                                                                -1023643701, -1900703923, 1142882654, 1270145055,
                                                                new byte[]{}, false)) > 1 ? 1 : 0]);
                                                    }
                                                } else if (result != null) {
                                                    LibraryCallDispatcher.dispatch(result,
                                                            LibraryCallDispatcher.CONFIRM,
                                                            new Object[Integer.parseInt(StringDecoder.decode(
                                                            -1023643701, -1900703923, 1142882654, 1270145055,
                                                            new byte[]{}, false)) > 1 ? 1 : 0]);
                                                }
                                            } catch (Throwable throwable) {
                                                throw rethrow$(throwable);
                                            }
                                        }

                                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
                                                throws T {
                                            throw (T) thrown;
                                        }
                                    });
                                } catch (Throwable throwable) {
                                    throw rethrow$(throwable);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    // Only logs the prompt text after a decoded prefix.
                    try {
                        String tag = FinCertActivity.this.TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(new byte[]{}, -1257048076, 1724233994, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123134538,
                                -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                LibraryCallDispatcher.APPEND, prefixArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = message;
                        myLog.e(tag,
                                (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                                withPrefix, LibraryCallDispatcher.APPEND, messageArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]));
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void onTitleChanged(String title) {
                    try {
                        // Logs each new page title after a decoded prefix.
                        String tag = FinCertActivity.this.TAG;
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decode(new byte[]{}, -242547004, 809338846, -42332122,
                                -1249011779, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 123134538,
                                -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = prefix;
                        StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                LibraryCallDispatcher.APPEND, prefixArgs);
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = title;
                        myLog.e(tag,
                                (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                                withPrefix, LibraryCallDispatcher.APPEND, titleArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void requestAudioPermission() {
                    // Audio permission requests only write a decoded log line.
                    myLog.e(FinCertActivity.this.TAG,
                            StringDecoder.decode(2061978834, new byte[]{}, -826314067, false));
                }

                @Override
                public void tryCloseCustomView(WebView view) {
                    // Removes a popup web view from the container and from lastWindow, then hides
                    // the dim view and the container once no children remain, mirroring the popup
                    // branch of onBackPressed. Nothing happens when mWebviewContiner is null.
                    try {
                        myLog.e(FinCertActivity.this.TAG,
                                StringDecoder.decode(-1142579819, new byte[]{}, -1192300895, -230056298, false));
                        if (FinCertActivity.this.mWebviewContiner != null) {
                            Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                            removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                    437186865, 2035152337, false)) > 1 ? 1 : 0] = view;
                            // The view is removed from the container first and from lastWindow
                            // second, keeping the list in step with the container's children.
                            LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                    LibraryCallDispatcher.REMOVE_VIEW, removeArgs);
                            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                            listArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                    437186865, 2035152337, false)) > 1 ? 1 : 0] = view;
                            ((Boolean) LibraryCallDispatcher.dispatch(FinCertActivity.this.lastWindow,
                                    LibraryCallDispatcher.REMOVE_FROM_LIST, listArgs)).booleanValue();
                            // Visibility follows the container's child count rather than
                            // lastWindow's size.
                            if (((Integer) LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                    LibraryCallDispatcher.GET_CHILD_COUNT,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168,
                                    1179927634, 437186865, 2035152337, false)) > 1 ? 1 : 0])).intValue() == 0) {
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                        new byte[]{}, 123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168,
                                        1179927634, 437186865, 2035152337, false)) > 1 ? 1 : 0] = View.GONE;
                                // The same visibility arguments, holding View.GONE, are used for
                                // both the dim view and the container.
                                LibraryCallDispatcher.dispatch(FinCertActivity.this.findViewById(R.id.webview_container_dim),
                                        LibraryCallDispatcher.SET_VIEW_VISIBILITY, visibilityArgs);
                                LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                        LibraryCallDispatcher.SET_VISIBILITY, visibilityArgs);
                            }
                        }
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                @Override
                public void tryShowCustomView(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    try {
                        // Creates a child web view, shows it as a popup and returns it through
                        // resultMsg. The new view gets JavaScript by a decoded flag and a user
                        // agent of the original agent, a decoded separator and a decoded suffix.
                        // It is added to mWebviewContiner, pushed onto lastWindow, and the dim
                        // view and container are made visible. It is then placed into the
                        // WebView.WebViewTransport in resultMsg.obj, the message is sent, and a
                        // plain WebViewClient keeps its navigations inside the popup.
                        myLog.e(FinCertActivity.this.TAG,
                                StringDecoder.decode(new byte[]{}, -1278937610, -278007460, 139324400,
                                -2041044298, false));
                        // The popup uses the context of the view that asked for it.
                        final WebView subWebView = new WebView((Context) LibraryCallDispatcher.dispatch(view,
                                LibraryCallDispatcher.GET_CONTEXT,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]));
                        WebSettings subSettings = (WebSettings) LibraryCallDispatcher.dispatch(subWebView,
                                LibraryCallDispatcher.GET_SETTINGS,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]);
                        // Whether JavaScript is switched on in the popup depends on a decoded
                        // integer compared with 0.
                        boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 123134538,
                                -599401876, 2112350883, false)) > 0;
                        Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        javaScriptArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = javaScriptEnabled;
                        LibraryCallDispatcher.dispatch(subSettings, LibraryCallDispatcher.SET_JAVASCRIPT_ENABLED,
                                javaScriptArgs);
                        // For an original agent A, the new agent is A, then the decoded separator,
                        // then the decoded suffix, so it still starts with the base agent text.
                        String oriUserAgent = (String) LibraryCallDispatcher.dispatch(subSettings,
                                LibraryCallDispatcher.GET_USER_AGENT,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]);
                        StringBuilder builder = new StringBuilder();
                        Object[] agentArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        agentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = oriUserAgent;
                        StringBuilder withAgent = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                LibraryCallDispatcher.APPEND, agentArgs);
                        String separator = StringDecoder.decode(1711233159, new byte[]{}, 1060147282, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = separator;
                        StringBuilder withSeparator = (StringBuilder) LibraryCallDispatcher.dispatch(withAgent,
                                LibraryCallDispatcher.APPEND, separatorArgs);
                        String agentSuffix = StringDecoder.decode(1112169751, new byte[]{}, 799262530, 642357868,
                                false);
                        String userAgent = (String) LibraryCallDispatcher.dispatch(
                                (StringBuilder) LibraryCallDispatcher.dispatch(withSeparator,
                                LibraryCallDispatcher.APPEND, new Object[]{agentSuffix}),
                                LibraryCallDispatcher.TO_STRING, new Object[0]);
                        LibraryCallDispatcher.dispatch(subSettings, LibraryCallDispatcher.SET_USER_AGENT,
                                new Object[]{userAgent});
                        // The popup is added to the container and pushed onto lastWindow one after
                        // the other, so the back key and tryCloseCustomView find it in both
                        // places.
                        LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                LibraryCallDispatcher.ADD_VIEW, new Object[]{subWebView});
                        ((Boolean) LibraryCallDispatcher.dispatch(FinCertActivity.this.lastWindow,
                                LibraryCallDispatcher.ADD_TO_LIST, new Object[]{subWebView})).booleanValue();
                        // A non-zero child count after the add shows the dim view and the
                        // container.
                        if (((Integer) LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                LibraryCallDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() > 0) {
                            FinCertActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The dim view id and the visibility values for both views
                                        // are picked by decoded comparisons.
                                        View dimView = FinCertActivity.this.findViewById(Integer.parseInt(
                                                StringDecoder.decode(291670888, 212283224, new byte[]{}, false))
                                                > 2131363908 ? R.id.webview_container_dim
                                                : R.id.webview_container_close_btn);
                                        int dimVisibility = Integer.parseInt(StringDecoder.decode(-1556193851,
                                                -104510539, new byte[]{}, 1582311464, false)) > 1 ? 1 : 0;
                                        Object[] dimArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                new byte[]{}, 1315812796, 906362409, 899095607, 560270324, false))
                                                > 0 ? 1 : 0];
                                        dimArgs[Integer.parseInt(StringDecoder.decode(-1556193851, -104510539,
                                                new byte[]{}, 1582311464, false)) > 1 ? 1 : 0] = dimVisibility;
                                        LibraryCallDispatcher.dispatch(dimView,
                                                LibraryCallDispatcher.SET_VIEW_VISIBILITY, dimArgs);
                                        int containerVisibility = Integer.parseInt(StringDecoder.decode(-1556193851,
                                                -104510539, new byte[]{}, 1582311464, false)) > 1 ? 1 : 0;
                                        Object[] containerArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                                new byte[]{}, 1315812796, 906362409, 899095607, 560270324, false))
                                                > 0 ? 1 : 0];
                                        containerArgs[Integer.parseInt(StringDecoder.decode(-1556193851, -104510539,
                                                new byte[]{}, 1582311464, false)) > 1 ? 1 : 0] = containerVisibility;
                                        LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                                LibraryCallDispatcher.SET_VISIBILITY, containerArgs);
                                    } catch (Throwable throwable) {
                                        throw rethrow$(throwable);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                        }
                        // Setting the popup on the transport from resultMsg.obj and sending the
                        // message is how WebView hands the new window to the page that requested
                        // it.
                        LibraryCallDispatcher.dispatch((WebView.WebViewTransport) resultMsg.obj,
                                LibraryCallDispatcher.SET_TRANSPORT_WEB_VIEW, new Object[]{subWebView});
                        LibraryCallDispatcher.dispatch(resultMsg, LibraryCallDispatcher.SEND_TO_TARGET, new Object[0]);
                        // Set after the transport message is sent. Every navigation in the popup
                        // is loaded with LOAD_URL in the same popup view.
                        WebViewClient subWebViewClient = new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                try {
                                    Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(-61719571,
                                            1469526365, -1790576072, new byte[]{}, -425884315, false)) > 0 ? 1 : 0];
                                    loadArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 680294560, 1405699109,
                                            -978792785, false)) > 1 ? 1 : 0] = url;
                                    ApiDispatcher2.dispatch(view, ApiDispatcher2.LOAD_URL, loadArgs);
                                    // The return value is a decoded boolean; true tells WebView
                                    // the URL was handled by this code, which has already loaded
                                    // it.
                                    return Integer.parseInt(StringDecoder.decode(-61719571, 1469526365, -1790576072,
                                            new byte[]{}, -425884315, false)) > 0;
                                } catch (Throwable throwable) {
                                    throw rethrow$(throwable);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        };
                        LibraryCallDispatcher.dispatch(subWebView, LibraryCallDispatcher.SET_WEB_VIEW_CLIENT,
                                new Object[]{subWebViewClient});
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            Object[] chromeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            chromeArgs[0] = chromeClient;
            // The chrome client is installed through CallDispatcher2's SET_WEB_CHROME_CLIENT key.
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_WEB_CHROME_CLIENT, chromeArgs);

            // A new JsBridge is registered under a decoded name. Because this runs before
            // loadFinCert, the first page load can already reach it.
            JsBridge jsBridge = new JsBridge();
            String bridgeName = StringDecoder.decode(new byte[]{}, 1285315732, 133284227, false);
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.ADD_JAVASCRIPT_INTERFACE,
                    new Object[]{jsBridge, bridgeName});

            // An id from the GENERATE_VIEW_ID dispatch is set on mWebView.
            int viewId = (Integer) CallDispatcher2.dispatch(null, CallDispatcher2.GENERATE_VIEW_ID, new Object[]{});
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_ID, new Object[]{viewId});

            // Every toggle below receives enabled, which is true: JavaScript, script-opened
            // windows, multiple windows, DOM storage and databases are switched on, and text zoom
            // is set to 100.
            final WebSettings webSettings = (WebSettings) LibraryCallDispatcher.dispatch(this.mWebView,
                    LibraryCallDispatcher.GET_SETTINGS, new Object[0]);
            LibraryCallDispatcher.dispatch(webSettings, LibraryCallDispatcher.SET_JAVASCRIPT_ENABLED,
                    new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_JS_CAN_OPEN_WINDOWS, new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_SUPPORT_MULTIPLE_WINDOWS, new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_TEXT_ZOOM, new Object[]{100});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_DOM_STORAGE_ENABLED, new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_DATABASE_ENABLED, new Object[]{enabled});

            // On API 26 and lower, render priority, single-column layout and smooth transition are
            // also set.
            if (Build.VERSION.SDK_INT <= 26) {
                CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_RENDER_PRIORITY,
                        new Object[]{WebSettings.RenderPriority.HIGH});
                CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_LAYOUT_ALGORITHM,
                        new Object[]{WebSettings.LayoutAlgorithm.SINGLE_COLUMN});
                CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_SMOOTH_TRANSITION, new Object[]{enabled});
            }

            // Wide viewport is switched on for every API level.
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_USE_WIDE_VIEW_PORT, new Object[]{enabled});
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the original
        // Throwable is thrown unchanged. Callers write throw sneakyThrow(x), so the compiler sees
        // the path end in a throw.
        throw (T) thrown;
    }


    /**
     * Methods the page calls through the interface registered in setWebViewOptions. Such calls
     * arrive on a WebView background thread rather than the UI thread, which is why each method
     * moves its view and dialog work to runOnUiThread or posts it to mWebView.
     */
    public class JsBridge {
        /**
         * Logs the page's message at debug level and, in test mode only, also shows it as a toast.
         */
        @JavascriptInterface
        public void sendMessage(final String msg) {
            try {
                // Log line is built as prefix + msg through the call dispatcher
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeWithTwoKeys(new byte[]{}, -2040195847, -646290043, false);
                int appendId = LibraryCallDispatcher.APPEND;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{}, -520348171,
                        589223891, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.invoke(builder, appendId, prefixArgs);
                int appendMsgId = LibraryCallDispatcher.APPEND;
                Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{}, -520348171,
                        589223891, false)) > 1 ? 1 : 0] = msg;
                myLog.d(TAG,
                        (String) LibraryCallDispatcher.invoke(
                                (StringBuilder) LibraryCallDispatcher.invoke(prefixed, appendMsgId, msgArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{},
                                        -520348171, 589223891, false)) > 1 ? 1 : 0]));
                // The toast is built on the UI thread, since this method is called on the bridge
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // KbInsureConfig.isTestMode gates the toast; outside test mode the
                            // message is only logged.
                            if (KbInsureConfig.isTestMode(FinCertActivity.this)) {
                                FinCertActivity activity = FinCertActivity.this;
                                StringBuilder toastBuilder = new StringBuilder();
                                String toastPrefix = StringDecoder.decodeWithTwoKeys(943528536, 2025294189,
                                        new byte[]{}, false);
                                int appendPrefixId = LibraryCallDispatcher.APPEND;
                                int secondIndex = 1;
                                Object[] toastPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                                        new byte[]{}, -126456106, -1938980461, false)) > 0 ? 1 : 0];
                                toastPrefixArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1595422545, 1497498781, false)) > 1 ? 1 : 0] = toastPrefix;
                                StringBuilder toastPrefixed = (StringBuilder) LibraryCallDispatcher.invoke(toastBuilder,
                                        appendPrefixId, toastPrefixArgs);
                                String message = msg;
                                int appendMessageId = LibraryCallDispatcher.APPEND;
                                Object[] toastMsgArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                                        new byte[]{}, -126456106, -1938980461, false)) > 0 ? 1 : 0];
                                toastMsgArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1595422545, 1497498781, false)) > 1 ? 1 : 0] = message;
                                String toastText = (String) LibraryCallDispatcher.invoke(
                                        (StringBuilder) LibraryCallDispatcher.invoke(toastPrefixed, appendMessageId,
                                                toastMsgArgs),
                                        LibraryCallDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                                1595422545, 1497498781, false)) > 1 ? 1 : 0]);
                                // Duration is 1 or 0 from a decoded comparison, the values of
                                // Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
                                int duration = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1595422545, 1497498781, false)) > 1 ? 1 : 0;
                                int makeTextId = LibraryCallDispatcher.MAKE_TEXT;
                                // The make-text argument array is 2 or 3 long, and the activity,
                                // text and duration go into slots chosen by decoded comparisons.
                                Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(
                                        -1543876353, 1984105425, -2102568161, 2144781346, new byte[]{}, false))
                                        > 2 ? 3 : 2];
                                toastArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 1595422545,
                                        1497498781, false)) > 1 ? 1 : 0] = activity;
                                toastArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, -126456106,
                                        -1938980461, false)) > 0 ? 1 : 0] = toastText;
                                toastArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1580186889, 2023826871,
                                        805510087, -697415516, new byte[]{}, false)) > 1 ? 2 : secondIndex] = duration;
                                LibraryCallDispatcher.invoke(
                                        (Toast) LibraryCallDispatcher.invoke(null, makeTextId, toastArgs),
                                        LibraryCallDispatcher.SHOW, new Object[0]);
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @JavascriptInterface
        public void onError(final String msg) {
            try {
                // Log line is built as prefix + msg through the call dispatcher
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeWithThreeKeys(-469530731, 1317169482,
                        new byte[]{}, -406238844, false);
                int appendId = LibraryCallDispatcher.APPEND;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{}, -520348171,
                        589223891, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.invoke(builder, appendId, prefixArgs);
                int appendMsgId = LibraryCallDispatcher.APPEND;
                Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                msgArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{}, -520348171,
                        589223891, false)) > 1 ? 1 : 0] = msg;
                // Error text is logged at error level after a decoded prefix.
                myLog.e(TAG,
                        (String) LibraryCallDispatcher.invoke(
                                (StringBuilder) LibraryCallDispatcher.invoke(prefixed, appendMsgId, msgArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{},
                                        -520348171, 589223891, false)) > 1 ? 1 : 0]));

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-empty message matching the decoded marker just closes the screen
                            String message = msg;
                            int isEmptyId = LibraryCallDispatcher.IS_EMPTY;
                            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                                    new byte[]{}, -2090665878, 1936091500, false)) > 0 ? 1 : 0];
                            emptyArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 1452479491,
                                    1191075708, false)) > 1 ? 1 : 0] = message;
                            if (!(Boolean) LibraryCallDispatcher.invoke(null, isEmptyId, emptyArgs)) {
                                String checkedMessage = msg;
                                String marker = StringDecoder.decodeWithTwoKeys(-1416244241, 407292596,
                                        new byte[]{}, false);
                                int startsWithId = LibraryCallDispatcher.STARTS_WITH;
                                Object[] markerArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                                        new byte[]{}, -2090665878, 1936091500, false)) > 0 ? 1 : 0];
                                markerArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{}, 1452479491,
                                        1191075708, false)) > 1 ? 1 : 0] = marker;
                                if ((Boolean) LibraryCallDispatcher.invoke(checkedMessage, startsWithId, markerArgs)) {
                                    // finish() without setResult leaves the caller with the
                                    // default canceled result; the return keeps the dialog from
                                    // being created for a closing activity.
                                    finish();
                                    return;
                                }
                            }

                            // In test mode a toast with a decoded prefix and the message appears
                            // before the dialog.
                            if (KbInsureConfig.isTestMode(FinCertActivity.this)) {
                                FinCertActivity activity = FinCertActivity.this;
                                StringBuilder toastBuilder = new StringBuilder();
                                String toastPrefix = StringDecoder.decodeWithThreeKeys(1542837098, -1106095528,
                                        452024790, new byte[]{}, false);
                                int appendPrefixId = LibraryCallDispatcher.APPEND;
                                Object[] toastPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                                        new byte[]{}, -2090665878, 1936091500, false)) > 0 ? 1 : 0];
                                toastPrefixArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1452479491, 1191075708, false)) > 1 ? 1 : 0] = toastPrefix;
                                StringBuilder toastPrefixed = (StringBuilder) LibraryCallDispatcher.invoke(toastBuilder,
                                        appendPrefixId, toastPrefixArgs);
                                String toastMessage = msg;
                                int appendMessageId = LibraryCallDispatcher.APPEND;
                                Object[] toastMsgArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                                        new byte[]{}, -2090665878, 1936091500, false)) > 0 ? 1 : 0];
                                toastMsgArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1452479491, 1191075708, false)) > 1 ? 1 : 0] = toastMessage;
                                String toastText = (String) LibraryCallDispatcher.invoke(
                                        (StringBuilder) LibraryCallDispatcher.invoke(toastPrefixed, appendMessageId,
                                                toastMsgArgs),
                                        LibraryCallDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                                1452479491, 1191075708, false)) > 1 ? 1 : 0]);
                                int duration = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1452479491, 1191075708, false)) > 1 ? 1 : 0;
                                LibraryCallDispatcher.invoke((Toast) LibraryCallDispatcher.invoke(null,
                                        LibraryCallDispatcher.MAKE_TEXT, new Object[]{activity, toastText, duration}),
                                        LibraryCallDispatcher.SHOW, new Object[0]);
                            }


                            // The dialog title is decoded text and the body is msg unchanged; its
                            // Handler adds nothing when the button is pressed.
                            AppUtils.alertMessage(FinCertActivity.this,
                                    StringDecoder.decodeWithFourKeys(new byte[]{}, -203146909, -66721866,
                                            294297344, 20279484, false), msg,
                                    (String) LibraryCallDispatcher.invoke(getResources(),
                                            LibraryCallDispatcher.GET_STRING,
                                            new Object[]{Integer.valueOf(R.string.btn_ok)}), new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                }
                            });
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Receives the signing outcome from the page. When data is non-empty it is Base64-decoded
         * by AppUtils, turned into uppercase hex, stored in authValidEntry and returned with
         * setResultData, which finishes the activity. Empty data, or any Exception on the way such
         * as a null txId, falls through to an error dialog built from string resources.
         */
        @JavascriptInterface
        public void onSign(String txId, String data) {
            try {
                // Log line is built as prefix + data through the call dispatcher
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeWithTwoKeys(1852024376,
                        new byte[]{}, -673250753, false);
                int appendId = LibraryCallDispatcher.APPEND;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{}, -520348171,
                        589223891, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.invoke(builder, appendId, prefixArgs);
                int appendDataId = LibraryCallDispatcher.APPEND;
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{}, -520348171,
                        589223891, false)) > 1 ? 1 : 0] = data;
                // The raw data is logged at error level after a decoded prefix before any
                // decoding.
                myLog.e(TAG,
                        (String) LibraryCallDispatcher.invoke(
                                (StringBuilder) LibraryCallDispatcher.invoke(prefixed, appendDataId, dataArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{},
                                        -520348171, 589223891, false)) > 1 ? 1 : 0]));

                // txId is copied into a final local for the Runnable; data is read directly
                // because parameters that are never reassigned can be captured.
                final String signId = txId;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int firstIndex = 0;
                            try {
                                if(!TextUtils.isEmpty(data)) {
                                    // txId is encoded with a charset named by decoded text; an
                                    // unknown name throws UnsupportedEncodingException, which the
                                    // catch below handles.
                                    byte[] signId_Byte = signId.getBytes(StringDecoder.decodeWithTwoKeys(623560093,
                                            1801883787, new byte[]{}, false));
                                    Hex.bytesToStringUppercase(signId_Byte);

                                    // Example: if AppUtils.getBase64decode turns data into the
                                    // bytes 0x0A and 0xFF, signMsg is "0AFF", since
                                    // Hex.bytesToStringUppercase writes two uppercase hex digits
                                    // per byte.
                                    byte[] signMsg_Byte = AppUtils.getBase64decode(data);
                                    String signMsg = Hex.bytesToStringUppercase(signMsg_Byte);

                                    // Both the raw data and the hex message are logged at error
                                    // level after decoded prefixes.
                                    myLog.e(TAG, StringDecoder.decodeWithFourKeys(-807404569, -1983753501, 2044808388,
                                            928268493, new byte[]{}, false) + data);
                                    myLog.e(TAG, StringDecoder.decodeWithFourKeys(-2110525703, 362272605, 1119105893,
                                            1917784777, new byte[]{}, false) + signMsg);

                                    // The signed message must be stored before setResultData,
                                    // which copies authValidEntry into the result intent and
                                    // finishes.
                                    authValidEntry.setSignedMsg(signMsg);
                                    setResultData();

                                    // return skips the error dialog; reaching the code below means
                                    // data was empty or an Exception was caught.
                                    return;
                                }
                            } catch (Exception e) {
                                LibraryCallDispatcher.invoke(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                                        new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{},
                                                -1884768173, -26472725, -1289743623, 1828347, false)) > 1 ? 1 : 0]);
                            }
                            // Error dialog: title, body and button label are string resources,
                            // each picked from two by a decoded comparison. The activity stays
                            // open after it.
                            FinCertActivity activity = FinCertActivity.this;
                            Resources titleResources = getResources();
                            int titleRes = Integer.parseInt(StringDecoder.decodeWithFourKeys(-950809125, 996109135,
                                    -1590356608, new byte[]{}, -1969533872, false))
                                    > 2131886242 ? R.string.auth_fincert_login_btn_text : R.string.auth_fincert_descript;
                            int titleGetStringId = LibraryCallDispatcher.GET_STRING;
                            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(
                                    1584648760, -861955188, 813397393, new byte[]{}, false)) > 0 ? 1 : 0];
                            titleArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, -1884768173,
                                    -26472725, -1289743623, 1828347, false)) > 1 ? 1 : 0] = titleRes;
                            String title = (String) LibraryCallDispatcher.invoke(titleResources, titleGetStringId,
                                    titleArgs);
                            Resources messageResources = getResources();
                            int messageRes = Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{},
                                    -221621738, -1773757583, -692869108, false)) <= 2131886245
                                    ? R.string.auth_fincert_result_error : R.string.auth_fincert_title;
                            int messageGetStringId = LibraryCallDispatcher.GET_STRING;
                            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(
                                    1584648760, -861955188, 813397393, new byte[]{}, false)) > 0 ? 1 : 0];
                            messageArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, -1884768173,
                                    -26472725, -1289743623, 1828347, false)) > 1 ? 1 : 0] = messageRes;
                            String message = (String) LibraryCallDispatcher.invoke(messageResources,
                                    messageGetStringId, messageArgs);
                            Resources buttonResources = getResources();
                            int buttonRes = Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, 468831538,
                                    606529912, 1319177523, 2141954584, false))
                                    > 2131886480 ? R.string.btn_ok : R.string.btn_no;
                            int buttonGetStringId = LibraryCallDispatcher.GET_STRING;
                            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(
                                    1584648760, -861955188, 813397393, new byte[]{}, false)) > 0 ? 1 : 0];
                            buttonArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{}, -1884768173,
                                    -26472725, -1289743623, 1828347, false)) > 1 ? 1 : firstIndex] = buttonRes;
                            AppUtils.alertMessage(activity
                                , title
                                , message
                                , (String) LibraryCallDispatcher.invoke(buttonResources, buttonGetStringId, buttonArgs)
                                , new Handler() {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                    }
                            });
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

        }

        /**
         * Lets the page ask the app to continue. On the UI thread, mAction is checked through the
         * ACTION_CHECK_CALL_ID dispatch with a decoded key; a match runs manage(), which hands the
         * genIssueParam JSON to the page, and anything else runs sign().
         */
        @JavascriptInterface
        public void startCheck() {
            try {
                myLog.e(FinCertActivity.this.TAG,
                        StringDecoder.decode(new byte[]{}, 516303466, -1227759020, 265249182, -1424361987, false));
                // The task is posted through mWebView with the POST_RUNNABLE_CALL_ID dispatch
                // rather than run here, because this method runs on the bridge thread and WebView
                // calls such as evaluateJavascript belong on the UI thread.
                WebView mWebView = FinCertActivity.this.mWebView;
                // Runs on the UI thread and opens either certificate management or signing.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String callKey = StringDecoder.decodeWithKeyPair(351539640, 1828783422, new byte[]{}, false);
                            String action = FinCertActivity.this.mAction;
                            int callId = CallDispatcher2.ACTION_CHECK_CALL_ID;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithKeys(new byte[]{-69},
                                    2091661937, 1012258964, 105142815, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decodeWithKeys(new byte[]{6}, 183618010, -1413679813,
                                    23691743, false)) > 1 ? 1 : 0] = action;
                            // The decoded key is the receiver of the check and mAction its only
                            // argument, so a null mAction is passed on as it is.
                            if ((Boolean) CallDispatcher2.dispatch(callKey, callId, args)) {
                                FinCertActivity.this.manage();
                            } else {
                                FinCertActivity.this.sign();
                            }
                        } catch (Throwable error) {
                            throw rethrow(error);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
                int callId = LibraryCallDispatcher.POST_RUNNABLE_CALL_ID;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(315211981, 255642275,
                        -1409136016, new byte[]{}, -1089599102, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeWithLeadingKey(1474679728, new byte[]{66}, -520348171,
                        589223891, false)) <= 1 ? 0 : 1] = task;
                ((Boolean) LibraryCallDispatcher.dispatch(mWebView, callId, args)).booleanValue();
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        /**
         * Unchecked-rethrow helper for the bridge methods' catch blocks, used as throw rethrow(x).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * loadFinCert opens the FinCert page; loadSdk, initSdk and manage hand it the FinCert SDK calls,
     * built like sign(): a script prefix, the parameter, a suffix. This tree holds none of those script
     * texts (not even hidden ones), so they are empty here and the SDK calls do nothing.
     */
    private final String FINCERT_SDK_SCRIPT = "";
    private final String FINCERT_INIT_PREFIX = "";
    private final String FINCERT_ISSUE_PREFIX = "";
    private final String FINCERT_SCRIPT_SUFFIX = "";

    /**
     * mWebView must be non-null here; initWebView only calls this after its null check and after
     * the clients and settings are installed.
     */
    private void loadFinCert() {
        this.mWebView.loadUrl(FINCERT_URL);
    }

    /**
     * Runs FINCERT_SDK_SCRIPT in the page with no result callback;
     * FinCertWebViewClient.onPageFinished calls it before initSdk on every finished page.
     */
    private void loadSdk() {
        this.mWebView.evaluateJavascript(FINCERT_SDK_SCRIPT, null);
    }

    /**
     * Concatenates the prefix, genSdkInitParam's JSON and the suffix; a null JSON result becomes
     * the text null in the script.
     */
    private void initSdk() {
        this.mWebView.evaluateJavascript(FINCERT_INIT_PREFIX + genSdkInitParam() + FINCERT_SCRIPT_SUFFIX, null);
    }

    /**
     * Same pattern as initSdk with genIssueParam's JSON; JsBridge.startCheck calls it when the
     * action check matches.
     */
    private void manage() {
        this.mWebView.evaluateJavascript(FINCERT_ISSUE_PREFIX + genIssueParam() + FINCERT_SCRIPT_SUFFIX, null);
    }

    // rethrow$ and rethrowUnchecked rethrow what the dispatchers throw without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original Throwable leaves unchanged.
        // Callers write throw rethrow$(x), so every path ends in a throw for the compiler, and
        // checked exceptions pass out of methods that do not declare them.
        throw (T) thrown;
    }

    /**
     * Same helper under another name; canGoBack, genIssueParam and genSdkInitParam use this one.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
