package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The app's second reader of hidden values (permission names, preference keys). Like StringDecoder,
 * each method takes the bytes of one value with the numbers that would unlock them and gives back
 * the text of the bytes as they are: no key is applied here.
 */
public final class STLbm {

    private STLbm() {
    }

    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static String method_name_2(byte[] data, int key1, int key2, boolean flag) {
        return text(data);
    }

    public static String method_name_2(int key1, byte[] data, int key2, boolean flag) {
        return text(data);
    }

    public static String method_name_2(int key1, int key2, byte[] data, boolean flag) {
        return text(data);
    }

    public static String method_name_3(byte[] data, int key1, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String method_name_3(int key1, byte[] data, int key2, int key3, boolean flag) {
        return text(data);
    }

    public static String method_name_3(int key1, int key2, byte[] data, int key3, boolean flag) {
        return text(data);
    }

    public static String method_name_3(int key1, int key2, int key3, byte[] data, boolean flag) {
        return text(data);
    }

    public static String method_name_4(byte[] data, int key1, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, byte[] data, int key2, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, int key2, byte[] data, int key3, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, int key2, int key3, byte[] data, int key4, boolean flag) {
        return text(data);
    }

    public static String method_name_4(int key1, int key2, int key3, int key4, byte[] data, boolean flag) {
        return text(data);
    }
}
