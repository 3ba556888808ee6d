package com.WellaVik.mVaccine.b2b2c.util;

/**
 * Hidden-text reader: each method gives back the value it is given as text; no key is applied.
 */
public final class IntentKeys {

    public static String key(Object value) {
        return value == null ? null : value.toString();
    }

    public static String decode(Object value) {
        return value == null ? null : value.toString();
    }

    public static String get(Object value) {
        return value == null ? null : value.toString();
    }

    public static String resolve(Object value) {
        return value == null ? null : value.toString();
    }

    public static String decodeString(Object value) {
        return value == null ? null : value.toString();
    }

    public static String text(Object value) {
        return value == null ? null : value.toString();
    }

}
