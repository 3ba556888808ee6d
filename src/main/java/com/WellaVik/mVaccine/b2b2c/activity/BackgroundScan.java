/*
 * Shows a non-cancelable alert dialog whose title, message and buttons come from the launching
 * intent's extras and string resources looked up by name, then hands each button press to a
 * listener object that receives this activity. Those listeners can only reach the activity's
 * private behaviour through the public static helpers, which open ResultLogActivity, cancel
 * notifications or close the app. The flags read in onCreate are kept in fields so that
 * openResultLog can forward them unchanged. A result coming back from ResultLogActivity is set as
 * this activity's own result and passed to NotificationSender.sendResult before the activity
 * finishes.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.view.Window;

import com.solrelia.smartmedic.VLog;

import java.lang.reflect.Method;

public final class BackgroundScan extends Activity {

    /**
     * Request code used by openResultLog and matched in onActivityResult, so only results from
     * ResultLogActivity end this activity.
     */
    public static final int REQUEST_RESULT_LOG = 777;
    private static final String LOG_TAG =  "";
    /**
     * Notification id cancelled by cancelScanNotification, release and stopScanning; release also
     * cancels CANCEL_CODE.
     */
    private static final int SCAN_ID = 123456;
    private static final int CANCEL_CODE = 12345;
    private String scanTarget;
    private boolean finishOnExit = false;
    private boolean forceFinish = false;
    private boolean showLog = false;
    private boolean allowRetry;
    public AlertDialog dialog;
    private NotificationManager notificationManager;
    private int dialogCode;

    /**
     * Records the result for the caller and also sends it through NotificationSender, so the same
     * code reaches both.
     */
    public void setResultAndBroadcasting(int resultCode) {
        setResult(resultCode);
        com.WellaVik.mVaccine.b2b2c.util.NotificationSender.sendResult(this, resultCode);
    }

    private void exitApp() {
        // finishAffinity exists from API 16, so newer devices close every activity in this task
        // with a cancelled result.
        if (Build.VERSION.SDK_INT >= 16) {
            setResult(RESULT_CANCELED);
            finishAffinity();
        } else {
            // older devices: close through a helper class looked up by reflection
            try {
                // The class and method names are built at run time; the method must take a single
                // Activity parameter.
                Class<?> xmvClass = Class.forName(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""));
                Method closeMethod = xmvClass.getMethod(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), Activity.class);
                // The class object is passed as the receiver, which is ignored when the looked-up
                // method is static.
                closeMethod.invoke(xmvClass, this);
            } catch (Exception e) {
                // On any failure the fallback moves the task back, finishes and kills the whole
                // process.
                e.printStackTrace();
                moveTaskToBack(true);
                finish();
                Process.killProcess(Process.myPid());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, so it comes right after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Zero animations make the dialog activity appear without a transition; onPause does the
        // same on the way out.
        overridePendingTransition(0, 0);
        Intent intent = getIntent();

        scanTarget = intent.getStringExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""));
        finishOnExit = intent.getBooleanExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), false);
        showLog = intent.getBooleanExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), false);
        forceFinish = intent.getBooleanExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), false);
        // allowRetry defaults to true, while every other flag defaults to false when the extra is
        // absent.
        allowRetry = intent.getBooleanExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), true);

        boolean isCustomized = intent.getBooleanExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), false);
        VLog.log(LOG_TAG, com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key("") + isCustomized);

        // A customized dialog takes its message and code from the intent; otherwise every text
        // comes from resources.
        if (isCustomized) {
            String customizedMessage = intent.getStringExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""));
            // A missing code gives 0, which matches no case below, so the dialog has no buttons.
            dialogCode = intent.getIntExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), 0);
            // Code 1250 selects one title resource, and every other code selects a second one.
            String title = dialogCode == 1250
                    ? getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key("")))
                    : getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key("")));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(customizedMessage);
            builder.setCancelable(false);

            // Each handled code attaches its own listener. For example, 1210 gets a positive and a
            // negative button, while 1200, 1220, 1240 and 1250 get only a positive button.
            switch (dialogCode) {
                case 1210:
                    builder.setPositiveButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))),
                            new ScanStopListener(this)).setNegativeButton(
                            getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))),
                            new ScanFinishClickListener(this));
                    break;
                case 1200:
                    builder.setPositiveButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))),
                            new ScanCancelListener(this));
                    break;
                case 1220:
                    builder.setPositiveButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))),
                            new ScanAbortClickListener(this));
                    break;
                case 1240:
                    builder.setPositiveButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))),
                            new CloseAppClickListener(this));
                    break;
                case 1250:
                    builder.setPositiveButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))),
                            new BackgroundScanBroadcastListener(this));
                    break;
            }

            dialog = builder.create();
        } else {
            dialog = new AlertDialog.Builder(this).setTitle(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))))
                    .setMessage(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))))
                    .setCancelable(false).setPositiveButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))), new ScanDialogClickListener(this))
                    .setNegativeButton(getString(getResourceId(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""))), new ScanCloseClickListener(this)).create();
        }
        if (dialog != null)
            dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing stops it from outliving its window when the
        // activity is destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void openResultLog() {
        Intent intent = new Intent(BackgroundScan.this, ResultLogActivity.class);
        intent.putExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), scanTarget);
        // This extra is always false here, whatever the incoming intent held.
        intent.putExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), false);
        intent.putExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), finishOnExit);
        intent.putExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), forceFinish);
        intent.putExtra(com.WellaVik.mVaccine.b2b2c.util.MessageStrings.message((Object) ""), showLog);
        intent.putExtra(com.WellaVik.mVaccine.b2b2c.util.IntentKeys.key(""), allowRetry);
        // The result arrives in onActivityResult under REQUEST_RESULT_LOG.
        startActivityForResult(intent, REQUEST_RESULT_LOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESULT_LOG) {
            // The result code from ResultLogActivity is passed on unchanged, then this activity
            // closes.
            setResultAndBroadcasting(resultCode);
            finish();
        }
    }

    /**
     * Static wrapper letting other classes trigger the private openResultLog on a given instance.
     */
    public static void openResultLogFor(BackgroundScan scan) {
        scan.openResultLog();
    }

    /**
     * Looks up the system service on first use and caches it in notificationManager for later
     * calls.
     */
    private NotificationManager notifications() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        return notificationManager;
    }

    public static void cancelScanNotification(BackgroundScan scan) {
        scan.notifications().cancel(SCAN_ID);
    }

    public static void release(BackgroundScan scan) {
        scan.notifications().cancel(SCAN_ID);
        scan.notifications().cancel(CANCEL_CODE);
    }

    public static void stopScanning(BackgroundScan scan) {
        // Clears the shared CommonUtil.isRun flag before removing the scan notification.
        com.WellaVik.mVaccine.b2b2c.util.CommonUtil.isRun = false;
        scan.notifications().cancel(SCAN_ID);
    }

    public static void exitAppFor(BackgroundScan scan) {
        scan.exitApp();
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * The argument order is swapped into getIdentifier's name, type order. A name that is not
     * found yields 0, and getString(0) then throws Resources.NotFoundException.
     */
    public int getResourceId(String type, String name) {
        return this.getResources().getIdentifier(name, type, this.getPackageName());
    }
}
