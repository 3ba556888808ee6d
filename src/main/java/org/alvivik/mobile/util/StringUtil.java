package org.alvivik.mobile.util;

/**
 * Util / String Formatter
 */
public class StringUtil {

    /**
     * Null or the literal text "null" gives an empty string, and anything else is trimmed, so " ab
     * " becomes "ab". The check runs before trimming, so " null " becomes "null".
     */
    public static String getValidString(String value) {
        return null != value && !"null".equals(value) ? value.trim() : "";
    }

    /**
     * Each byte comes from two hex digits, high digit first, so "4F" gives (4<<4)+15 = 79. An
     * input of odd length throws on charAt(i+1).
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    public static String byteArrayToHexString(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints as "FF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
