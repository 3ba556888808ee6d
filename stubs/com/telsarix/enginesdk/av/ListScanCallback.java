package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix list-scan callback (closed SDK).
 */
public interface ListScanCallback {
    void onUpdateProgress(int percent, int completedCount, int totalCount);

    void onCancel(int resultCode, ListScanElement element, ListScanResult result);

    void onScanError(int resultCode, ListScanElement element);

    void onComplete(int resultCode, ListScanElement element, ListScanResult result);
}
