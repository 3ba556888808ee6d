package com.quarira.transkey;

/**
 * Reads the keypad's hidden strings: gives back the text it is given, no key applied.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decodeString(String in) {
        return in;
    }
}
