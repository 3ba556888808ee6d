/*
 * Short-lived service that shows a notification, starts a ServerRequestThread with a string taken
 * from its start intent, and then stops itself straight away. On API 26 and above it first enters
 * the foreground with a notification from NotificationHelper, as a service started in the
 * foreground must. openResultLog builds an intent for ResultLogActivity with one string extra and
 * three false flags.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.activity.ResultLogActivity;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;
import com.WellaVik.mVaccine.b2b2c.util.NotificationSender;
import com.WellaVik.mVaccine.b2b2c.util.ServerRequestThread;
import com.alvilin.picker.StringSelector;

public final class DetectionResultSendService extends Service {
    private final String TAG = DetectionResultSendService.class.getSimpleName();

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int i, int i2) {
        if(Build.VERSION.SDK_INT >=26)
            startForeground(123456, NotificationHelper.buildNotification(this));

        NotificationSender.showNotification(this, 1100);
        // The thread runs on its own, so the stopSelf below does not wait for the request to
        // finish.
        new ServerRequestThread(IntentKeys.get(""), intent.getStringExtra(IntentKeys.get(""))).start();

        stopSelf();
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }

    private void openResultLog() {
        Intent resultLogIntent = new Intent(this, ResultLogActivity.class);
        resultLogIntent.putExtra(IntentKeys.get(""), StringSelector.decode(""));
        resultLogIntent.putExtra(IntentKeys.get(""), false);
        resultLogIntent.putExtra(StringSelector.decode(""), false);
        resultLogIntent.putExtra(IntentKeys.get(""), false);
        startActivity(resultLogIntent);
    }
}
