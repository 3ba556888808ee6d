/*
 * Hosts one FileChooserWebView that opens the URL passed in the launching intent, either by GET or
 * by POST with the query string as the body. Unless execute_type marks a normal launch, the screen
 * exists only during a phone call: it refuses to start when no call is active and closes when a
 * PHONE_STATE broadcast reports idle. A second receiver reloads the page when
 * ACTION_UPDATE_WEBVIEW carries a new accessURL. Receivers are registered in onCreate and
 * unregistered in onDestroy, guarded by flags. Static isRunning and isForeground expose the
 * lifecycle state to other code.
 */
package kr.co.sellefen.wiseportalweb.web.activity;

import app.device.util.DeviceUtils;
import lib.sdk.internal.core.log.AppLogger;
import app.webview.FileChooserWebView;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.sellefen.wiseportalweb.common.SiteConfig;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;

public class WebViewActivity extends AppCompatActivity {
    private Activity mActivity;
    private WebView mWebView;
    /**
     * Static, so it is shared by every instance. It is set only at the end of a full onCreate, so
     * the early-finish paths leave it unchanged, and onDestroy clears it.
     */
    public static boolean isRunning = false;
    /**
     * True between onResume and onPause.
     */
    public static boolean isForeground = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebView != null && mWebView instanceof FileChooserWebView) {
            FileChooserWebView webView = (FileChooserWebView) mWebView;
            if (webView.fileCallback != null) {
                if (data == null)
                    data = new Intent();
                if (data.getData() == null)
                    data.setData(webView.cameraImageUri);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    webView.fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                } else {
                    AppLogger.log("Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP");
                }
                webView.fileCallback = null;
            }
        }
    }

    private void historyBack() {
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                AppLogger.log("history is empty");
            }
        } else {
            AppLogger.log("webview is null");
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back never closes this activity. It only steps back through
        // web history, and only when the site setting enables it.
        if (isBackButtonEnable)
            historyBack();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        // cancel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1082);

        AppLogger.log("isFromRecent:" + wasLaunchedFromRecent());
        // When the activity is relaunched from the recent-apps list, it closes at once. From API
        // 21 it also removes its task.
        if (wasLaunchedFromRecent()) {
            if (Build.VERSION.SDK_INT >= 21)
                finishAndRemoveTask();
            else
                finish();
            return;
        }

        // only the normal execute type may run without the call state check
        if (isExecuteTypeNormal()) {
            AppLogger.log("normal type pass call state check");
        } else if (!DeviceUtils.isInCall(mActivity)) {
            if (Build.VERSION.SDK_INT >= 21)
                finishAndRemoveTask();
            else
                finish();
            return;
        }

        // Must exist before urlSetting and the update receiver, because both call load methods on
        // it.
        mWebView = new FileChooserWebView(mActivity);
        int apiVersion = Build.VERSION.SDK_INT;

        setContentView(mWebView);

        urlSetting();

        registerCallReceiver();
        registerUpdateReceiver();

        // A null bundle means a fresh start, so a recreated activity does not vibrate again.
        if (savedInstanceState == null) {
            WMCommonUtil.vibrate(mActivity);
        }

        this.isFixRotate = SiteConfig.getInstance().isFixRotate(mActivity);
        this.isBackButtonEnable = SiteConfig.getInstance().isBackButtonEnable(mActivity);

        if (isFixRotate) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        isRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLogger.log("onDestroy");

        // The register flags matter because unregisterReceiver throws IllegalArgumentException for
        // a receiver that was never registered, which is the case after the early returns in
        // onCreate.
        unregisterCallReceiver();
        unregisterUpdateReceiver();

        if (mWebView != null) {
            mWebView.destroy();
        }

        isRunning = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.log("onNewIntent");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.log("onPause");
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.clearFocus();
            AppLogger.log("mWebView onPause");
        }
        isForeground = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards permission results to the web view, which handles its own requests.
        if (mWebView != null && mWebView instanceof FileChooserWebView) {
            ((FileChooserWebView) mWebView).handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log("onResume");

        if (mWebView != null) {
            mWebView.onResume();
            mWebView.requestFocus();
            AppLogger.log("mWebView onResume");
        }
        isForeground = true;
    }


    /**
     * Loaded from SiteConfig in onCreate. While false, the orientation is left free.
     */
    private boolean isFixRotate = false;

    private boolean isBackButtonEnable = false;

    /**
     * Returns true only for an execute_type extra of "11" or "normal". A missing intent or extra
     * gives false, so the call-state rules apply. onCreate and registerCallReceiver both consult
     * it.
     */
    private boolean isExecuteTypeNormal() {
        boolean bol = false;
        Intent intent = getIntent();
        if (intent == null) {
            return bol;
        }
        String executeType = intent.getStringExtra("execute_type");

        if ("11".equals(executeType) || "normal".equals(executeType)) {
            // don't check call state
            bol = true;

            AppLogger.log("It's executeType is normal. don't need call state");
        }

        return bol;
    }


    // if this activity is resumed by Recent App, don't launch
    private boolean wasLaunchedFromRecent() {
        // Tests the single FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY bit in the launch intent's flags.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }

    /**
     * Closes the screen when the "state" extra equals EXTRA_STATE_IDLE, meaning the call has
     * ended. An empty state and any other state are ignored.
     */
    public BroadcastReceiver callReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent i) {
            String state = i.getExtras().getString("state");

            if (TextUtils.isEmpty(state)) {
                return;
            }

            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                if (Build.VERSION.SDK_INT >= 21)
                    finishAndRemoveTask();
                else
                    finish();
            }
        }
    };

    /**
     * Loads a new accessURL into the existing web view. An empty URL is ignored, and any exception
     * is only logged.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                AppLogger.log("refreshReceiver");

                if (mWebView != null) {

                    String accessUrl = intent.getStringExtra("accessURL");
                    if (!TextUtils.isEmpty(accessUrl)) {
                        mWebView.loadUrl(accessUrl);
                    }
                }
            } catch (Exception e) {
                AppLogger.log(e);
            }
        }
    };

    private boolean isRegisterCallReceiver = false;
    private boolean isRegisterUpdateReceiver = false;

    private void registerCallReceiver() {
        if (isExecuteTypeNormal()) {
            AppLogger.log("don't need registerCallReceiver. It's normal type");
            return;
        }

        // Registered only for non-normal launches, which are the only ones tied to a call.
        IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
        registerReceiver(callReceiver, filter);
        isRegisterCallReceiver = true;
    }

    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_WEBVIEW");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering ACTION_UPDATE_WEBVIEW to this
        // receiver.
        registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        isRegisterUpdateReceiver = true;
    }

    private void unregisterCallReceiver() {
        if (isRegisterCallReceiver)
            unregisterReceiver(callReceiver);
    }

    private void unregisterUpdateReceiver() {
        if (isRegisterUpdateReceiver)
            unregisterReceiver(updateReceiver);
    }

    private void urlSetting() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                return;
            }

            String accessUrl = intent.getStringExtra("accessURL");
            String httpMehtod = intent.getStringExtra("httpMethod");
            if (httpMehtod.equalsIgnoreCase("GET")) {
                mWebView.loadUrl(accessUrl);
            } else {
                // URL, PostData 분리
                try {
                    Pattern pattern = Pattern.compile("^(https?://.+)\\?(.*)");
                    Matcher urlAndData = pattern.matcher(accessUrl);
                    if (urlAndData.find()) {
                        AppLogger.log("match");
                        AppLogger.log("match all:" + urlAndData.group(0));
                        AppLogger.log("url:" + urlAndData.group(1));
                        AppLogger.log("parameter:" + urlAndData.group(2));

                        String url = urlAndData.group(1);
                        String param = urlAndData.group(2);

                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        mWebView.postUrl(url, param.getBytes());
                    } else {
                        mWebView.postUrl(accessUrl, "".getBytes());
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Throwable th) {
            AppLogger.log(th);
        }

    }


}
