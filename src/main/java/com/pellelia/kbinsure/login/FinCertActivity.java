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

public class FinCertActivity extends AppCompatActivity {
    public String TAG = FinCertActivity.class.getSimpleName();
    public final String FINCERT_URL = StringDecoder.decodeString3(1615436231, new byte[]{}, -1106364781, 1071079500, false);
    public final String FINCERT_APIKEY = StringDecoder.decodeString4(-711679306, new byte[]{}, -1232706098, 1192989252, 675381118, false);
    public final String FINCERT_SECRET = StringDecoder.decodeString3(381262354, -2030513426, 755820028, new byte[]{}, false);

    /**
     * 机构代码
     */
    public final String FINCERT_ORGCODE = StringDecoder.decodeString3(-2001004309, new byte[]{}, 1975657479, 1445822220, false);
    public final String ANDROID_APP = StringDecoder.decodeString2(1039045838, new byte[]{}, -1341524421, false);

    public FrameLayout mWebviewContiner;
    public WebView mWebView;
    public String mAction, callbackUrl, signData;
    public AuthValidEntry authValidEntry;
    public LoadingProgress loadingProgress;
    public SoftKeyboardStateWatcher softKeyboardStateWatcher;
    public SoftKeyboardStateWatcher.SoftKeyboardStateListener softKeyboardStateListener;
    public ArrayList<WebView> lastWindow = new ArrayList<WebView>();

    private boolean canGoBack(WebView view) {
        try {
            WebView webView = this.mWebView;
            boolean result = true;
            if ((Boolean) ApiCallDispatcher.dispatch(webView, ApiCallDispatcher.WEBVIEW_CAN_GO_BACK,
                    new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0])) {
                return Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) <= 0 ? false : result;
            }
            return Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) <= 1 ? false : result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private String genIssueParam() {
        try {
            LinkedHashMap<String,String> hashMap = new LinkedHashMap<>();
            // Each entry is put through the dispatcher as a key/value argument array.
            String firstKey = StringDecoder.decodeString3(-1453988656, 488850583, 563623451, new byte[]{}, false);
            String firstValue = StringDecoder.decodeString2(-986335751, -673766086, new byte[]{}, false);
            Object[] firstEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = firstKey;
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = firstValue;
            ApiCallDispatcher.dispatch(hashMap, ApiCallDispatcher.MAP_PUT, firstEntry);
            String secondKey = StringDecoder.decodeString4(-1896771363, 632726148, -446492237, -1982567018, new byte[]{}, false);
            String secondValue = StringDecoder.decodeString4(1780301542, 359424782, -1102893993, new byte[]{}, -2051418992, false);
            Object[] secondEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) <= 3 ? 2 : 3];
            secondEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = secondKey;
            secondEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = secondValue;
            ApiCallDispatcher.dispatch(hashMap, ApiCallDispatcher.MAP_PUT, secondEntry);
            String thirdKey = StringDecoder.decodeString3(new byte[]{}, -1932807051, 418448597, -1852124551, false);
            String thirdValue = StringDecoder.decodeString2(1262304980, new byte[]{}, 2089156394, false);
            Object[] thirdEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) <= 1 ? 1 : 2];
            thirdEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = thirdKey;
            thirdEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = thirdValue;
            ApiCallDispatcher.dispatch(hashMap, ApiCallDispatcher.MAP_PUT, thirdEntry);
            try {
                Object jsonObject = new JSONObject(hashMap);
                String toString = jsonObject.toString();
                return toString;
            }catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0]);
                myLog.d(TAG, StringDecoder.decodeString4(-37145739, 2051590848, 1395174073, -1597105601, new byte[]{}, false));
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeString4(1020341383, -1829291389, new byte[]{}, 1442586231, -1045471999, false)}), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{(String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_MESSAGE, new Object[0])}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private String genSdkInitParam() {
        try {
            LinkedHashMap<String,String> data = new LinkedHashMap<>();
            String firstKey = StringDecoder.decodeString3(-1682587539, new byte[]{}, 807532893, -1580128413, false);
            String firstValue = StringDecoder.decodeString3(-2001004309, new byte[]{}, 1975657479, 1445822220, false);
            Object[] firstEntry = new Object[Integer.parseInt(StringDecoder.decodeString4(1518650676, 1965974982, -587489539, new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = firstKey;
            firstEntry[Integer.parseInt(StringDecoder.decodeString4(-1970657197, -680142949, 399133520, new byte[]{}, 1540910321, false)) > 0 ? 1 : 0] = firstValue;
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, firstEntry);
            String secondKey = StringDecoder.decodeString4(-240535644, new byte[]{}, 1032098827, -1047814179, -525082213, false);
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
            fourthEntry[0] = fourthKey;
            fourthEntry[1] = fourthValue;
            ApiCallDispatcher.dispatch(data, ApiCallDispatcher.MAP_PUT, fourthEntry);
            String fifthKey = StringDecoder.decodeString4(1387190090, 600928434, 712155271, 703160622, new byte[]{}, false);
            String uniqueValueNew = getUniqueValueNew();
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
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

}
