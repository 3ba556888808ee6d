/*
 * Runs a short-lived foreground service that passes start intents on to NTPAgentService on Android
 * O and later. Callers use start, which calls startForegroundService only when the background
 * service is not running and no launcher instance is active. onStartCommand then posts the
 * foreground notification, points the same intent at NTPAgentService, and in most cases stops
 * itself straight away. The static statusFG goes from idle to ready in onCreate, to started in
 * startForeground, and back to idle in stopForeground, so it gates start for every caller in the
 * process. A wake-up action keeps the foreground service alive and arms the alarm instead.
 */
package com.zalrira.pushagent.agent;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalrira.pushagent.core.AlarmScheduler;
import com.zalrira.pushagent.util.EventLogger;
import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;
import com.zalrira.pushagent.util.notification.LauncherHelper;

public class NTPAgentLauncher extends Service {

    /**
     * Values of statusFG. Only STATUS_FG_IDLE lets start go ahead, so READY and START both mean an
     * instance sits between its onCreate and its stopForeground.
     */
    private static final int STATUS_FG_IDLE = 0;
    private static final int STATUS_FG_READY = 1;
    private static final int STATUS_FG_START = 2;
    /**
     * This is static, so every caller in this process sees the same value, and it outlives a
     * single service instance.
     */
    private static int statusFG = 0;

    public static final String TAG = "NTPAgentLauncher";

    private Context context = null;

    /**
     * Checks whether this launcher class of this package is in the system's running-service list.
     * Both package and class name must match, so a service of the same class name in another app
     * never counts.
     */
    public static boolean isRunning(Context context) {
        String packageName = context.getPackageName();
        String className = NTPAgentLauncher.class.getName();
        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String serviceName = service.service.getPackageName();
            String serviceClass = service.service.getClassName();
            if (packageName.equals(serviceName) && className.equals(serviceClass)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Any exception is logged and swallowed, so the caller gets no signal that the launch failed.
     */
    public static void start(Context context, Intent intent, String tag) {
        try {
            // A running NTPAgentService already handles requests, so no foreground launch is
            // started.
            if (NTPAgentService.isRunning(context)) {
                Logger.logWarn(TAG, "start(context, intent, " + tag + ") skipped with BG - " + statusFG);
                return;
            }
            if (STATUS_FG_IDLE == statusFG) {
                EventLogger.logEvent(context, "START FOREGROUND\t" + tag);
                Logger.logDebug(TAG, "start(context, intent, " + tag + ")");
                // Pending alarms are cancelled before launching; a wake-up in onStartCommand arms
                // a new one.
                AlarmScheduler.getInstance(context).cancel();
                context.startForegroundService(intent);
            } else {
                Logger.logWarn(TAG, "start(context, intent, " + tag + ") skipped with FG - " + statusFG);
            }
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    /**
     * statusFG is set to started before the version check, so on builds below O the state still
     * advances even though no notification is posted.
     */
    private void startForeground() {
        Logger.logDebug(TAG, "startForeground()");
        try {
            statusFG = STATUS_FG_START;
            // Android requires a service started through startForegroundService to call
            // startForeground promptly, which is why onStartCommand calls this first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = LauncherHelper.getChannelId(context);
                ApplicationInfo info = context.getApplicationInfo();
                Logger.logInfo(TAG, "channelId = " + channelId);
                Logger.logInfo(TAG, "ApplicationInfo.icon = " + info.icon);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                        .setOnlyAlertOnce(true)
                        .setSmallIcon(info.icon)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText("알림 메세지를 수신 중입니다.").setSummaryText("알림"))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_SERVICE);
                Notification notification = builder.build();
                // Marks the notification as belonging to a foreground service; 1004 is the
                // notification id it is posted under.
                notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
                startForeground(1004, notification);
            }
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    /**
     * Stops the launcher through an explicit component; its onDestroy then removes the
     * notification and resets statusFG to idle.
     */
    public static void stop(Context context) {
        Logger.logDebug(TAG, "stop(...)");
        try {
            EventLogger.logEvent(context, "STOP FOREGROUND");
            AlarmScheduler.getInstance(context).cancel();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentLauncher.class.getName()));
            context.stopService(intent);
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    private void stopForeground() {
        Logger.logDebug(TAG, "stopForeground()");
        EventLogger.logEvent(context, "REMOVE FOREGROUND NITIFICATION");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passing true also removes the notification.
                stopForeground(true);
            }
            // Going back to idle is what lets the next start call launch a new foreground service.
            statusFG = STATUS_FG_IDLE;
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.logDebug(TAG, "onBind()");
        // Binding is not supported; the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logDebug(TAG, "onCreate() 2.100.R00.PRD");
        this.context = getApplicationContext();
        statusFG = STATUS_FG_READY;
    }

    @Override
    public void onDestroy() {
        stopForeground();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This must run before any other work, whatever the intent holds.
        startForeground();
        if (intent != null) {
            // Default action when the intent has no extras or an empty action string.
            String action = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_UNKNOWN";
            boolean wakeUpExpire = false;
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                action = bundle.getString("action");
                if (StringUtils.isEmpty(action)) {
                    action = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_UNKNOWN";
                }
                wakeUpExpire = bundle.getBoolean("wakeUpExpire", false);
            }
            // Reuses the incoming intent and its extras but points it at NTPAgentService. start
            // then launches that as a plain service after its own pause check.
            intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
            NTPAgentService.start(getApplicationContext(), intent, action);
            // Example: action WAKEUP with wakeUpExpire false arms the alarm for 10000 ms and keeps
            // this service in the foreground. WAKEUP with wakeUpExpire true, any other action, or
            // a null intent falls through and stops.
            if ("com.zalrira.pushagent.kbinsure.ACTION_AGENT_WAKEUP".equals(action) && !wakeUpExpire) {
                Logger.logVerbose(TAG, "onStartCommand(intent, " + flags + ", " + startId + ")", 3);
                AlarmScheduler.getInstance(context).startAfter(10000L);
                return START_NOT_STICKY;
            }
            Logger.logVerbose(TAG, "onStartCommand(intent, " + flags + ", " + startId + ") with " + action, 3);
        }
        // Dropping the foreground before stopSelf resets statusFG at once; onDestroy does it
        // again.
        stopForeground();
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
