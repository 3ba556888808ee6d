/*
 * Foreground scan screen. onCreate reads the scan kind (1 when the extra is absent), paths, target
 * packages and a background flag from the intent. It also builds the buttons, binds MvcIsolService
 * and sets up the updater with the intent's URL or Constants.update_url. Worker threads and
 * listener classes reach the private state through the many static accessors and setters, and they
 * report back through handler messages, which processMessage handles on the main thread.
 * prepareScanner creates a new scanner for each scan. Its callbacks count every result and collect
 * each package scored above 41, and when the scan finishes they clear scanRunning and send message
 * 13, which shows the result or closes the screen.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.service.MvcIsolService;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;
import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.core.Constants;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;
import com.solrelia.smartmedic.core.SmartMedicUpdaterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Foreground scan screen: a pattern update (ScanWorkerThread), then the scan of the installed
 * packages (ScanThread); the result shows in a dialog. Scan kind from the caller: 1 apps, 2 files.
 */
public class ScanActivity extends Activity {

    /** One update/scan sequence at a time. */
    public static final ReentrantLock scanLock = new ReentrantLock();

    private static final String TAG = "ScanActivity";
    /**
     * This id is shared with ResultLogActivity. The scan notification is shown in onScanStart and
     * cancelled on message 13 and in finishWithCode(1).
     */
    private static final int SCAN_NOTIFICATION_ID = 12345;
    /**
     * The field is static, so it outlives a single activity instance. Each onCreate replaces it,
     * and getScanner() returns it.
     */
    private static DBManager vList;

    /** 11 go to the background, 12 updating, 13 scan ended, 14 update not completed, 16 cleared. */
    public Handler handler;
    public Dialog scanDialog;
    public boolean dialogCancelled;

    /**
     * The dialog listeners take this holder rather than the activity, and reach the activity
     * through its activity field.
     */
    private final ScanActivityHolder holder = new ScanActivityHolder(this);
    private SmartMedicUpdaterImpl updater;
    private SmartMedicScannerImpl scanner;
    private ProgressDialog progressDialog;
    private Dialog dialog;
    private IMvcIsolService service;
    private boolean serviceBound;
    private ScanServiceConnection connection;
    private int scanKind;
    private String[] scanPaths;
    private ArrayList<String> scanTargets;
    private boolean backgroundRequested;
    private boolean appScanning;
    private boolean fileScanning;
    private boolean packageScanning;
    private boolean scanRunning;
    private boolean restartPending;
    private boolean scanStopped;
    private boolean clearing;
    private int state;
    /**
     * Each package is added at most once, because it is only added when the list does not already
     * contain it. The list is cleared by prepareScanner and by message 16.
     */
    private final List<String> detected = new ArrayList<String>();
    private int scannedCount;
    private TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When the extra is missing, the kind is 1, which isAppScan treats as an app scan.
        scanKind = intent.getIntExtra(IntentKeys.key(""), 1);
        scanPaths = intent.getStringArrayExtra(MessageStrings.message((Object) ""));
        scanTargets = intent.getStringArrayListExtra(IntentKeys.key(""));
        backgroundRequested = intent.getBooleanExtra(MessageStrings.message((Object) ""), false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        Button start = new Button(this);
        start.setOnClickListener(new ScanStartClickListener(this));
        Button restart = new Button(this);
        restart.setOnClickListener(new ScanRestartClickListener(this));
        layout.addView(statusView);
        layout.addView(start);
        layout.addView(restart);
        setContentView(layout);

        // Because the handler is bound to the main looper, messages sent from worker threads or
        // scan callbacks run processMessage on the UI thread, where dialogs and views may be
        // touched.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                processMessage(ScanActivity.this, msg);
            }
        };
        vList = DBManager.getInstance(getApplicationContext(), MessageStrings.get(""), null, 2);
        connection = new ScanServiceConnection(this);
        // BIND_AUTO_CREATE starts the service if it is not running. The connection fills in
        // service and serviceBound later through the setters, so service is null until the
        // connection reports in.
        bindService(new Intent(this, MvcIsolService.class), connection, Context.BIND_AUTO_CREATE);
        SmartMedic.init(getApplicationContext());
        updater = new SmartMedicUpdaterImpl(this);
        String url = intent.getStringExtra(IntentKeys.key(""));
        // An update URL passed by the caller takes precedence over the library's default update
        // URL.
        updater.setUrl(url != null ? url : Constants.update_url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scanner exists only once prepareScanner has run, so it is null if no scan was ever
        // started.
        if (scanner != null) {
            scanner.stop();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (scanDialog != null && scanDialog.isShowing()) {
            scanDialog.dismiss();
        }
        if (connection != null) {
            // unbindService throws IllegalArgumentException when the connection is not registered.
            // The exception is caught so onDestroy still completes.
            try {
                unbindService(connection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While a scan runs, the back key asks whether to reset or close. Otherwise it shows a
        // single-button dialog whose listener handles leaving the screen.
        if (scanRunning) {
            dialog = new AlertDialog.Builder(this)
                    .setPositiveButton(android.R.string.ok, new ScanResetClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new ScanCloseListener(holder))
                    .create();
            dialog.show();
        } else {
            new AlertDialog.Builder(this)
                    .setPositiveButton(android.R.string.ok, new ExitResultClickListener(holder))
                    .show();
        }
    }

    public int getResourceId(String type, String name) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    public static String getLogTag() {
        return TAG;
    }

    /** The list of detected apps. */
    public static DBManager getScanner() {
        return vList;
    }

    /**
     * This method and getScanService both return the same scanner field, which is null until
     * prepareScanner has run.
     */
    public static SmartMedicScannerImpl getScanner(ScanActivity a) {
        return a.scanner;
    }

    public static SmartMedicScannerImpl getScanService(ScanActivity a) {
        return a.scanner;
    }

    public static SmartMedicUpdaterImpl getUpdater(ScanActivity a) {
        return a.updater;
    }

    public static Dialog getDialog(ScanActivity a) {
        return a.dialog;
    }

    public static ProgressDialog getProgressDialog(ScanActivity a) {
        return a.progressDialog;
    }

    public static void setService(ScanActivity a, IMvcIsolService value) {
        a.service = value;
    }

    public static void setServiceBound(ScanActivity a, boolean value) {
        a.serviceBound = value;
    }

    public static String[] getScanPaths(ScanActivity a) {
        return a.scanPaths;
    }

    public static List<String> getScanTargets(ScanActivity a) {
        return a.scanTargets;
    }

    public static List<String> getPackageList(ScanActivity a) {
        return a.scanTargets;
    }

    public static boolean isAppScan(ScanActivity a) {
        // Only kinds 1 and 2 are recognised. Any other value makes both isAppScan and isFileScan
        // false.
        return a.scanKind == 1;
    }

    public static boolean isFileScan(ScanActivity a) {
        return a.scanKind == 2;
    }

    public static boolean isBackgroundRequested(ScanActivity a) {
        return a.backgroundRequested;
    }

    public static void setAppScanning(ScanActivity a, boolean value) {
        a.appScanning = value;
    }

    public static void setFileScanning(ScanActivity a, boolean value) {
        a.fileScanning = value;
    }

    public static void setPackageScanning(ScanActivity a, boolean value) {
        a.packageScanning = value;
    }

    /** New package patterns came in. */
    public static boolean isScanNeeded(ScanActivity a) {
        return a.fileScanning;
    }

    /** New file patterns came in. */
    public static boolean isRescanNeeded(ScanActivity a) {
        return a.packageScanning;
    }

    /** The earlier findings were dropped: the caller's packages are checked again. */
    public static boolean isUpdateNeeded(ScanActivity a) {
        return a.appScanning;
    }

    public static boolean isPackageCheckEnabled(ScanActivity a) {
        // A null target list and an empty one both disable the package check.
        return a.scanTargets != null && !a.scanTargets.isEmpty();
    }

    public static boolean canStart(ScanActivity a) {
        // scanLock is static, so a scan held by any instance blocks a new start. isLocked is also
        // true when the calling thread itself holds the lock.
        return !a.isFinishing() && !scanLock.isLocked();
    }

    public static boolean isScanning(ScanActivity a) {
        return a.scanRunning;
    }

    public static void setScanRunning(ScanActivity a, boolean value) {
        a.scanRunning = value;
    }

    public static void setRestartPending(ScanActivity a, boolean value) {
        a.restartPending = value;
    }

    public static void setScanStopped(ScanActivity a, boolean value) {
        a.scanStopped = value;
    }

    public static void setClearing(ScanActivity a, boolean value) {
        a.clearing = value;
    }

    public static void setState(ScanActivity a, int value) {
        a.state = value;
    }

    /** Update, then scan. */
    public static void startScan(ScanActivity a) {
        // scanRunning is set before the thread starts, so a back press during the update already
        // gets the reset-or-close dialog.
        a.scanRunning = true;
        new ScanWorkerThread(a).start();
    }

    /** 1: scan with the patterns in place, without an update. */
    public static void startScan(ScanActivity a, int mode) {
        a.scanRunning = true;
        // The scanner is created and the counters reset on the calling thread, so the scanner
        // field is set before ScanThread starts.
        a.prepareScanner();
        new ScanThread(a).start();
    }

    /**
     * Each call clears the detected list and the count and creates a new scanner. The previous
     * scanner is replaced without being released here.
     */
    private void prepareScanner() {
        detected.clear();
        scannedCount = 0;
        scanner = new SmartMedicScannerImpl(getApplicationContext(), new OnScanListener() {
            @Override
            public void onScanStart(String scanCode, int totalCount) {
                NotificationHelper.showNotification(getApplicationContext(), SCAN_NOTIFICATION_ID);
            }

            @Override
            public void onScanFinish(String message) {
                // scanRunning is cleared before message 13 is sent, so the result handling and any
                // later back press see the scan as over.
                scanRunning = false;
                handler.sendEmptyMessage(13);
            }

            @Override
            public void onStatusChanged(boolean isUpdating) {
            }

            @Override
            public void onScanResult(String packageName, float suspiciousPercent) {
                scannedCount++;
                // The test is strictly greater than 41. A score of 41.0 is not recorded and 41.2
                // is, and a package already in the list is skipped.
                if (suspiciousPercent > 41 && !detected.contains(packageName)) {
                    detected.add(packageName);
                }
            }

            @Override
            public void onThreatFound(String packageName, String threatCode) {
            }
        });
    }

    /** After the update: the scan itself, on this thread. */
    public static void finishScan(ScanActivity a) {
        // The scanner is prepared even when scanStopped is set, so the counters are reset either
        // way. runScan blocks the calling thread until the scan returns.
        a.prepareScanner();
        if (!a.scanStopped) {
            a.scanner.runScan();
        }
    }

    public static void resetScanState(ScanActivity a) {
        a.restartPending = false;
        a.clearing = false;
    }

    /**
     * This clears both this screen's running flag and the shared CommonUtil.isRun flag.
     */
    public static void releaseScan(ScanActivity a) {
        if (a.scanner != null) {
            a.scanner.release();
        }
        a.scanRunning = false;
        CommonUtil.isRun = false;
    }

    /** 1: the screen closes (its result already set). */
    public static void finishWithCode(ScanActivity a, int code) {
        // Any code other than 1 is ignored.
        if (code == 1) {
            NotificationHelper.cancel(a.getApplicationContext(), SCAN_NOTIFICATION_ID);
            a.finish();
        }
    }

    public static List<String> getDetected(ScanActivity a) {
        return a.detected;
    }

    static void processMessage(ScanActivity a, Message msg) {
        switch (msg.what) {
            case 11:
                // moveTaskToBack(true) sends the whole task to the background without finishing
                // the activity.
                a.moveTaskToBack(true);
                break;
            case 12:
                a.progressDialog = new ProgressDialog(a);
                // The progress text comes from the updater. Its neutral button is handled by
                // ScanRestartListener.
                a.progressDialog.setMessage(a.updater.getMessage());
                a.progressDialog.setButton(Dialog.BUTTON_NEUTRAL, a.getText(android.R.string.ok), new ScanRestartListener(a));
                if (!a.isFinishing()) {
                    a.progressDialog.show();
                }
                break;
            case 13:
                NotificationHelper.cancel(a.getApplicationContext(), SCAN_NOTIFICATION_ID);
                // The status shows the scanned count and the detected count. For example, 120
                // packages scanned with 2 found shows "120/2".
                a.statusView.setText(a.scannedCount + "/" + a.detected.size());
                // When nothing is found, the screen sets result 1000 and closes without showing a
                // dialog. When apps are found and the activity is still alive, it shows the list
                // of packages.
                if (a.detected.isEmpty()) {
                    a.setResult(1000);
                    a.finish();
                } else if (!a.isFinishing()) {
                    a.scanDialog = new AlertDialog.Builder(a)
                            .setMessage(String.valueOf(a.detected))
                            .setPositiveButton(android.R.string.ok, new ScanResultCloseListener(a.holder))
                            .setNegativeButton(android.R.string.cancel, new ScanRetryClickListener(a.holder))
                            .create();
                    a.scanDialog.show();
                }
                break;
            case 14:
                if (!a.isFinishing()) {
                    // The update-not-completed dialog carries an extra button as its content view,
                    // in addition to its three standard buttons, and each has its own listener.
                    Button close = new Button(a);
                    close.setOnClickListener(new ScanDialogCancelListener(a.holder));
                    a.scanDialog = new AlertDialog.Builder(a)
                            .setView(close)
                            .setPositiveButton(android.R.string.ok, new ScanDialogOkListener(a.holder))
                            .setNegativeButton(android.R.string.cancel, new ScanDialogDismissListener(a.holder))
                            .setNeutralButton(android.R.string.no, new ScanDialogExitListener(a.holder))
                            .create();
                    a.scanDialog.show();
                }
                break;
            case 16:
                // Message 16 resets the status text, the findings and the running flag before it
                // shows a one-button dialog.
                a.statusView.setText("");
                a.detected.clear();
                a.scanRunning = false;
                if (!a.isFinishing()) {
                    new AlertDialog.Builder(a)
                            .setPositiveButton(android.R.string.ok, new ScanFailureListener(a.holder))
                            .show();
                }
                break;
        }
    }
}
