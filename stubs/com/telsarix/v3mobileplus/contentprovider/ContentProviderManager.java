package com.telsarix.v3mobileplus.contentprovider;

/*
 * Stand-in for the V3 Mobile Plus SDK's content-provider path to the external app. It looks the
 * external app's provider up in the package manager; with no such provider installed every
 * request answers "not available" (-1).
 */

import android.content.Context;
import android.os.Bundle;

import com.telsarix.v3mobileplus.interfaces.OptionsElement;

public class ContentProviderManager {

    private static final String AUTHORITY = "com.telsarix.v3mobileplus.provider";
    private static ContentProviderManager instance;

    private final Context context;
    private boolean contentProvider;

    private ContentProviderManager(Context context) {
        this.context = context;
    }

    public static synchronized ContentProviderManager getInstance(Context context) {
        if (instance == null) {
            instance = new ContentProviderManager(context.getApplicationContext());
        }
        return instance;
    }

    private boolean providerInstalled() {
        return context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    public boolean isContentProvider() {
        return contentProvider;
    }

    public void setContentProvider(boolean contentProvider) {
        this.contentProvider = contentProvider;
    }

    public int requestTryContentProvider(String licenseKey, int command, Bundle config, OptionsElement options) {
        contentProvider = providerInstalled();
        return contentProvider ? 0 : -1;
    }

    public int requestTryFinishContentProvider(String licenseKey, int command) {
        return providerInstalled() ? 0 : -1;
    }

    public boolean isThreatAppUsableWithCp() {
        return providerInstalled();
    }

    public int checkThreatAppScanPermissionWithCp() {
        return providerInstalled() ? 0 : -1;
    }

    public void requestThreatAppScanPermissionWithCp() {
    }

    public void startThreatAppScanWithCP(int type, int scanType) {
    }

    public void startRootCheckWithCp(int rootCheckMode) {
    }

    public int checkRootCheckerPermissionWithCp() {
        return providerInstalled() ? 0 : -1;
    }

    public int requestRootCheckerPermissionWithCp() {
        return providerInstalled() ? 0 : -1;
    }

    public void setSecureViewDeviceIdWithCp(int deviceId) {
    }
}
