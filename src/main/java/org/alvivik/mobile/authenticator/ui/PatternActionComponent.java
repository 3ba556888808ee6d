/*
 * Adds pattern action codes 201 to 204 to ActionComponent.
 */
package org.alvivik.mobile.authenticator.ui;

import org.alvivik.mobile.ui.ActionComponent;

public interface PatternActionComponent extends ActionComponent {
    int ACTION_PATTERN_INIT = 201;
    int ACTION_PATTERN_COMPLETE = 202;
    int ACTION_PATTERN_ERR_COUNT_OVER = 203;
    int ACTION_PATTERN_REG_AGAIN = 204;
}
