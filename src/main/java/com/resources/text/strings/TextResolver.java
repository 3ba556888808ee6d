package com.resources.text.strings;

/**
 * Hidden-text reader: each method gives back the value it is given as text; no key is applied.
 */
public final class TextResolver {

    public static String resolve(Object value) {
        return value == null ? null : value.toString();
    }

}
