/*
 * Reads a 324 response Bundle into nidct, fido and version, then runs checkFields once fromBundle
 * is done. Unlike the other responses, nidct is annotated with length 8 rather than nullCheck, and
 * fromBundle here declares no exception.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message324 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "AN", length = 8)
	String nidct;

	@StringField(type = "ANS", nullCheck = true)
	String fido;

	@StringField(type = "N", length = 4)
	String version;

	public Message324(Bundle bundle) throws InvalidParameterException{
		super(324);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public String getNidct(){
		return nidct;
	}

	public String getFido(){
		return fido;
	}

	@Override
	public void fromBundle(Bundle bundle) {
		nidct = bundle.getString("DATA_KEY_NIDCT");
		fido = bundle.getString("DATA_KEY_FIDO");
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
