package com.zalrira.pushagent.util.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The notification channel of the agent's foreground wake-up (NTPAgentLauncher). */
public final class LauncherHelper {
    public static final String CHANNEL_ID = "ntpagent_launcher";

    private LauncherHelper() {
    }

    /** Creates the channel (Android O and later) before the launcher is started. */
    public static void prepareLauncher(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "알림 수신",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    public static String getChannelId(Context context) {
        prepareLauncher(context);
        return CHANNEL_ID;
    }
}
