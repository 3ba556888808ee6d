// Stand-in for the certificate SDK's signer (com.nortevia.xecure.crypto.SignEnvelopMgr): signs with
// a stored certificate's key into a PKCS#7/CMS SignedData (Base64), and makes the identity (VID)
// envelope: the identity number and the key's random value encrypted to the server certificate.
package com.nortevia.xecure.crypto;

import com.nortevia.xecure.util.XCoreUtil;
import com.selvetra.ks.KSPkcs8Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERPrintableString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.cms.CMSObjectIdentifiers;
import org.spongycastle.asn1.cms.ContentInfo;
import org.spongycastle.asn1.cms.IssuerAndSerialNumber;
import org.spongycastle.asn1.cms.SignedData;
import org.spongycastle.asn1.cms.SignerIdentifier;
import org.spongycastle.asn1.cms.SignerInfo;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.Certificate;

public class SignEnvelopMgr {

    static final String SHA256 = "2.16.840.1.101.3.4.2.1";
    static final String RSA = "1.2.840.113549.1.1.1";

    private String idNum;
    private String vidInfo;

    private static int fail(int code, String message) {
        XCoreUtil.setError(code, message);
        return code;
    }

    /** The key (decrypted with the password) and certificate of the subject, via CertMgr. */
    private static Object[] load(String subjectDN, String password) throws Exception {
        CertMgr mgr = CertMgr.getInstance();
        if (mgr.loadCert(0, subjectDN) != 0) {
            return null;
        }
        File key = File.createTempFile("key", ".der");
        try {
            com.selvetra.ks.KSUtil.saveFileAppend(key.getPath(), mgr.getKeyBytes(), false);
            PrivateKeyInfo info = KSPkcs8Util.decrypt(key.getPath(), password.getBytes());
            if (info == null) {
                fail(CertMgr.ERR_PASSWORD, "wrong password");
                return null;
            }
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(info.getEncoded()));
            return new Object[]{privateKey, mgr.getCertBytes(), info};
        } finally {
            key.delete();
        }
    }

    /** The data signed with the subject's key, as Base64 of a CMS SignedData; null on error. */
    public String signDataCMS(long media, String subjectDN, int option, String password, byte[] data,
                              String a, int b, int c, String d) {
        try {
            Object[] loaded = load(subjectDN, password);
            if (loaded == null) {
                return null;
            }
            Signature signer = Signature.getInstance("SHA256withRSA");
            signer.initSign((PrivateKey) loaded[0]);
            signer.update(data);
            Certificate cert = Certificate.getInstance((byte[]) loaded[1]);
            AlgorithmIdentifier digest = new AlgorithmIdentifier(new ASN1ObjectIdentifier(SHA256), DERNull.INSTANCE);
            SignerInfo info = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(cert)), digest, (org.spongycastle.asn1.ASN1Set) null,
                    new AlgorithmIdentifier(new ASN1ObjectIdentifier(RSA), DERNull.INSTANCE),
                    new DEROctetString(signer.sign()), (org.spongycastle.asn1.ASN1Set) null);
            SignedData signed = new SignedData(new DERSet(digest),
                    new ContentInfo(CMSObjectIdentifiers.data, new DEROctetString(data)),
                    new DERSet(cert), null, new DERSet(info));
            XCoreUtil.setError(0, "");
            return Base64.getEncoder().encodeToString(
                    new ContentInfo(CMSObjectIdentifiers.signedData, signed).getEncoded("DER"));
        } catch (Exception e) {
            fail(-2001, String.valueOf(e.getMessage()));
            return null;
        }
    }

    public int setIdNum(String idNum) {
        this.idNum = idNum;
        return 0;
    }

    /**
     * Encrypts SEQUENCE { idn, random } (random from the subject's key) to the server certificate
     * (Base64 DER): 0 and getVidInfo() holds it, or an error code.
     */
    public int envelopIdNum(long media, String subjectDN, int option, String password, String serverCert,
                            int a, String b) {
        try {
            Object[] loaded = load(subjectDN, password);
            if (loaded == null || idNum == null) {
                return fail(-2002, "no certificate or identity number");
            }
            byte[] random = null;
            PrivateKeyInfo info = (PrivateKeyInfo) loaded[2];
            if (info.getAttributes() != null) {
                for (int i = 0; i < info.getAttributes().size(); i++) {
                    DERSequence attribute = (DERSequence) info.getAttributes().getObjectAt(i);
                    if ("1.2.410.200004.10.1.1.3".equals(attribute.getObjectAt(0).toString())) {
                        random = org.spongycastle.asn1.DERBitString.getInstance(
                                ((DERSet) attribute.getObjectAt(1)).getObjectAt(0)).getBytes();
                    }
                }
            }
            if (random == null) {
                return fail(-2003, "no random value in the key");
            }
            ASN1EncodableVector content = new ASN1EncodableVector();
            content.add(new DERPrintableString(idNum));
            content.add(new org.spongycastle.asn1.DERBitString(random));
            X509Certificate server = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(serverCert)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, server.getPublicKey());
            vidInfo = Base64.getEncoder().encodeToString(cipher.doFinal(new DERSequence(content).getEncoded()));
            return 0;
        } catch (Exception e) {
            return fail(-2004, String.valueOf(e.getMessage()));
        }
    }

    public String getVidInfo() {
        return vidInfo;
    }
}
