package kr.co.solledor.sasapi.crypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kr.co.solledor.sasapi.common.SASException;

/**
 * AES (CBC, PKCS5 padding, zero IV) over Base64 text with the caller's key (16, 24 or 32 bytes).
 */
public class SASCryptAES {
    private final byte[] key;

    public SASCryptAES(String key) {
        this.key = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }

    public String encrypt(String plain) throws SASException {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new SASException("encrypt failed", e);
        }
    }

    public String decrypt(String encrypted) throws SASException {
        try {
            byte[] in = java.util.Base64.getDecoder().decode(encrypted);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new SASException("decrypt failed", e);
        }
    }
}
