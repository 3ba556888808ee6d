package com.solrelia.smartmedic.core;

/*
 * Stand-in for the smartmedic scan engine's scanner: checks a package, which must be installed,
 * against the signature list.
 */

import android.content.Context;
import android.content.pm.PackageManager;

import com.solrelia.smartmedic.SmartMedicScanner;

public class SmartMedicScannerImpl implements SmartMedicScanner {

    private final Context context;

    public SmartMedicScannerImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean C(boolean force) {
        if (force || !SmartMedicJni.loaded) {
            SmartMedicJni.loaded = SmartMedicJni.load(context);
        }
        return SmartMedicJni.loaded;
    }

    @Override
    public String C(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return SmartMedicJni.scan(packageName);
    }
}
