/*
 * Shared setup for the scan tests. It installs two fake packages into Robolectric's package
 * manager, writes signature list files as UTF-8 text, and polls a condition while pumping the main
 * looper so background scans can post their results.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/** Installs a flagged and a clean app and writes signature lists for the scan tests. */
public final class ScanFixture {

    public static final String FLAGGED = "com.example.flagged";
    public static final String CLEAN = "com.example.clean";

    private ScanFixture() {
    }

    public static void installApps(Context context) {
        for (String name : new String[]{FLAGGED, CLEAN}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // Points at an APK path under the files directory; no file is created there.
            info.applicationInfo.sourceDir = new File(context.getFilesDir(), name + ".apk").getAbsolutePath();
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    public static File write(File file, String text) throws Exception {
        // Creates any missing parent directories, so list files can go into fresh app directories.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            // Closed in finally so a failed write doesn't leave the stream open.
            out.close();
        }
        // Returned so callers can keep the File, as ScanActivityTest does for its update URI.
        return file;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 50 ms each. On timeout it returns without failing, leaving the
        // caller's assertions to report the problem.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs work posted just before the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
