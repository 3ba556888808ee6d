package kr.co.solledor.sasapi.common;

import android.util.Log;

/**
 * Debug log of the SAS library (tag "SAS").
 */
public class Logger {
    public static boolean enabled = true;

    public static void log(String message) {
        if (enabled) {
            Log.d("SAS", String.valueOf(message));
        }
    }
}
