package com.pellelia.kakaopaysdk.appInterface;

/**
 * Callbacks for a payment flow: success with the return code, message and smplAuthKey, an error
 * code and message, or a status with the return code and message.
 */
public interface KakaoInterface {
    void onSucess(String returnCode, String returnMessage, String smplAuthKey);
    void onError(String code, String msg);
    void onStatus(String returnCode, String returnMessage);
}
