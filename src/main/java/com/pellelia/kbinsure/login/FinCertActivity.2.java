package com.pellelia.kbinsure.login;

import android.util.Base64;
import android.webkit.WebView;
import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.widget.myLog;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;
import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.RequestInfo;
import unnamed.CallDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.CryptoUtil2;

public class FinCertActivity extends AppCompatActivity {

    public WebView mWebView;

    public String signData;

    public String TAG = FinCertActivity.class.getSimpleName();

    private String genSdkSignParam() {
        try {
            LinkedHashMap output = new LinkedHashMap<>();
            String flagKey = StringDecoder.decodeText(-1791131647, -469701407, 104043763,
                    new byte[]{}, false);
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
            LinkedHashMap rpReq = new LinkedHashMap<>();
            String reqKey = StringDecoder.decode(new byte[]{}, -2067207742, -991359450, false);
            String reqValue = StringDecoder.decodeText(27425161, -490094451, new byte[]{}, -244505851, false);
            int putReq = ApiCallDispatcher.MAP_PUT;
            Object[] reqEntry = new Object[Integer.parseInt(StringDecoder.decodeString(1518650676, 1965974982, -587489539,
                    new byte[]{}, 1093753818, false)) > 3 ? 3 : 2];
            reqEntry[0] = reqKey;
            reqEntry[1] = reqValue;
            ApiCallDispatcher.dispatch(rpReq, putReq, reqEntry);
            String outputKey = StringDecoder.decode(500916989, -269754472, new byte[]{},
                    false);
            ApiCallDispatcher.dispatch(rpReq, ApiCallDispatcher.MAP_PUT, new Object[]{outputKey, output});
            RequestInfo ri = new RequestInfo();
            ri.init(this);
            LinkedHashMap chaJson = new LinkedHashMap<>();
            String sign = this.signData;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{sign})) {
                String signKey = StringDecoder.decode(-695261019, -1389750429,
                        new byte[]{}, false);
                String[] str = {this.signData};
                List listToString = (List) CallDispatcher2.dispatch(null, CallDispatcher2.AS_LIST, new Object[]{str});
                ApiCallDispatcher.dispatch(chaJson, ApiCallDispatcher.MAP_PUT, new Object[]{signKey, listToString});
            } else {
                App.setLastRequestId(ri.getRequestId());
                String signKey = StringDecoder.decode(-695261019, -1389750429,
                        new byte[]{}, false);
                String[] str = new String[1];
                Locale locale = (Locale) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.DEFAULT_LOCALE, new Object[0]);
                String format = StringDecoder.decodeString(new byte[]{}, -16481641, 1651782222, 1745158272, -1445257242, false);
                Object[] formatArgs = {ri.getDeviceId(), ri.getRequestId()};
                str[0] = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_FORMAT,
                        new Object[]{locale, format, formatArgs});
                List listToString = (List) CallDispatcher2.dispatch(null, CallDispatcher2.AS_LIST, new Object[]{str});
                ApiCallDispatcher.dispatch(chaJson, ApiCallDispatcher.MAP_PUT, new Object[]{signKey, listToString});
            }
            String chaKey = StringDecoder.decode(-279711933, 641827990, new byte[]{}, false);
            String chaValue = StringDecoder.decodeText(-1248443318, new byte[]{}, 1737954639, 1633027866,
                    false);
            ApiCallDispatcher.dispatch(chaJson, ApiCallDispatcher.MAP_PUT, new Object[]{chaKey, chaValue});
            LinkedHashMap cha_jsonReq = new LinkedHashMap<>();
            String chaJsonKey = StringDecoder.decodeString(1882163626, -124445573, 602849450,
                    new byte[]{}, 209355181, false);
            ApiCallDispatcher.dispatch(cha_jsonReq, ApiCallDispatcher.MAP_PUT, new Object[]{chaJsonKey, chaJson});
            LinkedHashMap cha_jsonData = new LinkedHashMap<>();
            String dataKey = StringDecoder.decodeString(new byte[]{}, -5259633, -1193041347,
                    -1372903246, -1147840682, false);
            String dataValue = StringDecoder.decodeString(-1043548261, new byte[]{}, -1778865594, 808388301, 99791404,
                    false);
            ApiCallDispatcher.dispatch(cha_jsonData, ApiCallDispatcher.MAP_PUT, new Object[]{dataKey, dataValue});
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
            throw rethrow$(thrown);
        }
    }

    // Runs the certificate list script in the web view without a result callback.
    private void getCertInfoList() {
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

    private String getUniqueValueNew() {
        try {
            String prefKey = StringDecoder.decodeString(1955801201, 992161702, 584158672, -874092094,
                    new byte[]{}, false);
            String sharedPreferencesString = AppUtils.getSharedPreferencesString(prefKey, this);
            int isEmpty = LibraryCallDispatcher.IS_EMPTY;
            int singleArg = 1;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                    false)) > 1 ? 1 : 0] = sharedPreferencesString;
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmpty, emptyArgs)) {
                String gUuidVal = StringDecoder.decodeString(-1132147109, 555022972, -452402758, 393832427, new byte[0], false);
                try {
                    gUuidVal = CryptoUtil2.getDecString(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                            -562702900, -1272959087, false)) > 1 ? 1 : 0, new String(sharedPreferencesString));
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                            new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                            -562702900, -1272959087, false)) <= 1 ? 0 : singleArg]);
                }
                return gUuidVal;
            }
            String gUuidVal = (String) LibraryCallDispatcher.dispatch((UUID) LibraryCallDispatcher.dispatch(null,
                    LibraryCallDispatcher.RANDOM_UUID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]), LibraryCallDispatcher.UUID_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0]);
            try {
                AppUtils.saveSharedPreferencesString(prefKey,
                        Base64.encodeToString(CryptoUtil2.getEncString(Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                        1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0, gUuidVal).getBytes(),
                        Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                        -1272959087, false)) > 1 ? 1 : 0), this);
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) <= 1 ? 0 : singleArg]);
            }
            return gUuidVal;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private boolean goBack(WebView view) {
        try {
            WebView webView = this.mWebView;
            boolean wentBack = false;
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
                myLog.d(tag,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, appendInt, stepArgs),
                        LibraryCallDispatcher.BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750,
                        -562702900, -1272959087, false)) > 1 ? 1 : 0]));
                WebView checkedView = this.mWebView;
                int steps = -backwardUrlFromHistory;
                int canGoBackOrForward = CallDispatcher2.CAN_GO_BACK_OR_FORWARD;
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                        new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900, -1272959087,
                        false)) > 1 ? 1 : 0] = steps;
                if ((Boolean) CallDispatcher2.dispatch(checkedView, canGoBackOrForward, checkArgs)) {
                    WebView targetView = this.mWebView;
                    int goBackOrForward = CallDispatcher2.GO_BACK_OR_FORWARD;
                    Object[] moveArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520,
                            new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
                    moveArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 1634048396, -31776750, -562702900,
                            -1272959087, false)) > 1 ? 1 : 0] = steps;
                    CallDispatcher2.dispatch(targetView, goBackOrForward, moveArgs);
                    if (Integer.parseInt(StringDecoder.decodeString(-1970657197, -680142949, 399133520, new byte[]{},
                            1540910321, false)) > 0) {
                        wentBack = true;
                    }
                }
            }
            return wentBack;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
