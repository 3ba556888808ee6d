package com.zalrira.pushagent.util;

import android.content.Context;

import com.zalrira.pushagent.core.PreferenceStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The agent's trace: when enabled (preference "_trace_enabled"), each event is appended with its
 * time to the file ntpagent_trace.log in the app's files directory.
 */
public final class EventLogger {
    static final String FILE_NAME = "ntpagent_trace.log";
    private static final String KEY_ENABLED = "_trace_enabled";

    private EventLogger() {
    }

    public static boolean isEnabled(Context context) {
        return context != null && PreferenceStore.getInstance(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        PreferenceStore.getInstance(context).putBoolean(KEY_ENABLED, enabled);
    }

    public static void logEvent(Context context, String event) {
        Logger.logDebug("event", event);
        if (isEnabled(context)) {
            write(context, event);
        }
    }

    public static synchronized void write(Context context, String message) {
        if (context == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), FILE_NAME), true)) {
            out.write(time + "\t" + message + "\n");
        } catch (IOException e) {
            Logger.logException(e);
        }
    }
}
