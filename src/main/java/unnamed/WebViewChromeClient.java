/*
 * Routes WebView browser-chrome events to an optional WebChromeHandler, and falls back to
 * WebChromeClient defaults or refusals when no handler is set. Title changes, new-window and close
 * requests, file choosers, and JavaScript alerts and confirms are forwarded to the handler. Media
 * permission requests are granted when a handler exists, and geolocation prompts are answered
 * through their callback via EncodedConfigHolder. Strings, array sizes, indexes and several return
 * values come from StringDecoder at runtime, while StringBuilder and ConsoleMessage calls go
 * through LibraryCallDispatcher or ApiDispatcher by constant. setMyWebInterface must run before
 * events arrive for anything to be forwarded.
 */
package unnamed;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.widget.myLog;

public class WebViewChromeClient extends WebChromeClient {
    /**
     * The tag is the simple name of WebChromeHandler rather than of this class, so log lines
     * written here appear under the handler's tag.
     */
    public String TAG = WebChromeHandler.class.getSimpleName();

    /**
     * Nullable and public; each method that forwards to the handler checks it for null first, so
     * events that arrive before setMyWebInterface fall back to defaults or are denied.
     */
    public WebChromeHandler myWebInterface;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only the default behaviour runs; progress is not passed to the handler.
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The whole body is wrapped so that any Throwable from decoding, parsing or dispatch is
        // passed up unchanged by rethrow.
        try {
            super.onReceivedTitle(view, title);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString4(new byte[]{}, 1714820752, -72152852, 369114459,
                    968788159, false);
            // The length is 1 when the decoded number is positive and 0 otherwise; the index below
            // is 1 when its decoded number exceeds 1 and 0 otherwise. The store only succeeds for
            // length 1 with index 0; any other pair throws ArrayIndexOutOfBoundsException, which
            // leaves this method through rethrow.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                    new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                    new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1 ? 1 : 0] = title;
            // Both appends chain on the same builder, so line holds the decoded prefix followed by
            // the title; toString gets an argument array whose length depends on the same
            // comparison.
            String line = (String) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                            LibraryCallDispatcher.STRING_BUILDER_APPEND, titleArgs),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                            new byte[]{}, false)) > 1 ? 1 : 0]);
            // The parsed value is discarded, so the call's only effect is a NumberFormatException
            // if the decoded text is not numeric.
            Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{}, false));

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                    new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1 ? 1 : 0] = title;
            // The static check receives only the title and no receiver; the handler can be told
            // only when this check returns false.
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STATIC_STRING_CHECK,
                    checkArgs)) {
                String ignoredTitle = StringDecoder.decodeString3(1160734645, -183700912, new byte[]{}, -35011514,
                        false);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237,
                        1047772721, new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                        new byte[]{}, false)) > 1 ? 1 : 0] = ignoredTitle;
                // A second gate compares the title against a decoded string; titles for which
                // either check returns true never reach the handler.
                if (!(Boolean) LibraryCallDispatcher.dispatch(title, LibraryCallDispatcher.STRING_INSTANCE_CHECK,
                        compareArgs)) {
                    if (myWebInterface != null)
                        myWebInterface.onTitleChanged(title);
                }
            }
        } catch (Throwable e) {
            // rethrow never returns normally; writing throw in front lets the compiler treat this
            // as the end of the method.
            throw rethrow(e);
        }
    }

    @Override
    public void onCloseWindow(WebView view) {
        // The default handling runs first, then a debug line is logged, and then the handler gets
        // the WebView so it can close what it opened.
        super.onCloseWindow(view);
        myLog.d(TAG, StringDecoder.decodeString3(99521922, -1411854463, new byte[]{}, 1328987386, false));
        if (myWebInterface != null)
            myWebInterface.tryCloseCustomView(view);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {

        super.onShowCustomView(view, callback);
        // The decoded string and the parsed number are both discarded; after the default
        // custom-view handling, nothing is passed to the handler.
        StringDecoder.decodeString2(566195104, new byte[]{}, 893372751, false);
        Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{}, false));
    }

    /**
     * When the web site requests a new window, the request is passed to the handler.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        StringDecoder.decodeString4(1694493786, -303691062, -1234793377, new byte[]{}, 1557709492, false);
        Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{}, false));

        // The handler receives resultMsg. Under the WebChromeClient contract, a true return means
        // the app must send that message back with a new WebView attached.
        if (myWebInterface != null) {
            myWebInterface.tryShowCustomView(view, isDialog, isUserGesture, resultMsg);
        }

        // The return value depends only on the decoded number, so it is the same whether or not a
        // handler was called.
        return Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721, new byte[]{}, -1249045629,
                157561815, false)) > 0;
    }

    /*  onShowFileChooser
     *  Method to prompt the user to select a file to upload. Must return true if result will be come over the filePathCallback parameter.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The handler's answer is returned as is; true tells WebView that the handler will deliver
        // the chosen URIs, or null, through filePathCallback.
        if (myWebInterface != null) {
            return myWebInterface.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The handler is asked for audio permission, and all requested resources are granted as
        // soon as that call returns, whatever kinds the page asked for.
        if (null != myWebInterface) {
            myWebInterface.requestAudioPermission();
            request.grant(request.getResources());
        } else {
            // Without a handler, every request is refused.
            request.deny();
        }
    }

    /********************************************************************/
    /**************************Alert Handler*****************************/
    /********************************************************************/

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        StringDecoder.decodeString2(-185657200, -1040475069, new byte[]{}, false);
        Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{}, false));
        // The handler receives the JsResult. When this method returns true, WebView waits for
        // confirm or cancel on that result before the page's script continues.
        if (myWebInterface != null)
            myWebInterface.onJsAlert(view, url, message, result);

        // The return value comes only from the decoded number, even when no handler was called.
        return Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721, new byte[]{}, -1249045629,
                157561815, false)) > 0;
    }


    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        StringDecoder.decodeString2(472228091, 172382873, new byte[]{}, false);
        Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{}, false));
        // Same pattern as onJsAlert: the handler resolves the JsResult, and the return value is
        // derived independently of it.
        if (myWebInterface != null)
            myWebInterface.onJsConfirm(view, url, message, result);

        return Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721, new byte[]{}, -1249045629,
                157561815, false)) > 0;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        StringDecoder.decodeString4(-329430239, new byte[]{}, -1166449999, 818119, 1190985573, false);
        Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{}, false));
        // Prompts are not forwarded; WebView's default prompt handling applies.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }


    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Only the default handling runs.
        return super.onJsBeforeUnload(view, url, message, result);
    }
    /********************************************************************/
    /**************************CallBack Function*************************/
    /********************************************************************/

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        // The prompt is only logged when hidden; no state is cleared here.
        myLog.d(TAG, StringDecoder.decodeString4(1690476080, 348274888, -354788830, new byte[]{}, -611213445,
                false));
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            // The default handling runs before the origin is logged and the callback is answered
            // below.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString2(1459199667, new byte[]{}, 1576708438, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                    new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
            Object[] originArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                    new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
            originArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1 ? 1 : 0] = origin;
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                            LibraryCallDispatcher.STRING_BUILDER_APPEND, originArgs),
                    LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                            new byte[]{}, false)) > 1 ? 1 : 0]));

            // Answers the prompt through the callback: origin, allow, retain
            boolean allow = Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721, new byte[]{},
                    -1249045629, 157561815, false)) > 0;
            // These reuse the two decodes that set array lengths and indexes. If each decode
            // returns the same value every time, reaching this point means the first value was
            // positive and the second at most 1, so allow is true and retain is false; other
            // values would already have thrown at the store above.
            boolean retain = Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1;
            // Length 3 needs the decoded number to exceed 2; with length 2, the write at index 2
            // throws.
            Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(574967259, 86678508,
                    -663299624, 1881451415, new byte[]{}, false)) > 2 ? 3 : 2];
            // Under the same conditions, origin lands at index 0 and allow at index 1, which
            // matches the order of the callback's parameters.
            invokeArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                    new byte[]{}, false)) > 1 ? 1 : 0] = origin;
            invokeArgs[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721, new byte[]{},
                    -1249045629, 157561815, false)) > 0 ? 1 : 0] = allow;
            invokeArgs[2] = retain;
            // GeolocationPermissions.Callback.invoke is the first commit's branch 1150701108 of EncodedConfigHolder
            EncodedConfigHolder.dispatchLibraryCall(callback, 1150701108, invokeArgs);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        // Any Throwable from the branches or from super is passed up unchanged through rethrow.
        try {
            // The console line is built in both branches but not logged
            if (App.isDebugMode()) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString3(2003820476, 486728616, 1871356696, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                        new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                        new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                        LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                // The message text is read through ApiDispatcher, using an argument array whose
                // length again depends on the decoded comparison.
                String text = (String) ApiDispatcher.invokeApi(message, ApiDispatcher.CONSOLE_MESSAGE_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                        new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                        new byte[]{}, false)) > 1 ? 1 : 0] = text;
                String line = (String) LibraryCallDispatcher.dispatch(
                        (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                                LibraryCallDispatcher.STRING_BUILDER_APPEND, textArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                // The parsed value is discarded; a non-numeric decode would throw here.
                Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889, new byte[]{},
                        false));
            } else {
                // This branch builds the same line as the debug branch, but with literal argument
                // arrays in place of decoded sizes and indexes.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString3(2003820476, 486728616, 1871356696, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(245923237, 1047772721,
                        new byte[]{}, -1249045629, 157561815, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                        new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                        LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                String text = (String) ApiDispatcher.invokeApi(message, ApiDispatcher.CONSOLE_MESSAGE_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeString3(-1763523567, -1015384425, 472770889,
                                new byte[]{}, false)) > 1 ? 1 : 0]);
                String line = (String) LibraryCallDispatcher.dispatch(
                        (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                                LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{text}),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
            }

            // The default result decides whether WebView treats the message as handled, so this
            // override does not change that outcome.
            return super.onConsoleMessage(message);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Replaces any earlier handler; passing null turns off forwarding and makes
     * onPermissionRequest deny.
     */
    public void setMyWebInterface(WebChromeHandler myWebInterface) {
        this.myWebInterface = myWebInterface;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
