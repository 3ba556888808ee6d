package com.quarira.transkey.sha;

public class HmacSha1 {

    public static byte[] hmacSha1(String input, byte[] nonce, int digestLength) {
        byte ipad[] = new byte[64];
        byte opad[] = new byte[64];
        byte k2[] = new byte[64];
        Sha1 ss1 = new Sha1();
        byte message[];
        int i;
        if (digestLength > 64) {
            byte tmp[] = ss1.digest(nonce);
            for (i = 0, digestLength = tmp.length; i < digestLength; i++)
                k2[i] = tmp[i];
        } else {
            for (i = 0; i < digestLength; i++)
                k2[i] = nonce[i];
        }
        for (; digestLength < 64; digestLength++) {
            k2[digestLength] = 0;
        }
        for (i = 0; i < 64; i++) {
            ipad[i] = (byte) (k2[i] ^ 0x36);
            opad[i] = (byte) (k2[i] ^ 0x5c);
        }
        message = concat(ipad, input.getBytes());
        byte r[] = ss1.digest(message);
        message = concat(opad, r);
        r = ss1.digest(message);
        return (r);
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
