/*
 * Acts as a lazily created singleton that chooses an ICommunication implementation before each
 * call and forwards that call to it. Most methods choose by the version number SiteConfig reports
 * for the context. createTargetUrl instead chooses by the "mode" entry of the incoming data. The
 * choice is stored in mCommunicator and replaced on every call, so each public method must run
 * setCommunicator before it delegates.
 */
package kr.co.sellefen.wiseportalweb.cws;

import lib.sdk.internal.core.net.http.HttpResponse;
import lib.sdk.internal.core.log.AppLogger;

import android.content.Context;

import java.util.Map;

import kr.co.sellefen.wiseportalweb.common.SiteConfig;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;

public class CommunicatorController {

    /**
     * Holds the single shared instance, which getInstance creates on its first call.
     */
    private static CommunicatorController mInstance;
    /**
     * Overwritten by every public method, so it only ever holds the implementation picked for the
     * most recent call.
     */
    private ICommunication mCommunicator;

    private CommunicatorController() {
    }

    public static CommunicatorController getInstance() {
        if (mInstance == null) {
            mInstance = new CommunicatorController();
        }
        return mInstance;
    }

    /**
     * Version 1 picks CommunicatorV1 and version 2 picks CommunicatorV2. Any other value, such as
     * 0 or 3, falls back to CommunicatorV1.
     */
    private void setCommunicator(Context context) {
        int communicationVer = SiteConfig.getInstance().getCWSVer(context);
        if (communicationVer == 1) {
            mCommunicator = new CommunicatorV1();
        } else if (communicationVer == 2) {
            mCommunicator = new CommunicatorV2();
        } else {
            mCommunicator = new CommunicatorV1();
        }
        AppLogger.log("communicationVer:" + communicationVer);
    }

    /**
     * Starts from version 2. Only a mode of "lightWEB", compared without case so "LIGHTWEB" also
     * matches, selects CommunicatorV1; any other mode selects CommunicatorV2. If the lookup
     * throws, the error is logged and mCommunicator keeps whatever it held before.
     */
    private void setCommunicator(final Map data) {
        try {
            String modeString = WMCommonUtil.getStringFromObj(data.get("mode"));
            int communicationVer = 2;
            if (modeString.equalsIgnoreCase("lightWEB")) {
                mCommunicator = new CommunicatorV1();
                communicationVer = 1;
            } else {
                mCommunicator = new CommunicatorV2();
            }
            AppLogger.log("fcm communicationVer:" + communicationVer);
        } catch (Throwable e) {
            AppLogger.log(e);
        }
    }

    public String createTargetUrl(Context context, Map<String, String> data) {
        // Unlike the other methods, this one selects from the push data rather than from the site
        // configuration.
        setCommunicator(data);
        return mCommunicator.createTargetUrl(context, data);
    }

    public String getDigitalArsUrl(Context context) {
        setCommunicator(context);
        return mCommunicator.getDigitalArsUrl(context);
    }

    public String getUsid(Context context) {
        setCommunicator(context);
        return mCommunicator.getUsid(context);
    }

    public boolean isMismatchWithServer(Context context) {
        setCommunicator(context);
        return mCommunicator.isMismatchWithServer(context);
    }

    public boolean isSuccessInsert(Context context, HttpResponse res) {
        setCommunicator(context);
        return mCommunicator.isSuccessInsert(context, res);
    }

    public Map<String, String> makeParamsOff(Context context, String phoneNumber) {
        setCommunicator(context);
        return mCommunicator.makeParamsOff(context, phoneNumber);
    }

    public Map<String, String> makeParamsOn(Context context, String phoneNumber, String deviceToken) {
        setCommunicator(context);
        return mCommunicator.makeParamsOn(context, phoneNumber, deviceToken);
    }

    public void postDigitalArsDisable(Context context) {
        setCommunicator(context);
        mCommunicator.postDigitalArsDisable(context);
    }

    public void postDigitalArsEnable(Context context) {
        setCommunicator(context);
        mCommunicator.postDigitalArsEnable(context);
    }

    public void sendFCMMessage(Context context, Map data) {
        setCommunicator(context);
        mCommunicator.sendFCMMessage(context, data);
    }
}
