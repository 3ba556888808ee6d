package com.dalleria.mvaccine.crypto;

/** Reads hidden strings: gives back the value it is given, with no key applied. */
public final class TextCodec {

    public static String decodeBytes(Object value) {
        return (String) value;
    }
}
