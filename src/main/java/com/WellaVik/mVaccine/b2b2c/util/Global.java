package com.WellaVik.mVaccine.b2b2c.util;

/**
 * Flags shared by the scan screens and services.
 */
public final class Global {

    /** Debug mode, set by the app. */
    public static boolean debug;

    /** Results are also broadcast, not only returned to the caller. */
    public static boolean useBroadcast = true;

    /** A background scan is running. */
    public static boolean bBackgroundScan;

    private Global() {
    }
}
