package com.dalleria.mvaccine.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client role of the secure channel (SecureChannelClient, and DeviceChannel over it): hello, the
 * server's certificate record, and the second hello carrying the RSA-encrypted key secret.
 * The server role (SecureChannel) stops when its class loads: System.getProperty of a hidden
 * key (SecureChannel.java:28), so the server side here is the test's own JDK RSA.
 */
public class SecureChannelClientTest {
    private static TestKeys server;

    @BeforeClass
    public static void makeKeys() throws Exception {
        server = new TestKeys("CN=server,O=Test,C=KR", 365);
    }

    @Test
    public void helloCertificateThenKeyExchange() throws Exception {
        SecureChannelClient client = new SecureChannelClient();
        byte[] hello = client.buildHello();
        assertEquals(1, hello[0]);
        assertEquals(48, ((hello[3] & 255) << 8) | (hello[4] & 255));
        assertArrayEquals(new byte[20], Arrays.copyOfRange(hello, 32, 52));

        assertEquals(-100, client.processHandshake(certificateRecord(Arrays.copyOfRange(hello, 8, 28))));
        byte[] hello2 = client.buildHello();
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(server.certificate), Arrays.copyOfRange(hello2, 32, 52));
        int length = hello2[52] & 255;
        assertEquals(128, length);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, server.pair.getPrivate());
        assertArrayEquals(client.rsaKey, rsa.doFinal(Arrays.copyOfRange(hello2, 53, 53 + length)));
    }

    @Test
    public void malformedServerRecordsAreRefused() throws Exception {
        SecureChannelClient client = new SecureChannelClient();
        byte[] hello = client.buildHello();
        byte[] record = certificateRecord(Arrays.copyOfRange(hello, 8, 28));
        byte[] badVersion = record.clone();
        badVersion[1] = 3;
        assertThrows(CryptoException.class, () -> client.processHandshake(badVersion));
        byte[] unknownType = record.clone();
        unknownType[0] = 7;
        assertThrows(CryptoException.class, () -> client.processHandshake(unknownType));
        assertThrows(CryptoException.class, () -> client.encryptRecord(new byte[0]));
    }

    @Test
    public void deviceChannelStartsTheHandshakeOverSecureChannelClient() throws Exception {
        // Device registration stops later: DeviceInfo asks for a hidden system service name
        // (DeviceInfo.java:14 and :43), so no phone number reaches the request header.
        DeviceChannel device = new DeviceChannel();
        byte[] hello = device.buildHello();
        assertEquals(-100, device.parseStatus(certificateRecord(Arrays.copyOfRange(hello, 8, 28))));
        assertEquals(5 + 48 + 128, device.buildHello().length);
    }

    /** The server's answer to a hello without its certificate digest: type 10, the peer id, the certificate. */
    private static byte[] certificateRecord(byte[] peerId) {
        byte[] cert = server.certificate;
        byte[] record = new byte[6 + peerId.length + 3 + cert.length];
        record[0] = 10;
        record[1] = 2;
        record[3] = (byte) ((record.length - 5) >> 8);
        record[4] = (byte) (record.length - 5);
        record[5] = (byte) peerId.length;
        System.arraycopy(peerId, 0, record, 6, peerId.length);
        int pos = 6 + peerId.length;
        record[pos] = 1;
        record[pos + 1] = (byte) (cert.length >> 8);
        record[pos + 2] = (byte) cert.length;
        System.arraycopy(cert, 0, record, pos + 3, cert.length);
        return record;
    }
}
