/*
 * Drives the pattern flow end to end under Robolectric. getPattern starts PatternActivity from the
 * caller, and the test builds that activity from the started intent. It waits for the widget to
 * show, drags a finger across four of its nodes, and then waits for the caller's handler to get
 * its single result bundle. The wait helper pumps the main looper and sleeps between rounds, so
 * work finishing off the main thread can still post back.
 */
package org.alvivik.mobile.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.alvivik.mobile.authenticator.ui.widget.PatternWidget;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import standin.keystore.AndroidKeyStoreProvider;

/** getPattern: the pattern screen takes a drawing and hands "000" with the pattern data to the caller's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternManagerTest {

    /**
     * Filled by the handler on the main looper; the test reads it only after idleUntil has run the
     * queued messages.
     */
    private final List<Bundle> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before every test so the key store provider is in place before any manager is
        // built.
        AndroidKeyStoreProvider.install();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each moving the main looper's clock 50 ms and sleeping 10 ms of real
        // time. A condition that never comes true gives up after about 3 s of real time and 15 s
        // of looper time, and the caller's assertions then report the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static void touch(PatternWidget widget, int action, View node) {
        long now = SystemClock.uptimeMillis();
        // A node's left and right are in the widget's coordinates, so the midpoint is where the
        // touch lands inside the widget; a node spanning 0 to 100 is touched at x 50.
        float x = (node.getLeft() + node.getRight()) / 2f;
        float y = (node.getTop() + node.getBottom()) / 2f;
        widget.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void getPatternReturnsTheDrawnPatternData() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback collects each message's data bundle and returns true so the message counts
        // as handled.
        PatternManager manager = new PatternManager(caller, new Handler(Looper.getMainLooper(), msg -> {
            results.add(msg.getData());
            return true;
        }), "open", "0001", "01", true, 4, "#ffe333", 5, true);
        manager.getPattern("draw");

        // Robolectric records started activities instead of running them, so the test reads the
        // intent back and builds PatternActivity from it, keeping its extras.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PatternActivity> screen = Robolectric.buildActivity(PatternActivity.class, started).setup();
        PatternWidget widget = screen.get().findViewById(R.id.pattern);
        // The widget may only become visible after posted work runs, so touching it earlier would
        // miss.
        idleUntil(() -> widget.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, widget.getVisibility());

        ViewGroupNodes nodes = new ViewGroupNodes(widget);
        // Down on the first node, moves over nodes 1, 2 and 5, and up on node 5; the indexes are
        // child positions in the widget.
        touch(widget, MotionEvent.ACTION_DOWN, nodes.get(0));
        touch(widget, MotionEvent.ACTION_MOVE, nodes.get(1));
        touch(widget, MotionEvent.ACTION_MOVE, nodes.get(2));
        touch(widget, MotionEvent.ACTION_MOVE, nodes.get(5));
        touch(widget, MotionEvent.ACTION_UP, nodes.get(5));
        // Lifting the finger ends the drawing; the result reaches the handler later, through the
        // looper.
        idleUntil(() -> !results.isEmpty());

        assertEquals(1, results.size());
        assertEquals("000", results.get(0).getString("resultCode"));
        // The drawn pattern comes back as 32 bytes of data rather than as node indexes, and the
        // screen finishes once it has answered.
        assertEquals(32, results.get(0).getByteArray("resultData").length);
        assertTrue(screen.get().isFinishing());
    }

    /** The widget's node views, in grid order. */
    private static final class ViewGroupNodes {
        private final PatternWidget widget;

        ViewGroupNodes(PatternWidget widget) {
            this.widget = widget;
        }

        View get(int index) {
            return widget.getChildAt(index);
        }
    }
}
