package com.dalleria.mvaccine.crypto;

/** DER encodings (tag, length, contents) of the object identifiers and algorithm identifiers the envelopes and key files use. */
public final class CryptoConstants {
    /** seedCBC 1.2.410.200004.1.4 */
    public static final byte[] ID_4 = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x83, (byte) 0x1A, (byte) 0x8C, (byte) 0x9A, (byte) 0x44, (byte) 0x01, (byte) 0x04};
    /** PBKDF2 1.2.840.113549.1.5.12 */
    public static final byte[] ID_12 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x05, (byte) 0x0C};
    /** PBES2 1.2.840.113549.1.5.13 */
    public static final byte[] ID_13 = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x05, (byte) 0x0D};
    /** pbeWithSHA1AndSEED-CBC 1.2.410.200004.1.15 */
    public static final byte[] ID_15 = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x83, (byte) 0x1A, (byte) 0x8C, (byte) 0x9A, (byte) 0x44, (byte) 0x01, (byte) 0x0F};
    /** PKCS#7 envelopedData 1.2.840.113549.1.7.3 */
    public static final byte[] markerTag = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x07, (byte) 0x03};
    /** PKCS#7 signedData 1.2.840.113549.1.7.2 */
    public static final byte[] recordTag = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x07, (byte) 0x02};
    /** PKCS#7 data 1.2.840.113549.1.7.1 */
    public static final byte[] bodyPrefix = {(byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x07, (byte) 0x01};
    /** seedCBC, content cipher 1.2.410.200004.1.4 */
    public static final byte[] keyTag = {(byte) 0x06, (byte) 0x08, (byte) 0x2A, (byte) 0x83, (byte) 0x1A, (byte) 0x8C, (byte) 0x9A, (byte) 0x44, (byte) 0x01, (byte) 0x04};
    /** AlgorithmIdentifier sha1 (1.3.14.3.2.26) with NULL parameters */
    public static final byte[] headerTag = {(byte) 0x30, (byte) 0x09, (byte) 0x06, (byte) 0x05, (byte) 0x2B, (byte) 0x0E, (byte) 0x03, (byte) 0x02, (byte) 0x1A, (byte) 0x05, (byte) 0x00};
    /** AlgorithmIdentifier rsaEncryption (1.2.840.113549.1.1.1) with NULL parameters */
    public static final byte[] separator = {(byte) 0x30, (byte) 0x0D, (byte) 0x06, (byte) 0x09, (byte) 0x2A, (byte) 0x86, (byte) 0x48, (byte) 0x86, (byte) 0xF7, (byte) 0x0D, (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x05, (byte) 0x00};
}
