package kr.or.alvivik.openauth;

/**
 * 오픈인증 처리 오류 (메시지는 오류 코드 또는 설명).
 */
public class KFTCBioOpenException extends Exception {

    public KFTCBioOpenException(String message) {
        super(message);
    }
}
