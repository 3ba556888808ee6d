package kr.co.sellefen.wiseportalweb.cws;

import android.content.Context;

import java.util.Map;

import lib.sdk.internal.core.net.http.HttpResponse;

/**
 * One version of the digital ARS server protocol (CommunicatorV1, CommunicatorV2).
 */
public interface ICommunication {
    String createTargetUrl(Context context, Map<String, String> data);

    String getDigitalArsUrl(Context context);

    String getUsid(Context context);

    boolean isSuccessInsert(Context context, HttpResponse res);

    boolean isMismatchWithServer(Context context);

    Map<String, String> makeParamsOff(Context context, String phoneNumber);

    Map<String, String> makeParamsOn(Context context, String phoneNumber, String deviceToken);

    void postDigitalArsDisable(Context context);

    void postDigitalArsEnable(Context context);

    void sendFCMMessage(Context context, Map<String, String> data);
}
