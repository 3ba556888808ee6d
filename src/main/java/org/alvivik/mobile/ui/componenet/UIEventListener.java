package org.alvivik.mobile.ui.componenet;

/**
 * Receives the events a widget raises (event code and its data).
 */
public interface UIEventListener {
    void onUIEvent(int event, Object data);
}
