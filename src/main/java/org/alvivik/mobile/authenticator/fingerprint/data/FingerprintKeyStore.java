/*
 * Creates fingerprint-bound keys in the Android Keystore under the FingerManager key alias, and
 * builds the Cipher and Signature objects that are passed to fingerprint authentication. The
 * symmetric path runs generateKey, then cipherEncInit, which saves the CBC IV in shared
 * preferences, and later cipherDecInit, which reads that IV back. The asymmetric path runs
 * generateRsaKey, then the RSA cipher, signature and public-key accessors. Both key types use the
 * same alias from FingerManager.getKeyStoreKeyName. The KeyStore lives in a static field set by
 * the constructor, so the static deleteKey depends on an instance having been built first.
 */
package org.alvivik.mobile.authenticator.fingerprint.data;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.fingerprint.FingerManager;
import org.alvivik.mobile.authenticator.fingerprint.exception.FingerprintException;
import org.alvivik.mobile.data.source.SharedPreferenceDAO;

public class FingerprintKeyStore {
    /**
     * The constructor reassigns this static field, and the instance methods and the static
     * deleteKey all share it.
     */
    private static KeyStore keyStore;
    /**
     * This holds the last IV written by cipherEncInit. cipherDecInit reads the IV from preferences
     * into a local variable instead.
     */
    private static String iv;
    private SharedPreferenceDAO sharedPreferenceDAO;

    public FingerprintKeyStore() throws FingerprintException {
        try {
            // This only obtains the keystore. Every method calls load(null) before it reads or
            // writes entries.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            sharedPreferenceDAO = FingerManager.getSharedPreferenceDAO();
        } catch (Exception e) {
            // Any failure, including one from FingerManager.getSharedPreferenceDAO, is wrapped in
            // FingerprintException.
            throw new FingerprintException(e);
        }
    }

    /**
     * 지문 정보 별칭으로 대칭키 생성
     *
     * @throws FingerprintException
     */
    public void generateKey() throws FingerprintException {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - generateKey() start");

        try {
            // Creates an AES key for CBC with PKCS7 padding that needs user authentication, so a
            // cipher built on it only works through a fingerprint CryptoObject. The key size is
            // the provider default.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // KeyStore 로딩 : null은 default password 사용 의미
            keyStore.load(null);
            //키 생성에 필요한 파라미터 설정
            keyGenerator.init(new KeyGenParameterSpec.Builder(FingerManager.getKeyStoreKeyName(), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            // 키 생성
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
    }

    /**
     * 대칭 키 기반으로 암호화용 Cipher 생성, IV 저장
     */
    public Cipher cipherEncInit() throws FingerprintException {

        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - cipherEncInit() start");

        Cipher cipher;
        try {
            //AES/{모드}/{패딩} 형태임
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        try {
            keyStore.load(null);

            // The key is fetched with a null password. If the alias is missing the key is null,
            // init throws, and the error is wrapped.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(FingerManager.getKeyStoreKeyName(), null));
            // Without an explicit IV, ENCRYPT_MODE init gets a random IV from the keystore. It is
            // stored URL-safe so cipherDecInit can rebuild it, and each call replaces the stored
            // IV, so older ciphertext stops decrypting.
            iv = Base64.encodeToString(cipher.getIV(), Base64.URL_SAFE);
            sharedPreferenceDAO.edit(FingerManager.getKeyStoreIvName(), iv);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        return cipher;
    }

    /**
     * 생성된 키와 저장된 IV를 이용하여 복호화용 Cipher 생성
     */
    public Cipher cipherDecInit() throws FingerprintException {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - cipherDecInit() start");

        Cipher cipher;
        try {
            //AES/{모드}/{패딩} 형태임
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(FingerManager.getKeyStoreKeyName(), null);
            // The IV must be the one cipherEncInit saved for the current key. Otherwise init
            // fails, or the later doFinal gives a padding error or wrong data.
            String iv = sharedPreferenceDAO.read(FingerManager.getKeyStoreIvName(), "");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Base64.decode(iv, Base64.URL_SAFE)));
        } catch (Exception e) {
            // The stack trace is printed here before the error is wrapped; the encrypt path only
            // wraps it.
            e.printStackTrace();
            throw new FingerprintException(e);
        }
        return cipher;
    }

    //-------- 비대칭 키 [시작] --------

    /**
     * RSA 키 생성
     *
     * @throws FingerprintException
     */
    public void generateRsaKey() throws FingerprintException {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - generateKey() start");
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            keyStore.load(null);
            // Creates a 2048-bit RSA key pair with public exponent F4, allowed to encrypt, decrypt
            // and sign with OAEP padding, PSS signatures and the listed digests, and usable only
            // after user authentication.
            KeyGenParameterSpec.Builder kgParapec = new KeyGenParameterSpec.Builder(FingerManager.getKeyStoreKeyName(),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setDigests(
                            KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA512,
                            KeyProperties.DIGEST_SHA1
                    )
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                    .setUserAuthenticationRequired(true);
            //FINGERPRINT for API24 & recent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 on, enrolling a new fingerprint permanently invalidates this key,
                // and later private-key use fails.
                kgParapec.setInvalidatedByBiometricEnrollment(true);
            }
            keyPairGenerator.initialize(kgParapec.build());
            keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
    }

    /**
     * RSA 암호화용 Cipher
     *
     * @return Cipher
     */
    public Cipher cipherRsaEncInit() throws FingerprintException {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - cipherEncInit() start");

        Cipher cipher;
        try {
            // Uses RSA with no block mode and OAEP padding, which matches the padding the key was
            // generated with.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA + "/"
                            + "NONE" + "/"
                            + KeyProperties.ENCRYPTION_PADDING_RSA_OAEP);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        try {
            keyStore.load(null);
            // Encryption uses the public key from the alias certificate, which in the Android
            // Keystore needs no user authentication.
            PublicKey publicKey = keyStore.getCertificate(FingerManager.getKeyStoreKeyName()).getPublicKey();
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        return cipher;
    }

    /**
     * RSA 복호화용 Cipher
     *
     * @return Cipher
     */
    public Cipher cipherRsaDecInit() throws FingerprintException {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - cipherDecInit() start");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA + "/"
                            + "NONE" + "/"
                            + KeyProperties.ENCRYPTION_PADDING_RSA_OAEP);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        try {
            keyStore.load(null);
            // The private key requires authentication, so this cipher only decrypts after a
            // fingerprint match, as in the callback's rsaDec mode.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(FingerManager.getKeyStoreKeyName(), null);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        return cipher;
    }

    /**
     * RSA Signature [지문 인증시 전자서명]
     *
     * @return Signature
     */
    public Signature getRsaSignature() throws FingerprintException {
        Signature signature = null;
        try {
            keyStore.load(null);
            // If the alias is missing, the method returns null instead of throwing.
            boolean hasRsaKey = keyStore.containsAlias(FingerManager.getKeyStoreKeyName());
            if (hasRsaKey) {
                PublicKey publicKey = keyStore.getCertificate(FingerManager.getKeyStoreKeyName()).getPublicKey();
                PrivateKey pk = (PrivateKey) keyStore.getKey(FingerManager.getKeyStoreKeyName(), null);

                // A KeyPair is built, but only its private half is used, for initSign.
                KeyPair keyPair = new KeyPair(publicKey, pk);
                // The PSS signature with SHA-256 matches the PSS padding and the SHA-256 digest
                // allowed at generation.
                signature = Signature.getInstance("SHA256withRSA/PSS");
                signature.initSign(keyPair.getPrivate());
            }
        } catch (UnrecoverableKeyException e) {
            // An unrecoverable key sends code 301 and returns null instead of throwing.
            FingerManager.sendHandleMessage("301", null,null);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        return signature;
    }

    //-------- 비대칭 키 [끝] --------

    public static boolean deleteKey(String key) throws FingerprintException {
        CommonRepository.getLogUtil().info("[KFTC Fingerprint] " + FingerprintKeyStore.class.getName() + " - deleteKey() start");

        try {
            // This static method uses the keystore set by a constructor. Before any instance
            // exists the field is null, and the resulting exception is wrapped.
            keyStore.load(null);
            keyStore.deleteEntry(key);
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        // The method never returns false: it returns true when no exception occurs, and every
        // failure throws instead.
        return true;
    }

    /**
     * PublicKey 가져오기
     *
     * @return PublicKey
     */
    public PublicKey getPubKey() throws FingerprintException {
        PublicKey pubKey;
        try {
            keyStore.load(null);
            // If the alias has no certificate, getCertificate returns null, and the exception from
            // calling getPublicKey on it is wrapped.
            pubKey = keyStore.getCertificate(FingerManager.getKeyStoreKeyName()).getPublicKey();
        } catch (Exception e) {
            throw new FingerprintException(e);
        }
        return pubKey;
    }

}
