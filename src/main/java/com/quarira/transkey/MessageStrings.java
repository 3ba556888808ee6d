package com.quarira.transkey;

/**
 * Reads the keypad's hidden message texts: gives back the text it is given, no key applied.
 */
public final class MessageStrings {

    private MessageStrings() {
    }

    public static String decode(String in) {
        return in;
    }
}
