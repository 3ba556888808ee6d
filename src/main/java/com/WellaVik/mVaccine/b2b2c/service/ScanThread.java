/*
 * Background thread that scans one package, records a detection and reports it. A static lock
 * makes scans from overlapping service starts run one at a time across all instances. The run
 * initialises the engine and prepares the scanner when the readiness check passes. It then scans
 * the package, stores a hit in the database only once per package, and shows notifications
 * according to notifyOnly. Its finally block closes the database, releases the lock and stops the
 * owning service, so every run ends the service, including when an unchecked exception escapes.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import android.content.Intent;
import android.os.Build;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;
import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationSender;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.SmartMedicScanner;
import com.solrelia.smartmedic.VLog;
import com.solrelia.smartmedic.core.SmartMedicJni;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

final class ScanThread extends Thread {

    public final OnInstallService service;
    /**
     * When true, any non-empty result raises a plain detection notification. When false, a result
     * filter applies and an intent with extras is passed to the notification.
     */
    private boolean notifyOnly = true;
    private String packageName;
    /**
     * Static, so it serialises every ScanThread in the process, not only one thread.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private DBManager dbManager;

    @Override
    public void run() {
        lock.lock();

        try {
            // An exception from initialisation is printed, and the run goes on to the loaded
            // check.
            try {
                SmartMedic.init(service.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the native library is not loaded, nothing is scanned, but finally still stops the
            // service.
            if (SmartMedicJni.loaded) {
                VLog.log(OnInstallService.getTag(service), MessageStrings.get(""));

                SmartMedicScanner smartMedic = new SmartMedicScannerImpl(service.getApplicationContext());
                // If c_4 returns true, readiness means a file under PackageChecker's base path
                // exists; otherwise readiness is K's return value.
                boolean isReady = SmartMedic.c_4(service.getApplicationContext()) ? new File(new StringBuilder(PackageChecker.getBasePath(service.getApplicationContext()))
                        .append(CheckStrings.get(""))
                        .toString()).exists() : SmartMedic.K(service.getApplicationContext());
                VLog.log(OnInstallService.getTag(service), new StringBuilder(MessageStrings.get(""))
                        .append(isReady)
                        .toString());

                if (isReady) {
                    smartMedic.C(false);
                }

                String result = smartMedic.C(packageName);

                // A null or empty result counts as no detection, so no row is stored and no
                // notification is shown.
                if(result!=null && !result.equals("")) {
                    VLog.log(OnInstallService.getTag(service), new StringBuilder(CheckStrings.get(""))
                            .append(result).toString());
                    // checkVList prevents a second row when the same package is scanned again.
                    if (!dbManager.checkVList(packageName)) {
                        dbManager.insertVList("", packageName, result, MessageStrings.get(""));
                    }
                    if(notifyOnly){
                        NotificationSender.showDetection(service, null);

                        // From API 33, posting notifications needs a runtime permission, so a
                        // separate permission notification with id 1300 is shown when it is
                        // missing.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!CommonUtil.checkNotiPermission(service.getApplicationContext())) {
                                VLog.log(OnInstallService.getTag(service),CheckStrings.get(""));
                                NotificationSender.showPermissionNotification(service, 1300);
                            }
                        }
                    } else {
                        // In this mode, results that contain the given MessageStrings value
                        // produce no notification.
                        if (!result.contains(MessageStrings.get(""))) {
                            Intent intent = new Intent();
                            intent.putExtra(CheckStrings.get(""), MessageStrings.get(""));
                            intent.putExtra(CheckStrings.get(""), notifyOnly);

                            NotificationSender.showDetection(service, intent);

                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (!CommonUtil.checkNotiPermission(service.getApplicationContext())) {
                                    VLog.log(OnInstallService.getTag(service),MessageStrings.get(""));
                                    NotificationSender.showPermissionNotification(service, 1300);
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // The null check covers a database that was never obtained.
            if (dbManager != null) {
                dbManager.closeDatabase();
            }

            lock.unlock();
            // Runs after every scan, whether it succeeded, found nothing or threw.
            service.stop();
        }
    }

    private ScanThread(OnInstallService service, String str) {
        this.service = service;
        this.packageName = str;

        this.dbManager = DBManager.getInstance(this.service.getApplicationContext(), MessageStrings.get(""), null, 2);
    }

    /**
     * Delegates to the three-argument constructor and leaves the marker argument out.
     */
    public ScanThread(OnInstallService onInstallService, String str, boolean bDeactive, AccessMarker marker) {
        this(onInstallService, str, bDeactive);
    }

    private ScanThread(OnInstallService onInstallService, String str, boolean bDeactive) {
        this.service = onInstallService;
        this.packageName = str;

        // Obtains the database under a name from CheckStrings with version 2. The private
        // two-argument constructor uses a MessageStrings name instead.
        this.dbManager = DBManager.getInstance(this.service.getApplicationContext(), CheckStrings.get(""), null, 2);
        this.notifyOnly = bDeactive;
    }
}
