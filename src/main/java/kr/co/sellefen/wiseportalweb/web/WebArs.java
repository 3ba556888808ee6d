package kr.co.sellefen.wiseportalweb.web;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Map;

import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;
import kr.co.sellefen.wiseportalweb.cws.CommunicatorController;
import kr.co.sellefen.wiseportalweb.web.activity.WebViewActivity;
import lib.sdk.internal.core.log.AppLogger;

/**
 * Shows an accepted digital ARS push: the notification (id 1082, channel "smart_ars2") and the web
 * screen, or, when the screen is already open, a reload of it with the new address.
 */
public class WebArs {
    public static final int NOTIFICATION_ID = 1082;
    public static final String CHANNEL_ID = "smart_ars2";
    public static final String ACTION_UPDATE_WEBVIEW = "ACTION_UPDATE_WEBVIEW";

    private static WebArs mInstance;
    private Context mContext;

    private WebArs() {
    }

    public static synchronized WebArs getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WebArs();
        }
        mInstance.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return mInstance;
    }

    public void handlePush(Map data) {
        String accessUrl = CommunicatorController.getInstance().createTargetUrl(mContext, data);
        if (TextUtils.isEmpty(accessUrl)) {
            accessUrl = WMCommonUtil.getStringFromObj(data.get("accessURL"));
        }
        String httpMethod = WMCommonUtil.getStringFromObj(data.get("httpMethod"));
        if (TextUtils.isEmpty(httpMethod)) {
            httpMethod = "GET";
        }
        String executeType = WMCommonUtil.getStringFromObj(data.get("execute_type"));
        String msg = WMCommonUtil.getStringFromObj(data.get("msg"));
        AppLogger.log("handlePush url:" + accessUrl);

        if (WebViewActivity.isRunning) {
            Intent update = new Intent(ACTION_UPDATE_WEBVIEW);
            update.setPackage(mContext.getPackageName());
            update.putExtra("accessURL", accessUrl);
            mContext.sendBroadcast(update);
            return;
        }

        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("accessURL", accessUrl);
        intent.putExtra("httpMethod", httpMethod);
        intent.putExtra("execute_type", executeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        notify(intent, msg);
        mContext.startActivity(intent);
    }

    private void notify(Intent intent, String msg) {
        try {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
            }
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.sym_action_call)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent);
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }
}
