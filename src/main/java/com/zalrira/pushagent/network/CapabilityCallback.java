/*
 * NetworkCallback used on API 28 and above. It maps each network's transports to the type code
 * shared in NetworkMonitor.networkType and counts type switches in NetworkEvents.changeCount.
 * Cellular is checked before Wi-Fi, and Wi-Fi before Ethernet. Other transports leave all state
 * unchanged. Unlike ConnectivityReceiver, it never notifies the dispatcher.
 */
package com.zalrira.pushagent.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zalrira.pushagent.util.Logger;

class CapabilityCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities nc) {
        super.onCapabilitiesChanged(network, nc);
        if (nc != null) {
            // 0 未知、1 Wi-Fi/乙太網路、2 行動網路
            int targetType = 0;
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Logger.logDebug(NetworkEvents.TAG, "CAPABILITY_CHANGE TRANSPORT_CELLULAR" + NetworkEvents.changeCount);
                targetType = 2;
            }
            else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Logger.logDebug(NetworkEvents.TAG, "CAPABILITY_CHANGE TRANSPORT_WIFI" + NetworkEvents.changeCount);
                targetType = 1;
            }
            else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Logger.logDebug(NetworkEvents.TAG, "CAPABILITY_CHANGE TRANSPORT_ETHERNET" + NetworkEvents.changeCount);
                targetType = 1;
            }
            else {
                Logger.logDebug(NetworkEvents.TAG, "CAPABILITY_CHANGE UNKNOWN" + NetworkEvents.changeCount);
            }
            if (targetType == 0)
                return;
            // The first known type is only recorded and not counted as a change.
            if (NetworkMonitor.networkType == 0) {
                NetworkMonitor.networkType = targetType;
                return;
            }
            // For example, with networkType 1 and a cellular update, networkType becomes 2 and
            // changeCount goes from 0 to 1, or from n to n+1. A repeat of the current type changes
            // nothing.
            if (targetType != NetworkMonitor.networkType) {
                NetworkMonitor.networkType = targetType;
                if (NetworkEvents.changeCount == 0)
                    // 若是首次出現的偵測，跳過
                    NetworkEvents.changeCount = 1;
                else
                    NetworkEvents.changeCount++;
            }
        }
    }
}
