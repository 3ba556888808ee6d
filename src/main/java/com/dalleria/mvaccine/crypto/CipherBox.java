/*
 * Does a string round trip through BlockCipher using the key and iv strings as bytes. setText
 * encrypts a string into cipherBytes and decrypts it back into plainBytes. getText decrypts
 * cipherBytes and decodes the result with a named charset. key and iv start empty and need setting
 * before either call. On a CryptoException, getText returns "" and setText clears both byte fields
 * to null.
 */
package com.dalleria.mvaccine.crypto;

import java.io.UnsupportedEncodingException;

public final class CipherBox {
    public byte[] cipherBytes;
    public byte[] plainBytes;
    public String key;
    public String iv;

    public CipherBox() {
        this.key = "";
        this.iv = "";
    }

    /**
     * Reads cipherBytes as left by setText or set directly, and overwrites plainBytes.
     */
    public String getText() {
        BlockCipher blockCipher = new BlockCipher();
        try {
            this.plainBytes = blockCipher.decrypt(this.cipherBytes, this.key.getBytes(), this.iv.getBytes());
        } catch (CryptoException cryptoException2) {
            cryptoException2.printStackTrace();
            return "";
        }
        try {
            return new String(this.plainBytes, CryptoException.decodeString(""));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
            return "";
        }
    }

    public void setText(String s) {
        // Uses the default platform charset, so a string round-trips only where it and the charset
        // named in getText agree.
        byte[] arrby = s.getBytes();
        BlockCipher blockCipher = new BlockCipher();
        try {
            this.cipherBytes = blockCipher.encrypt(arrby, this.key.getBytes(), this.iv.getBytes());
            blockCipher.encrypt(arrby, this.key.getBytes(), this.iv.getBytes());
            // After a successful call, plainBytes holds the decryption of the cipherBytes just
            // stored.
            this.plainBytes = blockCipher.decrypt(this.cipherBytes, this.key.getBytes(), this.iv.getBytes());
            return;
        } catch (CryptoException cryptoException2) {
            cryptoException2.printStackTrace();
            this.cipherBytes = null;
            this.plainBytes = null;
            return;
        }
    }

    public static String decode(Object value) {
        return (String) value;
    }

    // Undoes the string obfuscation: characters are XORed alternately with two keys, starting from the end.
    public static String decodeString(Object object) {
        String k = (String) object;
        int n = k.length();
        char[] cArray = new char[n];
        while (true) {
            --n;
            if (n < 0) break;
            char c = k.charAt(n);
            cArray[n] = (char)(c ^ 31);
            if (n <= 0) break;
            --n;
            c = k.charAt(n);
            cArray[n] = (char)(c ^ 69);
        }
        return new String(cArray);
    }
}
