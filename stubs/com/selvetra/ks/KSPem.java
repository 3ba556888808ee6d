// Stand-in for the certificate SDK's PEM reader (com.selvetra.ks.KSPem): the DER bytes inside the
// first "-----BEGIN ...-----" block (or of bare Base64 text).
package com.selvetra.ks;

public class KSPem {

    public static byte[] decode(String pem) {
        String body = pem;
        int begin = pem.indexOf("-----BEGIN");
        if (begin >= 0) {
            int start = pem.indexOf("-----", begin + 10) + 5;
            int end = pem.indexOf("-----END", start);
            body = pem.substring(start, end < 0 ? pem.length() : end);
        }
        return KSBase64.decode(body.replaceAll("\\s", ""));
    }
}
