package com.zalrira.pushagent.core;

import android.content.Context;

/**
 * The agent's connection settings, kept in PreferenceStore: the push server ("host:port", set by
 * the serverIp extra of a start request), the app id the agent serves (fet_2002), the device id the
 * server issued (DVCID) with its auth key (PUSHCODE_01), and the session token.
 */
public final class PushConfig {
    static final String KEY_SERVER_IP = "fet_2001";
    static final String KEY_APP_ID = "fet_2002";
    static final String KEY_DEVICE_ID = "DVCID";
    static final String KEY_AUTH_KEY = "PUSHCODE_01";
    static final String KEY_TOKEN = "fet_2003";
    static final String KEY_DID_FALLBACK = "fet_2004";

    private final Context context;

    private PushConfig(Context context) {
        this.context = context;
    }

    public static PushConfig getInstance(Context context) {
        if (context == null) {
            return null;
        }
        return new PushConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private PreferenceStore store() {
        return PreferenceStore.getInstance(context);
    }

    /** The package the agent's results are broadcast to: the app it runs in. */
    public String getAppPackage() {
        return context.getPackageName();
    }

    public String getAppId() {
        return store().getString(KEY_APP_ID, "");
    }

    public String getAuthKey() {
        return store().getString(KEY_AUTH_KEY, "");
    }

    public void setAuthKey(String authKey) {
        store().putString(KEY_AUTH_KEY, authKey);
    }

    public String getDeviceId() {
        return store().getString(KEY_DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        store().putString(KEY_DEVICE_ID, deviceId);
    }

    public String getDvcid() {
        return getDeviceId();
    }

    public String getServerIp() {
        return store().getString(KEY_SERVER_IP, "");
    }

    public void setServerIp(String serverIp) {
        store().putString(KEY_SERVER_IP, serverIp);
    }

    /** Replaces the stored server address with the given one (empty to forget it). */
    public void resetServerIp(String serverIp) {
        setServerIp(serverIp);
    }

    public String getServerAddress() {
        return getServerIp();
    }

    public void setToken(String token) {
        store().putString(KEY_TOKEN, token);
    }

    /** Whether the device id is sent to the app again until the app acknowledges it (default yes). */
    public boolean isDidFallback() {
        return store().getBoolean(KEY_DID_FALLBACK, true);
    }
}
