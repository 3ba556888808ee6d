/*
 * Receives WebChromeClient events such as JavaScript dialogs, geolocation prompts, title changes,
 * audio permission requests and custom view requests, so that a WebView client can forward them to
 * one implementation. Only onShowFileChooser has a default; every other method must be
 * implemented.
 */
package unnamed;

import android.net.Uri;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface WebChromeHandler {

    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

    void onJsAlert(WebView webView, String url, String message, JsResult jsResult);

    void onJsConfirm(WebView webView, String url, String message, JsResult jsResult);

    void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult);

    default boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returns true only if a decoded integer is positive. A true result tells the WebView that
        // the chooser is being handled, so an implementation returning true must later pass a
        // result to valueCallback.
        return Integer.parseInt(StringDecoder.decodeWithFourKeys(-980659682, new byte[]{74}, -1496720975, -140072695, 16294414, false)) > 0;
    }

    void onTitleChanged(String title);

    void requestAudioPermission();

    void tryCloseCustomView(WebView webView);

    void tryShowCustomView(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMessage);
}
