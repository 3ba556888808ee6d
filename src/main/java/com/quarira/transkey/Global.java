package com.quarira.transkey;

/**
 * Keypad-wide settings: debug logging, and the HMAC the keypad uses (0 = HMAC-SHA1, else HMAC-SHA256).
 */
public final class Global {

    public static boolean debug = false;

    public static int HMAC_ALGORITHM = 0;

    private Global() {
    }
}
