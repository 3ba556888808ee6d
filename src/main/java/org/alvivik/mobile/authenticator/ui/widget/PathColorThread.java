/*
 * Background thread that waits the configured path-visible delay and then sets the widget's path
 * paint to the given color. Afterwards it clears the widget's delay flag and resets the pattern
 * unless resets are suppressed.
 */
package org.alvivik.mobile.authenticator.ui.widget;

import org.alvivik.mobile.authenticator.AuthenticatorPreferences;

class PathColorThread extends Thread {
	final PatternWidget widget;
	final int color;

	public void run() {
		try {
			Thread.sleep(AuthenticatorPreferences.getPatternPathVisibleDelayMillis());
			if (widget.pathPaint != null)
				widget.pathPaint.setColor(color);
		} catch (InterruptedException e) {
		} finally {
			// Also runs after an interrupted sleep, so the color change is skipped but the flag is
			// still cleared and the reset still happens.
			widget.pathDelayRunning = false;
			if (!widget.isResetSuppressed())
				widget.resetPattern();
		}
	}

	PathColorThread(PatternWidget widget, int color) {
		this.widget = widget;
		this.color = color;
	}
}
