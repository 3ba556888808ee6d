package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Package checks of the scans: which packages to scan, where the engine keeps its files.
 */
public final class PackageChecker {

    private PackageChecker() {
    }

    public static String getBasePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** No package, a package that is gone, or a system app: nothing to scan. */
    public static boolean shouldSkip(PackageManager pm, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return true;
        }
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** Whether the package file at the path is there to be read. */
    public static boolean check(String path) {
        return path != null && new java.io.File(path).canRead();
    }
}
