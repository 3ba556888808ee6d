package com.telsarix.enginesdk.rc;

/*
 * Stand-in for the telsarix root-check engine's result: the rule that matched (0: none).
 */
public class RootCheckInfo {

    private final int ruleID;

    public RootCheckInfo(int ruleID) {
        this.ruleID = ruleID;
    }

    public int getRuleID() {
        return ruleID;
    }
}
