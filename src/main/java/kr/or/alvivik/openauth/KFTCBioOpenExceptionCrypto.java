/*
 * Checked error that MsgProcessReg reports as code -4203. Its message may be absent.
 */
package kr.or.alvivik.openauth;

/**
 * 암호화/복호화 오류.
 */
public class KFTCBioOpenExceptionCrypto extends Exception {

    public KFTCBioOpenExceptionCrypto() {
        super();
    }

    public KFTCBioOpenExceptionCrypto(String message) {
        super(message);
    }
}
