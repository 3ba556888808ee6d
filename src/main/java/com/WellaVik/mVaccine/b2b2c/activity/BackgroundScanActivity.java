package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.service.DetectionResultSendService;
import com.WellaVik.mVaccine.b2b2c.service.MvcIsolService;
import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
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

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Background scan screen: updates the patterns, scans the installed packages and reports the result
 * (1240 apps were flagged, 1000 clean); its dialogs (progress, failed scan, post-scan, back) hold
 * the listeners that set the scan state.
 */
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
    private BackgroundScanServiceConnection connection;
    private TextView statusView;
    private TextView listView;
    /** The detected apps, shared from the list. */
    private final CheckStrings shareItems = new CheckStrings();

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
        listView.setOnClickListener(new ItemShareClickListener(this, shareItems));

        handler = new BackgroundScanHandler(this);
        vList = DBManager.getInstance(getApplicationContext(), MessageStrings.get(""), null, 2);
        connection = new BackgroundScanServiceConnection(this);
        bindService(new Intent(this, MvcIsolService.class), connection, Context.BIND_AUTO_CREATE);

        new BackgroundScanThread(this).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (scanner != null && scanning && !exiting) {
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

    /** While scanning: stop, leave with the scan going on, or stay; otherwise close. */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (scanning) {
            builder.setPositiveButton(android.R.string.ok, new BackgroundScanStopListener(this))
                    .setNegativeButton(android.R.string.cancel, new ScanExitClickListener(this))
                    .setNeutralButton(android.R.string.no, new BackgroundScanAbortListener(this));
        } else {
            builder.setPositiveButton(android.R.string.ok, hasDetected(this)
                    ? new BackgroundScanDetectedCloseListener(this) : new BackgroundScanCloseListener(this));
        }
        builder.show();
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

    /** A pattern update is due until this scan has put a new list in place: each scan asks its source (the update server unless the caller gave one) once, as the foreground scan does. */
    public static boolean needsUpdate(BackgroundScanActivity a) {
        return a.updater == null || !a.updater.isDone();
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
        shareItems.getItems().add(pkg);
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
            a.handler.sendEmptyMessage(14);
            return false;
        }
        CommonUtil.isRun = true;
        boolean done = a.scanner.runScan();
        a.scanStopped = !done;
        if (!done) {
            a.handler.sendEmptyMessage(14);
        }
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

    public static boolean hasDetected(BackgroundScanActivity a) {
        return a.detectedList != null && !a.detectedList.isEmpty();
    }

    /**
     * The scan has ended, the ongoing notification is removed. Clean: result 1000 and the screen
     * closes. Apps flagged: result 1240, the detection result goes out (notice and upload), and the
     * post-scan dialog shows; when this screen has already closed, the post-scan screen does.
     */
    public static void finishScan(BackgroundScanActivity a) {
        NotificationHelper.cancel(a.getApplicationContext(), SCAN_NOTIFICATION_ID);
        int code = hasDetected(a) ? 1240 : 1000;
        a.setResult(code);
        NotificationSender.sendResult(a.getApplicationContext(), code);
        if (code == 1000) {
            a.finish();
            return;
        }
        ContextCompat.startForegroundService(a.getApplicationContext(), new Intent(a, DetectionResultSendService.class)
                .putExtra(IntentKeys.key(""), new JSONArray(a.detectedList).toString()));
        if (a.isFinishing()) {
            a.getApplicationContext().startActivity(new Intent(a, BackgroundScan.class)
                    .putExtra(IntentKeys.key(""), a.scanTarget).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            a.handler.sendEmptyMessage(98);
        }
    }

    /**
     * Handler messages: 2 progress changed, 12 the patterns are being updated, 14 the scan (or the
     * update it needed) failed, 97 the scan ended or was stopped, 98 apps were flagged.
     */
    public static void processMessage(BackgroundScanActivity a, Message msg) {
        switch (msg.what) {
            case 2:
                refreshView(a);
                break;
            case 12:
                if (!a.isFinishing()) {
                    a.progressDialog = new ProgressDialog(a);
                    a.progressDialog.setMessage(a.updater != null ? a.updater.getMessage() : null);
                    a.progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, a.getText(android.R.string.ok), new StartScanClickListener(a));
                    a.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.getText(android.R.string.cancel), new BackgroundScanDismissListener(a));
                    a.progressDialog.show();
                }
                break;
            case 14:
                if (!a.isFinishing()) {
                    new AlertDialog.Builder(a)
                            .setPositiveButton(android.R.string.ok, new BackgroundScanRetryListener(a))
                            .setNeutralButton(android.R.string.no, new BackgroundScanRecheckListener(a))
                            .setNegativeButton(android.R.string.cancel, new BackgroundScanExitListener(a))
                            .show();
                }
                break;
            case 97:
                if (a.progressDialog != null && a.progressDialog.isShowing()) {
                    a.progressDialog.dismiss();
                }
                refreshView(a);
                break;
            case 98:
                if (!a.isFinishing()) {
                    new AlertDialog.Builder(a)
                            .setMessage(String.valueOf(a.detectedList.size()))
                            .setPositiveButton(android.R.string.ok, new BackgroundScanCancelListener(a))
                            .setNegativeButton(android.R.string.cancel, new BackgroundScanLaterListener(a))
                            .setNeutralButton(android.R.string.no, new BackgroundScanResultListener(a))
                            .show();
                }
                break;
        }
    }
}
