package com.dalleria.mvaccine.crypto;

/**
 * Seals data under the envelope SecureEnvelope lays out (nonce 0-19, IV 20-35, key 36-51,
 * secret 52-): block-padded (PKCS#7), enciphered with that key and IV, in Base64 text.
 */
public final class EnvelopeEncoder {

    public String encodeWithKey(byte[] envelope, byte[] data) throws CryptoException {
        byte[] iv = new byte[16];
        byte[] key = new byte[16];
        System.arraycopy(envelope, 20, iv, 0, 16);
        System.arraycopy(envelope, 36, key, 0, 16);
        int pad = 16 - data.length % 16;
        byte[] padded = new byte[data.length + pad];
        System.arraycopy(data, 0, padded, 0, data.length);
        for (int i = data.length; i < padded.length; i++) {
            padded[i] = (byte) pad;
        }
        return new String(Base64Codec.encode(new BlockCipher().encrypt(padded, iv, key)));
    }
}
