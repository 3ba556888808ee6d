/*
 * Runs a foreground scan that first applies an update file passed in the launching intent, then
 * flags the installed app and closes through the post-scan dialog. The device list flags only
 * another package, so the FLAGGED detection and the changed SmartMedicJni.scan answer show that
 * the update file replaced it.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.solrelia.smartmedic.core.SmartMedicJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanActivityTest {

    @Test
    public void foregroundScanUpdatesThenShowsTheFlaggedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanFixture.installApps(app);
        ScanFixture.write(SmartMedicJni.patternFile(app), "com.example.other\tTrojan/Other\n");
        File update = ScanFixture.write(new File(app.getCacheDir(), "update"), ScanFixture.FLAGGED + "\tTrojan/Flagged\n");

        // The update file is passed as a file URI under an empty extra key.
        final ScanActivity activity = Robolectric.buildActivity(ScanActivity.class,
                new Intent().putExtra("", update.toURI().toString())).create().get();
        new ScanStartClickListener(activity).onClick(null);
        // Waits until the scanning flag is off and the scan lock is released, so the result is
        // final before the assertions run.
        ScanFixture.waitFor(() -> !ScanActivity.isScanning(activity) && !ScanActivity.scanLock.isLocked());

        assertEquals("Trojan/Flagged", SmartMedicJni.scan(ScanFixture.FLAGGED));
        assertEquals(1, ScanActivity.getDetected(activity).size());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button closes the scan; idling the main looper lets the click's work set
        // result 1240 and finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1240, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
