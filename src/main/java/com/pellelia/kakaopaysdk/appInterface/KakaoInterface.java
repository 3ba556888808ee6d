package com.pellelia.kakaopaysdk.appInterface;

/**
 * Callbacks for a payment flow: success with tid, pgToken and trxId, an error code and message, or
 * a titled status.
 */
public interface KakaoInterface {
    void onSucess(String tid, String pgToken, String trxId);
    void onError(String code, String msg);
    void onStatus(String title, String status);
}
