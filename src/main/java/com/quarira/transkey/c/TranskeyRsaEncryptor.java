/*
 * Builds a fixed-layout string that wraps RSA-encrypted key material together with a payload.
 * rsaEncrypt turns a Base64 X.509 public key into a Cipher and encrypts a byte array.
 * encryptPayload encrypts one secret, Base64-encodes it, pads that block with random letters and
 * digits toward 256 characters, and frames both the block and the payload with length fields.
 * encryptWithKeys runs encryptPayload, then appends a second secret encrypted under the same key.
 * Failures are printed and returned as null rather than thrown.
 */
package com.quarira.transkey.c;

import android.util.Base64;

import com.quarira.transkey.MessageStrings;
import com.quarira.transkey.pattern.zhanghai.ConstantDecoder;
import com.quarira.transkey.util.SecureRandomSource;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class TranskeyRsaEncryptor {
    private static String algorithmLabel = "TransKeyRSA";

    /**
     * The layout is the block length, the block, random padding, the payload length, then the
     * payload. For example, a 172-character block gets 84 padding characters and the length field
     * "172" gets one leading insert, while a 5-character payload gets "5" with three inserts. Any
     * exception, including one from a null payload, yields null.
     */
    public static String encryptPayload(String publicKey, String payload, byte[] secret) {
        String val = null;

        try {
            byte[] data = rsaEncrypt(publicKey, secret);

            String encodedData = String.format(ConstantDecoder.decode(""), Base64.encodeToString(data, 0)).replace
                    (MessageStrings.decode(""), "");

            // If the encoded block is already 256 characters or longer, this count is zero or
            // negative and no padding is added.
            String padding = randomPadding(256 - encodedData.length());

            String sizeA = String.valueOf(encodedData.length());
            String sizeB = String.valueOf(payload.length());
            int aLen = sizeA.length();
            int bLen = sizeB.length();

            // Left-pad both length fields to four characters
            for (int i = 0; i < 4 - aLen; i++) {
                // A length of four or more digits gets no prefix, because the loop bound is then
                // zero or below.
                sizeA = new StringBuilder().insert(0, ConstantDecoder.decode("")).append(sizeA).toString();
            }

            for (int i = 0; i < 4 - bLen; i++) {
                sizeB = new StringBuilder().insert(0, MessageStrings.decode("")).append(sizeB).toString();
            }

            val = new StringBuilder().insert(0, sizeA).append(encodedData).append(padding).append(sizeB).append(payload)
                    .toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return val.replace(ConstantDecoder.decode(""), "");
    }


    /**
     * Each character is picked by a coin flip: either a lowercase letter ('a' is 97, plus 0 to 25)
     * or one digit from 0 to 9 appended as text. The result therefore has exactly length
     * characters, and a length of zero or below gives an empty string.
     */
    private static String randomPadding(int length) {
        SecureRandomSource inst = SecureRandomSource.getInstance();
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < length; i++) {
            if (inst.nextBoolean()) {
                buffer.append((char) (inst.nextInt(26) + 97));
            } else {
                buffer.append(inst.nextInt(10));
            }
        }

        return buffer.toString();
    }

    /**
     * Despite the name, head stays in front and the formatted Base64 of encrypted is appended
     * after it.
     */
    private static String buildPayloadPrefix(String head, byte[] encrypted) {
        String formatted = String.format(ConstantDecoder.decode(""), Base64.encodeToString(encrypted, 0));
        return new StringBuilder().insert(0, head).append(formatted).toString();
    }

    /**
     * publicKey must be Base64 of an X.509-encoded key, and the key and cipher algorithm names
     * come from decoded constants. Failures propagate to the caller, which turns them into null.
     */
    private static byte[] rsaEncrypt(String publicKey, byte[] plain) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance(ConstantDecoder.decode(""));
        PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, 0)));
        Cipher cipher = Cipher.getInstance(MessageStrings.decode(""));
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return cipher.doFinal(plain);
    }

    public static String encryptWithKeys(String publicKey, String payload, byte[] secret, byte[] secondSecret) {
        String val = null;

        try {
            val = encryptPayload(publicKey, payload, secret);
            // Stops here so that a failed first step never reaches the second encryption.
            if (val == null) {
                return null;
            }
            // secondSecret is encrypted under the same public key, and its block is appended after
            // the whole first result.
            return buildPayloadPrefix(val, rsaEncrypt(publicKey, secondSecret)).replace(MessageStrings.decode
                    (""), "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            val = null;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            val = null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            val = null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            val = null;
        } catch (Exception e) {
            e.printStackTrace();
            val = null;
        }

        return val;
    }
}
