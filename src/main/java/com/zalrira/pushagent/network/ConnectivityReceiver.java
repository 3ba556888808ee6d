/*
 * Broadcast receiver for CONNECTIVITY_ACTION, which NetworkMonitor registers on API 24 to 27. It
 * reads the active NetworkInfo and maps mobile to 2 and Wi-Fi to 1 in NetworkMonitor.networkType.
 * On every type switch after the first, it raises NetworkEvents.changeCount and calls the
 * dispatcher's onConnectivityChange. Disconnections and other states are only logged.
 */
package com.zalrira.pushagent.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrira.pushagent.util.Logger;

class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION: {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                    // With no active network, nothing is recorded.
                    if (networkInfo == null)
                        break;
                    NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();
                    String typeName = networkInfo.getTypeName();
                    int type = networkInfo.getType();
                    if (detailedState == NetworkInfo.DetailedState.CONNECTED) {
                        Logger.logDebug(NetworkEvents.TAG, "CONNECTIVITY_ACTION CONNECTED " + typeName + "/" + NetworkEvents.changeCount);
                        // 0 未知、1 Wi-Fi、2 行動網路
                        int targetType = 0;
                        if (ConnectivityManager.TYPE_MOBILE == type) {
                            targetType = 2;
                        }
                        else if (ConnectivityManager.TYPE_WIFI== type) {
                            targetType = 1;
                        }
                        // Only mobile and Wi-Fi count here. Ethernet and other types return
                        // without touching the shared state.
                        if (targetType == 0)
                            return;
                        if (NetworkMonitor.networkType == 0) {
                            NetworkMonitor.networkType = targetType;
                            return;
                        }
                        // Trace: networkType 0, then Wi-Fi connects: type becomes 1 and the method
                        // returns. Mobile connects next: type 2, count 1, return without dispatch.
                        // Back to Wi-Fi: type 1, count 2, onConnectivityChange. The first real
                        // switch is never dispatched.
                        if (targetType != NetworkMonitor.networkType) {
                            NetworkMonitor.networkType = targetType;
                            if (NetworkEvents.changeCount == 0) {
                                // 若是首次出現的偵測，跳過
                                NetworkEvents.changeCount = 1;
                                return;
                            }
                            NetworkEvents.changeCount++;
                            // 只有在網路類型變換時才處理
                            NetworkEvents.dispatcher.onConnectivityChange();
                        }
                    }
                    else if (detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
                        Logger.logDebug(NetworkEvents.TAG, "CONNECTIVITY_ACTION DISCONNECTED" + typeName);
                    }
                    else {
                        Logger.logDebug(NetworkEvents.TAG, "CONNECTIVITY_ACTION " + detailedState + " " + typeName);
                    }
                }
                break;
            default:
                Logger.logDebug(NetworkEvents.TAG, "UNKNOWN ACTION");
                break;
        }
    }
}
