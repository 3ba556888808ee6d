package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix engine SDK's logger (closed SDK): writes to the Android log.
 */

import android.util.Log;

public final class SDKLogger {

    private SDKLogger() {
    }

    public static void normalLog(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
