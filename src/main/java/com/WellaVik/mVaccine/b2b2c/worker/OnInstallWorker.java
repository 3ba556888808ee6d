/*
 * Runs the install-time threat scan as a WorkManager task. It reads a debug flag and a package
 * name from its input data, drops packages that PackageChecker rules out, and starts the
 * SmartMedic engine. It then scans the package and, on a hit, stores it once in the VList table
 * and posts a detection notification. The engine must be initialised before the scanner is built,
 * and a failed native library load ends the work as failed.
 */
package com.WellaVik.mVaccine.b2b2c.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationSender;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;
import com.alvilin.picker.StringSelector;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.SmartMedicScanner;
import com.solrelia.smartmedic.core.Constants;
import com.solrelia.smartmedic.core.SmartMedicJni;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;

/**
 * The install-time scan as expedited work (SDK 31 and later): scans the package the receiver
 * names, records a threat in the VList and shows the detection notification.
 */
public class OnInstallWorker extends Worker {

    public OnInstallWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        // Sets both debug switches from one boolean input, defaulting to off.
        Constants.debug = Global.debug = data.getBoolean(StringSelector.decode(""), false);
        String packageName = data.getString(IntentKeys.get(""));
        Context context = getApplicationContext();
        if (PackageChecker.shouldSkip(context.getPackageManager(), packageName)) {
            return Result.success();
        }
        SmartMedic.init(context);
        // The loaded flag is the only sign shown here that the native scanner is usable; without
        // it the work reports failure rather than success.
        if (!SmartMedicJni.loaded) {
            return Result.failure();
        }
        SmartMedicScanner scanner = new SmartMedicScannerImpl(context);
        String result = scanner.C(packageName);
        // A null or empty result means nothing was found.
        if (result != null && !result.equals("")) {
            DBManager db = DBManager.getInstance(context, MessageStrings.get(""), null, 2);
            // This check keeps repeat installs of a flagged package from adding duplicate rows;
            // the notification is still shown each time.
            if (!db.checkVList(packageName)) {
                db.insertVList("", packageName, result, MessageStrings.get(""));
            }
            NotificationSender.showDetection(context, null);
        }
        return Result.success();
    }
}
