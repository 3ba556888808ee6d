/*
 * Derives a key of the requested length block by block. The password is the HMAC key, and each
 * block mixes the salt with its own index.
 */
package com.quarira.transkey.pbkdf;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * PBKDF2 (RFC 2898, section 5.2) over the named HMAC algorithm.
 */
public final class PBKDF {

    private PBKDF() {
    }

    public static byte[] pbkdf2(String algorithm, byte[] password, byte[] salt, int iterations, int length)
            throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(password, algorithm));
        int hLen = mac.getMacLength();
        byte[] out = new byte[length];
        // The block count rounds up: 40 bytes from 32-byte HMAC-SHA256 blocks need 2 blocks, and
        // the second is cut to 8 bytes when copied out. A length of 0 runs no block and returns an
        // empty array.
        int blocks = (length + hLen - 1) / hLen;
        for (int i = 1; i <= blocks; i++) {
            mac.update(salt);
            // The block index as a 4-byte big-endian integer, starting at 1.
            mac.update(new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i});
            // doFinal also resets the Mac, so the next update starts a new HMAC under the same
            // key.
            byte[] u = mac.doFinal();
            byte[] t = u.clone();
            // Each round HMACs the previous output and XORs it into the block. An iteration count
            // of 1 or less keeps only the first output.
            for (int c = 1; c < iterations; c++) {
                u = mac.doFinal(u);
                for (int k = 0; k < t.length; k++) {
                    t[k] ^= u[k];
                }
            }
            int offset = (i - 1) * hLen;
            System.arraycopy(t, 0, out, offset, Math.min(hLen, length - offset));
        }
        return out;
    }

    /** Reads a hidden string: gives back the text it is given, no key applied. */
    public static String decodeString(String in) {
        return in;
    }
}
