/*
 * Keeps the device phone number and a one-byte network code in static fields. load reads the
 * number from TelephonyManager, maps null or either of two specific values to eleven zeros,
 * rewrites the number when it has a given prefix, picks the network code from substrings of the
 * operator name, and logs the result. initWithPhone takes the number from the caller and picks the
 * code the same way. Before either call, getPhoneNumber returns null and getNetworkCode returns 0.
 * getInstance creates an instance on its first call, but all of the data is static.
 */
package com.dalleria.mvaccine.crypto;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceInfo {
    private static DeviceInfo instance = null;
    private static String phoneNumber = null;
    public static byte networkCode = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_ZERO = 0;

    public static void load(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(IntArrayParser.decodeString(""));
        // getLine1Number can return null, which the first branch turns into eleven zeros.
        phoneNumber = tm.getLine1Number();
        if (phoneNumber == null) {
            phoneNumber = "00000000000";
        } else if (phoneNumber.equals(ErrorMessages.decodeString(""))) {
            phoneNumber = "00000000000";
        } else if (phoneNumber.equals(IntArrayParser.decodeString(""))) {
            phoneNumber = "00000000000";
        }
        if (phoneNumber.startsWith(ErrorMessages.decodeString(""))) {
            // replace swaps every occurrence of the search string, not just the leading one.
            phoneNumber = phoneNumber.replace(IntArrayParser.decodeString(""), ErrorMessages.decodeString(""));
        }
        // Derive a one-byte network code from the operator name.
        String string = tm.getNetworkOperatorName();
        // The first matching test wins: 83 when the first substring is present; otherwise the
        // middle condition assigns 76 on both inner branches; everything else falls to 75.
        if (string.indexOf(IntArrayParser.decodeString("")) != -1) {
            networkCode = 83;
        } else if (string.indexOf(ErrorMessages.decodeString("")) == -1 && (string.indexOf(IntArrayParser.decodeString("")) != -1 || string.indexOf(ErrorMessages.decodeString("")) == -1)) {
            if (string.indexOf(IntArrayParser.decodeString("")) != -1) {
                networkCode = 76;
            } else {
                networkCode = 76;
            }
        } else {
            networkCode = 75;
        }
        // Logs the code, the number, the numeric operator code and the operator name.
        CryptoLog.log(new StringBuilder(ErrorMessages.decodeString("")).append(networkCode).append(IntArrayParser.decodeString("")).append(phoneNumber).append(ErrorMessages.decodeString("")).append(tm.getNetworkOperator()).append(IntArrayParser.decodeString("")).append(tm.getNetworkOperatorName()).append(ErrorMessages.decodeString("")).toString());
    }

    public static void initWithPhone(String string, Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(IntArrayParser.decodeString(""));
        String string2 = tm.getNetworkOperatorName();
        if (string2.indexOf(ErrorMessages.decodeString("")) != -1) {
            networkCode = 83;
        } else if (string2.indexOf(IntArrayParser.decodeString("")) == -1 && (string2.indexOf(ErrorMessages.decodeString("")) != -1 || string2.indexOf(IntArrayParser.decodeString("")) == -1)) {
            if (string2.indexOf(ErrorMessages.decodeString("")) != -1) {
                networkCode = 76;
            } else {
                networkCode = 76;
            }
        } else {
            networkCode = 75;
        }
        // The caller's string is stored unchecked, null included.
        phoneNumber = string;
        CryptoLog.log(new StringBuilder(IntArrayParser.decodeString("")).append(networkCode).append(ErrorMessages.decodeString("")).append(phoneNumber).append(IntArrayParser.decodeString("")).toString());
    }

    public static byte getNetworkCode() {
        return networkCode;
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static int getMode() {
        // Always 0, equal to MODE_ZERO.
        return 0;
    }

    public static byte getDefaultNetworkCode() {
        // 75 is the same value the operator-name tests fall back to.
        return 75;
    }

    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }
}
