/*
 * Holds process-wide settings in static fields that any caller can read or overwrite, with
 * defaults set when the class loads: a log tag, a locale, a character encoding, three network
 * timeouts in seconds, a retry count and a flag for SSL acceptance. Only setLocale checks its
 * argument; every other setter stores what it is given.
 */
package org.alvivik.mobile;

public class CommonPreferences {
    private static String mLogTag = "ASTMobile";

    private static String mLocale = "";

    private static String mEncoding = "UTF-8";

    private static int mConnectTimeoutSec = 3;

    private static int mWriteTimeoutSec = 3;

    private static int mReadTimeoutSec = 3;

    private static int mNetworkRetryCount = 3;

    public static String getLogTag() {
        return mLogTag;
    }

    public static void setLogTag(String logTag) {
        mLogTag = logTag;
    }

    public static String getLocale() {
        return mLocale;
    }

    public static void setLocale(String locale) {
        if ("".equals(locale) || "".equals(locale)) {
            mLocale = locale;
        } else {
            throw new IllegalArgumentException("locale은 ko 혹은 en로 설정하시기 바랍니다.");
        }
    }

    public static String getEncoding() {
        return mEncoding;
    }

    public static void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    /**
     * Replaces all four network values in one call and stores them as given, so zero or negative
     * numbers pass through unchanged; a caller that wants to change only one value must pass the
     * current getter results for the other three.
     */
    public static void setNetworkPreferences(int connectTimeoutSec, int writeTimeoutSec, int readTimeoutSec, int networkRetryCount) {
        mConnectTimeoutSec = connectTimeoutSec;
        mWriteTimeoutSec = writeTimeoutSec;
        mReadTimeoutSec = readTimeoutSec;
        mNetworkRetryCount = networkRetryCount;
    }

    public static int getConnectTimeoutSec() {
        return mConnectTimeoutSec;
    }

    public static int getWriteTimeoutSec() {
        return mWriteTimeoutSec;
    }

    public static int getReadTimeoutSec() {
        return mReadTimeoutSec;
    }

    public static int getNetworkRetryCount() {
        return mNetworkRetryCount;
    }

    private static boolean acceptUncertificatedSSL;

    public static void setAcceptUncertificatedSSL(boolean accept) {
        acceptUncertificatedSSL = accept;
    }

    public static boolean isAcceptUncertificatedSSL() {
        return acceptUncertificatedSSL;
    }
}
