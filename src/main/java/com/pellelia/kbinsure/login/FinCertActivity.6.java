package com.pellelia.kbinsure.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebViewClient;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;
import java.util.ArrayList;
import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.WebChromeHandler;
import unnamed.WebViewCallback;
import unnamed.WebViewChromeClient;
import unnamed.CallDispatcher2;
import unnamed.ApiDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

/**
 * @brief 금융인증서 로그인
 */
public class FinCertActivity extends AppCompatActivity {

	public String TAG = FinCertActivity.class.getSimpleName();

	public LoadingProgress loadingProgress;

	public WebView mWebView;
	public FrameLayout mWebviewContiner;
	public ArrayList<WebView> lastWindow = new ArrayList<>();

    // WebViewClient 설정
    public class FinCertWebViewClient extends MyWebViewClient {
        public FinCertWebViewClient(Context context, WebViewCallback callback) {
            super(context, callback);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            myLog.e(FinCertActivity.this.TAG,
                    StringDecoder.decode(new byte[]{}, 2088970017, -1233839924, false));
            FinCertActivity.this.loadSdk();
            FinCertActivity.this.initSdk();
            super.onPageFinished(view, url);
        }
    }

    // WebChromeClient 설정
    public class WebChromeClientAdapter extends WebViewChromeClient {
        public WebChromeClientAdapter(WebChromeHandler webInterface) {
            setMyWebInterface(webInterface);
        }
    }

    public void setWebViewOptions() {
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            Boolean enabled = true;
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
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_WEB_VIEW_FLAG, flagArgs);

            FinCertWebViewClient webViewClient = new FinCertWebViewClient(this, new WebViewCallback() {
                @Override
                public void alertMessage(String msg) {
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
                    if (code != 400 && code != 404) {
                        FinCertActivity.this.runOnUiThread(new Runnable() {
                            private static boolean handleConfirmMessage(Message msg) {
                                return Integer.parseInt(StringDecoder.decode(-189117907, 976562294, 1563723285,
                                        new byte[]{}, false)) > 0;
                            }

                            // reloads the page when the user chooses to renew
                            private boolean handleRenewMessage(boolean ignore, Message msg) {
                                try {
                                    int what = msg.what;
                                    if ((what == 1 || what == 3) && FinCertActivity.this.mWebView != null && !ignore) {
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
                                    if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY,
                                            emptyArgs)) {
                                        errorString = message;
                                    } else {
                                        Resources resources = FinCertActivity.this.getResources();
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
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        private static void onExtraHeaderClick(View view) {
                            ((Integer) ApiCallDispatcher.dispatch(view, ApiCallDispatcher.GET_ID,
                                    new Object[Integer.parseInt(StringDecoder.decode(689909279, -1176802058,
                                    -1089927319, 1650600839, new byte[]{}, false)) <= 1 ? 0 : 1])).intValue();
                            Integer.parseInt(StringDecoder.decode(-2012111777, -903440562, -672826493,
                                    new byte[]{}, false));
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
                    AppUtils.sendSMSAction(FinCertActivity.this, receiverName, receiverNo);
                }

                @Override
                public void sendTo(String sub, String message) {
                    AppUtils.sendToAction(FinCertActivity.this, sub, message);
                }

                @Override
                public void showProgress(boolean viewProgress) {
                    try {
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
            Object[] clientArgs = new Object[Integer.parseInt(StringDecoder.decode(-1970657197, -680142949, 399133520,
                    new byte[]{}, 1540910321, false)) > 0 ? 1 : 0];
            clientArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1634048396, -31776750, -562702900,
                    -1272959087, false)) > 1 ? 1 : 0] = webViewClient;
            LibraryCallDispatcher.dispatch(this.mWebView, LibraryCallDispatcher.SET_WEB_VIEW_CLIENT, clientArgs);

            WebChromeClientAdapter chromeClient = new WebChromeClientAdapter(new WebChromeHandler() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    myLog.e(FinCertActivity.this.TAG,
                            StringDecoder.decode(new byte[]{}, 2127300064, 1438947687, false));
                }

                @Override
                public void onJsAlert(WebView view, String url, String message, JsResult result) {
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
                                    return;
                                }
                            }
                        }
                        FinCertActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Resources resources = FinCertActivity.this.getResources();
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
                    myLog.e(FinCertActivity.this.TAG,
                            StringDecoder.decode(2061978834, new byte[]{}, -826314067, false));
                }

                @Override
                public void tryCloseCustomView(WebView view) {
                    try {
                        myLog.e(FinCertActivity.this.TAG,
                                StringDecoder.decode(-1142579819, new byte[]{}, -1192300895, -230056298, false));
                        if (FinCertActivity.this.mWebviewContiner != null) {
                            Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                            removeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                    437186865, 2035152337, false)) > 1 ? 1 : 0] = view;
                            LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                    LibraryCallDispatcher.REMOVE_VIEW, removeArgs);
                            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                    123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                            listArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                    437186865, 2035152337, false)) > 1 ? 1 : 0] = view;
                            ((Boolean) LibraryCallDispatcher.dispatch(FinCertActivity.this.lastWindow,
                                    LibraryCallDispatcher.REMOVE_FROM_LIST, listArgs)).booleanValue();
                            if (((Integer) LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                    LibraryCallDispatcher.GET_CHILD_COUNT,
                                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168,
                                    1179927634, 437186865, 2035152337, false)) > 1 ? 1 : 0])).intValue() == 0) {
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(
                                        new byte[]{}, 123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168,
                                        1179927634, 437186865, 2035152337, false)) > 1 ? 1 : 0] = View.GONE;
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
                        myLog.e(FinCertActivity.this.TAG,
                                StringDecoder.decode(new byte[]{}, -1278937610, -278007460, 139324400,
                                -2041044298, false));
                        final WebView subWebView = new WebView((Context) LibraryCallDispatcher.dispatch(view,
                                LibraryCallDispatcher.GET_CONTEXT,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]));
                        WebSettings subSettings = (WebSettings) LibraryCallDispatcher.dispatch(subWebView,
                                LibraryCallDispatcher.GET_SETTINGS,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0]);
                        boolean javaScriptEnabled = Integer.parseInt(StringDecoder.decode(new byte[]{}, 123134538,
                                -599401876, 2112350883, false)) > 0;
                        Object[] javaScriptArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                123134538, -599401876, 2112350883, false)) > 0 ? 1 : 0];
                        javaScriptArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1457185168, 1179927634,
                                437186865, 2035152337, false)) > 1 ? 1 : 0] = javaScriptEnabled;
                        LibraryCallDispatcher.dispatch(subSettings, LibraryCallDispatcher.SET_JAVASCRIPT_ENABLED,
                                javaScriptArgs);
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
                        LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                LibraryCallDispatcher.ADD_VIEW, new Object[]{subWebView});
                        ((Boolean) LibraryCallDispatcher.dispatch(FinCertActivity.this.lastWindow,
                                LibraryCallDispatcher.ADD_TO_LIST, new Object[]{subWebView})).booleanValue();
                        if (((Integer) LibraryCallDispatcher.dispatch(FinCertActivity.this.mWebviewContiner,
                                LibraryCallDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() > 0) {
                            FinCertActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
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
                        LibraryCallDispatcher.dispatch((WebView.WebViewTransport) resultMsg.obj,
                                LibraryCallDispatcher.SET_TRANSPORT_WEB_VIEW, new Object[]{subWebView});
                        LibraryCallDispatcher.dispatch(resultMsg, LibraryCallDispatcher.SEND_TO_TARGET, new Object[0]);
                        WebViewClient subWebViewClient = new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                try {
                                    Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(-61719571,
                                            1469526365, -1790576072, new byte[]{}, -425884315, false)) > 0 ? 1 : 0];
                                    loadArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 680294560, 1405699109,
                                            -978792785, false)) > 1 ? 1 : 0] = url;
                                    ApiDispatcher2.dispatch(view, ApiDispatcher2.LOAD_URL, loadArgs);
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
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_WEB_CHROME_CLIENT, chromeArgs);

            JsBridge jsBridge = new JsBridge();
            String bridgeName = StringDecoder.decode(new byte[]{}, 1285315732, 133284227, false);
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.ADD_JAVASCRIPT_INTERFACE,
                    new Object[]{jsBridge, bridgeName});

            int viewId = (Integer) CallDispatcher2.dispatch(null, CallDispatcher2.GENERATE_VIEW_ID, new Object[]{});
            CallDispatcher2.dispatch(this.mWebView, CallDispatcher2.SET_ID, new Object[]{viewId});

            final WebSettings webSettings = (WebSettings) LibraryCallDispatcher.dispatch(this.mWebView,
                    LibraryCallDispatcher.GET_SETTINGS, new Object[0]);
            LibraryCallDispatcher.dispatch(webSettings, LibraryCallDispatcher.SET_JAVASCRIPT_ENABLED,
                    new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_JS_CAN_OPEN_WINDOWS, new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_SUPPORT_MULTIPLE_WINDOWS, new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_TEXT_ZOOM, new Object[]{100});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_DOM_STORAGE_ENABLED, new Object[]{enabled});
            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_DATABASE_ENABLED, new Object[]{enabled});

            if (Build.VERSION.SDK_INT <= 26) {
                CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_RENDER_PRIORITY,
                        new Object[]{WebSettings.RenderPriority.HIGH});
                CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_LAYOUT_ALGORITHM,
                        new Object[]{WebSettings.LayoutAlgorithm.SINGLE_COLUMN});
                CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_SMOOTH_TRANSITION, new Object[]{enabled});
            }

            CallDispatcher2.dispatch(webSettings, CallDispatcher2.SET_USE_WIDE_VIEW_PORT, new Object[]{enabled});
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
