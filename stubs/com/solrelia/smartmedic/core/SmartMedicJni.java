package com.solrelia.smartmedic.core;

/*
 * Stand-in for the smartmedic scan engine's native library (closed code). The "library" here is a
 * signature list kept in the app's files (smartmedic/patterns): one entry a line,
 * "<package name>\t<threat name>[\t<kind>]", kind "remote" for remote-control apps. {@link #loaded}
 * tells whether the engine (the native library) was started; {@link #hasList} whether it read a list.
 */

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SmartMedicJni {

    public static boolean loaded;

    static final Map<String, String[]> signatures = new LinkedHashMap<String, String[]>();
    private static boolean listRead;

    private SmartMedicJni() {
    }

    public static File patternFile(Context context) {
        return new File(new File(context.getFilesDir(), "smartmedic"), "patterns");
    }

    /** Whether the last {@link #load} read a signature list. */
    public static synchronized boolean hasList() {
        return listRead;
    }

    /** Reads the signature list; false when there is none. */
    public static synchronized boolean load(Context context) {
        signatures.clear();
        listRead = false;
        File file = patternFile(context);
        if (!file.exists()) {
            return false;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split("\t");
                    if (parts.length >= 2 && !parts[0].isEmpty()) {
                        signatures.put(parts[0], parts);
                    }
                }
            } finally {
                reader.close();
            }
            listRead = true;
            return true;
        } catch (Exception e) {
            signatures.clear();
            return false;
        }
    }

    /** The threat name for a package, or "" when the list does not name it. */
    public static synchronized String scan(String packageName) {
        String[] entry = signatures.get(packageName);
        return entry == null ? "" : entry[1];
    }

    /** Whether the list names the package as a remote-control app. */
    public static synchronized boolean isRemoteControl(String packageName) {
        String[] entry = signatures.get(packageName);
        return entry != null && entry.length >= 3 && "remote".equals(entry[2]);
    }
}
