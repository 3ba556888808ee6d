package kr.co.raldalio.utils;

/**
 * Timing helpers.
 */
public class ABUtils {
    /** Seconds elapsed since startMillis (a System.currentTimeMillis() value). */
    public static double getDeltaTimeSeconds(long startMillis) {
        return (System.currentTimeMillis() - startMillis) / 1000.0;
    }
}
