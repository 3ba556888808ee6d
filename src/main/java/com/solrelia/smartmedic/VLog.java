package com.solrelia.smartmedic;

import android.util.Log;

import com.solrelia.smartmedic.core.Constants;

/**
 * Debug log of the scan library: writes only while {@link Constants#debug} is set.
 */
public final class VLog {

    private VLog() {
    }

    public static void log(String tag, String msg) {
        if (Constants.debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (Constants.debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
