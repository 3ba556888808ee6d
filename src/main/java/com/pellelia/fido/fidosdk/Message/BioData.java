package com.pellelia.fido.fidosdk.Message;

/**
 * One biometric registration entry (an NIDCN) of a 302 list.
 */
public class BioData {

	private final String nidcn;

	public BioData(String nidcn) {
		this.nidcn = nidcn;
	}
}
