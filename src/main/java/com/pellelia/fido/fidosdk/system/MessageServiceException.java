/*
 * Checked exception carrying only a detail message for message-service failures.
 */
package com.pellelia.fido.fidosdk.system;

@SuppressWarnings("serial")
public class MessageServiceException extends Exception
{

	public MessageServiceException(String detailMessage)
	{
		super(detailMessage);
	}

}
