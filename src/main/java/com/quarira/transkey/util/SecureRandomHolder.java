package com.quarira.transkey.util;

class SecureRandomHolder {
	public static final SecureRandomSource instance = new SecureRandomSource();

	/*
	 * Prevents instantiation of this class.
	 */
	private SecureRandomHolder() {}
}
