package app.webview;

import android.content.Context;

/**
 * The object the page reaches as "WebViewHandler". The pages' calls are not known from this code,
 * so it offers no methods yet; it holds the context and the web view they would act on.
 */
public class JavaScriptBridge {

    private final Context context;
    private final FileChooserWebView webView;

    public JavaScriptBridge(Context context, FileChooserWebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
