/*
 * Waits the configured path-visible delay and changes no color, then clears the widget's delay
 * flag and resets the pattern unless resets are suppressed.
 */
package org.alvivik.mobile.authenticator.ui.widget;

import org.alvivik.mobile.authenticator.AuthenticatorPreferences;

class PathResetThread extends Thread{

	final PatternWidget widget;

	public void run() {
		try {
			long delay = AuthenticatorPreferences.getPatternPathVisibleDelayMillis();

			Thread.sleep(delay);
		} catch (InterruptedException e) {
		} finally {
			// Reached whether the sleep finishes or is interrupted, so the flag is cleared either
			// way.
			widget.pathDelayRunning = false;
			if (!widget.isResetSuppressed())
				widget.resetPattern();
		}
	}

	PathResetThread(PatternWidget patternWidget) {
		widget = patternWidget;
	}
}
