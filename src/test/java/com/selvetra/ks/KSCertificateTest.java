/*
 * Creates a self-signed CA and user certificates with SpongyCastle and writes them into the app's
 * NPKI folder in the layout the loader scans. It then checks KSCertificateLoader's listing and
 * filters, and KSCertificateManager's password, chain, delete and CRL operations. setUp makes a
 * fresh CA before each test, and saveUser signs every user certificate with that CA's key and
 * stores a password-encrypted private key beside it. The CRL test runs small socket servers on
 * loopback that speak just enough of the exchange to send either answer.
 */
package com.selvetra.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalleria.securedata.RSSecureData;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.x509.CertificatePolicies;
import org.spongycastle.asn1.x509.PolicyInformation;
import org.spongycastle.x509.X509V3CertificateGenerator;

/** Certificates and keys the test makes in the app's NPKI folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KSCertificateTest {

    /**
     * Milliseconds in one day, used to place validity dates relative to the current time.
     */
    private static final long DAY = 86_400_000L;
    private Context context;
    private KeyPair caKeys;
    private X509Certificate ca;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        caKeys = keyPair();
        // Subject and issuer are the same, and the CA's own private key signs it. It is valid from
        // one day ago to ten days from now.
        ca = certificate("CN=Test CA,O=yessign,C=KR", caKeys, caKeys.getPrivate(), "CN=Test CA,O=yessign,C=KR", 1, 10);
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    /**
     * Builds a v3 certificate valid from one day before now to days days after now, with a
     * non-critical certificate-policies extension holding one policy OID. A negative days value
     * puts notAfter in the past: with -1, the certificate ended one day ago, which is how the
     * expired one is made.
     */
    private static X509Certificate certificate(String subject, KeyPair keys, PrivateKey signer, String issuer,
                                               long serial, int days) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(serial));
        generator.setIssuerDN(new X500Principal(issuer));
        generator.setSubjectDN(new X500Principal(subject));
        generator.setNotBefore(new Date(System.currentTimeMillis() - DAY));
        // DAY is long, so days * DAY is computed in long arithmetic and large day counts do not
        // overflow int.
        generator.setNotAfter(new Date(System.currentTimeMillis() + days * DAY));
        generator.setPublicKey(keys.getPublic());
        generator.setSignatureAlgorithm("SHA256withRSA");
        // policyOidCertFilter with the different OID 1.2.3 is expected to match none of these
        // certificates.
        generator.addExtension("2.5.29.32", false, new CertificatePolicies(
                new PolicyInformation(new ASN1ObjectIdentifier("1.2.410.200005.1.1.4"))));
        return generator.generate(signer);
    }

    /** Writes signCert.der and signPri.key (password-encrypted, with a randomNum) into the folder. */
    private String saveUser(String name, long serial, int days, String password) throws Exception {
        KeyPair keys = keyPair();
        X509Certificate cert = certificate("CN=" + name + ",O=yessign,C=KR", keys, caKeys.getPrivate(),
                ca.getSubjectX500Principal().getName(), serial, days);
        // Re-wraps the PKCS#8 key so it can carry an attribute set next to the same algorithm and
        // key.
        PrivateKeyInfo plain = PrivateKeyInfo.getInstance(keys.getPrivate().getEncoded());
        ASN1EncodableVector attribute = new ASN1EncodableVector();
        // The attribute's value is three bytes, and the password test expects getRandom to return
        // exactly three bytes.
        attribute.add(new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3"));
        attribute.add(new DERSet(new DERBitString(new byte[]{7, 7, 7})));
        PrivateKeyInfo withRandom = new PrivateKeyInfo(plain.getPrivateKeyAlgorithm(), plain.parsePrivateKey(),
                new DERSet(new DERSequence(attribute)));
        // Each user gets a folder named by serial number under NPKI, the issuer folder and USER
        // inside the app data directory. This is the tree getUserCertificateList is expected to
        // find.
        String dir = context.getApplicationInfo().dataDir + "/NPKI/yessign/USER/" + serial;
        new File(dir).mkdirs();
        KSUtil.saveFileAppend(dir + "/signCert.der", cert.getEncoded(), false);
        // The key file holds the PKCS#8 encoding encrypted with the password's bytes, and
        // checkPwd, changePwd and getRandom later have to decrypt it.
        KSUtil.saveFileAppend(dir + "/signPri.key", KSPkcs8Util.encrypt(withRandom.getEncoded(), password.getBytes()), false);
        return dir;
    }

    @Test
    public void loaderListsTheNpkiFolderAndDropsExpiredOnes() throws Exception {
        saveUser("alice", 11, 30, "pass1234!x");
        // With days at -1, bob's certificate expired a day ago. The loader lists two certificates,
        // but the expiry filter keeps only alice.
        saveUser("bob", 12, -1, "pass1234!x");

        Vector all = KSCertificateLoader.getUserCertificateList(context);
        assertEquals(2, all.size());
        Vector valid = KSCertificateLoader.FilterByExpiredTime(all);
        assertEquals(1, valid.size());
        KSCertificate alice = (KSCertificate) valid.get(0);
        assertTrue(alice.getSubjectDn().contains("CN=alice"));
        assertTrue(alice.getKeyPath().endsWith("/USER/11/signPri.key"));
        // Names are separated by |. Neither name matches alice's own CN, so the one expected match
        // can only come from "TEST CA" against the issuer CN "Test CA", which differs in case.
        assertEquals(1, KSCertificateLoader.IterableToVector(
                KSCertificateLoader.cnCertFilter(valid, "other|TEST CA")).size());
        assertEquals(0, KSCertificateLoader.IterableToVector(
                KSCertificateLoader.policyOidCertFilter(valid, "1.2.3")).size());
    }

    @Test
    public void managerChecksAndChangesThePassword() throws Exception {
        saveUser("carol", 21, 30, "old-pass-1");
        KSCertificate carol = (KSCertificate) KSCertificateLoader.getUserCertificateList(context).get(0);

        assertTrue(KSCertificateManager.checkPwd(carol, "old-pass-1"));
        assertFalse(KSCertificateManager.checkPwd(carol, "wrong-pass-1"));
        // A wrong old password must give a nonzero code and leave the key as it was, since the
        // next call with the right old password still succeeds and returns 0.
        assertNotEquals(0, KSCertificateManager.changePwd(carol, "wrong-pass-1", "new-pass-2"));
        assertEquals(0, KSCertificateManager.changePwd(carol, "old-pass-1", "new-pass-2"));
        assertFalse(KSCertificateManager.checkPwd(carol, "old-pass-1"));
        // checkPwd also takes a folder path in place of a KSCertificate, and here it reads the
        // rewritten key.
        assertTrue(KSCertificateManager.checkPwd(carol.getDirPath(), "new-pass-2"));
        // getRandom decrypts with the new password and is expected to return the three-byte
        // attribute stored by saveUser.
        assertEquals(3, KSCertificateManager.getRandom(carol, "new-pass-2").length);
    }

    @Test
    public void sameOptionAcceptsEqualPasswordsAndPkiNameMatchesByValue() throws Exception {
        saveUser("gina", 61, 30, "same-pass-1");
        String[] paths = {context.getApplicationInfo().dataDir};
        Vector found = KSCertificateLoader.IterableToVector(
                KSCertificateLoader.getCertificateList(context, paths, new String("NPKI")));
        assertEquals(1, found.size());
        KSCertificate gina = (KSCertificate) KSCertificateLoader.getUserCertificateList(context).get(0);
        // Old and new passwords are equal. With KSW_OPT_CHKPWD_ISSAME the change must still return
        // 0, and the same password keeps working afterwards.
        assertEquals(0, KSCertificateManager.changePwd_s(gina, new RSSecureData("same-pass-1".getBytes()),
                new RSSecureData("same-pass-1".getBytes()), KSCertificateManager.KSW_OPT_CHKPWD_ISSAME));
        assertTrue(KSCertificateManager.checkPwd(gina, "same-pass-1"));
    }

    @Test
    public void chainVerifyAcceptsOnlyTheIssuingCa() throws Exception {
        String dir = saveUser("dave", 31, 30, "pass1234!x");
        byte[] user = KSCertificateManager.getCert(dir);
        // Returns 0 when the given CA's key verifies the user certificate's signature.
        assertEquals(0, KSCertificateManager.verifyChainCert(user, ca.getEncoded()));
        KeyPair other = keyPair();
        // A self-signed CA with an unrelated key, whose public key cannot verify dave's signature,
        // so a nonzero code is expected.
        X509Certificate stranger = certificate("CN=Other CA", other, other.getPrivate(), "CN=Other CA", 2, 10);
        assertNotEquals(0, KSCertificateManager.verifyChainCert(user, stranger.getEncoded()));
    }

    @Test
    public void deleteRemovesTheCertificateFolder() throws Exception {
        String dir = saveUser("erin", 41, 30, "pass1234!x");
        KSCertificate erin = (KSCertificate) KSCertificateLoader.getUserCertificateList(context).get(0);
        // A return of 0 means success. Afterwards the certificate file is gone and the loader
        // lists nothing.
        assertEquals(0, KSCertificateManager.deleteCert(erin));
        assertFalse(new File(dir + "/signCert.der").exists());
        assertEquals(0, KSCertificateLoader.getUserCertificateList(context).size());
    }

    /** A CRL server on loopback: key exchange, then an answer for the certificate it receives. */
    private static java.net.ServerSocket crlServer(boolean revoked) throws Exception {
        // Port 0 takes any free port, and the socket is bound to loopback only with a backlog of 1
        // for the single client.
        java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try (java.net.Socket socket = server.accept()) {
                java.io.DataInputStream in = new java.io.DataInputStream(socket.getInputStream());
                java.io.DataOutputStream out = new java.io.DataOutputStream(socket.getOutputStream());
                // The client's first message is a type byte followed by an int length and that
                // many bytes, and its content is ignored.
                in.readByte();
                in.readFully(new byte[in.readInt()]);
                // The reply is a freshly generated 256-bit EC public key in its encoded form,
                // framed as type 1, a length and the bytes.
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
                generator.initialize(256);
                byte[] mine = generator.generateKeyPair().getPublic().getEncoded();
                out.writeByte(1);
                out.writeInt(mine.length);
                out.write(mine);
                // The second client message is read in the same framing and discarded.
                in.readByte();
                in.readFully(new byte[in.readInt()]);
                out.writeByte(0);
                // The verdict is type 0 with a length. A length of 0 stands for a revoked
                // certificate; a length of 1 followed by one byte stands for a valid one.
                out.writeInt(revoked ? 0 : 1);
                if (!revoked) {
                    out.write(1);
                }
                out.flush();
            } catch (Exception e) {
                // the client sees the broken connection
            }
        });
        // A daemon thread, so a server that is never connected to does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void crlVerifyReportsTheServersAnswer() throws Exception {
        String dir = saveUser("frank", 51, 30, "pass1234!x");
        try (java.net.ServerSocket good = crlServer(false); java.net.ServerSocket revoked = crlServer(true)) {
            // Each returned text is checked for its own marker string, and passing the text as the
            // assertion message shows the whole reply if the check fails.
            String valid = KSCertificateManager.crlVerify(dir, "127.0.0.1", good.getLocalPort());
            String invalid = KSCertificateManager.crlVerify(dir, "127.0.0.1", revoked.getLocalPort());
            assertTrue(valid, valid.contains("\uc720\ud6a8\ud55c \uc778\uc99d\uc11c"));
            assertTrue(invalid, invalid.contains("\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740"));
        }
        int closed;
        // Opening and closing a server yields a port where nothing listens. Connecting is then
        // refused, and the returned text should mention CRL.
        try (java.net.ServerSocket probe = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = probe.getLocalPort();
        }
        assertTrue(KSCertificateManager.crlVerify(dir, "127.0.0.1", closed).contains("CRL"));
    }
}
