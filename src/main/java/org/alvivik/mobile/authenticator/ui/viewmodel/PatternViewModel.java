/*
 * Holds either a drawn unlock pattern as bytes or just a boolean flag, and hands the pattern out
 * only as copies.
 */
package org.alvivik.mobile.authenticator.ui.viewmodel;

import app.pattern.KeyDerivation;
import org.alvivik.mobile.authenticator.AuthenticatorBuilder;
import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.ui.viewmodel.ViewModel;

public class PatternViewModel extends ViewModel {

	private boolean flag = false;
	private byte[] pattern = null;

	public PatternViewModel(boolean isFlagged) {
		flag = isFlagged;
	}

	/**
	 * The buffer is sized by the configured node count, not by origin, so origin must not be
	 * longer or arraycopy throws. A shorter origin leaves trailing zeros: with 9 nodes and a
	 * 4-byte origin, positions 4 to 8 stay zero.
	 */
	public PatternViewModel(byte[] origin) {
		pattern = new byte[AuthenticatorPreferences.getPatternNumNodes()];
		System.arraycopy(origin, 0, pattern, 0, origin.length);

		flag = false;
	}

	public boolean getFlag() {
		return flag;
	}

	/**
	 * Returns a fresh copy of the whole buffer, zero padding included, so callers cannot change
	 * the stored pattern.
	 */
	public byte[] getPattern() {
		byte[] clone = new byte[pattern.length];
		System.arraycopy(pattern, 0, clone, 0, pattern.length);
		return clone;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		buf.append(KeyDerivation.unscrambleString(""));
		buf.append((pattern == null) ? AuthenticatorBuilder.decodeString("") : KeyDerivation.unscrambleString("") + pattern.length+AuthenticatorBuilder.decodeString(""));
		buf.append(KeyDerivation.unscrambleString(""));
		buf.append(flag);
		buf.append(AuthenticatorBuilder.decodeString(""));
		return buf.toString();
	}

}
