/*
 * Gives access to one SecureRandom, obtained by algorithm name when the single instance in
 * SecureRandomHolder is built. If that algorithm is unavailable, the exception is only logged and
 * random stays null, so nextBoolean, nextInt and fillBytes then throw NullPointerException.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.pattern.zhanghai.ConstantDecoder;
import com.quarira.transkey.sha.Sha1;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureRandomSource {
	private final String className = getClass().getSimpleName();
	/**
	 * Static, so each construction replaces the generator that all instances share.
	 */
	private static SecureRandom random;

	public static SecureRandomSource getInstance() {
		// The holder class is initialized on first access, which creates the instance at that
		// point.
		return SecureRandomHolder.instance;
	}

	public boolean nextBoolean() {
		return random.nextBoolean();
	}

	public int nextInt(int n) {
		return random.nextInt(n);
	}

	public void fillBytes(byte[] bytes) {
		random.nextBytes(bytes);
	}

	SecureRandomSource() {
		try {
			DebugLog.logDebug(className, ConstantDecoder.decodeString(""));
			random = SecureRandom.getInstance(Sha1.decodeString(""));
		} catch (NoSuchAlgorithmException e) {
			DebugLog.logDebug(className, ConstantDecoder.decodeString("")
					+ e.getMessage());
		}
	}

}
