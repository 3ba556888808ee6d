/*
 * Checks that a ScanThread whose scan throws still stops its OnInstallService, and that a second
 * scan isn't blocked afterwards. The first run happens on the test thread so its exception can be
 * caught. The second runs as a real thread that must end within five seconds.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.WellaVik.mVaccine.b2b2c.activity.ScanFixture;
import com.solrelia.smartmedic.core.SmartMedicJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanThreadTest {

    @Test
    public void scanThatFailsStillStopsTheServiceAndLetsTheNextScanRun() throws Exception {
        OnInstallService service = Robolectric.buildService(OnInstallService.class).create().get();
        ScanFixture.installApps(service);
        ScanFixture.write(SmartMedicJni.patternFile(service), ScanFixture.FLAGGED + "\tTrojan\n");

        try {
            // run() on the test thread rather than start(), so the exception reaches the catch
            // below.
            new ScanThread(service, ScanFixture.FLAGGED, true, null).run();
        } catch (RuntimeException e) {
            // the list's database name is a hidden (here empty) value, so its lookup throws
        }
        assertTrue(shadowOf(service).isStoppedBySelf());

        ScanThread next = new ScanThread(service, ScanFixture.FLAGGED, true, null);
        // Discards the same exception on the new thread so it isn't reported as an uncaught error.
        next.setUncaughtExceptionHandler((t, e) -> { });
        next.start();
        next.join(5000);
        // A thread still alive after the join would mean the second scan was left waiting.
        assertFalse(next.isAlive());
    }
}
