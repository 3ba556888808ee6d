/*
 * Drives the full background scan end to end under Robolectric, with a loopback HTTP server acting
 * as the signature update endpoint. The demo MainActivity starts the scan, and each test then
 * checks the detected list, the result code, and the dialog or finish that closes the scan. The
 * before and after methods point Constants.update_url at the local server and then restore it, so
 * that global refers to this server only while a test runs. scan() is the shared driver, and every
 * call expects exactly one fetch of the list from the server.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.WellaVik.mVaccine.b2b2c.main.MainActivity;
import com.WellaVik.mVaccine.b2b2c.service.DetectionResultSendService;
import com.solrelia.smartmedic.core.Constants;
import com.solrelia.smartmedic.core.SmartMedicJni;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundScanActivityTest {

    /**
     * Counts only GET requests to the update path. JUnit builds a fresh test instance for each
     * test, so it starts at zero every time.
     */
    private final AtomicInteger gets = new AtomicInteger();
    /**
     * Body the server returns. scan() sets it on the test thread and the handler reads it on the
     * server's thread, hence volatile.
     */
    private volatile String patterns;
    private HttpServer server;
    private String defaultUrl;

    @Before
    public void startUpdateServer() throws Exception {
        // Port 0 lets the system pick a free loopback port; the real port is read back when the
        // update URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/mvaccine/patterns", exchange -> {
            if ("GET".equals(exchange.getRequestMethod())) {
                gets.incrementAndGet();
            }
            // Every request gets the same body whatever its method; patterns must be set before
            // the first request, or getBytes throws on null.
            byte[] body = patterns.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Kept so stopUpdateServer can put the global back.
        defaultUrl = Constants.update_url;
        Constants.update_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/mvaccine/patterns";
    }

    @After
    public void stopUpdateServer() {
        // The URL is restored before the server stops, so no later test is left pointing at a
        // closed port.
        Constants.update_url = defaultUrl;
        server.stop(0);
    }

    /** A full scan started as the demo screen starts it (with the list on the device, if any); the update server serves the list. */
    private BackgroundScanActivity scan(String onDevice, String served) throws Exception {
        // Set first so the fetch the scan triggers returns this list.
        patterns = served;
        Application app = RuntimeEnvironment.getApplication();
        ScanFixture.installApps(app);
        if (onDevice != null) {
            // Writes the device copy to the path SmartMedicJni.patternFile gives; with null, the
            // scan begins with no list on the device.
            ScanFixture.write(SmartMedicJni.patternFile(app), onDevice);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.scan_full();
        // The scan activity is built from the very intent MainActivity asked to start, so its
        // extras pass through unchanged.
        Intent started = shadowOf(main).getNextStartedActivity();
        final BackgroundScanActivity activity = Robolectric.buildActivity(BackgroundScanActivity.class, started).create().get();
        // Done once the scan lock is free and the activity has either finished or shown its
        // post-scan dialog.
        ScanFixture.waitFor(() -> !BackgroundScanActivity.scanLock.isLocked()
                && (activity.isFinishing() || ShadowAlertDialog.getLatestDialog() != null));
        assertEquals(1, gets.get());
        return activity;
    }

    @Test
    public void flaggedAppEndsInThePostScanDialogWithDetectionCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device list names another package and only the served list flags the installed
        // FLAGGED app, so a detection here shows the update replaced the device copy.
        BackgroundScanActivity activity = scan("com.example.other\tTrojan/Other\n", ScanFixture.FLAGGED + "\tTrojan/Flagged\n");

        assertEquals("Trojan/Flagged", SmartMedicJni.scan(ScanFixture.FLAGGED));
        assertEquals(1, BackgroundScanActivity.getDetectedList(activity).size());
        // A scan with a detection ends with result code 1240 and starts
        // DetectionResultSendService.
        assertEquals(1240, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(
                i -> DetectionResultSendService.class.getName().equals(i.getComponent().getClassName())));
        // The positive button closes the scan; idling the looper runs the click's posted work
        // before the finish check.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // After the dialog is acknowledged, no notification may remain under id 12345.
        assertNull(shadowOf(nm).getNotification(12345));
    }

    @Test
    public void threatReportWithoutCodeIsPassedOver() throws Exception {
        BackgroundScanActivity activity = scan(null, "com.example.other\tTrojan/Other\n");

        // A report with a null code for a package that isn't installed must not reach the detected
        // map.
        new BackgroundScanListener(activity).onThreatFound("com.example.gone", null);

        assertTrue(BackgroundScanActivity.getDetectedMap(activity).isEmpty());
    }

    @Test
    public void firstScanWithoutAListFetchesItAndClosesCleanWithCleanCode() throws Exception {
        // The served list flags only a package that isn't installed, so nothing is detected and
        // the scan closes with code 1000 and no dialog.
        BackgroundScanActivity activity = scan(null, "com.example.other\tTrojan/Other\n");

        assertTrue(BackgroundScanActivity.getDetectedList(activity).isEmpty());
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
