// Stand-in for the certificate SDK's Base64 codec (com.selvetra.ks.KSBase64).
package com.selvetra.ks;

import java.util.Base64;

public class KSBase64 {

    public static byte[] decode(String data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] decode(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
