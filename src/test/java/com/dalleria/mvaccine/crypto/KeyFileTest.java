/*
 * Exercises the password-protected key file TestKeys builds and the RSA code that uses it. The key
 * file is opened with KeyExchangeMessage, re-encrypted under a new password, and used by
 * Pkcs1Signer for signing. PaddedRsaCodec and PrivateKeyParser are checked against the JDK's own
 * RSA in both directions, and SeededCipher's PBKDF2 is compared with the JDK's PBKDF2WithHmacSHA1.
 * A single TestKeys serves the whole class, because generating the RSA key is the slow step.
 */
package com.dalleria.mvaccine.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The password-encrypted key file (KeyExchangeMessage, SeededCipher), signing with it (Pkcs1Signer)
 * and the RSA private key codec. SignatureProcessor itself stops when its class loads:
 * System.getProperty of a hidden key (SignatureProcessor.java:9).
 */
public class KeyFileTest {
    /**
     * A class rule, so one temporary folder lives for all tests and is deleted after the last one.
     */
    @ClassRule public static TemporaryFolder folder = new TemporaryFolder();

    private static TestKeys keys;

    @BeforeClass
    public static void makeKeys() throws Exception {
        // Made once in @BeforeClass. Every test reads these keys and none of them changes them.
        keys = new TestKeys("CN=holder,OU=Personal,O=Test,C=KR", 365);
    }

    @Test
    public void keyFileOpensOnlyWithItsPasswordAndTakesANewOne() throws Exception {
        CryptoResult opened = new KeyExchangeMessage().unwrapResult(keys.keyFile, TestKeys.PASSWORD);
        assertArrayEquals(keys.rsaPrivateKey, opened.getPrimaryBytes());
        // A wrong password gives null, not an exception.
        assertNull(new KeyExchangeMessage().unwrapResult(keys.keyFile, "wrong1pw".getBytes()));

        // Passing opened.getMode() writes the file back with the same mode it was read with, so
        // only the password changes.
        byte[] rewritten = new KeyExchangeMessage().encryptPayload(opened.getPrimaryBytes(), "new2Pass".getBytes(), opened.getMode());
        assertArrayEquals(keys.rsaPrivateKey, new KeyExchangeMessage().unwrapResult(rewritten, "new2Pass".getBytes()).getPrimaryBytes());
        assertNull(new KeyExchangeMessage().unwrapResult(rewritten, TestKeys.PASSWORD));
        byte[] notAKeyFile = {0x30, 3, 2, 1, 0};
        // Five bytes of well-formed DER that are not a key file throw CryptoException, which is
        // different from the null returned for a bad password.
        assertThrows(CryptoException.class, () -> new KeyExchangeMessage().unwrapResult(notAKeyFile, TestKeys.PASSWORD));
    }

    @Test
    public void pkcs1SignerSignsWithTheKeyFileAndNativeVerifyChecksIt() throws Exception {
        File file = TestKeys.write(folder.getRoot(), "sign.key", keys.keyFile);
        byte[] data = "transfer 100".getBytes();
        // The file path is read from disk, so the key file must be written first.
        byte[] signature = Pkcs1Signer.signPkcs1(data, file.getPath(), TestKeys.PASSWORD, 128, false);

        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(keys.pair.getPublic());
        verifier.update(data);
        assertEquals(true, verifier.verify(signature));
        // nativeVerify returns 0 when the signature matches and throws, as the next line shows,
        // when the data differs.
        assertEquals(0, PaddedRsaCodec.nativeVerify(data, signature, keys.certificate));
        assertThrows(Exception.class, () -> PaddedRsaCodec.nativeVerify("transfer 900".getBytes(), signature, keys.certificate));
        // With a wrong password the signer throws, whereas unwrapResult returns null.
        assertThrows(Exception.class, () -> Pkcs1Signer.signPkcs1(data, file.getPath(), "wrong1pw".getBytes(), 128, false));
    }

    @Test
    public void paddedRsaCodecDecryptsWithThePrivateKeyAndEncryptsForTheCertificate() throws Exception {
        PrivateKeyParser privateKey = new PrivateKeyParser(keys.rsaPrivateKey);
        // A 1024-bit modulus split into 32 words means 32 bits per word.
        assertEquals(32, privateKey.modulusWords);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, keys.pair.getPublic());
        // At 48 bytes the secret fits under the 117-byte PKCS#1 v1.5 limit for a 128-byte modulus.
        byte[] secret = "48 bytes of session secret.....................".getBytes();
        assertArrayEquals(secret, new PaddedRsaCodec().decryptPrivate(privateKey, rsa.doFinal(secret)));

        byte[] encrypted = new PaddedRsaCodec().encryptPublic(new CryptoRecord(keys.certificate).toIntArray(), secret);
        rsa.init(Cipher.DECRYPT_MODE, keys.pair.getPrivate());
        assertArrayEquals(secret, rsa.doFinal(encrypted));
        // Sixteen zero bytes never decrypt to valid padding, so this must throw.
        assertThrows(CryptoException.class, () -> new PaddedRsaCodec().decryptPrivate(privateKey, new byte[64]));
    }

    @Test
    public void paddedRsaCodecFindsTheSeparatorWhereverItIs() throws Exception {
        byte[] noSeparator = new byte[20];
        java.util.Arrays.fill(noSeparator, (byte) 7);
        noSeparator[0] = 2;
        // Byte 0 is the block type 2 and every other byte is 7. With no zero separator the unpad
        // fails.
        assertThrows(CryptoException.class, () -> new PaddedRsaCodec().unpad(noSeparator));
        byte[] lateSeparator = noSeparator.clone();
        lateSeparator[17] = 0;
        // The separator is at index 17 in 20 bytes, so what follows it is indices 18 and 19, which
        // is {7, 7}.
        assertArrayEquals(new byte[]{7, 7}, new PaddedRsaCodec().unpad(lateSeparator));
    }

    @Test
    public void paddedRsaCodecSignsSha1WithRsa() throws Exception {
        byte[] data = "transfer 100".getBytes();
        // encryptPrivate with raw data gives a full SHA1withRSA signature, so it hashes and
        // encodes the digest itself.
        byte[] signature = new PaddedRsaCodec().encryptPrivate(new PrivateKeyParser(keys.rsaPrivateKey), data);
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(keys.pair.getPublic());
        verifier.update(data);
        assertEquals(true, verifier.verify(signature));
        // verifyPublic takes the key taken from the certificate and returns 0 on a match.
        assertEquals(0, new PaddedRsaCodec().verifyPublic(new CryptoRecord(keys.certificate).getKey(), data, signature));
    }

    @Test
    public void seededCipherPbkdf2MatchesTheStandard() throws Exception {
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8};
        byte[] expected = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec("secret".toCharArray(), salt, 1000, 128)).getEncoded();
        assertArrayEquals(expected, new SeededCipher().deriveKey("secret".getBytes(), salt, 1000, 16));
    }
}
