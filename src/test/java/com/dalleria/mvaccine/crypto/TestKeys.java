/*
 * Builds, once per instance, everything the crypto tests sign, encrypt and open. That is a
 * 1024-bit RSA key pair, a self-signed X.509 certificate with the given subject, the key in PKCS#1
 * form, and that key encrypted under PASSWORD as a key file. write stores any of these byte arrays
 * in a file for code that reads from a path.
 */
package com.dalleria.mvaccine.crypto;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.spongycastle.x509.X509V3CertificateGenerator;

/** An RSA key, a self-signed certificate for it and its password-encrypted key file, made per test run. */
final class TestKeys {
    /**
     * One password shared by every key file made here. Tests that need a different password pass
     * their own bytes.
     */
    static final byte[] PASSWORD = "pass1word".getBytes();

    final KeyPair pair;
    final byte[] certificate;
    /** PKCS#1 RSAPrivateKey. */
    final byte[] rsaPrivateKey;
    /** Encrypted key file (EncryptedPrivateKeyInfo, pbeWithSHA1AndSEED-CBC). */
    final byte[] keyFile;

    @SuppressWarnings("deprecation")
    TestKeys(String subject, long validDays) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // At 1024 bits, signatures and RSA blocks are 128 bytes and the modulus is 32 words, which
        // other tests assert.
        generator.initialize(1024);
        pair = generator.generateKeyPair();
        X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
        cert.setSerialNumber(BigInteger.valueOf(4660));
        cert.setIssuerDN(new X500Principal(subject));
        cert.setSubjectDN(new X500Principal(subject));
        long now = System.currentTimeMillis();
        // notBefore is set a day back, so the certificate is already valid when the test reads it.
        cert.setNotBefore(new Date(now - 86400000L));
        // notAfter lies validDays ahead. NpkiCertStoreTest builds its expected yyMMdd date from
        // the same offset.
        cert.setNotAfter(new Date(now + validDays * 86400000L));
        cert.setPublicKey(pair.getPublic());
        cert.setSignatureAlgorithm("SHA256withRSA");
        certificate = cert.generate(pair.getPrivate()).getEncoded();
        // CryptoResult takes the JDK's PKCS#8 encoding and yields the inner PKCS#1 RSAPrivateKey
        // bytes.
        rsaPrivateKey = new CryptoResult(pair.getPrivate().getEncoded()).getPrimaryBytes();
        // A copy of PASSWORD is handed over, so the shared array is unchanged whatever
        // buildMessage does with its argument.
        keyFile = new KeyExchangeMessage().buildMessage(rsaPrivateKey, PASSWORD.clone(), null);
    }

    static File write(File dir, String name, byte[] data) throws Exception {
        File file = new File(dir, name);
        // try-with-resources closes the stream even if the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}
