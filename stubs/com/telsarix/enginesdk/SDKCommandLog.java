package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix engine SDK's command log (closed SDK): logs a command's start and its
 * result code, with the command's type, sync flag and id.
 */

public class SDKCommandLog {

    private final int type;
    private final boolean sync;
    private final int command;

    public SDKCommandLog(int type, boolean sync, int command) {
        this.type = type;
        this.sync = sync;
        this.command = command;
    }

    public void printStart() {
        SDKLogger.normalLog("SDKCommand", "start type=" + type + " sync=" + sync + " command=" + command);
    }

    public void printDone(int result) {
        SDKLogger.normalLog("SDKCommand", "done command=" + command + " result=" + result);
    }
}
