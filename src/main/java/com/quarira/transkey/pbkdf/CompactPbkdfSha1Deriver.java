/*
 * Uses the same single-run derivation as its parent, but with HMAC-SHA1 for the Mac instance and
 * the MAC key. Copy returns this subclass, so copies keep it.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.pattern.zhanghai.ConstantDecoder;

public class CompactPbkdfSha1Deriver extends CompactPbkdfDeriver
{
    @Override
    public String getAlgorithmName()
    {
	return ConstantDecoder.decode("");
    }
    
    @Override
    protected String getMacAlgorithm()
    {
	return "HmacSHA1";
    }

    @Override
    public KeyDeriver copy()
    {
	return new CompactPbkdfSha1Deriver();
    }
}
