/*
 * Wraps a byte payload, read from a file or given directly, in a sealed envelope, and later
 * decrypts a Base64 ciphertext with the key material from that seal. seal makes a fresh random key
 * and IV plus a caller-supplied or random nonce, packs them ahead of the secret, and hands the
 * block to EnvelopeEncoder with the payload. decryptPayload reuses the key and IV kept in the
 * fields, so seal must run first on the same instance.
 */
package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

import java.io.IOException;
import java.security.SecureRandom;

public final class SecureEnvelope {

    public byte[] nonce;
    public byte[] data = null;
    /**
     * Key and IV are null until seal runs; each seal call replaces them.
     */
    private byte[] key = null;
    private byte[] iv = null;

    public SecureEnvelope(String file) throws IOException {
        data = FileUtil.readFile(file);
    }

    public SecureEnvelope(byte[] data) throws IOException {
        this.data = data;
    }

    public String seal(byte[] p_secret) throws IOException, CryptoException {
        return this.seal(p_secret, null);
    }

    public String seal(byte[] p_secret, byte[] p_nonce) throws IOException, CryptoException {
        if (p_secret == null)
            throw new CryptoException(AutoConnections.decode(""));
        if (p_nonce != null && p_nonce.length != 20)
            throw new CryptoException(CipherBox.decode((Object) ""));

        /* Generate nonce, key and iv */
        SecureRandom secureRandom = new SecureRandom();
        key = new byte[16];
        secureRandom.nextBytes(key);
        iv = new byte[16];
        secureRandom.nextBytes(iv);
        if (p_nonce == null) {
            nonce = new byte[20];
            secureRandom.nextBytes(nonce);
        } else {
            // The caller's nonce is copied, so later changes to p_nonce do not alter this
            // envelope.
            byte[] tmp = new byte[p_nonce.length];
            System.arraycopy(p_nonce, 0, tmp, 0, p_nonce.length);
            nonce = tmp;
        }

        /* Scramble */
        byte[] envelope = new byte[52 + p_secret.length];
        System.arraycopy(nonce, 0, envelope, 0, 20);
        System.arraycopy(iv, 0, envelope, 20, 16);
        System.arraycopy(key, 0, envelope, 36, 16);
        System.arraycopy(p_secret, 0, envelope, 52, p_secret.length);

        /* Encrypt */
        EnvelopeEncoder le = new EnvelopeEncoder();
        return le.encodeWithKey(envelope, this.data);
    }

    public byte[] decryptPayload(byte[] envelope) throws CryptoException {
        byte[] unwrapped_data, cek, iv, content;
        BlockCipher bc;

        iv = this.iv;
        cek = this.key;

        /* Decipher */
        bc = new BlockCipher();
        content = bc.decrypt(Base64Codec.decode(envelope), iv, cek);

        /* Remove padding */
        int padLength = content[content.length-1];
        if (padLength > 16)
            throw new CryptoException(AutoConnections.decode(""));

        unwrapped_data = new byte[content.length - padLength];
        System.arraycopy(content, 0, unwrapped_data, 0, content.length-padLength);

        return unwrapped_data;
    }
}
