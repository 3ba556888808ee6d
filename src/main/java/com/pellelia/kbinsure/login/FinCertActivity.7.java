package com.pellelia.kbinsure.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.common.util.Hex;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.webview.MyWebViewClient;
import com.pellelia.kbinsure.widget.myLog;

import unnamed.AuthValidEntry;
import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.WebChromeHandler;
import unnamed.AppEnvironment;
import unnamed.WebViewCallback;
import unnamed.WebViewChromeClient;
import unnamed.LibraryCallDispatcher;

public class FinCertActivity extends AppCompatActivity {

    public String TAG = FinCertActivity.class.getSimpleName();

    public AuthValidEntry authValidEntry;

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class FinCertWebViewClient extends MyWebViewClient {
        public FinCertWebViewClient(Context context, WebViewCallback webViewCallback) {
            super(context, webViewCallback);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            myLog.e(TAG, StringDecoder.decodeWithTwoKeys(new byte[]{}, 2088970017, -1233839924, false));
            loadSdk();
            initSdk();

            super.onPageFinished(view, url);
        }
    }

    public class WebChromeClientAdapter extends WebViewChromeClient {

        public WebChromeClientAdapter(WebChromeHandler webChromeHandler) {
            setMyWebInterface(webChromeHandler);
        }
    }


    public class JsBridge {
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (AppEnvironment.isTestMode(FinCertActivity.this)) {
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
                                int duration = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{},
                                        1595422545, 1497498781, false)) > 1 ? 1 : 0;
                                int makeTextId = LibraryCallDispatcher.MAKE_TEXT;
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
                                    finish();
                                    return;
                                }
                            }

                            if (AppEnvironment.isTestMode(FinCertActivity.this)) {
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
                myLog.e(TAG,
                        (String) LibraryCallDispatcher.invoke(
                                (StringBuilder) LibraryCallDispatcher.invoke(prefixed, appendDataId, dataArgs),
                                LibraryCallDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(1474679728, new byte[]{},
                                        -520348171, 589223891, false)) > 1 ? 1 : 0]));

                final String signId = txId;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int firstIndex = 0;
                            try {
                                if(!TextUtils.isEmpty(data)) {
                                    byte[] signId_Byte = signId.getBytes(StringDecoder.decodeWithTwoKeys(623560093,
                                            1801883787, new byte[]{}, false));
                                    Hex.bytesToStringUppercase(signId_Byte);

                                    byte[] signMsg_Byte = AppUtils.getBase64decode(data);
                                    String signMsg = Hex.bytesToStringUppercase(signMsg_Byte);

                                    myLog.e(TAG, StringDecoder.decodeWithFourKeys(-807404569, -1983753501, 2044808388,
                                            928268493, new byte[]{}, false) + data);
                                    myLog.e(TAG, StringDecoder.decodeWithFourKeys(-2110525703, 362272605, 1119105893,
                                            1917784777, new byte[]{}, false) + signMsg);

                                    authValidEntry.setSignedMsg(signMsg);
                                    setResultData();

                                    return;
                                }
                            } catch (Exception e) {
                                LibraryCallDispatcher.invoke(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                                        new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte[]{},
                                                -1884768173, -26472725, -1289743623, 1828347, false)) > 1 ? 1 : 0]);
                            }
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
    }

}
