package com.pellelia.fido.fidosdk.appInterface;

/**
 * Callbacks to the host app: progress display, intermediate status, final success and error.
 */
public interface FidoInterface {
    void setProgress(boolean isShow);
    void onStatus(int status, String data);
    void onSucess(int success, String response, String title);
    void onError(int errorCode, String errorMsg);
}
