package com.pellelia.kbinsure.login;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebView;
import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher;
import com.pellelia.kbinsure.widget.myLog;

import java.io.Serializable;
import java.util.UUID;

import unnamed.AuthValidEntry;
import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.AuthRequestData;
import unnamed.CallDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.CryptoUtil2;

public class FinCertActivity extends AppCompatActivity {

    public String TAG = FinCertActivity.class.getSimpleName();

    public WebView mWebView;
    public FrameLayout mWebviewContiner;

    public SoftKeyboardStateWatcher softKeyboardStateWatcher;
    public SoftKeyboardStateWatcher.SoftKeyboardStateListener softKeyboardStateListener;


    public String signData;
    public String mAction;

    public AuthValidEntry authValidEntry;
    public String callbackUrl;

    // Puts the action, callback url and auth entry into the result intent and closes the screen.
    private void setResultData() {
        try {
            Intent intent = new Intent();

            String actionKey = StringDecoder.decodeFirst(new byte[] {}, -1432703580, -1853689022, false);
            String mAction = this.mAction;
            byte[] sizeSeed = new byte[1];
            sizeSeed[0] = -2;
            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(1518650676, 1965974982, -587489539, sizeSeed, 1093753818, false)) > 1 ? 2 : 1];
            actionArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = actionKey;
            actionArgs[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0] = mAction;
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
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.INTENT_PUT_EXTRA_OBJECT, entryArgs);

            setResult(Integer.parseInt(StringDecoder.decodeThird(-1918664103, new byte[] {}, -58051668, 1324157081, -1518102794, false)) > -2 ? -1 : -2, intent);
            finish();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void setUI(){
        try {
            if(getIntent() != null){
                Intent actionIntent = getIntent();
                String actionKey = StringDecoder.decodeFirst(new byte[] {}, -1432703580, -1853689022, false);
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
                String signValue = this.signData = (String)LibraryCallDispatcher.dispatch(signIntent, LibraryCallDispatcher.INTENT_GET_STRING_EXTRA, signArgs);

                // Without a plain sign message, fall back to the signed message of the passed request data.
                Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                emptyArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = signValue;
                if(((Boolean)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, emptyArgs)).booleanValue()){
                    Intent requestIntent = getIntent();
                    String requestKey = StringDecoder.decodeSecond(-1524750244, new byte[] {}, -1640206373, -1263519760, false);
                    Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1970657197, -680142949, 399133520, new byte[] {}, 1540910321, false)) > 0 ? 1 : 0];
                    requestArgs[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0] = requestKey;
                    AuthRequestData localAuthRequestData = (AuthRequestData)(Serializable)LibraryCallDispatcher.dispatch(requestIntent, LibraryCallDispatcher.INTENT_GET_SERIALIZABLE_EXTRA, requestArgs);
                    if(localAuthRequestData != null){
                        this.signData = localAuthRequestData.getSignedMsg();
                    }
                }
            }

            submenu_webcontent();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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
            myLog.e(tag, (String)LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(logWithPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, logParamArgs), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0]));

            // Hands the sign parameter to the page as a script.
            WebView webView = this.mWebView;
            StringBuilder scriptBuilder = new StringBuilder();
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
            CallDispatcher2.dispatch(webView, CallDispatcher2.WEBVIEW_EVALUATE_SCRIPT, new Object[] {script, null});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    private void submenu_webcontent() {
        try {
            this.mWebView =  ((MyWebView) findViewById(Integer.parseInt(StringDecoder.decodeSecond(-2106810768, new byte[] {}, -1565050630, -1743148986, false)) > 2131362520 ? R.id.content_webview : R.id.contentPanel));
            mWebviewContiner = ((FrameLayout) findViewById(Integer.parseInt(StringDecoder.decodeFirst(-1151516369, new byte[] {}, -427100790, false)) <= 2131363908 ? R.id.webview_container : R.id.webview_container_close_btn));
            initWebView(StringDecoder.decodeSecond(1615436231, new byte[] {}, -1106364781, 1071079500, false));

            softKeyboardStateWatcher = new SoftKeyboardStateWatcher(findViewById(Integer.parseInt(StringDecoder.decodeThird(-981239124, new byte[] {}, 1834095734, 361412051,  104876773, false)) > 2131363588 ? R.id.rootLayout : R.id.root));
            softKeyboardStateListener = new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeight) {
                    try {
                        String tag = FinCertActivity.this.TAG;
                        StringBuilder builder = new StringBuilder();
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
                    myLog.d(FinCertActivity.this.TAG, StringDecoder.decodeFirst(2036730489, new byte[] {}, 1583465187, false));
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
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
            CallDispatcher2.dispatch(webView, CallDispatcher2.VIEW_SET_ON_TOUCH_LISTENER, listenerArgs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns the stored unique value, creating and saving a new one on first use; null on failure.
    public String getUniqueValue() {
        try {
            SharedPreferences prefs = getSharedPreferences(StringDecoder.decodeThird(new byte[] {}, -1767124092, -25772786,  340663092, 610854025, false), (Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0));
            String sKey = StringDecoder.decodeThird(1955801201, 992161702, 584158672, -874092094, new byte[] {}, false);

            String sValue;
            try{
                if(prefs.contains(sKey)) {
                    byte [] sValueEnc = Base64.decode(prefs.getString(sKey, StringDecoder.decodeThird(-1132147109,555022972, -452402758, 393832427, new byte[0], false)), (Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0));

                    sValue = StringDecoder.decodeThird(-1132147109,555022972,-452402758, 393832427, new byte[0], false);
                    try {
                        sValue = CryptoUtil2.getDecString((Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0), new String(sValueEnc));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    sValue = UUID.randomUUID().toString();
                    AppUtils.saveSharedPreferencesString(sKey, Base64.encodeToString(CryptoUtil2.getEncString((Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0), sValue).getBytes(), (Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0)), this);
                }
            }catch (Exception e){
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.EXCEPTION_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeThird(new byte[] {}, 1634048396, -31776750, -562702900, -1272959087, false)) > 1 ? 1 : 0]);
                return null;
            }

            return sValue;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
