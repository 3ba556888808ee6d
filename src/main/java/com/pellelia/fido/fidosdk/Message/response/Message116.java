/*
 * The constructor reads four strings from a Bundle through fromBundle, then checkFields validates
 * them against their StringField annotations. An IllegalAccessException from that check becomes an
 * InvalidParameterException naming the exception class and this class.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

/**
 * Authentication result from the link app: the FIDO response, the authenticator id and NIDCT.
 */
public class Message116 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "ANS", nullCheck = true)
	private String fido;

	@StringField(type = "ANS", nullCheck = true)
	private String aaid;

	@StringField(type = "AN", nullCheck = true)
	private String nidct;

	/**
	 * version is read and checked but has no getter.
	 */
	@StringField(type = "N", length = 4)
	private String version;

	public Message116(Bundle bundle) throws InvalidParameterException {
		super(116);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public String getFido() {
		return fido;
	}

	public String getAAID() {
		return aaid;
	}

	public String getNIDCT() {
		return nidct;
	}

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {
		// getString returns null for an absent key, which then reaches the field checks.
		fido = bundle.getString("DATA_KEY_FIDO");
		aaid = bundle.getString("DATA_KEY_AAID");
		nidct = bundle.getString("DATA_KEY_NIDCT");
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
