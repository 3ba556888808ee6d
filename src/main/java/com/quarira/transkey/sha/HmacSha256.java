/*
 * Computes HMAC-SHA256 of a text message under a raw key.
 */
package com.quarira.transkey.sha;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 of a message under a key (the HMAC_ALGORITHM != 0 branch of HmacUtil).
 */
public class HmacSha256 {

    public static byte[] hmacSha256(String message, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // The message is encoded as UTF-8 before hashing.
            return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // A missing algorithm or an unusable key becomes an unchecked exception, so callers
            // need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
