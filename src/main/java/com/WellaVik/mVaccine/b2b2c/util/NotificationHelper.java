/*
 * Builds and posts the app's scan notifications on one channel. manager creates that channel on
 * API 26 and up the first time it is missing, and builder calls manager first so the channel
 * exists before a builder names it. The small icon is the app's own icon, or a system warning icon
 * when the app has none. NotificationSender reuses the package-level helpers.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.pellelia.kbinsure.R;

/**
 * The scan notifications: the channel, the ongoing "scanning" notification and their removal.
 */
public final class NotificationHelper {

    public static final String CHANNEL_ID = "mvaccine_scan";

    private NotificationHelper() {
    }

    static NotificationManager manager(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The existence check keeps the channel from being created again; low importance means no
        // sound.
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.mvaccine_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        return nm;
    }

    static int icon(Context context) {
        int icon = context.getApplicationInfo().icon;
        // An icon of 0 means the app declares none, and a notification needs a small icon.
        return icon != 0 ? icon : android.R.drawable.stat_sys_warning;
    }

    static Notification.Builder builder(Context context) {
        // Called only for its side effect of creating the channel.
        manager(context);
        return Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
    }

    public static Notification buildNotification(Context context) {
        return builder(context).setSmallIcon(icon(context))
                .setContentTitle(context.getString(R.string.mvaccine_scanning))
                .setOngoing(true).build();
    }

    public static void showNotification(Context context, int id) {
        manager(context).notify(id, buildNotification(context));
    }

    public static void cancel(Context context, int id) {
        manager(context).cancel(id);
    }

    public static void cancelNotification(Context context, int id) {
        cancel(context, id);
    }
}
