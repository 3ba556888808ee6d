// Stand-in for the certificate SDK's Base64 helper (com.nortevia.xecure.util.Base64Util).
package com.nortevia.xecure.util;

import java.util.Base64;

public class Base64Util {

    public static byte[] decode(String data) {
        return data == null ? null : Base64.getMimeDecoder().decode(data);
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
