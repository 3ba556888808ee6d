/*
 * Constants shared by KakaoPayManager and MainActivity for the three-step flow: post customer data
 * to the auth-request endpoint, open KakaoTalk with the returned transaction id, then post the
 * returned signature and code to the status-check endpoint. Each endpoint has a real URL and a
 * test URL. The host part of each URL is read from a system property once, when the class loads,
 * so setting the property later changes nothing.
 */
package com.pellelia.kakaopaysdk;

/**
 * CommonConstants
 */
public class CommonConstant {

    /**
     *  사용자 단말기의 카카오톡 서버 (request TXID)
     */
    public static final String URL_KAKAO_AUTH_REQ = System.getProperty("kakaopay.server", "https://m.insurer.example:8543") + "/MA106040301.ecs";

    /**
     * 테스트 url
     */
    public static final String TEST_URL_KAKAO_AUTH_REQ = System.getProperty("kakaopay.testServer", "https://mtest.insurer.example:8543") + "/MA106040301.ecs";

    /**
     * Form field names of the auth-request post; both callers fill all nine.
     */
    public static final String KEY_CUST_NM = "CUST_NM";
    public static final String KEY_CUST_BIRTHDAY = "CUST_BIRTHDAY";
    public static final String KEY_JOB_CFCD = "JOB_CFCD";
    public static final String KEY_HNDPH_AREA_NO = "HNDPH_AREA_NO";
    public static final String KEY_HNDPH_EXCH_NO = "HNDPH_EXCH_NO";
    public static final String KEY_HNDPH_SEQ = "HNDPH_SEQ";
    public static final String KEY_DEVICE_OS = "DEVICE_OS";
    public static final String KEY_DEVICE_ID = "DEVICE_ID";
    public static final String KEY_CUST_ID = "CUST_ID";

    /**
     * Sent only in the status check, together with the signature and code; its value comes from
     * the auth-request reply.
     */
    public static final String KEY_MYSELF_CNFM_AUTH_NO = "MYSELF_CNFM_AUTH_NO";

    //카카오 인증 서명
    public static final String KEY_KAKAO_AUTH_SIGN = "KAKAO_AUTH_SIGN";
    //카카오 인증 코드
    public static final String KEY_KAKAO_AUTH_CODE = "KAKAO_AUTH_CODE";

    //에러 코드
    public static final String MESSAGE_KAKAO_NULL = "NULL";
    /**
     * Passed as returnCode to onError, alongside the server's rtnCd values and -9999 for a reply
     * that fails to parse.
     */
    public static final String MESSAGE_KAKAO_NOT_TXID = "NOT|TXID";
    public static final String MESSAGE_KAKAO_NOT_INSTALL = "NOT|INSTALL";

    //CUSTOM AGENT
    public static final String CUSTOM_AGENT = "kb_and_nop";


    /* ====================================================================
     *  코드
     * ==================================================================== */
    //사용자 인증요청
    public static final int SW_AUTH_REQ = 0;
    //카카오 인증
    public static final int SW_AUTH_KAKAO = 1;
    //카카오 결과
    public static final int SW_STATUS_CHECK = 2;



    /**
     * HandlerMessage
     */
    public static final int HANDLER_MESSAGE_KAKAOPAY_R = 0;
    /**
     * Values of msg.what in handler_kakaoPay. kakaoSwich passes them as the last DefaultAsyncTask
     * argument.
     */
    public static final int HANDLER_MESSAGE_KAKAOPAY_C = 1;


    /**
     *  사용자 단말기의 카카오톡 서버 (status check)
     */
    public static final String URL_KAKAO_STATUS_CHECK = System.getProperty("kakaopay.server", "https://m.insurer.example:8543") + "/MA106040302.ecs";
    public static final String TEST_URL_KAKAO_STATUS_CHECK = System.getProperty("kakaopay.testServer", "https://mtest.insurer.example:8543") + "/MA106040302.ecs";
}
