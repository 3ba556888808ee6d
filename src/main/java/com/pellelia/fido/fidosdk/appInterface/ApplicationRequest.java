/*
 * Contract for a request object that serializes itself into a Bundle.
 */
package com.pellelia.fido.fidosdk.appInterface;

import android.os.Bundle;

public interface ApplicationRequest {
	Bundle asBundle();
}
