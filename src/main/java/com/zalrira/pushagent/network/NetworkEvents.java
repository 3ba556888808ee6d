package com.zalrira.pushagent.network;

import android.content.Context;

import com.zalrira.pushagent.core.AgentDispatcher;

/**
 * Shared state of the network watchers: how many Wi-Fi/mobile switches were seen and where a
 * switch is reported. The callback and receiver are made once and handed out again, so that
 * NetworkMonitor unregisters the same objects it registered.
 */
final class NetworkEvents {
    static final String TAG = "NetworkEvents";
    static int changeCount = 0;
    static AgentDispatcher dispatcher;

    private static CapabilityCallback capabilityCallback;
    private static ConnectivityReceiver connectivityReceiver;

    private NetworkEvents() {
    }

    static synchronized CapabilityCallback createCapabilityCallback(Context context) {
        dispatcher = AgentDispatcher.getInstance(context);
        if (capabilityCallback == null) {
            capabilityCallback = new CapabilityCallback();
        }
        return capabilityCallback;
    }

    static synchronized ConnectivityReceiver createConnectivityReceiver(Context context) {
        dispatcher = AgentDispatcher.getInstance(context);
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
        }
        return connectivityReceiver;
    }
}
