/*
 * HMAC-SHA1 is set up once with the key in the constructor. update feeds data, and doFinal returns
 * the 20-byte tag and resets the Mac, so it can be reused with the same key.
 */
package com.dalleria.mvaccine.crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC-SHA1 over the data given to update. */
public final class HmacSigner {
    private final Mac mac;

    public HmacSigner(byte[] key) {
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
        } catch (GeneralSecurityException e) {
            // A missing algorithm or a bad key becomes an unchecked exception, so callers declare
            // nothing.
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] data) {
        mac.update(data);
    }

    public byte[] doFinal() {
        return mac.doFinal();
    }
}
