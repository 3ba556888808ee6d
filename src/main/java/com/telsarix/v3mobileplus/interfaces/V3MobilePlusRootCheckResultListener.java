package com.telsarix.v3mobileplus.interfaces;

/** Told of a root-check result: integrity, scope, detected types and error code. */
public interface V3MobilePlusRootCheckResultListener {
    void onScanResult(int integrity, int rootCheckScope, String detectType, int errorCode);
}
