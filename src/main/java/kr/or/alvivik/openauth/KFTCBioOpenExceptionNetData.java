package kr.or.alvivik.openauth;

/**
 * 서버 데이터 처리 오류.
 */
public class KFTCBioOpenExceptionNetData extends Exception {

    public KFTCBioOpenExceptionNetData(String message) {
        super(message);
    }
}
