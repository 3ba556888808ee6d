package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix engine SDK's entry point (a closed native engine). It keeps the
 * product licence key it is given and hands out the engines; engine 2 is the root checker.
 */

import android.content.Context;

public class SDKManager {

    private static SDKManager instance;

    private final Context context;
    private final String licenseKey;

    private SDKManager(Context context, String licenseKey) {
        this.context = context;
        this.licenseKey = licenseKey;
    }

    public static synchronized void initialize(Context context, String licenseKey) {
        instance = new SDKManager(context.getApplicationContext(), licenseKey);
    }

    public static synchronized SDKManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SDKManager is not initialized.");
        }
        return instance;
    }

    public Object getEngine(int type) {
        if (type == 2) {
            return new RootChecker(context, licenseKey);
        }
        return null;
    }
}
