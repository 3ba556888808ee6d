package kr.co.sellefen.wiseportalweb;

/**
 * Receives the result of WiseMobile.isMismatchWithServer: true when the server no longer holds
 * this device's registration.
 */
public interface MatchResultListener {
    void onResultMismatchWithServer(boolean isMismatchWithServer);
}
