/*
 * Installs a flagged app and a clean app through ScanFixture, writes a pattern naming the flagged
 * one, and runs a ListScanAsyncTask over both packages. The task is a singleton prepared by
 * initialize and started through getInstance().execute(). The test then runs the main looper until
 * onComplete has stored a result, and checks the result, the observer's send count, and that the
 * instance has been cleared.
 */
package com.telsarix.enginesdk.av;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.WellaVik.mVaccine.b2b2c.activity.ScanFixture;
import com.telsarix.enginesdk.AntiVirus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListScanAsyncTaskTest {

    @Test
    public void listScanReportsTheFlaggedPackageToTheCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanFixture.installApps(app);
        // A single pattern line: the flagged package name, a tab and a detection name.
        ScanFixture.write(AntiVirus.patternFile(app), ScanFixture.FLAGGED + "\tTrojan/Flagged\n");
        // The engine is initialized only after the pattern file is written, so the flagged package
        // can be matched.
        assertTrue(AntiVirus.initialize(app));
        final ListScanResult[] done = new ListScanResult[1];
        final int[] sent = new int[1];
        ListScanElement element = new ListScanElement(app, ListScanElement.TARGET_PACKAGES, Arrays.asList(ScanFixture.FLAGGED, ScanFixture.CLEAN));

        assertTrue(ListScanAsyncTask.initialize(element, true, null, new ListScanCallback() {
            @Override public void onUpdateProgress(int percent, int completedCount, int totalCount) { }
            @Override public void onCancel(int resultCode, ListScanElement e, ListScanResult r) { }
            @Override public void onScanError(int resultCode, ListScanElement e) { }
            @Override public void onComplete(int resultCode, ListScanElement e, ListScanResult r) { done[0] = r; }
        }, new ListScanTaskObserver() {
            @Override public void prepare() { }
            @Override public void done(int code) { }
            @Override public void send(ListScanResult result) { sent[0]++; }
        }));
        ListScanAsyncTask.getInstance().execute();
        // Waits at most 200 rounds of 50 ms, about 10 seconds, running pending main-looper work
        // each round so work posted there can reach the callbacks.
        for (int i = 0; i < 200 && done[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // If the wait ran out, done[0] is still null and this line fails with a
        // NullPointerException instead of an assertion message.
        assertEquals(1, done[0].detectedCnt);
        assertEquals(ScanFixture.FLAGGED, done[0].detectedList.get(0).getPkgName());
        assertEquals(2, done[0].getTotalCount());
        // For a scan of two packages with one detection, the observer's send must have been called
        // exactly once.
        assertEquals(1, sent[0]);
        // Once the scan has finished, getInstance returns null, so the singleton no longer holds
        // this task.
        assertNull(ListScanAsyncTask.getInstance());
    }
}
