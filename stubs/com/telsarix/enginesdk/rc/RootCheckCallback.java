package com.telsarix.enginesdk.rc;

/*
 * Stand-in for the telsarix root-check engine's callback type.
 */
public abstract class RootCheckCallback {
    public abstract void onCheck(int checkCode, RootCheckElement element, RootCheckInfo info);

    /** Called when the check is stopped before it completes. */
    public void onStop() {}
}
