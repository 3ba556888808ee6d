/*
 * Chooses the HMAC variant from Global.HMAC_ALGORITHM: 0 selects SHA-1 and any other value selects
 * SHA-256. The same test drives the MAC computation, the reported size and the algorithm name.
 */
package com.quarira.transkey.sha;

import com.quarira.transkey.Global;

public class HmacUtil {

	private static final int sha1HexLength = 40;
	private static final String hmacSha1Algorithm = "HmacSHA1";
	private static final int sha256BlockSize = 64;
	private static final String hmacPrefix = "SSCrypto_HMACSHA";
	private static final String hmacSha256Algorithm = "HmacSHA256";
	
	public static int getBlockSize(){
		if (Global.HMAC_ALGORITHM == 0) {
			// For SHA-1 this returns 40, the length of a 20-byte digest written as hex, rather
			// than a block length.
			return sha1HexLength;
		} else {
			return sha256BlockSize;
		}
	}

    public static byte[] hmac(String message, byte[] key, int keyLength) {
        if (Global.HMAC_ALGORITHM == 0) {
            return HmacSha1.hmacSha1(message, key, keyLength);
        } else {
            // keyLength is not used on the SHA-256 path.
            return HmacSha256.hmacSha256(message, key);
        }
    }
	
	public static String getAlgorithm(){
		if (Global.HMAC_ALGORITHM == 0) {
			return hmacSha1Algorithm;
		} else {
			return hmacSha256Algorithm;
		}
	}
}
