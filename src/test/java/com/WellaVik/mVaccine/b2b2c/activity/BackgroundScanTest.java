/*
 * Clicks the stop, finish and abort dialog listeners of BackgroundScan directly, on an activity
 * that was built but never created. Each test checks the result code the listener sets, plus its
 * effects on shared static state (BackgroundScanActivity.scanState, CommonUtil.isRun) and on
 * notifications. A custom shadow records the result code at the moment finish() runs, which shows
 * the code is set before the activity closes.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundScanTest {

    /**
     * Dialog whose cancel and dismiss do nothing, so the listeners can be clicked without showing
     * a real one.
     */
    private static final DialogInterface DIALOG = new DialogInterface() {
        @Override public void cancel() { }
        @Override public void dismiss() { }
    };

    @Test
    public void stopChoiceReportsCodeAndReplacesScanNotification() {
        BackgroundScan scan = Robolectric.buildActivity(BackgroundScan.class).get();
        NotificationManager nm = (NotificationManager) scan.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted under 123456 first, so the test can see the stop choice remove
        // it and post one under 12345.
        nm.notify(123456, new android.app.Notification());

        new ScanStopListener(scan).onClick(DIALOG, DialogInterface.BUTTON_POSITIVE);

        assertEquals(1210, shadowOf(scan).getResultCode());
        assertTrue(scan.isFinishing());
        assertEquals(2, BackgroundScanActivity.scanState);
        assertNull(shadowOf(nm).getNotification(123456));
        assertNotNull(shadowOf(nm).getNotification(12345));
    }

    /** Keeps the result code an activity holds when it finishes, the one its caller receives. */
    @Implements(Activity.class)
    public static class ShadowResultAtFinish extends ShadowActivity {
        /**
         * Static so the test can read it once finish() has run; any activity finishing while this
         * shadow is active overwrites it.
         */
        static int resultAtFinish;

        @Implementation
        protected void finish() {
            // Read before super.finish(), so it is the code the caller would receive.
            resultAtFinish = getResultCode();
            super.finish();
        }
    }

    @Test
    @Config(shadows = ShadowResultAtFinish.class)
    public void finishChoiceSetsTheCodeBeforeClosing() {
        BackgroundScan scan = Robolectric.buildActivity(BackgroundScan.class).get();

        new ScanFinishClickListener(scan).onClick(DIALOG, DialogInterface.BUTTON_NEGATIVE);

        assertEquals(1210, ShadowResultAtFinish.resultAtFinish);
    }

    @Test
    public void abortChoiceStopsRunningScan() {
        BackgroundScan scan = Robolectric.buildActivity(BackgroundScan.class).get();
        // Set true first so the assertion shows the abort cleared it.
        CommonUtil.isRun = true;

        new ScanAbortClickListener(scan).onClick(DIALOG, DialogInterface.BUTTON_POSITIVE);

        assertEquals(1200, shadowOf(scan).getResultCode());
        assertFalse(CommonUtil.isRun);
    }
}
