/*
 * Tests the result log screen's actions. Cure starts the system uninstall for a stored detection,
 * close reports the cured code once that app is gone, and share hands the checked items to a
 * chooser. PackageChecker.writeDetected stores the detected list before the activity is created,
 * and the screen reads that stored list.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultLogActivityTest {

    @Test
    public void cureUninstallsTheFlaggedAppAndCloseReportsCured() {
        Application app = RuntimeEnvironment.getApplication();
        ScanFixture.installApps(app);
        ArrayList<Map<String, String>> detected = new ArrayList<Map<String, String>>();
        // Each detection is a map keyed by packageName; this one names the installed FLAGGED app.
        detected.add(Collections.singletonMap("packageName", ScanFixture.FLAGGED));
        PackageChecker.writeDetected(app, detected, null, false);

        ResultLogActivity activity = Robolectric.buildActivity(ResultLogActivity.class).create().get();
        new CureAppClickListener(activity).onClick(null);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + ScanFixture.FLAGGED, uninstall.getDataString());

        // Robolectric does not act on the delete intent, so the uninstall is done here by removing
        // the package from the shadow package manager.
        shadowOf(app.getPackageManager()).deletePackage(ScanFixture.FLAGGED);
        // With the flagged app gone, closing reports 1230 and finishes.
        new ResultLogClickListener(activity).onClick(null);
        assertEquals(1230, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheCheckedItems() {
        Application app = RuntimeEnvironment.getApplication();
        // Built without create(); the share listener is simply given it as its activity.
        BackgroundScanActivity activity = Robolectric.buildActivity(BackgroundScanActivity.class).get();
        CheckStrings checked = new CheckStrings();
        checked.getItems().add(ScanFixture.FLAGGED);

        new ItemShareClickListener(activity, checked).onClick(null);

        // The chooser is read from the application's started activities, and it wraps the
        // ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(ScanFixture.FLAGGED));
    }
}
