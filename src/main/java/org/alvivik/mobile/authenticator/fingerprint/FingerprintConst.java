/*
 * Shared constants for the fingerprint code. They cover the base names that FingerManager prefixes
 * for the key alias, IV and stored token, and the Bundle keys of result messages. They also cover
 * the three-digit result codes and the operation type strings given to FingerprintCallback.
 */
package org.alvivik.mobile.authenticator.fingerprint;

public interface FingerprintConst {
    String FINGERPRINT_KEY_NAME = "kftcAstFingerKey";
    String FINGERPRINT_IV_NAME = "kftcAstFingerIV";
    String FINGERPRINT_AUTH_TOKEN = "kftcAstFingerTokem";

    /**
     * Bundle keys read by the Handler that receives sendHandleMessage results.
     */
    String FINGERPRINT_RETURN_RESULT_CODE = "resultCode";
    String FINGERPRINT_RETURN_AUTH_TOKEN = "authToken";
    String FINGERPRINT_RETURN_ERROR_MESSAGE = "errorMessage";

    /**
     * 000 is success, 301 to 306 report device or key states found before a scan, and 399 is the
     * catch-all for unexpected failures.
     */
    String FINGERPRINT_RESULT_CODE_SUCCESS = "000";
    String FINGERPRINT_RESULT_CODE_FAIL = "100";
    String FINGERPRINT_RESULT_CODE_CANCEL = "010";
    String FINGERPRINT_RESULT_CODE_FINGER_CHANGED = "301";
    String FINGERPRINT_RESULT_CODE_NEED_REGISTER = "306";

    String FINGERPRINT_RESULT_CODE_PERMISSION = "302";
    String FINGERPRINT_RESULT_CODE_NOT_OS_REGISTERED = "303";
    String FINGERPRINT_RESULT_CODE_NO_SCREEN_LOCK = "304";
    String FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE = "305";
    String FINGERPRINT_RESULT_CODE_COUNT_OVER = "011";
    String FINGERPRINT_RESULT_CODE_LOCK = "012";
    String FINGERPRINT_RESULT_CODE_ETC = "399";

    /**
     * Passed as the type argument of FingerprintCallback, one per FingerManager scan operation.
     */
    String FINGERPRINT_REGISTRATION = "reg";
    String FINGERPRINT_AUTHENTICATION = "auth";
    String FINGERPRINT_DEREGISTRATION = "deReg";
    String FINGERPRINT_SIGNATURE = "sign";
    String FINGERPRINT_RSA_DECRYPT = "rsaDec";
}
