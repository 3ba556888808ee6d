/*
 * Builds and parses layered BER/DER envelopes around data. On the encoding side, a random 16-byte
 * content key and a random 16-byte IV are made. The content is padded and encrypted with
 * BlockCipher under that key and IV. The IV is encrypted with the public values of a CryptoRecord.
 * An optional signature path signs a string and runs a private-key operation over it. Decoding
 * takes the reverse path: decodeEnvelope, measureEnvelope, readSection and measureRecord recover
 * the IV using the static key from loadPrivateKey, then readBody and readKeyBlock recover the key,
 * and decryptBody leaves the plaintext in decoded. The key and iv fields carry state between these
 * steps, so the call order inside each builder matters.
 */
package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

/**
 * Instances are stateful: key and iv are written by one step and read by a later one, and decoded,
 * result and elapsedMillis hold outputs of the last decode or timed call.
 */
public class PacketCrypto {
    /**
     * Static, so it is shared by every instance; it is null until loadPrivateKey runs, and readIv
     * throws while it is null.
     */
    private static PrivateKeyParser keyMaterial;
    public BerCodec berCodec;
    /**
     * Wall-clock time of the signData call in encryptTimed only; it is left at 0 until that method
     * reaches the signing step.
     */
    public long elapsedMillis = 0;
    /**
     * Set to 16 random bytes by encryptWithRandomIv, or recovered by readIv; padAndEncrypt and
     * decryptBody read it.
     */
    private byte[] iv = null;
    /**
     * Set to 16 random bytes by generateKeyBlock, or copied out by readKeyBlock; padAndEncrypt and
     * decryptBody read it.
     */
    private byte[] key = null;

    /**
     * Any nonzero value makes assembleMessage include its second argument under context tag [0];
     * no other method reads it.
     */
    public int optionalPartEnabled = 1;
    public CryptoResult result;
    /**
     * Plaintext left by decryptBody with its padding removed; decodeEnvelope returns this field,
     * not a value computed by its own calls.
     */
    public byte[] decoded;

    public PacketCrypto() {
        berCodec = new BerCodec();
    }

    public void loadPrivateKey(byte[] bArr) throws CryptoException {
        keyMaterial = new PrivateKeyParser(bArr);
    }

    /**
     * Output is SEQUENCE { INTEGER 0, SET{record from bArr2}, body from bArr }. encryptSimple must
     * run before encryptWithIv because it sets iv, which padAndEncrypt then uses; swapping the two
     * would encrypt with a stale or null IV.
     */
    public byte[] encryptPair(byte[] bArr, byte[] bArr2) throws CryptoException {
        byte[] encodeVersion = encodeVersion(0);
        byte[] encryptSimple = encryptSimple(bArr2);
        byte[] encryptWithIv = encryptWithIv(bArr);
        // Offsets of the parts: with a 3-byte version and a 100-byte simple part, the body is
        // copied from offset 103.
        int length = 0 + encodeVersion.length;
        int length2 = length + encryptSimple.length;
        byte[] bArr3 = new byte[length2 + encryptWithIv.length];
        System.arraycopy(encodeVersion, 0, bArr3, 0, encodeVersion.length);
        System.arraycopy(encryptSimple, 0, bArr3, 0 + encodeVersion.length, encryptSimple.length);
        System.arraycopy(encryptWithIv, 0, bArr3, length2, encryptWithIv.length);
        return berCodec.encodeSequence(bArr3);
    }

    /**
     * Output is SEQUENCE { INTEGER 1, record parts of bArr2, headerTag, separator, OCTET STRING of
     * bArr processed with the private key bArr3 }.
     */
    public byte[] encryptBlock(byte[] bArr, byte[] bArr2, byte[] bArr3) throws CryptoException {
        byte[] encodeHeader = encodeHeader();
        byte[] encryptParts = encryptParts(bArr2);
        byte[] bArr4 = CryptoConstants.headerTag;
        byte[] bArr5 = CryptoConstants.separator;
        byte[] processWithKey = processWithKey(bArr, bArr3);

        int length = 0 + encodeHeader.length;
        int length2 = length + encryptParts.length;
        int length3 = length2 + bArr4.length;
        int length4 = length3 + bArr5.length;
        byte[] bArr6 = new byte[length4 + processWithKey.length];
        System.arraycopy(encodeHeader, 0, bArr6, 0, encodeHeader.length);
        System.arraycopy(encryptParts, 0, bArr6, 0 + encodeHeader.length, encryptParts.length);
        System.arraycopy(bArr4, 0, bArr6, length2, bArr4.length);
        System.arraycopy(bArr5, 0, bArr6, length3, bArr5.length);
        System.arraycopy(processWithKey, 0, bArr6, length4, processWithKey.length);
        return berCodec.encodeSequence(bArr6);
    }

    /**
     * Parses bArr2 as a new private key on every call instead of using the static keyMaterial,
     * runs encryptPrivate over bArr, and wraps the output as an OCTET STRING.
     */
    public byte[] processWithKey(byte[] bArr, byte[] bArr2) throws CryptoException {
        PrivateKeyParser privateKeyParser = new PrivateKeyParser(bArr2);
        PaddedRsaCodec paddedRsaCodec = new PaddedRsaCodec();

        byte[] encryptPrivate = paddedRsaCodec.encryptPrivate(privateKeyParser, bArr);
        return berCodec.encodeOctetString(encryptPrivate);
    }

    public byte[] encryptSimple(byte[] bArr) throws CryptoException {
        return berCodec.encodeSet(encryptRecord(bArr));
    }

    /**
     * Writes SEQUENCE { INTEGER 0, parts, separator, encrypted IV }; measureRecord reads back this
     * same order.
     */
    public byte[] encryptRecord(byte[] bArr) throws CryptoException {
        byte[] encodeVersion = encodeVersion(0);
        byte[] encryptParts = encryptParts(bArr);
        byte[] bArr2 = CryptoConstants.separator;
        byte[] encryptWithRandomIv = encryptWithRandomIv(bArr);

        int length = encodeVersion.length + 0;
        int length2 = length + encryptParts.length;
        int length3 = length2 + bArr2.length;
        byte[] bArr3 = new byte[length3 + encryptWithRandomIv.length];

        System.arraycopy(encodeVersion, 0, bArr3, 0, encodeVersion.length);
        System.arraycopy(encryptParts, 0, bArr3, 0 + encodeVersion.length, encryptParts.length);
        System.arraycopy(bArr2, 0, bArr3, length2, bArr2.length);
        System.arraycopy(encryptWithRandomIv, 0, bArr3, length3, encryptWithRandomIv.length);

        return berCodec.encodeSequence(bArr3);
    }

    /**
     * Replaces the iv field with fresh random bytes on each call, so the IV returned here
     * encrypted is the one later used by padAndEncrypt.
     */
    public byte[] encryptWithRandomIv(byte[] bArr) throws CryptoException {
        IntArrayParser intArrayParser;
        iv = new RandomBytes().nextBytes(16);
        intArrayParser = new CryptoRecord(bArr).toIntArray();
        return berCodec.encodeOctetString(new PaddedRsaCodec().encryptPublic(intArrayParser, iv));
    }

    /**
     * The record's data bytes and storedG bytes are joined end to end inside one SEQUENCE, with no
     * boundary between them.
     */
    public byte[] encryptParts(byte[] bArr) throws CryptoException {
        CryptoRecord cryptoRecord = new CryptoRecord(bArr);
        byte[] dataBytes = cryptoRecord.getDataBytes();
        byte[] storedG = cryptoRecord.getStoredG();

        byte[] bArr2 = new byte[dataBytes.length + storedG.length];
        System.arraycopy(dataBytes, 0, bArr2, 0, dataBytes.length);
        System.arraycopy(storedG, 0, bArr2, dataBytes.length, storedG.length);
        return berCodec.encodeSequence(bArr2);
    }

    /**
     * Output is SEQUENCE { bodyPrefix, key block, [0] ciphertext }, the layout readBody checks.
     * generateKeyBlock must come first because it sets key before padAndEncrypt uses it.
     */
    public byte[] encryptWithIv(byte[] bArr) throws CryptoException {
        byte[] bArr2 = CryptoConstants.bodyPrefix;
        byte[] generateKeyBlock = generateKeyBlock();
        byte[] padAndEncrypt = padAndEncrypt(bArr);

        int length = bArr2.length + 0;
        int length2 = length + generateKeyBlock.length;
        byte[] bArr3 = new byte[length2 + padAndEncrypt.length];

        System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
        System.arraycopy(generateKeyBlock, 0, bArr3, 0 + bArr2.length, generateKeyBlock.length);
        System.arraycopy(padAndEncrypt, 0, bArr3, length2, padAndEncrypt.length);

        return berCodec.encodeSequence(bArr3);
    }

    public byte[] padAndEncrypt(byte[] bArr) throws CryptoException {
        // This always adds 1 to 16 bytes. A 20-byte input gets 12 bytes of value 12 (32 total); a
        // 32-byte input gets a full block of 16 (48 total); an empty input becomes 16 bytes of
        // value 16.
        int length = 16 - (bArr.length % 16);
        int length2 = bArr.length + length;
        byte[] bArr2 = new byte[length2];

        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);

        // Every padding byte holds the padding length
        for (int i2 = bArr.length; i2 < length2; i2++) {
            bArr2[i2] = (byte) length;
        }

        // Uses the key and iv fields, so both must already be set by generateKeyBlock and
        // encryptWithRandomIv.
        byte[] encrypt = new BlockCipher().encrypt(bArr2, key, iv);

        // Read back by decryptBody through readContextTag.
        return berCodec.encodeContextTag(encrypt, (byte) 0);
    }

    /**
     * Overwrites key with new random bytes and returns SEQUENCE { keyTag, OCTET STRING key },
     * which readKeyBlock parses.
     */
    public byte[] generateKeyBlock() {
        byte[] bArr = CryptoConstants.keyTag;
        key = new RandomBytes().nextBytes(16);
        byte[] encodeOctets = berCodec.encodeOctetString(key);
        byte[] bArr2 = new byte[bArr.length + encodeOctets.length];

        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        int length = 0 + bArr.length;
        System.arraycopy(encodeOctets, 0, bArr2, length, encodeOctets.length);

        return berCodec.encodeSequence(bArr2);
    }

    /**
     * str.getBytes() runs before the null checks and uses the platform default charset, so a null
     * str throws NullPointerException rather than CryptoException. The other arguments are checked
     * in order, and the first null one decides which exception is thrown.
     */
    public byte[] encryptTimed(byte[] bArr, byte[] bArr2, byte[] bArr3, String str) throws CryptoException {
        byte[] strBytes = str.getBytes();
        byte[] bArr4;
        if (bArr == null) {
            throw new CryptoException(AutoConnections.decode(""));
        } else if (bArr2 == null) {
            throw new CryptoException(MessageDecoder.decode(""));
        } else if (bArr3 == null) {
            throw new CryptoException(AutoConnections.decode(""));
        } else {
            SignatureProcessor signatureProcessor = new SignatureProcessor();
            long currentTimeMillis = System.currentTimeMillis();
            // Signs the bytes of str with bArr3; the signature goes to encryptWithPrefix as its
            // third argument.
            bArr4 = signatureProcessor.signData(bArr3, strBytes);
            elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            // This is the only place result is set, so getResultOrThrow fails until a timed call
            // gets this far.
            result = signatureProcessor.getLastResult();
            return encryptWithPrefix(bArr, bArr2, bArr4);
        }

    }

    public void disableOptional() {
        optionalPartEnabled = 0;
    }

    public void enableOptional() {
        optionalPartEnabled = 1;
    }

    /**
     * Output is SEQUENCE { markerTag, [0] constructed { encryptPair } }, the exact layout
     * decodeEnvelope expects.
     */
    public byte[] encryptKeyed(byte[] bArr, byte[] bArr2) throws CryptoException {
        if (bArr == null) {
            throw new CryptoException(MessageDecoder.decode(""));
        } else if (bArr2 == null) {
            throw new CryptoException(AutoConnections.decode(""));
        } else {
            byte[] bArr3 = CryptoConstants.markerTag;
            byte[] encryptPair = encryptPair(bArr, bArr2);
            byte[] encodeConstructedTag = berCodec.encodeConstructedTag(encryptPair, (byte) 0);
            byte[] bArr4 = new byte[bArr3.length + encodeConstructedTag.length];
            System.arraycopy(bArr3, 0, bArr4, 0, bArr3.length);
            System.arraycopy(encodeConstructedTag, 0, bArr4, 0 + bArr3.length, encodeConstructedTag.length);

            return berCodec.encodeSequence(bArr4);
        }
    }

    /**
     * Same shape as encryptKeyed, but with recordTag and the signed message built by
     * assembleMessage.
     */
    public byte[] encryptWithPrefix(byte[] bArr, byte[] bArr2, byte[] bArr3) throws CryptoException {
        byte[] bArr4 = CryptoConstants.recordTag;
        byte[] assembleMessage = assembleMessage(bArr, bArr2, bArr3);
        byte[] encodeConstructedTag = berCodec.encodeConstructedTag(assembleMessage, (byte) 0);
        byte[] bArr5 = new byte[bArr4.length + encodeConstructedTag.length];
        System.arraycopy(bArr4, 0, bArr5, 0, bArr4.length);
        System.arraycopy(encodeConstructedTag, 0, bArr5, 0 + bArr4.length, encodeConstructedTag.length);

        return berCodec.encodeSequence(bArr5);
    }

    /**
     * Output is SEQUENCE { INTEGER 1, fixed SET prefix, wrapped bArr, optional [0] bArr2, SET of
     * the encrypted block }.
     */
    public byte[] assembleMessage(byte[] bArr, byte[] bArr2, byte[] bArr3) throws CryptoException {
        byte[] encodeHeader = encodeHeader();
        byte[] encodePrefix = encodePrefix();
        byte[] wrapWithPrefix = wrapWithPrefix(bArr);
        byte[] bArr4 = null;
        int length = 0;

        // When the flag is zero, bArr4 stays null and length stays 0, so no space is reserved for
        // it.
        if (optionalPartEnabled != 0) {
            bArr4 = berCodec.encodeConstructedTag(bArr2, (byte) 0);
            length = bArr4.length;
        }

        // bArr2 is passed here whatever the flag says.
        byte[] encodeBlockSet = encodeBlockSet(bArr, bArr2, bArr3);

        int length2 = encodeHeader.length + 0;
        int length3 = length2 + encodePrefix.length;
        int length4 = length3 + wrapWithPrefix.length;
        // With the optional part absent, length5 equals length4, so the block set starts right
        // after the wrapped content.
        int length5 = length4 + length;

        byte[] bArr5 = new byte[length5 + encodeBlockSet.length];
        System.arraycopy(encodeHeader, 0, bArr5, 0, encodeHeader.length);
        System.arraycopy(encodePrefix, 0, bArr5, 0 + encodeHeader.length, encodePrefix.length);
        System.arraycopy(wrapWithPrefix, 0, bArr5, length3, wrapWithPrefix.length);

        // This branch chooses the copy offsets: with the optional part present, the block set
        // lands after it at length5; otherwise it lands at length4.
        if (length != 0) {
            System.arraycopy(bArr4, 0, bArr5, length4, bArr4.length);
            System.arraycopy(encodeBlockSet, 0, bArr5, length5, encodeBlockSet.length);
        } else {
            System.arraycopy(encodeBlockSet, 0, bArr5, length4, encodeBlockSet.length);
        }

        return berCodec.encodeSequence(bArr5);
    }

    public byte[] encodeBlockSet(byte[] bArr, byte[] bArr2, byte[] bArr3) throws CryptoException {
        return berCodec.encodeSet(encryptBlock(bArr, bArr2, bArr3));
    }

    public byte[] encodeHeader() {
        return encodeVersion(1);
    }

    /**
     * The length byte is fixed, so the SET is well formed only if headerTag is exactly 11 bytes
     * long.
     */
    public byte[] encodePrefix() {
        byte[] bArr = CryptoConstants.headerTag;
        byte[] bArr2 = new byte[bArr.length + 2];

        // SET tag (0x31) with a fixed length of 11
        bArr2[0] = 49;
        bArr2[1] = 11;

        System.arraycopy(bArr, 0, bArr2, 2, bArr.length);

        return bArr2;
    }

    /**
     * Output is SEQUENCE { bodyPrefix, [0] constructed { OCTET STRING bArr } }, with the content
     * left unencrypted.
     */
    public byte[] wrapWithPrefix(byte[] bArr) {
        byte[] bArr2 = CryptoConstants.bodyPrefix;
        byte[] encodeOctets = berCodec.encodeOctetString(bArr);
        byte[] encodeConstructedTag = berCodec.encodeConstructedTag(encodeOctets, (byte) 0);

        byte[] bArr3 = new byte[bArr2.length + encodeConstructedTag.length];
        System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
        System.arraycopy(encodeConstructedTag, 0, bArr3, 0 + bArr2.length, encodeConstructedTag.length);

        return berCodec.encodeSequence(bArr3);
    }

    /**
     * The outer SEQUENCE header, markerTag and tag [0] are read first, then measureEnvelope walks
     * the inner structure. The byte counts it returns are only used for offsets; the plaintext
     * comes back through the decoded field.
     */
    public byte[] decodeEnvelope(byte[] bArr) throws CryptoException {
        BerElement readSequence = berCodec.readSequence(bArr, 0);
        // readMarker either returns the marker's length or throws, so read is the offset just past
        // the header and marker.
        int read = 0 + readSequence.bytesRead + readMarker(bArr, 0 + readSequence.bytesRead);

        BerElement readContextTag = berCodec.readContextTag(bArr, read);
        // Any tag number other than 0 is rejected before decryption starts.
        if (readContextTag.tagNumber == 0) {
            measureEnvelope(bArr, read + readContextTag.bytesRead);

            return decoded;
        } else {
            throw new CryptoException(MessageDecoder.decode(""));
        }
    }

    /**
     * Returns the bytes consumed from i2; as a side effect, readIv sets the iv field.
     */
    public int measureRecord(byte[] bArr, int i2) throws CryptoException {
        BerElement readSequence = berCodec.readSequence(bArr, i2);
        int read = i2 + readSequence.bytesRead;
        // The leading INTEGER must be 0, matching what encryptRecord writes.
        int read2 = read + readAndCheckState(bArr, read, 0);
        // The parts SEQUENCE is skipped whole, without its content being checked.
        int read3 = read2 + readLength(bArr, read2);

        byte[] bArr2 = CryptoConstants.separator;
        // compareRange returns 0 on a match here, so any other value means the separator is
        // missing.
        if (berCodec.compareRange(bArr, read3, bArr2, 0, bArr2.length) != 0) {
            throw new CryptoException(AutoConnections.decode(""));
        }

        return (read3 + bArr2.length + readIv(bArr, read3 + bArr2.length)) - i2;
    }

    /**
     * Skips a full SEQUENCE: a 2-byte header with 40 content bytes returns 42.
     */
    public int readLength(byte[] bArr, int i2) throws CryptoException {
        BerElement readSequence = berCodec.readSequence(bArr, i2);
        return (i2 + readSequence.bytesRead + readSequence.contentLength) - i2;
    }

    public int readIv(byte[] bArr, int i2) throws CryptoException {
        BerElement readOctetString = berCodec.readOctetString(bArr, i2);
        int read = i2 + readOctetString.bytesRead;

        if (keyMaterial == null) {
            throw new CryptoException(MessageDecoder.decode(""));
        }

        // Recovers the IV with the private key that loadPrivateKey stored.
        iv = new PaddedRsaCodec().decryptPrivate(keyMaterial, readOctetString.content);
        return read - i2;
    }

    /**
     * Returns only the encoded size of the INTEGER; its value is discarded.
     */
    public int readTagLength(byte[] bArr, int i2) throws CryptoException {
        BerElement readInteger = berCodec.readInteger(bArr, i2);
        return (i2 + readInteger.bytesRead) - i2;
    }

    public int readMarker(byte[] bArr, int i2) throws CryptoException {
        byte[] bArr2 = CryptoConstants.markerTag;
        if (berCodec.compareRange(bArr, i2, bArr2, 0, bArr2.length) == 0) {
            return (i2 + bArr2.length) - i2;
        }

        throw new CryptoException(AutoConnections.decode(""));
    }

    /**
     * Returns the INTEGER's value, not the number of bytes read.
     */
    public int readTagValue(byte[] bArr, int i2) throws CryptoException {
        return berCodec.readInteger(bArr, i2).intValue;
    }

    /**
     * Returns the encoded size of the INTEGER only if its value equals i3; for example, bytes 02
     * 01 00 checked against 0 return 3.
     */
    public int readAndCheckState(byte[] bArr, int i2, int i3) throws CryptoException {
        BerElement readInteger = berCodec.readInteger(bArr, i2);
        if (readInteger.intValue == i3) {
            return (i2 + readInteger.bytesRead) - i2;
        }

        throw new CryptoException(MessageDecoder.decode(""));
    }

    /**
     * Counts the SET header plus the record inside it.
     */
    public int readSection(byte[] bArr, int i2) throws CryptoException {
        BerElement readSet = berCodec.readSet(bArr, i2);
        return (i2 + readSet.bytesRead + measureRecord(bArr, i2 + readSet.bytesRead)) - i2;
    }

    /**
     * Follows the encryptPair layout: version 0, SET with record, then body; the IV is recovered
     * in readSection before readBody needs it.
     */
    public int measureEnvelope(byte[] bArr, int i2) throws CryptoException {
        BerElement readSequence = berCodec.readSequence(bArr, i2);
        int read = i2 + readSequence.bytesRead;
        int read2 = read + readAndCheckState(bArr, read, 0);
        int read3 = read2 + readSection(bArr, read2);

        return (read3 + readBody(bArr, read3)) - i2;
    }

    /**
     * bodyPrefix must follow the SEQUENCE header directly. readKeyBlock sets key before
     * decryptBody uses it.
     */
    public int readBody(byte[] bArr, int i2) throws CryptoException {
        BerElement readSequence = berCodec.readSequence(bArr, i2);
        int read = i2 + readSequence.bytesRead;

        byte[] bArr2 = CryptoConstants.bodyPrefix;
        if (berCodec.compareRange(bArr, read, bArr2, 0, bArr2.length) == 0) {
            int read2 = read + bArr2.length;
            int read3 = read2 + readKeyBlock(bArr, read2);

            return (read3 + decryptBody(bArr, read3)) - i2;
        }

        throw new CryptoException(AutoConnections.decode(""));
    }

    /**
     * Sets key to a copy of the octet string content, which decryptBody then uses.
     */
    public int readKeyBlock(byte[] bArr, int i2) throws CryptoException {
        BerElement readSequence = berCodec.readSequence(bArr, i2);
        int read = i2 + readSequence.bytesRead;

        byte[] bArr2 = CryptoConstants.keyTag;
        if (berCodec.compareRange(bArr, read, bArr2, 0, bArr2.length) == 0) {
            int read2 = read + bArr2.length;

            BerElement readOctetString = berCodec.readOctetString(bArr, read2);
            int read3 = read2 + readOctetString.bytesRead;
            // Ensures the copy below stays within the returned content array.
            if (readOctetString.contentLength < 0 || readOctetString.content == null
                    || readOctetString.contentLength > readOctetString.content.length) {
                throw new CryptoException(MessageDecoder.decode(""));
            }
            key = new byte[readOctetString.contentLength];

            System.arraycopy(readOctetString.content, 0, key, 0, readOctetString.contentLength);

            return read3 - i2;
        }

        throw new CryptoException(MessageDecoder.decode(""));
    }

    /**
     * Returns only the size of the tag header; the ciphertext length is not added to it.
     */
    public int decryptBody(byte[] bArr, int i2) throws CryptoException {
        BerElement readContextTag = berCodec.readContextTag(bArr, i2);
        int read = i2 + readContextTag.bytesRead;

        int count = readContextTag.contentLength;
        // Keeps the ciphertext copy within bArr even when the stated length is too large.
        if (count < 0 || read < 0 || read > bArr.length || count > bArr.length - read) {
            throw new CryptoException(AutoConnections.decode(""));
        }

        BlockCipher blockCipher = new BlockCipher();
        byte[] bArr2 = new byte[count];
        System.arraycopy(bArr, read, bArr2, 0, count);
        byte[] decrypt = blockCipher.decrypt(bArr2, key, iv);
        if (decrypt == null || decrypt.length == 0) {
            throw new CryptoException(AutoConnections.decode(""));
        }
        // The last byte, read as unsigned, gives the padding length.
        int i3 = decrypt[decrypt.length - 1] & 255;

        // Every padding byte must hold the padding length
        boolean paddingValid = i3 >= 1 && i3 <= 16 && i3 <= decrypt.length;
        // The loop ORs each difference, so all i3 bytes are checked wherever a mismatch falls; a
        // final byte of 4 requires the last four bytes all to be 4.
        if (paddingValid) {
            int diff = 0;
            for (int k = 0; k < i3; k++) {
                diff |= (decrypt[decrypt.length - 1 - k] & 255) ^ i3;
            }
            paddingValid = diff == 0;
        }

        if (paddingValid) {
            // Strips the padding: a 32-byte result ending in 12 leaves 20 bytes.
            decoded = new byte[decrypt.length - i3];
            System.arraycopy(decrypt, 0, decoded, 0, decrypt.length - i3);

            return read - i2;
        } else {
            throw new CryptoException(AutoConnections.decode(""));
        }
    }

    /**
     * Throws until an encryptTimed call has reached its signing step.
     */
    public CryptoResult getResultOrThrow() throws CryptoException {
        CryptoResult cryptoResult = result;
        if (cryptoResult == null) {
            throw new CryptoException(MessageDecoder.decode(""));
        }
        return cryptoResult;
    }

    // DER INTEGER: tag 2, length 1, value
    public byte[] encodeVersion(int i2) {
        // The value is cut to its low 8 bits, so the encoding matches i2 as an INTEGER only for 0
        // through 127; for example, 1 gives 02 01 01.
        byte[] bArr = new byte[3];

        bArr[0] = 2;
        bArr[1] = 1;
        bArr[2] = (byte) i2;

        return bArr;
    }
}
