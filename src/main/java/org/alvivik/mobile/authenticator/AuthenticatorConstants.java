/*
 * Gathers shared constants for launching the authenticator and reading its results: integer launch
 * modes, preference keys, parameter names, use modes and result codes. The integer modes are
 * compile-time constants, while each string is computed once during class initialization by
 * passing a literal to StringDecoder.decode or TextDecoder.decode. Because they come from method
 * calls, these strings are not compile-time constants and are not inlined into the classes that
 * read them.
 */
package org.alvivik.mobile.authenticator;

import app.pattern.StringDecoder;
import app.pattern.TextDecoder;

public class AuthenticatorConstants
{
	/**
	 * Each launch mode has its own value from 1 to 7, so a receiver can dispatch on it with a
	 * switch, and any new mode needs a number not yet used.
	 */
	public static final int LAUNCH_MODE_REG = 1;

	public static final int LAUNCH_MODE_REG_FORCE = 2;

	public static final int LAUNCH_MODE_AUTH = 3;

	public static final int LAUNCH_MODE_AUTH_REG = 4;

	public static final int LAUNCH_MODE_DEREG = 5;

	public static final int LAUNCH_MODE_DEREG_FORCE = 6;
	
	public static final int LAUNCH_MODE_GET_PATTERN = 7;

	/**
	 * Any exception thrown by a decoder here happens during class initialization and reaches the
	 * first user of the class as an ExceptionInInitializerError.
	 */
	public static final String PREF_PATTERN_FIDO_TOKEN = StringDecoder.decode("");

	public static final String PREF_PATTERN_FIDO_KEY = TextDecoder.decode("");
	
	public static final String PREF_PATTERN_FIDO_TOKEN_VER2 = StringDecoder.decode("");

	public static final String PREF_PATTERN_FIDO_DVC_TOKEN = TextDecoder.decode("");

	public static final String PREF_PATTERN_DOTP_KEY = StringDecoder.decode("");

	public static final String PREF_PATTERN_DOTP_TOKEN = TextDecoder.decode("");

	public static final String PREF_PATTERN_DOTP_DVC_TOKEN = StringDecoder.decode("");

	public static final String PARAM_LAUNCH_MODE = TextDecoder.decode("");
	
	public static final String PARAM_FRAGMENT_RES_ID = StringDecoder.decode("");

	public static final String PARAM_ORGAN_CODE = TextDecoder.decode("");

	public static final String PARAM_SVC_CODE = StringDecoder.decode("");

	public static final String PARAM_AUTHKEY_SALT = TextDecoder.decode("");

	public static final String PARAM_TRY_COUNT = StringDecoder.decode("");

	public static final String PARAM_PTTN_STRING = TextDecoder.decode("");

	public static final String PARAM_USE_MODE = StringDecoder.decode("");

	public static final String USE_MODE_DOTP = TextDecoder.decode("");

	public static final String USE_MODE_BIO = StringDecoder.decode("");

	public static final String USE_MODE_OPEN = TextDecoder.decode("");


	public static final String PARAM_LOCK_EXPIRED = StringDecoder.decode("");

	public static final String AUTHENTICATOR_RESULT_CODE_SUCCESS = TextDecoder.decode("");

	public static final String AUTHENTICATOR_RESULT_CODE_CANCEL = StringDecoder.decode("");

	public static final String AUTHENTICATOR_RESULT_CODE_LOCK = TextDecoder.decode("");

	public static final String AUTHENTICATOR_RESULT_CODE_FAIL = StringDecoder.decode("");

	public static final String AUTHENTICATOR_RESULT_CODE_NEED_REG = TextDecoder.decode("");

	public static final String AUTHENTICATOR_RESULT_CODE_UNKNOWN = StringDecoder.decode("");

	public static final String AUTHENTICATOR_RETURN_AUTH_TOKEN = TextDecoder.decode("");

	public static final String AUTHENTICATOR_RETURN_RESULT_CODE = StringDecoder.decode("");
	
	public static final String AUTHENTICATOR_RETURN_ERROR_MESSAGE = TextDecoder.decode("");
}
