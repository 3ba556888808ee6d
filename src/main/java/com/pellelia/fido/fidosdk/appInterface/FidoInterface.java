package com.pellelia.fido.fidosdk.appInterface;

/**
 * Callbacks to the host app: progress display, intermediate status, final success (with the stored
 * device ID and the ticket number of the exchange) and error.
 */
public interface FidoInterface {
    void setProgress(boolean isShow);
    void onStatus(int status, String data);
    void onSucess(int resultCode, String deviceId, String telmsgTckNo);
    void onError(int errorCode, String errorMsg);
}
