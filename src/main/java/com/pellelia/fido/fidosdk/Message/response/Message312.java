/*
 * Holds a 312 response read from a Bundle: the nidct, fido and version strings. fromBundle fills
 * them, and the constructor then passes them through checkFields. An IllegalAccessException from
 * the check is rethrown as InvalidParameterException carrying both class names. Only nidct and
 * fido have getters.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message312 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "AN", nullCheck = true)
	private String nidct;

	@StringField(type = "ANS", nullCheck = true)
	private String fido;

	@StringField(type = "N", length = 4)
	private String version;

	public Message312(Bundle bundle) throws InvalidParameterException{
		super(312);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public String getNIDCT() {
		return nidct;
	}

	public String getFido() {
		return fido;
	}

	// bundle to response data field

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {
		// getString returns null for an absent key, so each field stays null unless its key is
		// present.
		nidct = bundle.getString("DATA_KEY_NIDCT");
		fido = bundle.getString("DATA_KEY_FIDO");
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
