/*
 * Holds at most one pending action Message for a view to pick up later.
 */
package org.alvivik.mobile.ui.viewmodel;

import android.os.Message;

public abstract class ViewModel {

    protected Message pendingActionMessage;
    public void appendAction(Message message) {
        // Replaces any earlier pending message instead of queuing it, and nothing here clears it.
        this.pendingActionMessage = message;
    }

    public boolean hasPendingAction() {
        return null != pendingActionMessage;
    }
    public Message getPendingAction() {
        return pendingActionMessage;
    }
}
