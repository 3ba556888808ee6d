package com.solrelia.smartmedic.core;

/**
 * Settings of the scan library, set by the app before it starts the library.
 */
public final class Constants {

    public static String site_id;

    public static String license_key;

    public static boolean debug;

    private Constants() {
    }
}
