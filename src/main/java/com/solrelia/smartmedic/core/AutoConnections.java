package com.solrelia.smartmedic.core;

/**
 * Hidden-text reader: each method gives back the value it is given as text; no key is applied.
 */
public final class AutoConnections {

    public static String decode(Object value) {
        return value == null ? null : value.toString();
    }

    public static String decodeString(Object value) {
        return value == null ? null : value.toString();
    }

    public static String decodeText(Object value) {
        return value == null ? null : value.toString();
    }

}
