package kr.co.sellefen.android;

/**
 * Build facts of the digital ARS library, as its own build would generate them.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "kr.co.sellefen.android";
    public static final String BUILD_TYPE = "release";
    /** When this library was built (not recorded in the sources: the epoch). */
    public static final java.util.Date BUILD_TIME = new java.util.Date(0L);
}
