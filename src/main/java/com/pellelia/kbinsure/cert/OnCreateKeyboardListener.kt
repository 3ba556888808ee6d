/*
 * Implements the soft keyboard listener with both callbacks empty, so keyboard open and close
 * events are ignored.
 */
package com.pellelia.kbinsure.cert

import com.pellelia.kbinsure.widget.SoftKeyboardStateWatcher

class OnCreateKeyboardListener : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) = Unit
    override fun onSoftKeyboardClosed() = Unit
}
