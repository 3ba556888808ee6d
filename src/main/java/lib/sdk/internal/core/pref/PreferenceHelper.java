/*
 * A lazily created, process-wide singleton that keeps no state of its own. Each call reopens the
 * private preference file through the Context passed in. Missing booleans read as false. Writes
 * use commit, which writes on the calling thread and whose success result is ignored. The put
 * overloads only forward to the typed writers.
 */
package lib.sdk.internal.core.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's preference store: the private file "wisemobile_web_preference" (WMPConst.WM_INFO).
 * Missing strings read as "".
 */
public class PreferenceHelper {
    private static final String PREF_NAME = "wisemobile_web_preference";
    private static PreferenceHelper mInstance;

    /**
     * synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized PreferenceHelper getInstance() {
        if (mInstance == null) {
            mInstance = new PreferenceHelper();
        }
        return mInstance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }
}
