/*
 * Maps a 122 response Bundle onto a deregistration result and a version. The fields are filled
 * before checkFields runs, so the check sees the Bundle's values. An IllegalAccessException there
 * surfaces as InvalidParameterException.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message122 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "A", nullCheck = true)
	private String deregResult;

	@StringField(type = "N", length = 4)
	private String version;

	public Message122(Bundle bundle) throws InvalidParameterException{
		super(122);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public boolean isDeregistrationSuccessful() {
		// True only for the exact string "Success"; "SUCCESS", or a null result from an absent
		// key, gives false.
		return "Success".equals(deregResult);
	}

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {
		deregResult = bundle.getString("DATA_KEY_DEREG_RESULT");
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
