/*
 * Reads a response of code 104 from a Bundle into three string fields: fido, pubKey and version.
 * fido and pubKey have getters. The constructor passes 104 to the superclass, fills the fields
 * with fromBundle and then runs checkFields. An IllegalAccessException from that check becomes an
 * InvalidParameterException that names both the exception class and this class.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message104 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "ANS", nullCheck = true)
	private String fido;

	@StringField(type = "ANS", nullCheck = true)
	private String pubKey;

	@StringField(type = "N", length = 4)
	private String version;

	public Message104(Bundle bundle) throws InvalidParameterException{
		super(104);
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

	public String getPubKey(){
		return pubKey;
	}

	// bundle to response data field

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {
		// A key missing from the Bundle leaves its field null.
		fido = bundle.getString("DATA_KEY_FIDO");
		pubKey = bundle.getString("DATA_KEY_PUBKEY");
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
