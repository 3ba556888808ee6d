package unnamed;

import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * What a page's web view client reports to its screen: progress, load and certificate errors,
 * header changes, and links that leave the web view (telephone, SMS, other apps).
 */
public interface WebViewCallback {
    void alertMessage(String msg);

    void errorMessage(int code, String message, boolean isIgnore);

    void errorSslMessage(int code, String message, SslErrorHandler handler, boolean isIgnore);

    void hideProgress();

    void openTel(String number);

    void procHeaderListener(WebView webView, String url);

    void sendSMS(String to, String message);

    void sendTo(String url, String action);

    void showProgress(boolean show);
}
