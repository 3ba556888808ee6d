package com.zalrira.pushagent.protocol;

import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;
import com.zalrira.pushagent.bridge.apis.JniInterfaces;
import com.zalrira.pushagent.bridge.apis.ObjDID;
import com.zalrira.pushagent.bridge.apis.ObjMID;
import com.zalrira.pushagent.bridge.apis.ObjMSG;
import com.zalrira.pushagent.bridge.apis.ObjRIP;
import com.zalrira.pushagent.bridge.apis.ObjRead;

/**
 * JNI Codecs
 *
 */
public class JniCodec {

    /**
     * Log tag used for every message written by this class.
     */
    private static final String tag = "a";

    static {
        // Runs once, when the class is first used. Because loadNativeLibrary only logs a failed
        // load, class initialization still succeeds, and each wrapper below can retry the load
        // later.
        loadNativeLibrary();
    }

    /**
     * decode DID packet
     *
     * @param data bytes of DID packet
     * @return DID object
     */
    public static ObjDID decodeDid(byte[] data) {
        ObjDID objDID = null;
        try {
            objDID = JniInterfaces.getInstance().jni_decode_did(data);
        } catch (UnsatisfiedLinkError e) {
            // Every wrapper in this class follows this pattern. A missing native library or method
            // makes the call return null, and the reload only helps later calls, never this one.
            // Callers must treat null as failure.
            loadNativeLibrary();
        }
        return objDID;
    }

    /**
     * decode MID packet
     *
     * @param data     bytes of MID packet
     * @param typeFlag type flag
     * @return MID object
     */
    public static ObjMID decodeMid(byte[] data, int typeFlag) {
        ObjMID objMID = null;
        try {
            objMID = JniInterfaces.getInstance().jni_decode_mid(data, typeFlag);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return objMID;
    }

    /**
     * Load Native C Library
     */
    static void loadNativeLibrary() {
        try {
            // System.loadLibrary maps "NtiusPush" to the platform file name, libNtiusPush.so on
            // Android. Loading a library that the same class loader has already loaded does
            // nothing, so repeated retries do not reload it.
            System.loadLibrary("NtiusPush");
        } catch (UnsatisfiedLinkError e) {
            // Only UnsatisfiedLinkError is caught. Other errors from the load still propagate, and
            // when thrown from the static initializer they fail class initialization.
            Logger.error(tag, "load() UnsatisfiedLinkError");
        }
    }

    /**
     * Check Parameters for MID packet
     *
     * @param appId     APP ID
     * @param didResult DID Result
     */
    public static boolean checkMidParams(String appId, String didResult) {
        // Valid only when appId is exactly 20 characters and didResult is non-empty and at most 10
        // characters. The && chain stops at the first test that fails.
        boolean isValid = StringUtils.isEmpty(appId) == false && appId.length() == 20 &&
                StringUtils.isEmpty(didResult) == false && didResult.length() <= 10;
        Logger.debug(tag, "checkParam(" + appId + ", " + didResult + ") return " + isValid);
        return isValid;
    }

    /**
     * Check Request Parameters for MSG packet
     *
     * @param appid   APPID
     * @param title   Message Title
     * @param content Content
     * @param ctn     Phone Number
     * @param extra   Extra
     * @return boolean Values
     */
    public static boolean checkMsgParams(String appid, String title, String content, String ctn, String extra) {
        // Valid only when all five hold: appid is exactly 24 characters (not the 20 that
        // checkMidParams requires), title is 1 to 70 characters, content is exactly 14, ctn is
        // non-empty, and extra passes StringUtils.isValid.
        boolean isValid = StringUtils.isEmpty(appid) == false && appid.length() == 24 &&
                StringUtils.isEmpty(title) == false && title.length() <= 70 &&
                StringUtils.isEmpty(content) == false && content.length() == 14 &&
                StringUtils.isEmpty(ctn) == false && StringUtils.isValid(extra);
        Logger.debug(tag, "checkParam(" + appid + ", " + title + ", " + content + ", " + ctn + ", " + extra + ") return " + isValid);
        return isValid;
    }

    /**
     * MID Packet Encoder
     *
     * @param typeFlag type flag
     * @param appId    AppID
     * @param didRet   DID Result
     * @return MID Packet Bytes
     */
    public static byte[] encodeMid(int typeFlag, String appId, String didRet) {
        byte[] bResult = null;
        try {
            bResult = JniInterfaces.getInstance().jni_encode_mid(typeFlag, appId, didRet);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bResult;
    }

    public static byte[] encodeMsgRsp(String pushId, int rspCode) {
        byte[] bResult = null;
        try {
            bResult = JniInterfaces.getInstance().jni_encode_msg_rsp(pushId, rspCode);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bResult;
    }

    /**
     * DID Packet Encoder
     *
     * @param appId   AppID
     * @param type    Device Type
     * @param model   Phone Model
     * @param version Android Version
     * @return DID Packet Bytes
     */
    public static byte[] encodeDid(String appId, String type, String model, String version) {
        byte[] bResult = null;
        try {
            bResult = JniInterfaces.getInstance().jni_encode_did(appId, type, model, version);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bResult;
    }

    /**
     * READ Packet Encoder
     *
     * @param appId  App ID
     * @param pushId Push Message ID
     * @param hName  Host Name
     * @param info   Info
     * @param ackType Ack Type
     * @return READ Packet Bytes
     */
    public static byte[] encodeRead(String appId, String pushId, String hName, String info, int ackType) {
        byte[] bResult = null;
        try {
            bResult = JniInterfaces.getInstance().jni_encode_read(appId, pushId, hName, info, ackType);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bResult;
    }

    public static byte[] encodeReadExt(String appId, String pushId, String hName, String info, int ackType, int resultCode) {
        byte[] bResult = null;
        try {
            bResult = JniInterfaces.getInstance().jni_encode_read_ext(appId, pushId, hName, info, ackType, resultCode);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bResult;
    }

    /**
     * MSG Packet Decoder
     *
     * @param bArgument   Packet Bytes
     * @param typeFlag    type flag
     * @return Message object
     */
    public static ObjMSG decodeMsg(byte[] bArgument, int typeFlag) {
        ObjMSG objMsg = null;
        try {
            objMsg = JniInterfaces.getInstance().jni_decode_msg(bArgument, typeFlag);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return objMsg;
    }

    /**
     * READ Packet Decoder
     *
     * @param bPacket Read Packet Bytes
     * @return Read Object
     */
    public static ObjRead decodeRead(byte[] bPacket) {
        ObjRead objRead = null;
        try {
            objRead = JniInterfaces.getInstance().jni_decode_read(bPacket);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return objRead;
    }

    /**
     * MSG Packet Encoder
     *
     * @param pushId  Message ID
     * @param content Content
     * @return MSG Packet Bytes
     */
    public static byte[] encodeMsg(String pushId, String content) {
        byte[] bResult = null;
        try {
            bResult = JniInterfaces.getInstance().jni_encode_msg(pushId, content);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bResult;
    }

    /**
     * RIP Packet Decoder
     *
     * @param bData Packet Bytes
     * @param bSize Bytes Size
     * @return RIP Object
     */
    public static ObjRIP decodeRip(byte[] bData, int bSize) {
        ObjRIP objRIP = null;
        try {
            // bSize is passed to the native decoder as given. This method never compares it with
            // bData.length.
            objRIP = JniInterfaces.getInstance().jni_decode_rip(bData, bSize);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return objRIP;
    }

    /**
     * Message Content Decrypt
     * @param bData Encrypted Data Bytes
     * @return Object Bytes
     */
    public static byte[] cryptoDecrypt(byte[] bData) {
        byte[] bValue = null;
        try {
            // Returns null when the native call cannot be linked. NTPAgent.CRYPTO, by contrast,
            // reports failure as an empty string.
            bValue = JniInterfaces.getInstance().jni_crypto_decrypt(bData);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bValue;
    }

    /**
     * Message Content Encrypt
     * @param bData Plain Data Bytes
     * @return Object Bytes
     */
    public static byte[] cryptoEncrypt(byte[] bData) {
        byte[] bValue = null;
        try {
            bValue = JniInterfaces.getInstance().jni_crypto_encrypt(bData);
        } catch (UnsatisfiedLinkError e) {
            loadNativeLibrary();
        }
        return bValue;
    }

}
