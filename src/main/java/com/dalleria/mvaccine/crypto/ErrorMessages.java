/*
 * The four static decode methods are plain casts and share no state with the cipher half of the
 * class. The cipher methods must run in order. generateKey creates the P-256 key pair. setPeerKey
 * combines its private key with the peer's public key and fills key, iv and macKey. Only after
 * that can encrypt and decrypt work, each building a fresh BlockCipher with the same key and IV.
 * encrypt adds PKCS#7 padding and decrypt checks and strips it, so the pair round-trips any byte
 * array, including an empty one.
 */
package com.dalleria.mvaccine.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Reads hidden strings (gives back the value it is given, with no key applied), and is the
 * registration session cipher of DeviceChannel: an ECDH (P-256) key agreement whose
 * shared secret gives, through SHA-1, the block cipher key, its IV and the MAC key.
 */
public final class ErrorMessages {
    /**
     * The full 20-byte SHA-1 output for label 3; it stays null until setPeerKey succeeds.
     */
    public byte[] macKey;
    /**
     * Set by generateKey; setPeerKey reads its private key, so calling setPeerKey first raises a
     * NullPointerException, which the RuntimeException catch turns into a CryptoException.
     */
    private KeyPair keyPair;
    private byte[] key;
    private byte[] iv;

    /**
     * Each decode variant only casts, so null comes back as null and a non-String argument throws
     * ClassCastException.
     */
    public static String decode(Object value) {
        return (String) value;
    }

    public static String decodeString(Object value) {
        return (String) value;
    }

    public static String decodeText(Object value) {
        return (String) value;
    }

    public static String decodeBytes(Object value) {
        return (String) value;
    }

    /** Makes this side's key pair; returns its public key (X.509 encoded). */
    public byte[] generateKey() throws CryptoException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
            // X.509 encoding, the form setPeerKey on the other side parses with
            // X509EncodedKeySpec.
            return keyPair.getPublic().getEncoded();
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    /** Agrees on the session keys with the other side's public key. */
    public void setPeerKey(byte[] peerKey) throws CryptoException {
        try {
            PublicKey peer = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerKey));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(peer, true);
            byte[] secret = agreement.generateSecret();
            key = new byte[16];
            iv = new byte[16];
            // derive yields 20 bytes; only the first 16 go into key and iv, while macKey keeps all
            // 20.
            System.arraycopy(derive(secret, 1), 0, key, 0, 16);
            System.arraycopy(derive(secret, 2), 0, iv, 0, 16);
            macKey = derive(secret, 3);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    public byte[] encrypt(byte[] plain) throws CryptoException {
        // pad is always 1 to 16, so the output is always a whole number of 16-byte blocks and
        // longer than the input: 5 bytes get 11 bytes of value 11, and 16 bytes get a full extra
        // block of 16s.
        int pad = 16 - plain.length % 16;
        byte[] padded = new byte[plain.length + pad];
        System.arraycopy(plain, 0, padded, 0, plain.length);
        for (int i = plain.length; i < padded.length; i++) {
            padded[i] = (byte) pad;
        }
        return new BlockCipher().encrypt(padded, iv, key);
    }

    public byte[] decrypt(byte[] data) throws CryptoException {
        byte[] plain = new BlockCipher().decrypt(data, iv, key);
        // Example: a last byte of 3 means the last three bytes must all be 3, and then they are
        // dropped.
        int pad = plain.length == 0 ? 0 : plain[plain.length - 1] & 0xFF;
        // The pad > plain.length test keeps the start of the check loop from going negative.
        if (pad < 1 || pad > 16 || pad > plain.length) {
            throw new CryptoException(ErrorCodes.errBadPadding);
        }
        for (int i = plain.length - pad; i < plain.length; i++) {
            if ((plain[i] & 0xFF) != pad) {
                throw new CryptoException(ErrorCodes.errBadPadding);
            }
        }
        byte[] out = new byte[plain.length - pad];
        System.arraycopy(plain, 0, out, 0, out.length);
        return out;
    }

    /**
     * Appends the one-byte label to the secret before hashing, so labels 1, 2 and 3 give three
     * different 20-byte values from the same secret.
     */
    private static byte[] derive(byte[] secret, int label) {
        byte[] input = new byte[secret.length + 1];
        System.arraycopy(secret, 0, input, 0, secret.length);
        input[secret.length] = (byte) label;
        return new Sha1Digest().digest(input);
    }
}
