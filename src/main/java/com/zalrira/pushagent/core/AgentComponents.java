/*
 * A single enum instance whose init switches the four listed component classes to the enabled
 * state in the calling app's package.
 */
package com.zalrira.pushagent.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zalrira.pushagent.agent.NTPAgentLauncher;
import com.zalrira.pushagent.agent.NTPAgentReceiver;
import com.zalrira.pushagent.agent.NTPAgentScheduler;
import com.zalrira.pushagent.agent.NTPAgentService;
import com.zalrira.pushagent.util.Logger;

/** Makes sure the agent's components are enabled in the app the agent is started in. */
public enum AgentComponents {
    INSTANCE;

    /**
     * The components enabled by init, in the order they are processed.
     */
    private static final Class<?>[] COMPONENTS = {
            NTPAgentReceiver.class, NTPAgentService.class, NTPAgentLauncher.class, NTPAgentScheduler.class};

    public void init(Context context) {
        PackageManager pm = context.getPackageManager();
        for (Class<?> component : COMPONENTS) {
            try {
                // DONT_KILL_APP keeps the app running while the setting changes.
                pm.setComponentEnabledSetting(new ComponentName(context, component),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } catch (RuntimeException e) {
                // A failure for one component is logged and the loop goes on, so the remaining
                // components are still enabled.
                Logger.logException(e);
            }
        }
    }
}
