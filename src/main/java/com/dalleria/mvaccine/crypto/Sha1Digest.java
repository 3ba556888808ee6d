/*
 * Wraps a JCA SHA-1 MessageDigest. Data fed with update ends in doFinal, which writes the 20 bytes
 * into a caller array. digest(data) hashes in one call and includes anything already fed. Both
 * reset the digest.
 */
package com.dalleria.mvaccine.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-1 message digest. */
public final class Sha1Digest {
    private final MessageDigest md;

    public Sha1Digest() {
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] data, int offset, int length) {
        md.update(data, offset, length);
    }

    /** Writes the 20-byte digest at out[offset] and resets. */
    public int doFinal(byte[] out, int offset) {
        byte[] digest = md.digest();
        // out needs 20 bytes free from offset, or arraycopy throws.
        System.arraycopy(digest, 0, out, offset, digest.length);
        return digest.length;
    }

    public byte[] digest(byte[] data) {
        return md.digest(data);
    }
}
