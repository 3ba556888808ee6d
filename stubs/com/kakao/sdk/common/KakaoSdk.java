// Stand-in for the Kakao SDK's common module (com.kakao.sdk.common), a sign-in/share service SDK that
// Maven Central does not serve. init() keeps the app key and settings the other Kakao calls read.
package com.kakao.sdk.common;

import android.content.Context;

import com.kakao.sdk.common.model.ApprovalType;
import com.kakao.sdk.common.model.ServerHosts;

public final class KakaoSdk {

    private static Context applicationContext;
    private static String appKey;
    private static String customScheme;
    private static boolean loggingEnabled;
    private static ServerHosts hosts;
    private static ApprovalType approvalType;

    private KakaoSdk() {
    }

    public static void init(Context context, String appKey, String customScheme, Boolean loggingEnabled,
                            ServerHosts hosts, ApprovalType approvalType) {
        KakaoSdk.applicationContext = context.getApplicationContext();
        KakaoSdk.appKey = appKey;
        KakaoSdk.customScheme = customScheme != null ? customScheme : "kakao" + appKey;
        KakaoSdk.loggingEnabled = loggingEnabled != null && loggingEnabled;
        KakaoSdk.hosts = hosts != null ? hosts : new ServerHosts();
        KakaoSdk.approvalType = approvalType != null ? approvalType : new ApprovalType();
    }
}
