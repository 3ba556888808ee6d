package com.WellaVik.mVaccine.b2b2c.util;

import java.util.ArrayList;

/**
 * Hidden-text reader (static methods give back the value they are given as text; no key is applied),
 * and, as an instance, the list of items checked on the result log.
 */
public final class CheckStrings {

    private final ArrayList<String> items = new ArrayList<String>();

    public ArrayList<String> getItems() {
        return items;
    }

    public static String get(Object value) {
        return value == null ? null : value.toString();
    }

    public static String lookup(Object value) {
        return value == null ? null : value.toString();
    }

    public static String resolve(Object value) {
        return value == null ? null : value.toString();
    }
}
