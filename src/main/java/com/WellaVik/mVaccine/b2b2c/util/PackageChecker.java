/*
 * Decides which packages to scan and records threats in DBManager. It also keeps each scan's
 * detected list as a JSON array in the app's files folder and shares those lists as plain text.
 * checkPackage skips empty, missing and system packages, asks the engine for a threat name, and
 * adds a new package to the VList once. writeDetected and readDetected go through detectedFile, so
 * the same target string names the same file, and a null target uses the default file that
 * shareAll reads.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solrelia.smartmedic.core.SmartMedicScannerImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Package checks of the scans: which packages to scan, where the engine keeps its files.
 */
public final class PackageChecker {

    private PackageChecker() {
    }

    public static String getBasePath(Context context) {
        // The app's internal files folder, private to this app.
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
            // Updated system apps keep FLAG_SYSTEM, so they are skipped too.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found, for example one uninstalled mid-scan, counts as
            // skipped.
            return true;
        }
    }

    /** Whether the package file at the path is there to be read. */
    public static boolean check(String path) {
        return path != null && new java.io.File(path).canRead();
    }

    /** The file the scans write their detected list to, one per scan target. */
    public static File detectedFile(Context context, String target) {
        // Characters other than letters, digits, dot, underscore and hyphen become "_". So
        // "com.app:x" gives "detected_com.app_x.json" and null gives "detected.json"; targets
        // differing only in such characters share one file.
        return new File(getBasePath(context), "detected" + (target == null ? "" : "_" + target.replaceAll("[^A-Za-z0-9._-]", "_")) + ".json");
    }

    /** Scans one installed package; a threat goes into the VList. Gives the threat name ("" when clean). */
    public static String checkPackage(Context context, String packageName) {
        if (shouldSkip(context.getPackageManager(), packageName)) {
            // A skipped package returns "" without calling the engine.
            return "";
        }
        String threat = new SmartMedicScannerImpl(context).C(packageName);
        if (threat != null && threat.length() > 0) {
            // Opened at version 2; only the first getInstance call in the process fixes the
            // database name and version.
            DBManager db = DBManager.getInstance(context, MessageStrings.get(""), null, 2);
            // Adding only unlisted packages keeps one row per package across scans; app name and
            // kind are left empty.
            if (!db.checkVList(packageName)) {
                db.insertVList("", packageName, threat, "");
            }
        }
        // The engine's answer is returned as is, so it can be null as well as "".
        return threat;
    }

    /** Checks each package of the list. */
    public static void check(Context context, List<String> packageNames) {
        if (packageNames == null) {
            return;
        }
        // Threat names are not collected here; the VList rows are the only record.
        for (String packageName : packageNames) {
            checkPackage(context, packageName);
        }
    }

    /** Writes the detected list of a scan (each entry a map), replacing the earlier one or added to it. */
    public static synchronized boolean writeDetected(Context context, List<Map<String, String>> detected, String target, boolean append) {
        try {
            // With append, the old file is read first. If it cannot be parsed, the exception skips
            // the write and false is returned, leaving the old file untouched.
            JSONArray array = append ? readDetectedJson(context, target) : new JSONArray();
            if (detected != null) {
                for (Map<String, String> entry : detected) {
                    // Each map becomes one JSON object with its keys and values.
                    array.put(new JSONObject(entry));
                }
            }
            // The whole array is written over the file, so appending rewrites the old entries
            // along with the new ones.
            FileOutputStream out = new FileOutputStream(detectedFile(context, target));
            try {
                out.write(array.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static JSONArray readDetectedJson(Context context, String target) throws Exception {
        File file = detectedFile(context, target);
        if (!file.exists()) {
            return new JSONArray();
        }
        // The buffer is sized from the file length, which assumes the file fits in an int.
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int off = 0;
            // read can return fewer bytes than asked, so it loops until the buffer is full or the
            // stream ends.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } finally {
            in.close();
        }
        // A file that does not hold a JSON array throws, and the callers handle that.
        return new JSONArray(new String(data, "UTF-8"));
    }

    /** The detected list a scan wrote. */
    public static ArrayList<Map<String, String>> readDetected(Context context, String target) {
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        try {
            JSONArray array = readDetectedJson(context, target);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Map<String, String> entry = new java.util.HashMap<String, String>();
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString turns every value into text, so numbers and booleans come back as
                    // strings.
                    entry.put(key, object.optString(key));
                }
                list.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Needed when the context is not an activity, for example a service or the application
        // context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shares the whole detected list of the last scan. */
    public static void shareAll(Context context, ArrayList<String> items) {
        StringBuilder text = new StringBuilder();
        // Reads the default file, the one a null target writes.
        for (Map<String, String> entry : readDetected(context, null)) {
            // Map values come out in no fixed order; empty values are dropped and the rest are
            // joined by spaces, one line per entry.
            for (String value : entry.values()) {
                if (value != null && value.length() > 0) {
                    text.append(value).append(' ');
                }
            }
            text.append('\n');
        }
        share(context, text.toString());
    }

    /** Shares the items checked on the result log. */
    public static void shareSelected(Context context, ArrayList<String> items) {
        StringBuilder text = new StringBuilder();
        for (String item : items) {
            // One item per line, in list order.
            text.append(item).append('\n');
        }
        share(context, text.toString());
    }
}
