/*
 * The parsing constructor keeps its input as data and walks it with BerCodec to the privateKey
 * OCTET STRING, whose content becomes the primary bytes. computeMac works the other way and leaves
 * the fields untouched. mode is fixed at SeededCipher.MODE_EXTENDED, and nothing shown changes it.
 */
package com.dalleria.mvaccine.crypto;

/**
 * A decrypted private key file: the PKCS#8 PrivateKeyInfo (data) and the RSAPrivateKey it
 * holds (primary bytes). computeMac builds a PrivateKeyInfo again from an RSAPrivateKey.
 */
public final class CryptoResult {
    private byte[] data;
    private byte[] primaryBytes;
    private int mode = SeededCipher.MODE_EXTENDED;

    public CryptoResult() {
    }

    public CryptoResult(byte[] privateKeyInfo) throws CryptoException {
        BerCodec codec = new BerCodec();
        data = privateKeyInfo;
        // The SEQUENCE's bytesRead covers only its header, so offset points at version. The
        // version INTEGER is stepped over, then the AlgorithmIdentifier is skipped whole (header
        // plus content) to reach privateKey.
        int offset = codec.readSequence(privateKeyInfo, 0).bytesRead;
        offset += codec.readInteger(privateKeyInfo, offset).bytesRead;
        BerElement algorithmId = codec.readSequence(privateKeyInfo, offset);
        offset += algorithmId.bytesRead + algorithmId.contentLength;
        primaryBytes = codec.readOctetString(privateKeyInfo, offset).content;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getPrimaryBytes() {
        return primaryBytes;
    }

    /** The password-based encryption mode the key is stored under again. */
    public int getMode() {
        return mode;
    }

    /** PrivateKeyInfo { 0, rsaEncryption, privateKey [, [0] attributes] }. */
    public byte[] computeMac(byte[] privateKey, byte[] attributes) {
        BerCodec codec = new BerCodec();
        // DER INTEGER 0 (02 01 00), the only version written.
        byte[] version = {BerCodec.TAG_INTEGER, 1, 0};
        byte[] key = codec.encodeOctetString(privateKey);
        // Attributes are wrapped in the constructed context tag [0]; null leaves them out
        // entirely.
        byte[] extra = attributes == null ? new byte[0] : codec.encodeConstructedTag(attributes, (byte) 0);
        byte[] body = new byte[version.length + CryptoConstants.separator.length + key.length + extra.length];
        int pos = 0;
        System.arraycopy(version, 0, body, pos, version.length);
        pos += version.length;
        System.arraycopy(CryptoConstants.separator, 0, body, pos, CryptoConstants.separator.length);
        pos += CryptoConstants.separator.length;
        System.arraycopy(key, 0, body, pos, key.length);
        pos += key.length;
        System.arraycopy(extra, 0, body, pos, extra.length);
        return codec.encodeSequence(body);
    }
}
