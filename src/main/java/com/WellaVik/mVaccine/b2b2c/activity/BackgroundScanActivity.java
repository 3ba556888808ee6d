package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.service.MvcIsolService;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;
import com.WellaVik.mVaccine.b2b2c.util.NotificationSender;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;
import com.solrelia.smartmedic.core.Constants;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;
import com.solrelia.smartmedic.core.SmartMedicUpdaterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Background scan screen: updates the patterns, scans the installed packages and reports the result; holds the scan state the post-scan dialog's listeners set. */
public class BackgroundScanActivity extends Activity {

    /** 1: scan cancelled from the dialog, 2: scan stopped from the dialog. */
    public static int scanState;
    /** 1: the user chose to finish from the dialog. */
    public static int exitMode;
    /** 1: the user left the scan from its own dialog. */
    public static int exitState;
    /** 2: scan again later. */
    public static int nextAction;

    /** One scan at a time. */
    public static final ReentrantLock scanLock = new ReentrantLock();

    private static final String TAG = "BackgroundScanActivity";
    private static final int SCAN_NOTIFICATION_ID = 12345;
    private static DBManager vList;

    public boolean finishRequested;
    public boolean stopRequested;
    public boolean exiting;
    /** Finish with 1000 as soon as the scan starts (set by the caller). */
    public boolean finishOnResult;

    private SmartMedicUpdaterImpl updater;
    private SmartMedicScannerImpl scanner;
    private Handler handler;
    private ProgressDialog progressDialog;
    private String serverUrl;
    private String localPath;
    private String scanTarget;
    private String packageName;
    private boolean running;
    private boolean updating;
    private boolean checking;
    private boolean scanning;
    private boolean rechecking;
    private boolean scanStopped;
    private int totalCount;
    private int infectedCount;
    private int scannedCount;
    private String currentPackage;
    private String currentState = "";
    private List<Map<String, String>> detectedList;
    private Map<String, String> detectedMap;
    private IMvcIsolService service;
    private boolean bound;
    private ScanServiceConnection2 connection;
    private TextView statusView;
    private TextView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        serverUrl = intent.getStringExtra(IntentKeys.key(""));
        localPath = intent.getStringExtra(MessageStrings.message((Object) ""));
        scanTarget = intent.getStringExtra(IntentKeys.key(""));
        packageName = intent.getStringExtra(MessageStrings.message((Object) ""));
        finishOnResult = intent.getBooleanExtra(IntentKeys.key(""), false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        listView = new TextView(this);
        listView.setVisibility(android.view.View.GONE);
        layout.addView(statusView);
        layout.addView(listView);
        setContentView(layout);
        layout.setOnClickListener(new BackPressClickListener(this));

        handler = new BackgroundScanHandler(this);
        vList = DBManager.getInstance(getApplicationContext(), MessageStrings.get(""), null, 2);
        connection = new ScanServiceConnection2(this);
        bindService(new Intent(this, MvcIsolService.class), connection, Context.BIND_AUTO_CREATE);

        new BackgroundScanThread(this).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (scanner != null && scanning) {
            scanner.stopScan();
        }
        if (connection != null) {
            try {
                unbindService(connection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getResourceId(String type, String name) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    public static String getTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static DBManager getVList() {
        return vList;
    }

    public static DBManager getDb() {
        return vList;
    }

    public static void setUpdater(BackgroundScanActivity a, SmartMedicUpdaterImpl value) {
        a.updater = value;
    }

    public static SmartMedicUpdaterImpl getUpdater(BackgroundScanActivity a) {
        return a.updater;
    }

    public static SmartMedicScannerImpl getScanner(BackgroundScanActivity a) {
        return a.scanner;
    }

    public static Handler getHandler(BackgroundScanActivity a) {
        return a.handler;
    }

    public static ProgressDialog getProgressDialog(BackgroundScanActivity a) {
        return a.progressDialog;
    }

    public static String getServerUrl(BackgroundScanActivity a) {
        return a.serverUrl;
    }

    public static String getLocalPath(BackgroundScanActivity a) {
        return a.localPath;
    }

    public static String getDefaultUrl(BackgroundScanActivity a) {
        return Constants.update_url;
    }

    public static String getScanTarget(BackgroundScanActivity a) {
        return a.scanTarget;
    }

    public static String getPackageName(BackgroundScanActivity a) {
        return a.packageName;
    }

    public static boolean hasPackageName(BackgroundScanActivity a) {
        return a.packageName != null && a.packageName.length() > 0;
    }

    /** The package the caller named is checked once the engine has a pattern list. */
    public static boolean shouldCheckPackage(BackgroundScanActivity a) {
        return a.updater != null && a.updater.isReady();
    }

    public static String getCurrentState(BackgroundScanActivity a) {
        return a.currentState;
    }

    public static void setRunning(BackgroundScanActivity a, boolean value) {
        a.running = value;
    }

    public static boolean isRunning(BackgroundScanActivity a) {
        return a.running;
    }

    public static void setUpdating(BackgroundScanActivity a, boolean value) {
        a.updating = value;
    }

    public static boolean isUpdating(BackgroundScanActivity a) {
        return a.updating;
    }

    public static void setChecking(BackgroundScanActivity a, boolean value) {
        a.checking = value;
    }

    /** A pattern update is due: none is in place yet, or the caller gave a source for one. */
    public static boolean needsUpdate(BackgroundScanActivity a) {
        return a.serverUrl != null || a.localPath != null || a.updater == null || !a.updater.isReady();
    }

    /** The update was fetched but could not be put in place: the earlier findings are stale. */
    public static boolean needsReset(BackgroundScanActivity a) {
        return a.updating && a.checking;
    }

    /** A new pattern list was put in place: the earlier findings are dropped. */
    public static boolean needsDelete(BackgroundScanActivity a) {
        return a.updater != null && a.updater.isDone();
    }

    public static void setScanning(BackgroundScanActivity a, boolean value) {
        a.scanning = value;
    }

    public static boolean isScanStopped(BackgroundScanActivity a) {
        return a.scanStopped;
    }

    public static void setRechecking(BackgroundScanActivity a, boolean value) {
        a.rechecking = value;
        if (value) {
            retryScan(a);
        }
    }

    public static void setTotalCount(BackgroundScanActivity a, int value) {
        a.totalCount = value;
    }

    public static void setInfectedCount(BackgroundScanActivity a, int value) {
        a.infectedCount = value;
    }

    public static void setScannedCount(BackgroundScanActivity a, int value) {
        a.scannedCount = value;
    }

    public static void setCurrentPackage(BackgroundScanActivity a, String value) {
        a.currentPackage = value;
        if (value != null) {
            a.scannedCount++;
        }
    }

    public static void setDetectedList(BackgroundScanActivity a, ArrayList<Map<String, String>> value) {
        a.detectedList = value;
    }

    public static List<Map<String, String>> getDetectedList(BackgroundScanActivity a) {
        return a.detectedList;
    }

    public static void setDetectedMap(BackgroundScanActivity a, HashMap<String, String> value) {
        a.detectedMap = value;
    }

    public static Map<String, String> getDetectedMap(BackgroundScanActivity a) {
        return a.detectedMap;
    }

    public static void setService(BackgroundScanActivity a, IMvcIsolService value) {
        a.service = value;
    }

    public static void setBound(BackgroundScanActivity a, boolean value) {
        a.bound = value;
    }

    /** The string resource of the given type and name. */
    public static int pickString(BackgroundScanActivity a, String type, String name) {
        return a.getResourceId(type, name);
    }

    /** Adds the app's name to a detected entry. */
    public void loadBaseInfo(Map<String, String> info) {
        PackageManager pm = getApplicationContext().getPackageManager();
        String pkg = info.get(MessageStrings.resolve((Object) ""));
        try {
            info.put("appName", String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0))));
        } catch (Exception e) {
            info.put("appName", pkg == null ? "" : pkg);
        }
    }

    /** Shows the scan progress: the package being scanned and the counts. */
    public static void refreshView(final BackgroundScanActivity a) {
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                a.statusView.setText(a.scannedCount + "/" + a.totalCount + (a.currentPackage == null ? "" : " " + a.currentPackage));
            }
        });
    }

    /** Shows the list of detected apps. */
    public static void showList(final BackgroundScanActivity a) {
        a.infectedCount++;
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                a.listView.setVisibility(android.view.View.VISIBLE);
                a.listView.setText(String.valueOf(a.infectedCount));
            }
        });
    }

    /** Steps of the scan: 101/102 pattern update done (earlier findings checked / plain scan), 103 result given. */
    public static void runStep(BackgroundScanActivity a, int step) {
        a.currentState = String.valueOf(step);
        if (step == 103) {
            NotificationHelper.cancel(a.getApplicationContext(), SCAN_NOTIFICATION_ID);
        } else {
            a.handler.sendEmptyMessage(2);
        }
    }

    /** Makes the scanner and clears the lists of a new scan; the ongoing notification shows. */
    public static void prepareScan(BackgroundScanActivity a) {
        a.scanStopped = false;
        a.detectedList = new ArrayList<Map<String, String>>();
        a.detectedMap = new HashMap<String, String>();
        a.scanner = new SmartMedicScannerImpl(a.getApplicationContext(), new BackgroundScanListener(a));
        NotificationHelper.showNotification(a.getApplicationContext(), SCAN_NOTIFICATION_ID);
    }

    /**
     * recheck: the apps found before (the VList) that are still installed are checked again; true
     * when none is flagged any more. Otherwise the full scan; false when the engine could not scan
     * or the scan was stopped.
     */
    public static boolean runScan(BackgroundScanActivity a, boolean recheck) {
        if (recheck) {
            List<Map<String, String>> earlier = PackageChecker.readDetected(a.getApplicationContext(), a.scanTarget);
            SmartMedicScannerImpl check = new SmartMedicScannerImpl(a.getApplicationContext());
            if (!check.C(false)) {
                return false;
            }
            for (Map<String, String> entry : earlier) {
                for (String value : entry.values()) {
                    if (value != null && value.length() > 0 && check.C(value).length() > 0) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (a.scanner == null) {
            return false;
        }
        CommonUtil.isRun = true;
        boolean done = a.scanner.runScan();
        a.scanStopped = !done;
        return done;
    }

    /** Scans again after a failed or stopped scan. */
    public static void retryScan(BackgroundScanActivity a) {
        if (a.progressDialog != null && a.progressDialog.isShowing()) {
            a.progressDialog.dismiss();
        }
        if (!scanLock.isLocked()) {
            new BackgroundScanThread(a).start();
        }
    }

    /** The scan has ended: result 1000, a notice when apps were found, the ongoing notification removed. */
    public static void finishScan(BackgroundScanActivity a) {
        NotificationHelper.cancel(a.getApplicationContext(), SCAN_NOTIFICATION_ID);
        if (a.detectedList != null && !a.detectedList.isEmpty()) {
            NotificationSender.showNotification(a.getApplicationContext(), 1100);
        }
        a.setResult(1000);
        NotificationSender.sendResult(a.getApplicationContext(), 1000);
        a.finish();
    }

    /** Handler messages: 2 progress changed, 12 the patterns are being updated, 97 the scan ended or was stopped. */
    public static void processMessage(BackgroundScanActivity a, Message msg) {
        switch (msg.what) {
            case 2:
                refreshView(a);
                break;
            case 12:
                if (!a.isFinishing()) {
                    a.progressDialog = new ProgressDialog(a);
                    a.progressDialog.setMessage(a.updater != null ? a.updater.getMessage() : null);
                    a.progressDialog.show();
                }
                break;
            case 97:
                if (a.progressDialog != null && a.progressDialog.isShowing()) {
                    a.progressDialog.dismiss();
                }
                refreshView(a);
                break;
        }
    }
}
