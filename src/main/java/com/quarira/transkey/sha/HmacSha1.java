/*
 * Computes an HMAC-SHA1 of a string under a byte key with a 64-byte block. A key longer than 64
 * bytes is first hashed to 20 bytes, and a shorter one is copied as is. The key is then
 * zero-filled to 64 bytes and XORed with 0x36 and 0x5c to form the inner and outer pads. The
 * result is SHA-1(opad || SHA-1(ipad || message)), 20 bytes long.
 */
package com.quarira.transkey.sha;

public class HmacSha1 {

    public static byte[] hmacSha1(String input, byte[] key, int keyLength) {
        byte ipad[] = new byte[64];
        byte opad[] = new byte[64];
        byte paddedKey[] = new byte[64];
        Sha1 sha1 = new Sha1();
        byte message[];
        int i;
        if (keyLength > 64) {
            byte tmp[] = sha1.digest(key);
            // keyLength is reset to the digest length (20), so the zero-fill loop below starts
            // right after the hashed key.
            for (i = 0, keyLength = tmp.length; i < keyLength; i++)
                paddedKey[i] = tmp[i];
        } else {
            for (i = 0; i < keyLength; i++)
                paddedKey[i] = key[i];
        }
        // Fills every byte from keyLength up to 63 with zero, so the pads never carry bytes of a
        // longer key.
        for (; keyLength < 64; keyLength++) {
            paddedKey[keyLength] = 0;
        }
        for (i = 0; i < 64; i++) {
            ipad[i] = (byte) (paddedKey[i] ^ 0x36);
            opad[i] = (byte) (paddedKey[i] ^ 0x5c);
        }
        // getBytes() uses the platform default charset, so the same string can give different
        // message bytes on different platforms.
        message = concat(ipad, input.getBytes());
        byte digest[] = sha1.digest(message);
        message = concat(opad, digest);
        digest = sha1.digest(message);
        return (digest);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte concatenation[] = new byte[a.length + b.length];
        for (int i = 0; i < a.length; i++)
            concatenation[i] = a[i];
        for (int i = 0; i < b.length; i++)
            concatenation[i + a.length] = b[i];
        return (concatenation);
    }

}
