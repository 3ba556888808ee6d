/*
 * Static facade over one shared AESCryptoModule that logs any encryption or decryption exception
 * and returns an empty string instead.
 */
package kr.co.sellefen.wiseportalweb.cipher;

import lib.sdk.internal.core.log.AppLogger;

public class CipherUtils {

    /**
     * Created on the first encrypt or decrypt call and reused by every later call.
     */
    private static AESCryptoModule cipherModule = null;

    public static String encrypt(String value, boolean isBase64) {
        // Returned unchanged when the module throws, so an empty string is the failure result.
        String encryptVal = "";
        if (cipherModule == null) cipherModule = new AESCryptoModule();
        try {
            encryptVal = cipherModule.encrypt_TextToText(value, isBase64);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return encryptVal;
    }

    public static String decrypt(String encryptVal, boolean isBase64){
        String decryptVal = "";
        if (cipherModule == null) cipherModule = new AESCryptoModule();
        try {
            decryptVal = cipherModule.decrypt_TextToText(encryptVal, isBase64);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return decryptVal;
    }
}
