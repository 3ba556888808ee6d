package com.zalrira.pushagent.util;

import android.content.Context;
import android.util.Log;

/** The agent's log: android.util.Log with the agent's tags; the int argument is a depth hint that is not used. */
public final class Logger {
    private static final String PREFIX = "NTPAgent.";

    private Logger() {
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void logVerbose(String tag, String msg, int depth) {
        logVerbose(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void logDebug(String tag, String msg, int depth) {
        logDebug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void logInfo(String tag, String msg, int depth) {
        logInfo(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void error(String tag, String msg) {
        logError(tag, msg);
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void log(String tag, String msg, int depth) {
        logDebug(tag, msg);
    }

    public static void logException(Throwable e) {
        Log.e(PREFIX + "exception", String.valueOf(e), e);
    }

    public static void log(Throwable e) {
        logException(e);
    }

    /** Logs the exception and records it in the event log. */
    public static void log(Context context, Throwable e) {
        logException(e);
        EventLogger.logEvent(context, "EXCEPTION\t" + e);
    }
}
