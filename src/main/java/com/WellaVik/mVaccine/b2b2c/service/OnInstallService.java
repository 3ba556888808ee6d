/*
 * Foreground service that receives a package name and flags and skips any package that
 * PackageChecker.shouldSkip rejects. For other packages it starts a ScanThread, which scans the
 * package and stops the service when done. Each valid start also sets the shared debug flags from
 * the intent. Every path ends in stop, either here or from the thread, and onDestroy cancels the
 * notification with the same id 13233 passed to startForeground.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.BuildInfo;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;
import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
import com.solrelia.smartmedic.VLog;
import com.solrelia.smartmedic.core.Constants;

public final class OnInstallService extends Service {
    private final String TAG = OnInstallService.class.getSimpleName();
    /**
     * Holds the latest start id, which is only written into the stop log message.
     */
    private int startId;

     public void onDestroy() {
        super.onDestroy();
        if (android.os.Build.VERSION.SDK_INT >= 26) {

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(BuildInfo.decodeString(""));

            // Uses the same id as startForeground below, so the foreground notification is removed
            // when the service ends.
            mNotificationManager.cancel(13233);
        }
     }

    public int onStartCommand(Intent intent, int i, int i2) {
        this.startId = i2;
        if (android.os.Build.VERSION.SDK_INT >= 26)
            startForeground(13233, NotificationHelper.buildNotification(this));

        // An intent without an action or extras is stopped at once with an error message.
        if (intent != null && intent.getAction() != null && intent.getExtras() != null) {
            // Sets Constants.debug and Global.debug together; if the extra is absent, both become
            // false.
            Constants.debug = Global.debug = intent.getBooleanExtra(BuildInfo.decodeString(""), false);
            Bundle bundle = intent.getExtras();
            // Requires the expected action and the presence of the package key; otherwise the
            // service stops with a message.
            if (intent.getAction().equals(CheckStrings.get(""))
                    && bundle.containsKey(BuildInfo.decodeString(""))) {
                String SCIDStr = bundle.getString(CheckStrings.get(""));
                boolean bDeactive = bundle.getBoolean(BuildInfo.decodeString(""));

                if(!PackageChecker.shouldSkip(getApplicationContext().getPackageManager(), SCIDStr)) {

                    // From here the thread owns the rest of the lifecycle and calls stop in its
                    // finally block.
                    Thread scanThread = new ScanThread(this, SCIDStr, bDeactive, null);
                    scanThread.start();
                } else {
                    stop();
                }
            } else{
                stop(CheckStrings.get(""));
            }
        } else{
            stop(CheckStrings.get(""));
        }
        return START_NOT_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
    }

    public void stop(){
        stop("");
    }

    public void stop(String errorMsg) {
        VLog.log(TAG, new StringBuilder(BuildInfo.decodeString(""))
                .append(errorMsg)
                .append(CheckStrings.get(""))
                .append(startId)
                .toString());

        // No start id is passed, so the service stops even if later starts are still pending.
        stopSelf();
    }

    /**
     * Gives ScanThread, in the same package, access to the private TAG.
     */
    public static String getTag(OnInstallService service) {
        return service.TAG;
    }
}
