/*
 * Keeps the agent's settings in the private "ntpagent" preferences file through typed get and put
 * pairs. Each put writes with commit, which blocks until the value is stored, so a read right
 * after it sees the new value.
 */
package com.zalrira.pushagent.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The agent's settings, in the shared preferences file "ntpagent". */
public final class PreferenceStore {
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("ntpagent", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        if (context == null) {
            // A null context yields no store, so callers must check before use.
            return null;
        }
        // The application context is used when there is one, so a store made from a service or
        // activity does not hold on to that component.
        return new PreferenceStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }
}
