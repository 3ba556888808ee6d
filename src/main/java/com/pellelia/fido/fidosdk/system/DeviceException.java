/*
 * Checked exception carrying only a detail message for device failures.
 */
package com.pellelia.fido.fidosdk.system;

public class DeviceException extends Exception{
	public DeviceException(String detailMessage){
		super(detailMessage);
	}
}
