package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix engine SDK's pending-task interface (closed SDK): a task that other
 * engine tasks wait on holds a latch until it has finished.
 */

import java.util.concurrent.CountDownLatch;

public interface PrePendingTask {
    CountDownLatch getLock();
}
