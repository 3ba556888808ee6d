/*
 * Checked exception whose message is server text or a numeric code in decimal, for example
 * "-3113".
 */
package com.selvetra.qrrelay;

public class QRRelayException extends Exception {
	public QRRelayException() {
		super();
	}
	
	public QRRelayException(String message) {
		super(message);
	}
	
	public QRRelayException(int ret) {
		super(Integer.toString(ret));
	}
	
}
