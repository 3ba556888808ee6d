package com.quarira.transkey;

/**
 * Array helpers of the keypad.
 */
public final class Utils {

    private Utils() {
    }

    /** Copies bytes [from, to) of the array; past its end the copy is filled with zeros. */
    public static byte[] copyOfRange(byte[] original, int from, int to) {
        int length = to - from;
        if (length < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[length];
        System.arraycopy(original, from, copy, 0, Math.min(original.length - from, length));
        return copy;
    }
}
