package com.zalrira.pushagent.core;

import android.content.Context;

public final class AgentConfig {
    private AgentConfig() {
    }

    /** The periodic message check: every 15 minutes (the shortest period JobScheduler allows). */
    public static final class Schedule {
        public static final long DEFAULT_PERIOD = 15 * 60 * 1000L;

        private Schedule() {
        }

        public static long getPeriod(Context context) {
            return PreferenceStore.getInstance(context).getLong("_js_period", DEFAULT_PERIOD);
        }
    }
}
