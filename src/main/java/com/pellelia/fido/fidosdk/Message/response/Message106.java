/*
 * Turns a 106 response Bundle into a save result and a version, and runs checkFields right after
 * fromBundle fills them. Any IllegalAccessException from the check is rethrown as
 * InvalidParameterException.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message106 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "A", nullCheck = true)
	private String nidcnSaveResult;

	@StringField(type = "N", length = 4)
	private String version;

	public Message106(Bundle bundle) throws InvalidParameterException{
		super(106);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public boolean isNidcnSaveSuccessful() {
		// This is an exact, case-sensitive match: "Success" gives true, while "success", any other
		// text or a missing key (null) gives false.
		return "Success".equals(nidcnSaveResult);
	}

	public String getVersion() {
		return version;
	}


	// bundle to response data field

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {
		// Both keys are read with getString, which yields null when a key is absent.
		nidcnSaveResult = bundle.getString("DATA_KEY_SAVE_NIDCN_RESULT");
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
