package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix list-scan task observer (closed SDK): told when a scan task is
 * prepared, done, and given its result to pass on.
 */
public interface ListScanTaskObserver {
    void prepare();

    void done(int code);

    void send(ListScanResult result);
}
