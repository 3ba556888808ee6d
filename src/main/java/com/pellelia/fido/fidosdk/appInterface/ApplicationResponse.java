/*
 * Contract for a response object filled from a Bundle, rejecting invalid content.
 */
package com.pellelia.fido.fidosdk.appInterface;

import android.os.Bundle;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;

public interface ApplicationResponse {
	void fromBundle(Bundle bundle) throws InvalidParameterException;
}
