/*
 * Checked exception that carries another exception as its cause.
 */
package org.alvivik.mobile.authenticator.fingerprint.exception;

/**
 * 지문인증 암호화 예외클래스
 */
public class FingerprintException extends Exception {
	public FingerprintException(Exception e) {
		super(e);
	}
}
