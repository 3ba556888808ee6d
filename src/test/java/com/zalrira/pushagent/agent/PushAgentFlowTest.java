/*
 * Drives the push agent end to end inside Robolectric against a PushServer on loopback. Each test
 * hands an intent to NTPAgentReceiver through receive. receive turns the service start that the
 * receiver requests into a startCommand on one NTPAgentService controller, which is kept across
 * calls. The tests then poll the main looper until the expected broadcasts or stored values
 * appear. setUp clears AgentDispatcher's context and detaches the app's receiver before each test;
 * tearDown destroys the service and closes the server.
 */
package com.zalrira.pushagent.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zalrira.pushagent.core.AgentDispatcher;
import com.zalrira.pushagent.core.PushConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import standin.pushserver.PushServer;

/**
 * The agent end to end against the stand-in push server on loopback: the receiver's intents go
 * through AgentDispatcher to NTPAgentService, whose requests reach the server and whose answers are
 * broadcast to the app package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushAgentFlowTest {
    /**
     * This 20-character app id is sent with every start and wake-up intent.
     */
    static final String APP_ID = "KBINSURE0APP00000001";

    private Application app;
    private PushServer server;
    /**
     * Created on the first receive and reused, so later intents reach the same service instance as
     * further start commands.
     */
    private ServiceController<NTPAgentService> service;
    /**
     * Increments with each start command, so each startCommand gets a new id.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's receiver (INIPushAgentReceiver) stops on a hidden value at its first line
        // (INIPushAgentReceiver.java:65); these tests follow the agent's side, so it is detached.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() != null && w.getBroadcastReceiver().getClass().getName()
                    .equals("com.pellelia.kbinsure.push.INIPushAgentReceiver")) {
                app.unregisterReceiver(w.getBroadcastReceiver());
            }
        }
        // Sets the dispatcher singleton's private context field to null through reflection, so
        // each test starts with no context held there. Renaming that field breaks this lookup.
        Field context = AgentDispatcher.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(AgentDispatcher.getInstance(null), null);
        server = new PushServer();
    }

    @After
    public void tearDown() throws Exception {
        // service stays null when a test never went through receive.
        if (service != null) service.destroy();
        server.close();
    }

    @Test
    public void registrationThenMessagesReachTheApp() throws Exception {
        String deviceId = register();
        assertEquals(server.devices().get(0), deviceId);
        // The device id must also be readable through NTPAgent.PREFERENCES, not only from the
        // broadcast.
        assertEquals(deviceId, NTPAgent.PREFERENCES.getDVCID(app));

        // A non-ASCII body checks that the message bytes survive as UTF-8 all the way to the
        // broadcast.
        String first = server.enqueue(deviceId, "첫 번째 알림", "{\"url\":\"a\"}");
        String second = server.enqueue(deviceId, "second", "{}");
        receive(new Intent(NTPAgent.INTENT.ACTION_AGENT_RESUME));
        // Messages are expected in the order they were enqueued.
        List<Intent> messages = awaitBroadcasts(NTPAgent.INTENT.ACTION_SVC_MSG_INFO, 2);
        assertEquals(first, messages.get(0).getStringExtra(NTPAgent.INTENT.EXTRA_STR_pushid));
        assertEquals("첫 번째 알림", new String(messages.get(0).getByteArrayExtra(NTPAgent.INTENT.EXTRA_BYTES_msg), "UTF-8"));
        assertEquals(second, messages.get(1).getStringExtra(NTPAgent.INTENT.EXTRA_STR_pushid));
        // Broadcasts are addressed to the app's own package.
        assertEquals(app.getPackageName(), messages.get(1).getPackage());
        // Polls until nothing waits on the server for this device, then expects exactly the two
        // deliveries to be acknowledged.
        awaitTrue(() -> server.waiting(deviceId) == 0);
        assertEquals(2, server.acknowledged().size());
    }

    @Test
    public void readAcknowledgementGoesToTheServer() throws Exception {
        String deviceId = register();
        String pushId = server.enqueue(deviceId, "hello", "{}");
        Intent read = new Intent(NTPAgent.INTENT.ACTION_AGENT_READ_MSG,
                Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST + "?pushid=" + pushId));
        receive(read);
        Intent answer = awaitBroadcasts(NTPAgent.INTENT.ACTION_SVC_READ_MSG, 1).get(0);
        assertEquals(pushId, answer.getData().getQueryParameter("pushid"));
        // The server logs each read as pushId/deviceId/0.
        assertEquals(pushId + "/" + deviceId + "/0", server.reads().get(0));

        // A read intent without a pushid must be dropped, with no service start requested. It
        // therefore goes straight to onReceive, because receive's assertNotNull would fail.
        Intent noPushId = new Intent(NTPAgent.INTENT.ACTION_AGENT_READ_MSG, Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST));
        new NTPAgentReceiver().onReceive(app, noPushId);
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void unreachableServerIsReportedAsAnError() throws Exception {
        String address = server.address();
        // Closing the server first leaves its address unreachable for the start request.
        server.close();
        receive(new Intent(NTPAgent.INTENT.ACTION_AGENT_START).putExtra("appId", APP_ID).putExtra("serverIp", address));
        Intent error = awaitBroadcasts(NTPAgent.INTENT.ACTION_SVC_ERROR, 1).get(0);
        // The error broadcast must carry errorcode 503, and once it is saved, the stored last task
        // error code must read "01F7".
        assertEquals("503", error.getData().getQueryParameter("errorcode"));
        awaitTrue(() -> "01F7".equals(NTPAgent.PREFERENCES.getLOG_lstTskErrCode(app)));
    }

    @Test
    public void wakeUpPushStartsTheForegroundLauncherUnlessExpired() {
        // An expireDate in the past must stop the wake-up before any service is started.
        Intent expired = new Intent(NTPAgent.INTENT.ACTION_AGENT_WAKEUP).putExtra("appId", APP_ID)
                .putExtra("remoteData", "{\"type\":\"W\",\"pushId\":\"P1\",\"expireDate\":\"20000101000000\"}");
        new NTPAgentReceiver().onReceive(app, expired);
        assertEquals(null, shadowOf(app).getNextStartedService());

        // Without an expireDate the wake-up goes ahead. The launcher receives the message field of
        // remoteData as its remoteData extra, with wakeUp set.
        Intent wake = new Intent(NTPAgent.INTENT.ACTION_AGENT_WAKEUP).putExtra("appId", APP_ID)
                .putExtra("remoteData", "{\"type\":\"W\",\"pushId\":\"P1\",\"message\":\"m\"}");
        new NTPAgentReceiver().onReceive(app, wake);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NTPAgentLauncher.class.getName(), started.getComponent().getClassName());
        assertEquals("m", started.getStringExtra("remoteData"));
        assertTrue(started.getBooleanExtra("wakeUp", false));
    }

    @Test
    public void bootCompletedReschedulesOnlyARegisteredDevice() {
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) app.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        // With no device id stored, boot completion schedules nothing; after setDeviceId it
        // schedules the periodic job 9001.
        new NTPAgentReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(0, jobs.getAllPendingJobs().size());
        PushConfig.getInstance(app).setDeviceId("D000000001");
        new NTPAgentReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(9001, jobs.getAllPendingJobs().get(0).getId());
    }

    /**
     * Sends the start intent, then takes the first device-id broadcast with a non-empty dvcid. It
     * also waits until PushConfig holds that same id, so later steps see the stored value.
     */
    private String register() throws Exception {
        receive(new Intent(NTPAgent.INTENT.ACTION_AGENT_START)
                .putExtra("appId", APP_ID).putExtra("serverIp", server.address()));
        for (Intent dvcid : awaitBroadcasts(NTPAgent.INTENT.ACTION_SVC_DVCID, 1)) {
            String id = dvcid.getData().getQueryParameter("dvcid");
            if (id != null && !id.isEmpty()) {
                awaitTrue(() -> id.equals(PushConfig.getInstance(app).getDeviceId()));
                return id;
            }
        }
        // Reached when no matching broadcast had a usable dvcid.
        throw new AssertionError("no device id");
    }

    /** Delivers the intent to NTPAgentReceiver and runs the service start it asks for, as Android would. */
    private void receive(Intent intent) {
        new NTPAgentReceiver().onReceive(app, intent);
        // The receiver only asks for a start; Robolectric records the request, and this takes it
        // off the queue.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        if (service == null) {
            // create runs once. Later calls deliver only startCommand, as Android does for a
            // service that is already running.
            service = Robolectric.buildService(NTPAgentService.class, started).create();
        }
        // withIntent swaps in the new intent, so startCommand sees this request rather than the
        // first one.
        service.withIntent(started).startCommand(0, ++startId);
    }

    private List<Intent> awaitBroadcasts(String action, int count) throws InterruptedException {
        List<Intent> found = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The list is rebuilt from every broadcast sent so far on each pass, so earlier
            // broadcasts count too and the earliest matches come first.
            found.clear();
            for (Intent i : shadowOf(app).getBroadcastIntents()) {
                // Skips device-id broadcasts whose dvcid is present but empty. Broadcasts without
                // data, or without a dvcid parameter, still count because a missing parameter is
                // null rather than "".
                if (action.equals(i.getAction()) && (i.getData() == null || !"".equals(i.getData().getQueryParameter("dvcid")))) {
                    found.add(i);
                }
            }
            if (found.size() >= count) return found;
            Thread.sleep(20);
        }
        // After 10 s the failure message names the action and how many broadcasts matched.
        throw new AssertionError("waited for " + count + " x " + action + ", got " + found.size());
    }

    private void awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the deadline, so one that is already true returns at
        // once; otherwise the method fails after about 10 s.
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
