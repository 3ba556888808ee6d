/*
 * Frames device registration and query messages on top of SecureChannelClient, which handles the
 * handshake and record encryption. Each header-carrying request starts with 13 bytes: one network
 * code byte and the device number padded to 12. buildRegistrationRequest creates the session
 * cipher and sends its key, and handleRegistration checks the server's signed reply, sets the
 * server key and confirms the device number. parseResponse needs both steps first, since
 * sessionCipher stays null until then.
 */
package com.dalleria.mvaccine.crypto;

import android.content.Context;

import java.io.IOException;

public class DeviceChannel implements ErrorCodes {
    public SecureChannelClient channel;
    public byte[] certificate;
    private String deviceId;
    private byte[] clientKey;
    private byte[] serverKey;
    public byte[] payload;
    private ErrorMessages sessionCipher;
    private byte[] signature;
    private byte[] verifyToken;

    public DeviceChannel(String deviceName, Context context) {
        this();
        DeviceInfo.initWithPhone(deviceName, context);
    }

    public DeviceChannel(Context context) {
        this();
        DeviceInfo.load(context);
    }

    public DeviceChannel() {
        this.channel = new SecureChannelClient();
    }

    public byte[] buildHello() throws IOException, CryptoException {
        return this.channel.buildHello();
    }

    public byte[] buildKeepAlive() throws IOException, CryptoException {
        // Keep-alive and plain request both send the same encrypted 13-byte header block.
        return this.channel.encryptRecord(buildHeaderBlock());
    }

    public byte[] encodeIdentity(String str) throws IOException, CryptoException {
        // The text is the caller's string followed by CipherBox.decode's result, prefixed by its
        // length as two big-endian bytes (300 gives 0x01 0x2C); lengths above 65535 keep only
        // their low 16 bits.
        byte[] src = FileUtil.toBytes(new StringBuilder().insert(0, str).append(CipherBox.decode((Object) "")).toString());
        byte[] payload = new byte[(src.length + 2)];
        payload[0] = (byte) ((src.length >> 8) & 255);
        payload[1] = (byte) (src.length & 255);
        System.arraycopy(src, 0, payload, 2, src.length);
        return this.channel.encryptRecord(payload);
    }

    public byte[] buildRequest() throws IOException, CryptoException {
        return this.channel.encryptRecord(buildHeaderBlock());
    }

    public int parseStatus(byte[] bytes) throws IOException, CryptoException {
        return this.channel.processHandshake(bytes);
    }

    public int parseResponse(byte[] body) throws IOException, CryptoException {
        byte[] framed = this.channel.decryptRecord(body);
        // The first two bytes of the decrypted record are dropped before the session cipher sees
        // the rest.
        checkRange(framed, 0, 2);
        byte[] stripped = new byte[(framed.length - 2)];
        System.arraycopy(framed, 2, stripped, 0, framed.length - 2);
        byte[] plain = this.sessionCipher.decrypt(stripped);
        checkRange(plain, 0, 2);
        // The plaintext holds a 2-byte length and payload, a 2-byte length and certificate, then a
        // 1-byte length and signature. Each length is range-checked before copying, so a short or
        // inconsistent buffer ends in CryptoException instead of an index error.
        int questionLength = ((plain[0] & 255) * 256) + (plain[1] & 255);
        checkRange(plain, 2, questionLength);
        this.payload = new byte[questionLength];
        System.arraycopy(plain, 2, this.payload, 0, questionLength);
        int pos = questionLength + 2;
        checkRange(plain, pos, 2);
        int certLength = ((plain[pos] & 255) * 256) + (plain[pos + 1] & 255);
        checkRange(plain, pos + 2, certLength);
        this.certificate = new byte[certLength];
        System.arraycopy(plain, pos + 2, this.certificate, 0, certLength);
        int pos2 = pos + 2 + certLength;
        checkRange(plain, pos2, 1);
        checkRange(plain, pos2 + 1, plain[pos2] & 255);
        this.signature = new byte[(plain[pos2] & 255)];
        System.arraycopy(plain, pos2 + 1, this.signature, 0, this.signature.length);
        // The MAC covers everything before the signature-length byte, meaning both length-prefixed
        // fields, and is keyed with the session cipher's MAC key.
        byte[] material = new byte[(pos + 2 + certLength)];
        System.arraycopy(plain, 0, material, 0, material.length);
        byte[] computedSignature = this.channel.hmac(this.sessionCipher.macKey, material);
        boolean valid = FileUtil.bytesEqual(this.signature, computedSignature);
        if (valid) {
            return 0;
        }
        // A MAC mismatch is reported as -206 rather than thrown, and payload and certificate are
        // already set by then.
        return -206;
    }

    public byte[] buildRegistrationRequest() throws IOException, CryptoException {
        byte[] headerBlock = buildHeaderBlock();
        this.sessionCipher = new ErrorMessages();
        this.clientKey = this.sessionCipher.generateKey();
        // The request is the header block, one byte giving the key length, then the key, so the
        // key length must fit in one byte.
        byte[] request = new byte[(headerBlock.length + 1 + this.clientKey.length)];
        System.arraycopy(headerBlock, 0, request, 0, headerBlock.length);
        request[headerBlock.length] = (byte) this.clientKey.length;
        System.arraycopy(this.clientKey, 0, request, headerBlock.length + 1, this.clientKey.length);
        return this.channel.encryptRecord(request);
    }

    public void handleRegistration(byte[] body) throws IOException, CryptoException, Exception {
        byte[] framed = this.channel.decryptRecord(body);
        // The reply opens with 13 bytes whose last byte gives the server key length, and the key
        // follows at offset 13.
        int offset = 0 + 13;
        checkRange(framed, 0, offset);
        checkRange(framed, offset, framed[12] & 255);
        this.serverKey = new byte[(framed[12] & 255)];
        System.arraycopy(framed, offset, this.serverKey, 0, this.serverKey.length);
        int pos = offset + this.serverKey.length;
        checkRange(framed, pos, 1);
        // The signed block runs from offset 0 through the server key and one more length-prefixed
        // field. It is passed to KSNative.verifySignature with the certificate and signature that
        // follow it.
        checkRange(framed, 0, pos + 1 + (framed[pos] & 255));
        byte[] headerBlock = new byte[(pos + 1 + (framed[pos] & 255))];
        System.arraycopy(framed, 0, headerBlock, 0, headerBlock.length);
        int pos2 = headerBlock.length;
        checkRange(framed, pos2, 2);
        int certLength = ((framed[pos2] & 255) * 256) + (framed[pos2 + 1] & 255);
        checkRange(framed, pos2 + 2, certLength);
        byte[] certificate = new byte[certLength];
        System.arraycopy(framed, pos2 + 2, certificate, 0, certLength);
        int pos3 = pos2 + 2 + certLength;
        checkRange(framed, pos3, 2);
        int signatureLength = ((framed[pos3] & 255) * 256) + (framed[pos3 + 1] & 255);
        checkRange(framed, pos3 + 2, signatureLength);
        byte[] signature = new byte[signatureLength];
        System.arraycopy(framed, pos3 + 2, signature, 0, signatureLength);
        int pos4 = pos3 + 2 + signatureLength;
        KSNative.verifySignature(certificate, headerBlock, signature);
        checkRange(framed, pos4, 1);
        checkRange(framed, pos4 + 1, framed[pos4]);
        this.verifyToken = new byte[framed[pos4]];
        System.arraycopy(framed, pos4 + 1, this.verifyToken, 0, this.verifyToken.length);
        // setPeerKey runs before decrypt. The token must decrypt to the same 12 padded bytes the
        // header carries, or a plain Exception is thrown.
        this.sessionCipher.setPeerKey(this.serverKey);
        byte[] expected = paddedDeviceId();
        byte[] decrypted = this.sessionCipher.decrypt(this.verifyToken);
        boolean valid = FileUtil.bytesEqual(decrypted, expected);
        if (!valid) {
            throw new Exception(CipherBox.decode((Object) ""));
        }
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public byte[] getCertificate() {
        return this.certificate;
    }

    /**
     * Reads one length byte and that many following bytes from a decrypted record.
     */
    public byte[] readPrefixedBytes(byte[] body) throws IOException, CryptoException {
        byte[] framed = this.channel.decryptRecord(body);
        checkRange(framed, 0, 1);
        checkRange(framed, 1, framed[0]);
        byte[] bytes = new byte[framed[0]];
        System.arraycopy(framed, 1, bytes, 0, bytes.length);
        return bytes;
    }

    private static void checkRange(byte[] buf, int offset, int length) throws CryptoException {
        // The length is compared with buf.length - offset rather than offset + length, so large
        // values cannot wrap past Integer.MAX_VALUE. Failures throw a CryptoException with no
        // message.
        if (buf == null || offset < 0 || length < 0 || offset > buf.length || length > buf.length - offset) {
            throw new CryptoException();
        }
    }

    private byte[] buildHeaderBlock() {
        byte[] deviceBytes = paddedDeviceId();
        byte[] headerBlock = new byte[13];
        // Byte 0 is the network code, and bytes 1–12 are the padded number.
        headerBlock[0] = DeviceInfo.getDefaultNetworkCode();
        System.arraycopy(deviceBytes, 0, headerBlock, 1, 12);
        return headerBlock;
    }

    private byte[] paddedDeviceId() {
        // The number is reread on every call, so headers and the registration check use its
        // current value.
        this.deviceId = DeviceInfo.getPhoneNumber();
        byte[] deviceBytes = this.deviceId.getBytes();
        byte[] padded = new byte[12];
        // Lengths 10 and 11 are padded with spaces (32) to 12, 12 is used as is, and 13 is cut to
        // its first 12 bytes. Any other length leaves all 12 bytes zero.
        if (deviceBytes.length == 10) {
            System.arraycopy(deviceBytes, 0, padded, 0, 10);
            padded[10] = 32;
            padded[11] = 32;
        } else if (deviceBytes.length == 11) {
            System.arraycopy(deviceBytes, 0, padded, 0, 11);
            padded[11] = 32;
        } else if (deviceBytes.length == 12) {
            System.arraycopy(deviceBytes, 0, padded, 0, 12);
        } else if (deviceBytes.length == 13) {
            System.arraycopy(deviceBytes, 0, padded, 0, 12);
        }
        return padded;
    }
}
