/*
 * Derives key bytes from the device's Android secure-settings id and hashes caller-supplied byte
 * arrays down to short hex tokens. deriveKey hashes the id, takes eight bytes from that digest at
 * positions set by selectHash, appends them to a salt and hashes the result twice. combineHash and
 * shortHash both join their inputs in array order and hash them twice. They then keep only the two
 * ends of the hex form and return those characters as bytes in the configured encoding. Each step
 * writes its hex value to HexDump, and an encoding failure is logged and rethrown as
 * UnprocessableEnvironmentException.
 */
package app.pattern;

import android.content.Context;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.alvivik.mobile.CommonPreferences;
import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.AuthenticatorBuilder;
import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.authenticator.PatternManager;
import org.alvivik.mobile.cryptoutil.util.CryptoUtil;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;
import org.alvivik.mobile.util.StringUtil;

public class KeyDerivation {

	/**
	 * selectHash must hold at least eight characters, and each of the first eight must be a
	 * decimal digit. The result is SHA-256 applied twice to salt plus the eight picked bytes.
	 */
	public static byte[] deriveKey(Context context, String selectHash, byte[] targetSalt) throws UnprocessableEnvironmentException {

		// A null id would make getBytes below throw NullPointerException, which the catch does not
		// handle.
		String androidId = Settings.Secure.getString(context.getContentResolver(), AuthenticatorBuilder.unscrambleString(""));

		byte[] digest;
		try {
			digest = CryptoUtil.sha256(androidId.getBytes(CommonPreferences.getEncoding()));

			String hexString = StringUtil.byteArrayToHexString(digest);
			HexDump.hexDumpMessage(PatternManager.unscrambleString("") + androidId + AuthenticatorBuilder.unscrambleString("") + hexString + PatternManager.unscrambleString("") + String.valueOf(digest.length) + AuthenticatorBuilder.unscrambleString(""));

			// 4바이트 구간마다 selectHash 의 숫자 위치에 있는 바이트를 하나씩 골라 8바이트를 만든다
			byte[] stepId = new byte[8];
			Arrays.fill(stepId, (byte) 0);
			// Group i starts at byte i*4, and the digit offsets into it, so digits 0 to 3 keep
			// each pick inside its own group. For selectHash "01230123" the positions are 0, 5,
			// 10, 15, 16, 21, 26 and 31.
			for (int i = 0; i < 8; i++) {
				int pos = i * 4
						+ Integer.parseInt(selectHash.charAt(i) + "");
				stepId[i] = digest[pos];
			}
			String strStepId = StringUtil.byteArrayToHexString(stepId);
			HexDump.hexDumpMessage(PatternManager.unscrambleString("") + strStepId + AuthenticatorBuilder.unscrambleString(""));

			// salt 뒤에 골라낸 8바이트를 붙인다
			byte[] targetKey = new byte[targetSalt.length + 8];
			System.arraycopy(targetSalt, 0, targetKey, 0, targetSalt.length);
			System.arraycopy(stepId, 0, targetKey, targetSalt.length, 8);

			String strTargetKey = StringUtil.byteArrayToHexString(targetKey);
			HexDump.hexDumpMessage(PatternManager.unscrambleString("") + strTargetKey + AuthenticatorBuilder.unscrambleString(""));

			// digest is reused, so the value returned is this double hash, not the hash of the id.
			digest = CryptoUtil.sha256(CryptoUtil.sha256(targetKey));

			hexString = StringUtil.byteArrayToHexString(digest);
			HexDump.hexDumpMessage(PatternManager.unscrambleString("") + hexString + AuthenticatorBuilder.unscrambleString(""));
		} catch (UnsupportedEncodingException e) {
			CommonRepository.getLogUtil().error(PatternManager.unscrambleString(""), e);
			// 인코딩을 지원하지 않을때
			throw new UnprocessableEnvironmentException(AuthenticatorBuilder.unscrambleString("") + CommonPreferences.getEncoding() + PatternManager.unscrambleString("") + e.getMessage());
		}
		return digest;
	}

	/**
	 * An empty outer array hashes zero bytes, and a null element throws NullPointerException
	 * during the length sum.
	 */
	public static byte[] combineHash(byte[][] bytes) throws UnprocessableEnvironmentException {
		int totalLength = 0;
		for (byte[] b : bytes) {
			totalLength += b.length;
		}
		byte[] merged = new byte[totalLength];
		int offset = 0;
		for (byte[] b : bytes) {
			System.arraycopy(b, 0, merged, offset, b.length);
			offset += b.length;
		}

		byte ret[];
		try {
			byte[] digest = CryptoUtil.sha256(CryptoUtil.sha256(merged));

			String hexString = StringUtil.byteArrayToHexString(digest);
			// Keeps the first 16 and the last 16 hex chars and drops the middle. For a 64-char hex
			// string that is chars 0–15 plus 48–63, which are the first and last eight digest
			// bytes. The hex string must be at least 16 chars long.
			hexString = hexString.substring(0, 16) + hexString.substring(hexString.length() - 16);
			HexDump.hexDumpMessage(AuthenticatorBuilder.unscrambleString("") + hexString + PatternManager.unscrambleString(""));

			// The bytes returned are the encoded hex characters, not the raw digest bytes.
			ret = hexString.getBytes(CommonPreferences.getEncoding());
		} catch (UnsupportedEncodingException e) {
			CommonRepository.getLogUtil().error(AuthenticatorBuilder.unscrambleString(""), e);
			// 인코딩을 지원하지 않을때
			throw new UnprocessableEnvironmentException(PatternManager.unscrambleString("") + CommonPreferences.getEncoding() + AuthenticatorBuilder.unscrambleString("") + e.getMessage());
		}
		return ret;
	}

	public static byte[] shortHash(byte[][] bytes) throws UnprocessableEnvironmentException {
		int totalLength = 0;
		for (byte[] b : bytes) {
			totalLength += b.length;
		}
		byte[] merged = new byte[totalLength];
		int offset = 0;
		for (byte[] b : bytes) {
			System.arraycopy(b, 0, merged, offset, b.length);
			offset += b.length;
		}

		byte ret[];
		try {
			byte[] digest = CryptoUtil.sha256(CryptoUtil.sha256(merged));

			String hexString = StringUtil.byteArrayToHexString(digest);
			// Characters matching the pattern are removed before trimming, so the six chars kept
			// come from the filtered string. That string needs at least three characters left, or
			// substring throws.
			hexString = hexString.replaceAll(AuthenticatorBuilder.unscrambleString(""), "");
			// Joins the first three and the last three remaining characters into a six-character
			// token.
			hexString = hexString.substring(0, 3) + hexString.substring(hexString.length() - 3);


			ret = hexString.getBytes(CommonPreferences.getEncoding());
		} catch (UnsupportedEncodingException e) {
			CommonRepository.getLogUtil().error(PatternManager.unscrambleString(""), e);
			// 인코딩을 지원하지 않을때
			throw new UnprocessableEnvironmentException(AuthenticatorBuilder.unscrambleString("") + CommonPreferences.getEncoding() + PatternManager.unscrambleString("") + e.getMessage());
		}
		return ret;
	}

	/**
	 * Parity is counted from the end: the last char always gets 0x30, and the chars stepping back
	 * from it alternate 0x73, 0x30 and so on, so a five-char input uses 0x30 at indexes 4, 2 and
	 * 0.
	 */
	public static String unscrambleString(String scrambledText) {
		int length = scrambledText.length();
		char[] res = new char[length];
		int right = length - 1;

		// 끝에서부터 두 키를 번갈아 XOR 한다
		while (right >= 0) {
			int left = right - 1;
			res[right] = (char) (scrambledText.charAt(right) ^ (0x30));
			if (left < 0) {
				break;
			}
			right = left - 1;
			res[left] = (char) (scrambledText.charAt(left) ^ (0x73));
		}
		return new String(res);
	}

}
