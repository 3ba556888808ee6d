package com.dalleria.mvaccine.crypto;

/** Reads hidden strings: gives back the value it is given, with no key applied. */
public final class MessageDecoder {

    public static String decode(Object value) {
        return (String) value;
    }
}
