// Stand-in for the certificate SDK's logger (com.selvetra.kslog.KSLog).
package com.selvetra.kslog;

import android.util.Log;

public class KSLog {

    public static void printStackTrace(Throwable e) {
        Log.w("KSLog", Log.getStackTraceString(e));
    }
}
