/*
 * Singleton that chooses how to watch network changes by API level. API 28 and above use a
 * NetworkCallback; API 24 to 27 use a CONNECTIVITY_ACTION receiver; nothing is registered below
 * 24. networkType is the state shared with CapabilityCallback and ConnectivityReceiver, and it is
 * reset to 0 when the first context is bound. isWifiConnected is a static check that does not
 * depend on registration.
 */
package com.zalrira.pushagent.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.zalrira.pushagent.util.Logger;

public class NetworkMonitor {
    // 目前網路類型：0 未知、1 Wi-Fi/乙太網路、2 行動網路
    public static int networkType = 0;

    private static final String TAG = "b";

    private static class NetworkMonitorHolder {
        private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    }
    private Context context = null;

    /**
     * getApplicationContext is called before any null check, so the context argument must be
     * non-null. Binding the application context keeps the singleton independent of any one
     * component.
     */
    public static NetworkMonitor getInstance(Context context) {
        NetworkMonitorHolder.INSTANCE.initContext(context.getApplicationContext());
        return NetworkMonitorHolder.INSTANCE;
    }

    private NetworkMonitor() {
    }

    /**
     * 檢查目前網路是否為 Wi-Fi（API 28 以上亦包含乙太網路）
     *
     * @param context Android 上下文
     * @return 是否為 Wi-Fi 連線
     */
    public static boolean isWifiConnected(Context context) {
        boolean rs = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager, a missing active network or any exception all produce false.
            if (cm != null) {
                // From API 28 the capabilities of the active network are used, and Ethernet counts
                // as Wi-Fi. Below that, the active NetworkInfo must be of Wi-Fi type and
                // connected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    rs = ((nc != null) &&
                            (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)));
                }
                else {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        int type = networkInfo.getType();
                        boolean connected = networkInfo.isConnected();
                        if (ConnectivityManager.TYPE_WIFI == type && connected) {
                            rs = true;
                        }
                        else {
                            rs = false;
                        }
                    }
                    else {
                        rs = false;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
            rs = false;
        }
        Logger.logInfo(TAG, "isConnectedWifi(context) return " + rs + " :: " + Build.VERSION.SDK_INT);
        return rs;
    }

    /**
     * Only the first non-null context binds, and the networkType reset happens only at that
     * moment.
     */
    private void initContext(Context context) {
        if (context == null)
            return;
        if (this.context != null)
            return;
        Logger.logVerbose(TAG, "setContext(...)");
        networkType = 0;
        this.context = context;
    }

    /**
     * Registration failures are logged, not thrown. Below API 24 the method returns without
     * registering anything.
     */
    public void registerReceiver() {
        if (context == null)
            return;

        Logger.logInfo(TAG, "registerReceiver()");

        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The request covers cellular, Wi-Fi and Ethernet, the three transports
                // CapabilityCallback maps to a type.
                NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
                requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
                requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
                manager.registerNetworkCallback(requestBuilder.build(), NetworkEvents.createCapabilityCallback(context));
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(NetworkEvents.createConnectivityReceiver(context), intentFilter);
            }
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Follows the same API split as registerReceiver. Exceptions, such as unregistering a
     * receiver that was never registered, are logged and not thrown.
     */
    public void unregisterReceiver() {
        if (context == null)
            return;

        Logger.logInfo(TAG, "unregisterReceiver()");

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                manager.unregisterNetworkCallback(NetworkEvents.createCapabilityCallback(context));
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.unregisterReceiver(NetworkEvents.createConnectivityReceiver(context));
            }
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }
    }

}
