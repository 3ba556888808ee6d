// Stand-in for the certificate SDK's certificate (com.selvetra.ks.KSCertificate): a DER X.509
// certificate with the folder, certificate file and key file it was read from.
package com.selvetra.ks;

import java.util.Date;

public class KSCertificate {

    private final byte[] certByteArray;
    private final KSX509Util x509;
    private final String dirPath;
    private final String certPath;
    private final String keyPath;

    public KSCertificate(byte[] certData, String dirPath, String certPath, String keyPath) throws KSException {
        this.x509 = new KSX509Util(certData);
        this.certByteArray = certData.clone();
        this.dirPath = dirPath;
        this.certPath = certPath;
        this.keyPath = keyPath;
    }

    public KSCertificate(byte[] certData, String dirPath) throws KSException {
        this(certData, dirPath, null, null);
    }

    public byte[] getCertByteArray() {
        return certByteArray.clone();
    }

    public String getDirPath() {
        return dirPath;
    }

    /** The folder the certificate was read from. */
    public String getPath() {
        return dirPath;
    }

    public String getCertPath() {
        return certPath;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public String getSubjectDn() {
        return x509.x509.getSubjectX500Principal().getName();
    }

    public String getIssuerDn() {
        return x509.x509.getIssuerX500Principal().getName();
    }

    public String getIssuerCn() {
        return KSX509Util.attribute(getIssuerDn(), "CN");
    }

    /** The certificate policy OID. */
    public String getOID() {
        return x509.getPolicyId();
    }

    public boolean isExpired() {
        return new Date().after(x509.x509.getNotAfter());
    }

    public boolean isGPKI() throws KSException {
        return x509.isGPKI();
    }

    /** An X.509 version 3 certificate, as certificate folders hold. */
    public boolean isValidFormat() {
        return x509.x509.getVersion() == 3;
    }
}
