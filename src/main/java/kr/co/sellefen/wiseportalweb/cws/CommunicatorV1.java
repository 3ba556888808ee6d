/*
 * Implements the version-1 communication operations. It builds content URLs from an accessURL
 * entry and judges an insert response successful only on HTTP 200. It decides whether local state
 * mismatches the server, querying a stat endpoint when needed, and builds on/off registration
 * parameter maps that are AES-encoded when configured. Incoming push data is handed to WebArs at
 * most once per requestTime. The digital ARS URL and USID getters return null, and the
 * enable/disable posts do nothing.
 */
package kr.co.sellefen.wiseportalweb.cws;

import lib.sdk.internal.core.net.http.HttpRequest;
import lib.sdk.internal.core.net.http.HttpResponse;
import lib.sdk.internal.core.log.AppLogger;
import lib.sdk.internal.core.pref.PreferenceHelper;
import app.device.util.DeviceUtils;

import android.content.Context;
import android.os.Build;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kr.co.sellefen.wiseportalweb.WiseMobile;
import kr.co.sellefen.wiseportalweb.common.ConnectionInfoVo;
import kr.co.sellefen.wiseportalweb.common.SiteConfig;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;
import kr.co.sellefen.wiseportalweb.common.WMPConst;
import kr.co.sellefen.wiseportalweb.web.WebArs;

public class CommunicatorV1 implements ICommunication {

    /**
     * Static so the value survives across instances, because CommunicatorController creates a new
     * CommunicatorV1 on every call. The value -1 means no push has been handled yet.
     */
    private static long mLastRequestTime = -1;

    @Override
    public String createTargetUrl(Context context, Map<String, String> data) {
        // Stays "" if reading accessURL or building the prefix throws.
        String url = "";
        try {
            String accessUrl = WMCommonUtil.getStringFromObj(data.get("accessURL"));
            url = SiteConfig.getInstance().getContentServerUrlPrefix(context, WiseMobile.getInstance().getConnectionType(context)) + accessUrl;
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return url;
    }

    @Override
    public String getDigitalArsUrl(Context context) {
        // Version 1 provides no digital ARS URL, so callers receive null.
        return null;
    }

    @Override
    public String getUsid(Context context) {
        // Version 1 provides no USID, so callers receive null.
        return null;
    }

    @Override
    public boolean isSuccessInsert(Context context, HttpResponse res) {
        try {
            int httpStatusCode = res.statusCode;


            AppLogger.log("httpStatusCode : " + httpStatusCode);
            if (httpStatusCode == HttpURLConnection.HTTP_OK) {
                return true;
            }
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return false;
    }

    @Override
    public boolean isMismatchWithServer(Context context) {
        boolean compareWithServer = SiteConfig.getInstance().getCompareWithServer(context);
        AppLogger.log("compareWithServer: " + compareWithServer);
        if (compareWithServer) {
            boolean isMismatchWithServer = PreferenceHelper.getInstance().getBoolean(context, "IS_MISMATCH_WITH_SERVER");
            AppLogger.log("isMismatchSaved: " + isMismatchWithServer);
            if (isMismatchWithServer) {
                return true;
            }

            boolean isEnable = WiseMobile.getInstance().getDigitalArsEnable(context);
            AppLogger.log("isEnable: " + isEnable);
            if (isEnable) {
                int serverStat = getServerStat(context);
                AppLogger.log("serverStat: " + serverStat);
                if (serverStat == 298) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * check current digital ars state.
     */
    private int getServerStat(Context context) {
        // The request runs on a separate single thread while this thread blocks on future.get(),
        // so the caller still waits for the full round trip.
        try {
            Callable<Integer> callable = new Callable<Integer>() {
                @Override
                public Integer call() {
                    final Map parameters = makeParamsStat(context);

                    ConnectionInfoVo connectionInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
                    AppLogger.log(connectionInfo.toString());

                    String statUriSubPath = SiteConfig.getInstance().getStatUriSubPath(context);
                    String statUri = "https://" + connectionInfo.getIp() + ":" + connectionInfo.getSslPort() + statUriSubPath;
                    AppLogger.log("url:%s", statUri);
                    AppLogger.log("params:%s", parameters);
                    // Posts the stat parameters, which may be encrypted, with a fixed User-Agent
                    // header.
                    final HttpRequest request = new HttpRequest(statUri, "POST", parameters);
                    final String USER_AGENT = "SMART IVR Client";
                    request.addHeader("User-Agent", USER_AGENT);
                    final HttpResponse response = request.execute();
                    return response.statusCode;
                }
            };
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Integer> future = executor.submit(callable);
            // Shutting down right after submitting lets the queued task finish and the thread end,
            // while refusing any later tasks.
            executor.shutdown();
            // Remains -1 if the task throws or the wait is interrupted.
            int serverStat = -1;
            try {
                serverStat = future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return serverStat;
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return -1;
    }

    /**
     * make stat parameters.
     */
    private Map<String, String> makeParamsStat(Context context) {
        // Sends only phonekey, device_kind and package_name. The same configuration switch as the
        // insert parameters decides whether the map is AES-encoded with the shared key.
        final HashMap<String, String> params = new HashMap<String, String>();

        String phonekey = WMCommonUtil.getSavedPhoneNumber(context);
        params.put("phonekey", phonekey);
        params.put("device_kind", "android");

        String sitePkg = WiseMobile.getInstance().getInsertPackageName(context);
        params.put("package_name", sitePkg);

        boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
        AppLogger.log("isEncrypt:" + isEncrypt);
        if (isEncrypt) {
            return WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
        }
        return params;
    }

    @Override
    public Map<String, String> makeParamsOff(Context context, String phoneNumber) {
        // Matches makeParamsOn except that device_token is the fixed value "smartars_off" instead
        // of a real token.
        final HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("phonekey", phoneNumber);
        parameters.put("device_kind", "android");
        parameters.put("device_token", "smartars_off");
        parameters.put("lib_version", WMCommonUtil.getLibraryVersion());
        parameters.put("package_name", WiseMobile.getInstance().getInsertPackageName(context));
        parameters.put("app_version", DeviceUtils.getAppVersionName(context));
        parameters.put("os_version", Integer.toString(Build.VERSION.SDK_INT));


        boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
        AppLogger.log("isEncrypt:" + isEncrypt);
        if (isEncrypt) {
            return WMCommonUtil.getAESEncodeValue(parameters, WMPConst.HTTP_AES_KEY);
        }
        return parameters;
    }


    @Override
    public Map<String, String> makeParamsOn(Context context, String phoneNumber, String deviceToken) {
        // Collects seven fields describing the phone, device token, library, package, app version
        // and SDK level. When configured, the map is replaced by its AES-encoded form.
        final HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("phonekey", phoneNumber);
        parameters.put("device_kind", "android");
        parameters.put("device_token", deviceToken);
        parameters.put("lib_version", WMCommonUtil.getLibraryVersion());
        parameters.put("package_name", WiseMobile.getInstance().getInsertPackageName(context));
        parameters.put("app_version", DeviceUtils.getAppVersionName(context));
        parameters.put("os_version", Integer.toString(Build.VERSION.SDK_INT));


        boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
        AppLogger.log("isEncrypt:" + isEncrypt);
        if (isEncrypt) {
            return WMCommonUtil.getAESEncodeValue(parameters, WMPConst.HTTP_AES_KEY);
        }
        return parameters;
    }

    @Override
    public void postDigitalArsDisable(Context context) {

    }

    @Override
    public void postDigitalArsEnable(Context context) {

    }

    @Override
    public void sendFCMMessage(Context context, Map data) {
        // The push is dropped unless the DIGITAL_ARS_IS_ON preference is true.
        boolean isOn = PreferenceHelper.getInstance().getBoolean(context, "DIGITAL_ARS_IS_ON");
        if (!isOn) {
            AppLogger.log("isOn:" + isOn);
            return;
        }
        if (data == null) {
            AppLogger.log("data is null");
            return;
        }
        try {
            // Skips duplicates: if two pushes carry requestTime "12345", the second returns early.
            // A missing or non-numeric requestTime throws on parsing; that is logged,
            // mLastRequestTime is left unchanged, and the push is still handled.
            String requestTime = WMCommonUtil.getStringFromObj(data.get("requestTime"));
            long requestTimeLong = Long.parseLong(requestTime);
            if (mLastRequestTime == requestTimeLong) {
                AppLogger.log("already handle");
                return;
            }
            mLastRequestTime = requestTimeLong;
        } catch (Exception e) {
            AppLogger.log(e);
        }
        WebArs.getInstance(context).handlePush(data);
    }
}
