// Stand-in for the native push codec libNtiusPush.so (JNI, no registry serves it). It encodes and
// decodes the agent's packets for real, in this stand-in's own wire form:
//   frame = type (1 byte) + body length (2 bytes, big-endian) + body;
//   body fields: text = 2-byte length + UTF-8, bytes = 2-byte length + bytes, numbers big-endian.
// Requests: DID 0x01, MID 0x02, MSG 0x03, READ 0x04, MSG_RSP 0x05.
// Answers: DID 0x81, MID 0x82, MSG 0x83, READ 0x84, RIP 0x85, SLEEP 0x86, INIT 0x87, ERROR 0x88.
// Content crypto: the vendor's content cipher is unknown; content is carried as Base64 text.
package com.zalrira.pushagent.bridge.apis;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class JniInterfaces {
    public static final int REQ_DID = 0x01, REQ_MID = 0x02, REQ_MSG = 0x03, REQ_READ = 0x04, REQ_MSG_RSP = 0x05;
    public static final int RSP_DID = 0x81, RSP_MID = 0x82, RSP_MSG = 0x83, RSP_READ = 0x84, RSP_RIP = 0x85,
            RSP_SLEEP = 0x86, RSP_INIT = 0x87, RSP_ERROR = 0x88;

    private static final JniInterfaces INSTANCE = new JniInterfaces();

    public static JniInterfaces getInstance() {
        return INSTANCE;
    }

    public byte[] jni_encode_did(String appId, String type, String model, String version) {
        return new Writer(REQ_DID).text(appId).text(type).text(model).text(version).frame();
    }

    public ObjDID jni_decode_did(byte[] data) {
        try {
            return jni_decode_didFields(data);
        } catch (RuntimeException e) {
            return null; // a field runs past the frame
        }
    }

    private ObjDID jni_decode_didFields(byte[] data) {
        Reader r = Reader.of(data, RSP_DID);
        if (r == null) return null;
        ObjDID did = new ObjDID();
        did.result = r.u16();
        did.deviceId = r.text();
        did.authKey = r.text();
        return did;
    }

    public byte[] jni_encode_mid(int typeFlag, String appId, String didRet) {
        return new Writer(REQ_MID).u8(typeFlag).text(appId).text(didRet).frame();
    }

    public ObjMID jni_decode_mid(byte[] data, int typeFlag) {
        try {
            return jni_decode_midFields(data, typeFlag);
        } catch (RuntimeException e) {
            return null; // a field runs past the frame
        }
    }

    private ObjMID jni_decode_midFields(byte[] data, int typeFlag) {
        Reader r = Reader.of(data, RSP_MID);
        if (r == null) return null;
        ObjMID mid = new ObjMID();
        mid.result = r.u16();
        mid.count = r.u16();
        return mid;
    }

    public byte[] jni_encode_msg(String pushId, String content) {
        return new Writer(REQ_MSG).text(pushId).text(content).frame();
    }

    public ObjMSG jni_decode_msg(byte[] data, int typeFlag) {
        try {
            return jni_decode_msgFields(data, typeFlag);
        } catch (RuntimeException e) {
            return null; // a field runs past the frame
        }
    }

    private ObjMSG jni_decode_msgFields(byte[] data, int typeFlag) {
        Reader r = Reader.of(data, RSP_MSG);
        if (r == null) return null;
        ObjMSG msg = new ObjMSG();
        msg.result = r.u16();
        msg.pushId = r.text();
        msg.message = r.bytes();
        msg.data = r.bytes();
        msg.replyType = r.u8();
        msg.replyIp = r.text();
        msg.replyPort = r.u16();
        msg.msgId = r.u64();
        msg.subTime = r.text();
        return msg;
    }

    public byte[] jni_encode_msg_rsp(String appId, int rspCode) {
        return new Writer(REQ_MSG_RSP).text(appId).u16(rspCode).frame();
    }

    public byte[] jni_encode_read(String appId, String pushId, String hName, String info, int ackType) {
        return jni_encode_read_ext(appId, pushId, hName, info, ackType, 0);
    }

    public byte[] jni_encode_read_ext(String appId, String pushId, String hName, String info, int ackType, int resultCode) {
        return new Writer(REQ_READ).text(appId).text(pushId).text(hName).text(info).u16(ackType).u16(resultCode).frame();
    }

    public ObjRead jni_decode_read(byte[] data) {
        try {
            return jni_decode_readFields(data);
        } catch (RuntimeException e) {
            return null; // a field runs past the frame
        }
    }

    private ObjRead jni_decode_readFields(byte[] data) {
        Reader r = Reader.of(data, RSP_READ);
        if (r == null) return null;
        ObjRead read = new ObjRead();
        read.result = r.u16();
        read.pushId = r.text();
        return read;
    }

    public ObjRIP jni_decode_rip(byte[] data, int size) {
        try {
            return jni_decode_ripFields(data, size);
        } catch (RuntimeException e) {
            return null; // a field runs past the frame
        }
    }

    private ObjRIP jni_decode_ripFields(byte[] data, int size) {
        byte[] packet = new byte[Math.min(size, data.length)];
        System.arraycopy(data, 0, packet, 0, packet.length);
        Reader r = Reader.of(packet, RSP_RIP);
        if (r == null) return null;
        ObjRIP rip = new ObjRIP();
        rip.ip = r.text();
        rip.port = r.u16();
        return rip;
    }

    public byte[] jni_crypto_encrypt(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public byte[] jni_crypto_decrypt(byte[] data) {
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The type byte of a frame, or -1 when it is no whole frame. */
    public static int typeOf(byte[] frame) {
        return Reader.of(frame, -1) == null ? -1 : frame[0] & 0xFF;
    }

    /** Builds one frame. */
    public static final class Writer {
        private final int type;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();

        public Writer(int type) {
            this.type = type;
        }

        public Writer u8(int v) {
            body.write(v);
            return this;
        }

        public Writer u16(int v) {
            body.write(v >> 8);
            body.write(v);
            return this;
        }

        public Writer u64(long v) {
            body.write(ByteBuffer.allocate(8).putLong(v).array(), 0, 8);
            return this;
        }

        public Writer bytes(byte[] v) {
            byte[] b = v == null ? new byte[0] : v;
            u16(b.length);
            body.write(b, 0, b.length);
            return this;
        }

        public Writer text(String v) {
            return bytes(v == null ? null : v.getBytes(StandardCharsets.UTF_8));
        }

        public byte[] frame() {
            byte[] b = body.toByteArray();
            byte[] out = new byte[3 + b.length];
            out[0] = (byte) type;
            out[1] = (byte) (b.length >> 8);
            out[2] = (byte) b.length;
            System.arraycopy(b, 0, out, 3, b.length);
            return out;
        }
    }

    /** Reads the fields of one frame; of() returns null when the frame is not whole or of another type. */
    public static final class Reader {
        private final ByteBuffer buf;

        private Reader(ByteBuffer buf) {
            this.buf = buf;
        }

        public static Reader of(byte[] frame, int expectedType) {
            if (frame == null || frame.length < 3) return null;
            int length = ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF);
            if (frame.length != 3 + length) return null;
            if (expectedType >= 0 && (frame[0] & 0xFF) != expectedType) return null;
            return new Reader(ByteBuffer.wrap(frame, 3, length));
        }

        public int u8() {
            return buf.get() & 0xFF;
        }

        public int u16() {
            return buf.getShort() & 0xFFFF;
        }

        public long u64() {
            return buf.getLong();
        }

        public byte[] bytes() {
            byte[] b = new byte[u16()];
            buf.get(b);
            return b;
        }

        public String text() {
            return new String(bytes(), StandardCharsets.UTF_8);
        }
    }
}
