package com.pellelia.kbinsure.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.pellelia.kbinsure.firebase.MyFirebaseMessagingService;
import com.zalrira.pushagent.agent.NTPAgent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The push agent's answers (device id, message) and Firebase's message events reach the app's
 * own components as the manifest joins them. Their handlers stop on hidden values at their first
 * lines (INIPushAgentReceiver.java:65, MyFirebaseMessagingService.java:119/515), so the test goes
 * as far as the delivery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class INIPushAgentReceiverTest {

    @Test
    public void agentAnswersAndFirebaseEventsReachTheAppComponents() {
        Application app = RuntimeEnvironment.getApplication();
        // As NTPAgentService sends them: to the app package, under <pkg>.permission.KBINSURE.
        Intent dvcid = new Intent(NTPAgent.INTENT.ACTION_SVC_DVCID,
                Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST + "?dvcid=D000000001")).setPackage(app.getPackageName());
        List<ResolveInfo> byData = app.getPackageManager().queryBroadcastReceivers(dvcid, 0);
        assertEquals(INIPushAgentReceiver.class.getName(), byData.get(0).activityInfo.name);
        assertEquals(app.getPackageName() + NTPAgent.INTENT.INTENT_PERMISSION, byData.get(0).activityInfo.permission);

        Intent message = new Intent(NTPAgent.INTENT.ACTION_SVC_MSG_INFO).setPackage(app.getPackageName())
                .putExtra(NTPAgent.INTENT.EXTRA_STR_pushid, "P1");
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(message);
        assertTrue(receivers.get(0) instanceof INIPushAgentReceiver);

        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
    }
}
