package com.pellelia.kbinsure.data;

/**
 * Kinds of simple authentication a member registers: the 6-digit PIN, the pattern, or a certificate.
 * The code sent to and read from the server is the constant's name (read back with valueOf); value
 * gives it.
 */
public enum SmplAuthCfcd {
    SIMPLE_AUTH,
    PATTERN_AUTH,
    CERT_AUTH;

    public final String value = name();

    public String getValue() {
        return value;
    }
}
