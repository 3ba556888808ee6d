/*
 * Stores, reads and removes string values in one fixed private preferences file. Each change is
 * written with apply(), which updates memory at once and saves to disk in the background.
 */
package org.alvivik.mobile.data.source;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public class SharedPreferenceDAO {

    private final SharedPreferences preferences;

    public SharedPreferenceDAO(Context context) {
        preferences = context.getSharedPreferences("KftcAstMobile", Context.MODE_PRIVATE);
    }

    public String read(String key, String def) {
        // Returns def when the key is absent.
        return preferences.getString(key, def);
    }

    public void edit(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(key, value);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.remove(key);
        editor.apply();
    }
    /**
     * Every key from getAll that starts with the prefix is removed through a single editor and one
     * apply, so all of them go together. An empty prefix matches every key.
     */
    public void removeStartWith(String startKeyWord) {
        Map<String, ?> keys = preferences.getAll();
        SharedPreferences.Editor editor = preferences.edit();

        Iterator<String> iterator = keys.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.startsWith(startKeyWord)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
