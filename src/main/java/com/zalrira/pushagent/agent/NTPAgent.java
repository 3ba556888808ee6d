/*
 * Gives a host app one entry point to the push agent through nested static holders. DEVICE derives
 * and persists device identifiers, PREFERENCES reads and writes persisted values, INTENT defines
 * action, extra and URI names and records acknowledgements, TRACE wraps event logging, and CRYPTO
 * wraps string encryption. The top level adds version values and JSON/Map conversion. DEVICE,
 * PREFERENCES and onReceiveComplete share one key/value store through PreferenceStore.getInstance;
 * getDVCID and getPushServerAddress read PushConfig instead. Generated identifiers are stored
 * under fixed keys, so later calls return the same value, and JSON and crypto failures are logged
 * and turned into empty results instead of being thrown.
 */
package com.zalrira.pushagent.agent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zalrira.pushagent.util.EventLogger;
import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;
import com.zalrira.pushagent.util.crypto.CryptoUtils;
import com.zalrira.pushagent.core.PreferenceStore;
import com.zalrira.pushagent.core.PushConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 第三方調用入口
 *
 */
public class NTPAgent {

    /**
     * Simple class name, used as the log tag by the DEVICE methods.
     */
    private static final String TAG = NTPAgent.class.getSimpleName();

    /**
     * Encoding
     */
    public static final String AGENT_ENCODING = "UTF-8";

    /**
     * AppId
     */
    public static final String AGENT_APP_ID = "0001";

    /**
     * 當前APP的PackageName
     */
    public static final String AGENT_PACKAGE_NAME = "com.zalrira.pushagent.kbinsure";

    /**
     * 取得基於設備的一個唯一值
     */
    public final static class DEVICE {

        /**
         * 取得裝置唯一值
         *
         * @param context Context
         * @return String
         */
        public static String getIMEI(Context context) {
            // Returns the stored PUSH_DEVICE_ID when there is one; otherwise it builds a UUID from
            // the ANDROID_ID hash and the telephony id hash, stores it, and returns it, so later
            // calls get the same value until the preference is cleared.
            PreferenceStore preference = PreferenceStore.getInstance(context);
            String sResult = preference.getString("PUSH_DEVICE_ID", "");
            if (true == StringUtils.isEmpty(sResult)) {
                // Concatenating with "" turns a null ANDROID_ID into the text "null", so sResult
                // is never null from here on and the emptiness test below can still hash it.
                sResult = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                String deviceId = "";
                try {
                    // Telephony ids are only read on API 28 (P) and lower; on newer releases
                    // deviceId stays empty and tag2 falls back to tag1 / 2.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // getImei() is called from API 26 (O) on and getDeviceId() below it; the
                        // += concatenation turns a null return into the text "null".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            deviceId += tm.getImei();
                        } else {
                            deviceId += tm.getDeviceId();
                        }
                    }
                } catch (SecurityException e) {
                    // A SecurityException, for example when the phone-state permission is not
                    // granted, is only logged; deviceId keeps whatever it had, and the UUID is
                    // still built.
                    Logger.logException(e);
                }

                // The current time in milliseconds is only a fallback for the high 64 bits; it is
                // replaced by the ANDROID_ID hash whenever that string is non-empty.
                long tag1 = System.currentTimeMillis();
                // The expression evaluates left to right as (true == isEmpty(sResult)) == false,
                // so the branch runs when sResult is not empty; the same form is used for deviceId
                // below and in setMSIN.
                if (true == StringUtils.isEmpty(sResult) == false) {
                    // hashCode() returns an int that is sign-extended into the long, so a hash of
                    // -5 gives tag1 = -5 rather than a large positive value.
                    tag1 = sResult.hashCode();
                }

                // Without a telephony id the low half is half the high half, with truncating
                // division: tag1 = 1001 gives tag2 = 500.
                long tag2 = tag1 / 2;
                if (true == StringUtils.isEmpty(deviceId) == false) {
                    tag2 = deviceId.hashCode();
                }

                // new UUID(high, low) uses the two longs as raw bits and prints them in the usual
                // 36-character dashed hex form.
                sResult = (new UUID(tag1, tag2)).toString();
                // Persisting the value makes the branch above run only once per stored preference
                // set.
                PreferenceStore.getInstance(context).putString("PUSH_DEVICE_ID", sResult);
            }
            Logger.log(TAG, "getIMEI(context) return " + sResult);
            return sResult;
        }

        /**
         * Writes the id only when no PUSH_DEVICE_ID is stored, so it never replaces a value
         * already produced by getIMEI.
         */
        private static void setIMEI(Context context, String sIMEI) {
            String sOriIMEI = PreferenceStore.getInstance(context)
                    .getString("PUSH_DEVICE_ID", "");
            if (true == StringUtils.isEmpty(sOriIMEI)) {
                Logger.log(TAG, "setIMEI(context, " + sIMEI + ")");
                PreferenceStore.getInstance(context).putString("PUSH_DEVICE_ID", sIMEI);
            }
        }

        /**
         * 取得序列號
         *
         * @param context Context
         * @return String
         */
        public static String getIMSI(Context context) {
            // Returns the stored PUSH_DEVICE_SERIAL or, on the first call, builds one from the
            // current time in milliseconds and stores it.
            String sResult = PreferenceStore.getInstance(context)
                    .getString("PUSH_DEVICE_SERIAL", "");
            if (true == StringUtils.isEmpty(sResult)) {
                Long tsLong = System.currentTimeMillis();
                // The millisecond value is written twice after "S": tsLong = 1234567890123 gives
                // "S12345678901231234567890123".
                sResult = "S" + tsLong + tsLong;
                // Keeps the first 14 characters ("S" plus 13 digits) and appends the first hex
                // digit of tsLong, then upper-cases the result; the example above becomes
                // "S1234567890123" + "1" = "S12345678901231". The substring needs at least 14
                // characters, which two 13-digit millisecond values easily give.
                sResult = (sResult
                        .substring(0, 14) + Long.toString(tsLong, 16).charAt(0)).toUpperCase();
                PreferenceStore.getInstance(context).putString("PUSH_DEVICE_SERIAL",
                        sResult);
            }
            Logger.log(TAG, "getIMSI(...) return " + sResult);
            return sResult;
        }

        /**
         * 取得電話號碼
         *
         * @param context Context
         * @return String
         */
        public static String getMSIN(Context context) {
            // Only reads PUSH_CTN and never generates a value, so it returns "" until setMSIN has
            // stored a number.
            String sResult = PreferenceStore.getInstance(context)
                    .getString("PUSH_CTN", "");
            Logger.log(TAG, "getMSIN(...) return " + sResult);
            return sResult;
        }

        /**
         * 設定序號
         *
         * @param context Context
         * @param sIMSI   String
         */
        public static void setIMSI(Context context, String sIMSI) {
            // Stores the serial only when none exists; once getIMSI has generated one, later calls
            // here change nothing.
            String sOriIMSI = PreferenceStore.getInstance(context)
                    .getString("PUSH_DEVICE_SERIAL", "");
            if (true == StringUtils.isEmpty(sOriIMSI)) {
                PreferenceStore.getInstance(context).putString("PUSH_DEVICE_SERIAL",
                        sIMSI);
            }
        }

        /**
         * 設定電話號碼
         *
         * @param context Context
         * @param sMSIN   String
         */
        public static void setMSIN(Context context, String sMSIN) {
            Logger.log(TAG, "setMSIN(..., " + sMSIN + ")");
            // Unlike setIMSI, a non-empty value always overwrites the stored number, while an
            // empty value is ignored, so a blank cannot erase it.
            if (true == StringUtils.isEmpty(sMSIN) == false) {
                PreferenceStore.getInstance(context).putString("PUSH_CTN", sMSIN);
            }
        }
    }

    /**
     * 專案 preference存取
     */
    public static final class PREFERENCES {
        /**
         * Preference key used by getPushToken and setPushToken.
         */
        public static final String KEY_STR_FCMToken = "FCMToken";
        /**
         * Key name only; getDVCID below reads the value from PushConfig rather than under this
         * key.
         */
        public static final String KEY_STR_DVCID = "DVCID";

        /**
         * 取得先前儲存的 FCM Token
         *
         * @param context Context
         * @return String
         */
        public static String getPushToken(Context context) {
            // Like the other PREFERENCES accessors except the getLOG_ methods, this passes the
            // application context to the store; an unset token comes back as "".
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            return store.getString(KEY_STR_FCMToken, "");
        }

        /**
         * 儲存 FCM Token
         *
         * @param context Context
         * @param sToken  String
         */
        public static void setPushToken(Context context, String sToken) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            store.putString(KEY_STR_FCMToken, sToken);
        }

        /**
         * 取得 DVCID 的字串
         *
         * @param context Context
         * @return String
         */
        public static String getDVCID(Context context) {
            // Delegates to PushConfig instead of reading a preference key.
            return PushConfig.getInstance(context.getApplicationContext()).getDvcid();
        }

        /**
         * 取得 Push Server 位址
         *
         * @param context Context
         * @return String
         */
        public static String getPushServerAddress(Context context) {
            return PushConfig.getInstance(context.getApplicationContext()).getServerAddress();
        }

        /**
         * 取得Mobile狀態數據
         *
         * @param context Context
         * @return 用戶基本資料
         */
        @Deprecated
        public static JSONObject getUserInformation(Context context) {
            JSONObject jsonObject = null;
            // Reads the JSON text stored under the fixed key that setUserInformation writes; the
            // result is null both when nothing is stored and when the text fails to parse.
            String sData = PreferenceStore.getInstance(context.getApplicationContext()).getString("fet_2005", "");
            if (StringUtils.isEmpty(sData) == false) {
                try {
                    jsonObject = new JSONObject(sData);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
            return jsonObject;
        }

        /**
         * 儲存Mobile狀態數據
         *
         * @param context     Context
         * @param mobileState null 時不做任何變更
         */
        @Deprecated
        public static void setUserInformation(Context context, JSONObject mobileState) {
            // A null argument leaves the stored text untouched rather than clearing it.
            if (mobileState != null) {
                String sData = mobileState.toString();
                PreferenceStore.getInstance(context.getApplicationContext()).putString("fet_2005", sData);
            }
        }

        /**
         * 取得Prefe值
         *
         * @param context      Context
         * @param sKey         String
         * @param sDefaultVale String
         * @return String
         */
        public static String getString(Context context, String sKey, String sDefaultVale) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            // When getInstance yields null, the caller's default is returned; getInt, getBoolean
            // and getLong below follow the same rule.
            if (store != null) {
                return store.getString(sKey, sDefaultVale);
            }
            return sDefaultVale;
        }

        /**
         * 設定Prefe值
         *
         * @param context Context
         * @param sKey    String
         * @param sValue  String
         */
        public static void putString(Context context, String sKey, String sValue) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            // Without a store the write is skipped without any signal to the caller; the other put
            // methods behave the same way.
            if (store != null) {
                store.putString(sKey, sValue);
            }
        }

        /**
         * 取得Prefe值
         *
         * @param context      Context
         * @param sKey         String
         * @param iDefaultVale int
         * @return int
         */
        public static int getInt(Context context, String sKey, int iDefaultVale) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            if (store != null) {
                return store.getInt(sKey, iDefaultVale);
            }
            return iDefaultVale;
        }

        /**
         * 設定Prefe值
         *
         * @param context Context
         * @param sKey    String
         * @param iValue  int
         */
        public static void putInt(Context context, String sKey, int iValue) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            if (store != null) {
                store.putInt(sKey, iValue);
            }
        }

        /**
         * 取得Prefe值
         *
         * @param context      Context
         * @param sKey         String
         * @param bDefaultVale boolean
         * @return Boolean
         */
        public static boolean getBoolean(Context context, String sKey, boolean bDefaultVale) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            if (store != null) {
                return store.getBoolean(sKey, bDefaultVale);
            }
            return bDefaultVale;
        }

        /**
         * 設定Prefe值
         *
         * @param context Context
         * @param sKey    String
         * @param bValue  boolean
         */
        public static void putBoolean(Context context, String sKey, boolean bValue) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            if (store != null) {
                store.putBoolean(sKey, bValue);
            }
        }

        /**
         * 取得Prefe值
         *
         * @param context      Context
         * @param sKey         String
         * @param iDefaultVale long
         * @return long
         */
        public static long getLong(Context context, String sKey, long iDefaultVale) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            if (store != null) {
                return store.getLong(sKey, iDefaultVale);
            }
            return iDefaultVale;
        }

        /**
         * 設定Prefe值
         *
         * @param context Context
         * @param sKey    String
         * @param iValue  long
         */
        public static void putLong(Context context, String sKey, long iValue) {
            PreferenceStore store = PreferenceStore.getInstance(context.getApplicationContext());
            if (store != null) {
                store.putLong(sKey, iValue);
            }
        }

        /**
         * 取得最后一次服务请求时间
         *
         * @param context Context
         * @return String
         */
        public static String getLOG_lstSvcReqTime(Context context) {
            // The three getLOG_ methods pass the given context straight through and return the
            // literal "none" for a key that has never been written.
            PreferenceStore store = PreferenceStore.getInstance(context);
            return store.getString("lstSvcReqTime", "none");
        }

        /**
         * 取得最后一次成功服务时间
         *
         * @param context Context
         * @return String
         */
        public static String getLOG_lstSvcSucTime(Context context) {
            PreferenceStore store = PreferenceStore.getInstance(context);
            return store.getString("lstSvcSucTime", "none");
        }

        /**
         * 取得最后一次任务错误代码
         *
         * @param context Context
         * @return String
         */
        public static String getLOG_lstTskErrCode(Context context) {
            PreferenceStore store = PreferenceStore.getInstance(context);
            return store.getString("lstTskErrCode", "none");
        }
    }

    /**
     * Agent Intent Extras
     */
    public final static class INTENT {

        /**
         * Extra names for intents; each string is the key under which a value is put into or read
         * from an intent.
         */
        public static final String EXTRA_STR_serverIp = "serverIp";
        public static final String EXTRA_STR_errorType = "errorType";
        public static final String EXTRA_STR_errorCode = "errorCode";
        public static final String EXTRA_STR_message = "message";
        public static final String EXTRA_INT_replyType = "replyType";
        public static final String EXTRA_STR_replyIp = "replyIp";
        public static final String EXTRA_INT_replyPort = "replyPort";
        public static final String EXTRA_BYTES_legacyip = "legacyip";
        public static final String EXTRA_INT_legacyport = "legacyport";
        public static final String EXTRA_STR_mid = "mid";
        public static final String EXTRA_STR_remoteData = "remoteData";
        public static final String EXTRA_STR_timestamp = "timestamp";
        public static final String EXTRA_STR_channelId = "channelId";
        public static final String EXTRA_STR_pushId = "pushId";
        public static final String EXTRA_INT_ackType = "ackType";
        public static final String EXTRA_INT_pushType = "pushType";
        public static final String EXTRA_INT_changetype = "changetype";
        public static final String EXTRA_STR_packageName = "package_name";
        public static final String EXTRA_STR_appId = "appId";
        /**
         * This has the same string "appId" as EXTRA_STR_appId, so both names address one extra
         * slot.
         */
        public static final String EXTRA_STR_appName = "appId";
        /**
         * EXTRA_STR_hName and EXTRA_STR_uriHost are both "uriHost" and therefore address the same
         * extra.
         */
        public static final String EXTRA_STR_hName = "uriHost";
        public static final String EXTRA_STR_uriHost = "uriHost";
        public static final String EXTRA_STR_data = "data";
        public static final String EXTRA_STR_did = "did";
        public static final String EXTRA_STR_action = "action";
        public static final String EXTRA_STR_pushid = "pushid";
        public static final String EXTRA_STR_subtime = "subtime";
        public static final String EXTRA_BYTES_msg = "msg";
        public static final String EXTRA_BYTES_msgAck = "msgAck";
        /**
         * Same key "data" as EXTRA_STR_data, so a string and a byte array cannot both be carried
         * under these two names in one intent.
         */
        public static final String EXTRA_BYTES_data = "data";

        /**
         * Each action repeats the AGENT_PACKAGE_NAME text literally instead of building on that
         * constant, so changing one does not change the others.
         */
        public final static String ACTION_SVC_ERROR = "com.zalrira.pushagent.kbinsure.ACTION_SVC_ERROR";
        public final static String ACTION_SVC_ERROR_RESULT = "com.zalrira.pushagent.kbinsure.ACTION_SVC_ERROR_RESULT";
        public final static String ACTION_SVC_ERROR_PARAM = "com.zalrira.pushagent.kbinsure.ACTION_SVC_ERROR_PARAM";
        public final static String ACTION_SVC_DVCID = "com.zalrira.pushagent.kbinsure.ACTION_SVC_DVCID";
        public final static String ACTION_SVC_MID = "com.zalrira.pushagent.kbinsure.ACTION_SVC_MID";
        public final static String ACTION_SVC_MSG_INFO = "com.zalrira.pushagent.kbinsure.ACTION_SVC_MSG_INFO";
        public final static String ACTION_SVC_MSG_INFO_CANCEL = "com.zalrira.pushagent.kbinsure.ACTION_SVC_MSG_INFO_CANCEL";
        public final static String ACTION_SVC_RECEIVE_MSG = "com.zalrira.pushagent.kbinsure.ACTION_SVC_RECEIVE_MSG";
        public final static String ACTION_SVC_READ_MSG = "com.zalrira.pushagent.kbinsure.ACTION_SVC_READ_MSG";
        public final static String ACTION_SVC_NOTIFICATION = "com.zalrira.pushagent.kbinsure.ACTION_SVC_NOTIFICATION";

        public final static String ACTION_SVC_READY = "com.zalrira.pushagent.kbinsure.ACTION_SVC_READY";


        public final static String ACTION_AGENT_ALARM = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_ALARM";
        public final static String ACTION_AGENT_DESTROY = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_DESTROY";
        public final static String ACTION_AGENT_READY = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_READY";

        public final static String ACTION_AGENT_INI_DATA = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_INI_DATA";


        public final static String ACTION_AGENT_RESUME = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RESUME";
        public final static String ACTION_AGENT_PAUSE = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_PAUSE";
        public final static String ACTION_AGENT_WAKEUP = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_WAKEUP";


        public final static String ACTION_AGENT_START = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_START";
        public final static String ACTION_AGENT_REGISTRATION = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_REGISTRATION";
        public final static String ACTION_AGENT_REQ_DVCID = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_REQ_DVCID";
        public final static String ACTION_AGENT_RECEIVE_MSG = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_RECEIVE_MSG";
        public final static String ACTION_AGENT_READ_MSG = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_READ_MSG";
        public final static String ACTION_AGENT_UNKNOWN = "com.zalrira.pushagent.kbinsure.ACTION_AGENT_UNKNOWN";

        public static final String EXTRA_BOOL_serverInit = "serverInit";
        public static final String EXTRA_BOOL_serverChange = "serverChange";
        /**
         * Same key "remoteData" as EXTRA_STR_remoteData.
         */
        public static final String EXTRA_STR_msgData = "remoteData";
        public static final String EXTRA_INT_replytype = "replytype";
        public static final String EXTRA_LONG_msgid = "msgid";
        public static final String EXTRA_LONG_messageId = "messageId";

        public final static String URI_SCHEME = "zalrira_kbinsure";
        public final static String URI_HOST = "zalrira_uri_kbinsure";
        public final static String URI_SCHEME_HOST = URI_SCHEME + "://" + URI_HOST;
        /**
         * URI Params Keys
         */
        public final static String URI_PARAM_dvcid = "dvcid";
        /**
         * Query parameter names; URI_PARAM_pushid and URI_PARAM_pushId differ only in letter case,
         * so a case-sensitive lookup treats them as two parameters.
         */
        public final static String URI_PARAM_fcmid = "fcmid";
        public final static String URI_PARAM_errortype = "errortype";
        public final static String URI_PARAM_errorcode = "errorcode";
        public final static String URI_PARAM_pushid = "pushid";
        public final static String URI_PARAM_appname = "appname";
        public final static String URI_PARAM_pushtype = "pushtype";
        public final static String URI_PARAM_hname = "hname";
        public final static String URI_PARAM_pushId = "pushId";
        public final static String URI_PARAM_nrTp = "nrTp";
        public final static String URI_PARAM_readtime = "readtime";
        public final static String URI_PARAM_pname = "pname";
        public final static String URI_PARAM_legacyip = "legacyip";
        public final static String URI_PARAM_legacyport = "legacyport";
        public final static String URI_PARAM_acktype = "acktype";
        public final static String URI_PARAM_publicMsg = "publicMsg";
        public final static String URI_PARAM_deviceid = "deviceid";
        public final static String URI_PARAM_lstSvcReqTime = "lstSvcReqTime";
        public final static String URI_PARAM_lstSvcSucTime = "lstSvcSucTime";
        public final static String URI_PARAM_lstTskErrCode = "lstTskErrCode";

        /**
         * Name of a SELF DEFINED Permission.
         * {@link android.content.Context}.sendBroadcast()
         */
        public final static String INTENT_PERMISSION = ".permission.KBINSURE";

        /**
         * Push Types
         */
        public final static int PUSH_TYPE_IDLE = 0;
        /**
         * Push type values 0 to 2, with PUSH_TYPE_IDLE as 0.
         */
        public final static int PUSH_TYPE_PUBLIC = 1;
        public final static int PUSH_TYPE_PRIVATE = 2;

        /**
         * Change type values 0 to 2.
         */
        public final static int CHANGE_TYPE_NORMAL = 0;
        public final static int CHANGE_TYPE_COM = 1;
        public final static int CHANGE_TYPE_DEV = 2;

        /**
         * Message Acknowledge Types
         */
        public final static int ACK_TYPE_IDLE = 0;
        /**
         * Acknowledgement type values 0 to 2, with ACK_TYPE_IDLE as 0.
         */
        public final static int ACK_TYPE_RECEIVE = 1;
        public final static int ACK_TYPE_READ = 2;

        /**
         * Boolean extra names for wake-up handling.
         */
        public static final String EXTRA_BOOL_wakeUp = "wakeUp";
        public static final String EXTRA_BOOL_wakeUpExpire = "wakeUpExpire";

        /**
         * Received & Conform
         * @param context Context
         * @param acceptAction ACTION Constants
         */
        public static final void onReceiveComplete(Context context, String acceptAction) {
            // Compares the action, ignoring case, with four service actions and picks a flag key
            // for the match; any other action leaves store null, so nothing is written. A null
            // acceptAction throws NullPointerException at the first comparison.
            PreferenceStore store = null;
            String param = "";
            if (acceptAction.equalsIgnoreCase(INTENT.ACTION_SVC_DVCID)) {
                store = PreferenceStore.getInstance(context);
                param = "_ack_svc_dvcid";
            } else if (acceptAction.equalsIgnoreCase(INTENT.ACTION_SVC_MSG_INFO)) {
                store = PreferenceStore.getInstance(context);
                param = "_ack_svc_msg_info";
            } else if (acceptAction.equalsIgnoreCase(INTENT.ACTION_SVC_READ_MSG)) {
                store = PreferenceStore.getInstance(context);
                param = "_ack_svc_read_msg";
            } else if (acceptAction.equalsIgnoreCase(INTENT.ACTION_SVC_READY)) {
                store = PreferenceStore.getInstance(context);
                param = "_ack_svc_ready";
            }
            if (store != null) {
                // Flags are only ever set to true here; nothing in this class sets them back to
                // false.
                store.putBoolean(param, true);
            }
        }

    }

    /**
     * TRACE, 可寫入/讀取事件
     */
    @Deprecated
    public final static class TRACE {

        /**
         * Get Trace Setting
         *
         * @param context Context
         * @return boolean
         */
        public static boolean getEnable(Context context) {
            // The TRACE methods pass straight through to EventLogger with no checks of their own.
            return EventLogger.isEnabled(context);
        }

        /**
         * Set Trace Setting
         *
         * @param context   Context
         * @param isEnabled boolean
         */
        public static void setEnable(Context context, boolean isEnabled) {
            EventLogger.setEnabled(context, isEnabled);
        }

        /**
         * 寫入事件紀錄.
         *
         * @param context Context
         */
        public static void write(Context context, String sMessage) {
            EventLogger.write(context, sMessage);
        }

    }

    /**
     * CRYPTO, 加解密用
     */
    @Deprecated
    public final static class CRYPTO {
        /**
         * 數據加密
         *
         * @param sData String 需要被加密的字符串
         * @return 已完成加密的字符串, 失敗時為空字串
         */
        public static String encrypt(String sData) {
            // Starting from "" means a CryptoUtils exception reaches the caller as an empty
            // string, so an empty result cannot be told apart from encrypting to "".
            String sResult = "";
            try {
                sResult = CryptoUtils.encrypt(sData);
            } catch (Exception e) {
                Logger.logException(e);
            }
            return sResult;
        }

        /**
         * 數據解密
         *
         * @param sParams 需要被解密的字符串
         * @return 已完成解密的字符串, 失敗時為空字串
         */
        public static String decrypt(String sParams) {
            // Decryption failures likewise come back as "" after being logged.
            String sResult = "";
            try {
                sResult = CryptoUtils.decrypt(sParams);
            } catch (Exception e) {
                Logger.logException(e);
            }
            return sResult;
        }
    }

    /**
     * Agent Version
     *
     * @return int
     */
    public final static int getVersionCode() {
        // The version code and version name are separate literals, so updating one does not update
        // the other.
        return 2100;
    }

    public final static String getVersionName() {
        return "2.100.R00.PRD";
    }

    /**
     * JSON Dump All Params into Map
     *
     * @param data JSON String
     * @return Map
     */
    public static Map<String, String> convertJson2Map(String data) {
        // Each value goes through optString, so numbers, booleans and nested objects or arrays are
        // stored in their text form. Text that fails to parse is logged and gives an empty map,
        // because the constructor throws before any entry is added.
        Map<String, String> _result = new HashMap<String, String>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key, "");
                _result.put(key, value);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return _result;
    }

    /**
     * Dump all Param into JSON Objects
     *
     * @param map Map
     * @return String
     */
    public static String convertMap2Json(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null map throws at entrySet and a null key makes put throw; either one is logged,
            // and the output then holds only the entries added before the failure, or "{}" if none
            // were.
            Set<Map.Entry<String, String>> sets = map.entrySet();
            for (Map.Entry<String, String> entry : sets) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return jsonObject.toString();
    }

}
