/*
 * Starts WebViewActivity with the extras a push would carry, then checks what its WebView loads
 * and whether the screen stays open. webViewOf takes the first child of the content frame, so the
 * tests expect the activity to set the WebView directly as its content view.
 */
package kr.co.sellefen.wiseportalweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.sellefen.wiseportalweb.web.activity.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewActivityTest {

    private static WebView webViewOf(WebViewActivity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void normalTypeLoadsByGetAndReloadsOnUpdate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("accessURL", "https://127.0.0.1:18443/web/index.html?crid=1")
                .putExtra("httpMethod", "GET")
                .putExtra("execute_type", "normal");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // With GET, the URL passed in is expected unchanged as Robolectric's last loaded URL.
        assertEquals("https://127.0.0.1:18443/web/index.html?crid=1", shadowOf(webViewOf(activity)).getLastLoadedUrl());
        // The static flag is read directly, so it shows whether an instance is currently on
        // screen.
        assertTrue(WebViewActivity.isRunning);

        // The broadcast is limited to the app's package and is delivered only after the main
        // looper is idled. It replaces the loaded URL without closing the screen.
        activity.sendBroadcast(new Intent("ACTION_UPDATE_WEBVIEW").setPackage(activity.getPackageName())
                .putExtra("accessURL", "https://127.0.0.1:18443/web/next.html"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://127.0.0.1:18443/web/next.html", shadowOf(webViewOf(activity)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void callBoundScreenClosesWhenNoCallIsOn() {
        // Without an execute_type extra the screen depends on a call being active. Robolectric's
        // telephony reports no call, so the activity already finishes during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("accessURL", "https://127.0.0.1:18443/web/index.html")
                .putExtra("httpMethod", "GET");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
