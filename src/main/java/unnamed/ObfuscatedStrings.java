/*
 * Turns a byte array into UTF-8 text through twelve overloads in three families: four int keys,
 * three, or two. Overloads in a family differ only in where the byte array sits among the ints,
 * which is always before the trailing boolean. Every overload returns text(data) whatever the ints
 * or the flag hold.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads hidden values, in the same way as StringDecoder: gives back the text of the bytes it is given, with no key applied.
 */
public final class ObfuscatedStrings {

    private ObfuscatedStrings() {
    }

    /**
     * A null array gives null rather than throwing. Byte sequences that are not valid UTF-8 become
     * U+FFFD replacement characters instead of raising an error.
     */
    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The key and flag parameters do not affect the result. Callers can choose an overload by
     * argument order alone.
     */
    public static String decodeString(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeText(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeText(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeValue(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeValue(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }
}
