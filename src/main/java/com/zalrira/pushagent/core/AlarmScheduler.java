package com.zalrira.pushagent.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.zalrira.pushagent.agent.NTPAgentReceiver;
import com.zalrira.pushagent.util.Logger;

/**
 * The agent's alarms: ACTION_AGENT_ALARM broadcasts to NTPAgentReceiver, whose "_alarm_type" says
 * what they are for: 1001 ends a foreground wake-up (startAfter), 1002 is the keep-alive while the
 * service runs (start), 1003 the periodic check below Android O (schedule).
 */
public final class AlarmScheduler {
    public static final int TYPE_WAKEUP_END = 1001;
    public static final int TYPE_KEEP_ALIVE = 1002;
    public static final int TYPE_SCHEDULE = 1003;

    private final Context context;

    private AlarmScheduler(Context context) {
        this.context = context;
    }

    public static AlarmScheduler getInstance(Context context) {
        if (context == null) {
            return null;
        }
        return new AlarmScheduler(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private PendingIntent pending(int type) {
        Intent intent = new Intent("com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM");
        intent.setComponent(new ComponentName(context, NTPAgentReceiver.class));
        intent.putExtra("_alarm_type", type);
        return PendingIntent.getBroadcast(context, type, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private AlarmManager manager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /** Keep-alive alarm, repeating with the scheduler period. */
    public void start() {
        long period = AgentConfig.Schedule.getPeriod(context);
        manager().setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + period, period, pending(TYPE_KEEP_ALIVE));
    }

    /** One alarm after the delay that ends a foreground wake-up. */
    public void startAfter(long delayMillis) {
        manager().set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis,
                pending(TYPE_WAKEUP_END));
    }

    /** The periodic message check where no JobScheduler job is used. */
    public void schedule(long periodMillis) {
        manager().setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + periodMillis, periodMillis, pending(TYPE_SCHEDULE));
    }

    /** Cancels the keep-alive and wake-up alarms. */
    public void cancel() {
        manager().cancel(pending(TYPE_KEEP_ALIVE));
        manager().cancel(pending(TYPE_WAKEUP_END));
        Logger.logDebug("AlarmScheduler", "cancel()");
    }

    /** Cancels every alarm of the agent. */
    public void stop() {
        cancel();
        manager().cancel(pending(TYPE_SCHEDULE));
    }
}
