/*
 * Checks four pieces of the crypto package, each test building its own objects. It covers sealing
 * and reopening a payload with SecureEnvelope, and enveloping data for a recipient certificate
 * with PacketCrypto, then opening it with that recipient's private key. It also covers how
 * CipherBox behaves when its key cannot be used, and the byte layout FramePacker produces. The
 * tests that need a certificate create a fresh TestKeys, which generates a new RSA key on every
 * call, so those tests are slower than the others.
 */
package com.dalleria.mvaccine.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** SecureEnvelope sealing, PacketCrypto enveloped data, FramePacker frames. */
public class EnvelopeTest {

    @Test
    public void secureEnvelopeSealsAndOpens() throws Exception {
        byte[] data = "resident number 800101".getBytes();
        SecureEnvelope envelope = new SecureEnvelope(data);
        String sealed = envelope.seal("shared".getBytes());
        assertArrayEquals(data, envelope.decryptPayload(sealed.getBytes()));
        // After seal has run, the envelope holds a 20-byte nonce.
        assertEquals(20, envelope.nonce.length);
        // A null shared key is refused with CryptoException rather than a NullPointerException.
        assertThrows(CryptoException.class, () -> envelope.seal(null));
        assertThrows(CryptoException.class, () -> envelope.seal("shared".getBytes(), new byte[5]));
    }

    @Test
    public void packetCryptoEnvelopeOpensWithTheRecipientKey() throws Exception {
        TestKeys recipient = new TestKeys("CN=recipient,O=Test,C=KR", 365);
        byte[] data = "account 1234-5678".getBytes();
        byte[] enveloped = new PacketCrypto().encryptKeyed(data, recipient.certificate);

        PacketCrypto opener = new PacketCrypto();
        opener.loadPrivateKey(recipient.rsaPrivateKey);
        assertArrayEquals(data, opener.decodeEnvelope(enveloped));

        // The copy is altered so that enveloped stays intact.
        byte[] tampered = enveloped.clone();
        tampered[4] ^= 1; // inside the envelopedData object identifier
        assertThrows(CryptoException.class, () -> opener.decodeEnvelope(tampered));
        // Null data is refused before any encryption starts.
        assertThrows(CryptoException.class, () -> new PacketCrypto().encryptKeyed(null, recipient.certificate));
    }

    @Test
    public void cipherBoxWithTheWrongKeyGivesNoText() {
        CipherBox box = new CipherBox();
        // Sixteen zero bytes are one full block, so the only problem left is the key. getText
        // turns that failure into an empty string instead of throwing.
        box.cipherBytes = new byte[16];
        box.key = "short";
        assertEquals("", box.getText());
    }

    @Test
    public void cipherBoxThatFailsToEncryptKeepsNoOldText() {
        CipherBox box = new CipherBox();
        box.key = "0123456789abcdef";
        box.iv = "fedcba9876543210";
        box.setText("first 16 bytes..");
        box.key = "short";
        // The first setText succeeds. The second fails on the short key and must set cipherBytes
        // to null rather than leave the first ciphertext in place.
        box.setText("second 16 bytes.");
        assertNull(box.cipherBytes);
    }

    @Test
    public void framePackerPacksLengthPrefixedFields() throws Exception {
        TestKeys keys = new TestKeys("CN=signer,O=Test,C=KR", 365);
        CryptoRecord record = new CryptoRecord(keys.certificate);
        byte[] packed = new FramePacker().packRecord(record, new byte[]{7, 8, 9}, null);
        byte[] signature = record.getTrailerBytes();
        // Layout traced: packed[0] = 20 is a length prefix, bytes 1 to 20 are the 20-byte trailer
        // (so packed[20] is its last byte), then 3 followed by 7, 8, 9, then 0 for the null field.
        // That gives 1 + 20 + 1 + 3 + 1 = 26 bytes.
        assertEquals(20 + 3 + 3, packed.length);
        assertEquals(20, packed[0]);
        assertEquals(signature[signature.length - 1], packed[20]);
        // The final 0 shows that a null field is written as a zero-length prefix with no body.
        assertArrayEquals(new byte[]{3, 7, 8, 9, 0}, java.util.Arrays.copyOfRange(packed, 21, 26));
    }
}
