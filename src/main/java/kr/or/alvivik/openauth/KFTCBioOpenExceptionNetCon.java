/*
 * Checked error that MsgProcessReg reports as code -4401, including when no response comes back.
 */
package kr.or.alvivik.openauth;

/**
 * 서버 연결 오류.
 */
public class KFTCBioOpenExceptionNetCon extends Exception {

    public KFTCBioOpenExceptionNetCon(String message) {
        super(message);
    }
}
