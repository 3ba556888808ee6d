/*
 * Parses and builds a BER wrapper made of an algorithm SEQUENCE (OID plus parameters) followed by
 * an OCTET STRING of ciphertext, all inside an outer SEQUENCE. Each parse method returns the bytes
 * it consumed, which the caller adds to its running offset. Along the way it records mode, nonce,
 * limit, key and keyMode in fields that decryptPayload and encryptPayload read later, so parsing
 * has to come before decryption. Parsed OIDs are compared with CryptoConstants entries from their
 * third byte on. Mode 13 nests another algorithm identifier and a key field inside its parameters.
 */
package com.dalleria.mvaccine.crypto;

public class KeyExchangeMessage {
    public int mode;
    public int stage;
    /**
     * The default of 1024 is the value buildNonce writes unless parsing or the caller changes it.
     */
    public int limit;
    public BerCodec codec;
    public byte[] nonce;
    public byte[] key;
    public int keyMode;

    public KeyExchangeMessage() {
        this.codec = new BerCodec();
        this.mode = 15;
        this.limit = 1024;
    }

    public int parseAlgorithmId(byte[] key, int offset) throws CryptoException {
        byte[] arrby;
        int n = offset;
        BerElement outer = this.codec.readSequence(key, n);
        n += outer.bytesRead;
        BerElement oidHolder = this.codec.readOid(key, n);
        arrby = oidHolder.content;
        n += oidHolder.bytesRead;
        // The parsed OID must match ID_12 from its third byte on, or parsing stops with an
        // exception.
        if (this.codec.compareRange(arrby, 0, CryptoConstants.ID_12, 2, arrby.length) != 0) {
            throw new CryptoException(ErrorMessages.decodeString(""));
        }
        this.stage = 12;
        // outer.bytesRead covers only the outer header, so the parameters that follow are still
        // inside that sequence and are counted separately.
        int localOffset = n - offset;
        localOffset += this.parseSaltAndIterations(key, n);
        return localOffset;
    }

    /**
     * key is the encoded wrapper, read from offset 0; payload is passed on to the cipher as its
     * key. Returns null when decryption yields null.
     */
    public CryptoResult unwrapResult(byte[] key, byte[] payload) throws CryptoException {
        int n = 0;
        BerElement inner = this.codec.readSequence(key, n);
        n += inner.bytesRead;
        // Must run before decryptPayload, because it sets mode and the nonce, limit, key and
        // keyMode that decryption reads.
        n += this.parseCipherMode(key, n);
        byte[] decrypted = this.decryptPayload(key, n, payload);
        if (decrypted == null) {
            CryptoLog.logDebugWithTag(ErrorMessages.decodeString(""), ErrorMessages.decodeString(""));
            return null;
        }
        return new CryptoResult(decrypted);
    }

    public int parseCipherMode(byte[] key, int offset) throws CryptoException {
        byte[] arrby;
        int n = offset;
        BerElement outer = this.codec.readSequence(key, n);
        n += outer.bytesRead;
        BerElement oidHolder = this.codec.readOid(key, n);
        arrby = oidHolder.content;
        n += oidHolder.bytesRead;
        int localOffset = n - offset;
        int localOffset2;
        // 13 reads a nested key record, while 4 and 15 read an octet string and an integer; any
        // other OID throws.
        if (this.codec.compareRange(arrby, 0, CryptoConstants.ID_13, 2, arrby.length) == 0) {
            this.mode = 13;
            localOffset2 = this.parseKeyRecord(key, n);
            localOffset += localOffset2;
        } else if (this.codec.compareRange(arrby, 0, CryptoConstants.ID_4, 2, arrby.length) == 0) {
            this.mode = 4;
            localOffset2 = this.parseSaltAndIterations(key, n);
            localOffset += localOffset2;
        } else if (this.codec.compareRange(arrby, 0, CryptoConstants.ID_15, 2, arrby.length) == 0) {
            this.mode = 15;
            localOffset2 = this.parseSaltAndIterations(key, n);
            localOffset += localOffset2;
        } else {
            throw new CryptoException(ErrorMessages.decodeString(""));
        }
        return localOffset;
    }

    public int parseKeyField(byte[] key, int start) throws CryptoException {
        byte[] arrby;
        BerElement oidHolder;
        int n;
        n = start;
        BerElement outer = this.codec.readSequence(key, n);
        n += outer.bytesRead;
        oidHolder = this.codec.readOid(key, n);
        arrby = oidHolder.content;
        n += oidHolder.bytesRead;
        // Only the OIDs for modes 4 and 15 are accepted for the inner key; the octet string that
        // follows becomes this.key.
        if (this.codec.compareRange(arrby, 0, CryptoConstants.ID_4, 2, arrby.length) == 0) {
            this.keyMode = 4;
        } else if (this.codec.compareRange(arrby, 0, CryptoConstants.ID_15, 2, arrby.length) == 0) {
            this.keyMode = 15;
        } else {
            throw new CryptoException(ErrorMessages.decodeString(""));
        }
        oidHolder = this.codec.readOctetString(key, n);
        this.key = oidHolder.content;
        n += oidHolder.bytesRead;
        return n - start;
    }

    public int parseKeyRecord(byte[] data, int start) throws CryptoException {
        int n;
        n = start;
        BerElement outer = this.codec.readSequence(data, n);
        n += outer.bytesRead;
        // Layout: SEQUENCE { algorithm identifier (ID_12 with its parameters), key field }.
        n += this.parseAlgorithmId(data, n);
        n += this.parseKeyField(data, n);
        return n - start;
    }

    /**
     * Example: 30 0E 04 08 <8 bytes> 02 02 04 00 gives 2 + 10 + 4 = 16 consumed, with limit 1024.
     */
    public int parseSaltAndIterations(byte[] data, int start) throws CryptoException {
        int n;
        n = start;
        BerElement outer = this.codec.readSequence(data, n);
        n += outer.bytesRead;
        BerElement salt = this.codec.readOctetString(data, n);
        this.nonce = salt.content;
        n += salt.bytesRead;
        BerElement iterations = this.codec.readInteger(data, n);
        this.limit = iterations.intValue;
        n += iterations.bytesRead;
        return n - start;
    }

    public byte[] buildMessage(byte[] input, byte[] key, byte[] extra) throws CryptoException {
        byte[] arrby;
        byte[] arrby2;
        byte[] arrby3;
        // Must run before encryptPayload, because buildNonce inside it replaces this.nonce with
        // the bytes that encryption then uses.
        arrby = this.buildIdentifier();
        byte[] computed = new CryptoResult().computeMac(input, extra);
        byte[] payload = this.encryptPayload(computed, key);
        arrby2 = new byte[arrby.length + payload.length];
        System.arraycopy(arrby, 0, arrby2, 0, arrby.length);
        System.arraycopy(payload, 0, arrby2, arrby.length, payload.length);
        // The result is SEQUENCE { identifier, OCTET STRING }, the same shape unwrapResult reads.
        arrby3 = this.codec.encodeSequence(arrby2);
        return arrby3;
    }

    public byte[] buildIdentifier() throws CryptoException {
        byte[] arrby;
        byte[] arrby2;
        byte[] arrby3;
        // ID_15 goes in unchanged, with no tag added here, whatever the current mode.
        arrby = CryptoConstants.ID_15;
        arrby2 = this.buildNonce();
        arrby3 = new byte[arrby.length + arrby2.length];
        System.arraycopy(arrby, 0, arrby3, 0, arrby.length);
        System.arraycopy(arrby2, 0, arrby3, arrby.length, arrby2.length);
        return this.codec.encodeSequence(arrby3);
    }

    public byte[] buildNonce() throws CryptoException {
        byte[] arrby;
        byte[] arrby2;
        byte[] arrby3;
        byte[] arrby4;
        byte[] arrby5;
        RandomBytes randomBytes = new RandomBytes();
        // Eight fresh random bytes are both stored and encoded, so the written nonce matches the
        // one used to encrypt.
        this.nonce = arrby = randomBytes.nextBytes(8);
        arrby2 = this.codec.encodeOctetString(arrby);
        // encodeInteger returns an empty array for 0, so a limit of 0 leaves no integer element in
        // the output.
        arrby3 = this.codec.encodeInteger(this.limit);
        arrby4 = new byte[arrby2.length + arrby3.length];
        System.arraycopy(arrby2, 0, arrby4, 0, arrby2.length);
        System.arraycopy(arrby3, 0, arrby4, arrby2.length, arrby3.length);
        arrby5 = this.codec.encodeSequence(arrby4);
        return arrby5;
    }

    public byte[] encryptPayload(byte[] data, byte[] key) throws CryptoException {
        SeededCipher seeded = new SeededCipher();
        // Uses the current nonce and limit, so buildNonce or parsing must have set them first.
        byte[] encrypted = seeded.encryptAndWipe(data, key, this.nonce, this.limit);
        return this.codec.encodeOctetString(encrypted);
    }

    public byte[] decryptPayload(byte[] input, int start, byte[] key) throws CryptoException {
        BerElement octetString = this.codec.readOctetString(input, start);
        byte[] ciphertext = octetString.content;
        SeededCipher seeded;
        // Modes 4 and 15 decrypt with a plain SeededCipher. Mode 13 seeds the cipher with the
        // parsed key, uses keyMode and calls decryptChecked. Any other mode throws.
        if (this.mode == 4 || this.mode == 15) {
            CryptoLog.logDebugWithTag(ErrorMessages.decodeString(""),
                    ErrorMessages.decodeString(""));
            seeded = new SeededCipher();
            seeded.setMode(this.mode);
            return seeded.decrypt(ciphertext, key, this.nonce, this.limit);
        }
        if (this.mode == 13) {
            CryptoLog.logDebugWithTag(ErrorMessages.decodeString(""),
                    ErrorMessages.decodeString(""));
            seeded = new SeededCipher(this.key);
            seeded.setMode(this.keyMode);
            return seeded.decryptChecked(ciphertext, key, this.nonce, this.limit);
        }
        throw new CryptoException(ErrorMessages.decodeString(""));
    }

    public byte[] encryptPayload(byte[] data, byte[] key, int mode) throws CryptoException {
        // The mode is stored, but buildMessage still writes the ID_15 identifier and passes null
        // as the extra input.
        this.mode = mode;
        return this.buildMessage(data, key, null);
    }

    public void setMode(int n) {
        this.mode = n;
    }

    public int getMode() {
        return this.mode;
    }
}
