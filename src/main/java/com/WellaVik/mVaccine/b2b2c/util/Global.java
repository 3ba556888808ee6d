package com.WellaVik.mVaccine.b2b2c.util;

/**
 * Flags shared by the scan screens and services.
 */
public final class Global {

    /** Debug mode, set by the app. */
    public static boolean debug;

    /** Results are also broadcast, not only returned to the caller. */
    public static boolean useBroadcast = true;

    /** Background scan mode: 0 updates the patterns and scans; otherwise the earlier findings are checked first. */
    public static int bBackgroundScan;

    private Global() {
    }
}
