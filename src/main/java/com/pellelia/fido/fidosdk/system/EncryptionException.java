/*
 * Checked exception carrying only a detail message for encryption failures.
 */
package com.pellelia.fido.fidosdk.system;

@SuppressWarnings("serial")
public class EncryptionException extends Exception
{

	public EncryptionException(String detailMessage)
	{
		super(detailMessage);
	}

}
