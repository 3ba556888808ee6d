/*
 * Runs the server side of a record-layer handshake, then encrypts and authenticates one session's
 * messages. Constructing the object loads a certificate and a password-protected private key into
 * static fields, once per process. An incoming request goes to decodeRecord: if the request's
 * certificate digest does not match, the certificate record is returned; otherwise the request's
 * secret is decrypted with the private key and buildHandshake derives six key and IV arrays. After
 * that, wrapRecord seals outgoing payloads with the client keys and decryptRecord opens incoming
 * ones with the server keys, each side keeping its own sequence counter.
 */
package com.dalleria.mvaccine.crypto;

import java.io.IOException;

public final class SecureChannel {

    public static final String placeholderF = "";

    public static final String placeholderC = "";

    /**
     * Fresh random bytes, randomLength long, chosen by each buildHandshake; wrapRecord writes them
     * into every record and decryptRecord requires an exact byte-for-byte match.
     */
    public byte[] sessionToken;
    /**
     * Three bytes copied from the request by parseHeader, which only accepts 1, 33, 0; repeated
     * unchanged in the handshake reply.
     */
    public byte[] protocolVersion;
    /**
     * Peer identifier taken from the request; parseHeader rejects lengths above 32 bytes, and it
     * is echoed in both reply record types.
     */
    public byte[] peerId;
    /**
     * Value parseHeader decrypts from the request; buildHandshake uses it as the HMAC key that
     * starts key derivation.
     */
    public byte[] sessionSecret;
    public byte[] scratch;
    /**
     * The six arrays from here to clientIv are slices of the 104 bytes expanded in buildHandshake;
     * server ones check and decrypt incoming records, client ones seal outgoing ones.
     */
    public byte[] serverMacKey;
    public byte[] clientMacKey;
    public byte[] serverAesKey;
    public byte[] clientAesKey;
    public byte[] serverIv;
    public byte[] clientIv;
    /**
     * Incremented before use, so the first record after a handshake carries 1; buildHandshake
     * resets it to 0.
     */
    public int sendSequence;
    /**
     * Highest sequence accepted so far; decryptRecord rejects any record whose sequence is not
     * strictly larger.
     */
    public int receiveSequence;
    public BerCodec verifier = new BerCodec();

    /**
     * Static, so the token length set here applies to handshakes of every instance; it starts at
     * 20.
     */
    public static int randomLength = 0x14;
    /**
     * Static flag: once set, initialize returns at once for every later instance, and the
     * certificate and key from the first successful construction stay in use.
     */
    public static boolean initialized = false;
    /**
     * System property read once at class load and inserted between the base name and the file
     * suffix by the two-argument constructor.
     */
    public static final String platformSuffix = System.getProperty(IntArrayParser.decode(""));

    /**
     * These three static fields are shared by all instances; the one named publicKey holds the
     * parsed private key that parseHeader passes to decryptPrivate.
     */
    private static byte[] rawCertificate = null;
    private static byte[] certificateDigest = null;
    private static PrivateKeyParser publicKey = null;

    public SecureChannel(final String certName, final String keyName, final String password) throws IOException, CryptoException {
        initialize(certName, keyName, password);
    }

    /**
     * Builds both paths from one base name: base + platformSuffix + placeholderF for the
     * certificate, base + platformSuffix + placeholderC for the key.
     */
    public SecureChannel(final String baseName, final String password) throws IOException, CryptoException {
        this(baseName + platformSuffix + placeholderF, baseName + platformSuffix + placeholderC, password);
    }

    public void initialize(final String certPath, final String keyPath, final String password) throws IOException, CryptoException {

        // initialized is only set after every step succeeds, so a failed load leaves it false and
        // a later construction tries again.
        if (initialized) return;

        rawCertificate = FileUtil.readFile(certPath);

        final byte[] privateKeyEncrypted = FileUtil.readFile(keyPath);
        SignatureProcessor signatureProcessor = new SignatureProcessor();
        // signDataString turns the encrypted key file and password into DER bytes; null aborts
        // here, after rawCertificate has already been replaced.
        final byte[] privateKeyDER = signatureProcessor.signDataString(privateKeyEncrypted, password);

        if (privateKeyDER == null) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        setPrivateKey(privateKeyDER);


        // Kept for parseHeader, which compares it with 20 bytes inside each request.
        certificateDigest = sha1(rawCertificate);

        initialized = true;
    }

    public String wrapText(final byte[] payload) throws IOException, CryptoException {

        byte[] securePayload = wrapRecord(payload);
        securePayload = Base64Codec.encode(securePayload);

        return new String(securePayload);
    }

    public String decodeText(final String encoded) throws IOException, CryptoException {

        byte[] decoded = Base64Codec.decode(encoded);
        decoded = decodeRecord(decoded);
        // The result is Base64 again, so the caller gets either the certificate record or the
        // handshake reply as text.
        decoded = Base64Codec.encode(decoded);

        return new String(decoded);
    }

    public byte[] wrapRecord(byte[] payload) throws IOException, CryptoException {

        if ((payload == null) || (payload.length == 0)) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        // The inner length field is two bytes; this bound keeps payloads below 32768.
        if (payload.length >= 0x8000) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        // Payload
        //  0–3   sequence number (big-endian)
        //  4–5   length (big-endian)
        //  6–n   actual payload
        // +      padding (PKCS#7)
        int dataLength = payload.length + 6;
        // Padding is always 1 to 16 bytes: a 10-byte payload gives dataLength 16 and sixteen bytes
        // of value 16, a 9-byte payload gives 15 and one byte of value 1.
        int paddingLength = 16 - (dataLength % 16);
        byte[] finalPayload = new byte[dataLength + paddingLength];

        finalPayload[0] = (byte) ((++sendSequence >> 24) & 0xff);
        finalPayload[1] = (byte) ((sendSequence >> 16) & 0xff);
        finalPayload[2] = (byte) ((sendSequence >> 8) & 0xff);
        finalPayload[3] = (byte) (sendSequence & 0xff);
        finalPayload[4] = (byte) ((payload.length >> 8) & 0xff);
        finalPayload[5] = (byte) (payload.length & 0xff);

        System.arraycopy(payload, 0, finalPayload, 6, payload.length);

        for (int i = 0; i < paddingLength; i++) {
            finalPayload[payload.length + 6 + i] = (byte) paddingLength;
        }

        BlockCipher blockCipher = new BlockCipher();
        byte[] encrypted = blockCipher.encrypt(finalPayload, clientIv, clientAesKey);

        // Record: 5-byte header, token length byte, token, 2-byte ciphertext length, ciphertext,
        // 20-byte HMAC; a 20-byte token and 32-byte ciphertext give 80 bytes.
        byte[] mac = new byte[1 + 1 + 1 + 2 + 1 + sessionToken.length + 2 + encrypted.length + 0x14];

        mac[5] = (byte) sessionToken.length;
        System.arraycopy(sessionToken, 0, mac, 6, sessionToken.length);
        mac[6 + sessionToken.length] = (byte) ((encrypted.length >> 8) & 0xff);
        mac[7 + sessionToken.length] = (byte) (encrypted.length & 0xff);

        System.arraycopy(encrypted, 0, mac, 8 + sessionToken.length, encrypted.length);

        // The MAC covers everything from offset 5 to the end of the ciphertext, leaving out the
        // 5-byte header; in the 80-byte example that is 55 bytes.
        byte[] macData = new byte[1 + sessionToken.length + 2 + encrypted.length];
        System.arraycopy(mac, 5, macData, 0, macData.length);

        byte[] digest = hmac(clientMacKey, macData);
        System.arraycopy(digest, 0, mac, 8 + sessionToken.length + encrypted.length, 0x14);

        // The header goes in last because its length field is the total size minus 5, 75 in the
        // example above.
        mac[0x0] = 0x3;
        mac[0x1] = 0x2;
        mac[0x2] = 0x0;
        mac[0x3] = (byte) (((mac.length - 5) >> 8) & 0xff);
        mac[0x4] = (byte) (((mac.length - 5)) & 0xff);

        return mac;
    }

    public byte[] decodeRecord(final byte[] data) throws IOException, CryptoException {

        // parseHeader returns -100 only when the request's certificate digest differs from ours;
        // in that case no session state is derived.
        if (parseHeader(data) == -100) {
            return buildCertificateRecord();
        }
        return buildHandshake(data);
    }

    public byte[] decryptText(final String encoded) throws IOException, CryptoException {

        byte[] decoded = Base64Codec.decode(encoded);
        return decryptRecord(decoded);
    }

    public byte[] decryptRecord(final byte[] message) throws IOException, CryptoException {

        if ((message == null) || (message.length == 0)) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        if (message.length < 6) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        if (message[0] != 3) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        if (message[1] != 2) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        // Header length plus the 5 header bytes must account for the whole array exactly.
        if (((message[3] & 255) << 8 | message[4] & 255) + 5 != message.length) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        int sessionTokenLength = message[5];

        // Requires a completed buildHandshake, since sessionToken is only set there.
        if (sessionToken.length != sessionTokenLength) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        for (int i = 0; i < sessionTokenLength; i++) {
            if (message[6 + i] != sessionToken[i]) {
                throw new CryptoException(IntArrayParser.decode(""));
            }
        }

        int offset = 6 + sessionTokenLength;

        if (message.length < offset + 2 + 0x14) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        // Header length minus the 20-byte tag is the MAC-covered span starting at offset 5,
        // matching wrapRecord's macData: 75 - 20 = 55 in the example.
        int macLength = ((message[3] & 255) << 8 | message[4] & 255) - 0x14;

        byte[] mac = new byte[macLength];
        System.arraycopy(message, 5, mac, 0, mac.length);

        byte[] hmac = hmac(serverMacKey, mac);

        for (int i = 0; i < 0x14; i++) {
            // The received tag sits right after the covered span, at offset macLength + 5.
            if (hmac[i] != message[macLength + 5 + i]) {
                throw new CryptoException(IntArrayParser.decode(""));
            }
        }

        int length = ((message[offset] & 255) << 8) | (message[offset + 1] & 255);

        // The ciphertext must be non-empty and fit between the length field and the tag.
        if ((length == 0) || (length > macLength + 5 - offset - 2)) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        byte[] ciphertext = new byte[length];
        System.arraycopy(message, offset + 2, ciphertext, 0, length);

        BlockCipher blockCipher = new BlockCipher();
        byte[] decrypted = blockCipher.decrypt(ciphertext, serverIv, serverAesKey);

        if ((decrypted == null) || (decrypted.length < 7)) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        // Padding is read from the last byte as unsigned and must be 1 to 16, fit after the 6-byte
        // inner header, and repeat in every pad byte.
        int paddingLength = decrypted[decrypted.length - 1] & 255;

        if (paddingLength > 16) {
            throw new CryptoException(IntArrayParser.decode("") + paddingLength);
        }

        if ((paddingLength == 0) || (paddingLength > decrypted.length - 6)) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        for (int i = decrypted.length - paddingLength; i < decrypted.length; i++) {
            if ((decrypted[i] & 255) != paddingLength) {
                throw new CryptoException(IntArrayParser.decode(""));
            }
        }

        int sequence = 0;

        // Rebuilds the big-endian sequence that wrapRecord wrote in bytes 0 to 3.
        for (int i = 0; i < 4; i++) {
            sequence = sequence << 8 | (decrypted[i] & 255);
        }

        if (sequence <= receiveSequence) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        // Stored only after the MAC and padding checks have passed.
        receiveSequence = sequence;

        length = ((decrypted[4] & 255) << 8) | (decrypted[5] & 255);

        // The inner length must fit between the 6-byte inner header and the padding.
        if (length > decrypted.length - 6 - paddingLength) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        byte[] payload = new byte[length];

        System.arraycopy(decrypted, 6, payload, 0, length);

        return payload;
    }

    /**
     * Parses a request, storing peerId, protocolVersion and sessionSecret, and returns 1, or -100
     * when the digest does not match. Layout: 1, 2, ignored byte, 2-byte length (1 to 1024), 2,
     * ignored byte, peerId length and bytes, type 1, version 1 33 0, 20 digest bytes, secret
     * length byte, encrypted secret.
     */
    public int parseHeader(final byte[] decoded) throws IOException, CryptoException {

        PaddedRsaCodec rsa;

        if (decoded == null) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        if (decoded[0] != 1) {
            throw new CryptoException(IntArrayParser.decode("") + decoded[0]);
        }

        if (decoded[1] != 2) {
            throw new CryptoException(IntArrayParser.decode("") + decoded[1]);
        }

        int n = ((decoded[3] & 255) << 8) | (decoded[4] & 255);

        if ((n <= 0) || (n > 0x400)) {
            throw new CryptoException(IntArrayParser.decode("") + n);
        }

        if (decoded[5] != 2) {
            throw new CryptoException(IntArrayParser.decode("") + decoded[5]);
        }

        int peerIdLength = decoded[7] & 255;
        peerId = new byte[peerIdLength];

        if (peerIdLength > 0x20) {
            throw new CryptoException(IntArrayParser.decode("") + peerIdLength);
        }

        System.arraycopy(decoded, 8, peerId, 0, peerIdLength);

        int offset = 8 + peerIdLength;
        int dataType = decoded[offset] & 255;
        offset += 1;

        if (dataType != 1) {
            throw new CryptoException(IntArrayParser.decode("") + dataType);
        }

        if ((decoded[offset] != 1) || (decoded[offset + 1] != 33) || (decoded[offset + 2] != 0)) {
            throw new CryptoException(IntArrayParser.decode(""));
        }

        protocolVersion = new byte[3];
        protocolVersion[0] = decoded[offset++];
        protocolVersion[1] = decoded[offset++];
        protocolVersion[2] = decoded[offset++];

        // A nonzero result from compareRange is treated as a different certificate, and the caller
        // then sends ours.
        int result = verifier.compareRange(certificateDigest, 0, decoded, offset, 0x14);

        if (result != 0) {
            return -100;
        }

        offset += 0x14;
        n = decoded[offset] & 255;
        offset += 1;

        byte[] tmp = new byte[n];
        System.arraycopy(decoded, offset, tmp, 0, tmp.length);

        rsa = new PaddedRsaCodec();
        // The length byte read just before allows an encrypted secret of at most 255 bytes.
        sessionSecret = rsa.decryptPrivate(publicKey, tmp);

        return 1;
    }

    /**
     * Builds a type 0x0a record carrying peerId, a 1 byte, a 2-byte certificate length and the raw
     * certificate.
     */
    private byte[] buildCertificateRecord() {

        byte[] buf = new byte[1 + 1 + 1 + 2 + 1 + peerId.length + 1 + 2 + rawCertificate.length];

        buf[0x0] = 0xa;
        buf[0x1] = 0x2;
        buf[0x2] = 0x0;
        buf[0x5] = (byte) peerId.length;
        System.arraycopy(peerId, 0, buf, 6, peerId.length);

        int offset = 6 + peerId.length;
        buf[offset++] = 0x1;
        buf[offset++] = (byte) ((rawCertificate.length >> 8) & 0xff);
        buf[offset++] = (byte) (rawCertificate.length & 0xff);
        System.arraycopy(rawCertificate, 0, buf, offset, rawCertificate.length);
        offset += rawCertificate.length;

        // offset now equals buf.length, so subtracting 5 gives the body length for the header.
        offset -= 5;
        buf[0x3] = (byte) ((offset >>> 8) & 0xff);
        buf[0x4] = (byte) (offset & 0xff);

        return buf;
    }

    // Overwrites the session secret with 0x01 bytes and encrypts it with the certificate's key.
    public byte[] encryptFilledSecret() throws CryptoException {
        IntArrayParser certificateKey = new CryptoRecord(rawCertificate).toIntArray();
        PaddedRsaCodec rsa = new PaddedRsaCodec();
        // Writes in place, so the instance's sessionSecret keeps the 0x01 bytes after this
        // returns.
        for (int i = 0; i < sessionSecret.length; i++) {
            sessionSecret[i] = 1;
        }
        return rsa.encryptPublic(certificateKey, sessionSecret);
    }

    public byte[] buildHandshake(byte[] decoded) throws IOException, CryptoException {

        // Final MAC:
        //   HMAC(
        //     clientMacKey,
        //     SHA1(request body || handshake)
        //   )
        byte[] payload = new byte[200];
        // With a 32-byte peerId and 20-byte token, the body uses 2 + 1 + 32 + 1 + 20 + 3 + 20 + 20
        // = 99 of the 200 bytes.
        int offset = 0;

        payload[offset++] = 0x2;
        payload[offset++] = 0x0;
        payload[offset++] = (byte) peerId.length;
        System.arraycopy(peerId, 0, payload, offset, peerId.length);

        offset += peerId.length;

        RandomBytes random = new RandomBytes();

        sessionToken = random.nextBytes(randomLength);
        payload[offset++] = (byte) randomLength;
        System.arraycopy(sessionToken, 0, payload, offset, randomLength);

        offset += randomLength;


        System.arraycopy(protocolVersion, 0, payload, offset, 3);
        offset += 3;

        // Locally generated random bytes
        byte[] localRandom = random.nextBytes(0x14);
        System.arraycopy(localRandom, 0, payload, offset, 0x14);
        offset += 0x14;

        // Key seed: peerId length and bytes, token length and bytes, then the 20 local random
        // bytes; an 8-byte peerId gives 1 + 8 + 1 + 20 + 20 = 50 bytes.
        byte[] sessionKey = new byte[1 + peerId.length + 1 + sessionToken.length + 0x14];
        int keyOffset = 0;

        sessionKey[keyOffset++] = (byte) peerId.length;
        System.arraycopy(peerId, 0, sessionKey, keyOffset, peerId.length);
        keyOffset += peerId.length;

        sessionKey[keyOffset++] = (byte) sessionToken.length;
        System.arraycopy(sessionToken, 0, sessionKey, keyOffset, sessionToken.length);
        keyOffset += sessionToken.length;

        System.arraycopy(localRandom, 0, sessionKey, keyOffset, 0x14);

        byte[] derivedKey = hmac(sessionSecret, sessionKey);

        // 104 = 20 + 20 + 16 + 16 + 16 + 16; expandKey rounds this up to 120 and the last 16 bytes
        // are unused.
        byte[] blockKeys = expandKey(104, derivedKey, sessionKey);

        serverMacKey = new byte[20];
        clientMacKey = new byte[20];
        serverAesKey = new byte[16];
        clientAesKey = new byte[16];
        serverIv = new byte[16];
        clientIv = new byte[16];

        System.arraycopy(blockKeys,  0, serverMacKey, 0, serverMacKey.length);
        System.arraycopy(blockKeys, 20, clientMacKey, 0, clientMacKey.length);
        System.arraycopy(blockKeys, 40, serverAesKey, 0, serverAesKey.length);
        System.arraycopy(blockKeys, 56, clientAesKey, 0, clientAesKey.length);
        System.arraycopy(blockKeys, 72,     serverIv, 0, serverIv.length);
        System.arraycopy(blockKeys, 88,     clientIv, 0, clientIv.length);

        // Reset so the first record under the new keys carries sequence 1 in both directions.
        receiveSequence = 0;
        sendSequence = 0;

        // Signature over the request and this handshake
        byte[] tmp2 = new byte[(decoded.length - 5) + offset];

        System.arraycopy(decoded, 5, tmp2, 0, decoded.length - 5);
        System.arraycopy(payload, 0, tmp2, decoded.length - 5, offset);

        byte[] firstHandshakeHash = sha1(tmp2);
        byte[] signatureValue = hmac(clientMacKey, firstHandshakeHash);

        System.arraycopy(signatureValue, 0, payload, offset, 0x14);
        offset += 0x14;

        int length = offset;
        byte[] result = new byte[length + 5];

        offset = 0;
        // Reply header 2, 2, 0, then the body length including the tag.
        result[offset++] = 0x2;
        result[offset++] = 0x2;
        result[offset++] = 0x0;
        result[offset++] = (byte) ((length >> 8) & 0xff);
        result[offset++] = (byte) (length & 0xff);

        System.arraycopy(payload, 0, result, 5, length);

        return result;
    }

    public void setPrivateKey(final byte[] privateKey) throws CryptoException {
        // Stored statically, so all instances decrypt request secrets with this key.
        publicKey = new PrivateKeyParser(privateKey);
    }

    public byte[] sha1(final byte[] data) {
        // Produces a fixed 20-byte digest, the size used for every digest and tag in this class.
        Sha1Digest md = new Sha1Digest();
        byte[] digest = new byte[0x14];
        md.update(data, 0, data.length);
        md.doFinal(digest, 0);
        return digest;
    }

    public byte[] hmac(final byte[] key, final byte[] message) {
        HmacSigner mac = new HmacSigner(key);
        mac.update(message);
        return mac.doFinal();
    }

    // --- Key expansion
    // Expands the key into keyLength bytes, rounded up to a multiple of 20.
    //  A1      = HMAC(key, data)
    //  block_i = HMAC(key, A_i || data)
    //  A_(i+1) = HMAC(key, A_i)
    public byte[] expandKey(int keyLength, final byte[] initialSeed, final byte[] data) {

        byte[] seed = hmac(initialSeed, data);

        // Pads keyLength to a multiple of 20: 104 % 20 = 4, count 16, so 120; for 100 the
        // remainder 0 gives 20, which is reset to 0.
        int count = keyLength % 0x14;
        count = 0x14 - count;
        if (count == 0x14) {
            count = 0x0;
        }

        keyLength += count;
        byte[] result = new byte[keyLength];

        int resultPos = 0;

        // Each block's input is the current 20-byte A value followed by data, copied afresh on
        // every pass.
        count = 0x14 + data.length;
        byte[] final_data = new byte[count];

        while (true) {

            System.arraycopy(seed, 0, final_data, 0, 0x14);
            System.arraycopy(data, 0, final_data, 0x14, data.length);

            byte[] block = hmac(initialSeed, final_data);

            System.arraycopy(block, 0, result, resultPos, 0x14);
            resultPos += 0x14;

            // Stops once the result is full; A is only advanced when another block is needed.
            if (keyLength > (resultPos)) {
                seed = hmac(initialSeed, seed);
            } else {
                return result;
            }
        }
    }

    public int getRandomLength() {
        return randomLength;
    }

    /**
     * Static, so this changes the token length in later handshakes of every instance;
     * decryptRecord checks against the token each instance actually holds.
     */
    public void setRandomLength(int newRandomLength) {
        randomLength = newRandomLength;
    }
}
