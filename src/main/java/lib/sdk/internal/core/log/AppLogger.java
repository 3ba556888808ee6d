/*
 * Every method checks the static enabled flag at call time, so clearing it silences all later
 * calls. Plain and formatted messages log at debug level. Throwables log at error level with their
 * stack trace, and warnings at warn level. The priority overloads let the caller pick the level
 * and put an optional message line before the stack trace.
 */
package lib.sdk.internal.core.log;

import android.util.Log;

/**
 * Log helper shared by the digital ARS library: writes to logcat under the tag "WMP" while
 * {@link #enabled} is set.
 */
public class AppLogger {
    private static final String TAG = "WMP";

    public static boolean enabled = true;

    public static void log(String message) {
        if (enabled) {
            // String.valueOf writes a null message as the text "null" instead of failing.
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void log(String format, Object... args) {
        if (enabled) {
            // The format string is applied only when logging is enabled. A mismatched format
            // throws IllegalFormatException.
            Log.d(TAG, String.format(format, args));
        }
    }

    public static void log(Throwable e) {
        if (enabled) {
            Log.e(TAG, String.valueOf(e), e);
        }
    }

    public static void log(int priority, Throwable e, Object message) {
        if (enabled) {
            // With a null message only the stack trace is printed. Otherwise the message comes
            // first, then a newline.
            Log.println(priority, TAG, (message == null ? "" : message + "\n") + Log.getStackTraceString(e));
        }
    }

    public static void log(int priority, Throwable e, String format, Object... args) {
        // Formatting happens here, before the delegate checks enabled, so it costs time even when
        // logging is off.
        log(priority, e, format == null ? null : String.format(format, args));
    }

    public static void logException(Throwable e) {
        log(e);
    }

    public static void logWarning(String message) {
        if (enabled) {
            Log.w(TAG, String.valueOf(message));
        }
    }

    public static void debug(String message) {
        log(message);
    }

    public static void debug(String format, Object... args) {
        log(format, args);
    }

    public static void error(Throwable e) {
        log(e);
    }
}
