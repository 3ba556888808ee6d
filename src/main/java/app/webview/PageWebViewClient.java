package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells the web view's page change listener, if one is set, each page that finished loading.
 */
public class PageWebViewClient extends WebViewClient {

    public FileChooserWebView.PageChangeListener pageChangeListener;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(url);
        }
    }
}
