/*
 * Turns agent events into explicit intents aimed at NTPAgentService. Foreground wakeups on Android
 * O and later go to NTPAgentLauncher instead. One shared instance is bound to the first non-null
 * Context given to getInstance, and every handler does nothing until that has happened. Each
 * handler puts the event name in the "action" extra and passes the same string to the start or
 * stop call. Read and receive handlers first build a binary acknowledgement through JniCodec from
 * the push id, the stored device id and a local timestamp. Boot and package-replace handlers
 * re-arm periodic work only when a device id is stored.
 */
package com.zalrira.pushagent.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import com.zalrira.pushagent.protocol.JniCodec;
import com.zalrira.pushagent.agent.NTPAgent;
import com.zalrira.pushagent.agent.NTPAgentLauncher;
import com.zalrira.pushagent.agent.NTPAgentScheduler;
import com.zalrira.pushagent.agent.NTPAgentService;
import com.zalrira.pushagent.util.crypto.CryptoUtils;
import com.zalrira.pushagent.util.DateUtils;
import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;
import com.zalrira.pushagent.util.notification.LauncherHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class AgentDispatcher {
    /**
     * Null until init receives a non-null Context, and never replaced after that. Every public
     * handler tests it first and returns silently while it is null.
     */
    private Context context = null;
    /**
     * Supplies the server IP sent by onAgentIniData and the device id used for acknowledgements
     * and for the boot-time checks.
     */
    private PushConfig serverConfig = null;
    /**
     * Used only below Android O, where boot and package-replace arm a 30-minute alarm instead of a
     * job.
     */
    private AlarmScheduler scheduler = null;

    private static final String TAG = "d";

    /**
     * Holder idiom: INSTANCE is created on first access to DispatcherHolder, and class
     * initialisation makes that creation happen once.
     */
    private static class DispatcherHolder {
        private static final AgentDispatcher INSTANCE = new AgentDispatcher();
    }

    /**
     * Every call passes its context to init, but only the first non-null one takes effect. Later
     * contexts are ignored, so all callers share the instance bound to that first context.
     */
    public static AgentDispatcher getInstance(Context context) {
        DispatcherHolder.INSTANCE.init(context);
        return DispatcherHolder.INSTANCE;
    }

    private AgentDispatcher() {
    }

    /**
     * A null context leaves the instance unbound, and the next call may bind it. After binding,
     * the helper singletons are fetched once from that context.
     */
    private void init(Context context) {
        if (context == null)
            return;
        if (this.context != null)
            return;
        this.context = context;
        AgentComponents.INSTANCE.init(context);
        serverConfig = PushConfig.getInstance(context);
        scheduler = AlarmScheduler.getInstance(context);
    }


    /**
     * Asks the service to reinitialise with both serverInit and serverChange set, using the server
     * IP currently stored in PushConfig.
     */
    public void onAgentIniData() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_INI_DATA()");
                Intent intent = new Intent();
                intent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_INI_DATA");
                intent.putExtra("serverInit", true);
                intent.putExtra("serverChange", true);
                intent.putExtra("serverIp", serverConfig.getServerIp());
                // The explicit component keeps the intent inside this package, addressed to
                // NTPAgentService only.
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                NTPAgentService.start(context, intent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_INI_DATA");
    }

    public void onAgentAlarm(Intent intent) {
        if (context == null)
            return;
        // 1002 is used when the intent is null or has no "_alarm_type" extra. Only 1001 is handled
        // differently; 1003 and every other value send ACTION_AGENT_ALARM to the service. For
        // example, _alarm_type 1001 stops NTPAgentLauncher on API 26 and above, and does nothing
        // on older versions.
        int alarmType = 1002;
        if (intent != null) {
            alarmType = intent.getIntExtra("_alarm_type", 1002);
        }
        Logger.logVerbose(TAG, "onACTION_AGENT_ALARM() with type " + alarmType);
        if (1001 == alarmType) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NTPAgentLauncher.stop(context);
                    }
        }
        else if (1003 == alarmType) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM");
                    serviceIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                    NTPAgentService.start(context, serviceIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM");
        }
        else {
                    Intent serviceIntent = new Intent();
                    serviceIntent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM");
                    serviceIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                    NTPAgentService.start(context, serviceIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM");
        }
    }

    /**
     * The pause flag is persisted before the service is stopped, so the paused state outlives the
     * process. onAgentResume clears the flag; onAgentScheduled does not.
     */
    public void onAgentPause() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_PAUSE()");
                PreferenceStore ps = PreferenceStore.getInstance(context);
                ps.putBoolean("SERVICE_IS_PAUSE", true);
                Intent intent = new Intent();
                intent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_PAUSE");
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                NTPAgentService.stop(context, intent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_PAUSE");
    }

    public void onReadMsg(Intent intent) {
        if (context == null)
            return;
        if (intent == null) {
            Logger.logError(TAG, "onACTION_AGENT_READ_MSG(null) null param!");
            return;
        }
        Logger.logVerbose(TAG, "onACTION_AGENT_READ_MSG(intent)");
                byte[] msgData = null;
                try {
                    // Any exception from parsing, reading the config or encoding is caught below
                    // and logged. msgData then stays null and no acknowledgement is sent.
                    String dataString = intent.getDataString();
                    Uri uri = Uri.parse(dataString);

                    String pushId = uri.getQueryParameter("pushid");
                    if (StringUtils.isEmpty(pushId)) {
                        Logger.logError(TAG, "onACTION_AGENT_READ_MSG() invalid push id!");
                        return;
                    }
                    String legacyIp = uri.getQueryParameter("legacyip");
                    String legacyPort = uri.getQueryParameter("legacyport");
                    // An empty legacyip replaces the port as well, so a legacyport given without
                    // an IP is discarded.
                    if (StringUtils.isEmpty(legacyIp)) {
                        legacyIp = "255.255.255.255";
                        legacyPort = "0";
                    }
                    String deviceToken = serverConfig.getDeviceId();
                    // A new formatter per call, in the device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String timestamp = sdf.format(new Date());
                    // When checkMsgParams rejects the values, nothing is encoded and the service
                    // is not started.
                    if (JniCodec.checkMsgParams(pushId, deviceToken, timestamp, legacyIp, legacyPort)) {
                        msgData = JniCodec.encodeRead(pushId, deviceToken, timestamp, legacyIp, StringUtils.toInt(legacyPort));
                    }
                    else {
                        Logger.logError(TAG, "onACTION_AGENT_READ_MSG() invalid params!");
                    }
                }
                catch (Exception ex) {
                    Logger.logException(ex);
                }
                if (msgData != null) {
                    final byte[] finalMsgData = msgData;
                            Intent ackIntent = new Intent();
                            ackIntent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_READ_MSG");
                            ackIntent.putExtra("msgAck", finalMsgData);
                            ackIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                            NTPAgentService.start(context, ackIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_READ_MSG");
                }

    }

    public void onAgentRegistration() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_REGISTRATION()");
                Intent intent = new Intent();
                intent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_REGISTRATION");
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                NTPAgentService.start(context, intent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_REGISTRATION");
    }

    public void onReceiveMsg(Intent intent) {
        if (context == null)
            return;
        if (intent == null) {
            Logger.logError(TAG, "onACTION_AGENT_RECEIVE_MSG(null) null param!");
            return;
        }
        Logger.logVerbose(TAG, "onACTION_AGENT_RECEIVE_MSG(intent)");
                byte[] msgData = null;
                try {
                    String dataString = intent.getDataString();
                    Uri uri = Uri.parse(dataString);
                    String pushId = uri.getQueryParameter("pushid");
                    if (StringUtils.isEmpty(pushId)) {
                        Logger.logError(TAG, "onACTION_AGENT_READ_MSG() invalid push id!");
                        return;
                    }
                    String deviceToken = serverConfig.getDeviceId();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    String timestamp = sdf.format(new Date());
                    String legacyIp = "255.255.255.255";
                    String legacyPort = "0";
                    if (JniCodec.checkMsgParams(pushId, deviceToken, timestamp, legacyIp, legacyPort)) {
                        msgData = JniCodec.encodeReadExt(pushId, deviceToken, timestamp, legacyIp, StringUtils.toInt(legacyPort), 1);
                    }
                    else {
                        Logger.logError(TAG, "onACTION_AGENT_RECEIVE_MSG() invalid params!");
                    }
                }
                catch (Exception ex) {
                    Logger.logException(ex);
                }
                if (msgData != null) {
                    final byte[] finalMsgData = msgData;
                            Intent ackIntent = new Intent();
                            ackIntent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RECEIVE_MSG");
                            ackIntent.putExtra("msgAck", finalMsgData);
                            ackIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                            NTPAgentService.start(context, ackIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RECEIVE_MSG");
                }

    }

    /**
     * Clears the persisted pause flag, then starts the service with wakeUp set.
     */
    public void onAgentResume() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_RESUME()");
                PreferenceStore ps = PreferenceStore.getInstance(context);
                ps.putBoolean("SERVICE_IS_PAUSE", false);
                Intent intent = new Intent();
                intent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RESUME");
                intent.putExtra("wakeUp", true);
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                NTPAgentService.start(context, intent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RESUME");
    }

    /**
     * A null intent throws inside the try and is only printed. An empty "appId" ends the call
     * before anything is stored.
     */
    public void onAgentStart(Intent intent) {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_START()");
        try {
                    String appId = intent.getStringExtra("appId");
                    if (StringUtils.isEmpty(appId)) {
                        Logger.logWarn(TAG, "onACTION_AGENT_START() skipped with empty appName");
                        return;
                    }
                    String serverIpValue = intent.getStringExtra("serverIp");
                    boolean isEmpty = StringUtils.isEmpty(serverIpValue);
                    // With no "serverIp" extra, "changetype" 1 or 2 selects one of two built-in
                    // values, decrypted through CryptoUtils. Any other value leaves the IP empty.
                    // For example, changetype 2 gives serverChange true and the second decrypted
                    // value; changetype 0 gives serverChange false and "".
                    if (isEmpty) {
                        int changeType = intent.getIntExtra("changetype", 0);
                        if (1 == changeType) {
                            isEmpty = false;
                            serverIpValue = CryptoUtils.decrypt("75C997C8FF4337C0369CD75F74B372D73B9046789912B5EFEF26881AC0210FB4");
                        }
                        else if (2 == changeType) {
                            isEmpty = false;
                            serverIpValue = CryptoUtils.decrypt("0392F6F43CC67DBFBFF8F48272ACBF15");
                        }
                        else {
                            serverIpValue = "";
                        }
                    }
                    // The appId is stored under "fet_2002" before the service is started.
                    PreferenceStore ps = PreferenceStore.getInstance(context);
                    ps.putString("fet_2002", appId);
                    Intent startIntent = new Intent();
                    startIntent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_START");
                    startIntent.putExtra("serverChange", !isEmpty);
                    startIntent.putExtra("serverIp", serverIpValue);
                    startIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                    NTPAgentService.start(context, startIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_START");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the same RESUME action and wakeUp extra as onAgentResume, but leaves SERVICE_IS_PAUSE
     * unchanged.
     */
    public void onAgentScheduled() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_SCHEDULED()");
                Intent intent = new Intent();
                intent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RESUME");
                intent.putExtra("wakeUp", true);
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                NTPAgentService.start(context, intent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RESUME");
    }


    /**
     * Filters a wakeup payload before starting anything. The appId must be non-empty, and
     * "remoteData" must be JSON whose map has type "W" and a non-empty pushId and is not expired.
     * Each failure logs and returns; exceptions, including those from a null intent, are only
     * printed.
     */
    public void onAgentWakeup(Intent intent) {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_AGENT_WAKEUP(intent)");
        try {
                    String appId = intent.getStringExtra("appId");
                    if (StringUtils.isEmpty(appId)) {
                        Logger.logError(TAG, "onACTION_AGENT_WAKEUP() skipped with empty appName");
                        return;
                    }
                    String msgData = intent.getStringExtra("remoteData");
                    if (StringUtils.isEmpty(msgData)) {
                        Logger.logWarn(TAG, "onACTION_AGENT_WAKEUP() skipped with empty msgData");
                        return;
                    }
                    Map<String, String> msgMap = NTPAgent.convertJson2Map(msgData);
                    String msgType = msgMap.get("type");
                    if (StringUtils.isEmpty(msgType) || !msgType.equals("W")) {
                        Logger.logError(TAG, "onACTION_AGENT_WAKEUP() skip with type " + msgType);
                        return;
                    }
                    String pushId = msgMap.get("pushId");
                    if (StringUtils.isEmpty(pushId)) {
                        Logger.logError(TAG, "onACTION_AGENT_WAKEUP() skip with pushId");
                        return;
                    }
                    String expire = msgMap.get("expireDate");
                    boolean _expire = false;
                    if (!StringUtils.isEmpty(expire)) {
                        // A result of -1 from compareDate marks the message expired and ends
                        // handling; any other result continues. A missing expireDate never
                        // expires. _expire is therefore always false when it reaches the
                        // wakeUpExpire extra.
                        int result = DateUtils.compareDate("yyyyMMddHHmmss", expire);
                        _expire = result == -1;
                    }
                    if (_expire) {
                        Logger.logError(TAG, "onACTION_AGENT_WAKEUP() _expire: " + _expire);
                        return;
                    }
                    String useFG = msgMap.get("useFG");
                    // A missing useFG defaults to "Y", so the foreground launcher path is the
                    // default on Android O and above.
                    if (StringUtils.isEmpty(useFG)) {
                        useFG = "Y";
                    }
                    Logger.logError(TAG, "onACTION_AGENT_WAKEUP() _useFG: " + useFG);
                    String remoteData = msgMap.get("message");
                    if (StringUtils.isEmpty(remoteData))
                        remoteData = "";

                    // isEmpty starts true and becomes false when a serverIp extra is present or
                    // changetype is 1 or 2. The outcome matches onAgentStart: serverChange is true
                    // exactly in those cases.
                    boolean isEmpty = true;
                    String serverIpValue = intent.getStringExtra("serverIp");
                    if (StringUtils.isEmpty(serverIpValue)) {
                        int changeType = intent.getIntExtra("changetype", 0);
                        if (1 == changeType) {
                            isEmpty = false;
                            serverIpValue = CryptoUtils.decrypt("75C997C8FF4337C0369CD75F74B372D73B9046789912B5EFEF26881AC0210FB4");
                        }
                        else if (2 == changeType) {
                            isEmpty = false;
                            serverIpValue = CryptoUtils.decrypt("0392F6F43CC67DBFBFF8F48272ACBF15");
                        }
                        else {
                            serverIpValue = "";
                        }
                    }
                    else
                        isEmpty = false;
                    PreferenceStore ps = PreferenceStore.getInstance(context);
                    ps.putString("fet_2002", appId);
                    Intent wakeupIntent = new Intent();
                    wakeupIntent.putExtra("action", "com.zalrira.pushagent.kbinsure.ACTION_AGENT_WAKEUP");
                    wakeupIntent.putExtra("serverChange", !isEmpty);
                    wakeupIntent.putExtra("serverIp", serverIpValue);
                    wakeupIntent.putExtra("wakeUp", true);
                    wakeupIntent.putExtra("wakeUpExpire", _expire);
                    wakeupIntent.putExtra("remoteData", remoteData);
                    // useFG is non-null here because of the default above, and it is compared
                    // ignoring case. prepareLauncher runs before NTPAgentLauncher is started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && useFG.equalsIgnoreCase("Y")) {
                        LauncherHelper.prepareLauncher(context);
                        wakeupIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentLauncher.class.getName()));
                        NTPAgentLauncher.start(context, wakeupIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_WAKEUP");
                    }
                    else {
                        wakeupIntent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                        NTPAgentService.start(context, wakeupIntent, "com.zalrira.pushagent.kbinsure.ACTION_AGENT_WAKEUP");
                    }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Skipped when no device id is stored. Otherwise Android O and above schedule a job, and older
     * versions arm an alarm of 1800000 ms, which is 30 minutes.
     */
    public void onBootCompleted() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_BOOT_COMPLETED()");
                if (!StringUtils.isEmpty(serverConfig.getDeviceId())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NTPAgentScheduler.scheduleJob(context);
                    }
                    else {
                        scheduler.schedule(1800000L);
                    }
                }
    }

    /**
     * Forwards the system CONNECTIVITY_ACTION string as the action. ConnectivityReceiver calls
     * this only when the network type switches.
     */
    public void onConnectivityChange() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_CONNECTIVITY_CHANGE()");
                Intent intent = new Intent();
                intent.putExtra("action", ConnectivityManager.CONNECTIVITY_ACTION);
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
                NTPAgentService.start(context, intent, ConnectivityManager.CONNECTIVITY_ACTION);
    }

    /**
     * Same rescheduling rule as onBootCompleted.
     */
    public void onPackageReplaced() {
        if (context == null)
            return;
        Logger.logVerbose(TAG, "onACTION_MY_PACKAGE_REPLACED()");
                if (!StringUtils.isEmpty(serverConfig.getDeviceId())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NTPAgentScheduler.scheduleJob(context);
                    }
                    else {
                        scheduler.schedule(1800000L);
                    }
                }
    }
}
