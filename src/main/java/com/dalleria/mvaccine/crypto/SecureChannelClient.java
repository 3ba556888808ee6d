/*
 * buildHello must come first. It stores the hello body as transcript, and if server key material
 * is known it also makes a 48-byte secret (rsaKey) and encrypts it with that key. processHandshake
 * then takes one of two branches. Reply type 10 supplies the key material and returns -100, after
 * which a new buildHello takes the encrypting branch. Reply type 2 derives six per-direction keys
 * from rsaKey and the server's values, checks the server MAC and returns 1. Only after that do
 * encryptRecord and decryptRecord work, since they need sessionId, the keys and the two sequence
 * counters.
 */
package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

import java.io.IOException;

/**
 * 客户端安全通道：握手、密钥派生、记录加密与校验。
 */
public final class SecureChannelClient {

    /**
     * 20 is the SHA-1 and HMAC-SHA1 output size and also the hello's random length; 16 is used for
     * both block cipher keys and IVs.
     */
    private static final int HASH_LEN = 20;
    private static final int AES_KEY = 16;

    public SecureChannelClient() {
    }

    /** 以公钥材料构造，保存其副本 */
    public SecureChannelClient(byte[] handshake1) {
        // The array is copied, so later changes to the caller's array do not reach this object.
        keyMaterial = new byte[handshake1.length];
        System.arraycopy(handshake1, 0, keyMaterial, 0, handshake1.length);
    }

    // 状态
    public byte[] keyMaterial = null;
    public byte[] keyDigest = null;
    public byte[] rsaKey = null;
    public byte[] transcript = null;
    public byte[] sendEncKey = null;
    public byte[] recvMacKey = null;
    public byte[] sendMacKey = null;
    public byte[] recvEncKey = null;
    public byte[] sendIv = null;
    public byte[] recvIv = null;
    /**
     * sendSeq is raised before each record, so the first record carries 1; recvSeq holds the last
     * sequence accepted.
     */
    public int sendSeq = 0;
    public int recvSeq = 0;
    /**
     * Set only by a type-2 handshake reply; encryptRecord and decryptRecord dereference it.
     */
    public byte[] sessionId;

    /** 构建客户端握手消息 */
    public byte[] buildHello() throws IOException, CryptoException {
        RandomBytes rng = new RandomBytes();
        byte[] signature = null;

        if (keyMaterial != null) {
            // 有公钥材料：生成 48 字节随机密钥并用公钥加密
            keyDigest = digest(keyMaterial);
            // This secret later becomes the HMAC key that processHandshake uses for key expansion.
            rsaKey = rng.nextBytes(48);
            signature = signKeyMaterial();
        } else {
            // 无公钥材料：摘要置零
            if (keyDigest == null) keyDigest = new byte[20];
            // The loop also clears a digest left over from an earlier call.
            for (int i = 0; i < 20; i++) keyDigest[i] = 0;
        }

        // The fixed part is 3 + 20 + 4 + 20 + 1 = 48 bytes; with a 128-byte signature, bodyLen is
        // 176 and the payload is 181 bytes.
        int bodyLen = (signature != null ? signature.length : 0) + 48;
        byte[] payload = new byte[bodyLen + 5];
        // The first five header bytes are written last, once bodyLen is known.
        int i = 5;
        payload[i++] = 2;
        payload[i++] = 0;
        payload[i++] = 20;    // 随机数长度
        System.arraycopy(rng.nextBytes(HASH_LEN), 0, payload, i, HASH_LEN); i += HASH_LEN;
        payload[i++] = 1;
        payload[i++] = 1;
        payload[i++] = 33;
        payload[i++] = 0;
        System.arraycopy(keyDigest, 0, payload, i, 20); i += 20;
        if (signature != null) {
            payload[i++] = (byte) signature.length;
            System.arraycopy(signature, 0, payload, i, signature.length); i += signature.length;
        } else {
            payload[i++] = 0;
        }

        // The transcript leaves out the 5-byte header; processHandshake puts it in front of the
        // server body before hashing.
        byte[] handshake = new byte[bodyLen];
        System.arraycopy(payload, 5, handshake, 0, handshake.length);
        transcript = handshake;

        payload[0] = 0x01; payload[1] = 2; payload[2] = 0;
        payload[3] = (byte) ((bodyLen >>> 8) & 0xFF);
        payload[4] = (byte) (bodyLen & 0xFF);
        return payload;
    }

    /** 处理握手响应，返回 -100=收到公钥材料, 1=握手完成 */
    public int processHandshake(byte[] resp) throws IOException, CryptoException {
        byte rh = resp[0];
        if (resp[1] != 2) throw new CryptoException(AutoConnections.decode(""));
        // A big-endian 16-bit body length; the buffer must hold at least the 5 header bytes plus
        // that many.
        int len = ((resp[3] & 0xFF) << 8) | (resp[4] & 0xFF);
        if (len + 5 > resp.length) throw new CryptoException(StringDecoder.decode(""));

        if (rh == 2) {
            if (resp[5] != 2) throw new CryptoException(AutoConnections.decode("") + resp[5]);
            // 随机数块（含长度字节）的长度
            int rndBlockLen = (resp[7] & 0xFF) + 1;
            int cur = rndBlockLen + 7;
            int sidLen = resp[cur] & 0xFF;
            sessionId = new byte[sidLen];
            System.arraycopy(resp, cur + 1, sessionId, 0, sidLen);
            // seedLen covers the random block and the session id block; with 20 random bytes and a
            // 16-byte id, it is 21 + 17 = 38, and serverKey adds 20 more bytes after the three
            // marker bytes.
            int seedLen = rndBlockLen + (sessionId.length + 1);
            cur += sessionId.length + 1;

            if (resp[cur] != 1 || resp[cur + 1] != 33 || resp[cur + 2] != 0)
                throw new CryptoException(StringDecoder.decode(""));
            cur += 3;

            byte[] serverKey = new byte[seedLen + HASH_LEN];
            System.arraycopy(resp, 7, serverKey, 0, seedLen);
            int macOff = cur + HASH_LEN;
            System.arraycopy(resp, cur, serverKey, seedLen, HASH_LEN);

            // The array size and the copy length (everything but the last 20 bytes) agree only
            // when the server MAC ends resp; otherwise arraycopy throws.
            byte[] mixed = new byte[transcript.length + macOff - 5];
            System.arraycopy(transcript, 0, mixed, 0, transcript.length);
            System.arraycopy(resp, 5, mixed, transcript.length, resp.length - 20 - 5);
            byte[] mixedDigest = digest(mixed);

            byte[] sigCopy = new byte[HASH_LEN];
            System.arraycopy(resp, macOff, sigCopy, 0, HASH_LEN);

            // 26 * 4 = 104 bytes are needed: 20 + 20 + 16 + 16 + 16 + 16. expandKey rounds this up
            // to 120.
            byte[] derived = expandKey(26 * 4, hmac(rsaKey, serverKey), serverKey);

            sendMacKey  = new byte[HASH_LEN]; recvMacKey  = new byte[HASH_LEN];
            sendEncKey  = new byte[AES_KEY];  recvEncKey  = new byte[AES_KEY];
            sendIv      = new byte[AES_KEY];  recvIv      = new byte[AES_KEY];
            System.arraycopy(derived, 0,   sendMacKey, 0, HASH_LEN);
            System.arraycopy(derived, 20, recvMacKey, 0, HASH_LEN);
            System.arraycopy(derived, 40,  sendEncKey, 0, AES_KEY);
            System.arraycopy(derived, 56,  recvEncKey, 0, AES_KEY);
            System.arraycopy(derived, 72,  sendIv,     0, AES_KEY);
            System.arraycopy(derived, 88,  recvIv,     0, AES_KEY);

            // The counters restart with each completed handshake.
            sendSeq = 0;
            recvSeq = 0;

            // The MAC is checked after the new keys are stored, so on a mismatch the key fields
            // already hold the new values.
            byte[] expMac = hmac(recvMacKey, mixedDigest);
            for (int i = 0; i < HASH_LEN; i++)
                if (sigCopy[i] != expMac[i]) throw new CryptoException(AutoConnections.decode(""));
            return 1;
        }

        if (rh == 10) {
            // resp[5] is the length of a block that is skipped; the key length then follows as a
            // big-endian 16-bit value after a marker byte of 1.
            int cur = resp[5] + 6;
            if (resp[cur] != 1) throw new CryptoException(AutoConnections.decode(""));
            int keyLen = ((resp[cur + 1] & 0xFF) << 8) | (resp[cur + 2] & 0xFF);
            System.arraycopy(resp, cur + 3, keyMaterial = new byte[keyLen], 0, keyLen);
            keyDigest = digest(keyMaterial);
            new CryptoRecord(keyMaterial).toIntArray();
            // keyMaterial is now set, so the next buildHello encrypts a fresh secret with it.
            return -100;
        }

        throw new CryptoException(StringDecoder.decode("") + rh + AutoConnections.decode(""));
    }

    public int processHandshake(String el) throws IOException, CryptoException {
        return processHandshake(Base64Codec.decode(el));
    }

    /** 用给定公钥材料加密数据，并在前面拼接 prefix */
    public byte[] sealWithKey(byte[] prefix, byte[] data, byte[] keyMaterial) throws IOException, CryptoException {
        // Uses only its parameters; the keyMaterial argument hides the field of the same name.
        IntArrayParser key = new CryptoRecord(keyMaterial).toIntArray();
        byte[] encrypted = new PaddedRsaCodec().encryptPublic(key, data);
        byte[] result = new byte[prefix.length + encrypted.length];
        System.arraycopy(prefix, 0, result, 0, prefix.length);
        System.arraycopy(encrypted, 0, result, prefix.length + 0, encrypted.length);
        return result;
    }

    /** 加密记录 */
    public byte[] encryptRecord(byte[] plain) throws IOException, CryptoException {
        if (plain == null || plain.length == 0) throw new CryptoException(StringDecoder.decode(""));
        // Only plaintexts of 1 to 32767 bytes are accepted.
        if (plain.length >= 32768) throw new CryptoException(AutoConnections.decode(""));

        // 22 and 6 leave the same remainder mod 16, so buf is always a whole number of blocks: 10
        // bytes give (22 + 10) % 16 = 0, so pad is 16 and buf is 32 bytes.
        int pad = 16 - ((HASH_LEN + 2 + plain.length) % 16);
        byte[] buf = new byte[6 + plain.length + pad];
        sendSeq++;

        buf[0] = (byte) ((sendSeq >> 24) & 0xFF);
        buf[1] = (byte) ((sendSeq >> 16) & 0xFF);
        buf[2] = (byte) ((sendSeq >> 8) & 0xFF);
        buf[3] = (byte) (sendSeq & 0xFF);
        buf[4] = (byte) ((plain.length >> 8) & 0xFF);
        buf[5] = (byte) (plain.length & 0xFF);
        System.arraycopy(plain, 0, buf, 6, plain.length);
        for (int i = 0; i < pad; i++) buf[6 + plain.length + i] = (byte) pad;

        byte[] enc = new BlockCipher().encrypt(buf, sendIv, sendEncKey);

        // 5 header bytes + 1 id length byte + id + 2 length bytes + ciphertext + 20 MAC bytes.
        byte[] rec = new byte[sessionId.length + 8 + enc.length + HASH_LEN];
        int off = 5;
        rec[off++] = (byte) sessionId.length;
        System.arraycopy(sessionId, 0, rec, off, sessionId.length);
        off += sessionId.length;
        rec[off++] = (byte) ((enc.length >> 8) & 0xFF);
        rec[off++] = (byte) (enc.length & 0xFF);
        System.arraycopy(enc, 0, rec, off, enc.length); off += enc.length;

        // The MAC covers everything after the header except itself: id length, id, ciphertext
        // length and ciphertext.
        byte[] macData = new byte[sessionId.length + 3 + enc.length];
        System.arraycopy(rec, 5, macData, 0, macData.length);
        byte[] mac = hmac(sendMacKey, macData);
        System.arraycopy(mac, 0, rec, off, 20); off += 20;

        rec[0] = 3; rec[1] = 2; rec[2] = 0;
        // The header length counts everything after the 5 header bytes, MAC included.
        int l = off - 5;
        rec[3] = (byte) ((l >> 8) & 0xFF); rec[4] = (byte) (l & 0xFF);
        return rec;
    }

    /** 加密记录并编码为字符串 */
    public String encryptToString(byte[] plain) throws IOException, CryptoException {
        byte[] record = encryptRecord(plain);
        return new String(Base64Codec.encode(record));
    }

    /** 解密服务器响应 */
    public byte[] decryptRecord(byte[] rec) throws IOException, CryptoException {
        if (rec == null || rec.length == 0) throw new CryptoException(StringDecoder.decode(""));
        if (rec[0] != 3) throw new CryptoException(AutoConnections.decode(""));
        if (rec[1] != 2) throw new CryptoException(StringDecoder.decode(""));

        int len = ((rec[3] & 0xFF) << 8) | (rec[4] & 0xFF);
        if (len + 5 != rec.length) throw new CryptoException(AutoConnections.decode(""));

        int idx = 5;
        int i  = idx++;
        if (sessionId.length != rec[i]) throw new CryptoException(StringDecoder.decode(""));
        for (int j = 0; j < rec[i]; j++)
            if (rec[idx++] != sessionId[j]) throw new CryptoException(AutoConnections.decode(""));

        // The MAC is checked over the same span encryptRecord signs, before any decryption.
        byte[] macData = new byte[len - 20];
        System.arraycopy(rec, 5, macData, 0, macData.length);
        byte[] expMac = hmac(recvMacKey, macData);
        for (int j = 0; j < 20; j++)
            if (expMac[j] != rec[len - 20 + 5 + j]) throw new CryptoException(StringDecoder.decode(""));

        // After the id loop, idx points at the 2-byte ciphertext length; the following i = idx++
        // leaves i at the first ciphertext byte.
        i = idx++;
        int encLen = ((rec[i] & 0xFF) << 8) | (rec[idx++] & 0xFF);
        i = idx++;
        byte[] enc = new byte[encLen];
        System.arraycopy(rec, i, enc, 0, encLen);

        byte[] dec = new BlockCipher().decrypt(enc, recvIv, recvEncKey);
        if (dec[dec.length - 1] > 16)
            throw new CryptoException(AutoConnections.decode("") + dec[dec.length - 1]);

        int seq = 0;
        // The big-endian 4-byte counter must be strictly greater than the last one accepted, so
        // repeats and older records are refused while gaps are allowed.
        for (i = 0; i < 4; i++) seq = (seq << 8) | (dec[i] & 0xFF);
        if (seq <= recvSeq) throw new CryptoException(StringDecoder.decode(""));
        recvSeq = seq;

        // The plaintext length comes from bytes 4 and 5, and the padding bytes after it are never
        // read.
        idx = ((dec[4] & 0xFF) << 8) | (dec[5] & 0xFF);
        i  = idx;
        byte[] plain = new byte[i];
        System.arraycopy(dec, 6, plain, 0, i);
        return plain;
    }

    public byte[] decryptRecord(String encoded) throws IOException, CryptoException {
        return decryptRecord(Base64Codec.decode(encoded));
    }

    private byte[] signKeyMaterial() throws CryptoException {
        IntArrayParser key = new CryptoRecord(keyMaterial).toIntArray();
        return new PaddedRsaCodec().encryptPublic(key, rsaKey);
    }

    private byte[] digest(byte[] data) {
        Sha1Digest sha = new Sha1Digest();
        byte[] out = new byte[20];
        sha.update(data, 0, data.length);
        sha.doFinal(out, 0);
        return out;
    }

    /**
     * Builds a new signer on each call, so nothing carries over between MACs.
     */
    public byte[] hmac(byte[] key, byte[] data) {
        HmacSigner mac = new HmacSigner(key);
        mac.update(data);
        return mac.doFinal();
    }

    /** TLS 1.0 P_hash 密钥扩展 */
    private byte[] expandKey(int outLen, byte[] hmacKey, byte[] seed) {
        byte[] a = hmac(hmacKey, seed);
        // Rounds up to a multiple of 20: 104 becomes 120, while 100 stays 100.
        byte[] result = new byte[outLen + (20 - outLen % 20 == 20 ? 0 : 20 - outLen % 20)];
        byte[] combined = new byte[20 + seed.length];
        int pos = 0;
        // Each block is HMAC(A || seed), where A starts as HMAC(seed) and is re-hashed before the
        // next block.
        while (true) {
            System.arraycopy(a, 0, combined, 0, 20);
            System.arraycopy(seed, 0, combined, 20, seed.length);
            byte[] mac = hmac(hmacKey, combined);
            System.arraycopy(mac, 0, result, pos, 20); pos += 20;
            if (result.length <= pos) break;
            a = hmac(hmacKey, a);
        }
        return result;
    }
}
