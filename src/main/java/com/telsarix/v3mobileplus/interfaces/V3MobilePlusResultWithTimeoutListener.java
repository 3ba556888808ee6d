package com.telsarix.v3mobileplus.interfaces;

/** A result listener that is also told of errors, a timeout among them. */
public interface V3MobilePlusResultWithTimeoutListener extends V3MobilePlusResultListener {
    void OnV3MobilePlusError(int errorCode);
}
