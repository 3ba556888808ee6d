// Stands in for Stealien AppSuit's LogStack SDK (com.stealien.logstack.LogStackSDK), which no registry
// serves: the base of the app's security-log sender (AppSuitManager.LogStackSender), which does the sending.
package com.stealien.logstack;

import android.content.Context;

public abstract class LogStackSDK {
    protected final Context context;
    protected final String serverURL;

    public LogStackSDK(Context context, String serverURL) {
        this.context = context;
        this.serverURL = serverURL;
    }

    /** Sends the security log of the app version to the log server. */
    public abstract void send_log(int versionCode);
}
