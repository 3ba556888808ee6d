// Stand-in for the vendor's native signing library that the crypto package calls as KSNative
// (PKCS#1 v1.5 RSA signing and verifying in native code). No registry serves it; this does the
// same work with the JDK's RSA: keys are PKCS#1 RSAPrivateKey / RSAPublicKey DER.
package com.dalleria.mvaccine.crypto;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.spongycastle.asn1.pkcs.RSAPrivateKey;
import org.spongycastle.asn1.pkcs.RSAPublicKey;

public final class KSNative {

    private KSNative() {
    }

    /** Signs data with SHA1withRSA; writes the signature to out and returns its length, or -1. */
    public static int nativePkcs1Sign(byte[] out, byte[] data, int dataLen, byte[] key, int keyLen, int sigLen) {
        return sign("SHA1withRSA", out, data, dataLen, key, keyLen);
    }

    /** Signs data that already is a hash (DigestInfo), PKCS#1 type 1 padded. */
    public static int nativePkcs1SignWithHash(byte[] out, byte[] data, int dataLen, byte[] key, int keyLen, int sigLen) {
        return sign("NONEwithRSA", out, data, dataLen, key, keyLen);
    }

    /** Signs data with SHA256withRSA. */
    public static int nativePkcs1SignOther(byte[] out, byte[] data, int dataLen, byte[] key, int keyLen, int sigLen) {
        return sign("SHA256withRSA", out, data, dataLen, key, keyLen);
    }

    /** Signs data that already is a hash (DigestInfo), PKCS#1 type 1 padded. */
    public static int nativePkcs1SignOtherWithHash(byte[] out, byte[] data, int dataLen, byte[] key, int keyLen, int sigLen) {
        return sign("NONEwithRSA", out, data, dataLen, key, keyLen);
    }

    /** Verifies a signature with an RSAPublicKey; hashId 20 means SHA-256, otherwise SHA-1. Returns 0 or -1. */
    public static int nativePkcs1Verify(byte[] data, int dataLen, byte[] key, int keyLen, byte[] sig, int sigLen, int hashId) {
        try {
            RSAPublicKey rsa = RSAPublicKey.getInstance(copy(key, keyLen));
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new RSAPublicKeySpec(rsa.getModulus(), rsa.getPublicExponent()));
            Signature verifier = Signature.getInstance(hashId == 20 ? "SHA256withRSA" : "SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(data, 0, dataLen);
            return verifier.verify(copy(sig, sigLen)) ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Verifies a SHA256withRSA signature over data with the certificate's key; throws when it fails. */
    public static int verifySignature(byte[] certificate, byte[] data, byte[] sig) throws Exception {
        PublicKey publicKey = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey();
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(publicKey);
        verifier.update(data);
        if (!verifier.verify(sig)) {
            throw new Exception("signature does not verify");
        }
        return 0;
    }

    private static int sign(String algorithm, byte[] out, byte[] data, int dataLen, byte[] key, int keyLen) {
        try {
            RSAPrivateKey rsa = RSAPrivateKey.getInstance(copy(key, keyLen));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateCrtKeySpec(
                    rsa.getModulus(), rsa.getPublicExponent(), rsa.getPrivateExponent(), rsa.getPrime1(),
                    rsa.getPrime2(), rsa.getExponent1(), rsa.getExponent2(), rsa.getCoefficient()));
            Signature signer = Signature.getInstance(algorithm);
            signer.initSign(privateKey);
            signer.update(data, 0, dataLen);
            byte[] signature = signer.sign();
            System.arraycopy(signature, 0, out, 0, signature.length);
            return signature.length;
        } catch (Exception e) {
            return -1;
        }
    }

    private static byte[] copy(byte[] data, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, 0, out, 0, length);
        return out;
    }
}
