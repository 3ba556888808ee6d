package com.pellelia.fido.fidosdk;

/**
 * Shared constants for the FIDO flow: intent extra keys and request codes, Handler message ids,
 * preference keys and server endpoints. These strings and numbers cross app, process or storage
 * boundaries, so changing a value breaks whatever already sends, matches or has stored it.
 */
public class CommonConstant {

    /**
     * APP_STORE_FIDO repeats this package id in its id parameter, so change both together.
     */
    public static final String FIDO_SERVICE_NAME = "org.alvivik.fido.lnk.lnk_app";
    public static final String APP_STORE_FIDO = "https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app";

    /**
     * Y/N flags are carried as Strings, for example in KEY_FIDO. The true/false strings and the
     * 1/0 ints are separate encodings, so pick the one the receiver expects.
     */
    public static final String E_Y = "Y";
    public static final String E_N = "N";
    public static final String E_true = "true";
    public static final String E_false = "false";
    public static final int I_true = 1;
    public static final int I_false = 0;

    /* --------------------------------------------------------------------------------------------
     * Intent key & value 관리
     * -------------------------------------------------------------------------------------------- */
    // FIDO 앱 설치하라고 던진 intent 관련 keyword
    public static final String INTENT_REQUEST_FIDO_APP_INSTALL = "fido_app_install";
    public static final int INTENT_VALUE_FIDO_APP_INSTALL_FALSE = 3401; // FIDO 앱 설치 취소 시 이 값이 넘어온다

    // FIDO 앱에서 FIDO 매체인증등록 또는 FIDO 매체인증정보변경(매체인증재등록)를 요청하기 위해 던진 intent 관련 값
    public static final int INTENT_VALUE_FIDO_REGISTER = 3201;

    // FIDO 앱에서 FIDO 매체인증정보인증/매체인증정보인증서비스재등록/매체인증업무재설정 요청하기 위해 던진 intent 관련 값
    public static final int INTENT_VALUE_FIDO_AUTHENTICATION = 3202;

    // FIDO 앱에서 FIDO 매체인증해제(매체인증탈퇴) 요청하기 위해 던진 intent 관련 값
    public static final int INTENT_VALUE_FIDO_UNREGISTER = 3203;

    // FIDO 앱에서 서명등록 BIO 등록을 요청하기 위해 던진 intent 관련 keyword
    public static final String INTENT_REQUEST_FIDO_SIGN = "fido_sign";
    public static final int INTENT_VALUE_FIDO_SIGN_REGISTER_01 = 3301;
    public static final int INTENT_VALUE_FIDO_SIGN_REGISTER_02 = 3302;
    public static final int INTENT_VALUE_FIDO_SIGN_REGISTER_03 = 3303;
    public static final int INTENT_VALUE_FIDO_SIGN_UNREGISTER = 3304;

    // FIDO 앱에서 블랙리스트 해지 요청 인텐트를 확인한다.
    public static final String INTENT_REQUEST_FIDO_BLACKLIST = "fido_blackList";
    public static final String INTENT_REQUEST_FIDO_BRANCH = "fido_branch";
    public static final String INTENT_REQUEST_FIDO_RESULT = "fido_result";
    /**
     * The 32xx block is the request code plus the register, auth and unregister values 3201–3203.
     * Signing uses 33xx and install uses 3401. Keep new values inside their block and distinct
     * from the others.
     */
    public static final int INTENT_REQUEST_CODE_FIDO = 3200;
    public static final String KEY_NIDCN_SAVE_RESULT = "DATA_KEY_SAVE_NIDCN_RESULT";
    /**
     * These keys have no DATA_KEY_ prefix, unlike the request and response keys. Use them exactly
     * as written.
     */
    public static final String KEY_DEVICE_OS = "DEVICE_OS";
    public static final String KEY_APP_VERSION = "APP_VERSION";
    public static final String KEY_AUTH_RESULT = "AUTH_RESULT";

    // intent 요청 시
    public static final String KEY_NEED_KEY = "DATA_KEY_NEED_KEY"; // 값의 타입은 Bundle 이며 필요한 value 들이 포함되어 있다
    public static final String KEY_CUST_ID = "DATA_KEY_CUST_ID"; // 고객번호 (cust_id)
    public static final String KEY_APP_DEVICE_ID = "DATA_KEY_APP_DEVICE_ID"; // App 단말식별자
    public static final String KEY_AAID = "DATA_KEY_AAID"; // 디바이스의 AAID
    public static final String KEY_BUNDLE = "DATA_KEY_BUNDLE"; // bundle 을 서브로 들고 있는 경우에 이 key 값 사용
    public static final String KEY_AUTH_TECH_LIST = "DATA_KEY_AUTH_TECH_LIST"; // 기기에서 지원하는 FIDO 매체인증 방식 (100 - 지문 / 104 - 홍채)
    public static final String KEY_PKG_ID = "DATA_KEY_PKG_ID";
    public static final String KEY_SVC_CODE = "DATA_KEY_SVC_CODE"; // 업무코드
    public static final String KEY_SITE_CODE = "DATA_KEY_SITE_CODE"; // 사이트코드
    public static final String KEY_DEVICE_ID = "DATA_KEY_DEVICE_ID"; // 단말식별자
    /**
     * The string sent is DEPARTURE, not the constant's spelling. Only the string value is seen by
     * the other side.
     */
    public static final String KEY_DEPATURE_PKG_ID = "DATA_KEY_DEPARTURE_PKG_ID"; // 호출 앱 패키지 ID
    public static final String KEY_COMPATIBLE = "DATA_KEY_COMPATIBLE"; // 호환성 여부
    public static final String AUTH_TECH_FINGERPRINT = "100"; // 지문 인증
    public static final String AUTH_TECH_IRIS = "104"; // 홍채 인증
    /**
     * These codes are Strings, so compare them with equals(), not ==. 199 asks for a mix of
     * methods instead of one fixed method.
     */
    public static final String AUTH_TECH_MIXED = "199"; // 페턴/지문/홍채/얼굴 등 혼합 인증 요청 시 사용하는 업무구분 코드

    // intent 요청 시 추가
    public static final String KEY_FIDO = "DATA_KEY_FIDO"; // FIDO App 존재여부(Y or N)
    public static final String KEY_VERSION = "DATA_KEY_VERSION"; // FIDO App 버전정보
    public static final String KEY_ENC_NIDCN = "DATA_KEY_ENC_NIDCN"; // 고객번호 암호화
    public static final String KEY_TLS_CERT = "DATA_KEY_TLS_CERT"; // 접속 서버 TLS 공개인증서
    public static final String KEY_NIDCT = "DATA_KEY_NIDCT";
    public static final String KEY_NIDCT_CHALLENGE = "DATA_KEY_NIDCT_CHALLENGE";

    // intent 응답 시
    public static final String KEY_FIDO_AUTH_RESULT = "DATA_KEY_FIDO_AUTH_RESULT"; // FIDO 매체인증 결과
    /**
     * The biometric result travels under its own key, separate from KEY_FIDO_AUTH_RESULT. Reading
     * one in place of the other gives the wrong outcome.
     */
    public static final String KEY_FIDO_LEN = "DATA_KEY_FIDO_LEN"; // FIDO 생체정보결과(FIDO 매체인증 결과와 구분)
    public static final String KEY_PUB_KEY = "DATA_KEY_PUBKEY";
    public static final String KEY_PUBKEY_LEN = "DATA_KEY_PUBKEY_LEN";
    public static final String KEY_PRV_KEY =  "DATA_KEY_PRIVKEY";
    public static final String KEY_CODE = "DATA_KEY_CODE"; // 응답 코드
    public static final String KEY_ERROR_CODE = "DATA_KEY_ERROR_CODE"; // 에러 코드
    /**
     * The receiving side matches the key string exactly, so keep its spelling as it is even if it
     * looks odd.
     */
    public static final String KEY_DEL_NIDCN_REUSLT = "DATA_KEY_DEL_NIDCN_REUSLT";
    /* --------------------------------------------------------------------------------------------
     * -------------------------------------------------------------------------------------------- */

    /* ********************************************************************************************
     * Handler 관련
     * ******************************************************************************************** */
    public static final int HANDLER_MESSAGE_ERROR = 99999; // Handler 처리 중 에러 발생 시
    public static final int HANDLER_MESSAGE_FIDO_REQUEST_AUTH_REGINFORCREATE = 6001; // FIDO 매체인증 - RegInfoCreate (FIDO AT 생성)
    public static final int HANDLER_MESSAGE_FIDO_REQUEST_AUTH_BIO_REG = 6002; // FIDO 매체인증 - BioReg (매체인증서비스 등록)
    public static final int HANDLER_MESSAGE_FIDO_REQUEST_AUTH_BIO_AUTHINFOCREATE = 6003; // FIDO 매체인증 - AuthInfoCreate (FIDO POL 생성)
    public static final int HANDLER_MESSAGE_FIDO_REQUEST_AUTH_BIO_AUTH = 6004; // FIDO 매체인증 - BioAuth (매체인증정보인증)
    public static final int HANDLER_MESSAGE_FIDO_REQUEST_AUTH_BIO_RELEASE = 6005; // FIDO 매체인증 - BioRelease (매체인증해지)
    public static final int HANDLER_MESSAGE_FIDO_REINSTALL_APP = 6006; // Fido 앱 재설치 처리

    // FIDO 서비스 관련 응답 코드
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_103 = 6103; // FIDO 매체인증/매체인증확인 - FIDO 앱 등록
    /**
     * Each value is 6000 plus the response code in its name, so 104 becomes 6104 and 402 becomes
     * 6402. Keep this offset when adding codes so they stay clear of the 6001–6006 request
     * messages.
     */
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_104 = 6104; // FIDO 매체인증정보/차별화된인증정보 - FIDO AT 미등록
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_105 = 6105; // FIDO 매체인증정보/차별화된인증정보 - FIDO 업무 변경
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_106 = 6106; // FIDO 매체인증/매체인증확인/매체인증정보/차별화된인증정보 - 시스템장애
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_115 = 6115; // FIDO 매체인증정보/차별화된인증정보 - FIDO AT 미생성
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_116 = 6116; // FIDO 매체인증정보/차별화된인증정보 - 생체인증 횟수 초과로 업무 실패
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_121 = 6121; // FIDO 매체인증/매체인증확인 - 앱 리파키징 이력 존재
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_122 = 6122; // FIDO 매체인증 - 인증서 갱신 필요
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_401 = 6401; // FIDO 서버접속 Timeout 발생
    public static final int HANDLER_MESSAGE_FIDO_MESSAGE_402 = 6402; // FIDO 서버접속 I/O Exception 발생

    // FIDO 앱 설치 관련
    public static final int HANDLER_MESSAGE_INSTALL_FIDO = 2400; // FIDO 앱 설치가 안되어 있을 때 - FIDO 미설치 alert 처리 과정

    // 로그인/로그아웃
    public static final int HANDLER_MESSAGE_LOGIN = 2801; // 로그인
    public static final int HANDLER_MESSAGE_LOGOUT = 2802; // 로그아웃
    public static final int HANDLER_MESSAGE_LOGIN_STATE = 2804; // 로그인 상태 확인
    public static final int HANDLER_MESSAGE_LOGIN_FIDO  = 2805; // FIDO 로그인

    // 블랙리스트 해제 요청 처리
    public static final int HANDLER_MESSAGE_REQUEST_BLACKLIST_RELEASE = 2019; // 블랙리스트 해제 요청 처리
    public static final int HANDLER_MESSAGE_REQUEST_BLACKLIST_RELEASE_RESULT = 2020; // 블랙리스트 해제 요청 결과
    public static final int HANDLER_MESSAGE_REQUEST_BLACKLIST_RELEASE_RESULT_FAIL = 2021; // 블랙리스트 해제 요청 실패
    /* ******************************************************************************************** */

    /* ********************************************************************************************
     * Blacklist
     * ******************************************************************************************** */
    // Intent Bundle Keyword
    public static final String BLACKLIST_CHECK_APP_UUID_KEY = "APP_UUID";

    public static final int HANDLER_MESSAGE_BLACKLIST = 2107; // 블랙리스트 등록여부 판별 후 팝업처리
    /**
     * 2018 comes just before the 2019–2021 release messages. Every HANDLER_MESSAGE value must stay
     * distinct, because a Handler tells messages apart only by Message.what.
     */
    public static final int HANDLER_MESSAGE_BLACKLIST_RELEASE = 2018; // 블랙리스트 해제 시
    /* ******************************************************************************************** */

    /* ********************************************************************************************
     * 기타 등록
     * ******************************************************************************************** */
    public static final int TIMER_REQUEST_SESSION_TIME = 1800; // 세션 타임 30분(초 단위). * 1000 필요
    /* ******************************************************************************************** */

    /* ********************************************************************************************
     * SharedPreferences Keyword
     * ******************************************************************************************** */
    public static final String SHAREDPREFERENCES_GETSHARED_KEYWORD = "kb_nop"; // Preference 생성자 pNAME
    /**
     * Preference keys name data already saved on the device. Renaming a string here orphans the
     * stored value, and reads fall back to their defaults.
     */
    public static final String SHAREDPREFERENCES_CUSTNO = "custNo"; // 고객번호
    public static final String SHAREDPREFERENCES_CUSTNM = "custNm"; // 회원명
    public static final String SHAREDPREFERENCES_TOTCNT = "totCnt"; // 전체보유건수
    public static final String SHAREDPREFERENCES_IS_FIRST = "is_first"; // 최초로그인여부
    public static final String SHAREDPREFERENCES_IS_FIRST_PUSH = "is_first_push"; // 최초 Push 동의 여부
    public static final String SHAREDPREFERENCES_PUSH = "push"; // Push 설정여부
    public static final String SHAREDPREFERENCES_LOGIN_LASTUPDATE_DATE = "loginLastUpdateDate"; // 마지막으로 로그인 한 일지
    public static final String SHAREDPREFERENCES_LOGIN_NEW_DATE = "loginNewDate";
    public static final String SHAREDPREFERENCES_FIDO_KEY_DEIVE_ID = "FIDO_DATA_KEYDEVICE_ID"; // FIDO 매체인증에서 사용한 FIDO 단말식별자
    /**
     * This is the same string as KEY_VERSION, but it is used as a preference key, not an intent
     * extra. Changing one does not change the other.
     */
    public static final String SHAREDPREFERENCES_FIDO_APP_VERSION = "DATA_KEY_VERSION"; // FIDO 매체인증에서 사용한 FIDO 앱 버전
    public static final String SHAREDPREFERENCES_FIDO_KEY_ENC_NIDCN = "FIDO_DATA_KEY_ENC_NIDCN"; // FIDO 매체인증에서 사용한 FIDO 사용자 개인정보
    public static final String SHAREDPREFERENCES_CERTIFICATIONMETHOD = "certificationMethod";
    public static final String SHAREDPREFERENCES_COOKIE = "cookie"; // 서버 쿠키값 저장
    public static final String SHAREDPREFERENCES_CELLAUTHRES = "cellAuthRes"; // 본인인증여부
    public static final String SHAREDPREFERENCES_LASTUPDATE_APP_VERSION = "version";
    public static final String SHAREDPREFERENCES_BADGE_COUNT = "badgeCount";
    public static final String SHAREDPREFERENCES_DENSITY_X = "density_X";
    public static final String SHAREDPREFERENCES_DENSITY_Y = "density_Y";
    public static final String SHAREDPREFERENCES_SECURITY_ID = "security_id"; // 시큐리티 아이디 저장
    /* ******************************************************************************************** */

    /* ********************************************************************************************
     * Dialog return keywords
     * ******************************************************************************************** */
    public static final int ALERTDIALOG_RESULT_YES = 0;
    /**
     * YES is 0, the same number as I_false, so a dialog result must not be read as a boolean int.
     * There is no value 2.
     */
    public static final int ALERTDIALOG_RESULT_NO = 1;
    public static final int ALERTDIALOG_RESULT_NUTRUAL = 3;
    /* ******************************************************************************************** */

    public static final int ACTIVITY_FINISH_CODE = 10;

    /**
     * This is a different string from FIDO_SERVICE_NAME. Do not swap one for the other.
     */
    public static final String SERVICE_NAME = "org.alvivik.fido.finance.service";

    /* ********************************************************************************************
     * FIDO 매체인증
     * ******************************************************************************************** */

    // fido 매체인증 이용기관 코드
    public static final String CUSTOM_AGENT = "kb_and_nop"; // FIDO CUSTOM AGENT

    // FIDO 업무 결과 - ResultMsg 에러 정의
    public static final String ERROR_MESSAGE_FIDO_APP_REINSTALL = "-1302"; // 리패키징 이력 존재

    // 이용기관에서 사용하는 proxy 거래유형
    public static final String TRAN_TYPE_AUTH = "0"; // 매체인증 거래인 경우
    /**
     * Transaction types are sent as the strings "0", "1" and "2", not as ints.
     */
    public static final String TRAN_TYPE_SIGN = "1"; // 매체인증서명 거래인 경우
    public static final String TRAN_TYPE_SIGN_WITHOUT_TRADE_DATA = "2"; // 매체인증서명(거래전문 제외) 거래인 경우
    /* ******************************************************************************************** */

    public static final String KEY_TELMSG_TCK_NO = "TELMSG_TCK_NO";

    /**
     *  FIDO - REAL 서버 url
     */
    // FIDO URL - 매체인증생성거래
    public static final String REAL_URL_FIDO_AUTH_BIO_REGINFOCREATE = "https://m.insurer.example/app/MA106040201.ecs";
    // FIDO URL - 매체인증등록거래
    public static final String REAL_URL_FIDO_AUTH_BIO_REG = "https://m.insurer.example/app/MA106040202.ecs";
    // FIDO URL - 차별화된정책생성거래
    public static final String REAL_URL_FIDO_AUTH_BIO_AUTHINFO_CREATE = "https://m.insurer.example/app/MA106040203.ecs";
    // FIDO URL - 매체인증인증거래
    public static final String REAL_URL_FIDO_AUTH_BIO_AUTH = "https://m.insurer.example/app/MA106040204.ecs";
    // FIDO URL - 매체인증해지거래
    public static final String REAL_URL_FIDO_AUTH_BIO_RELEASE = "https://m.insurer.example/app/MA106040205.ecs";

    /**
     *  FIDO - TEST 서버 url
     */
    // FIDO URL - 매체인증생성거래
    public static final String TEST_URL_FIDO_AUTH_BIO_REGINFOCREATE = "https://mtest.insurer.example/app/MA106040201.ecs";
    // FIDO URL - 매체인증등록거래
    public static final String TEST_URL_FIDO_AUTH_BIO_REG = "https://mtest.insurer.example/app/MA106040202.ecs";
    // FIDO URL - 차별화된정책생성거래
    public static final String TEST_URL_FIDO_AUTH_BIO_AUTHINFO_CREATE = "https://mtest.insurer.example/app/MA106040203.ecs";
    // FIDO URL - 매체인증인증거래
    public static final String TEST_URL_FIDO_AUTH_BIO_AUTH = "https://mtest.insurer.example/app/MA106040204.ecs";
    // FIDO URL - 매체인증해지거래
    public static final String TEST_URL_FIDO_AUTH_BIO_RELEASE = "https://mtest.insurer.example/app/MA106040205.ecs";

    /* ********************************************************************************************
     * BLACKLIST 매체인증
     * ******************************************************************************************** */
    // URL - 블랙리스트 정책확인 거래
    public static final String URL_BLACKLIST_AUTH_BIO_BLACKLIST_INQ = "https://nop.insurer.example:8443/auth/bio/blacklist/inq.do";
    // URL - 블랙리스트 정책해제 거래
    public static final String URL_BLACKLIST_AUTH_BIO_BLACKLIST_RELEASE = "https://nop.insurer.example:8443/auth/bio/blacklist/reles.do";
    /* ******************************************************************************************** */

    public static final String URL_LOGIN_STATE = "https://nop.insurer.example:8443/login/status.do";

}
