/*
 * Checked error for the crypto package, carrying either a numeric result code as its decimal
 * message or free text. It also holds static string readers, of which decode undoes a two-value
 * XOR mask.
 */
package com.dalleria.mvaccine.crypto;

public final class CryptoException extends Exception {
    private static final long serialVersionUID = 1;

    public CryptoException(int resultCode) {
        // The code is kept only as text, so -206 becomes the message "-206".
        super(Integer.toString(resultCode));
    }

    public CryptoException() {
    }

    public CryptoException(String message) {
        super(message);
    }

    public static String decodeString(Object value) {
        return (String) value;
    }

    public static String decodeBytes(Object value) {
        return (String) value;
    }

    // Removes the alternating 0x3c / 0x4b XOR mask, working from the end of the string
    public static String decode(Object obj) {
        String masked = (String) obj;
        int length = masked.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Each pass handles a pair from the end: the last index takes 0x3c and the one before
        // 0x4b. With odd length, index 0 takes 0x3c and the loop breaks.
        while (i >= 0) {
            char current = masked.charAt(i);
            int next = i - 1;
            chars[i] = (char) (current ^ 0x3c);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (masked.charAt(next) ^ 0x4b);
        }
        return new String(chars);
    }
}
