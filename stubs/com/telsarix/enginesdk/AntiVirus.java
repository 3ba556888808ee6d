package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix anti-virus engine (closed native engine). initialize reads the
 * engine's signature list from the app's files (v3engine/patterns): one entry a line,
 * "<package name or file SHA-256>\t<threat name>[\t<category>\t<severity>]"; an entry with a
 * category is a threat app (mdti), otherwise malware. checkMaxAPILevel refuses (-18) when the
 * device's API level is above the one the engine supports.
 */

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AntiVirus {

    /** The highest API level the engine supports. */
    public static int maxApiLevel = 35;

    private static AntiVirus instance;

    private final Map<String, String[]> signatures = new LinkedHashMap<String, String[]>();

    private AntiVirus() {
    }

    public static File patternFile(Context context) {
        return new File(new File(context.getFilesDir(), "v3engine"), "patterns");
    }

    /** Starts the engine; false when it has no signature list. */
    public static synchronized boolean initialize(Context context) {
        AntiVirus engine = new AntiVirus();
        File file = patternFile(context);
        if (!file.exists()) {
            instance = null;
            return false;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.trim().split("\t");
                    if (parts.length >= 2 && !parts[0].isEmpty()) {
                        engine.signatures.put(parts[0], parts);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            instance = null;
            return false;
        }
        instance = engine;
        return true;
    }

    public static synchronized AntiVirus getInstance() {
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public int checkMaxAPILevel() {
        return Build.VERSION.SDK_INT > maxApiLevel ? -18 : 0;
    }

    /** The signature entry for a package name or a file's SHA-256, or null. */
    public synchronized String[] lookup(String key) {
        return key == null ? null : signatures.get(key);
    }
}
