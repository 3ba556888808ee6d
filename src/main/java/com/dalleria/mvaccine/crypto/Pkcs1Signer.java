/*
 * Produces PKCS#1 signatures with a private key loaded from a file. The key is unwrapped with the
 * certificate password through KeyExchangeMessage and handed to a KSNative signing call. The
 * boolean argument chooses the hashing or non-hashing native variant. signPkcs1Text Base64-encodes
 * the output of signPkcs1.
 */
package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.core.AutoConnections;

public final class Pkcs1Signer {

    /**
     * PKCS#1 서명.
     * @param signType 네이티브 서명에 전달되며, 반환되는 서명 결과의 길이(바이트)
     */
    public static byte[] signPkcs1(byte[] data, String encryptFileBase, byte[] certPassword, int signType, boolean useHash)
            throws Exception {
        // The key file path is the base path plus a decoded suffix. The unwrapped primary bytes
        // are the key passed to the native call.
        byte[] encryptedPem = FileUtil.readFile(encryptFileBase + CryptoException.decodeString(""));
        CryptoResult encryptedKey = new KeyExchangeMessage().unwrapResult(encryptedPem, certPassword);
        byte[] encrypKey = encryptedKey.getPrimaryBytes();

        // The fixed 512-byte output buffer means signType must be between 0 and 512, or the copy
        // below throws.
        byte[] oRes = new byte[512];
        int ret;
        if (useHash) {
            ret = KSNative.nativePkcs1SignWithHash(oRes, data, data.length, encrypKey, encrypKey.length, signType);
        } else {
            ret = KSNative.nativePkcs1Sign(oRes, data, data.length, encrypKey, encrypKey.length, signType);
        }
        // A negative native return is treated as failure and raised with the code appended to the
        // message.
        if (ret < 0) throw new Exception(AutoConnections.decodeString("") + ret);
        CryptoLog.logDebug(CryptoException.decodeString(""));

        byte[] realResult = new byte[signType];
        System.arraycopy(oRes, 0, realResult, 0, signType);
        return realResult;
    }

    /**
     * PKCS#1 서명 ("Other" 변형).
     * @param isUseHash 네이티브 서명에 전달되며, 반환되는 서명 결과의 길이(바이트)
     */
    public static byte[] signPkcs1Other(byte[] data, String encryptFileBase, byte[] certPassword, int isUseHash, boolean useHash)
            throws Exception {
        byte[] encryptedPem = FileUtil.readFile(encryptFileBase + AutoConnections.decodeString(""));
        CryptoResult encryptedKey = new KeyExchangeMessage().unwrapResult(encryptedPem, certPassword);
        byte[] encrypKey = encryptedKey.getPrimaryBytes();

        byte[] oRes = new byte[512];
        int ret;
        if (useHash) {
            ret = KSNative.nativePkcs1SignOtherWithHash(oRes, data, data.length, encrypKey, encrypKey.length, isUseHash);
        } else {
            ret = KSNative.nativePkcs1SignOther(oRes, data, data.length, encrypKey, encrypKey.length, isUseHash);
        }
        if (ret < 0) throw new Exception(CryptoException.decodeString("") + ret);

        // Only the first isUseHash bytes of the native output are returned.
        byte[] realResult = new byte[isUseHash];
        System.arraycopy(oRes, 0, realResult, 0, isUseHash);
        return realResult;
    }

    /**
     * PKCS#1 서명 후 결과를 Base64Codec으로 인코딩한 문자열로 반환.
     */
    public static String signPkcs1Text(byte[] data, String encryptFileBase, byte[] certPassword, int signType, boolean useHash)
            throws Exception {
        byte[] fileData = signPkcs1(data, encryptFileBase, certPassword, signType, useHash);
        // The Base64 bytes are turned into a String using the platform default charset.
        byte[] txtBytes = Base64Codec.encode(fileData);
        String txtData = new String(txtBytes);
        return txtData;
    }
}
