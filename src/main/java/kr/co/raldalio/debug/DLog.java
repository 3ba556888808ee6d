/*
 * Static logging switch over Android's Log that is off until setEnabled(true). Each string passed
 * to d, i, e or w becomes a separate log line, prefixed with the caller's file and method name.
 */
package kr.co.raldalio.debug;

import android.util.Log;

public class DLog {
    /**
     * The default tag is "Log" until setTag replaces it for every later call.
     */
    private static String tag = Log.class.getSimpleName();
    private static boolean isEnabled;

    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public static void setTag(String tag) {
        DLog.tag = tag;
    }

    public static void d(String... message) {
        if (isEnabled) {
            for (String s : message) Log.d(tag, message(s));
        }
    }

    public static void i(String... message) {
        if (isEnabled) {
            for (String s : message) Log.i(tag, message(s));
        }
    }

    public static void e(String... message) {
        if (isEnabled) {
            for (String s : message) Log.e(tag, message(s));
        }
    }

    public static void w(String... message) {
        if (isEnabled) {
            for (String s : message) Log.w(tag, message(s));
        }
    }

    private static String message(String message) {
        // Depth 4 is meant to reach the code that called d, i, e or w. It holds only while message
        // is called directly from those four methods, so adding another wrapper layer would report
        // the wrong caller.
        StackTraceElement e = Thread.currentThread().getStackTrace()[4];
        return "[" + e.getFileName().replace(".java", "") + "::" + e.getMethodName() + "] " + message;
    }
}
