/*
 * Runs an HTTPS relay on loopback under a freshly made self-signed certificate and checks that
 * QRRelay, given a Base64 QR record, calls the relay URL with the auth number and decrypts the
 * certificate and key it gets back. The reply is built in the form the test expects QRRelay to
 * undo: fields with a one-byte length, then padding, then SEED-CBC encryption with the key carried
 * in the QR record, then hex after a status field. Trust is first given as a Base64 BKS store; a
 * second run passes null and relies on the JVM-wide default HttpsURLConnection socket factory,
 * which the test swaps and then restores. The second test checks that malformed codes are refused
 * with -3113.
 */
package com.selvetra.qrrelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selvetra.ks.KSSeed;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.x509.X509V3CertificateGenerator;

/** QR relay against a relay server on loopback that the test runs with its own certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRRelayTest {

    @Test
    public void scannedCodeFetchesTheCertificateAndKeyFromTheRelay() throws Exception {
        // Registers the SpongyCastle provider, which the BKS store below asks for under the name
        // SC.
        Security.addProvider(new BouncyCastleProvider());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X509V3CertificateGenerator certGen = new X509V3CertificateGenerator();
        certGen.setSerialNumber(BigInteger.ONE);
        certGen.setIssuerDN(new X500Principal("CN=relay"));
        certGen.setSubjectDN(new X500Principal("CN=relay"));
        certGen.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        certGen.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        certGen.setPublicKey(keys.getPublic());
        certGen.setSignatureAlgorithm("SHA256withRSA");
        certGen.addExtension("2.5.29.17", false, new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
        X509Certificate serverCert = certGen.generate(keys.getPrivate());

        byte[] cert = "signCert".getBytes(StandardCharsets.US_ASCII);
        byte[] key = "signPri".getBytes(StandardCharsets.US_ASCII);
        byte[] seedKey = new byte[16];
        for (int i = 0; i < 16; i++) {
            seedKey[i] = (byte) i;
        }
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each field is a zero byte, a one-byte length and the bytes: 0, 8, "signCert", then 0, 7,
        // "signPri", which is 19 bytes in all.
        plain.write(0);
        plain.write(cert.length);
        plain.write(cert);
        plain.write(0);
        plain.write(key.length);
        plain.write(key);
        // Pads to a multiple of 16 bytes, with each pad byte holding the pad count. 19 bytes give
        // a pad of 13, so thirteen bytes of value 13 make 32 bytes. A size that is already a
        // multiple of 16 gets a full extra block of sixteen 16s.
        int pad = 16 - plain.size() % 16;
        for (int i = 0; i < pad; i++) {
            plain.write(pad);
        }
        // The IV is a new 16-byte array, and the key is the same seedKey that the QR record
        // carries below, which is how QRRelay can decrypt this.
        byte[] sealed = new KSSeed().CBCEncrypt(plain.toByteArray(), new byte[16], seedKey);
        StringBuilder hex = new StringBuilder();
        for (byte b : sealed) {
            // Each byte becomes two lowercase hex digits, so the 32-byte ciphertext becomes 64
            // characters.
            hex.append(String.format("%02x", b & 0xff));
        }

        KeyStore serverStore = KeyStore.getInstance("PKCS12");
        serverStore.load(null, null);
        // The entry's password must equal the one given to kmf.init, or the key manager cannot
        // read the key.
        serverStore.setKeyEntry("relay", keys.getPrivate(), "pw".toCharArray(), new Certificate[]{serverCert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(serverStore, "pw".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        String[] received = new String[1];
        server.createContext("/relay", exchange -> {
            // Keeps the request body so the test can check that the auth number was sent.
            received[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The response is a status field, a tab, then the hex ciphertext.
            byte[] body = ("APP0000\t" + hex).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // A BKS store from the SC provider holding only the relay certificate. Its serialized
            // bytes, saved under a fixed password, become QRRelay's trust argument in Base64.
            KeyStore trusted = KeyStore.getInstance("BKS", "SC");
            trusted.load(null, null);
            trusted.setCertificateEntry("relay", serverCert);
            ByteArrayOutputStream store = new ByteArrayOutputStream();
            trusted.store(store, "qwer1234".toCharArray());

            // The URL ends in auth_num=, and the relay is expected to receive auth_num=123456
            // using the auth number from the record.
            byte[] url = ("https://127.0.0.1:" + server.getAddress().getPort() + "/relay?auth_num=").getBytes(StandardCharsets.US_ASCII);
            byte[] auth = "123456".getBytes(StandardCharsets.US_ASCII);
            ByteArrayOutputStream qr = new ByteArrayOutputStream();
            // The record is three leading bytes, then the URL, the auth number and the seed key,
            // each as a one-byte length followed by the bytes. write(int) keeps only the low byte,
            // so a URL longer than 255 bytes would not fit its length byte.
            qr.write(new byte[]{1, 2, 3});
            qr.write(url.length);
            qr.write(url);
            qr.write(auth.length);
            qr.write(auth);
            qr.write(seedKey.length);
            qr.write(seedKey);

            QRRelay relay = new QRRelay(Base64.getEncoder().encodeToString(qr.toByteArray()),
                    Base64.getEncoder().encodeToString(store.toByteArray()), RuntimeEnvironment.getApplication(), "base64");

            assertArrayEquals(cert, relay.getCertByte());
            assertArrayEquals(key, relay.getKeyByte());
            assertTrue(received[0], received[0].contains("auth_num=123456"));

            // without a trust store the relay is reached through the default socket factory
            KeyStore plainTrust = KeyStore.getInstance("PKCS12");
            plainTrust.load(null, null);
            plainTrust.setCertificateEntry("relay", serverCert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(plainTrust);
            SSLContext clientContext = SSLContext.getInstance("TLS");
            clientContext.init(null, tmf.getTrustManagers(), null);
            // The default socket factory is JVM-wide, so it is saved here and restored in finally
            // so later tests are unaffected.
            SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
            HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
            try {
                QRRelay unpinned = new QRRelay(Base64.getEncoder().encodeToString(qr.toByteArray()), null,
                        RuntimeEnvironment.getApplication(), "base64");
                assertArrayEquals(cert, unpinned.getCertByte());
            } finally {
                HttpsURLConnection.setDefaultSSLSocketFactory(before);
            }
        } finally {
            server.stop(0);
        }
    }

    /** A scanned text that is no relay code (not Base64, or a record cut short) is refused with -3113. */
    @Test
    public void codeThatIsNoRelayCodeIsRefused() {
        // After the three leading bytes, this record declares a 10-byte URL but carries only one
        // byte of it.
        String cutShort = Base64.getEncoder().encodeToString(new byte[]{1, 2, 3, 10, 'h'});
        for (String code : new String[]{"@@@###", cutShort}) {
            // Both the text that is not Base64 and the cut-short record must fail in the
            // constructor with the message -3113.
            QRRelayException refusal = assertThrows(QRRelayException.class,
                    () -> new QRRelay(code, "", RuntimeEnvironment.getApplication(), "base64"));
            assertEquals("-3113", refusal.getMessage());
        }
    }
}
