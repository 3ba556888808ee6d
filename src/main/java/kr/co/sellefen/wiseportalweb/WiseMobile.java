/*
 * A singleton that turns two kinds of device registration, Digital ARS and Smart ARS, on or off
 * for this device. A public call checks the phone number, the network and the token on a new
 * background thread. It then compares the request with values stored by PreferenceHelper to decide
 * whether the server must be told. If so, it posts parameters over HTTPS, stores the outcome and
 * reports a result code to an InitResultListener. The Digital ARS path uses CommunicatorController
 * and this class's own preference helpers, while the Smart ARS path hands the same steps to
 * LegacyConvert. The connection type kept in SharedPreferences picks which server's connection
 * info every request and lookup uses.
 */
package kr.co.sellefen.wiseportalweb;

import app.device.util.DeviceUtils;
import lib.sdk.internal.core.net.http.HttpRequest;
import lib.sdk.internal.core.net.http.HttpResponse;
import lib.sdk.internal.core.log.AppLogger;
import lib.sdk.internal.core.pref.PreferenceHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.co.sellefen.android.BuildConfig;
import kr.co.sellefen.wiseportalweb.common.ConnectionInfoVo;
import kr.co.sellefen.wiseportalweb.common.MLPolicyManager;
import kr.co.sellefen.wiseportalweb.common.SiteConfig;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;
import kr.co.sellefen.wiseportalweb.cws.CommunicatorController;

/**
 * Digital ARS 및 Smart ARS 연동 기능을 제공하는 클래스
 */
public class WiseMobile {
    /**
     * Values stored under CONNECTION_TYPE; getConnectionType falls back to 1, the CONNECTION_PROD
     * value, when nothing is stored.
     */
    public static int CONNECTION_PROD = 1;
    public static int CONNECTION_STAGE = 2;
    public static int CONNECTION_DEV = 0;

    /**
     * The init methods pass UPDATE and the set methods pass INSERT. On the Digital ARS path only
     * UPDATE adds a server mismatch check before sending; on the Smart ARS path the type is only
     * logged.
     */
    private static final int SET_TYPE_UPDATE = 2;
    private static final int SET_TYPE_INSERT = 1;
    /**
     * Overwritten on every getConnectionType and setConnectionType call, so the stored preference,
     * not this field, decides the connection type.
     */
    private int connectionType = -1;

    //SARS
    public static final int SARS_UNKNOWN = -1; // UNKNOWN FAIL
    /**
     * Codes passed to InitResultListener.onResult. The Smart ARS path subtracts 1000 from its
     * failure codes, so a connection failure there arrives as 3005 and a server failure as 3002,
     * letting a listener tell the two paths apart.
     */
    public static final int SARS_SUCCESS = 0; // SUCCESS
    public static final int SARS_NETWORK_DISCONNECTED = 4001; //NETWORK FAIL
    public static final int SARS_SERVER_FAIL = 4002; //서버 INSERT FAIL
    public static final int SARS_REGISTRATIONID_EMPTY = 4003; //전달인자 중 REGISTRATIONID가 없는 경우
    public static final int SARS_PHONE_NUMBER_EMPTY = 4004; //전달인자 중 PHONENUMBER가 없는 경우
    public static final int SARS_CONNECTION_FAIL = 4005; //서버 연결 실패
    public static final int SARS_LEGACY_FAIL = 4006;
    public static final int SARS_MISMATCH_FAIL = 4007; //서버와 Preference 정보가 불일치할 때

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static WiseMobile mInstance;
    /**
     * An explicit override set by setInsertPackageName; while it is empty, getInsertPackageName
     * asks WMCommonUtil instead.
     */
    private String insertPackageName = "";

    /**
     * The constructor only logs build details; any exception from formatting the build time is
     * caught and logged, so a logging failure does not stop the instance from being created.
     */
    private WiseMobile() {
        try {
            Log.i("WMP", "BUILD_TYPE: release");
            Log.i("WMP", "BUILD_DATE: " + new SimpleDateFormat("yyyyMMdd_HHmmss").format(BuildConfig.BUILD_TIME));
            Log.i("WMP", "LIB_PACKAGE: kr.co.sellefen.android");
            Log.i("WMP", "LIB_VERSION: 4.0.3");
            Log.i("WMP", "LIB_VERSION_CODE: 53");
        } catch (Exception e) {
            Log.e("WMP", "init error", e);
        }
    }

    /**
     * Returns the stored on-flag: if the service was recorded as on, the server registration must
     * be turned off; otherwise the disable path skips the network call.
     */
    private boolean isNeedOffToServer(Context context) {
        boolean isOn = PreferenceHelper.getInstance().getBoolean(context, "DIGITAL_ARS_IS_ON");
        AppLogger.log("isNeedOff:" + isOn);
        return isOn;
    }

    /**
     * Decides whether the registration must be (re)sent. The result is true when the service is
     * not stored as on, or when any of five stored values differs: the encoded phone number, the
     * token, the library version, the app version or the OS SDK level. The checks run in that
     * order and stop at the first difference. Example: on, same number and token, same versions,
     * but SDK_INT is 33 while "32" is stored, so the result is true.
     */
    private boolean isNeedOnToServer(Context context, String phoneNumber, String registrationId) {
        if (PreferenceHelper.getInstance().getBoolean(context, "DIGITAL_ARS_IS_ON")) {
            String savedPhoneNumber = PreferenceHelper.getInstance().getString(context, "ars_phonenumber");
            AppLogger.log("savedNumber l:" + savedPhoneNumber.length());
            // Encoded with the same helper setPreferenceOn uses to store the number, so the
            // comparison is between two encoded strings.
            String newPhoneNumber = WMCommonUtil.encodeBase64(phoneNumber);
            AppLogger.log("savedNumber:" + savedPhoneNumber);
            AppLogger.log("encodedNumber:" + newPhoneNumber);
            if (!newPhoneNumber.equals(savedPhoneNumber)) {
                AppLogger.log("phone number changed");
                AppLogger.log("isNeedOn:" + true);
                return true;
            } else {
                if (!registrationId.equals(PreferenceHelper.getInstance().getString(context, "REGISTRATION_ID"))) {
                    AppLogger.log("fcm token is changed");
                    AppLogger.log("isNeedOn:" + true);
                    return true;
                } else {
                    String libVersion = PreferenceHelper.getInstance().getString(context, "LIB_VERSION");
                    if (!WMCommonUtil.getLibraryVersion().equals(libVersion)) {
                        AppLogger.log("lib version is changed");
                        AppLogger.log("isNeedOn:" + true);
                        return true;
                    } else {
                        String appVersion = PreferenceHelper.getInstance().getString(context, "APP_VERSION");
                        if (!DeviceUtils.getAppVersionName(context).equals(appVersion)) {
                            AppLogger.log("app version is changed");
                            AppLogger.log("isNeedOn:" + true);
                            return true;
                        } else {
                            String osVersion = PreferenceHelper.getInstance().getString(context, "OS_VERSION");
                            // The SDK level is compared as a decimal string because that is the
                            // form setPreferenceOn stores.
                            if (!String.valueOf(android.os.Build.VERSION.SDK_INT).equals(osVersion)) {
                                AppLogger.log("os version is changed");
                                AppLogger.log("isNeedOn:" + true);
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            AppLogger.log("It is not inserted");
            AppLogger.log("isNeedOn:" + true);
            return true;
        }
        AppLogger.log("isNeedOn:" + false);
        return false;
    }

    /**
     * Parameter building for the unregister request is left entirely to CommunicatorController.
     */
    private Map<String, String> makeParamsOff(Context context, String phoneNumber) {
        return CommunicatorController.getInstance().makeParamsOff(context, phoneNumber);
    }

    /**
     * Parameter building for the register request is left entirely to CommunicatorController.
     */
    private Map<String, String> makeParamsOn(Context context, String phoneNumber, String registrationId) {
        return CommunicatorController.getInstance().makeParamsOn(context, phoneNumber, registrationId);
    }

    /**
     * Results are produced on a background executor. When the context is an Activity the callback
     * is posted to its UI thread; otherwise the listener runs directly on the worker thread and
     * must cope with that.
     */
    private void sendResultToListener(final Context context, final InitResultListener listener, final int resultCode) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(resultCode);
                }
            });
        } else {
            listener.onResult(resultCode);
        }
    }

    /**
     * Same thread handling as sendResultToListener, but for a boolean mismatch result.
     */
    private void sendMatchResultToListener(final Context context, final MatchResultListener listener, final boolean isMismatchWithServer) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onResultMismatchWithServer(isMismatchWithServer);
                }
            });
        } else {
            listener.onResultMismatchWithServer(isMismatchWithServer);
        }
    }

    private HttpResponse sendServer(Context context, Map<String, String> paramMap) {
        try {
            ConnectionInfoVo infoVo = WMCommonUtil.getDigitalArsConnectionInfo(context, getConnectionType(context));
            AppLogger.log(infoVo.toString());
            String subPath = SiteConfig.getInstance().getUriSubPath(context);
            StringBuilder builder = new StringBuilder();
            builder.append("https://");
            builder.append(infoVo.getIp());
            builder.append(":");
            builder.append(infoVo.getSslPort());
            builder.append(subPath);
            String url = builder.toString();
            AppLogger.log("url:%s", url);
            AppLogger.log("params:%s", paramMap);
            HttpRequest httpRequest = new HttpRequest(url, "POST", paramMap);
            httpRequest.addHeader("User-Agent", "SMART IVR Client");
            return httpRequest.execute();
        } catch (Exception e) {
            AppLogger.log(e);
            return null;
        }
    }

    /**
     * Clears the on-flag and every value isNeedOnToServer compares, so the next enable always
     * resends. IS_MISMATCH_WITH_SERVER is left as it is; isMismatchWithServer sets it to true
     * after calling this.
     */
    private void setPreferenceOff(Context context) {
        PreferenceHelper.getInstance().put(context, "DIGITAL_ARS_IS_ON", false);
        PreferenceHelper.getInstance().put(context, "REGISTRATION_ID", "");
        PreferenceHelper.getInstance().put(context, "ars_phonenumber", "");
        PreferenceHelper.getInstance().put(context, "LIB_VERSION", "");
        PreferenceHelper.getInstance().put(context, "APP_VERSION", "");
        PreferenceHelper.getInstance().put(context, "OS_VERSION", "");
    }

    /**
     * Records exactly what was just registered, so later enables with unchanged inputs skip the
     * server. The phone number is stored Base64-encoded, and the mismatch flag is reset.
     */
    private void setPreferenceOn(Context context, String registrationId, String phoneNumber) {
        PreferenceHelper.getInstance().put(context, "DIGITAL_ARS_IS_ON", true);
        PreferenceHelper.getInstance().put(context, "REGISTRATION_ID", registrationId);
        PreferenceHelper.getInstance().put(context, "ars_phonenumber", WMCommonUtil.encodeBase64(phoneNumber));
        PreferenceHelper.getInstance().put(context, "LIB_VERSION", WMCommonUtil.getLibraryVersion());
        PreferenceHelper.getInstance().put(context, "APP_VERSION", DeviceUtils.getAppVersionName(context));
        PreferenceHelper.getInstance().put(context, "OS_VERSION", String.valueOf(android.os.Build.VERSION.SDK_INT));
        PreferenceHelper.getInstance().put(context, "IS_MISMATCH_WITH_SERVER", false);
    }

    /**
     * WiseMobile 인스턴스를 반환한다.
     */
    public static WiseMobile getInstance() {
        // Unsynchronized lazy creation; every later call returns the same object.
        if (mInstance == null) {
            mInstance = new WiseMobile();
        }

        AppLogger.log("I'm " + mInstance.hashCode());
        return mInstance;
    }

    /**
     * 설치 단말의 연동 서비스를 재활성화 합니다.
     *
     * @param listener 초기화 완료 시 notify할 listener
     */
    public void initDigitalArsEnable(Context context, boolean enable, String fcmToken, InitResultListener listener) {
        // The phone number comes from the device and is normalized, then the UPDATE type is used.
        initDigitalArsEnable(context, enable, DeviceUtils.normalizePhoneNumber(DeviceUtils.getPhoneNumber(context)), fcmToken, listener);
    }

    /**
     * 설치 단말의 연동 서비스를 재활성화 합니다.
     *
     * @param listener 초기화 완료 시 notify할 listener
     */
    public void initDigitalArsEnable(Context context, boolean enable, String phoneNumber, String fcmToken, InitResultListener listener) {
        // UPDATE makes the Digital ARS path check for a server mismatch before sending.
        setDigitalArsEnable(context, enable, phoneNumber, fcmToken, listener, SET_TYPE_UPDATE);
    }

    /**
     * 설치 단말의 연동 서비스 상태를 설정합니다.
     *
     * @param listener 초기화 완료 시 notify할 listener
     */
    public void setDigitalArsEnable(Context context, boolean enable, String fcmToken, InitResultListener listener) {
        // The phone number comes from the device and is normalized, then the INSERT type is used.
        setDigitalArsEnable(context, enable, DeviceUtils.normalizePhoneNumber(DeviceUtils.getPhoneNumber(context)), fcmToken, listener);
    }

    /**
     * 설치 단말의 연동 서비스 상태를 설정합니다.
     *
     * @param listener 초기화 완료 시 notify할 listener
     */
    public void setDigitalArsEnable(Context context, boolean enable, String phoneNumber, String fcmToken, InitResultListener listener) {
        // INSERT skips the server mismatch check.
        setDigitalArsEnable(context, enable, phoneNumber, fcmToken, listener, SET_TYPE_INSERT);
    }

    /**
     * Runs only on the worker thread, before any check. On Android 11 (R) or later, with an
     * Activity context, it requests READ_PHONE_NUMBERS when READ_PHONE_STATE is granted but
     * READ_PHONE_NUMBERS is not. It then polls up to 5 times, 500 ms apart, so it waits at most
     * about 2.5 seconds before continuing whether or not the permission was granted. Any
     * exception, including interruption, is printed and swallowed.
     */
    private void doBeforeSetIfNeeded(Context context) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
                            && !DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS)) {
                        AppLogger.log("request permission READ_PHONE_NUMBERS");
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 10001);
                        // 권한이 허용될 때까지 최대 5회 대기
                        for (int i = 0; i < 5; i++) {
                            if (!DeviceUtils.hasPermission(activity, Manifest.permission.READ_PHONE_NUMBERS)) {
                                AppLogger.log("wait try " + i);
                                Thread.sleep(500L);
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The core Digital ARS routine. A null listener ends the call with nothing done and no
     * callback. The work is submitted to a new single-thread executor, and shutdown lets that one
     * task finish before the thread ends. Enabling checks, in order, the phone number (4004), the
     * network (4001) and the token (4003), and reports the first failure. Each branch reports
     * exactly one result code.
     */
    private void setDigitalArsEnable(final Context context, final boolean enable, final String phoneNumber, final String registrationId, final InitResultListener listener, final int setType) {
        if (listener == null) {
            AppLogger.log("listener is null");
            return;
        }
        AppLogger.log("setType:" + setType);

        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() {
                doBeforeSetIfNeeded(context);

                if (enable) {
                    //phoneNumber 체크
                    if (TextUtils.isEmpty(phoneNumber)) {
                        AppLogger.log("phoneNumber is empty");
                        sendResultToListener(context, listener, SARS_PHONE_NUMBER_EMPTY);
                        return null;
                    }


                    //네트워크 체크
                    boolean networkConnected = DeviceUtils.isWifiNetwork(context) | DeviceUtils.isCellularNetwork(context);
                    if (!networkConnected) {
                        AppLogger.log("network connection error");
                        sendResultToListener(context, listener, SARS_NETWORK_DISCONNECTED);
                        return null;
                    }

                    //registrationId체크
                    if (TextUtils.isEmpty(registrationId)) {
                        AppLogger.log("fcmToken is empty");
                        sendResultToListener(context, listener, SARS_REGISTRATIONID_EMPTY);
                        return null;
                    }

                    // Only a changed or missing registration reaches the server; otherwise success
                    // is reported with no request.
                    if (isNeedOnToServer(context, phoneNumber, registrationId)) {
                        // Only update-type calls ask the server; on a mismatch
                        // isMismatchWithServer has already cleared local state and set the
                        // mismatch flag, and 4007 is reported without sending.
                        if (setType == SET_TYPE_UPDATE) {
                            if (isMismatchWithServer(context)) {
                                sendResultToListener(context, listener, SARS_MISMATCH_FAIL);
                                return null;
                            }
                        }
                        Map<String, String> paramMap = makeParamsOn(context, phoneNumber, registrationId);
                        HttpResponse response = sendServer(context, paramMap);
                        // A null response means sendServer threw, for example while building the
                        // URL, and it is reported as 4005.
                        if (response == null) {
                            sendResultToListener(context, listener, SARS_CONNECTION_FAIL);
                            return null;
                        } else {
                            AppLogger.log("responseCode:" + response.responseCode);
                            // Success is decided by CommunicatorController from the response, not
                            // by the response code alone.
                            boolean isSuccess = CommunicatorController.getInstance().isSuccessInsert(context, response);
                            if (isSuccess) {
                                AppLogger.log("body:" + response.getBody());
                                // The number is normalized here before setPreferenceOn encodes and
                                // stores it.
                                setPreferenceOn(context, registrationId, DeviceUtils.normalizePhoneNumber(phoneNumber));
                                // The listener is notified before postDigitalArsEnable runs, so
                                // the caller sees success before that follow-up work.
                                sendResultToListener(context, listener, SARS_SUCCESS);
                            } else {
                                sendResultToListener(context, listener, SARS_SERVER_FAIL);
                                return null;
                            }
                            // Reached only after a successful insert, because the failure branch
                            // has already returned.
                            CommunicatorController.getInstance().postDigitalArsEnable(context);
                            return null;
                        }
                    } else {
                        AppLogger.log("Insert is not needed");
                        sendResultToListener(context, listener, SARS_SUCCESS);
                        // Even when nothing is sent, a pending NEED_POLICY_UPDATE flag triggers
                        // the policy update check.
                        if (PreferenceHelper.getInstance().getBoolean(context, "NEED_POLICY_UPDATE")) {
                            MLPolicyManager.getInstance().mlPolicyUpdateIfNeed(context);
                        }
                        return null;
                    }
                } else {
                    // Disabling reports success in both branches. The server's response is not
                    // checked, and local preferences are cleared even if the request failed.
                    if (isNeedOffToServer(context)) {
                        Map<String, String> paramMap = makeParamsOff(context, phoneNumber);
                        // The return value is ignored, so a null from a failed request does not
                        // change the outcome.
                        sendServer(context, paramMap);
                        setPreferenceOff(context);
                        sendResultToListener(context, listener, SARS_SUCCESS);
                        CommunicatorController.getInstance().postDigitalArsDisable(context);
                    } else {
                        // Here the listener is notified before setPreferenceOff runs, the reverse
                        // of the branch above.
                        sendResultToListener(context, listener, SARS_SUCCESS);
                        setPreferenceOff(context);
                    }
                }
                return null;
            }
        };
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.submit(callable);
        es.shutdown();
    }

    /**
     * Mirrors setDigitalArsEnable but sends every check, request and preference update through
     * LegacyConvert. LegacyConvert is initialized with the current connection type on the caller's
     * thread, before the task is queued. There is no mismatch check, no post-enable or
     * post-disable hook and no policy update, and failure codes are offset by -1000.
     */
    private void setSmartArsEnable(final Context context, final boolean enable, final String phoneNumber, final String registrationId, final InitResultListener listener, final int setType) {
        if (listener == null) {
            AppLogger.log("listener is null");
            return;
        }
        AppLogger.log("setType:" + setType);

        // Must run before the task uses LegacyConvert, so its connection info matches the current
        // connection type.
        LegacyConvert.getInstance().init(context, getConnectionType(context));

        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() {
                doBeforeSetIfNeeded(context);

                if (enable) {
                    //phoneNumber 체크
                    if (TextUtils.isEmpty(phoneNumber)) {
                        AppLogger.log("phoneNumber is empty");
                        sendResultToListener(context, listener, SARS_PHONE_NUMBER_EMPTY);
                        return null;
                    }

                    //네트워크 체크
                    boolean networkConnected = DeviceUtils.isWifiNetwork(context) | DeviceUtils.isCellularNetwork(context);
                    if (!networkConnected) {
                        AppLogger.log("network connection error");
                        sendResultToListener(context, listener, SARS_NETWORK_DISCONNECTED);
                        return null;
                    }

                    //registrationId체크
                    if (TextUtils.isEmpty(registrationId)) {
                        AppLogger.log("fcmToken is empty");
                        sendResultToListener(context, listener, SARS_REGISTRATIONID_EMPTY);
                        return null;
                    }

                    if (LegacyConvert.getInstance().isNeedOnToServer(context, phoneNumber, registrationId)) {
                        Map<String, String> paramMap = LegacyConvert.getInstance().makeParamsOn(context, phoneNumber, registrationId);
                        HttpResponse response = LegacyConvert.getInstance().sendServer(context, paramMap);
                        if (response == null) {
                            // 4005 - 1000 gives 3005, the Smart ARS connection failure code.
                            sendResultToListener(context, listener, SARS_CONNECTION_FAIL - 1000);
                            return null;
                        } else {
                            AppLogger.log("responseCode:" + response.responseCode);
                            boolean isSuccess = LegacyConvert.getInstance().isSuccessInsert(context, response);
                            if (isSuccess) {
                                AppLogger.log("body:" + response.getBody());
                                // Unlike the Digital ARS path, the phone number is passed on as
                                // given, without normalizing.
                                LegacyConvert.getInstance().setPreferenceOn(context, registrationId, phoneNumber);
                                sendResultToListener(context, listener, SARS_SUCCESS);
                            } else {
                                // 4002 - 1000 gives 3002, the Smart ARS server failure code.
                                sendResultToListener(context, listener, SARS_SERVER_FAIL - 1000);
                                return null;
                            }

                            return null;
                        }
                    } else {
                        AppLogger.log("Insert is not needed");
                        sendResultToListener(context, listener, SARS_SUCCESS);
                        return null;
                    }
                } else {
                    // As on the Digital ARS path, disabling always reports success and clears
                    // LegacyConvert's preferences, whatever the server returns.
                    if (LegacyConvert.getInstance().isNeedOffToServer(context)) {
                        Map<String, String> paramMap = LegacyConvert.getInstance().makeParamsOff(context, phoneNumber);
                        LegacyConvert.getInstance().sendServer(context, paramMap);
                        LegacyConvert.getInstance().setPreferenceOff(context);
                        sendResultToListener(context, listener, SARS_SUCCESS);
                    } else {
                        LegacyConvert.getInstance().setPreferenceOff(context);
                        sendResultToListener(context, listener, SARS_SUCCESS);
                    }
                }
                return null;
            }
        };
        ExecutorService es = Executors.newSingleThreadExecutor();
        es.submit(callable);
        es.shutdown();
    }

    /**
     * Resends the Digital ARS registration from stored values when the service is recorded as on.
     * It goes through initDigitalArsEnable, so isNeedOnToServer still decides whether anything is
     * sent, for example after an app or OS update. The result is only logged.
     */
    public void enableUpdate(Context context) {
        try {
            boolean isOn = PreferenceHelper.getInstance().getBoolean(context, "DIGITAL_ARS_IS_ON");
            if (isOn) {
                String token = PreferenceHelper.getInstance().getString(context, "REGISTRATION_ID");
                String phoneNumber = WMCommonUtil.getSavedPhoneNumber(context);
                // Both the stored token and the saved phone number must be non-empty; otherwise
                // nothing is sent.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(phoneNumber)) {
                    initDigitalArsEnable(context, true, phoneNumber, token, new InitResultListener() {
                        @Override
                        public void onResult(int resultCode) {
                            AppLogger.log("resultCode:" + resultCode);
                        }
                    });
                } else {
                    AppLogger.log("fcmtoken:" + token);
                    AppLogger.log("fcmtoken is empty");
                }
            } else {
                AppLogger.log("isOn:" + isOn);
                AppLogger.log("enableUpdate is not needed");
            }
        } catch (Exception e) {
            AppLogger.log(3, e, null);
        }
    }

    /**
     * 사이트 설정 정보를 출력합니다.
     */
    public void printSiteConfig(Context context) {
        // Printing is left entirely to SiteConfig.
        SiteConfig.getInstance().printSiteConfig(context);
    }

    /**
     * FCM 메시지를 수신한 경우 호출하여 메시지를 처리합니다.
     */
    public void sendFCMMessage(Context context, Map map) {
        // Routes an incoming message by its "mode" entry. "lightWEB", in any letter case, goes to
        // LegacyConvert; any other value, including a missing one, goes to CommunicatorController.
        // Any Throwable is logged, not rethrown to the messaging callback.
        try {
            if ("lightWEB".equalsIgnoreCase(WMCommonUtil.getStringFromObj(map.get("mode")))) {
                LegacyConvert.getInstance().sendFCMMessage(context, map);
            } else {
                CommunicatorController.getInstance().sendFCMMessage(context, map);
            }
        } catch (Throwable e) {
            AppLogger.log(e);
        }
    }

    /**
     * digital ars를 설정 상황을 반환합니다.
     */
    public boolean getDigitalArsEnable(Context context) {
        // Reads only the local flag, which can differ from the server until isMismatchWithServer
        // clears it.
        return PreferenceHelper.getInstance().getBoolean(context, "DIGITAL_ARS_IS_ON");
    }

    /**
     * smart ars를 설정 상황을 반환합니다.
     */
    public boolean getSmartArsEnable(Context context) {
        // Any Throwable from the preference read yields false.
        boolean isEnabled = false;
        try {
            isEnabled = PreferenceHelper.getInstance().getBoolean(context, "SMART_ARS_IS_ON");
        } catch (Throwable e) {
            AppLogger.log(e);
        }
        return isEnabled;
    }

    /**
     * 설치 App들 중 insert할 packageName을 조회합니다.
     *
     * @return packageName 조회된 패키지명
     */
    public String getInsertPackageName(Context context) {
        // An explicit package name takes priority; while it is empty or null, the lookup runs on
        // every call.
        if (TextUtils.isEmpty(insertPackageName)) {
            return WMCommonUtil.getInsertPackageName(context);
        } else {
            AppLogger.log("inserted packageName package:" + insertPackageName);
            return insertPackageName;
        }
    }

    /**
     * insert App패키지를 선정할 때 감안할 패키지명을 설정합니다
     */
    public void setInsertPackageName(String packageName) {
        // Setting an empty string or null brings back the WMCommonUtil lookup.
        insertPackageName = packageName;
    }

    /**
     * DigitalArs 서비스 사용자의 저장된 phoneNumber를 조회합니다.
     *
     * @return phoneNumber : 서비스 사용자의 전화번호
     */
    public String getPhoneNumber(Context context) {
        // Returns null if the lookup throws.
        String phoneNumber = null;

        try {
            phoneNumber = WMCommonUtil.getSavedPhoneNumber(context);
        } catch (Throwable e) {
            AppLogger.log(e);
        }

        AppLogger.log("phoneNumber: " + phoneNumber);

        return phoneNumber;
    }

    /**
     * 로그를 남길 건지 결정합니다.
     *
     * @param debugEnable true : 로그 남김, false : 로그 남기지 않음
     */
    public void setLogEnable(boolean debugEnable) {
        // Switches logging on or off globally in AppLogger, affecting every log call in this
        // class.
        AppLogger.enabled = debugEnable;
    }

    /**
     * usid를 조회합니다.
     *
     * @return usid
     */
    public String getUsid(Context context) {
        // Returns null if the lookup throws.
        String usid = null;

        try {
            usid = CommunicatorController.getInstance().getUsid(context);
        } catch (Throwable e) {
            AppLogger.log(e);
        }

        AppLogger.log("usid: " + usid);

        return usid;
    }

    /**
     * siteCode를 조회합니다.
     *
     * @return siteCode
     */
    public String getSiteCode(Context context) {
        // Returns null if the connection info cannot be read or lacks a site code.
        String siteCode = null;

        try {
            // The connection type chooses the info, so the site code follows the stored
            // development, production or stage setting.
            ConnectionInfoVo connectionInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, getConnectionType(context));
            siteCode = connectionInfo.getSiteCode();
        } catch (Throwable e) {
            AppLogger.log(e);
        }

        AppLogger.log("siteCode: " + siteCode);

        return siteCode;
    }

    /**
     * DigitalArs App URL을 반환합니다.
     *
     * @return DigitalArs App URL
     */
    public String getDigitalArsUrl(Context context) {
        // Returns null if the lookup throws.
        String url = null;

        try {
            url = CommunicatorController.getInstance().getDigitalArsUrl(context);
        } catch (Throwable e) {
            AppLogger.log(e);
        }

        AppLogger.log("url: " + url);

        return url;
    }

    /**
     * smart ars를 설정합니다.
     */
    public void setSmartArsEnable(Context context, boolean enable, String phoneNumber, String registrationId, InitResultListener listener) {
        // The set variant uses INSERT.
        setSmartArsEnable(context, enable, phoneNumber, registrationId, listener, SET_TYPE_INSERT);
    }

    public void initSmartArsEnable(Context context, boolean enable, String phoneNumber, String registrationId, InitResultListener listener) {
        // The init variant uses UPDATE, though the Smart ARS path only logs the type.
        setSmartArsEnable(context, enable, phoneNumber, registrationId, listener, SET_TYPE_UPDATE);
    }

    /**
     * smart ars를 설정합니다.
     */
    public void setSmartArsEnable(Context context, boolean enable, String registrationId, InitResultListener listener) {
        // The phone number comes from the device and is normalized before delegating.
        setSmartArsEnable(context, enable, DeviceUtils.normalizePhoneNumber(DeviceUtils.getPhoneNumber(context)), registrationId, listener);
    }

    public void initSmartArsEnable(Context context, boolean enable, String registrationId, InitResultListener listener) {
        // The phone number comes from the device and is normalized before delegating.
        initSmartArsEnable(context, enable, DeviceUtils.normalizePhoneNumber(DeviceUtils.getPhoneNumber(context)), registrationId, listener);
    }

    /**
     * @return 0 : 개발 서버 연결, 1 : 운영 서버 연결, 2 : 스테이지 서버 연결
     */
    public int getConnectionType(Context context) {
        // Reads the same preference file and key that setConnectionType writes; -1 means unset.
        // Example: nothing stored gives 1 (production), while a stored 2 gives stage; any other
        // stored value is returned unchanged.
        int connectionType = context.getSharedPreferences("wisemobile_web_preference", Context.MODE_PRIVATE).getInt("CONNECTION_TYPE", -1);
        AppLogger.log("key: %s, value: %s", "CONNECTION_TYPE", connectionType);
        this.connectionType = connectionType;

        // 저장된 값이 없으면 운영 서버
        if (this.connectionType == -1) {
            this.connectionType = 1;
        }

        AppLogger.log("connectionType:" + this.connectionType);
        return this.connectionType;
    }

    /**
     * @param connectionType 0 : 개발 서버 연결, 1 : 운영 서버 연결, 2 : 스테이지 서버 연결
     */
    public void setConnectionType(Context context, int connectionType) {
        SharedPreferences.Editor editor = context.getSharedPreferences("wisemobile_web_preference", Context.MODE_PRIVATE).edit();
        editor.putInt("CONNECTION_TYPE", connectionType);
        AppLogger.log("key: %s, value: %s", "CONNECTION_TYPE", connectionType);
        // commit writes synchronously, so a following getConnectionType, even on another thread,
        // reads the new value.
        editor.commit();
        this.connectionType = connectionType;
    }

    /**
     * @param listener 완료 콜백
     */
    public void isMismatchWithServer(final Context context, final MatchResultListener listener) {
        // Runs the server comparison on a new worker thread and delivers the answer through
        // sendMatchResultToListener; the caller's thread is not blocked.
        Callable<Void> task = new Callable<Void>() {
            @Override
            public Void call() {
                boolean isMismatch = isMismatchWithServer(context);
                sendMatchResultToListener(context, listener, isMismatch);
                return null;
            }
        };

        ExecutorService es = Executors.newSingleThreadExecutor();
        es.submit(task);
        es.shutdown();
    }

    /**
     * @return true : mismatch, false : match
     */
    public boolean isMismatchWithServer(final Context context) {
        // Runs synchronously; setDigitalArsEnable and the listener overload call it on a worker
        // thread. On a mismatch, local registration state is cleared and IS_MISMATCH_WITH_SERVER
        // is set to true, so the next enable resends everything.
        boolean isMismatch = CommunicatorController.getInstance().isMismatchWithServer(context);
        if (isMismatch) { // 서버와 Preference 정보가 불일치할 때
            setPreferenceOff(context);
            PreferenceHelper.getInstance().put(context, "IS_MISMATCH_WITH_SERVER", true);
        }
        return isMismatch;
    }

    /**
     * Reads a separate preference file for an enabled flag and a token. If the flag is true and
     * the token is non-empty, it runs initSmartArsEnable with that token and the device's phone
     * number.
     */
    public void enableUpdateBySmartARSApp(Context context) {
        try {
            final SharedPreferences sp = context.getSharedPreferences("wisemobile_preference", Context.MODE_PRIVATE);
            final boolean smartArsAppEnable = sp.getBoolean("personal_infomation_flag", false);
            final String smartArsAppToken = sp.getString("REGISTRATION_ID", "");
            AppLogger.log("saved smartArsAppEnable:" + smartArsAppEnable);
            AppLogger.log("saved smartArsAppToken:" + smartArsAppToken);
            if (smartArsAppEnable && !TextUtils.isEmpty(smartArsAppToken)) {
                initSmartArsEnable(context, true, smartArsAppToken, new InitResultListener() {
                    @Override
                    public void onResult(int resultCode) {
                        AppLogger.log("enableUpdateBySmartARSApp result: " + resultCode);
                        if (resultCode == WiseMobile.SARS_SUCCESS) {
                            // Runs only on SARS_SUCCESS and clears every key in that separate
                            // file, not just the two read, so the update does not repeat on later
                            // calls; any other result keeps the values for a later attempt.
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.apply();
                        }
                    }
                });
            } else {
                AppLogger.log("enableUpdateBySmartARSApp is not needed");
            }
        } catch (Throwable e) {
            AppLogger.log(e);
        }
    }


}
