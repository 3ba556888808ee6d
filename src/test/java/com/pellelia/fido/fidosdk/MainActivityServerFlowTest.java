/*
 * Drives MainActivity's test buttons against an in-process FIDO server: button 1 registers, button
 * 3 releases, and button 2 authenticates. Unlike FingerPrint, this screen reads the
 * fido.testServer property. Each button-1 run installs the link app, answers the client check with
 * RESULT_OK and runs AsyncTask work inline, so server state and SharedPre flags can be checked
 * straight after idling. Blacklist release goes through the same button with fido_branch 3202.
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.fidoserver.InsurerFidoServer;

/** The FIDO test screen against the server stand-in: register (button 1), then release (button 3); blacklist release. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainActivityServerFlowTest {

    /**
     * The device id the test screen registers under, as checked through isRegistered.
     */
    private static final String TEST_APP_DEVICE_ID = "00000000-0000-0000-0000-000000000000";
    private InsurerFidoServer server;

    @Before
    public void setUp() throws Exception {
        server = InsurerFidoServer.start();
        // MainActivity is configured through fido.testServer, not fido.server.
        System.setProperty("fido.testServer", server.baseUrl());
        System.setProperty("fido.blacklistServer", server.baseUrl());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        System.clearProperty("fido.testServer");
        System.clearProperty("fido.blacklistServer");
        server.stop();
    }

    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Button 1 on a screen started with the branch: the FIDO client check, then the branch's flow. */
    private static MainActivity button1(Intent intent) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.alvivik.fido.lnk.lnk_app";
        // The package is installed after setup but before the click, because the check only runs
        // when button 1 is pressed.
        shadowOf(screen.getPackageManager()).installPackage(info);

        screen.findViewById(R.id.button1).performClick();
        idle();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        // The result is sent only after idling, because the request for it is started from a
        // posted message.
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, null);
        idle();
        return screen;
    }

    @Test
    public void registerThenRelease() {
        MainActivity screen = button1(new Intent());
        assertTrue(server.isRegistered(TEST_APP_DEVICE_ID));
        // SharedPre records the registration locally as well as on the server, and releasing
        // clears both.
        assertTrue(new SharedPre().GetRegistratorFIDO(screen));

        screen.findViewById(R.id.button3).performClick();
        idle();
        assertFalse(server.isRegistered(TEST_APP_DEVICE_ID));
        assertFalse(new SharedPre().GetRegistratorFIDO(screen));
    }

    @Test
    public void authenticateOnAScreenThatDidNotCheckTheClientShowsTheError() {
        button1(new Intent());
        // A second screen that never ran button 1 has no client check, even though the first
        // screen has registered.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        screen.findViewById(R.id.button2).performClick();
        idle();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Authenticating on that screen shows error_message_fido_115 instead of calling the
        // server.
        assertEquals(screen.getString(R.string.error_message_fido_115), shadowOf(alert).getMessage());
    }

    @Test
    public void blacklistCheckThenReleaseOnRequest() throws Exception {
        MainActivity reg = button1(new Intent());
        String deviceId = URLDecoder.decode(new SharedPre().GetFIDO_KEY_DEVICE_ID(reg), "UTF-8");
        for (int i = 0; i < InsurerFidoServer.BLACKLIST_LIMIT; i++) {
            server.recordFailure(deviceId);
        }

        // With fido_branch 3202, button 1 leads to the blacklist check once the client check
        // passes.
        MainActivity auth = button1(new Intent().putExtra("fido_branch", 3202));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The result is set as soon as the release succeeds, before the success alert is
        // confirmed.
        assertEquals(2020, shadowOf(auth).getResultCode());
        assertEquals("true", shadowOf(auth).getResultIntent().getStringExtra("fido_blackList"));
        // confirming the success alert closes the screen
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(auth.isFinishing());
        // The server has cleared the device from the blacklist.
        assertFalse(server.isBlacklisted(deviceId));
    }
}
