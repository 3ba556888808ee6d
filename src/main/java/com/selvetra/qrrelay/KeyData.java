/*
 * Mutable holder for the fields unpacked from a decrypted QR payload: single-byte mode, type and
 * version, plus three byte arrays (query URL, auth value, seed key). Only the arrays have getters,
 * and the arrays are stored as passed in.
 */
package com.selvetra.qrrelay;

public class KeyData {

	private byte mode;
	private byte[] query;
	private byte type;
	private byte[] authValue;
	private byte version;
	private byte[] seedKey;

	public void setMode(byte mode) {
		this.mode = mode;
	}

	public void setQuery(byte[] query) {
		this.query = query;
	}
	
	public byte[] getQuery()
	{
		return query;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public void setAuthValue(byte[] authValue) {
		this.authValue = authValue;
	}

	public byte[] getAuthValue() {
		return authValue;
	}	

	public void setVersion(byte version) {
		this.version = version;
	}

	public void setSeedKey(byte[] seedKey) {
		this.seedKey = seedKey;
	}
	
	public byte[] getSeedKey() {
		return seedKey;
	}
}
