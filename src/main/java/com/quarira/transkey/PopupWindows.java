package com.quarira.transkey;

/**
 * Reads the keypad's hidden log texts: gives back the text it is given, no key applied.
 */
public final class PopupWindows {

    private PopupWindows() {
    }

    public static String decodeString(String in) {
        return in;
    }
}
