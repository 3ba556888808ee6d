package com.WellaVik.mVaccine.b2b2c.util;

/**
 * Hidden-text reader: each method gives back the value it is given as text; no key is applied.
 */
public final class BannerStrings {

    public static String resolve(Object value) {
        return value == null ? null : value.toString();
    }

}
