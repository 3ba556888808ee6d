package com.quarira.transkey.pattern.zhanghai;

/**
 * Reads the keypad's hidden constants: gives back the text it is given, no key applied.
 */
public final class ConstantDecoder {

    private ConstantDecoder() {
    }

    public static String decode(String in) {
        return in;
    }

    public static String decodeString(String in) {
        return in;
    }
}
