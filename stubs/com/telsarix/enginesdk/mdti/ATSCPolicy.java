package com.telsarix.enginesdk.mdti;

/*
 * Stand-in for the telsarix ATSC policy (closed SDK; sent by the vendor's policy server): the
 * threat-app categories to report (a bit flag) and the packages excepted.
 */
public class ATSCPolicy {

    private final int categoryFlag;
    private final String[] exceptions;

    public ATSCPolicy(int categoryFlag, String[] exceptions) {
        this.categoryFlag = categoryFlag;
        this.exceptions = exceptions;
    }

    public int getCategoryFlag() {
        return categoryFlag;
    }

    public String[] getExceptions() {
        return exceptions;
    }
}
