/*
 * Sends scan results as a broadcast to the app's own receivers and as notifications that open the
 * app or its notification settings. Each notification goes through show, which uses the
 * notification id as the PendingIntent request code. That way notifications with different ids
 * keep separate intents, and reposting an id replaces both the notification and its extras. A
 * detection always uses one fixed id, and result notifications use the result code as their id.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pellelia.kbinsure.R;

/**
 * Sends the scan results out: as a broadcast to the app, and as notifications (a detection, a
 * result code, the request for the notification permission).
 */
public final class NotificationSender {

    public static final String ACTION_RESULT = "com.WellaVik.mVaccine.b2b2c.RESULT";
    public static final String EXTRA_RESULT = "result";
    /**
     * Fixed id, so a new detection replaces the one already shown.
     */
    public static final int DETECTION_ID = 1000;

    private NotificationSender() {
    }

    public static void sendResult(Context context, int resultCode) {
        // When broadcasting is turned off, the result is sent nowhere from here.
        if (Global.useBroadcast) {
            Intent intent = new Intent(ACTION_RESULT);
            // Setting the package limits delivery to receivers inside this app.
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_RESULT, resultCode);
            context.sendBroadcast(intent);
        }
    }

    private static void show(Context context, int id, String title, Intent target) {
        Notification.Builder builder = NotificationHelper.builder(context)
                .setSmallIcon(NotificationHelper.icon(context))
                .setContentTitle(title)
                .setAutoCancel(true);
        if (target != null) {
            // The activity is started from a notification, outside any activity task, so it needs
            // a new task.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT swaps in the new extras for the same id; FLAG_IMMUTABLE is
            // required for PendingIntents from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, id, target,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationHelper.manager(context).notify(id, builder.build());
    }

    private static Intent openApp(Context context) {
        Intent target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher activity, the fallback intent names only the package.
        return target != null ? target : new Intent().setPackage(context.getPackageName());
    }

    /** A threat was found: the notification opens the app with the given extras. */
    public static void showDetection(Context context, Intent extras) {
        Intent target = openApp(context);
        if (extras != null && extras.getExtras() != null) {
            // Only the bundle is copied, not the action or data of extras.
            target.putExtras(extras.getExtras());
        }
        show(context, DETECTION_ID, context.getString(R.string.mvaccine_detected), target);
    }

    public static void showNotification(Context context, int code) {
        // The code is both the id and the number in the title, so each distinct code has its own
        // notification and a repeated code replaces the earlier one.
        show(context, code, context.getString(R.string.mvaccine_result, code), openApp(context));
    }

    public static void showPermissionNotification(Context context, int id) {
        // Opens this app's notification settings page so the user can turn notifications back on.
        Intent target = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        target.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        show(context, id, context.getString(R.string.mvaccine_permission), target);
    }
}
