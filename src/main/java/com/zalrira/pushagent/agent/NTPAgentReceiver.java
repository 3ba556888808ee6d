/*
 * Routes broadcast intents to the AgentDispatcher singleton by matching the intent action against
 * a fixed set of agent actions and two system ones. Each matched action is first recorded with
 * EventLogger under its own name and then handed to the matching dispatcher method. The intent is
 * passed along only to the methods that read its extras.
 */
package com.zalrira.pushagent.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrira.pushagent.core.AgentDispatcher;
import com.zalrira.pushagent.core.PushConfig;
import com.zalrira.pushagent.util.EventLogger;
import com.zalrira.pushagent.util.Logger;

public class NTPAgentReceiver extends BroadcastReceiver {

    private static final String TAG = "NTPAgentReceiver";

    /**
     * Both are looked up from the application context on the first onReceive of this instance.
     */
    private PushConfig factory = null;
    private AgentDispatcher action = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only action is tested, since both fields are always set together.
        if (this.action == null) {
            this.action = AgentDispatcher.getInstance(context.getApplicationContext());
            this.factory = PushConfig.getInstance(context.getApplicationContext());
        }
        // A null intent is only logged, after the lookups, and nothing is dispatched.
        if (intent == null) {
            Logger.logVerbose(TAG, "onReceive(context, null)");
            return;
        }
        String actionV = intent.getAction();
        Logger.logDebug(TAG, "onReceive(context, " + actionV + ")");
        // Actions are compared by exact string equality in this order; the first match wins and
        // the rest are not checked.
        if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_REGISTRATION")) {
            EventLogger.logEvent(context, "ACTION_AGENT_REGISTRATION");
            action.onAgentRegistration();
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_START")) {
            EventLogger.logEvent(context, "ACTION_AGENT_START");
            action.onAgentStart(intent);
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_PAUSE")) {
            EventLogger.logEvent(context, "ACTION_AGENT_PAUSE");
            action.onAgentPause();
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_RESUME")) {
            EventLogger.logEvent(context, "ACTION_AGENT_RESUME");
            action.onAgentResume();
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_WAKEUP")) {
            EventLogger.logEvent(context, "ACTION_AGENT_WAKEUP");
            action.onAgentWakeup(intent);
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM")) {
            EventLogger.logEvent(context, "ACTION_AGENT_ALARM");
            action.onAgentAlarm(intent);
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_READ_MSG")) {
            EventLogger.logEvent(context, "ACTION_AGENT_READ_MSG");
            action.onReadMsg(intent);
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_RECEIVE_MSG")) {
            EventLogger.logEvent(context, "ACTION_AGENT_RECEIVE_MSG");
            action.onReceiveMsg(intent);
        } else if (actionV.equals("com.zalrira.pushagent.kbinsure.ACTION_AGENT_INI_DATA")) {
            EventLogger.logEvent(context, "ACTION_AGENT_INI_DATA");
            action.onAgentIniData();
        } else if (actionV.equals(Intent.ACTION_BOOT_COMPLETED)) {
            EventLogger.logEvent(context, "ACTION_BOOT_COMPLETED");
            action.onBootCompleted();
        } else if (actionV.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            EventLogger.logEvent(context, "ACTION_MY_PACKAGE_REPLACED");
            action.onPackageReplaced();
        } else {
            // Unknown actions are logged as warnings and otherwise ignored.
            Logger.logWarn(TAG, "skipped with unknown action - " + actionV + ")");
        }
    }
}
