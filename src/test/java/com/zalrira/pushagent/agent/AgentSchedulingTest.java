/*
 * Tests the agent's periodic scheduling and wake-up paths under Robolectric. The first test calls
 * scheduleJob twice and expects one periodic job with id 9001 and a stored status value of 1. The
 * second registers a device on a local PushServer over a raw socket to get an auth key, and points
 * PushConfig at that server. It then runs MessageScheduleWorker through runWorker before and after
 * a message is queued. The third starts NTPAgentLauncher with a wake-up intent and checks its
 * foreground notification, its channel and the intent it forwards to NTPAgentService.
 */
package com.zalrira.pushagent.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalrira.pushagent.core.PreferenceStore;
import com.zalrira.pushagent.core.PushConfig;
import com.zalrira.pushagent.core.job.worker.JobWorker;
import com.zalrira.pushagent.core.job.worker.MessageScheduleWorker;
import com.zalrira.pushagent.protocol.JniCodec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.pushserver.PushServer;

/** The periodic job (NTPAgentScheduler, MessageScheduleWorker) and the foreground wake-up (NTPAgentLauncher). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgentSchedulingTest {

    @Test
    public void scheduleJobPlansJob9001Once() {
        Context app = RuntimeEnvironment.getApplication();
        // Calling twice checks that a second schedule adds no duplicate; the pending list must
        // still hold one job.
        NTPAgentScheduler.scheduleJob(app);
        NTPAgentScheduler.scheduleJob(app);
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(9001, jobs.get(0).getId());
        assertTrue(jobs.get(0).isPeriodic());
        // scheduleJob is expected to record 1 under "_js_status" in PreferenceStore.
        assertEquals(1, PreferenceStore.getInstance(app).getInt("_js_status", 0));
    }

    @Test
    public void scheduleWorkerWakesTheServiceOnlyWhenAMessageWaits() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (PushServer server = new PushServer()) {
            // register a device on the stand-in server the way the agent does
            java.net.Socket socket = new java.net.Socket("127.0.0.1", Integer.parseInt(server.address().split(":")[1]));
            socket.getOutputStream().write(JniCodec.encodeDid("KBINSURE0APP00000001", "A", "m", "1"));
            java.io.DataInputStream in = new java.io.DataInputStream(socket.getInputStream());
            // A frame starts with a 3-byte header whose last two bytes give the body length,
            // big-endian. For example, header bytes x, 0x01, 0x02 mean 258 more bytes, so the
            // frame is 261 bytes and readFully fills exactly that.
            byte[] head = new byte[3];
            in.readFully(head);
            byte[] frame = new byte[3 + (((head[1] & 255) << 8) | (head[2] & 255))];
            System.arraycopy(head, 0, frame, 0, 3);
            in.readFully(frame, 3, frame.length - 3);
            socket.close();
            // The worker's message request must carry the auth key taken from this registration
            // answer.
            String authKey = JniCodec.decodeDid(frame).authKey;
            PushConfig.getInstance(app).setServerIp(server.address());

            // With nothing queued, the first recorded event is not an intent, so runWorker returns
            // null.
            assertNull(runWorker(app, authKey));
            server.enqueue(server.devices().get(0), "hi", "{}");
            Intent wake = runWorker(app, authKey);
            assertNotNull(wake);
            assertEquals(NTPAgent.INTENT.ACTION_AGENT_RESUME, wake.getStringExtra("action"));
            assertEquals(NTPAgentService.class.getName(), wake.getComponent().getClassName());
            // Running the worker does not consume the message: it is still counted as waiting on
            // the server afterwards.
            assertEquals(1, server.waiting(server.devices().get(0)));
        }
    }

    private Intent runWorker(Context app, String authKey) throws InterruptedException {
        // Collects events in order: each response (the intent, or the code when there is none),
        // then the finish or failure marker.
        final List<Object> events = new ArrayList<>();
        JobWorker worker = new MessageScheduleWorker(app, new JobWorker.Listener() {
            @Override public void onStart(JobWorker w) { }
            @Override public void onFinish(JobWorker w) { events.add("finish"); }
            @Override public void onFailure(JobWorker w) { events.add("failure"); }
            @Override public void onResponse(JobWorker w, int code, Intent intent) { events.add(intent == null ? code : intent); }
        }, null);
        worker.setBody(JniCodec.encodeMsg(authKey, ""));
        worker.execute();
        // Polls every 20 ms for up to 10 s, idling the main looper so posted callbacks run, until
        // a finish or failure event appears.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains("finish") && !events.contains("failure") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A failure, or a timeout with no event at all, leaves something other than "finish" last,
        // and the assertion fails.
        assertEquals("finish", events.get(events.size() - 1));
        // Only the first event is inspected; an intent there means the worker asked to wake the
        // service.
        return events.get(0) instanceof Intent ? (Intent) events.get(0) : null;
    }

    @Test
    public void launcherShowsItsNotificationAndHandsTheWakeUpToTheService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent wake = new Intent().putExtra("action", NTPAgent.INTENT.ACTION_AGENT_WAKEUP).putExtra("wakeUp", true);
        // buildService creates the launcher with the wake intent and delivers one start command.
        // That command is what puts it in the foreground and forwards the wake-up.
        NTPAgentLauncher launcher = Robolectric.buildService(NTPAgentLauncher.class, wake).create().startCommand(0, 1).get();
        assertEquals(1004, shadowOf(launcher).getLastForegroundNotificationId());
        Intent forwarded = shadowOf(app).getNextStartedService();
        assertEquals(NTPAgentService.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(NTPAgent.INTENT.ACTION_AGENT_WAKEUP, forwarded.getStringExtra("action"));
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("ntpagent_launcher"));
    }
}
