/*
 * Static, process-wide settings read by the pattern widget: node count, minimum nodes needed, path
 * visibility and colour, and error-path display. PatternManager's constructor overwrites
 * visibility, minimum count and colour. Values set by the latest manager therefore apply to every
 * widget built afterwards.
 */
package org.alvivik.mobile.authenticator;

/**
 * Settings of the pattern authenticator, set by {@link PatternManager}.
 */
public class AuthenticatorPreferences {

    /**
     * PatternWidget creates this many node views in a three-column grid, so 9 gives a 3x3 layout.
     */
    private static int patternNumNodes = 9;

    /**
     * Not range-checked. PatternWidget rejects shorter patterns: with 4, a three-node path is
     * reported as EVENT_LACK_NODE.
     */
    private static int patternNumNodesNeed = 4;

    private static byte[] salt = new byte[0];

    private static boolean patternPathVisible = true;

    private static boolean patternErrPathVisible = true;

    private static long patternPathVisibleDelayMillis = 300;

    /**
     * PatternWidget passes this to Color.parseColor, so an unparsable value throws
     * IllegalArgumentException when the widget is built.
     */
    private static String patternPathColor = "#ffe333";

    public static int getPatternNumNodes() {
        return patternNumNodes;
    }

    public static int getPatternNumNodesNeed() {
        return patternNumNodesNeed;
    }

    public static void setPatternNumNodesNeed(int numNodesNeed) {
        patternNumNodesNeed = numNodesNeed;
    }

    /**
     * Returns a new copy on every call, so changing the result does not touch the stored salt.
     */
    public static byte[] getSalt() {
        byte[] copy = new byte[salt.length];
        System.arraycopy(salt, 0, copy, 0, salt.length);
        return copy;
    }

    public static boolean isPatternPathVisible() {
        return patternPathVisible;
    }

    public static void setPatternPathVisible(boolean visible) {
        patternPathVisible = visible;
    }

    public static boolean isPatternErrPathVisible() {
        return patternErrPathVisible;
    }

    public static long getPatternPathVisibleDelayMillis() {
        return patternPathVisibleDelayMillis;
    }

    public static String getPatternPathColor() {
        return patternPathColor;
    }

    public static void setPatternPathColor(String color) {
        patternPathColor = color;
    }
}
