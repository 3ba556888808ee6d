package com.telsarix.v3mobileplus.interfaces;

/*
 * Stand-in for the V3 Mobile Plus SDK's auth-key maker: the key is the hex SHA-1 of the calling
 * app's package name, which the external app checks on its side.
 */

import android.content.Context;

import java.security.MessageDigest;

public class AuthManager {

    private static AuthManager instance;
    private final Context context;

    private AuthManager(Context context) {
        this.context = context;
    }

    public static synchronized AuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthManager(context);
        }
        return instance;
    }

    public String getAuthKey() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(context.getPackageName().getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
