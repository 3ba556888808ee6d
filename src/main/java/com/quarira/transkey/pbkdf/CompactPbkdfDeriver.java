/*
 * Turns a password into a cipher key and a MAC key with one PBKDF2 run, or takes ready key
 * material through loadKeys or setKeys. Either way it fills the cipher, mac and key fields
 * inherited from KeyDeriver. Each of the three entry points builds fresh Cipher and Mac instances
 * before it stores keys. The iterations field tells whether the current keys came from a password.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.MessageStrings;
import com.quarira.transkey.Utils;
import com.quarira.transkey.pattern.zhanghai.ConstantDecoder;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CompactPbkdfDeriver extends KeyDeriver
{
    /**
     * Holds -1 unless derive set it. Derive stores the caller's value unexpanded, so an exponent
     * of 10 stays 10 even though 1024 rounds ran.
     */
    protected int iterations = -1;
    
    @Override
    public String getAlgorithmName()
    {	
	return MessageStrings.decode("");
    }
    
    @Override
    public KeyDeriver copy()
    {
	return new CompactPbkdfDeriver();
    }
    
    @Override
    public boolean isAvailable()
    {
	try
	{
	    // checks whether the cipher transformation is supported
	    cipher = Cipher.getInstance(getCipherTransformation());
	    // Success also leaves the new Cipher in the cipher field. The Mac algorithm is not probed,
	    // so a true result says nothing about it.
	    return true;
	}
	catch(Exception e)
	{
	    return false;
	}
    }
    
    @Override
    public void loadKeys(byte[] data) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException
    {
	// The input is the cipher key bytes followed by the MAC key bytes, 32 + 32 = 64 at the default
	// sizes. Any other length throws before a field changes.
	int cipher_key_bytes = getCipherKeyBits() / 8;
	int mac_key_bytes = getMacKeyBits() / 8;
	if(data.length != cipher_key_bytes + mac_key_bytes)
	{
	    throw new InvalidKeySpecException(ConstantDecoder.decode(""));
	}
	cipher = Cipher.getInstance(getCipherTransformation());
	cipherKey = new SecretKeySpec(data, 0, cipher_key_bytes, getCipherKeyAlgorithm());
	mac = Mac.getInstance(getMacAlgorithm());
	macKey = new SecretKeySpec(data, cipher_key_bytes, mac_key_bytes, getMacAlgorithm());
	iterations = -1;
    }
  
    @Override
    public void derive(String password, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException
    {
	if(0 == password.length())
	{
	    throw new IllegalArgumentException(ConstantDecoder.decode(""));
	}
	// Zero, negatives and 32 to 63 are refused. Java masks an int shift distance to five bits, so
	// 1 << 32 would give just 1.
	if(iterations < 1 || (iterations >= 32 && iterations < 64))
	{
	    throw new IllegalArgumentException(MessageStrings.decode(""));
	}
	// values below 64 are a power-of-two exponent, larger ones the plain iteration count;
	// one 64-byte block is derived and split into cipher and mac key
	byte[] derived = PBKDF.pbkdf2(getPbkdfAlgorithm(), password.getBytes(ConstantDecoder.decode("")), getMacSalt(), (iterations < 64) ? 1 << iterations : iterations, 64);
	cipher = Cipher.getInstance(getCipherTransformation());
	// Bytes 0 to 31 become the cipher key and bytes 32 to 63 the MAC key. These fixed offsets
	// agree with getKeyLength only while both sizes stay at 256 bits.
	cipherKey = new SecretKeySpec(Utils.copyOfRange(derived, 0, 32), getCipherKeyAlgorithm());
	mac = Mac.getInstance(getMacAlgorithm());
	macKey = new SecretKeySpec(Utils.copyOfRange(derived, 32, 64), getMacAlgorithm());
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
    public int getIterations()
    {
	return iterations;
    }
    
    protected String getCipherTransformation()
    {
	return MessageStrings.decode("");
    }
 
    protected String getPbkdfAlgorithm()
    {
	return ConstantDecoder.decode("");
    }

    protected String getCipherKeyAlgorithm()
    {
	return MessageStrings.decode("");
    }
 
    protected String getMacAlgorithm()
    {
	return "";
    }
    
    protected byte[] getMacSalt()
    {
	// With an empty salt, a given password and iteration value always yield the same 64 bytes.
	return new byte[0];
    }
	
    @Override
    public int getKeyLength()
    {
	return (getCipherKeyBits() + getMacKeyBits()) / 8;
    }
    
    protected int getCipherKeyBits()
    {
	return 256;
    }
    
    protected int getMacKeyBits()
    {
	return 256;
    }
}
