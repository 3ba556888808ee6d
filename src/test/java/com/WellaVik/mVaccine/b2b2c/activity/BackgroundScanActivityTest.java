package com.WellaVik.mVaccine.b2b2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solrelia.smartmedic.core.SmartMedicJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundScanActivityTest {

    @Test
    public void fullScanUpdatesPatternsAndListsTheFlaggedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanFixture.installApps(app);
        ScanFixture.write(SmartMedicJni.patternFile(app), "com.example.other\tTrojan/Other\n");
        File update = ScanFixture.write(new File(app.getCacheDir(), "update"), ScanFixture.FLAGGED + "\tTrojan/Flagged\n");

        final BackgroundScanActivity activity = Robolectric.buildActivity(BackgroundScanActivity.class,
                new Intent().putExtra("", update.getAbsolutePath())).create().get();
        ScanFixture.waitFor(() -> activity.isFinishing() && !BackgroundScanActivity.scanLock.isLocked());

        assertEquals(1000, shadowOf(activity).getResultCode());
        assertEquals("Trojan/Flagged", SmartMedicJni.scan(ScanFixture.FLAGGED));
        assertEquals(1, BackgroundScanActivity.getDetectedList(activity).size());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(1100));
        assertTrue(shadowOf(nm).getNotification(12345) == null);
    }
}
