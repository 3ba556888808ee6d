/*
 * Holds fixed constants for a release build with debugging off and an empty prefix and suffix,
 * plus a static helper that turns an encoded string back into text.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUFFIX = "";
    public static final String VERSION = "3.9.2";

    // Decodes from the end, XOR-ing characters alternately with '+' and '"'
    public static String decodeString(Object obj) {
        // A non-String argument throws ClassCastException here, and a null one fails on length().
        String str = (String) obj;
        int length = str.length();
        char[] cArr = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = str.charAt(i);
            int i2 = i - 1;
            cArr[i] = (char) (charAt ^ '+');
            // Keys are counted from the end: for length 3, indices 2 and 0 take '+' and index 1
            // takes '"'; this break ends odd lengths, while even lengths end at the loop test.
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            cArr[i2] = (char) (str.charAt(i2) ^ '\"');
        }
        return new String(cArr);
    }
}
