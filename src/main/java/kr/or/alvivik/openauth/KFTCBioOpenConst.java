/*
 * Holds the shared constants for a fingerprint, PIN and pattern authentication client. These cover
 * authentication mode and technology codes, business flow codes, message field names, internal
 * data-map keys, result codes, fingerprint readiness states and server settings. Interface fields
 * are implicitly public static final, so any class can read them directly or through the
 * interface.
 */
package kr.or.alvivik.openauth;

/**
 *
 * Utility : Constant
 *
 */
public interface KFTCBioOpenConst {
    /**
     * Mode 1 uses the fingerprint alone. Mode 2 adds a PIN and mode 3 adds a pattern, matching the
     * technology codes below. Note that mode 1 has the same text, "1", as VALUE_DEVICE_OS.
     */
    String AUTH_TYPE_MODE_1         = "1";  // 지문 인증
    String AUTH_TYPE_MODE_2         = "2";  // 지문 + PIN 인증
    String AUTH_TYPE_MODE_3         = "3";  // 지문 + 패턴 인증

    /**
     * Technology codes are three-digit strings and must be compared with equals, not as numbers.
     */
    String AUTH_TECH_FINGERPRINT    = "100";    // 지문 인증
    String AUTH_TECH_PIN            = "116";    // PIN 인증
    String AUTH_TECH_PATTERN        = "121";    // 패턴 인증

    /**
     * These codes name the registration, authentication and deregistration flows.
     */
    String BIZ_CODE_REG             = "REG";
    String BIZ_CODE_AUTH            = "AUTH";
    String BIZ_CODE_DEREG           = "DEREG";

    String VALUE_RANDOM_STRING      = "VALUE_RANDOM_STRING";
    String VALUE_DEVICE_OS          = "1";      // 1 : 안드로이드 , 2 : iOS

    String API_VERSION              = "0100";   // 참가기관이 호출하는 서버 API 버전
    String UNIQUE_KEY               = "YOUR_UNIQUE_KEY";

    /**
     * MSG_KEY values are the exact, case-sensitive field names placed in messages. Changing one
     * changes the key text everywhere it is used.
     */
    String MSG_KEY_REQ_ORG_CODE     = "reqOrgCode";
    String MSG_KEY_DEVICE_ID        = "deviceId";
    String MSG_KEY_USER_SIGN_DATA   = "userSignData";
    String MSG_KEY_NONCE_C          = "nonceC";
    String MSG_KEY_NONCE_S          = "nonceS";
    String MSG_KEY_APP_SIGN_DATA    = "appSignData";
    String MSG_KEY_REG_WAY_CODE     = "regWayCode";
    String MSG_KEY_CENTER_SIGN_DATA = "centerSignData";
    String MSG_KEY_CENTER_PUB_VER   = "centerPubVer";
    String MSG_KEY_E_NIDCN          = "eNIDCN";
    String MSG_KEY_AUTH_TYPE        = "authType";
    String MSG_KEY_AUTH_TECH_CODE   = "authTechCode";
    String MSG_KEY_AUTH_TOKEN       = "authToken";
    String MSG_KEY_TRAN_DATA_HASH   = "tranDataHash";
    String MSG_KEY_REG_CONF_TOKEN   = "regConfToken";
    String MSG_KEY_SIMPL_SIGN_K_DATA= "simplSignKData";
    String MSG_KEY_SVC_CODE         = "svcCode";
    String MSG_KEY_DEVICE_OS        = "deviceOS";
    String MSG_KEY_USER_K_DATA      = "userKData";
    String MSG_KEY_AUTHFLUR_CNT     = "authflurCnt";
    String MSG_KEY_SVC_TRID         = "svcTrId";

    /**
     * Each DATA_KEY value is identical to its own constant name, so these keys never collide with
     * one another or with the camelCase MSG_KEY names.
     */
    String DATA_KEY_BIZ_CODE                    = "DATA_KEY_BIZ_CODE";
    String DATA_KEY_DEVICE_ID                   = "DATA_KEY_DEVICE_ID";
    String DATA_KEY_NEED_KEY                    = "DATA_KEY_NEED_KEY";
    String DATA_KEY_PIN                         = "DATA_KEY_PIN";
    String DATA_KEY_AUTH_TECH_LIST              = "DATA_KEY_AUTH_TECH_LIST";
    String DATA_KEY_AUTH_TOKEN                  = "DATA_KEY_AUTH_TOKEN";
    String DATA_KEY_USER_SIGN_DATA              = "DATA_KEY_USER_SIGN_DATA";
    String DATA_KEY_CTR_PUB_VER                 = "DATA_KEY_CTR_PUB_VER";
    String DATA_KEY_CTR_SIGN_DATA               = "DATA_KEY_CTR_SIGN_DATA";
    String DATA_KEY_AUTH_TYPE                   = "DATA_KEY_AUTH_TYPE";
    String DATA_KEY_AUTH_TECH_CODE              = "DATA_KEY_AUTH_TECH_CODE";
    String DATA_KEY_TRAN_HASH                   = "DATA_KEY_TRAN_HASH";
    String DATA_KEY_REG_TOKEN                   = "DATA_KEY_REG_TOKEN";
    String DATA_KEY_DEREG_TOKEN                 = "DATA_KEY_DEREG_TOKEN";
    String DATA_KEY_USER_KEY                    = "DATA_KEY_USER_KEY";
    String DATA_KEY_USER_PUBKEY                 = "DATA_KEY_USER_PUBKEY";
    String DATA_KEY_PUBKEY                      = "DATA_KEY_PUBKEY";
    String DATA_KEY_PRIVKEY                     = "DATA_KEY_PRIVKEY";
    String DATA_KEY_AUTH_FAIL_COUNT             = "DATA_KEY_AUTH_FAIL_COUNT";
    String DATA_KEY_REG_WAY_CODE                = "DATA_KEY_REG_WAY_CODE";
    String DATA_KEY_SVC_CODE                    = "DATA_KEY_SVC_CODE";
    String DATA_KEY_SITE_CODE                   = "DATA_KEY_SITE_CODE";
    String DATA_KEY_VERSION                     = "DATA_KEY_VERSION";
    String DATA_KEY_TRAN_EXIST                  = "DATA_KEY_TRAN_EXIST";
    String DATA_KEY_TRID                        = "DATA_KEY_TRID";

    /**
     * The server success code is four characters, "0000". It is distinct from the three-character
     * fingerprint success code "000", so responses must be checked against the right constant.
     */
    String RESULT_SUCCESS                   = "0000";   // 응답 메시지 완료 코드

    String TRAN_CODE_DEREG                  = "500401";

    // Fingerprint API return code
    String FINGERPRINT_RESULT_CODE_SUCCESS = "000";
    /**
     * "100" is also the text of AUTH_TECH_FINGERPRINT, so a bare "100" means fingerprint failure
     * or fingerprint technology depending on which field it came from.
     */
    String FINGERPRINT_RESULT_CODE_FAIL = "100";

    /**
     * The 01x group covers user cancel, too many attempts and sensor lock.
     */
    String FINGERPRINT_RESULT_CODE_CANCEL = "010";
    String FINGERPRINT_RESULT_CODE_COUNT_OVER = "011";
    String FINGERPRINT_RESULT_CODE_LOCK = "012";

    /**
     * The 30x codes report device and OS conditions that block fingerprint use rather than a
     * failed match.
     */
    String FINGERPRINT_RESULT_CODE_FINGER_CHANGED = "301";
    String FINGERPRINT_RESULT_CODE_PERMISSION = "302";
    String FINGERPRINT_RESULT_CODE_NOT_OS_REGISTERED = "303";
    String FINGERPRINT_RESULT_CODE_NO_SCREEN_LOCK = "304";

    String FINGERPRINT_RESULT_CODE_NOT_SUPPORT_DEVICE = "305";
    String FINGERPRINT_RESULT_CODE_NEED_REGISTER = "306";

    /**
     * Catch-all code for fingerprint errors that no other code above describes.
     */
    String FINGERPRINT_RESULT_CODE_ETC = "399";

    /**
     * Readiness states are ints: -1 means no permission and 0 means ready. Any positive value
     * means the OS cannot currently use fingerprints.
     */
    int FINGERPRINT_NO_PERMISSION = -1; // 사용 권한이 없음
    int FINGERPRINT_READY = 0;  // 지원하며 OS Lock 설정이 되어 있고, 지문이 1개 이상 등록되어 있음
    int FINGERPRINT_NOT_SUPPORT = 1; // OS에서 지문을 지원하지 않음
    int FINGERPRINT_NO_ENROLLED = 2; // OS에서 지문을 지원하나 SCREEN LOCK이 해제되어 있거나 1개 이상의 지문이 등록되어 있지 않음

    /**
     * FINGERPRINT_RETURN_AUTH_TOKEN has the same text, "authToken", as MSG_KEY_AUTH_TOKEN. Putting
     * both into one map would make them overwrite each other.
     */
    String FINGERPRINT_RETURN_RESULT_CODE = "resultCode";
    String FINGERPRINT_RETURN_AUTH_TOKEN = "authToken";
    String FINGERPRINT_RETURN_ERROR_MESSAGE = "errorMessage";

    // OpenAuth 지문인증 서버 주소
    String SERVER_URL                       = "https://fidoweb.alvivik.or.kr/";
    // Debugging Log 중 중요정보 출력 여부 ( true : 출력)
    boolean DEBUGGABLE = false;
}
