/*
 * Loads the platform AndroidKeyStore once in the constructor, then checks, creates, reads and
 * deletes AES keys by alias through it. Each failure, whether in loading, lookup, generation or
 * deletion, is rethrown as UnprocessableEnvironmentException with the original cause attached.
 * Load and generation failures are also logged before the rethrow.
 */
package org.alvivik.mobile.authenticator.data.source;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;

/**
 * Symmetric keys of the pattern authenticator, kept in the Android keystore.
 */
public class AndroidKeyStoreDAO {

    private static final String KEY_STORE = "AndroidKeyStore";

    private final KeyStore keyStore;

    public AndroidKeyStoreDAO() throws UnprocessableEnvironmentException {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            // AndroidKeyStore must be loaded before use. It takes no stream or password, hence
            // null.
            keyStore.load(null);
        } catch (Exception e) {
            CommonRepository.getLogUtil().error("keystore load failed", e);
            // Appending "" turns a null message into the text "null", so the exception always has
            // a message.
            throw new UnprocessableEnvironmentException(e.getMessage() + "", e);
        }
    }

    public boolean exist(String alias) throws UnprocessableEnvironmentException {
        try {
            return keyStore.containsAlias(alias);
        } catch (Exception e) {
            throw new UnprocessableEnvironmentException(e.getMessage() + "", e);
        }
    }

    public SecretKey generate(String alias) throws UnprocessableEnvironmentException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            // Each key works only for AES/CBC with PKCS7 padding, for both encryption and
            // decryption. Turning off randomized encryption lets callers supply their own IV when
            // encrypting. Generating under an alias that already exists replaces the stored key.
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            return keyGenerator.generateKey();
        } catch (Exception e) {
            CommonRepository.getLogUtil().error("key generation failed", e);
            throw new UnprocessableEnvironmentException(e.getMessage() + "", e);
        }
    }

    public SecretKey read(String alias) throws UnprocessableEnvironmentException {
        try {
            // Keystore keys take no password. getKey returns null when the alias is absent; a
            // non-secret entry fails the cast and is wrapped like other errors.
            return (SecretKey) keyStore.getKey(alias, null);
        } catch (Exception e) {
            throw new UnprocessableEnvironmentException(e.getMessage() + "", e);
        }
    }

    public void delete(String alias) throws UnprocessableEnvironmentException {
        try {
            keyStore.deleteEntry(alias);
        } catch (Exception e) {
            throw new UnprocessableEnvironmentException(e.getMessage() + "", e);
        }
    }

    public static String unscrambleString(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
