/*
 * Exercises the crypto helpers with fixed inputs whose results can be worked out by hand: BER
 * encoding and decoding, TLV parsing of an X.500 name, date arithmetic, hex conversion and random
 * blocks. Most tests encode with one helper and read back with another, so a change on either side
 * shows up here.
 */
package com.dalleria.mvaccine.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import javax.security.auth.x500.X500Principal;

import org.junit.Test;

/** BerCodec, TlvContainer, TlvReader, HexCodec, RandomBytes, the date helpers of FileUtil and CryptoRecord. */
public class CodecTest {

    @Test
    public void berCodecReadsWhatItEncodes() throws Exception {
        BerCodec ber = new BerCodec();
        // The content bytes 0x01 0x90 make 0x0190, which is 400.
        byte[] integer = ber.encodeWithTag(BerCodec.TAG_INTEGER, new byte[]{0x01, (byte) 0x90});
        byte[] sequence = ber.encodeSequence(integer);
        // A short sequence header is one tag byte plus one length byte, so the integer starts at
        // offset 2.
        assertEquals(2, ber.readSequence(sequence, 0).bytesRead);
        assertEquals(400, ber.readInteger(sequence, 2).intValue);
        // 1024 is 0x0400, so the encoding is tag 2, length 2, then bytes 4 and 0.
        assertArrayEquals(new byte[]{2, 2, 4, 0}, ber.encodeInteger(1024));

        assertEquals(0, ber.readContextTag(ber.encodeContextTag(new byte[3], (byte) 0), 0).tagNumber);
        assertEquals(0, ber.readContextTag(ber.encodeConstructedTag(new byte[3], (byte) 0), 0).tagNumber);
        // 300 content bytes exceed 127, so this exercises the multi-byte length form.
        assertEquals(300, ber.readOctetString(ber.encodeOctetString(new byte[300]), 0).contentLength);
        // Offset 0 holds the sequence header rather than an integer, so reading an integer there
        // must fail.
        assertThrows(CryptoException.class, () -> ber.readInteger(sequence, 0));
        // Tag 4 declares 9 content bytes, but only one follows.
        assertThrows(CryptoException.class, () -> ber.readOctetString(new byte[]{4, 9, 1}, 0));
    }

    @Test
    public void berCodecKeepsPositiveIntegersPositive() {
        byte[] encoded = new BerCodec().encodeInteger(200);
        // 200 is 0xC8, whose high bit is set; the leading zero keeps it positive as a
        // two's-complement value, which BigInteger confirms.
        assertArrayEquals(new byte[]{2, 2, 0, (byte) 200}, encoded);
        assertEquals(200, new java.math.BigInteger(Arrays.copyOfRange(encoded, 2, encoded.length)).intValue());
    }

    @Test
    public void tlvContainerTakesTheNameApart() throws Exception {
        byte[] name = new X500Principal("CN=Hong,OU=Bank,OU=Personal,O=Test,C=KR").getEncoded();
        TlvContainer container = new TlvContainer(name, 0);
        // The three getters return the CN, O and C values; the two OU entries are counted in
        // itemCount.
        assertEquals("Hong", new String(container.getSignature()));
        assertEquals("Test", new String(container.getEncodedKey()));
        assertEquals("KR", new String(container.getHash()));
        assertEquals(2, container.itemCount);
        // getVersion returns the length of the whole encoded name.
        assertEquals(name.length, container.getVersion());
    }

    @Test
    public void tlvContainerTextFormHoldsTheValues() throws Exception {
        byte[] name = new X500Principal("CN=Hong,OU=Bank,O=Test,C=KR").getEncoded();
        String text = new String(new TlvContainer(name, 0).getEncoded());
        // The text form joins the four attribute values with commas.
        assertEquals("Hong,Bank,Test,KR", text);
    }

    @Test
    public void fileUtilCountsDaysBetweenDates() {
        // 2025 isn't a leap year, so 28 February to 1 March is one day.
        assertEquals(1, FileUtil.compareDates("250228".getBytes(), "250301".getBytes()));
        assertEquals(1, FileUtil.compareDates("241231".getBytes(), "250101".getBytes()));
        // 2024 is a leap year, so its first day to the next year's first day is 366 days.
        assertEquals(366, FileUtil.compareDates("240101".getBytes(), "250101".getBytes()));
    }

    @Test
    public void cryptoRecordShiftsTheDateByNineHours() {
        CryptoRecord record = new CryptoRecord();
        record.primaryDate = "251015030000Z".getBytes();
        // 03:00 plus nine hours is 12:00 on the same day, so the date stays 15 October 2025.
        assertEquals("20251015", record.getFormattedField(1));
        // Into the next month and year; the zero padding is a hidden string (empty here)
        record.primaryDate = "251231200000Z".getBytes();
        // 20:00 on 31 December 2025 plus nine hours is 05:00 on 1 January 2026.
        assertEquals("202611", record.getFormattedField(1));
    }

    @Test
    public void tlvReaderMeasuresNestedStructures() throws Exception {
        BerCodec ber = new BerCodec();
        byte[] oid = Identifiers.ITEM_MARKER;
        byte[] value = ber.encodeWithTag(BerCodec.TAG_IA5_STRING, "x".getBytes());
        // The value sits four sequences deep: whole, element, the wrapper and inner.
        byte[] inner = ber.encodeSequence(concat(oid, value));
        byte[] element = ber.encodeSequence(concat(oid, ber.encodeSequence(inner)));
        byte[] whole = ber.encodeSequence(element);
        // The reader's total must cover the outer header plus all of the nested content.
        assertEquals(whole.length, new TlvReader(whole).totalLength);
    }

    @Test
    public void hexCodecRoundTrip() {
        byte[] data = {0, 15, (byte) 0xAB, 127};
        assertEquals("000FAB7F", HexCodec.bytesToUpperHex(data));
        assertEquals("000fab7f", HexCodec.bytesToLowerHex(data));
        // Parsing accepts mixed-case digits.
        assertArrayEquals(data, HexCodec.hexToBytes("000fAB7f"));
        // An odd number of hex digits yields null.
        assertNull(HexCodec.hexToBytes("abc"));
    }

    @Test
    public void randomBytesAdvancesBetweenBlocks() {
        RandomBytes random = new RandomBytes();
        byte[] first = random.nextBytes(20);
        // A second call on the same generator must give a different block.
        byte[] second = random.nextBytes(20);
        assertFalse(Arrays.equals(first, second));
        byte[] long1 = new RandomBytes().nextBytes(40);
        // Within a single 40-byte request, the two 20-byte halves must differ.
        assertFalse(Arrays.equals(Arrays.copyOf(long1, 20), Arrays.copyOfRange(long1, 20, 40)));
        // each generator starts from its own seed, so keys and nonces differ between messages
        assertFalse(Arrays.equals(new RandomBytes().nextBytes(16), new RandomBytes().nextBytes(16)));
    }

    /**
     * Returns a followed by b in a new array.
     */
    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
