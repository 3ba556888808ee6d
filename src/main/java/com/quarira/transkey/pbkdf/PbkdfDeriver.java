/*
 * Derives the cipher key and the MAC key from a password with two separate PBKDF2 runs, one per
 * key, each with its own salt and size. It can also accept ready key material through loadKeys or
 * setKeys. All three entry points replace the inherited Cipher and Mac instances and the key
 * fields, and record in iterations whether the keys came from a password. The private helper
 * pbkdf2Key does the input checks and the derivation itself for derive.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.MessageStrings;
import com.quarira.transkey.sha.Sha1;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PbkdfDeriver extends KeyDeriver
{
	/**
	 * Is -1 after loadKeys or setKeys, and before any call. Otherwise it holds the unexpanded
	 * value given to derive.
	 */
	private int iterations = -1;
	
	@Override
	public String getAlgorithmName()
	{		
	    return Sha1.decodeString("");
	}
	
	@Override
	public KeyDeriver copy()
	{
	    return new PbkdfDeriver();
	}
	
	@Override
	public boolean isAvailable()
	{
	    try
	    {
		// checks whether the cipher transformation is supported
		cipher = Cipher.getInstance(getCipherTransformation());
		return true;
	    }
	    catch(Exception e)
	    {
		return false;
	    }
	}

	@Override
	public int getKeyLength()
	{
	    return (getCipherKeyBits() + getMacKeyBits()) / 8;
	}

	@Override
	public void derive(String password, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException
	{
	    // The cipher field is replaced before the first check runs. An empty password or a bad
	    // count therefore throws with a new Cipher already set, but with the old keys and
	    // iterations still in place.
	    cipher = Cipher.getInstance(getCipherTransformation());
	    cipherKey = pbkdf2Key(getPbkdfAlgorithm(), getCipherKeyAlgorithm(), password, getCipherSalt(), iterations, getCipherKeyBits());
	    mac = Mac.getInstance(getMacAlgorithm());
	    macKey = pbkdf2Key(getPbkdfAlgorithm(), getMacAlgorithm(), password, getMacSalt(), iterations, getMacKeyBits());
	    this.iterations = iterations;
	}
	
	@Override
	public void setKeys(SecretKeySpec cipherKey, SecretKeySpec macKey) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException
	{
	    cipher = Cipher.getInstance(getCipherTransformation());
	    this.cipherKey = cipherKey;
	    mac = Mac.getInstance(getMacAlgorithm());
	    this.macKey = macKey;
	    this.iterations = -1;
	}
	
	@Override
	public void loadKeys(byte[] data) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException
	{
	    int cipher_key_bytes = getCipherKeyBits() / 8;
	    int mac_key_bytes = getMacKeyBits() / 8;
	    // Expects the cipher key bytes, then the MAC key bytes, 32 + 32 = 64 by default. A wrong
	    // length throws before any field changes.
	    if(data.length != cipher_key_bytes + mac_key_bytes)
	    {
		throw new InvalidKeySpecException(MessageStrings.decode(""));
	    }
	    cipher = Cipher.getInstance(getCipherTransformation());
	    cipherKey = new SecretKeySpec(data, 0, cipher_key_bytes, getCipherKeyAlgorithm());
	    mac = Mac.getInstance(getMacAlgorithm());
	    macKey = new SecretKeySpec(data, cipher_key_bytes, mac_key_bytes, getMacAlgorithm());
	    iterations = -1;
	}
	
	@Override
	public int getIterations()
	{
	    return iterations;
	}
	
	private static SecretKeySpec pbkdf2Key(String pbkdf_algorithm, String key_algorithm, String password, byte[] salt, int iterations, int key_size) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException
	{
	    if(0 == password.length())
	    {
		throw new IllegalArgumentException(MessageStrings.decode(""));
	    }
	    // Refuses zero, negatives and 32 to 63, since an int shift of 32 or more wraps (1 << 32 is
	    // 1). The check runs once per key, so derive repeats it for the second key.
	    if(iterations < 1 || (iterations >= 32 && iterations < 64))
	    {
		throw new IllegalArgumentException(Sha1.decodeString(""));
	    }
	    // values below 64 are a power-of-two exponent, larger ones the plain iteration count
	    byte[] derived = PBKDF.pbkdf2(pbkdf_algorithm, password.getBytes(MessageStrings.decode("")), salt, (iterations < 64) ? 1 << iterations : iterations, key_size / 8);
	    // key_size is in bits, so the default 256 asks PBKDF2 for 32 bytes, which are stored under
	    // key_algorithm.
	    return new SecretKeySpec(derived, key_algorithm);
	}
	
	protected byte[] getCipherSalt()
	{
	    return new byte[0];
	}
	
	protected byte[] getMacSalt()
	{
	    return new byte[0];
	}
	   
	protected String getCipherTransformation()
	{
	    return Sha1.decodeString("");
	}
	
	protected String getCipherKeyAlgorithm()
	{
	    return MessageStrings.decode("");
	}
	    
	protected int getCipherKeyBits()
	{
	    return 256;
	}

	protected String getMacAlgorithm()
	{
	    return "";
	}
	    
	protected int getMacKeyBits()
	{
	    return 256;
	}

	protected String getPbkdfAlgorithm()
	{
	    return "";
	}
    }
