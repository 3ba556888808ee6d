package com.pellelia.kbinsure.login;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebViewClient;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;
import unnamed.ApiCallDispatcher;
import unnamed.ApiDispatcher2;
import unnamed.AppUtils;
import unnamed.CallDispatcher2;
import unnamed.LibraryCallDispatcher;
import unnamed.StringDecoder;
import unnamed.WebViewCallback;

public class FinCertActivity extends AppCompatActivity {
    public LoadingProgress loadingProgress;
    public WebView mWebView;
    public String TAG = FinCertActivity.class.getSimpleName();

    public void initWebView(String s) {
        try {
            WebView mWebView = this.mWebView;
            if (mWebView == null) {
                return;
            }
            MyWebViewClient client = new MyWebViewClient(this, new WebViewCallback() {
                @Override
                public void alertMessage(String s) {}

                @Override
                public void errorMessage(int code, String message, boolean isIgnore) {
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
                                    int descriptionResId = Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, -1387582695, -1854035364, 1685848023, -1870165262,
                                            false)) > 2131886698 ? R.string.connection_err_desc
                                            : R.string.connection_err_btn;
                                    int getStringMethod = ApiCallDispatcher.RESOURCES_GET_STRING;
                                    Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                            -185737658, -663666543, false)) > 0 ? 1 : 0];
                                    getStringArgs[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{}, 922886287, -228060175,
                                            -217012865, -915857162, false)) > 1 ? 1 : 0] = descriptionResId;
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
                                    String titleSuffix = StringDecoder.decodeThreeKeys(-1372572434,
                                            new byte[]{}, -191106659, 593136206, false);
                                    int appendSuffixMethod = ApiCallDispatcher.STRING_BUILDER_APPEND_STRING;
                                    Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{},
                                            -185737658, -663666543, false)) > 0 ? 1 : 0];
                                    suffixArgs[0] = titleSuffix;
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
                                                if ((what == 1 || what == 3) && FinCertActivity.this.mWebView != null
                                                        && !isIgnore) {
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
                    FinCertActivity.this.runOnUiThread(new Runnable() {
                        private static void readClickedViewId(View view) {
                            ((Integer) LibraryCallDispatcher.invoke(view, LibraryCallDispatcher.VIEW_GET_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218,
                                    1478267891, 481881477, false)) <= 1 ? 0 : 1])).intValue();
                            Integer.parseInt(StringDecoder.decodeFourKeys(99365726,
                                    new byte[]{}, -44017645, 1694392625,
                                    -309346070, false));
                        }

                        @Override
                        public void run() {
                            try {
                                FinCertActivity activity = FinCertActivity.this;
                                View decorView = (View) LibraryCallDispatcher.invoke(FinCertActivity.this.getWindow(),
                                        LibraryCallDispatcher.WINDOW_GET_DECOR_VIEW,
                                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218,
                                        1478267891, 481881477, false)) > 1 ? 1 : 0]);
                                int contentId = Integer.parseInt(StringDecoder.decodeThreeKeys(1141760578, 1738100721, -1659689290,
                                        new byte[]{}, false)) <= 16908291
                                        ? android.R.id.content : android.R.id.edit;
                                int findViewMethod = ApiCallDispatcher.VIEW_FIND_VIEW_BY_ID;
                                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(1902144848, -1797119087,
                                        new byte[]{}, false)) > 0 ? 1 : 0];
                                findArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{}, -501391218, 1478267891,
                                        481881477, false)) > 1 ? 1 : 0] = contentId;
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

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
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
            loadFinCert();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
