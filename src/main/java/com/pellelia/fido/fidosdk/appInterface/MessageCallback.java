/*
 * Receives Bundle messages by what-code and reports failures through onException.
 */
package com.pellelia.fido.fidosdk.appInterface;

import android.os.Bundle;

public interface MessageCallback {
	void onReceiveMessage(int what, Bundle bundle);

	void onException(Throwable t);
}
