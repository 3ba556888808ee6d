/*
 * Handles the platform's fingerprint-authentication callbacks. On success it finishes whichever
 * operation the mode string selects, and it reports every outcome through
 * FingerManager.sendHandleMessage while updating FingerprintDialog. In reg mode it encrypts a
 * secret with the authenticated cipher and stores it in shared preferences, and auth mode reads
 * that value back and decrypts it. deReg deletes the keystore key and both stored entries, while
 * sign and rsaDec pass the authenticated Signature or Cipher to the caller. All fields are static,
 * so constructing a new instance replaces the context and mode seen by every earlier instance and
 * by cancelAuthenticate, and startAuth must run before cancelAuthenticate has a signal to cancel.
 */
package org.alvivik.mobile.authenticator.fingerprint.callback;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.security.Signature;

import javax.crypto.Cipher;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.fingerprint.FingerManager;
import org.alvivik.mobile.authenticator.fingerprint.R;
import org.alvivik.mobile.authenticator.fingerprint.data.FingerprintKeyStore;
import org.alvivik.mobile.authenticator.fingerprint.exception.FingerprintException;
import org.alvivik.mobile.authenticator.fingerprint.ui.FingerprintDialog;
import org.alvivik.mobile.authenticator.fingerprint.util.FingerprintCryptoUtil;
import org.alvivik.mobile.data.source.SharedPreferenceDAO;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    private static String plainText;
    /**
     * The secret encrypted in reg mode. getSecureValue fills it with a random string when it is
     * null, and because it is static it persists across instances.
     */
    private static byte[] secureValue;
    private static String opMode;
    private static Context appContext;
    private static CancellationSignal cancellationSignal;
    /**
     * The last value decrypted in auth mode. sign and rsaDec also send it, so they pass on
     * whatever an earlier auth left, or the empty string.
     */
    private static String authToken = "";


    /**
     * @param mode    - reg : 지문 정보 등록
     *                - auth : 지문 정보 인증
     *                - deReg : 지문 정보 삭제
     */
    public FingerprintCallback(Context context, String mode) {
        appContext = context;
        opMode = mode;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] Start Fingerprint Auth");
        // A new signal is made on each call, before the permission check, so cancelAuthenticate
        // finds a signal even when authenticate is never reached.
        cancellationSignal = new CancellationSignal();
        // If USE_FINGERPRINT is not granted, the method returns quietly: no callback fires and no
        // message is sent.
        if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With a null handler the framework delivers this object's callbacks on the main looper.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    /**
     * User Cancel
     */
    public static void cancelAuthenticate() {
        // This is null until startAuth first runs. Cancelling makes the framework call
        // onAuthenticationError with FINGERPRINT_ERROR_CANCELED.
        if (cancellationSignal != null) {
            CommonRepository.getLogUtil().info("[KFTC Fingerprint] Cancel Authenticate");
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] Fingerprint Success");

        //등록
        if (opMode.equals("reg")) {

            CommonRepository.getLogUtil().info("[KFTC Fingerprint] Reg Mode");

            // Reg mode expects the CryptoObject to carry an encrypt-mode cipher, and doFinal here
            // encrypts the secret.
            Cipher cipher = result.getCryptoObject().getCipher();

            try {
                SharedPreferenceDAO sharedPreferenceDAO = new SharedPreferenceDAO(appContext);

                // getSecureValue generates a random secret if none was set. The ciphertext is
                // Base64-encoded with URL_SAFE so it fits a string preference, and auth mode
                // decodes it with the same flag.
                final String encryptedText = Base64.encodeToString(cipher.doFinal(getSecureValue()), Base64.URL_SAFE);

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] Encrypt Text : " + encryptedText);
                // The ciphertext is stored under the preference key name that auth mode reads and
                // deReg removes.
                sharedPreferenceDAO.edit(FingerManager.getSharedPreferenceKeyName(), encryptedText);

                Log.v("Finger", "Result encText : " + encryptedText);

                FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_reg_success);

                // The Handler binds to the calling thread's looper. The success text stays up for
                // 500 ms before code 000 is sent.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // The result carries the plain secret, turned into a String with the
                        // platform default charset, which matches the getBytes call that produced
                        // it.
                        FingerManager.sendHandleMessage("000", new String(getSecureValue()), null);
                    }
                }, 500);

            } catch (Exception e) {
                // Any failure in encrypting or storing sends 399 with the exception message, and
                // no success text is shown.
                FingerManager.sendHandleMessage("399", null, e.getMessage());
            }

        }
        //인증
        else if (opMode.equals("auth")) {

            CommonRepository.getLogUtil().info("[KFTC Fingerprint] Auth Mode");

            Cipher cipher = result.getCryptoObject().getCipher();

            try {
                SharedPreferenceDAO sharedPreferenceDAO = new SharedPreferenceDAO(appContext);
                // This reads the value written in reg mode. If it is absent, the default null
                // reaches Base64.decode, and the exception it raises is reported as 399.
                String encSharedPrefData = sharedPreferenceDAO.read(FingerManager.getSharedPreferenceKeyName(), null);
                // Decryption only yields the original secret when the key and the IV in the cipher
                // are the ones used at registration.
                byte[] plainData = cipher.doFinal(Base64.decode(encSharedPrefData, Base64.URL_SAFE));

                String decText = new String(plainData, "UTF-8");
                // The value is kept in the static field, so later sign or rsaDec callbacks send it
                // as well.
                authToken = decText;

                CommonRepository.getLogUtil().info("[KFTC Fingerprint] Auth Token decrypted");

                FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_auth_success);

                FingerManager.sendHandleMessage("000", authToken, null);

            } catch (Exception e) {
                FingerManager.sendHandleMessage("399", null, e.getMessage());
            }

        }
        //해지 (대칭키)
        else if (opMode.equals("deReg")) {

            CommonRepository.getLogUtil().info("[KFTC Fingerprint] DeReg Mode");

            result.getCryptoObject().getCipher();

            try {
                // This catch reports the error and ends the deregistration.
                FingerprintKeyStore.deleteKey(FingerManager.getKeyStoreKeyName());
            } catch (FingerprintException e) {
                FingerManager.sendHandleMessage("399", null, e.getMessage());
                return;
            }

            // This is reached only after the key is deleted. It removes both the stored ciphertext
            // and the IV that FingerprintKeyStore.cipherEncInit saved.
            SharedPreferenceDAO sharedPreferenceDAO = new SharedPreferenceDAO(appContext);

            sharedPreferenceDAO.remove(FingerManager.getSharedPreferenceKeyName());
            sharedPreferenceDAO.remove(FingerManager.getKeyStoreIvName());

            FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dereg_success);

            // After 500 ms the callback sends code 000 with no data.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    FingerManager.sendHandleMessage("000", null, null);
                }
            }, 500);

        } else if (opMode.equals("sign")) {
            CommonRepository.getLogUtil().info("[KFTC Fingerprint] Signature Mode");

            // The Signature is only unlocked here, not used. The four-argument overload hands it
            // to the caller, which does the signing.
            Signature signature = result.getCryptoObject().getSignature();

            FingerManager.sendHandleMessage("000", authToken, signature, null);

        } else if (opMode.equals("rsaDec")) {

            CommonRepository.getLogUtil().info("[KFTC Fingerprint] RSA Decrypt Mode");

            // The private-key cipher unlocked by this authentication is passed on, and decryption
            // is left to the receiver.
            Cipher cipher = result.getCryptoObject().getCipher();

            FingerManager.sendHandleMessage("000", authToken, cipher, null);
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] onAuthenticationError : " + errMsgId);

        // In reg mode any error deletes the key created for registration. If the deletion fails,
        // 399 is sent as well as the error code below, so two messages go out.
        if (opMode.equals("reg")) {
            try {
                FingerprintKeyStore.deleteKey(FingerManager.getKeyStoreKeyName());
            } catch (FingerprintException e) {
                FingerManager.sendHandleMessage("399", null, e.getMessage());
            }
        }

        //User Cancel
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {

            // The FingerManager user-cancel flag separates the user's own cancel, which sends 010
            // and clears the flag, from any other cancel, which sends 012.
            if (FingerManager.getUserCancel()) {

                FingerManager.sendHandleMessage("010", null, null);

                // Clearing the flag keeps a later system cancel from being reported as the user's.
                FingerManager.setUserCancel(false);
            } else {
                FingerManager.sendHandleMessage("012", null, null);
            }

            //User Cancel
        } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {

            FingerManager.sendHandleMessage("010", null, null);

            //지문인식 잠금
        } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {

            // Lockout sends 012, the same code as a cancel the user did not request.
            FingerManager.sendHandleMessage("012", null, null);
        } else {

            // Every other error code shows the lock text, colour and image at once, then applies
            // them again after 1000 ms and sends 011.
            FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dialog_lock);
            FingerprintDialog.setTextColor(appContext.getResources().getColor(R.color.textColorCrimson, appContext.getResources().newTheme()));

            FingerprintDialog.changeFingerImgLock();

            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dialog_lock);
                    FingerprintDialog.setTextColor(appContext.getResources().getColor(R.color.textColorCrimson, appContext.getResources().newTheme()));

                    FingerprintDialog.changeFingerImgLock();

                    FingerManager.sendHandleMessage("011", null, null);

                }
            }, 1000);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] onAuthenticationHelp");

        // The framework's hint is shown in crimson, and after 1000 ms the default prompt returns
        // in dark gray.
        FingerprintDialog.setTextMessage(helpString.toString());
        FingerprintDialog.setTextColor(appContext.getResources().getColor(R.color.textColorCrimson, appContext.getResources().newTheme()));

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {

                FingerprintDialog.setTextColor(appContext.getResources().getColor(R.color.textColorDarkGray, appContext.getResources().newTheme()));
                FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dialog_content);
            }
        }, 1000);

    }

    @Override
    public void onAuthenticationFailed() {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] onAuthenticationFailed");

        // A print that is not recognised does not end authentication. The dialog only shows the
        // failure state for a moment.
        FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dialog_fail);
        FingerprintDialog.setTextColor(appContext.getResources().getColor(R.color.textColorCrimson, appContext.getResources().newTheme()));

        FingerprintDialog.changeFingerImgFail();

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            public void run() {
                CommonRepository.getLogUtil().info("[KFTC Fingerprint] FingerId : " + FingerprintDialog.getFingerImageResId());
                CommonRepository.getLogUtil().info("[KFTC Fingerprint] R.drawable.kftc_bio_finger_fail : " + R.drawable.kftc_bio_finger_fail);

                // The prompt is restored only if the fail image is still showing, so a change made
                // within the 500 ms, such as the lock image set in onAuthenticationError, is not
                // overwritten.
                if (FingerprintDialog.getFingerImageResId() == R.drawable.kftc_bio_finger_fail) {
                    FingerprintDialog.setTextColor(appContext.getResources().getColor(R.color.textColorDarkGray, appContext.getResources().newTheme()));
                    FingerprintDialog.setTextMessage(R.string.kftc_bio_finger_dialog_content);

                    //shape 이미지 변화
                    FingerprintDialog.startFingerImg();
                }
            }
        }, 500);
    }

    public void setSecureValue(byte[] secureValue) {
        FingerprintCallback.secureValue = secureValue;
    }

    /**
     * The secret is created lazily. If makeRandom throws, the stack trace is printed and
     * randomText is still null when getBytes is called on it.
     */
    public byte[] getSecureValue() {
        if (secureValue == null) {
            String randomText = null;
            try {
                randomText = FingerprintCryptoUtil.makeRandom();
            } catch (FingerprintException e) {
                e.printStackTrace();
            }
            CommonRepository.getLogUtil().info("[KFTC Fingerprint] Random Text generated");
            // getBytes uses the platform default charset, the same one the String in reg mode's
            // delayed message decodes with.
            setSecureValue(randomText.getBytes());
        }
        return secureValue;
    }

}
