/*
 * Every WebView event goes to one optional callback; with no callback, pages load normally and
 * certificate errors are cancelled. Both shouldOverrideUrlLoading versions end in one scheme
 * check, so request-based and string-based link handling match.
 */
package com.pellelia.kbinsure.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.WebViewCallback;

/**
 * The app's web view client: shows progress while a page loads, hands load and certificate errors
 * and page headers to the screen's callback, and passes tel:, sms: and mailto: links to it instead
 * of loading them.
 */
public class MyWebViewClient extends WebViewClient {

    protected final Context context;
    protected final WebViewCallback callback;

    public MyWebViewClient(Context context, WebViewCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.showProgress(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.hideProgress();
            callback.procHeaderListener(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideUrl(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrl(Uri.parse(url));
    }

    /**
     * True stops the WebView from loading the link. False lets it load, and is returned for a null
     * callback, a missing scheme or any unlisted scheme.
     */
    private boolean overrideUrl(Uri uri) {
        if (callback == null || uri == null || uri.getScheme() == null) {
            return false;
        }
        switch (uri.getScheme()) {
            case "tel":
                callback.openTel(uri.getSchemeSpecificPart());
                return true;
            case "sms":
            case "smsto":
                String ssp = uri.getSchemeSpecificPart();
                // For sms:123?body=hi the number is 123 and the body hi, while sms:123 gives body
                // null. The query is parsed again under a dummy hierarchical URI because
                // getQueryParameter throws on opaque URIs such as sms:.
                int query = ssp.indexOf('?');
                String body = query < 0 ? null : Uri.parse("sms://x?" + ssp.substring(query + 1)).getQueryParameter("body");
                callback.sendSMS(query < 0 ? ssp : ssp.substring(0, query), body);
                return true;
            case "mailto":
                // The whole mailto URI is passed, not only the address, together with
                // ACTION_SENDTO.
                callback.sendTo(uri.toString(), Intent.ACTION_SENDTO);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (callback != null) {
            // The last argument is true for errors of sub-resources or subframes, so the callback
            // can tell them apart from a failed main page.
            callback.errorMessage(error.getErrorCode(), String.valueOf(error.getDescription()), !request.isForMainFrame());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (callback != null) {
            // The handler is given to the callback, which decides whether to proceed or cancel.
            // Without a callback the load is cancelled.
            callback.errorSslMessage(error.getPrimaryError(), error.getUrl(), handler, false);
        } else {
            handler.cancel();
        }
    }
}
