/*
 * Process-wide mutable cipher settings that the crypto utility reads on every call. They are an
 * asymmetric transformation string, a symmetric transformation kept as algorithm, mode and padding
 * parts, and an initialization vector. A setter's value takes effect at the next encrypt or
 * decrypt. The vector is copied on both set and get.
 */
package org.alvivik.mobile.cryptoutil;

public class CryptoPreferences {

	protected static String ASYM_TRF = "RSA/ECB/PKCS1Padding";
	protected static String SYM_ALG = "AES";
	protected static String SYM_MODE = "CBC";
	protected static String SYM_PAD = "PKCS7Padding";
	protected static byte[] INITIAL_VECTOR = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x30, 0x31, 0x32, 0x33, 0x34, 0x35 };

	public static String getAsymmetricTransformation() {
		return ASYM_TRF;
	}

	public static void setAsymmetricTransformation(String transformation) throws IllegalArgumentException {
		if (transformation == null)
			throw new IllegalArgumentException("transformation cannot be null");
		// split drops trailing empty segments, so "RSA/ECB/" gives 2 parts and is rejected, while
		// "RSA//X" gives 3 and is accepted.
		String[] segments = transformation.split("/");

		if ((segments == null) || (segments.length != 3))
			throw new IllegalArgumentException("wrong transformation [" + transformation + "]");
		// Stored whole, unlike the symmetric setter, which keeps the three parts separately.
		ASYM_TRF = transformation;
	}

	public static String getSymmetricAlgorithm() {
		return SYM_ALG;
	}

	public static String getSymmetricMode() {
		return SYM_MODE;
	}

	public static String getSymetricPadding() {
		return SYM_PAD;
	}
	
	/**
	 * Rebuilt from the three parts each time, so the defaults give "AES/CBC/PKCS7Padding".
	 */
	public static String getSymmetricTransformation() {
		return SYM_ALG+"/"+SYM_MODE+"/"+SYM_PAD;
	}
	
	public static void setSymmetricTransformation(String transformation) throws IllegalArgumentException {
		if (transformation == null)
			throw new IllegalArgumentException("transformation cannot be null");
		String[] segments = transformation.split("/");

		if ((segments == null) || (segments.length != 3))
			throw new IllegalArgumentException("wrong transformation [" + transformation + "]");
		
		SYM_ALG = segments[0];
		SYM_MODE = segments[1];
		SYM_PAD = segments[2];
	}

	/**
	 * 암호화를 위한 초기화백터(CBC 모드의 경우 사용)의 복사본을 반환한다.
	 * 
	 * @return byte[]
	 */
	public static byte[] getInitialVector() {
		byte[] copy = new byte[INITIAL_VECTOR.length];
		System.arraycopy(INITIAL_VECTOR, 0, copy, 0, INITIAL_VECTOR.length);
		
		return copy;
	}

	/**
	 * 암호화를 위한 초기화백터(CBC 모드의 경우 사용)를 복사하여 설정한다.
	 * 
	 * @param initialVector
	 * @return void
	 */
	public static void setInitialVector(byte[] initialVector) {
		// A null argument fails here with a NullPointerException before the stored vector changes.
		INITIAL_VECTOR = new byte[initialVector.length];
		System.arraycopy(initialVector, 0, INITIAL_VECTOR, 0, initialVector.length);
	}
}
