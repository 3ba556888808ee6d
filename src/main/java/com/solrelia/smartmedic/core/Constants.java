package com.solrelia.smartmedic.core;

/**
 * Settings of the scan library, set by the app before it starts the library.
 */
public final class Constants {

    public static String site_id;

    public static String license_key;

    public static boolean debug;

    /** The pattern update server (setting mvaccine.update.url; loopback by default). */
    public static String update_url = System.getProperty("mvaccine.update.url", "http://127.0.0.1:8080/mvaccine/patterns");

    private Constants() {
    }
}
