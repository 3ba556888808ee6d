/*
 * Static helpers for SHA-256 hashing and for asymmetric and symmetric encryption and decryption
 * through javax.crypto Cipher. Each cipher call builds a new Cipher from the transformation
 * currently in CryptoPreferences, so changed settings affect only later calls. The symmetric calls
 * also take the preference vector. Failures are logged and rethrown as one of three project
 * exceptions: key, block-size and padding errors as CryptoException, a missing algorithm or
 * padding as UnprocessableEnvironmentException, and a rejected vector as
 * IllegalImplementException.
 */
package org.alvivik.mobile.cryptoutil.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.cryptoutil.CryptoPreferences;
import org.alvivik.mobile.cryptoutil.exception.CryptoException;
import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;

/**
 * 
 * 암호화 관련 유틸 클래스 아래와 같은 기능을 제공한다. - 해시 - 대칭키 암호화 - 대칭키 복호화 - 비대칭키 암호화 -
 * 비대칭키 복호화
 * 
 */
public class CryptoUtil {

	/**
	 * 입력 바이트 배열에 대해 SHA256알고리즘 해시값을 구한다.
	 * 
	 * @param originData
	 * @return
	 * @throws UnprocessableEnvironmentException
	 */
	public static byte[] sha256(byte[] originData) throws UnprocessableEnvironmentException {
		byte[] hash;

		try {
			// A new digest per call means nothing carries over from an earlier hash.
			MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
			sha256.update(originData);
			hash = sha256.digest();
		} catch (NoSuchAlgorithmException e) {
			CommonRepository.getLogUtil().error("해시 수행중 오류 발생", e);
			// Appending "" turns a null message into the text "null" rather than passing null on.
			throw new UnprocessableEnvironmentException(e.getMessage() + "");
		}

		return hash;
	}

	/**
	 * 비대칭키 복호화
	 * 
	 * @param programPriKeyOrSGDPubKey
	 * @param encryptData
	 * @return
	 * @throws CryptoException
	 * @throws UnprocessableEnvironmentException
	 */
	public static byte[] asymmetricDecrypt(PrivateKey programPriKeyOrSGDPubKey, byte[] encryptData) throws CryptoException, UnprocessableEnvironmentException {
		byte[] decryptedData = null;

		try {
			// Read at call time, so a value set earlier through setAsymmetricTransformation
			// applies here.
			Cipher decryptCipher = Cipher.getInstance(CryptoPreferences.getAsymmetricTransformation());
			decryptCipher.init(Cipher.DECRYPT_MODE, programPriKeyOrSGDPubKey);

			// The whole input goes through one doFinal. A wrong key or corrupted data usually
			// surfaces as BadPaddingException, which becomes CryptoException.
			decryptedData = decryptCipher.doFinal(encryptData);
		} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
			CommonRepository.getLogUtil().error("비대칭키 복호화 수행중 오류 발생", e);
			throw new CryptoException(e.getMessage() + "");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			CommonRepository.getLogUtil().error("비대칭키 복호화 수행중 오류 발생", e);
			// The transformation and the cause message are joined with no separator.
			throw new UnprocessableEnvironmentException(CryptoPreferences.getAsymmetricTransformation() + "" + e.getMessage());
		}

		return decryptedData;
	}

	/**
	 * 비대칭키 암호화
	 * 
	 * @param sgdPrivateKeyOrPublicKey
	 * @param originData
	 * @return
	 * @throws CryptoException
	 * @throws UnprocessableEnvironmentException
	 */
	public static byte[] asymmetricEncrypt(PublicKey sgdPrivateKeyOrPublicKey, byte[] originData) throws CryptoException, UnprocessableEnvironmentException {
		byte[] encryptedData = null;

		try {
			Cipher encryptCipher = Cipher.getInstance(CryptoPreferences.getAsymmetricTransformation());
			// Encryption takes the public key half, while the decrypt method above takes the
			// private half.
			encryptCipher.init(Cipher.ENCRYPT_MODE, sgdPrivateKeyOrPublicKey);

			// Input longer than the key allows in one block raises IllegalBlockSizeException,
			// reported as CryptoException.
			encryptedData = encryptCipher.doFinal(originData);
		} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
			CommonRepository.getLogUtil().error("비대칭키 암호화 수행중 오류 발생", e);
			throw new CryptoException(e.getMessage() + "");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			CommonRepository.getLogUtil().error("비대칭키 암호화 수행중 오류 발생", e);
			throw new UnprocessableEnvironmentException(CryptoPreferences.getAsymmetricTransformation() + "" + e.getMessage());
		}

		return encryptedData;
	}

	/**
	 * 대칭키 복호화
	 * 
	 * @param xecureKey
	 * @param encryptData
	 * @return
	 * @throws IllegalImplementException
	 * @throws CryptoException
	 * @throws UnprocessableEnvironmentException
	 */
	public static byte[] symmetricDecrypt(SecretKey xecureKey, byte[] encryptData) throws IllegalImplementException, CryptoException, UnprocessableEnvironmentException {
		byte[] decryptedData = null;

		try {
			Cipher decryptCipher = Cipher.getInstance(CryptoPreferences.getSymmetricTransformation());
			// getInitialVector returns a copy each time, so the spec gets its own array.
			// Decryption only succeeds with the same vector that was used to encrypt.
			decryptCipher.init(Cipher.DECRYPT_MODE, xecureKey, new IvParameterSpec(CryptoPreferences.getInitialVector()));
			decryptedData = decryptCipher.doFinal(encryptData);
		} catch (InvalidAlgorithmParameterException e) {
			CommonRepository.getLogUtil().error("대칭키 복호화 수행중 오류 발생", e);
			throw new IllegalImplementException(CryptoPreferences.getSymmetricTransformation() + "" + e.getMessage());
		} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
			CommonRepository.getLogUtil().error("대칭키 복호화 수행중 오류 발생", e);
			throw new CryptoException(e.getMessage() + "");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			CommonRepository.getLogUtil().error("대칭키 복호화 수행중 오류 발생", e);
			throw new UnprocessableEnvironmentException(CryptoPreferences.getSymmetricTransformation() + "" + e.getMessage());
		}

		return decryptedData;
	}

	/**
	 * 대칭키 암호화
	 * 
	 * @param xecureKey
	 * @param originData
	 * @return
	 * @throws IllegalImplementException
	 * @throws CryptoException
	 * @throws UnprocessableEnvironmentException
	 */
	public static byte[] symmetricEncrypt(SecretKey xecureKey, byte[] originData) throws IllegalImplementException, CryptoException, UnprocessableEnvironmentException {
		byte[] encryptedData = null;

		try {
			Cipher encyrpyCipher = Cipher.getInstance(CryptoPreferences.getSymmetricTransformation());

			// Uses the same preference vector as symmetricDecrypt, so data round-trips only while
			// that vector is unchanged.
			encyrpyCipher.init(Cipher.ENCRYPT_MODE, xecureKey, new IvParameterSpec(CryptoPreferences.getInitialVector()));

			// With the default PKCS7Padding the output is rounded up to whole blocks. For example,
			// 20 bytes in gives 32 out with AES's 16-byte block, and 16 bytes in gives 32 because
			// a full padding block is added.
			encryptedData = encyrpyCipher.doFinal(originData);
		} catch (InvalidAlgorithmParameterException e) {
			CommonRepository.getLogUtil().error("대칭키 암호화 수행중 오류 발생", e);
			throw new IllegalImplementException(CryptoPreferences.getSymmetricTransformation() + "" + e.getMessage());
		} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
			CommonRepository.getLogUtil().error("대칭키 암호화 수행중 오류 발생", e);
			throw new CryptoException(e.getMessage() + "");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			CommonRepository.getLogUtil().error("대칭키 암호화 수행중 오류 발생", e);
			throw new UnprocessableEnvironmentException(CryptoPreferences.getSymmetricTransformation() + "" + e.getMessage());
		}

		// Returns the ciphertext alone, without the vector, so the receiver must take the vector
		// from its own preferences.
		return encryptedData;

	}
}
