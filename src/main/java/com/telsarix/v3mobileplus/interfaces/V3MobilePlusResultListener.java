package com.telsarix.v3mobileplus.interfaces;

/** Told of the V3 Mobile Plus status, patch state and start. */
public interface V3MobilePlusResultListener {
    void OnV3MobilePlusStatus(int nErrCode, String szMsg);

    void OnPatchState(boolean isPatchRestartRequested);

    void OnV3MobilePlusStarted();
}
