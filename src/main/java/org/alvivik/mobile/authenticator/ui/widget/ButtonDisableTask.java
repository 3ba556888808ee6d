/*
 * Runnable that disables one node view of a pattern widget by index, and does nothing if that slot
 * holds no view.
 */
package org.alvivik.mobile.authenticator.ui.widget;

class ButtonDisableTask implements Runnable {
	final PatternWidget widget;
	final int index;

	public void run() {
		if (widget.nodeViews[index] != null)
			widget.nodeViews[index].setEnabled(false);
	}

	ButtonDisableTask(PatternWidget patternWidget, int nodeIndex) {
		widget = patternWidget;
		index = nodeIndex;
	}
}
