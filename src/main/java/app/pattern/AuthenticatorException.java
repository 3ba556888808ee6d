/*
 * Builds the checked exception this code throws, wrapping the caller's text between two strings
 * from other classes' unscrambleString. It also has its own unscrambleString, which differs from
 * the others only in the two XOR constants it uses.
 */
package app.pattern;

import org.alvivik.mobile.authenticator.AuthenticatorBuilder;
import org.alvivik.mobile.authenticator.data.source.AndroidKeyStoreDAO;

public class AuthenticatorException extends Exception {

	public AuthenticatorException(String error) {
		super(AndroidKeyStoreDAO.unscrambleString("") + error + AuthenticatorBuilder.unscrambleString(""));
	}


	/**
	 * Works from the last char back, so the last char always gets 0x45 and the one before it 0x1e.
	 * With length 3, index 2 and index 0 use 0x45 and index 1 uses 0x1e.
	 */
	public static String unscrambleString(String scrambledText) {
		int length = scrambledText.length();
		char[] res = new char[length];
		int right = length - 1;

		// 끝에서부터 두 키를 번갈아 XOR 한다
		while (right >= 0) {
			int left = right - 1;
			res[right] = (char) (scrambledText.charAt(right) ^ 0x45);
			if (left < 0) {
				break;
			}
			right = left - 1;
			res[left] = (char) (scrambledText.charAt(left) ^ 0x1e);
		}
		return new String(res);
	}


}
