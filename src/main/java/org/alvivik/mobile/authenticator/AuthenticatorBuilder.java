package org.alvivik.mobile.authenticator;

/**
 * Reads the authenticator's hidden values: gives back the value it is given, with no key applied.
 */
public class AuthenticatorBuilder {

    public static String unscrambleString(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String decodeString(String value) {
        return value;
    }
}
