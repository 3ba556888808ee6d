package org.alvivik.mobile.cryptoutil.exception;

/**
 * 암복호화 수행 중 발생할 수 있는 오류를 주기위해 선언한 예외 클래스
 * 
 */
public class CryptoException extends Exception {

	public CryptoException(String msg) {
		super(msg);
	}
}
