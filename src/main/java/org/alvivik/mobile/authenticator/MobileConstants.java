/*
 * Holds fixed flags and preference key strings; the three keys are decoded once during class
 * initialization, while EMPTY_VALUE, DEBUG_ENABLED and LEVEL are compile-time constants.
 */
package org.alvivik.mobile.authenticator;

import app.pattern.StringDecoder;
import app.pattern.ValueDecoder;

public final class MobileConstants {

	public static final boolean DEBUG_ENABLED = false;

	public static final int LEVEL = 2;

	public static final String PREF_KEY_A = StringDecoder.decode("");
	public static final String PREF_KEY_B = ValueDecoder.decode("");
	public static final String EMPTY_VALUE = "";
	public static final String PREF_KEY_C = StringDecoder.decode("");
}
