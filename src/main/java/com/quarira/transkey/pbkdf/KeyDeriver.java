/*
 * Declares the contract each key deriver follows: derive keys from a password, load them from raw
 * bytes, or take them ready-made. The results are then exposed through four shared protected
 * fields. Subclasses set these fields themselves, so the keys stay null until derive, loadKeys or
 * setKeys has run.
 */
package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

abstract public class KeyDeriver
{
    protected Mac mac;
    protected Cipher cipher;
    protected SecretKeySpec cipherKey;
    protected SecretKeySpec macKey;

    abstract public String getAlgorithmName();
    abstract public void derive(String password, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;
    abstract public boolean isAvailable();
    abstract public KeyDeriver copy();
    abstract public int getIterations();
    abstract public int getKeyLength();
    abstract public void setKeys(SecretKeySpec cipherKey, SecretKeySpec macKey) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;
    abstract public void loadKeys(byte[] data) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;
}
