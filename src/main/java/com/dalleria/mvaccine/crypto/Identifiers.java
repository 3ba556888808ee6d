package com.dalleria.mvaccine.crypto;

/** DER encodings of the signature algorithm identifiers and of the name attribute types a certificate holds. */
public final class Identifiers {
    /** 1.2.840.113549.1.1.1 */
    public static final byte[] ALGORITHM_ID_1 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x01};
    /** 1.2.840.113549.1.1.2 */
    public static final byte[] ALGORITHM_ID_2 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x02};
    /** 1.2.840.113549.1.1.4 */
    public static final byte[] ALGORITHM_ID_3 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x04};
    /** 1.2.840.113549.1.1.5 */
    public static final byte[] ALGORITHM_ID_4 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x05};
    /** 1.2.840.113549.1.1.10 */
    public static final byte[] ALGORITHM_ID_5 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x0A};
    /** 1.2.840.113549.1.1.11 */
    public static final byte[] ALGORITHM_ID_6 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x0B};
    /** 1.2.840.113549.1.1.12 */
    public static final byte[] ALGORITHM_ID_7 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x0C};
    /** 1.2.840.113549.1.1.13 */
    public static final byte[] ALGORITHM_ID_8 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x0D};
    /** 1.2.840.113549.1.1.14 */
    public static final byte[] ALGORITHM_ID_9 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x0E};
    /** 1.2.840.10040.4.3 */
    public static final byte[] ALGORITHM_ID_10 = {(byte) 0x06, (byte) 0x07, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0xCE, (byte) 0x38, (byte) 0x04, (byte) 0x03};
    /** 1.2.840.10045.4.1 */
    public static final byte[] ALGORITHM_ID_11 = {(byte) 0x06, (byte) 0x07, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0xCE, (byte) 0x3D, (byte) 0x04, (byte) 0x01};
    /** 1.2.840.10045.4.3.1 */
    public static final byte[] ALGORITHM_ID_12 = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0xCE, (byte) 0x3D, (byte) 0x04, (byte) 0x03, (byte) 0x01};
    /** 1.2.840.10045.4.3.2 */
    public static final byte[] ALGORITHM_ID_13 = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0xCE, (byte) 0x3D, (byte) 0x04, (byte) 0x03, (byte) 0x02};
    /** 1.2.840.10045.4.3.3 */
    public static final byte[] ALGORITHM_ID_14 = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0xCE, (byte) 0x3D, (byte) 0x04, (byte) 0x03, (byte) 0x03};
    /** 1.2.840.10045.4.3.4 */
    public static final byte[] ALGORITHM_ID_15 = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0xCE, (byte) 0x3D, (byte) 0x04, (byte) 0x03, (byte) 0x04};
    /** countryName 2.5.4.6 */
    public static final byte[] HASH_MARKER = {(byte) 0x06, (byte) 0x03, (byte) 0x55, (byte) 0x04, (byte) 0x06};
    /** organizationName 2.5.4.10 */
    public static final byte[] PUBLIC_KEY_MARKER = {(byte) 0x06, (byte) 0x03, (byte) 0x55, (byte) 0x04, (byte) 0x0A};
    /** organizationalUnitName 2.5.4.11 */
    public static final byte[] ITEM_MARKER = {(byte) 0x06, (byte) 0x03, (byte) 0x55, (byte) 0x04, (byte) 0x0B};
    /** commonName 2.5.4.3 */
    public static final byte[] SIGNATURE_MARKER = {(byte) 0x06, (byte) 0x03, (byte) 0x55, (byte) 0x04, (byte) 0x03};
}
