/*
 * Builds a 302 response from a Bundle: each string under DATA_KEY_NIDCN_LIST becomes one BioData,
 * in the same order, and the version string is read alongside. fromBundle runs before checkFields,
 * and the list field carries no StringField annotation.
 */
package com.pellelia.fido.fidosdk.Message.response;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.BioData;
import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.appInterface.ApplicationResponse;
import com.pellelia.fido.fidosdk.appInterface.ApplicationTransaction;
import com.pellelia.fido.fidosdk.appInterface.StringField;

public class Message302 extends ApplicationTransaction implements ApplicationResponse {

	BioData[] nidcnList;

	@StringField(type = "N", length = 4)
	String version;

	public Message302(Bundle bundle) throws InvalidParameterException{
		super(302);
		this.fromBundle(bundle);
		try {
			this.checkFields();
		} catch (IllegalAccessException e) {
			throw new InvalidParameterException(e.getClass().getName() + " " + this.getClass().getName());
		}
	}

	public BioData[] getNidcnList() {
		// An absent list gives a new empty array on each call, so callers can loop without a null
		// check; otherwise the stored array itself is returned.
		return nidcnList == null ? new BioData[0] : nidcnList;
	}

	public String getVersion(){
		return version;
	}


	// bundle to response data field

	@Override
	public void fromBundle(Bundle bundle) throws InvalidParameterException {
		String[] nidcnArray = bundle.getStringArray("DATA_KEY_NIDCN_LIST");
		// A missing key leaves nidcnList null; three strings give an array of length 3.
		if (nidcnArray != null) {
			nidcnList = new BioData[nidcnArray.length];
			for (int i=0; i<nidcnArray.length; i++)
				nidcnList[i] = new BioData(nidcnArray[i]);
		}
		version = bundle.getString("DATA_KEY_VERSION");
	}
}
