/*
 * Turns a byte array into text by decoding it as UTF-8. Each public overload takes the array at a
 * different place among one to four int keys and a boolean, so a caller can use whichever matches
 * its own argument order. All of them ignore the keys and the flag and hand the array to the one
 * private helper, so the same bytes give the same text whatever keys are passed.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads hidden values, in the same way as StringDecoder: gives back the text of the bytes it is given, with no key applied.
 */
public final class EncodedStrings {

    /**
     * The private constructor keeps the class from being instantiated; it is used only through its
     * static methods.
     */
    private EncodedStrings() {
    }

    private static String text(byte[] data) {
        // A null array comes back as null instead of throwing. Any other array becomes a new
        // string decoded as UTF-8, and byte sequences that are not valid UTF-8 turn into the
        // replacement character.
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static String decodeWithTwoKeys(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithTwoKeys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWithTwoKeys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeKeys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeKeys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeKeys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWithThreeKeys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWithFourKeys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }
}
