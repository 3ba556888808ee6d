// Stand-in for the secure keypad SDK's cipher (com.quarira.transkey.TransKeyCipher). The keypad
// stand-in hands typed text over as hex of AES (ECB, PKCS#5) under a random 16-byte session key.
package com.quarira.transkey;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class TransKeyCipher {

    private final String mode;
    private byte[] secureKey;

    public TransKeyCipher(String mode) {
        this.mode = mode;
    }

    public void setSecureKey(byte[] key) {
        secureKey = key == null ? null : key.clone();
    }

    public byte[] getSecureKey() {
        return secureKey == null ? null : secureKey.clone();
    }

    static byte[] newSessionKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return key;
    }

    /** The text encrypted under the session key, as hex. */
    public String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secureKey, "AES"));
        return toHex(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Decrypts hex cipher data into out (as many bytes as it holds); false when it can't. */
    public boolean getDecryptCipherData(String cipherData, byte[] out) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secureKey, "AES"));
            byte[] plain = cipher.doFinal(toByteArray(cipherData));
            System.arraycopy(plain, 0, out, 0, Math.min(plain.length, out.length));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A PBKDF2 (HMAC-SHA256, 1000 rounds) key of the cipher data salted with the session key, as hex. */
    public String getPBKDF2DataEncryptCipherData(String cipherData) throws Exception {
        if (cipherData == null || secureKey == null) {
            return null;
        }
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        return toHex(factory.generateSecret(
                new PBEKeySpec(cipherData.toCharArray(), secureKey, 1000, 256)).getEncoded());
    }

    public static byte[] toByteArray(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
