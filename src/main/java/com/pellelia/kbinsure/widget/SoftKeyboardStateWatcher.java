/*
 * Registers itself on the root view's tree observer when built and recomputes after each global
 * layout. A flag holds the last reported state, so each opening or closing is reported once, not
 * at every layout pass.
 */
package com.pellelia.kbinsure.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Watches a root view's visible height and tells its listeners when the soft keyboard opens (the
 * visible area shrinks by more than a quarter of the root's height) and when it closes again.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = activityRootView.getRootView().getHeight();
        // The root's height minus the visible frame's height: anything that hides part of the
        // window counts toward this difference.
        int heightDiff = rootHeight - (visible.bottom - visible.top);
        // Example: root 2000 and visible 1200 give a difference of 800 > 500, so the keyboard is
        // reported open with 800. The rootHeight > 0 test keeps an unlaid-out root of height 0
        // from reporting an opening.
        if (!isSoftKeyboardOpened && rootHeight > 0 && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true;
            // Iterates over a copy, so a listener may add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new LinkedList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new LinkedList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }
}
