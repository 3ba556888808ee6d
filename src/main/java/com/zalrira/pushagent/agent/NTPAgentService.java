/*
 * Each start command reads the intent extras and applies any server reset or server change to
 * PushConfig and the preference store. It then passes the action, remote data and acknowledgement
 * bytes to RequestManager.send. Results come back through the ResponseManager listener registered
 * in onCreate. Each response type has its own handler, which forwards the intent and then tells
 * RequestManager how to continue, or stops this service and the launcher. A failed device-ID
 * response can fall back to sending a DeviceIdRequest. On Android O and later, every start command
 * also makes sure the periodic scheduler job exists.
 */
package com.zalrira.pushagent.agent;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.zalrira.pushagent.core.AlarmScheduler;
import com.zalrira.pushagent.core.PreferenceStore;
import com.zalrira.pushagent.core.PushConfig;
import com.zalrira.pushagent.core.RequestManager;
import com.zalrira.pushagent.core.ResponseManager;
import com.zalrira.pushagent.core.request.DeviceIdRequest;
import com.zalrira.pushagent.protocol.PushMessage;
import com.zalrira.pushagent.util.EventLogger;
import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;
import com.zalrira.pushagent.network.NetworkMonitor;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Background service that sends agent requests through RequestManager. It relays server responses
 * to the app package from PushConfig as broadcasts that require a permission.
 */
public class NTPAgentService extends Service {

    public static final String TAG = "NTPAgentService";

    /**
     * These are set in onCreate; if an exception is thrown there, any not yet assigned stay null
     * for the handlers below.
     */
    private Context context = null;
    private AlarmScheduler alarm = null;
    PushConfig factory = null;
    private ResponseManager response = null;
    private RequestManager request = null;

    /**
     * Registered with the shared ResponseManager in onCreate. onSent only logs, and onFailure acts
     * only for device-ID requests.
     */
    private final ResponseManager.ResponseListener responseListener = new ResponseManager.ResponseListener() {

        @Override
        public void onSent(int responseType) {
            String strType = ResponseManager.getTypeString(responseType);
            EventLogger.logEvent(context, "ON SENT " + strType);
        }

        @Override
        public void onFailure(int responseType) {
            String strType = ResponseManager.getTypeString(responseType);
            EventLogger.logEvent(context, "ON FAILURE " + strType);
            // Only a failed device-ID request triggers the fallback; other failure types are just
            // logged.
            switch (responseType) {
                case RSP_TYPE_DID:
                    _onRSP_TYPE_DID_FALLBACK();
                    break;
            }
        }

        @Override
        public void onResponse(int responseCode, int responseType, Intent responseIntent) {
            switch (responseType) {
                case RSP_TYPE_DID:
                    _onRSP_TYPE_DID(responseCode, responseIntent);
                    break;
                // Device-ID lookup responses are ignored here.
                case RSP_TYPE_DID_GET:
                    break;
                case RSP_TYPE_INIT:
                    _onRSP_TYPE_INIT(responseCode, responseIntent);
                    break;
                case RSP_TYPE_MID:
                    _onRSP_TYPE_MID(responseCode, responseIntent);
                    break;
                case RSP_TYPE_MSG:
                    _onRSP_TYPE_MSG(responseCode, responseIntent);
                    break;
                case RSP_TYPE_MSG_READ:
                    _onRSP_TYPE_MSG_READ(responseCode, responseIntent);
                    break;
                case RSP_TYPE_SLEEP:
                    _onRSP_TYPE_SLEEP(responseCode, responseIntent);
                    break;
                case RSP_TYPE_ERROR:
                    _onRSP_TYPE_ERROR(responseCode, responseIntent);
                    break;
            }
        }
    };

    /**
     * Forwards the response to the app package and calls finishRequest only on code 200; other
     * codes leave RequestManager as it is.
     */
    final void _onRSP_TYPE_DID(int responseCode, Intent responseIntent) {
        String pkgName;
        if (null != responseIntent) {
            pkgName = this.factory.getAppPackage();
            // Receivers must hold this permission, built from the app package plus a fixed suffix;
            // setPackage limits delivery to that package.
            String permission = pkgName + ".permission.KBINSURE";
            responseIntent.setPackage(pkgName);
            // setFlags replaces any flags already on the intent. This flag lets the broadcast
            // reach the package even while it is in the stopped state.
            responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(responseIntent, permission);
            Logger.logInfo(TAG, "=====> " + pkgName + "/" + permission);
        }
        if (responseCode == 200) {
            request.finishRequest();
        }
    }

    private void _onRSP_TYPE_DID_FALLBACK() {
        if (!this.factory.isDidFallback()) {
            return ;
        }
        PreferenceStore store = PreferenceStore.getInstance(this.context);
        // Runs only when PushConfig enables the fallback and the preference _ack_svc_dvcid is not
        // yet true. It sends the stored device ID through ResponseManager, not RequestManager.
        if (!store.getBoolean("_ack_svc_dvcid", false)) {
            Logger.logWarn(TAG, "_onRSP_TYPE_DID_FALLBACK()");
            PushMessage msg = new PushMessage();
            msg.deviceId = this.factory.getDeviceId();
            DeviceIdRequest req = new DeviceIdRequest(msg);
            this.response.send(req);
        }
    }

    /**
     * Forwards the error, then stops this service and, on O and later, the launcher. Finally it
     * records the code as at least four uppercase hex digits.
     */
    final void _onRSP_TYPE_ERROR(int responseCode, Intent responseIntent) {
        String pkgName;
        if (null != responseIntent) {
            pkgName = this.factory.getAppPackage();
            String permission = pkgName + ".permission.KBINSURE";
            responseIntent.setPackage(pkgName);
            responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(responseIntent, permission);
            Logger.logInfo(TAG, "=====> " + pkgName + "/" + permission);
        }
        stopSelf();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NTPAgentLauncher.stop(context);
        }
        try {
            // Example: 4097 gives "1001" and 10 gives "000A". A negative code prints as its 32-bit
            // two's complement, so -1 gives "FFFFFFFF".
            String errCode = String.format("%04X", responseCode);
            PreferenceStore.getInstance(context).putString("lstTskErrCode", errCode);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    final void _onRSP_TYPE_INIT(int responseCode, Intent responseIntent) {
        String pkgName;
        if (null != responseIntent) {
            pkgName = this.factory.getAppPackage();
            String permission = pkgName + ".permission.KBINSURE";
            responseIntent.setPackage(pkgName);
            responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(responseIntent, permission);
            Logger.logInfo(TAG, "=====> " + pkgName + "/" + permission);
        }
        // An init response clears the token and device ID before startSession, so the new session
        // begins without them.
        this.factory.setToken("");
        this.factory.setDeviceId("");
        request.startSession();
    }

    final void _onRSP_TYPE_MID(int responseCode, Intent responseIntent) {
        request.handleMid();
    }

    final void _onRSP_TYPE_MSG(int responseCode, Intent responseIntent) {
        // The launcher is stopped before forwarding, which ends the foreground service for both
        // outcomes below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NTPAgentLauncher.stop(context);
        }
        if (null != responseIntent) {
            String pkgName = this.factory.getAppPackage();
            String permission = pkgName + ".permission.KBINSURE";
            responseIntent.setPackage(pkgName);
            responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(responseIntent, permission);
            Logger.logInfo(TAG, "=====> " + pkgName + "/" + permission);
        }
        // On code 100 the response goes on to handleMsg; any other code finishes the request.
        if (100 == responseCode) {
            request.handleMsg(responseIntent);
        } else {
            request.finishRequest();
        }
    }

    final void _onRSP_TYPE_MSG_READ(int responseCode, Intent responseIntent) {
        if (null != responseIntent) {
            String pkgName = this.factory.getAppPackage();
            String permission = pkgName + ".permission.KBINSURE";
            responseIntent.setPackage(pkgName);
            responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(responseIntent, permission);
            Logger.logInfo(TAG, "=====> " + pkgName + "/" + permission);
        }
        request.finishRequest();
    }

    /**
     * Forwards the sleep response, then stops this service and, on O and later, the launcher,
     * without recording anything.
     */
    final void _onRSP_TYPE_SLEEP(int responseCode, Intent responseIntent) {
        String pkgName;
        if (null != responseIntent) {
            pkgName = this.factory.getAppPackage();
            String permission = pkgName + ".permission.KBINSURE";
            responseIntent.setPackage(pkgName);
            responseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.sendBroadcast(responseIntent, permission);
            Logger.logInfo(TAG, "=====> " + pkgName + "/" + permission);
        }
        stopSelf();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NTPAgentLauncher.stop(context);
        }
    }

    /**
     * True unless the preference SERVICE_IS_PAUSE is set.
     */
    private static boolean enabled(Context context) {
        PreferenceStore store = PreferenceStore.getInstance(context);
        boolean paused = store.getBoolean("SERVICE_IS_PAUSE", false);
        return !paused;
    }

    /**
     * Same package-and-class scan of running services as NTPAgentLauncher.isRunning, applied to
     * this class.
     */
    public static boolean isRunning(Context context) {
        String packageName = context.getPackageName();
        String className = NTPAgentService.class.getName();
        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String serviceName = service.service.getPackageName();
            String serviceClass = service.service.getClassName();
            if (packageName.equals(serviceName) && className.equals(serviceClass)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    private void restart() {
        Context context = this.context;
        traceProcessStatus(context);
        tracePowerStatus(context);
    }

    /**
     * Any exception is logged and swallowed.
     */
    public static void start(Context context, Intent intent, String tag) {
        try {
            // The alarm is started before the pause check, so it runs even when the service itself
            // is not started.
            AlarmScheduler sch = AlarmScheduler.getInstance(context.getApplicationContext());
            if (sch != null) {
                sch.start();
            }
            if (!enabled(context)) {
                return;
            }
            Logger.logDebug(TAG, "start(...) with " + tag);
            EventLogger.logEvent(context, "START BACKGROUND\t" + tag);
            traceProcessStatus(context);
            tracePowerStatus(context);
            // Records the request time under lstSvcReqTime as a 14-digit local timestamp from year
            // down to seconds. onStartCommand writes lstSvcSucTime in the same format, so the two
            // can be compared.
            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            PreferenceStore.getInstance(context).putString("lstSvcReqTime", timestamp);
            context.startService(intent);
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    public static void stop(Context context, Intent intent, String tag) {
        try {
            // Stops the alarm before the service, the reverse of start.
            if (AlarmScheduler.getInstance(context) != null) {
                AlarmScheduler.getInstance(context).stop();
            }
            Logger.logDebug(TAG, "stop(...) with " + tag);
            EventLogger.logEvent(context, "STOP BACKGROUND\t" + tag);
            context.stopService(intent);
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    public static void tracePowerStatus(Context context) {
    }

    public static void traceProcessStatus(Context context) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logVerbose(TAG, "onCreate() 2.100.R00.PRD", 3);
        this.context = getApplicationContext();
        EventLogger.logEvent(this.context, "CREATE BACKGROUND");
        // Failures here are only logged, so any field after the failing step stays null.
        try {
            this.alarm = AlarmScheduler.getInstance(this.context);
            this.factory = PushConfig.getInstance(this.context);
            this.response = ResponseManager.getInstance();
            this.response.addListener(this.responseListener);
            // RequestManager receives this service itself, not the application context.
            this.request = new RequestManager(this);
            NetworkMonitor monitor = NetworkMonitor.getInstance(this.context);
            monitor.registerReceiver();
        } catch (Exception e) {
            Logger.log(this.context, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logInfo(TAG, "onDestroy()", 3);
        EventLogger.logEvent(context, "DESTROY BACKGROUND");
        // Unregisters the network receiver registered in onCreate, then releases RequestManager.
        NetworkMonitor monitor = NetworkMonitor.getInstance(context);
        monitor.unregisterReceiver();
        this.request.release();
        restart();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.logInfo(TAG, "onLowMemory()", 3);
        EventLogger.logEvent(context, "LOWMEMORY BACKGROUND");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.logVerbose(TAG, "onStartCommand()", 3);
        if (intent != null) {
            // Written only for non-null intents; a null intent skips straight to the job
            // scheduling below.
            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            PreferenceStore.getInstance(context).putString("lstSvcSucTime", timestamp);

            // Defaults when the intent has no extras: action stays empty rather than the unknown
            // action, remoteData is empty and msgAck is null.
            String action = "";
            boolean serverInit = false;
            String serverIp = "";
            boolean serverChange = false;
            boolean wakeUp = false;
            String remoteData = "";
            byte[] msgAck = null;
            Bundle bundle = null;
            if (null != (bundle =intent.getExtras())) {
                action = bundle.getString("action");
                if (StringUtils.isEmpty(action)) {
                    action = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_UNKNOWN";
                }
                serverInit = bundle.getBoolean("serverInit", false);
                // serverInit clears the device ID and stores null under PUSHCODE_01 before the
                // request is sent.
                if (serverInit) {
                    this.factory.setDeviceId("");
                    PreferenceStore store = PreferenceStore.getInstance(this.context);
                    store.putString("PUSHCODE_01", null);
                }
                serverChange = bundle.getBoolean("serverChange", false);
                serverIp = bundle.getString("serverIp");
                if (StringUtils.isEmpty(serverIp)) {
                    serverIp = "";
                }
                // A server change applies only for a non-empty IP that differs from the stored
                // one; otherwise serverChange is cleared. For example, sending the current IP
                // again leaves everything as it is.
                if (serverChange) {
                    if (!StringUtils.isEmpty(serverIp)) {
                        if (!serverIp.equals(this.factory.getServerIp())) {
                            this.factory.resetServerIp("");
                            this.factory.setServerIp(serverIp);
                            PreferenceStore store = PreferenceStore.getInstance(this.context);
                            store.putString("PUSHCODE_01", null);
                            this.factory.setDeviceId("");
                        } else {
                            serverChange = false;
                        }
                    } else {
                        serverChange = false;
                    }
                }
                wakeUp = bundle.getBoolean("wakeUp", false);
                remoteData = bundle.getString("remoteData");
                if (StringUtils.isEmpty(remoteData)) {
                    remoteData = "";
                }
                msgAck = bundle.getByteArray("msgAck");
                Logger.log(TAG, "-- action : " + action, 1);
                Logger.log(TAG, "-- serverInit : " + serverInit);
                Logger.log(TAG, "-- serverChange : " + serverChange);
                Logger.log(TAG, "-- serverIp : " + serverIp);
                Logger.log(TAG, "-- wakeUp : " + wakeUp, 2);
            }
            // A real server change or a wake-up resets RequestManager before sending.
            if (serverChange || wakeUp) {
                this.request.resetRequest();
            }
            // The device-ID fallback check runs before every send.
            _onRSP_TYPE_DID_FALLBACK();
            this.request.send(remoteData, msgAck, action);
        }
        // This runs for null intents too, so every start command makes sure the periodic job is
        // registered and resets its status to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NTPAgentScheduler.scheduleJob(this.context);
        }
        // With START_NOT_STICKY, the system does not recreate the service if the process is
        // killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.logInfo(TAG, "onTaskRemoved()", 3);
        EventLogger.logEvent(context, "TASKREMOVED BACKGROUND");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.logInfo(TAG, "onTrimMemory()", 3);
        EventLogger.logEvent(context, "TRIMMEMORY BACKGROUND");
    }
}
