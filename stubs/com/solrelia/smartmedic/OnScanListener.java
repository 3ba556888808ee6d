package com.solrelia.smartmedic;

/*
 * Stand-in for the smartmedic scan engine's scan-event listener: a scan reports its start (scan
 * kind and the number of targets), each target with its suspicion in percent, each threat found
 * in a file outside the installed packages, a change of its update state, and its end.
 */
public interface OnScanListener {
    void onScanStart(String scanCode, int totalCount);

    void onScanFinish(String message);

    void onStatusChanged(boolean isUpdating);

    void onScanResult(String packageName, float suspiciousPercent);

    void onThreatFound(String packageName, String threatCode);
}
