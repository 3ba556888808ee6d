/*
 * Broadcast receiver that acts only when a license key is set and hands the package named in the
 * intent's data to a background scan. On either of the two scan actions it strips the data scheme
 * prefix. If both the device and this app target an API level above 30, it enqueues an
 * OnInstallWorker through WorkManager. Otherwise it starts OnInstallService, as a foreground
 * service from API 26. Three further actions are only logged in debug mode, and an action built
 * from this app's package name updates the scanPhishing flag that later scan requests carry.
 */
package com.WellaVik.mVaccine.b2b2c.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.WellaVik.mVaccine.b2b2c.service.OnInstallService;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.WellaVik.mVaccine.b2b2c.worker.OnInstallWorker;
import com.alvilin.picker.StringSelector;
import com.solrelia.smartmedic.core.Constants;

public final class ScanReceiver extends BroadcastReceiver {

    /**
     * Defaults to true. The boolean constructor or the settings broadcast can change it, and its
     * value is forwarded with each scan request; it is kept per receiver instance.
     */
    private boolean scanPhishing = true;
    /**
     * Holds the context of the latest onReceive call and is used to obtain the WorkManager
     * instance.
     */
    public Context mContext = null;
    private static String LOG_TAG = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContext = context;
        try {
            // With an empty license key, every broadcast is ignored.
            if (Constants.license_key.length() > 0) {
                if (StringSelector.decode("").equals(intent.getAction()) || IntentKeys.get("").equals(intent.getAction())) {
                    if (Global.debug) {
                        Log.d(LOG_TAG, new StringBuilder(StringSelector.decode(""))
                                .append(intent.getDataString())
                                .append(IntentKeys.get(""))
                                .append(CommonUtil.isRunFromScanActivity)
                                .append(StringSelector.decode(""))
                                .append(CommonUtil.isRunFromBackgroundScanActivity).toString());
                    }
                    // strip the "package:" scheme prefix
                    String packageName = intent.getDataString().substring(8);
                    // Reads this app's own target SDK, not the target SDK of the installed
                    // package.
                    int targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;

                    int i = Build.VERSION.SDK_INT;
                    // Both values must exceed 30. For example, an API 33 device with target 33
                    // goes to WorkManager, while target 30 on the same device falls back to the
                    // service.
                    if (i > 30 && targetSdkVersion > 30) {
                        Data inputData = new Data.Builder()
                                .putString(IntentKeys.get(""), StringSelector.decode(""))
                                .putString(IntentKeys.get(""), packageName)
                                .putBoolean(StringSelector.decode(""), Global.debug)
                                .putBoolean(IntentKeys.get(""), this.scanPhishing)
                                .build();

                        // Runs expedited while quota allows; once the quota is used up it runs as
                        // ordinary work instead of being rejected.
                        WorkRequest workRequest = new OneTimeWorkRequest.Builder(OnInstallWorker.class)
                                .setInputData(inputData)
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .build();

                        WorkManager.getInstance(mContext).enqueue(workRequest);
                    } else {
                        Intent serviceIntent = new Intent(context, OnInstallService.class);
                        serviceIntent.setAction(StringSelector.decode(""));
                        serviceIntent.putExtra(IntentKeys.get(""), packageName);
                        serviceIntent.putExtra(StringSelector.decode(""), Global.debug);
                        serviceIntent.putExtra(IntentKeys.get(""), this.scanPhishing);
                        Log.d(LOG_TAG, StringSelector.decode(""));
                        // From API 26 a service started this way must be a foreground service, and
                        // OnInstallService calls startForeground on that path.
                        if (i >= 26) {
                            context.startForegroundService(serviceIntent);
                        } else {
                            context.startService(serviceIntent);
                        }
                    }
                } else {
                    if (IntentKeys.get("").equals(intent.getAction())) {
                        if (Global.debug) {
                            Log.d(LOG_TAG, new StringBuilder(StringSelector.decode(""))
                                    .append(intent.getDataString()).toString());
                        }
                    } else if (IntentKeys.get("").equals(intent.getAction())) {
                        if (Global.debug) {
                            Log.d(LOG_TAG, new StringBuilder(StringSelector.decode(""))
                                    .append(intent.getDataString()).toString());
                        }
                    } else if (IntentKeys.get("").equals(intent.getAction())) {
                        if (Global.debug) {
                            Log.d(LOG_TAG, new StringBuilder(StringSelector.decode(""))
                                    .append(intent.getDataString()).toString());
                        }
                    } else if (new StringBuilder(context.getPackageName())
                            .append(IntentKeys.get("")).toString().equals(intent.getAction())) {
                        // If the extra is missing, the flag goes back to true rather than keeping
                        // its previous value.
                        this.scanPhishing = intent.getBooleanExtra(StringSelector.decode(""), true);
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            // These errors, including a failed lookup of this app's own package info, are printed
            // and the broadcast is dropped without any scan.
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        } catch (PackageManager.NameNotFoundException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Lets the registering code choose the initial scanPhishing value instead of the default true.
     */
    public ScanReceiver(boolean z) {
        this.scanPhishing = z;
    }

    public ScanReceiver() {
    }
}
