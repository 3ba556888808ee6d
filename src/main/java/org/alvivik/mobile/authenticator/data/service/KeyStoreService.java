/*
 * Joins two stores behind one object: keystore entries are addressed by alias and keyName joined
 * together, and preference values by their own keys. Both DAOs are created in the constructor, so
 * a keystore that cannot load makes construction throw UnprocessableEnvironmentException. The key
 * methods pass that exception on unchanged.
 */
package org.alvivik.mobile.authenticator.data.service;

import android.content.Context;

import javax.crypto.SecretKey;

import org.alvivik.mobile.authenticator.data.source.AndroidKeyStoreDAO;
import org.alvivik.mobile.data.source.SharedPreferenceDAO;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;

/**
 * The pattern keys (Android keystore, one key per account and name) and the values stored with
 * them (preferences).
 */
public class KeyStoreService {

    private final AndroidKeyStoreDAO keyStoreDAO;

    private final SharedPreferenceDAO preferenceDAO;

    public KeyStoreService(Context context) throws UnprocessableEnvironmentException {
        keyStoreDAO = new AndroidKeyStoreDAO();
        preferenceDAO = new SharedPreferenceDAO(context);
    }

    public boolean existKey(String alias, String keyName) throws UnprocessableEnvironmentException {
        // The entry name is plain concatenation with no separator. For example, alias "acc" with
        // keyName "1" uses entry "acc1".
        return keyStoreDAO.exist(alias + keyName);
    }

    public SecretKey generateSymmetricKey(String alias, String keyName) throws UnprocessableEnvironmentException {
        return keyStoreDAO.generate(alias + keyName);
    }

    public SecretKey getSymmetricKey(String alias, String keyName) throws UnprocessableEnvironmentException {
        return keyStoreDAO.read(alias + keyName);
    }

    public void deleteSymmetricKey(String alias, String keyName) throws UnprocessableEnvironmentException {
        keyStoreDAO.delete(alias + keyName);
    }

    public String getPreference(String key) {
        // A missing value is read as "".
        return preferenceDAO.read(key, "");
    }

    public void setPreference(String key, String value) {
        preferenceDAO.edit(key, value);
    }

    public void removePreferences(String keyPrefix) {
        preferenceDAO.removeStartWith(keyPrefix);
    }
}
