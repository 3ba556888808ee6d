/*
 * Runs full register, authenticate and deregister round trips through PelleliaFidoManager against
 * an in-process InsurerFidoServer, whose address is passed in through the fido.server system
 * property. AsyncTask bodies run inline. Each run call executes the job and then idles the main
 * looper until a callback arrives, returning the log as text such as '[success 700]'. The server's
 * isRegistered state is checked after registration and after deregistration, and an authentication
 * after deregistration must end in an error.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.pellelia.fido.fidosdk.appInterface.FidoInterface;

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

import standin.fidoserver.InsurerFidoServer;

/** Register, authenticate and deregister through the link app and FIDO server stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PelleliaFidoServerFlowTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Holds the title argument of the last onSucess call. The registration test reads it as the
     * ticket of the exchange.
     */
    private String ticket;
    private InsurerFidoServer server;
    private Activity activity;

    private final FidoInterface caller = new FidoInterface() {
        @Override public void setProgress(boolean isShow) { }
        @Override public void onStatus(int status, String data) { }
        @Override public void onSucess(int success, String response, String title) { events.add("success " + success); ticket = title; }
        @Override public void onError(int errorCode, String errorMsg) { events.add("error " + errorCode); }
    };

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so a registration from one test never carries over to the
        // next.
        server = InsurerFidoServer.start();
        System.setProperty("fido.server", server.baseUrl());
        // Runnable::run executes each AsyncTask body directly on the thread that starts it, so no
        // background thread is left running when a test ends.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.alvivik.fido.lnk.lnk_app";
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        // Cleared before the server stops, so a later test cannot pick up this server's address.
        System.clearProperty("fido.server");
        server.stop();
    }

    /**
     * Clears the log, runs the job, then idles the main looper up to 50 times and stops at the
     * first recorded event. A flow that needs more passes than that returns '[]' and fails the
     * caller's assertion.
     */
    private String run(Runnable job) {
        events.clear();
        job.run();
        for (int i = 0; i < 50 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events.toString();
    }

    @Test
    public void registerThenAuthenticateThenDeregister() {
        PelleliaFidoManager manager = new PelleliaFidoManager(activity, caller);
        assertEquals("[success 700]", run(() -> manager.registration("APPDEVICE01", "CUST01")));
        assertTrue(server.isRegistered("APPDEVICE01"));

        assertEquals("[success 700]", run(() -> manager.authentication("APPDEVICE01")));

        assertEquals("[success 700]", run(() -> manager.unRegistration("APPDEVICE01")));
        assertFalse(server.isRegistered("APPDEVICE01"));
        // the server no longer knows the device: authentication is refused
        assertTrue(run(() -> manager.authentication("APPDEVICE01")).startsWith("[error"));
    }

    @Test
    public void registrationPassesTheTicketOfTheExchange() {
        PelleliaFidoManager manager = new PelleliaFidoManager(activity, caller);
        assertEquals("[success 700]", run(() -> manager.registration("APPDEVICE01", "CUST01")));
        // The ticket arrives as onSucess's title argument, and ten characters is the length
        // asserted for it.
        assertEquals(10, ticket.length());
    }
}
