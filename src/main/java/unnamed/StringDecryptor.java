/*
 * Converts a byte array to text by decoding it as UTF-8, whatever int and boolean arguments come
 * with it. Every public method hands only its byte array to the private helper and ignores the
 * rest. The overloads differ only in the byte array's position among the ints. No state is kept,
 * so calls can come in any order from any thread.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads hidden values, in the same way as StringDecoder: gives back the text of the bytes it is given, with no key applied.
 */
public final class StringDecryptor {

    /**
     * The private constructor stops instances being made, so the class is used only through its
     * static methods.
     */
    private StringDecryptor() {
    }

    /**
     * A null array gives null rather than an exception. Byte sequences that are not valid UTF-8
     * become replacement characters instead of failing. For example, {72, 105} decodes to "Hi".
     */
    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Both key values and the flag are never read, so any values give the same result.
     */
    public static String decodeString(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String decodeString(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * With three keys the result is still just the UTF-8 text of the data.
     */
    public static String decryptString(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptString(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptString(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String decryptString(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    /**
     * The four keys have no effect. Only the position of the byte array separates these overloads.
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

    /**
     * This gives the same output as decryptString for equal data.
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
     * With two keys, null data still returns null through the helper.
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
     * The output matches decryptWithFourKeys for the same arguments.
     */
    public static String resolveString(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String resolveString(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String resolveString(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String resolveString(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    /**
     * Here the array comes last, just before the flag.
     */
    public static String resolveString(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }
}
