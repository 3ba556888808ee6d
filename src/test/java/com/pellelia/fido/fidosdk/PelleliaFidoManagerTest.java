/*
 * Drives PelleliaFidoManager.registration against an Activity, with and without the link app's
 * package installed. Callbacks are recorded in events, and background work is captured in posts
 * instead of being run. With the package present, one main-looper pass yields one captured task, a
 * 32-character device id in SharedPre and a single status callback. Without it, no task is queued
 * and a single error is reported. Empty device or customer ids are refused with one error per
 * call.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.pellelia.fido.fidosdk.appInterface.FidoInterface;
import com.pellelia.fido.fidosdk.util.SharedPre;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Registration through the link app stand-in, up to the first POST to the FIDO server (the POST is
 * held, not sent: no server runs here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PelleliaFidoManagerTest {

    /**
     * Runnables handed to the AsyncTask executor. They are collected and never run, so the test
     * stops before any network request.
     */
    private final List<Runnable> posts = new ArrayList<>();
    /**
     * Callback log in call order, as 'status N', 'success N' or 'error N'. Each test asserts on
     * its size and on its first entries.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    /**
     * Progress changes are ignored, so only status, success and error callbacks count in events.
     */
    private final FidoInterface caller = new FidoInterface() {
        @Override public void setProgress(boolean isShow) { }
        @Override public void onStatus(int status, String data) { events.add("status " + status); }
        @Override public void onSucess(int success, String response, String title) { events.add("success " + success); }
        @Override public void onError(int errorCode, String errorMsg) { events.add("error " + errorCode); }
    };

    @Before
    public void setUp() {
        // Must run before any AsyncTask starts, so that every execute lands in posts. tearDown
        // resets it so the override does not leak into other tests.
        ShadowPausedAsyncTask.overrideExecutor(posts::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Registers a package with the link app's name and no components. The registration test passes
     * with only that.
     */
    private void installLinkApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.alvivik.fido.lnk.lnk_app";
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void registrationGetsTheDeviceIdFromTheLinkAppThenPostsToTheServer() throws Exception {
        installLinkApp();
        new PelleliaFidoManager(activity, caller).registration("APPDEVICE01", "CUST01");
        // Drains the main looper so the steps registration posted there run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, posts.size());
        String stored = new SharedPre().GetFIDO_KEY_DEVICE_ID(activity);
        // A 32-character device id is what registration is expected to store.
        assertEquals(32, stored.length());
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("status"));
    }

    @Test
    public void withoutTheLinkAppRegistrationReportsAnError() {
        new PelleliaFidoManager(activity, caller).registration("APPDEVICE01", "CUST01");
        shadowOf(Looper.getMainLooper()).idle();

        // Without the package nothing reaches the executor.
        assertEquals(0, posts.size());
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("error"));
    }

    @Test
    public void emptyIdsAreRefused() {
        PelleliaFidoManager manager = new PelleliaFidoManager(activity, caller);
        // There is no looper idle here, so both refusals must be reported before registration
        // returns.
        manager.registration("", "CUST01");
        manager.registration("APPDEVICE01", "");
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("error") && events.get(1).startsWith("error"));
    }
}
