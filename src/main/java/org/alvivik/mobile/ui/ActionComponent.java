package org.alvivik.mobile.ui;

/**
 * Actions a screen component sends to its host through the action Handler.
 */
public interface ActionComponent {
    int ACTION_RESULT = 101;
    int ACTION_ABORT = 102;
    int ACTION_VIEW_MODEL = 103;
}
