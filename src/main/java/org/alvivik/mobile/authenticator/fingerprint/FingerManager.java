/*
 * Wraps the Android fingerprint API (API 23 and up) around a key store so that registration,
 * authentication, deregistration, RSA signing and RSA decryption each run only after a fingerprint
 * scan. Construction checks device readiness and creates the key store and dialog only if every
 * check passes. If a check fails, it sends a result code and leaves the key store null, so later
 * operations silently do nothing. Each operation builds a Cipher or Signature, wraps it in a
 * CryptoObject, shows the dialog and hands both to FingerprintCallback.startAuth. Results go to
 * the caller's Handler through the static sendHandleMessage. Context, handler, DAO and the key, IV
 * and preference names are static, so the most recent construction's values are seen by every
 * instance and by static callers.
 */
package org.alvivik.mobile.authenticator.fingerprint;

import static org.alvivik.mobile.authenticator.fingerprint.FingerprintConst.*;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.core.app.ActivityCompat;

import java.security.PublicKey;
import java.security.Signature;

import javax.crypto.Cipher;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.fingerprint.callback.FingerprintCallback;
import org.alvivik.mobile.authenticator.fingerprint.data.FingerprintKeyStore;
import org.alvivik.mobile.authenticator.fingerprint.exception.FingerprintException;
import org.alvivik.mobile.authenticator.fingerprint.ui.FingerprintDialog;
import org.alvivik.mobile.data.source.SharedPreferenceDAO;

public class FingerManager {
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private FingerprintKeyStore fingerprintKeyStore;

    /**
     * Set and read only through the static accessors; nothing in this class reads it itself.
     */
    private static boolean userCancel;
    /**
     * Static and overwritten by every construction, so two live instances share one context and
     * one handler.
     */
    private static Context mContext;
    private static Handler mHandler;

    private static SharedPreferenceDAO sharedPreferenceDAO;

    private static String bizName = "";
    /**
     * Each name is the business prefix plus a constant, so separate prefixes keep separate keys;
     * for example, prefix "pay" gives "paykftcAstFingerKey" as the key alias.
     */
    private static String keyStoreKeyName;
    private static String keyStoreIvName;
    private static String sharedPreferenceKeyName;

    /**
     * Non-null only when all readiness checks passed on API 23 or later.
     */
    FingerprintDialog fingerprintDialog;

    /**
     * The prefix is prepended to the key alias, the IV name and the stored token name.
     */
    public FingerManager(String bizName, Context context, Handler handler) {
        this.initClass(bizName, context, handler);
    }
    /**
     * With an empty prefix, the three names equal the bare constants.
     */
    public FingerManager(Context context, Handler handler) {
        this.initClass("", context, handler);
    }

    /**
     * The check order decides which code is reported when several conditions fail: no hardware
     * (305), then no secure lock screen (304), then missing permission (302), then no enrolled
     * fingerprints (303). Below API 23 only the names and DAO are set and no message is sent; each
     * scan operation later reports 305 instead.
     */
    private void initClass(String bizName, Context context, Handler handler) {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] Authenticator Start");
        mContext = context;
        mHandler = handler;

        // Replaces the static DAO returned by getSharedPreferenceDAO.
        sharedPreferenceDAO = new SharedPreferenceDAO(mContext);

        // Names must be set before any key store call, because deleteKey and the getters read
        // these statics.
        setKeyStoreKeyName(bizName + FingerprintConst.FINGERPRINT_KEY_NAME);
        setKeyStoreIvName(bizName + FingerprintConst.FINGERPRINT_IV_NAME);
        setSharedPreferenceKeyName(bizName + FingerprintConst.FINGERPRINT_AUTH_TOKEN);

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] FINGERPRINT_KEY_NAME : " + getKeyStoreKeyName());
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] FINGERPRINT_IV_NAME : " + getKeyStoreIvName());
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] FINGERPRINT_AUTH_TOKEN : " + getSharedPreferenceKeyName());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
            this.fingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);

            // A null FingerprintManager is reported the same way as absent hardware.
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
                return;
            }

            if (!keyguardManager.isKeyguardSecure()) {
                sendHandleMessage(FINGERPRINT_RESULT_CODE_NO_SCREEN_LOCK, null, null);
                return;
            }

            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                sendHandleMessage(FINGERPRINT_RESULT_CODE_PERMISSION, null, null);
                return;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_OS_REGISTERED, null, null);
                return;
            }

            // The key store is created last, so a non-null key store means every check passed;
            // every scan operation guards on it.
            try{fingerprintKeyStore = new FingerprintKeyStore();}
            catch (FingerprintException e) {
                sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                return;
            }

            this.fingerprintDialog = new FingerprintDialog(mContext);
        }
    }

    /**
     * Registers without a secure value; the callback receives null.
     */
    public void fingerprintReg() {
        fingerprintReg(null);
    }

    /**
     * Generates a key, then initialises an encrypting cipher that the scan unlocks. The secure
     * value is passed to the callback. This method itself sends a message only when key generation
     * or cipher setup fails before the scan.
     */
    public void fingerprintReg(byte[] secureValue){
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintReg() start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String type = FINGERPRINT_REGISTRATION;

            // A null key store means initClass already reported why, so nothing more is sent here.
            if(fingerprintKeyStore != null){

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintReg() Generate SecureKey");

                try{fingerprintKeyStore.generateKey();}
                catch (FingerprintException e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintReg() Init Encrypt Cipher");

                Cipher cipher = null;
                try {cipher = fingerprintKeyStore.cipherEncInit();}
                catch (FingerprintException e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }

                FingerprintCallback fingerprintCallback = new FingerprintCallback(mContext, type);
                fingerprintCallback.setSecureValue(secureValue);
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                // The dialog is shown before scanning starts; sendHandleMessage dismisses it when
                // a result is sent.
                fingerprintDialog.show();
                fingerAuth(fingerprintCallback, cryptoObject);

            }
        }else{
            sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
        }
    }

    /**
     * Initialises a decrypting cipher and starts a scan with it. Setup failures are mapped to
     * specific codes so the caller can tell a missing key from an invalidated one.
     */
    public void fingerprintAuth(){
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintAuth() start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String type = FINGERPRINT_AUTHENTICATION;

            if(fingerprintKeyStore != null){

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintAuth() Init Decrypt Cipher");

                Cipher cipher = null;
                try {cipher = fingerprintKeyStore.cipherDecInit();}
                catch (FingerprintException e) {
                    // A cause message of "Only SecretKey is supported" is reported as 306
                    // (register first). A KeyPermanentlyInvalidatedException cause is reported as
                    // 301. Anything else is 399 without a message.
                    if("Only SecretKey is supported".equals(e.getCause().getMessage())){
                        sendHandleMessage(FINGERPRINT_RESULT_CODE_NEED_REGISTER, null, null);
                    }else{
                        if (e.getCause() instanceof KeyPermanentlyInvalidatedException) {
                            sendHandleMessage(FINGERPRINT_RESULT_CODE_FINGER_CHANGED, null, null);
                        }else{
                            sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, null);
                        }
                    }
                    return;
                } catch (Throwable e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }

                // A null cipher ends the call with no dialog and no message.
                if(cipher != null) {
                    FingerprintCallback fingerprintCallback = new FingerprintCallback(mContext, type);
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    fingerprintDialog.show();
                    fingerAuth(fingerprintCallback, cryptoObject);
                }
            }
        }else{
            sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
        }
    }

    /**
     * Same decrypting-cipher scan as authentication, but with the dialog text switched to the
     * deregistration message. Every cipher setup failure is reported as 399 with its message,
     * without the 306 or 301 mapping.
     */
    public void fingerprintDeReg(){
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintDeReg() start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String type = FINGERPRINT_DEREGISTRATION;

            if(fingerprintKeyStore != null) {

                // The setter is static and is called before show(), so the dialog displays the
                // deregistration text.
                FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dialog_dereg);

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintDeReg() Init Decrypt Cipher");

                Cipher cipher = null;
                try {
                    cipher = fingerprintKeyStore.cipherDecInit();
                } catch (FingerprintException e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }

                FingerprintCallback fingerprintCallback = new FingerprintCallback(mContext, type);
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintDialog.show();
                fingerAuth(fingerprintCallback, cryptoObject);
            }
        }else{
            sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
        }
    }

    /**
     * Deregisters without a scan. It deletes the key alias, then removes the stored token and IV
     * entries, then reports 000.
     */
    public void fingerprintDeRegForce(){
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintDeRegForce() start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if(fingerprintKeyStore != null) {

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintDeRegForce() Delete Key");

                try{
                    // If key deletion throws, the stored entries are left untouched and 399 is
                    // sent instead of success.
                    FingerprintKeyStore.deleteKey(FingerManager.getKeyStoreKeyName());
                    SharedPreferenceDAO sharedPreferenceDAO = new SharedPreferenceDAO(mContext);
                    sharedPreferenceDAO.remove(getSharedPreferenceKeyName());
                    sharedPreferenceDAO.remove(getKeyStoreIvName());
                }
                catch (FingerprintException e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }
                sendHandleMessage(FINGERPRINT_RESULT_CODE_SUCCESS, null, null);
            }
        }else{
            sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
        }
    }

    /**
     * Unlike the scan operations, this does no API-level or key-store check, so callers need a
     * construction that passed every readiness check.
     */
    public void generateRsaKey() {
        try{fingerprintKeyStore.generateRsaKey();}
        catch (FingerprintException e) {
            sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
        }
    }

    /**
     * Returns null after sending 399 when the public key can't be read.
     */
    public PublicKey getRsaPubKey() {
        PublicKey publicKey = null;
        try{publicKey = fingerprintKeyStore.getPubKey();}
        catch (FingerprintException e) {
            sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
        }
        return publicKey;
    }

    /**
     * Starts a scan that unlocks an RSA Signature from the key store rather than a cipher; every
     * setup failure is 399.
     */
    public void fingerprintRsaSign(){
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintRsaSign() start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String type = FINGERPRINT_SIGNATURE;

            if(fingerprintKeyStore != null){

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintAuth() Init Decrypt Cipher");

                Signature signature = null;
                try {signature = fingerprintKeyStore.getRsaSignature();}
                catch (FingerprintException e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }

                if(signature != null) {
                    FingerprintCallback fingerprintCallback = new FingerprintCallback(mContext, type);
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(signature);
                    fingerprintDialog.show();
                    fingerAuth(fingerprintCallback, cryptoObject);
                }
            }
        }else{
            sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
        }
    }

    /**
     * RSA decryption maps failures differently from authentication. The SecretKey cause gives 306,
     * any other FingerprintException gives 301, and other exceptions give 399.
     */
    public void fingerprintRsaDec(){
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintRsaDec() start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String type = FINGERPRINT_RSA_DECRYPT;

            if(fingerprintKeyStore != null){

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] fingerprintRsaDec() Init Decrypt Cipher");

                Cipher cipher = null;
                try {cipher = fingerprintKeyStore.cipherRsaDecInit();}
                catch (FingerprintException e) {
                    if("Only SecretKey is supported".equals(e.getCause().getMessage())){
                        sendHandleMessage(FINGERPRINT_RESULT_CODE_NEED_REGISTER, null, null);
                    }else{
                        sendHandleMessage(FINGERPRINT_RESULT_CODE_FINGER_CHANGED, null, null);
                    }
                    return;
                } catch (Exception e) {
                    sendHandleMessage(FINGERPRINT_RESULT_CODE_ETC, null, e.getMessage());
                    return;
                }

                if(cipher != null) {
                    FingerprintCallback fingerprintCallback = new FingerprintCallback(mContext, type);
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    fingerprintDialog.show();
                    fingerAuth(fingerprintCallback, cryptoObject);
                }
            }
        }else{
            sendHandleMessage(FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE, null, null);
        }
    }

    /**
     * Returns the DAO created by the most recent construction.
     */
    public static SharedPreferenceDAO getSharedPreferenceDAO() {
        return sharedPreferenceDAO;
    }

    /**
     * The Bundle always carries the result code, plus the auth token and error message only when
     * they are non-null; obj travels as the Message obj. Any Throwable is swallowed, so callers
     * never see a delivery failure.
     */
    public static void sendHandleMessage(String resultCode, String authToken, Object obj, String errorMessage) {
        try {
            // The handler is cleared so that only the first result is delivered.
            Handler handler = mHandler;
            mHandler = null;
            // The what value is 0 for every result, so receivers must read the result code from
            // the Bundle.
            Message msg = Message.obtain(handler, 0, obj);

            Bundle data = new Bundle();
            if(authToken != null) {
                data.putString(FingerprintConst.FINGERPRINT_RETURN_AUTH_TOKEN, authToken);
            }
            data.putString(FingerprintConst.FINGERPRINT_RETURN_RESULT_CODE, resultCode);
            if(errorMessage != null){
                data.putString(FingerprintConst.FINGERPRINT_RETURN_ERROR_MESSAGE, errorMessage);
            }
            msg.setData(data);

            CommonRepository.getLogUtil().info("[KFTC Fingerprint] Result Code : " + resultCode);

            handler.sendMessage(msg);
            // Dismissing after sending closes the dialog for pre-scan failures as well as scan
            // results.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintDialog.dismissDialog();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Convenience overload that sends no Message obj.
     */
    public static void sendHandleMessage(String resultCode, String authToken, String errorMessage) {
        sendHandleMessage(resultCode, authToken, null, errorMessage);
    }

    /**
     * Uses the FingerprintManager obtained at construction; a null CryptoObject starts nothing and
     * sends no message.
     */
    public void fingerAuth(FingerprintCallback fingerprintCallback, FingerprintManager.CryptoObject cryptoObject){
        if (cryptoObject != null) {
            fingerprintCallback.startAuth(fingerprintManager, cryptoObject);
        }
    }

    public static void setUserCancel(boolean cancel) {
        userCancel = cancel;
    }

    public static boolean getUserCancel() {
        return userCancel;
    }

    /**
     * These names are static so code without an instance, such as the deleteKey call in
     * fingerprintDeRegForce, reads the current prefixed values.
     */
    public static String getKeyStoreKeyName() {
        return keyStoreKeyName;
    }

    public static void setKeyStoreKeyName(String keyStoreKeyName) {
        FingerManager.keyStoreKeyName = keyStoreKeyName;
    }

    public static String getKeyStoreIvName() {
        return keyStoreIvName;
    }

    public static void setKeyStoreIvName(String keyStoreIvName) {
        FingerManager.keyStoreIvName = keyStoreIvName;
    }

    public static String getSharedPreferenceKeyName() {
        return sharedPreferenceKeyName;
    }

    public static void setSharedPreferenceKeyName(String sharedPreferenceKeyName) {
        FingerManager.sharedPreferenceKeyName = sharedPreferenceKeyName;
    }
}
