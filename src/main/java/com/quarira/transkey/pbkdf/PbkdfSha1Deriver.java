/*
 * Keeps the two-run derivation of its parent, but names HMAC-SHA1 for the Mac instance and the MAC
 * key. It copies as this subclass.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.util.LicenseManager;

public class PbkdfSha1Deriver extends PbkdfDeriver
{
    @Override
    public String getAlgorithmName()
    {
	return LicenseManager.decodeString("");
    }
    
    @Override
    protected String getMacAlgorithm()
    {
	return "HmacSHA1";
    }

    @Override
    public KeyDeriver copy()
    {
	return new PbkdfSha1Deriver();
    }
}
