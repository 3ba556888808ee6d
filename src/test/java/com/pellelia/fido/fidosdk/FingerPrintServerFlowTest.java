/*
 * Runs the FingerPrint activity against an in-process FIDO server that each test starts and stops,
 * with the link app package installed so the screen skips the install prompt. The system
 * properties point the screen at that server, and AsyncTask work runs inline, so requests finish
 * within the looper idling. Each flow starts a screen on a fido_branch value, answers its request
 * 3200 with RESULT_OK, and presses dialog buttons. The server's registration and blacklist state
 * are then checked together with the result code and extras.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.pellelia.fido.fidosdk.util.SharedPre;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.fidoserver.InsurerFidoServer;

/** FingerPrint with the link app and the FIDO server stand-in: fido_branch 3201, 3202 (blacklisted), 3203; a failed request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FingerPrintServerFlowTest {

    /**
     * The device id the register flow is expected to register under on the server.
     */
    private static final String APP_DEVICE_ID = "YOUR_APP_DEVICE_ID";
    private InsurerFidoServer server;

    @Before
    public void setUp() throws Exception {
        server = InsurerFidoServer.start();
        System.setProperty("fido.server", server.baseUrl());
        System.setProperty("fido.blacklistServer", server.baseUrl());
        // Runnable::run runs each AsyncTask on the calling thread, so the network call has
        // finished before the looper idles again.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PackageInfo info = new PackageInfo();
        info.packageName = "org.alvivik.fido.lnk.lnk_app";
        // With this package installed, FingerPrint finds the link app and goes on to the client
        // check instead of offering the install.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        // Teardown undoes setUp, so later tests get the normal executor and are not pointed at a
        // stopped server.
        ShadowPausedAsyncTask.reset();
        System.clearProperty("fido.server");
        System.clearProperty("fido.blacklistServer");
        server.stop();
    }

    private static void idle() {
        // A single idle runs only what is queued at that moment. Callbacks that post more messages
        // need further passes, and 20 passes is a fixed upper bound.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the screen on a branch and returns from the FIDO client check, as the link app does. */
    private static FingerPrint run(int branch) {
        FingerPrint screen = Robolectric.buildActivity(FingerPrint.class, new Intent().putExtra("fido_branch", branch)).setup().get();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        // 3200 is the request code of the FIDO client check. Answering it with RESULT_OK lets the
        // branch's flow go on.
        assertEquals(3200, check.requestCode);
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, null);
        idle();
        return screen;
    }

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void registerThenBlacklistedAuthenticationThenDeregister() throws Exception {
        FingerPrint reg = run(3201);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        assertTrue(reg.isFinishing());
        assertTrue(server.isRegistered(APP_DEVICE_ID));

        // The stored device id is URL-encoded, while the server keys its failure counts on the
        // decoded form.
        String deviceId = URLDecoder.decode(new SharedPre().GetFIDO_KEY_DEVICE_ID(reg), "UTF-8");
        // BLACKLIST_LIMIT failures are exactly enough to put the device on the blacklist before
        // authentication.
        for (int i = 0; i < InsurerFidoServer.BLACKLIST_LIMIT; i++) {
            server.recordFailure(deviceId);
        }
        FingerPrint auth = run(3202);
        press(DialogInterface.BUTTON_POSITIVE); // the first button: no release
        // 2020 is the result code for the blacklist outcome. fido_blackList is false because no
        // release was requested.
        assertEquals(2020, shadowOf(auth).getResultCode());
        assertEquals("false", shadowOf(auth).getResultIntent().getStringExtra("fido_blackList"));
        assertTrue(server.isBlacklisted(deviceId));

        FingerPrint dereg = run(3203);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dereg.isFinishing());
        assertFalse(server.isRegistered(APP_DEVICE_ID));
    }

    @Test
    public void registerThenAuthenticateEndsWithTheResult() {
        run(3201);
        press(DialogInterface.BUTTON_POSITIVE);

        FingerPrint auth = run(3202);
        // Without a blacklist entry, authentication ends with its own branch code 3202 as the
        // result code.
        assertEquals(3202, shadowOf(auth).getResultCode());
        assertEquals("true", shadowOf(auth).getResultIntent().getStringExtra("fido_result"));
        assertTrue(auth.isFinishing());
    }

    @Test
    public void blacklistReleaseShowsTheSuccessThenEnds() throws Exception {
        FingerPrint reg = run(3201);
        press(DialogInterface.BUTTON_POSITIVE);
        String deviceId = URLDecoder.decode(new SharedPre().GetFIDO_KEY_DEVICE_ID(reg), "UTF-8");
        for (int i = 0; i < InsurerFidoServer.BLACKLIST_LIMIT; i++) {
            server.recordFailure(deviceId);
        }

        FingerPrint auth = run(3202);
        press(DialogInterface.BUTTON_NEGATIVE); // the second button: request the release
        assertFalse(server.isBlacklisted(deviceId));
        assertEquals(2020, shadowOf(auth).getResultCode());
        assertEquals("true", shadowOf(auth).getResultIntent().getStringExtra("fido_blackList"));
        assertFalse(auth.isFinishing()); // the success alert stays until confirmed
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(auth.isFinishing());
    }

    @Test
    public void aFailedRequestShowsTheErrorThenEndsWith99999() {
        System.setProperty("fido.server", server.baseUrl() + "/unknown"); // the server answers 404
        FingerPrint reg = run(3201);
        press(DialogInterface.BUTTON_POSITIVE);
        // A failed request ends with 99999 after the error dialog is dismissed.
        assertEquals(99999, shadowOf(reg).getResultCode());
        assertTrue(reg.isFinishing());
    }
}
