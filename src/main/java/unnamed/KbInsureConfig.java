package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Server addresses and the test/real switch of the app. Index 0 of each address array is the real
 * server, index 1 the test server; ISTEST picks one. The addresses come from the settings
 * (system properties) kbinsure.real.url, kbinsure.dev.url, kbinsure.route.url and kbinsure.copycert.host,
 * which default to this machine (loopback).
 */
public class KbInsureConfig {

    public static final String TAG = "KbInsure";

    /** 0: real servers, 1: test servers (setting kbinsure.istest). */
    public static int ISTEST = Integer.getInteger("kbinsure.istest", 0);

    /** True for the release build, which talks to REAL_URL. */
    public static boolean BUILD_TYPE = ISTEST == 0;

    public static String REAL_URL = System.getProperty("kbinsure.real.url", "http://127.0.0.1:8080/");
    public static String DEV_URL = System.getProperty("kbinsure.dev.url", "http://127.0.0.1:8081/");

    public static String[] SITE_URL = {REAL_URL, DEV_URL};

    public static String[] ROUTE_URL = {
            System.getProperty("kbinsure.route.url", REAL_URL), System.getProperty("kbinsure.route.url", DEV_URL)};

    /** Host of the certificate copy (KSICR) server, one per ISTEST. */
    public static String[] URL_COPY_CERT_P = {
            System.getProperty("kbinsure.copycert.host", "127.0.0.1"), System.getProperty("kbinsure.copycert.host", "127.0.0.1")};

    public static boolean ISREAL() {
        return ISTEST == 0;
    }

    /** Test mode: the test servers are chosen or the app is a debuggable build. */
    public static boolean isTestMode(Context context) {
        if (ISTEST == 1) {
            return true;
        }
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
