package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix scan-result logger (closed SDK): logs each result and keeps the last
 * line written.
 */

import com.telsarix.enginesdk.SDKLogger;

public final class ScanResultLogger {

    private static final ScanResultLogger INSTANCE = new ScanResultLogger();

    private String last;

    private ScanResultLogger() {
    }

    public static ScanResultLogger getInstance() {
        return INSTANCE;
    }

    public String getLast() {
        return last;
    }

    public void writeListScanResult(int resultCode, ListScanResult result) {
        write("list", resultCode, result);
    }

    public void writeMdtiScanResult(int resultCode, ListScanResult result) {
        write("mdti", resultCode, result);
    }

    private synchronized void write(String kind, int resultCode, ListScanResult result) {
        last = kind + " result=" + resultCode + " total=" + result.getTotalCount() + " detected=" + result.detectedCnt
                + " threatApps=" + result.threatAppCnt;
        SDKLogger.normalLog("ScanResultLogger", last);
    }
}
