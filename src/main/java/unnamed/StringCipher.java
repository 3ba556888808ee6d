/*
 * Turns a byte array into UTF-8 text through six method families: "decode" and "decrypt" spellings
 * for two, three or four int keys. Each family has one overload per place the byte array can sit
 * among the keys, always before the trailing boolean. Every overload returns text(data), so the
 * keys and the flag never change the result. Two calls with the same bytes give equal strings
 * whichever family or position they use.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A second reader of the app's hidden values, in the same form as StringDecoder: each method takes the
 * bytes of one value with the numbers that would unlock them and gives back the text of the bytes as
 * they are; no key is applied here.
 */
public final class StringCipher {

    private StringCipher() {
    }

    /**
     * A null array gives null. Invalid UTF-8 sequences become U+FFFD replacement characters and do
     * not throw.
     */
    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The three overloads differ only in where the byte array sits; for example, (data, 5, 7,
     * true) and (5, 7, data, false) return the same text.
     */
    public static String decodeWith2Keys(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWith2Keys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeWith2Keys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Same signatures and result as decodeWith2Keys. Either name can be used for the same bytes.
     */
    public static String decryptWithTwoKeys(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decryptWithTwoKeys(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decryptWithTwoKeys(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Four overloads, one for each position of the array among the three keys.
     */
    public static String decodeWith3Keys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWith3Keys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWith3Keys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decodeWith3Keys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Matches decodeWith3Keys overload for overload and gives the same result.
     */
    public static String decryptWithThreeKeys(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptWithThreeKeys(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptWithThreeKeys(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptWithThreeKeys(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Five overloads: the array can come first, between any two keys, or after the last key.
     */
    public static String decodeWith4Keys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decodeWith4Keys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * Matches decodeWith4Keys overload for overload and returns the same text for the same bytes.
     */
    public static String decryptWithFourKeys(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWithFourKeys(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWithFourKeys(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWithFourKeys(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String decryptWithFourKeys(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }
}
