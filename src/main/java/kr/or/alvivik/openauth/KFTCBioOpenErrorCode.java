/*
 * Defines the negative int error codes the open-auth library reports, grouped by magnitude into
 * parameter, data, crypto, biometric and server ranges, and turns two kinds of result strings into
 * them. convertWasError maps four-digit strings onto -44xx values and falls back to -4499.
 * convertFingerError maps three-digit fingerprint strings onto -43xx values and falls back to
 * -4399. Both log the raw code and a message through KFTCBioOpenDebug before returning, and
 * neither keeps any state.
 */
package kr.or.alvivik.openauth;

/**
 * Holds only static constants and static methods. Every code is negative, and the group comments
 * give magnitudes, so -4301 falls in the 4300 to 4399 auth range.
 */
public class KFTCBioOpenErrorCode {

	/**
	 * Open Error Code
	 */
	public static final int ERROR_OPEN_UNKNOWN                     = -4999;

	/**
	 * Parameter Error Code(4000 ~ 4099)
	 */
	public static final int ERROR_OPEN_DATA_INVALID_PARAMETER		= -4001;
	public static final int ERROR_OPEN_DATA_USER_NOT_REGISTERED		= -4002;
	public static final int ERROR_OPEN_DATA_INVALID_AUTH_TECH_CODE = -4003;

	/**
	 * Data Error Code(4100 ~ 4199)
	 */
	public static final int ERROR_OPEN_DATA_DB_READ_FAIL			= -4101;
	public static final int ERROR_OPEN_DATA_DB_WRITE_FAIL			= -4102;
	public static final int ERROR_OPEN_DATA_DB_DELETE_FAIL			= -4103;


	/**
	 * Crypt Error Code(4200 ~ 4299)
	 */
	public static final int ERROR_OPEN_CRYPT_RSA_KEY_GENERATE_FAIL	= -4201;
	public static final int ERROR_OPEN_CRYPT_AES_KEY_GENERATE_FAIL	= -4202;
	public static final int ERROR_OPEN_CRYPT_ENC_DEC_FAIL			= -4203;
	public static final int ERROR_OPEN_CRYPT_SIGN_FAIL				= -4204;
	public static final int ERROR_OPEN_CRYPT_ENIDCN_DEC_FAIL        = -4205;
	public static final int ERROR_OPEN_CRYPT_REG_TOKEN_FAIL        = -4206;
	public static final int  ERROR_OPEN_CRYPT_AUTH_TOKEN_FAIL     =-4207;

	/**
	 * Auth Error Code(4300 ~ 4399)
	 */
	public static final int ERROR_OPEN_BIO_AUTH_FAIL				= -4301;
	public static final int ERROR_OPEN_BIO_AUTH_CANCEL				= -4302;
	public static final int ERROR_OPEN_BIO_AUTH_LOCK				= -4303;
	public static final int ERROR_OPEN_BIO_AUTH_NO_SCREEN_LOCK   	= -4311;
	public static final int ERROR_OPEN_BIO_AUTH_NOT_SUPPORTED   	= -4312;
	public static final int ERROR_OPEN_BIO_AUTH_NO_PERMISSION   	= -4313;
	public static final int ERROR_OPEN_BIO_AUTH_REG_INFO_CHANGED    = -4314;				// Reg. Info. Changed
	/**
	 * Shares -4314 with the reg-info-changed constant, so a caller comparing against either one
	 * cannot tell the two conditions apart; convertFingerError returns this value for fingerprint
	 * codes 301, 303 and 306.
	 */
	public static final int ERROR_OPEN_BIO_AUTH_NOT_REGISTERED      = ERROR_OPEN_BIO_AUTH_REG_INFO_CHANGED;
	public static final int ERROR_OPEN_BIO_AUTH_UNKNOWN				= -4399;

	/**
	 * Server Error Code(4400 ~ 4499)
	 */
	public static final int ERROR_OPEN_NET_CONNECT_FAIL				= -4401;
	public static final int ERROR_OPEN_NET_DATA_ERROR				= -4402;
	public static final int ERROR_OPEN_NET_UNKNOWN                  = -4499;
	
	/**
	 *  was Error Code
	 */
	public static final int ERROR_OPEN_SERVER_NO_TRXID							 = -4411;
	public static final int ERROR_OPEN_SERVER_TRXID_EXPIRED						 = -4412;
	public static final int ERROR_OPEN_SERVER_CONNECT_FAIL						 = -4413;
	public static final int ERROR_OPEN_SERVER_DATA_ERROR						 = -4414;
	public static final int ERROR_OPEN_SERVER_FAIL_COUNT_EXCEED				 	 = -4415;
	public static final int ERROR_OPEN_SERVER_NO_SESSION						 = -4416;
	public static final int ERROR_OPEN_SERVER_SESSION_TIMEOUT					 = -4417;
	public static final int ERROR_OPEN_SERVER_INVALID_KEY						 = -4418;
	public static final int ERROR_OPEN_SERVER_DECRYPT_FAIL						 = -4419;
	public static final int ERROR_OPEN_SERVER_NOT_REGISTERED					 = -4420;
	public static final int ERROR_OPEN_SERVER_TOKEN_VERIFY_FAIL                  = -4421;
	public static final int ERROR_OPEN_SERVER_AUTH_FAIL                          = -4422;
	

	/**
	 * Maps a result string to a server error code by exact string match, logging the raw code
	 * first and then a short message for the matched case.
	 */
	public static int convertWasError(String wasErrorCode) {
		KFTCBioOpenDebug.print("[mobileWas] Error : Was Error Code[" + wasErrorCode + "]");
		
		// Switching on a String calls hashCode on it, so a null code throws NullPointerException
		// after the first log line; codes with surrounding spaces match no case and fall to
		// default.
		switch (wasErrorCode) {
		case "1010":
			KFTCBioOpenDebug.print("[mobileWas] Error : TR ID is not existed ");
			return ERROR_OPEN_SERVER_NO_TRXID;
		case "1020":
			KFTCBioOpenDebug.print("[mobileWas] Error : TR ID is expired ");
			return ERROR_OPEN_SERVER_TRXID_EXPIRED;
		// Codes 1030, 1040 and 1050 all yield -4413, so only the log keeps which of them arrived.
		case "1030":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Connect Fail ");
			return ERROR_OPEN_SERVER_CONNECT_FAIL;
		case "1040":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Connect Fail ");
			return ERROR_OPEN_SERVER_CONNECT_FAIL;
		case "1050":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Connect Fail ");
			return ERROR_OPEN_SERVER_CONNECT_FAIL;
		// Every code from 1060 through 1170 in steps of ten maps to -4414; for example "1100" logs
		// Server Data Error and returns -4414.
		case "1060":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1070":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1080":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1090":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1100":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1110":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1120":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1130":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1140":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1150":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1160":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1170":
			KFTCBioOpenDebug.print("[mobileWas] Error : Server Data Error ");
			return ERROR_OPEN_SERVER_DATA_ERROR;
		case "1180":
			KFTCBioOpenDebug.print("[mobileWas] Error : Auth Fail Count Exceed ");
			return ERROR_OPEN_SERVER_FAIL_COUNT_EXCEED;
		// The 3xxx codes map one to one onto -4416 through -4422 in order, with 3000 giving -4416
		// and 3060 giving -4422.
		case "3000":
			KFTCBioOpenDebug.print("[mobileWas] Error : No Session ");
			return ERROR_OPEN_SERVER_NO_SESSION;
		case "3010":
			KFTCBioOpenDebug.print("[mobileWas] Error : Session Timeout");
			return ERROR_OPEN_SERVER_SESSION_TIMEOUT;
		case "3020":
			KFTCBioOpenDebug.print("[mobileWas] Error : Invalid Key ");
			return ERROR_OPEN_SERVER_INVALID_KEY;
		case "3030":
			KFTCBioOpenDebug.print("[mobileWas] Error : Decryption Fail ");
			return ERROR_OPEN_SERVER_DECRYPT_FAIL;
		case "3040":
			KFTCBioOpenDebug.print("[mobileWas] Error : Not Registered");
			return ERROR_OPEN_SERVER_NOT_REGISTERED;
		case "3050":
			KFTCBioOpenDebug.print("[mobileWas] Error : Reg Token verify fail");
			return ERROR_OPEN_SERVER_TOKEN_VERIFY_FAIL;
		case "3060":
			KFTCBioOpenDebug.print("[mobileWas] Error : Not Registered");
			return ERROR_OPEN_SERVER_AUTH_FAIL;
		// Any other string, such as "2000", returns -4499, the generic network unknown value, not
		// one of the -441x server codes.
		default:
			KFTCBioOpenDebug.print("[mobileWas] Error : Unknown Error");
			return ERROR_OPEN_NET_UNKNOWN;
		}
	}
	
	/**
	 * Maps a fingerprint result string to a -43xx biometric code by exact match, logging the raw
	 * code first; as above, a null argument throws NullPointerException at the switch.
	 */
	public static int convertFingerError(String resultCode) {
		KFTCBioOpenDebug.print("[Fingerprint] Error : Finger Error Code[" + resultCode + "]");
		
		switch (resultCode) {
		case "100":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Auth Fail ");
			return ERROR_OPEN_BIO_AUTH_FAIL;
		// Codes are compared as strings, so leading zeros matter: "010" returns -4302, while "10"
		// matches nothing and falls to default.
		case "010":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Auth Cancel");
			return ERROR_OPEN_BIO_AUTH_CANCEL;
		case "012":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Auth Count Exceed ");
			return ERROR_OPEN_BIO_AUTH_LOCK;
		case "011":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Auth Count Exceed");
			return ERROR_OPEN_BIO_AUTH_LOCK;
		case "301":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Finger Reg. Info. Changed ");
			return ERROR_OPEN_BIO_AUTH_REG_INFO_CHANGED;						// Reg. Info. Changed
		case "302":
			KFTCBioOpenDebug.print("[Fingerprint] Error : No Screen Lock ");
			return ERROR_OPEN_BIO_AUTH_NO_PERMISSION;
		// 302 and 304 log the same message but return different codes, -4313 and -4311, so branch
		// on the returned value, not the log text.
		case "303":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Not Registered");
			return ERROR_OPEN_BIO_AUTH_NOT_REGISTERED;
		case "304":
			KFTCBioOpenDebug.print("[Fingerprint] Error : No Screen Lock ");
			return ERROR_OPEN_BIO_AUTH_NO_SCREEN_LOCK;
		case "305":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Auth Fail ");
			return ERROR_OPEN_BIO_AUTH_NOT_SUPPORTED;
		case "306":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Not Registered");
			return ERROR_OPEN_BIO_AUTH_NOT_REGISTERED;
		case "399":
			KFTCBioOpenDebug.print("[Fingerprint] Error : Finger ETC ");
			return ERROR_OPEN_BIO_AUTH_UNKNOWN;
		// Unlisted codes return -4399, the same value as the explicit 399 case, so callers cannot
		// tell the two apart.
		default:
			KFTCBioOpenDebug.print("[mobileWas] Error : Unknown Error");
			return ERROR_OPEN_BIO_AUTH_UNKNOWN;
		}
	}

}
