// Stand-in for the certificate SDK's X.509 reader (com.selvetra.ks.KSX509Util), doing the parsing
// with the JDK and spongycastle's ASN.1 classes.
package com.selvetra.ks;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.x509.CertificatePolicies;
import org.spongycastle.asn1.x509.PolicyInformation;

public class KSX509Util {

    /** GPKI (government) certificate policies live under this OID arc. */
    static final String GPKI_POLICY_ARC = "1.2.410.100001.";

    public final CertInfo certInfo;
    final X509Certificate x509;

    public KSX509Util(byte[] der) throws KSException {
        if (der == null) {
            throw new KSException(-3604);
        }
        try {
            x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
        } catch (Exception e) {
            throw new KSException(-3604);
        }
        certInfo = new CertInfo();
    }

    /** The first certificate policy OID, or "" when there is none. */
    public String getPolicyId() {
        try {
            byte[] ext = x509.getExtensionValue("2.5.29.32");
            if (ext == null) {
                return "";
            }
            ASN1Primitive value = ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(ext).getOctets());
            PolicyInformation[] infos = CertificatePolicies.getInstance(value).getPolicyInformation();
            return infos.length == 0 ? "" : infos[0].getPolicyIdentifier().getId();
        } catch (Exception e) {
            return "";
        }
    }

    /** The serial number in hex. */
    public String getSerialNumber() {
        return x509.getSerialNumber().toString(16);
    }

    public boolean isGPKI() {
        return getPolicyId().startsWith(GPKI_POLICY_ARC);
    }

    static String attribute(String rfc2253, String type) {
        try {
            for (Rdn rdn : new LdapName(rfc2253).getRdns()) {
                if (rdn.getType().equalsIgnoreCase(type)) {
                    return rdn.getValue().toString();
                }
            }
        } catch (Exception e) {
            // not a DN
        }
        return "";
    }

    public class CertInfo {

        /** The issuer's organisation: the CA folder name under NPKI. */
        public String getIssuerName() {
            return attribute(x509.getIssuerX500Principal().getName(), "O");
        }

        /** The subject's common name. */
        public String getSubjectName() {
            return attribute(x509.getSubjectX500Principal().getName(), "CN");
        }
    }
}
