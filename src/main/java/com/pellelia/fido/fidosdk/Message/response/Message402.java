/*
 * Turns a 402 response Bundle into a device id, a version and an optional list of auth tech
 * strings. fromBundle fills all three, then checkFields runs, and an IllegalAccessException
 * becomes InvalidParameterException. The list has no StringField annotation.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message402 extends ApplicationTransaction implements ApplicationResponse {

	@StringField(type = "ANS", nullCheck = true)
	private String deviceId;

	@StringField(type = "N", length = 4)
	private String version;

	private String[] authTechList;

	public Message402(Bundle bundle) throws InvalidParameterException{
		super(402);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public String getDeviceId(){
		return deviceId;
	}

	public String getVersion(){
		return version;
	}

	/**
	 * Returns a new array holding the same strings, so writes into it leave authTechList
	 * untouched. When the key was absent the result is null, not an empty array. Two entries give
	 * a fresh array of length 2.
	 */
	public String[] AuthTechList(){
		String[] techList = null;
		if (authTechList != null) {
			techList = new String[authTechList.length];
			for (int i=0; i<techList.length; i++)
				techList[i] = authTechList[i];
		}
		return techList;
	}

	// bundle to response data field

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {

		deviceId = bundle.getString("DATA_KEY_DEVICE_ID");
		version = bundle.getString("DATA_KEY_VERSION");
		authTechList = bundle.getStringArray("DATA_KEY_AUTH_TECH_LIST");
	}
}
