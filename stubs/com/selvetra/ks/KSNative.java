// Stand-in for the certificate SDK's native core (com.selvetra.ks.KSNative, libKeySharp_Android_Core),
// which is not here. Chain verification is done with the JDK; the QR transport of this stand-in
// carries its payload unencrypted (the vendor's QR key is not here), so qrdecrypt copies it; as the
// real decryption refuses data it cannot decrypt, it refuses a payload that is no relay record.
package com.selvetra.ks;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class KSNative {

    private static KSNative instance;

    public static synchronized KSNative getInstance() {
        if (instance == null) {
            instance = new KSNative();
        }
        return instance;
    }

    /**
     * Verifies that the user certificate is signed by the CA certificate and both are in their
     * validity period: 0 when it holds, -1 for unreadable data, -2 for a bad signature, -3 for a
     * certificate out of its validity period.
     */
    public int KSVerifyChain(byte[] userCert, int userLen, byte[] caCert, int caLen) {
        X509Certificate user, ca;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            user = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(userCert, 0, userLen));
            ca = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(caCert, 0, caLen));
        } catch (Exception e) {
            return -1;
        }
        try {
            user.verify(ca.getPublicKey());
        } catch (Exception e) {
            return -2;
        }
        try {
            user.checkValidity();
            ca.checkValidity();
        } catch (Exception e) {
            return -3;
        }
        return 0;
    }

    /**
     * Copies the QR payload into out; its length, or -1 when it does not fit or is no relay record
     * (mode, type, version, then the url, the auth value and the seed key, each after its length byte).
     */
    public int qrdecrypt(byte[] out, byte[] in, int len) {
        if (len > out.length || len > in.length) {
            return -1;
        }
        int end = 3;
        for (int field = 0; field < 3; field++) {
            if (end >= len) {
                return -1;
            }
            end += 1 + (in[end] & 0xff);
        }
        if (end > len) {
            return -1;
        }
        System.arraycopy(in, 0, out, 0, len);
        return len;
    }
}
