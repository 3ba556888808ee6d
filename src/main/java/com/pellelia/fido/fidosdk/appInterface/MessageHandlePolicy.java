package com.pellelia.fido.fidosdk.appInterface;

import android.os.Message;

/**
 * Lets a handler decline a Message so another policy can handle it.
 */
public interface MessageHandlePolicy {
	// returns false to indicate that the message was not handled
	boolean onReceiveMessage(Message message);
}
