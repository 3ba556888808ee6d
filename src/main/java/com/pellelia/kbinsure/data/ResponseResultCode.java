package com.pellelia.kbinsure.data;

/**
 * Result codes of the insurer's API replies. The reply's code text is the constant's name (the
 * responses read it with valueOf), and value gives it back.
 */
public enum ResponseResultCode {
    S001,
    E133,
    E407,
    E999;

    public final String value = name();

    public String getValue() {
        return value;
    }
}
