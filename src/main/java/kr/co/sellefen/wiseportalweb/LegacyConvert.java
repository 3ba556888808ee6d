/*
 * Keeps this device's push registration with the server in step with its current state, using
 * preferences as the shared record. isNeedOnToServer compares the stored phone number, FCM token,
 * library, app and OS versions with current values to decide whether a new registration is needed,
 * while isNeedOffToServer just reads the stored on-flag. makeParamsOn and makeParamsOff build the
 * POST fields, optionally AES-encrypted, sendServer posts them over HTTPS, and isSuccessInsert
 * accepts only status 200. setPreferenceOn writes exactly the keys and encodings that
 * isNeedOnToServer later reads. sendFCMMessage forwards push data to WebArs only while the flag is
 * on, dropping a repeat of the last request time.
 */
package kr.co.sellefen.wiseportalweb;

import app.device.util.DeviceUtils;
import lib.sdk.internal.core.log.AppLogger;
import lib.sdk.internal.core.net.http.HttpRequest;
import lib.sdk.internal.core.net.http.HttpResponse;
import lib.sdk.internal.core.pref.PreferenceHelper;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import kr.co.sellefen.wiseportalweb.common.ConnectionInfoVo;
import kr.co.sellefen.wiseportalweb.common.SiteConfig;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;
import kr.co.sellefen.wiseportalweb.common.WMPConst;
import kr.co.sellefen.wiseportalweb.web.WebArs;

/**
 * support legacy wiseportal
 */
public class LegacyConvert {
    public static LegacyConvert mInstance;
    /**
     * Static, so it is shared by every caller; it holds the requestTime of the last push forwarded
     * to WebArs, and is -1 until one is.
     */
    private static long mLastRequestTime = -1;

    private LegacyConvert() {}

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static LegacyConvert getInstance() {
        if (mInstance == null) {
            mInstance = new LegacyConvert();
        }
        return mInstance;
    }

    public void init(Context context, int mode) {
    }

    public void setLogEnable(boolean isDebugable) {
    }

    /**
     * An off request is needed exactly when the stored on-flag is true; if the preference read
     * throws, the exception is logged and false is returned.
     */
    public boolean isNeedOffToServer(Context ctx) {
        boolean isNeedOff = false;
        try {
            isNeedOff = PreferenceHelper.getInstance().getBoolean(ctx, "SMART_ARS_IS_ON");
            AppLogger.log("isNeedOff:"+isNeedOff);
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return isNeedOff;
    }

    /**
     * 상황에 따라서 ON 에 대한 처리가 필요한지를 확인함
     */
    public boolean isNeedOnToServer(Context ctx, String phone_number, String fcmToken) {
        boolean isNeedOn = false;
        // When the flag is false, none of the comparisons run and the else branch returns true, so
        // an unregistered device always needs an on request.
        boolean isOn = PreferenceHelper.getInstance().getBoolean(ctx, "SMART_ARS_IS_ON");
        if (isOn) {
            String savedPhoneNumber = PreferenceHelper.getInstance().getString
                            (ctx, "SARS_ars_phonenumber");
            AppLogger.log("savedNumber l:"+savedPhoneNumber.length());
            // The number is stored Base64-encoded by setPreferenceOn, so the current number is
            // encoded the same way before comparing.
            String encodedPhoneNumber = WMCommonUtil.encodeBase64(phone_number);
            AppLogger.log("savedNumber:"+savedPhoneNumber);
            AppLogger.log("encodedNumber:"+encodedPhoneNumber);
            // The checks run in a fixed order and the first mismatch returns true at once, so
            // later values are not read.
            if (!encodedPhoneNumber.equals(savedPhoneNumber)) {
                AppLogger.log("phone number changed");
                isNeedOn = true;
                AppLogger.log("isNeedOn:"+isNeedOn);
                return isNeedOn;
            }

            if (!fcmToken.equals(PreferenceHelper.getInstance().getString
                    (ctx, "SARS_REGISTRATION_ID"))) {
                AppLogger.log("fcm token is changed");
                isNeedOn = true;
                AppLogger.log("isNeedOn:"+isNeedOn);
                return isNeedOn;
            }

            String savedLibVersion = PreferenceHelper.getInstance().getString(ctx
                                , "SARS_LIB_VERSION");
            String libVersion = WMCommonUtil.getLibraryVersion();
            if (!libVersion.equals(savedLibVersion)) {
                AppLogger.log("lib version is changed");
                isNeedOn = true;
                AppLogger.log("isNeedOn:"+isNeedOn);
                return isNeedOn;
            }

            String savedAppVersion = PreferenceHelper.getInstance().getString
                            (ctx, "SARS_APP_VERSION");
            String appVersion = DeviceUtils.getAppVersionName(ctx);
            if (!appVersion.equals(savedAppVersion)) {
                AppLogger.log("app version is changed");
                isNeedOn = true;
                AppLogger.log("isNeedOn:"+isNeedOn);
                return isNeedOn;
            }

            String savedOsVersion = PreferenceHelper.getInstance().getString
                            (ctx, "SARS_OS_VERSION");
            // The SDK level is compared as a decimal string, for example 33 becomes "33", matching
            // what setPreferenceOn stored.
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);
            if (!osVersion.equals(savedOsVersion)) {
                AppLogger.log("os version is changed");
                isNeedOn = true;
                AppLogger.log("isNeedOn:"+isNeedOn);
                return isNeedOn;
            }
        } else {
            AppLogger.log("It is not inserted");
            isNeedOn = true;
        }
        AppLogger.log("isNeedOn:"+isNeedOn);
        return isNeedOn;
    }

    public Map<String, String>  makeParamsOff(Context ctx, String phoneKey) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phonekey", phoneKey);
        params.put("device_kind", "android");
        // Carries the same fields as makeParamsOn except that the fixed value "smartars_off" takes
        // the place of an FCM token.
        params.put("device_token", "smartars_off");
        params.put("lib_version", WMCommonUtil.getLibraryVersion());
        params.put("package_name", WiseMobile.getInstance().getInsertPackageName(ctx));
        params.put("app_version", DeviceUtils.getAppVersionName(ctx));
        params.put("os_version", Integer.toString(Build.VERSION.SDK_INT));

        // AES Encoding
        boolean isEncypt = SiteConfig.getInstance().isSmartArsEncryptInsertReqParams(ctx);
        AppLogger.log("isEncrypt:"+isEncypt);
        if(isEncypt) {
            // When the site config asks for encryption, the whole map is replaced by the encoded
            // map returned for the constant key, and the plain map is discarded.
            params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
        }

        return params;
    }

    public Map<String, String>  makeParamsOn(Context ctx, String phoneKey, String fcmToken) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phonekey", phoneKey);
        params.put("device_kind", "android");
        params.put("device_token", fcmToken);
        params.put("lib_version", WMCommonUtil.getLibraryVersion());
        params.put("package_name", WiseMobile.getInstance().getInsertPackageName(ctx));
        params.put("app_version", DeviceUtils.getAppVersionName(ctx));
        params.put("os_version", Integer.toString(Build.VERSION.SDK_INT));

        // AES Encoding
        boolean isEncypt = SiteConfig.getInstance().isSmartArsEncryptInsertReqParams(ctx);
        AppLogger.log("isEncrypt:"+isEncypt);
        if(isEncypt) {
            params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
        }

        return params;
    }

    /**
     * Passes a push message to WebArs, skipping a request time that was already handled.
     */
    public void sendFCMMessage(Context ctx, Map data) {
        boolean isOn = PreferenceHelper.getInstance().getBoolean(ctx, "SMART_ARS_IS_ON");
        if(!isOn) {
            AppLogger.log("isOn:"+isOn);
            return;
        }
        if(data==null) {
            AppLogger.log("data is null");
            return;
        }

        try {
            // If requestTime is missing or not numeric, the exception is logged, mLastRequestTime
            // is left unchanged and the push is still forwarded. Only the last time is remembered:
            // pushes with times 1000, 1000 forward once, but 1000, 2000, 1000 forward all three.
            long reqTime = Long.parseLong(WMCommonUtil.getStringFromObj(data.get("requestTime")));
            if(mLastRequestTime==reqTime) {
                AppLogger.log("already handle");
                return;
            } else {
                mLastRequestTime = reqTime;
            }
        } catch (Exception e) {
            AppLogger.log(e);
        }

        WebArs.getInstance(ctx).handlePush(data);
    }

    public HttpResponse sendServer(Context ctx, Map<String, String> params) {
        try {
            int connectionType = WiseMobile.getInstance().getConnectionType(ctx);
            ConnectionInfoVo connectionInfoVo = WMCommonUtil.getSmartArsConnectionInfo(ctx, connectionType);
            AppLogger.log(connectionInfoVo.toString());

            String sslUri = SiteConfig.getInstance().getSmartArsUriSubPath(ctx);
            String httpUrl = String.format("https://%s:%s%s", connectionInfoVo.getIp(), connectionInfoVo.getSslPort(), sslUri);

            AppLogger.log("url:%s", httpUrl);
            AppLogger.log("params:%s", params);
            HttpRequest httpRequest = new HttpRequest(httpUrl, "POST", params);
            httpRequest.addHeader("User-Agent", "SMART IVR Client");
            return httpRequest.send();
        } catch (Exception e) {
            AppLogger.log(e);
        }
        // Any failure while building or sending the request ends here, so callers receive null
        // instead of a response.
        return null;
    }

    public boolean isSuccessInsert(Context ctx, HttpResponse response) {
        try {
            // A null response from sendServer throws here, and the exception is caught so the
            // result is false.
            int httpStatusCode = response.statusCode;
            AppLogger.log("httpStatusCode : " + httpStatusCode);
            if (httpStatusCode != 200) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return false;
    }

    /**
     * Saves the registration state after a successful insert:
     * SMART_ARS_IS_ON = true
     * SARS_REGISTRATION_ID = fcmToken
     * SARS_ars_phonenumber = Base64 of number
     * SARS_LIB_VERSION = library version
     * SARS_APP_VERSION = app version
     * SARS_OS_VERSION = android SDK version
     */
    public void setPreferenceOn(Context context, String fcmToken, String number) {
        // Each value written here is one that isNeedOnToServer compares, so a key or encoding
        // changed here must be changed there too.
        PreferenceHelper.getInstance().putBoolean(context, "SMART_ARS_IS_ON", true);
        PreferenceHelper.getInstance().putString(context, "SARS_REGISTRATION_ID", fcmToken);
        PreferenceHelper.getInstance().putString(context, "SARS_ars_phonenumber",
                WMCommonUtil.encodeBase64(number));
        PreferenceHelper.getInstance().putString(context, "SARS_LIB_VERSION",
                WMCommonUtil.getLibraryVersion());
        PreferenceHelper.getInstance().putString(context, "SARS_APP_VERSION",
                DeviceUtils.getAppVersionName(context));
        PreferenceHelper.getInstance().putString(context, "SARS_OS_VERSION",
                String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Clears the registration state:
     * SMART_ARS_IS_ON = false
     * SARS_REGISTRATION_ID = ""
     * SARS_ars_phonenumber = ""
     * SARS_LIB_VERSION = ""
     * SARS_APP_VERSION = ""
     * SARS_OS_VERSION = ""
     */
    public void setPreferenceOff(Context context) {
        // With the flag false, isNeedOnToServer returns true without reading the cleared strings.
        PreferenceHelper.getInstance().putBoolean(context, "SMART_ARS_IS_ON", false);
        PreferenceHelper.getInstance().putString(context, "SARS_REGISTRATION_ID", "");
        PreferenceHelper.getInstance().putString(context, "SARS_ars_phonenumber", "");
        PreferenceHelper.getInstance().putString(context, "SARS_LIB_VERSION", "");
        PreferenceHelper.getInstance().putString(context, "SARS_APP_VERSION", "");
        PreferenceHelper.getInstance().putString(context, "SARS_OS_VERSION", "");
    }


}
