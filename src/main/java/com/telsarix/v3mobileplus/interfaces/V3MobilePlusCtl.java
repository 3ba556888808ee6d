/*
 * Client-side controller that connects the host app to a separately installed companion security
 * package, mainly through a bound AIDL service and, when binding keeps failing, through
 * ContentProviderManager. A caller registers listeners, optionally sets options, then calls
 * RmCtlV3MobilePlus with a command and license key; that validates input, binds with retries and
 * wake-up intents, and the ServiceConnection pushes the configuration, registers the remote
 * callback stub and sends the task. The callback stub fans service results out to the listener
 * lists. Root-check results pass through optional host-package filtering and either a server auth
 * check via TDSConnectionMgr or a local signature check. The binder, state, command, key and
 * integrity fields are shared by all of these paths.
 */
package com.telsarix.v3mobileplus.interfaces;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.telsarix.v3mobileplus.contentprovider.ContentProviderManager;
import com.telsarix.v3mobileplus.interfaces.http.TDSConnectionMgr;
import com.telsarix.v3mobileplus.interfaces.installer.ProductInstaller;
import com.telsarix.v3mobileplus.interfaces.parser.json.JSONArray;
import com.telsarix.v3mobileplus.interfaces.parser.json.JSONException;
import com.telsarix.v3mobileplus.interfaces.parser.json.JSONObject;
import com.telsarix.v3mobileplus.interfaces.patch.PatchManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton obtained through getInstance; nearly every public operation first checks for a live
 * binder in mV3Command and then, separately, for content-provider mode, so one call may act on
 * both channels.
 */
public class V3MobilePlusCtl {

    public static final String TAG = "V3MobilePlus - AIDL";
    public static final boolean DEBUG = false;
    /**
     * Lazily created by getInstance and never reset, so all callers share one binder, one listener
     * set and one state.
     */
    private static V3MobilePlusCtl instance = null;

    private final String V3MOBILEPLUS_PACKAGENAME = "com.telsarix.v3mobileplus";
    private final String GOOGLEPLAY_INSTALL_URL = "market://details?id=com.telsarix.v3mobileplus";

    public final static int RMCTLV3_CMD_START = 1;
    public final static int RMCTLV3_CMD_STOP = 2;
    public final static int RMCTLV3_CMD_KEEPALIVE = 3;
    public final static int RMCTLV3_CMD_START_WITH_ROOT = 4;

    /**
     * Replies from requestWork are either this exact string or "code|detail"; the STOP path parses
     * the part after the bar, and the KEEPALIVE path compares the part before it with this value.
     */
    private final static String RESPONSE_SUCCESS = "0";
    private final static String RESPONSE_FAILURE = "-1|0";

    // Install status
    public static final int ERR_SUCCESS = 0;
    public static final int ERR_FAILURE = -1;
    public static final int ERR_NOT_INSTALLED = 101;
    public static final int ERR_NEW_VERSION = 102;
    public static final int ERR_NOT_CONNECTABLE = 103;
    public static final int ERR_INVALIED_LICENSEKEY = 104;
    public static final int ERR_ASSET_APK = 105;
    public static final int ERR_ALREADY_NEW_INSTALLED = 106;

    // 에러 코드
    public static final int ERR_V3M_NOT_USABLE = 107;
    public static final int ERR_V3M_NOT_IN_PROFILE = 108;

    public static final int ERR_V3M_PERMISSION = 109;
    public static final int ERR_V3M_TIMEOUT = 110;
    public static final int ERR_V3M_LISTENER = 111;

    // 루트체크 버전 에러 코드
    public static final int ERR_V3M_LOWER_VERSION = 112;

    // 서명 정합성 체크
    public static final int ERR_V3M_NOT_FOUND = 201;
    public static final int ERR_V3M_NOT_CHECK = 202;
    public static final int ERR_V3M_NOT_SIGNING = 203;

    // User Intro Agreement
    public static final String OPTION_ELEMENT = "OPTION_ELEMENT";
    public static final String INTRO_TYPE = "INTRO_TYPE";    //TYPE : Fullscreen Type(DEFAULT), Toast Type, Not View Type

    public static final int INTRO_TYPE_DEFAULT = 0;
    public static final int INTRO_TYPE_TOAST = 1;
    public static final int INTRO_TYPE_NONE = 2;

    //SecureView
    public static final int ROOTCHECK = 0;
    public static final int PROFILE_CHECKED = 1;
    public static final int EXCEPT_TEAMVIEWER_HOST = 1024;
    public static final int REMOVE_SECUREVIEW = 1001;
    public static final int ENGINE_UPDATED = 2;
    public static final int REMOTE_APP = 1;

    private static final int PATCH_TIMEOUT_MAX = 20 * 1000; // 20sec
    private static final int PATCH_TIMEOUT_MIN = 3 * 1000; // 3sec

    private final long KEEPALIVE_TIME = 60 * 1000; // 1 min

    private final String TEAMVIEWHOST_PKG = "com.teamviewer.host.market";

    // Current state.
    private int mState = 0;
    public static final int STATE_START = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_STOP = 3;

    /**
     * Static and set only on the first getInstance call, so contexts passed to later getInstance
     * calls are ignored.
     */
    private static Context mCtx = null;
    /**
     * Last command passed to commonRmCtlV3MobilePlus; onServiceConnected switches on it, because
     * the bind completes asynchronously after the request method has returned.
     */
    private int mRmCtlCommand = RMCTLV3_CMD_START;
    private String mLicenseKey = null;
    private int mRmCtlTimeout = 0;
    /**
     * Timeout in seconds for the bind; a positive value arms the handler in tryAIDLBind and
     * enables error delivery through sendErrorCode, while zero or less disables both.
     */
    private int mTimeOut = 0;
    /**
     * True while a timeout message is pending and the start has not yet been reported; cleared on
     * successful start and once the handler has reported ERR_V3M_TIMEOUT, so the timeout error is
     * sent at most once per arming.
     */
    private boolean mFlagTimeout = false;

    /**
     * Null whenever no service connection is held; set in onServiceConnected and cleared in
     * onServiceDisconnected and closeAIDLBind.
     */
    private IV3MobilePlusCommand mV3Command = null;
    private ArrayList<V3MobilePlusResultListener> mV3MPlusResultListener = null;
    private ArrayList<V3MobilePlusMalwareDetectListener> mV3MPlusMalwareDetectListener = null;
    private ArrayList<V3MobilePlusThreatAppListener> mV3PlusThreatAppListener = null;
    private ArrayList<V3MobilePlusResultWithTimeoutListener> mV3PlusResultWithTimeoutListener = null;
    private ArrayList<V3MobilePlusRootCheckResultListener> mV3PlusRootCheckResultListener = null;
    private Bundle mConfiguration = new Bundle();
    /**
     * Set through setOptionsElements; also supplies the fallback timeout and the root-check scope
     * sent on connect.
     */
    private OptionsElement mOptionsElement;
    /**
     * Holds the timeout argument of a START_WITH_ROOT request, used as a bit mask: bit 0x10 sends
     * root results through DebuggerManager, and -1 means no root request has been made yet.
     */
    private int mRootCheckMode = -1;
    private Utils utils = new Utils();
    /**
     * Set together with pkgNameForInternal by the four-argument request so the next START or STOP
     * task on connect is sent under that package name; both are cleared once used.
     */
    private boolean isInternalContentProvider = false;
    private String pkgNameForInternal = null;
    /**
     * Integrity result passed to root-check listeners: 0 when checks pass, 1 when set by the local
     * signature check or by certain server codes, and -2 or -4 when copied from server replies;
     * reset to 0 in closeAIDLBind.
     */
    private int mIntegrity = 0;
    private boolean isTeamviewHostExclude = false;

    /**
     * Binder stub the service calls back into; it is registered on connect and unregistered in
     * closeAIDLBind, and each method forwards to the matching listener list.
     */
    private IV3MobileRemoteCallBack mCallback = new IV3MobileRemoteCallBack.Stub() {
        @Override
        public void remoteCallbackCommand(int action) throws RemoteException {

            // Ignores service commands while a START request has not yet reached RUNNING; only
            // STOP has an effect, closing the binding.
            if (mRmCtlCommand == RMCTLV3_CMD_START && mState != STATE_RUNNING)
                return;

            switch (action) {
                case RMCTLV3_CMD_START:
                    break;
                case RMCTLV3_CMD_STOP:
                    closeAIDLBind();
                    break;
                case RMCTLV3_CMD_KEEPALIVE:
                    break;
                default:
                    break;
            }
        }

        @Override
        public void remoteCallbackMalwareDetection(List<DetectedMalwareInfo> detectedMalwareInfo) throws RemoteException {
            // Checks every listener for null before calling it, so null entries in the list are
            // skipped rather than thrown on.
            if (mV3MPlusMalwareDetectListener != null && mV3MPlusMalwareDetectListener.size() > 0) {
                for (V3MobilePlusMalwareDetectListener listener : mV3MPlusMalwareDetectListener) {
                    if (listener != null) {
                        listener.OnMalwareDetected(detectedMalwareInfo);
                    }
                }
            }
        }

        @Override
        public void remoteCallbackThreatAppScanData(String packageName, String malware) throws RemoteException {
            if (mV3PlusThreatAppListener != null && mV3PlusThreatAppListener.size() > 0) {
                // When the options ask to exclude deleted apps, the JSON is filtered through
                // removeNotInstalledPackage before any listener sees it; otherwise the service
                // string is passed through unchanged.
                if (mOptionsElement != null && mOptionsElement.isExcludeDeletedApps())
                    malware = removeNotInstalledPackage(malware);
                for (V3MobilePlusThreatAppListener listener : mV3PlusThreatAppListener) {
                    listener.OnThreatAppScanCompleted(malware);
                }
            }
        }

        @Override
        public void remoteCallbackThreatAppData(String scanDetails) throws RemoteException {
            if (mV3PlusThreatAppListener != null && mV3PlusThreatAppListener.size() > 0) {
                for (V3MobilePlusThreatAppListener listener : mV3PlusThreatAppListener) {
                    if (listener != null) {
                        listener.OnThreatAppScanCompleted(scanDetails);
                    }
                }
            }
        }

        //내장 RootChecker
        @Override
        public void remoteCallbackRootCheckScanData(String errorMsg, int rootCheckScope, int errorCode, String json) {

            // A positive error code skips all parsing and reports an empty detection string with
            // the current mIntegrity and that error code.
            if (errorCode > 0) {
                if (mV3PlusRootCheckResultListener != null && mV3PlusRootCheckResultListener.size() > 0) {
                    for (V3MobilePlusRootCheckResultListener listener : mV3PlusRootCheckResultListener) {
                        listener.onScanResult(mIntegrity, rootCheckScope, "", errorCode);
                    }
                }
            } else {
                try {
                    // The JSON must carry "auth" and "root" members; a parse failure lands in the
                    // JSONException handler and no listener is called.
                    JSONObject data = new JSONObject(json);
                    String authString = data.get("auth").toString();
                    String detectTypeStr = data.get("root").toString();

                    // With host exclusion on, the root detection string is rewritten by
                    // removeTeamViewHost before either branch below uses it.
                    if(data.get("root")!=null && getTeamViewerHostExclude()) // EXCEPT_TEAMVIEWER_HOST
                        detectTypeStr = removeTeamViewHost(detectTypeStr);

                    // getNumber treats an unparsable auth string as 0, so only an empty string or
                    // a negative number takes this local path; any other value goes to the server
                    // check below.
                    if (authString == null || authString.isEmpty() || getNumber(authString) < 0) {
                        int result = requestIntegrityCheck();
                        // ORs in 1 when the signature check fails, so a failure already recorded
                        // in mIntegrity is kept; e.g. mIntegrity 0 and result 203 gives 1.
                        mIntegrity = mIntegrity | ((result == 0) ? 0 : 1);
                        if (mV3PlusRootCheckResultListener != null && mV3PlusRootCheckResultListener.size() > 0) {
                            for (V3MobilePlusRootCheckResultListener listener : mV3PlusRootCheckResultListener) {
                                // With bit 0x10 set in the root-check mode, the detectedType
                                // inside the detection JSON decides the reported string: type 1 is
                                // reported as is, and any other type is passed through
                                // DebuggerManager.checkDebugger first.
                                if ((mRootCheckMode & 0x10) > 0) {
                                    int detectType = (int) new JSONObject(detectTypeStr).get("detectedType");
                                    if (detectType != 1)
                                        listener.onScanResult(mIntegrity, rootCheckScope, DebuggerManager.getInstance().checkDebugger(detectTypeStr), 0);
                                    else
                                        listener.onScanResult(mIntegrity, rootCheckScope, detectTypeStr, 0);

                                } else
                                    listener.onScanResult(mIntegrity, rootCheckScope, detectTypeStr, 0);
                            }
                        }

                        return;
                    }

                    // Asynchronous path: listeners are notified from the TDS callback, so this
                    // method returns before any root result is delivered for a non-negative auth
                    // value.
                    TDSConnectionMgr tdsMgr = new TDSConnectionMgr();
                    String finalDetectTypeStr = detectTypeStr;
                    // The lambda captures a final copy of the possibly filtered detection string,
                    // because detectTypeStr is reassigned above and cannot be captured directly.
                    tdsMgr.reuqestTdsAuth(authString, new TDSConnectionMgr.TDSConnectionCallback() {
                        @Override
                        public void onTDSResult(String result) {
                            int integrity = -1;

                            // Maps the server reply to an integrity value: the four listed codes
                            // give 1, "-2" and "-4" are kept as is, "0" gives 0, and any other
                            // reply falls back to the local signature check ORed into the current
                            // value.
                            if (result.equals("-2004") || result.equals("-2008") || result.equals("-2009") || result.equals("-2011")) {
                                integrity = 1;
                            } else if (result.equals("-2")) {
                                integrity = -2;
                            } else if (result.equals("-4")) {
                                integrity = -4;
                            } else if (result.equals("0")) {
                                integrity = 0;
                            } else {
                                int checkResult = requestIntegrityCheck();
                                integrity = mIntegrity | ((checkResult == 0) ? 0 : 1);
                            }

                            // Overwrites mIntegrity instead of ORing it, so a server "0" clears a
                            // value of 1 set earlier by the local check.
                            mIntegrity = integrity;

                            if (mV3PlusRootCheckResultListener != null && mV3PlusRootCheckResultListener.size() > 0) {
                                for (V3MobilePlusRootCheckResultListener listener : mV3PlusRootCheckResultListener) {
                                    if ((mRootCheckMode & 0x10) > 0) {
                                        int detectType = (int) new JSONObject(finalDetectTypeStr).get("detectedType");
                                        if (detectType != 1)
                                            listener.onScanResult(mIntegrity, rootCheckScope, DebuggerManager.getInstance().checkDebugger(finalDetectTypeStr), 0);
                                        else
                                            listener.onScanResult(mIntegrity, rootCheckScope, finalDetectTypeStr, 0);

                                    } else
                                        listener.onScanResult(mIntegrity, rootCheckScope, finalDetectTypeStr, 0);
                                }
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void remoteCallbackPlusStatus(int productType, String plusRaStatusJson) throws RemoteException {
            // Only product type 1 with a non-empty status JSON is inspected; an "RA" value of "N"
            // removes the secure view on the main thread, and a missing key is caught and logged.
            if (productType == 1 && plusRaStatusJson != null && !plusRaStatusJson.isEmpty()) {
                try {
                    JSONObject jObj = new JSONObject(plusRaStatusJson);
                    String resultCode = jObj.getString("RA");
                    if (resultCode.equals("N")) {
                        removeSecureViewOnMainThread();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Every result listener then receives the product type with an empty detail string,
            // whether or not the JSON was parsed.
            if (mV3MPlusResultListener != null && mV3MPlusResultListener.size() > 0) {
                for (V3MobilePlusResultListener listener : mV3MPlusResultListener) {
                    listener.OnV3MobilePlusStatus(productType, "");
                }
            }
        }
    };

    /**
     * V3 Mobile Plus 기본 구성요소들을 초기화 한다.
     *
     */
    public V3MobilePlusCtl() {

        // All five listener lists are created here and never reassigned, so the null checks
        // elsewhere always see a list.
        mV3MPlusResultListener = new ArrayList<V3MobilePlusResultListener>();
        mV3MPlusMalwareDetectListener = new ArrayList<V3MobilePlusMalwareDetectListener>();
        mV3PlusThreatAppListener = new ArrayList<V3MobilePlusThreatAppListener>();
        mV3PlusResultWithTimeoutListener = new ArrayList<V3MobilePlusResultWithTimeoutListener>();
        mV3PlusRootCheckResultListener = new ArrayList<V3MobilePlusRootCheckResultListener>();
    }

    /**
     * V3 Mobile Plus Control 인스턴스를 반환한다.
     *
     * @return V3 Mobile Plus Control
     */
    public static V3MobilePlusCtl getInstance(Context context) {
        // Double-checked locking so concurrent first calls create only one instance and store only
        // one context.
        if (instance == null) {
            synchronized (V3MobilePlusCtl.class) {
                if (instance == null) {
                    instance = new V3MobilePlusCtl();
                    mCtx = context;
                }
            }
        }

        return instance;
    }

    /**
     * Returns 0 for null or non-numeric input instead of throwing, e.g. "abc" gives 0 while "-3"
     * gives -3.
     */
    private int getNumber(String strNum) {
        int result = 0;
        try {
            result = Integer.parseInt(strNum);
        } catch (Exception e) {
            result = 0;
        }

        return result;
    }

    /**
     * Adds without a duplicate check, so registering a listener twice makes it receive each event
     * twice.
     */
    public synchronized void registerResultListener(V3MobilePlusResultListener listener) {
        if (mV3MPlusResultListener != null) {
            mV3MPlusResultListener.add(listener);
        }
    }

    public synchronized void unRegisterResultListener(V3MobilePlusResultListener listener) {
        if (mV3MPlusResultListener != null && mV3MPlusResultListener.contains(listener)) {
            mV3MPlusResultListener.remove(listener);
        }
    }

    /**
     * Refers to the most recently registered timeout listener; the callback and error paths
     * iterate the list instead.
     */
    V3MobilePlusResultWithTimeoutListener mListener;

    public synchronized void registerResultListener(V3MobilePlusResultWithTimeoutListener listener) {
        if (mV3PlusResultWithTimeoutListener != null) {
            mListener = listener;
            mV3PlusResultWithTimeoutListener.add(listener);
        }
    }

    public synchronized void unRegisterResultListener(V3MobilePlusResultWithTimeoutListener listener) {
        if (mV3PlusResultWithTimeoutListener != null && mV3PlusResultWithTimeoutListener.contains(listener)) {
            mV3PlusResultWithTimeoutListener.remove(listener);
        }
    }

    /**
     * 진단된 악성 어플리케이션 목록을 호출한 어플리케이션의 콜백으로 전달한다.
     *
     * @param listener 악성 어플리케이션 정보를 전달받을 콜백 리스너
     */
    public synchronized boolean registerMalwareDetectListener(V3MobilePlusMalwareDetectListener listener) {
        boolean bReturn = false;
        // A null listener is rejected and reported as false, unlike registerResultListener, which
        // accepts it.
        if (mV3MPlusMalwareDetectListener != null && listener != null) {
            mV3MPlusMalwareDetectListener.add(listener);
            bReturn = true;
        }
        return bReturn;
    }

    /**
     * 악성 어플리케이션 정보를 전달받을 콜백 리스너 등록을 해제한다.
     *
     * @param listener 해제할 콜백 리스너
     */
    public synchronized boolean unRegisterMalwareDetectListener(V3MobilePlusMalwareDetectListener listener) {
        boolean bReturn = false;
        if (mV3MPlusMalwareDetectListener != null && mV3MPlusMalwareDetectListener.contains(listener)) {
            mV3MPlusMalwareDetectListener.remove(listener);
            bReturn = true;
        }
        return bReturn;
    }

    /**
     * A listener is added only when a live binder or content-provider mode exists; with neither,
     * false is returned and the listener is not kept. The duplicate check covers only the binder
     * path.
     */
    public synchronized boolean registerThreatAppListener(V3MobilePlusThreatAppListener listener) {

        boolean bReturn = false;

        if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
            try {
                if (mV3PlusThreatAppListener.contains(listener))
                    return true;

                if (mV3PlusThreatAppListener != null && listener != null) {
                    mV3PlusThreatAppListener.add(listener);
                    bReturn = true;
                }
            } catch (Exception e) {
                bReturn = false;
            }
        }

        // Content-provider mode is checked independently of the binder result above, and its add
        // runs without a contains check.
        if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
            if (mV3PlusThreatAppListener != null && listener != null) {
                mV3PlusThreatAppListener.add(listener);
                bReturn = true;
            }
            return bReturn;
        }

        return bReturn;
    }

    /**
     * 악성 앱 검사 결과를 전달받을 콜백 리스너 등록을 해제한다.
     */
    public synchronized void unRegisterThreatAppListener(V3MobilePlusThreatAppListener listener) {
        if (mV3PlusThreatAppListener != null && mV3PlusThreatAppListener.contains(listener)) {
            mV3PlusThreatAppListener.remove(listener);
        }

    }

    /**
     * 보안 진단기능 실행을 시작하기 위한 인터페이스
     *
     * @param licenseKey V3 Mobile Plus 의 제품 활성화키
     * @param timeout V3 Mobile Plus Service 동작에 대한 타임아웃 시간 (second)
     * @return 0 : Success 101 : V3Mobile Plus를 설치해 주세요. 103 : 서비스 동작에 문제를 갖는 상태
     * <p>
     * 100 ~ 199 : RESERVED COMMON 마지막 숫자만을 비교하여 처리하도록 한다!
     *

     */
    public synchronized int RmCtlV3MobilePlus(final int rmctlV3Cmd, final String licenseKey, int timeout) {
        // Timeout is in seconds for START and STOP; for START_WITH_ROOT the same argument is
        // treated as the root-check mode mask instead.
        return commonRmCtlV3MobilePlus(rmctlV3Cmd, licenseKey, timeout);
    }

    /**
     * 보안 진단기능 실행을 시작하기 위한 인터페이스
     *
     * @param licenseKey V3 Mobile Plus 의 제품 활성화키
     * @return 0 : Success 101 : V3Mobile Plus를 설치해 주세요. 103 : 서비스 동작에 문제를 갖는 상태
     * <p>
     * 100 ~ 199 : RESERVED COMMON 마지막 숫자만을 비교하여 처리하도록 한다!
     *

     */
    public synchronized int RmCtlV3MobilePlus(final int rmctlV3Cmd, final String licenseKey) {
        // Passes a timeout of 0, so no timeout message is armed and no errors go through
        // sendErrorCode.
        return commonRmCtlV3MobilePlus(rmctlV3Cmd, licenseKey, 0);
    }


    /**
     * Variant that sends tasks under the given package name instead of the caller's own package
     * name.
     */
    public synchronized int RmCtlV3MobilePlus(final int rmctlV3Cmd, final String licenseKey, int timeout, String packageName) {
        return commonRmCtlV3MobilePlus(rmctlV3Cmd, licenseKey, timeout, packageName);
    }

    /**
     * Strips the excluded host package from a root detection JSON whose ruleid is 100000; e.g.
     * description "a;HOST;b" becomes "a;b", and a description that is only the host package
     * becomes a zeroed result with detectedType, reason and ruleid 0 and an empty description.
     */
    public String removeTeamViewHost(String detectStr) {
        if (detectStr != null && !detectStr.isEmpty()) {
            JSONObject data = new JSONObject(detectStr);
            String description = data.get("description").toString();
            int ruleID = Integer.parseInt(data.get("ruleid").toString());

            // Other rule ids, and descriptions without the package, are returned unchanged; null
            // or empty input is also returned as is.
            if (ruleID == 100000) {
                if(description.contains(TEAMVIEWHOST_PKG)){
                    String[] descArr = description.split(";");
                    StringBuilder str = new StringBuilder();
                    if (descArr.length == 1) {
                        JSONObject result = new JSONObject();
                        result.put("detectedType", 0);
                        result.put("reason", 0);
                        result.put("ruleid", 0);
                        result.put("description", "");
                        detectStr = result.toString();
                    } else {
                        // Rebuilds the list without the exact package entry, adding ";" only
                        // between kept entries so no leading separator appears.
                        for (String s : descArr) {
                            if (!s.equals(TEAMVIEWHOST_PKG)) {
                                if (str.length() != 0)
                                    str.append(";");
                                str.append(s);
                            }
                        }

                        data.remove(description);
                        data.put("description", str.toString());
                        detectStr=data.toString();
                    }
                }
            }
        }

        return detectStr;
    }


    /**
     * Entry point for the RmCtlV3MobilePlus overloads: validates input, binds to the service, then
     * handles START locally or sends STOP over the binder and the content provider; the returned
     * code is one of the ERR_ constants or a code parsed from a service reply.
     */
    private int commonRmCtlV3MobilePlus(final int rmctlV3Cmd, final String licenseKey, int timeout) {

        // A root request requires the package to be installed and not below the version utils
        // treats as supported, and its timeout argument becomes the root mode, leaving mTimeOut
        // from the previous request.
        if (rmctlV3Cmd == RMCTLV3_CMD_START_WITH_ROOT) {

            if (!checkV3MobilePlusInstalled())
                return ERR_NOT_INSTALLED;

            if(utils.isV3MPLowerVersion(mCtx))
                return ERR_V3M_LOWER_VERSION;

            mRootCheckMode = timeout;
        } else {
            // A non-negative timeout is kept; a negative one is replaced by a positive options
            // timeout if set, otherwise it stays negative, which disables the timeout. E.g. -1
            // with an options timeout of 15 gives 15.
            mTimeOut = timeout;
            int timeOut = mTimeOut;
            if (timeOut >= 0)
                mTimeOut = timeOut;
            else if (mOptionsElement != null && mOptionsElement.getTimeout() > 0)
                mTimeOut = mOptionsElement.getTimeout();
        }

        // Errors reach timeout listeners only when a positive timeout was requested; the code is
        // always returned.
        if (licenseKey == null) {
            if (mTimeOut > 0) {
                sendErrorCode(ERR_INVALIED_LICENSEKEY);
            }
            return ERR_INVALIED_LICENSEKEY;
        }

        // Launches the companion app's activity before binding when ProductInstaller reports the
        // product as not usable.
        if (!ProductInstaller.isUsableProduct(mCtx, V3MOBILEPLUS_PACKAGENAME)) {
            sendIntentForWakeUp();
        }

        // Stored before binding because onServiceConnected reads both after this method has
        // returned.
        mRmCtlCommand = rmctlV3Cmd;
        mLicenseKey = licenseKey;

        // ERR_SUCCESS here means the bind was issued or a binder already exists, or the
        // content-provider fallback returned success; the connection may still be pending.
        int resultCode = tryAIDLBind();

        // A failed bind on a product that is still unusable is reported as ERR_V3M_NOT_USABLE
        // rather than the bind error.
        if (resultCode != ERR_SUCCESS && !ProductInstaller.isUsableProduct(mCtx, V3MOBILEPLUS_PACKAGENAME)) {
            resultCode= ERR_V3M_NOT_USABLE;
            if (mTimeOut > 0)
                sendErrorCode(resultCode);
            return resultCode;
        }

        // 재시도 후에도 연결이 안되면 스킵처리.
        if (resultCode != ERR_SUCCESS) {
            if (mTimeOut > 0)
                sendErrorCode(resultCode);
            return resultCode;
        }

        // START work runs in onServiceConnected, so only the state and secure view device id are
        // set here; STOP is sent right away because the binder is already expected to exist.
        switch (rmctlV3Cmd) {
            case RMCTLV3_CMD_START_WITH_ROOT:
            case RMCTLV3_CMD_START: {
                // Resets the secure view device id to -999, the same value used on disconnect and
                // by initSecureViewDeviceId.
                SecureViewController.getInstance(mCtx).setDeviceId(-999);
                if (mState != STATE_RUNNING)
                    mState = STATE_START;
                break;
            }

            // Each STOP closes the binding whether the service reply was a success or an
            // exception.
            case RMCTLV3_CMD_STOP: {
                if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {
                    try {
                        mState = STATE_STOP;
                        activateV3MobilePlus();
                        initSecureViewDeviceId();
                        String _retCode = requestWork(rmctlV3Cmd, licenseKey);
                        // A non-"0" reply is split on the bar and its second field parsed, e.g.
                        // "-1|103" gives 103; a reply without a bar throws and is reported as
                        // ERR_NOT_CONNECTABLE.
                        if (!_retCode.equals(RESPONSE_SUCCESS)) {
                            String[] retCodes = _retCode.split("\\|");
                            resultCode = Integer.valueOf(retCodes[1]);
                        } else {
                            resultCode = ERR_SUCCESS;
                        }
                        closeAIDLBind();
                    } catch (Exception e) {
                        resultCode = ERR_NOT_CONNECTABLE;

                        closeAIDLBind();
                    }
                }

                // In content-provider mode, the result from the binder path is replaced:
                // ERR_NOT_CONNECTABLE unless the provider finish request completes, then
                // ERR_SUCCESS.
                if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
                    resultCode = ERR_NOT_CONNECTABLE;
                    try {
                        mState = STATE_STOP;
                        activateV3MobilePlus();
                        ContentProviderManager.getInstance(mCtx).setContentProvider(false);
                        ContentProviderManager.getInstance(mCtx).requestTryFinishContentProvider(mLicenseKey, mRmCtlCommand);
                        resultCode = ERR_SUCCESS;

                    } catch (Exception e) {
                    }
                }

                // Clears the host exclusion on every STOP so the next session starts without it.
                setTeamViewerHostExclude(false);
                break;
            }
        }

        return resultCode;
    }


    /**
     * Same flow as the three-argument version, except that START does not reset the secure view
     * device id, STOP sends the given package name, and there is no content-provider stop path.
     */
    private int commonRmCtlV3MobilePlus(final int rmctlV3Cmd, final String licenseKey, int timeout, String packageName) {
        // Consumed in onServiceConnected when a bind completes; if the binder is already live,
        // STOP uses packageName directly here.
        pkgNameForInternal = packageName;
        isInternalContentProvider = true;
        if (rmctlV3Cmd == RMCTLV3_CMD_START_WITH_ROOT) {
            if (!checkV3MobilePlusInstalled())
                return ERR_NOT_INSTALLED;

            if(utils.isV3MPLowerVersion(mCtx))
                return ERR_V3M_LOWER_VERSION;

            mRootCheckMode = timeout;
        } else {
            mTimeOut = timeout;
            int timeOut = mTimeOut;
            if (timeOut >= 0)
                mTimeOut = timeOut;
            else if (mOptionsElement != null && mOptionsElement.getTimeout() > 0)
                mTimeOut = mOptionsElement.getTimeout();
        }

        if (licenseKey == null) {
            if (mTimeOut > 0) {
                sendErrorCode(ERR_INVALIED_LICENSEKEY);
            }
            return ERR_INVALIED_LICENSEKEY;
        }

        if (!ProductInstaller.isUsableProduct(mCtx, V3MOBILEPLUS_PACKAGENAME)) {
            sendIntentForWakeUp();
        }

        mRmCtlCommand = rmctlV3Cmd;
        mLicenseKey = licenseKey;

        int resultCode = tryAIDLBind();

        if (resultCode != ERR_SUCCESS && !ProductInstaller.isUsableProduct(mCtx, V3MOBILEPLUS_PACKAGENAME)) {
            resultCode= ERR_V3M_NOT_USABLE;
            if (mTimeOut > 0)
                sendErrorCode(resultCode);
            return resultCode;
        }

        // 재시도 후에도 연결이 안되면 스킵처리.
        if (resultCode != ERR_SUCCESS) {
            if (mTimeOut > 0)
                sendErrorCode(resultCode);
            return resultCode;
        }

        switch (rmctlV3Cmd) {
            case RMCTLV3_CMD_START_WITH_ROOT:
            case RMCTLV3_CMD_START: {
                if (mState != STATE_RUNNING)
                    mState = STATE_START;
                break;
            }

            case RMCTLV3_CMD_STOP: {

                // Without a live binder, STOP does nothing and returns the bind result.
                if (mV3Command == null || false == mV3Command.asBinder().isBinderAlive())
                    break;

                try {
                    mState = STATE_STOP;
                    activateV3MobilePlus();
                    String _retCode = requestWork(rmctlV3Cmd, licenseKey, packageName);
                    if (!_retCode.equals(RESPONSE_SUCCESS)) {
                        String[] retCodes = _retCode.split("\\|");
                        resultCode = Integer.valueOf(retCodes[1]);
                    } else {
                        resultCode = ERR_SUCCESS;
                    }
                    closeAIDLBind();
                } catch (Exception e) {
                    resultCode = ERR_NOT_CONNECTABLE;

                    closeAIDLBind();
                }
                break;
            }
        }

        return resultCode;
    }

    /**
     * Resets detection to its initial state and the device id to -999 on the service; both calls
     * need a live binder.
     */
    private void initSecureViewDeviceId() {
        setSecureViewDetection(true);
        setSecureViewDeviceId(-999);
    }


    /**
     * V3 Mobile Plus 엔진 설치 상태를 확인한다.
     *
     * @return V3 Mobile Plus 제품 설치 상태. true: 설치 상태, false : 미설치 상태
     */
    public synchronized boolean isV3MobileInstalled() {
        // Checks installation through ProductInstaller; it does not bind or start the service.
        return ProductInstaller.isInstallationProduct(mCtx, V3MOBILEPLUS_PACKAGENAME);
    }

    /**
     * V3 Mobile Plus 제품의 서명 정합성을 확인한다.
     *
     * @return 0 : 성공 201 : 패키지 조회 실패 202 : 확인 불가 203 : 서명 불일치
     */
    public synchronized int requestIntegrityCheck() {
        // Returns 0 when the installed companion package has exactly one signer whose certificate
        // string equals the embedded value, 203 for a different or extra signer, 202 for a null
        // PackageInfo, and 201 for any exception, such as the package not being found.
        int iRet = 0;
        try {

            Signature[] sigs = null;
            int sigsCnt = 0;

            // Android 9 (API 28) and later read signers through signingInfo; older versions use
            // the signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo pInfo = mCtx.getPackageManager().getPackageInfo(V3MOBILEPLUS_PACKAGENAME, PackageManager.GET_SIGNING_CERTIFICATES);

                if (pInfo == null) {
                    return ERR_V3M_NOT_CHECK;
                }
                sigs = pInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo pInfo = mCtx.getPackageManager().getPackageInfo(V3MOBILEPLUS_PACKAGENAME, PackageManager.GET_SIGNATURES);
                if (pInfo == null) {
                    return ERR_V3M_NOT_CHECK;
                }
                sigs = pInfo.signatures;
            }

            sigsCnt = sigs.length;

            // More than one signer, or none, fails before the comparison, so the loop below always
            // sees a single entry.
            if (1 != sigsCnt)
                return ERR_V3M_NOT_SIGNING;

            int i = 0;
            for (i = 0; i < sigsCnt; i++) {
                if (sigs[i].toCharsString()
                        .equals("3082019b30820104a00302010202044b84b93a300d06092a864886f70d01010505003011310f300d0603550403130641686e4c61623020170d3130303232343035323933305a180f32303630303231323035323933305a3011310f300d0603550403130641686e4c616230819f300d06092a864886f70d010101050003818d0030818902818100ea026802bd244414697938a78ab685223204cc216bf698619f2428e14e5b3d0de8658d0cd6807480455131a3017718bd0318d59c47edda6b41feaaddb87c8803330640ae87bdf3d521aa3c7c065cdd049d4fa2b76c6047fd3ae7cacebf953bbb1a4e39ab1cace6e5d66d30a49396ca7d3a5e83402054a43b404f7b64060468e70203010001300d06092a864886f70d010105050003818100e0fddd199b6a32462cb12b69c6e10c0fc3fe19629bf6d0d0edc2d25aacc06cd08e1397c241b52be68ba24e02ad2efab799dc919d6dc1c9303d5850dab346a4b254f5692c9a5165c74d599974d895baf88b0de1b9da9309546bf762bc420bca74e8e2dc2087f01a389a03e2916cf2504b3427facf2a1bb4add493324b51dd5192")) {
                    iRet = 0;
                    break;
                }
            }

            // The loop index reaches sigsCnt only when no entry matched, e.g. one signer and no
            // match leaves i at 1.
            if (i == sigsCnt)
                iRet = ERR_V3M_NOT_SIGNING;

        } catch (Exception e) {
            iRet = ERR_V3M_NOT_FOUND;
        }

        return iRet;
    }

    /**
     * V3 Mobile Plus 앱의 설치 APK 파일 경로로 제품을 설치한다.
     *
     * @param strurl 설치용 V3 Mobile Plus 제품의 단말 저장 APK 파일 경로 (예:
     *               /sdcard/v3installer.apk)
     * @return 0 : Success -1 : Fail
     */
    public synchronized int startLocalProductInstaller(String strurl) {
        // Null path is rejected with -1 before ProductInstaller is called.
        if (strurl == null)
            return -1;
        return ProductInstaller.startLocalAPKInstaller(mCtx, strurl);
    }

    /**
     * Play Store를 이용해 등록된 GooglePlay의 V3 Mobile Plus 링크로 설치없이 연결한다
     *
     * @return 0 : Success -1 : Fail
     */
    public synchronized int startProductMarketInstaller() {
        int iRet = 0;
        try {
            // If opening the market scheme URL throws, the same listing is retried once as an
            // https URL; -1 only when both attempts throw.
            iRet = ProductInstaller.startOpenMarketInstaller(mCtx, GOOGLEPLAY_INSTALL_URL);
        } catch (Exception e) {
            try {
                iRet = ProductInstaller.startOpenMarketInstaller(mCtx, "https://play.google.com/store/apps/details?id=com.telsarix.v3mobileplus");
            } catch (Exception e1) {
                e1.printStackTrace();
                iRet = -1;
            }
        }

        return iRet;
    }

    /**
     * Returns ProductInstaller's result, or -1 when it throws.
     */
    public synchronized int installTStore() {
        int iRet = 0;
        try {
            iRet = ProductInstaller.installTStore(mCtx);
        } catch (Exception e) {
            iRet = -1;
        }

        return iRet;
    }

    /**
     * OneStore를 이용해 등록된 V3 Mobile Plus 패키지를 설치한다.
     *
     * @return 0 : Success -1 : Fail
     */
    public synchronized int installOneStore() {
        // The installer's return value is not read, so 0 means only that the call did not throw.
        int iRet = 0;
        try {
            ProductInstaller.installOneStore(mCtx);
        } catch (Exception e) {
            iRet = -1;
        }

        return iRet;
    }

    /**
     * 올레 마켓을 이용해 등록된 V3 Mobile Plus 패키지를 설치한다.
     *
     * @return 0 : Success -1 : Fail
     */
    public synchronized int installOlleh() {
        int iRet = 0;
        try {
            iRet = ProductInstaller.installOllehMarket(mCtx);
        } catch (Exception e) {
            iRet = -1;
        }

        return iRet;
    }

    /**
     * LGU+ 스토어를 이용해 등록된 V3 Mobile Plus 패키지를 설치한다.
     *
     * @return 0 : Success -1 : Fail
     */
    public synchronized int installLGUPlus() {
        int iRet = 0;
        try {
            iRet = ProductInstaller.installLGUPlus(mCtx);
        } catch (Exception e) {
            iRet = -1;
        }

        return iRet;
    }

    /**
     * Url 주소를 지정하여 제품 설치를 유도하기 위한 링크 연결 인터페이스
     *
     * @param strUrl 연결 주소
     * @return 0 : Success -1 : Fail
     */
    public synchronized int startProductInstallURL(String strUrl) {
        // A thrown error triggers the https retry only when the given URL matches the market URL
        // ignoring case; any other URL gives -1.
        int iRet = 1;
        try {
            iRet = ProductInstaller.startOpenMarketInstaller(mCtx, strUrl);
        } catch (Exception e) {
            if (strUrl.equalsIgnoreCase(GOOGLEPLAY_INSTALL_URL)) {
                try {
                    iRet = ProductInstaller.startOpenMarketInstaller(mCtx, "https://play.google.com/store/apps/details?id=com.telsarix.v3mobileplus");
                } catch (Exception e1) {
                    e1.printStackTrace();
                    iRet = -1;
                }
            } else
                iRet = -1;
        }

        return iRet;
    }

    /**
     * V3 Mobile Plus 서비스 구동 상태를 확인한다.
     *
     * @param mConfig V3 Mobile Plus 의 제품 활성화키
     * @return true: 구동 상태, false : 미구동 상태
     */
    public synchronized boolean isV3MobileRunning(String mConfig) {
        // Running here means only that a live binder is held; content-provider mode is not
        // counted.
        return mV3Command != null && true == mV3Command.asBinder().isBinderAlive();
    }


    /**
     * division type Toast, No View
     *
     * @param type Select intro type [0, 1, 2]
     */
    public void setIntroType(int type) {
        // Stored in the configuration bundle that onServiceConnected sends with setConfig, so it
        // takes effect only on a later connection.
        mConfiguration.putInt(INTRO_TYPE, type);
    }

    /**
     * 제품을 활성화 시키고 나서, 프로파일을 사용자가 체크를 하였는지 여부 검증
     *
     * @return 권한 확인 결과 108 : 프로파일 미포함 -1 : 실패
     */
    public synchronized int checkThreatAppScanPermission() {
        // Starts at -1; the binder result is used when available, and content-provider mode then
        // overrides it, so with both present the provider result wins.
        int nError = -1;

        if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
            try {
                // A caller not in the service profile gets 108 without the permission being
                // queried.
                if (mV3Command.isThreatAppUsable(mCtx.getPackageName())) {
                    nError = mV3Command.checkThreatAppScanPermission();
                } else {
                    nError = ERR_V3M_NOT_IN_PROFILE;
                }

            } catch (Exception e) {
            }
        }

        if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
            if (!ContentProviderManager.getInstance(mCtx).isThreatAppUsableWithCp()) {
                nError = ERR_V3M_NOT_IN_PROFILE;
            } else {
                nError = ContentProviderManager.getInstance(mCtx).checkThreatAppScanPermissionWithCp();
            }
        }

        return nError;
    }

    /**
     * 악성 앱 검사 권한을 요청한다.
     *
     * @return 0 : 요청 완료 108 : 프로파일 미포함 -1 : 실패, 그 외 권한 확인 결과
     */
    public synchronized int requestThreatAppScanPermission() {
        // Provider mode returns 0 after sending the request, or 108 when threat scanning is not
        // usable; binder mode asks the service only when the check reports 109 and then returns
        // 109, or -1 if that call throws.
        int nError = 0;
        if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
            if (!ContentProviderManager.getInstance(mCtx).isThreatAppUsableWithCp()) {
                nError = ERR_V3M_NOT_IN_PROFILE;
            } else {
                ContentProviderManager.getInstance(mCtx).requestThreatAppScanPermissionWithCp();
            }
        } else {
            int _ret = checkThreatAppScanPermission();
            nError = _ret;
            if (_ret == ERR_V3M_PERMISSION) {
                try {
                    mV3Command.requestThreatAppScanPermission();
                    nError = ERR_V3M_PERMISSION;
                } catch (Exception e) {
                    nError = -1;
                }
            }
        }
        return nError;
    }

    /**
     * V3 Mobile Plus에서 확인한 사용자의 프로파일의 동의여부를 검증 후 실행
     *
     * @param scanType Select scan type
     * @return 0 : 문제 발생 없음 101 : V3Mobile Plus를 설치해 주세요. 103 : 서비스 동작에 문제를 갖는 상태 108 : 동의
     *         미완료
     */
    public synchronized int startThreatAppScan(int scanType) {
        try {

            // The binder is preferred; content-provider mode is used only without a live binder. 0
            // means the scan request was sent, and results come later through the threat app
            // listeners.
            if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
                if (mV3Command.isThreatAppUsable(mCtx.getPackageName())) {
                    mV3Command.startThreatAppScan(mCtx.getPackageName(), scanType);
                } else {
                    return ERR_V3M_NOT_IN_PROFILE;
                }
            } else if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
                if (!ContentProviderManager.getInstance(mCtx).isThreatAppUsableWithCp()) {
                    return ERR_V3M_NOT_IN_PROFILE;
                } else {
                    // Mode 1 marks a plain scan on the provider path; startThreatAppScanWithInfo
                    // uses 2.
                    ContentProviderManager.getInstance(mCtx).startThreatAppScanWithCP(1, scanType);
                }
            } else {
                return -1;
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 권한 확인 후 악성 앱 상세 정보 검사를 시작한다.
     *
     * @param scanType  3 or 5
     * @return 0 : 문제 발생 없음 101 : V3Mobile Plus를 설치해 주세요. 103 : 서비스 동작에 문제를 갖는 상태 108 : 동의
     *         미완료
     */
    public synchronized int startThreatAppScanWithInfo(int scanType) {
        // On the binder path the scan starts only when the permission check returns ERR_SUCCESS,
        // and that check result is returned; exceptions are swallowed and leave the last value.
        int nError = -1;
        try {

            if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
                nError = checkThreatAppScanPermission();
                if (nError == ERR_SUCCESS)
                    mV3Command.startThreatAppScanWithInfo(mCtx.getPackageName(), scanType);
            }

            // Provider mode runs after the binder path, so both may start a scan; an unusable
            // provider returns 108 at once.
            if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
                if (!ContentProviderManager.getInstance(mCtx).isThreatAppUsableWithCp()) {
                    return ERR_V3M_NOT_IN_PROFILE;
                } else {
                    ContentProviderManager.getInstance(mCtx).startThreatAppScanWithCP(2, scanType);
                }
            }
        } catch (Exception e) {
        }
        return nError;
    }

    //내장 RootChecker
    public synchronized int startRootcheck(int rootCheckMode) {

        // Version check comes first, so an older companion version rejects any mode with 112.
        if (utils.isV3MPLowerVersion(mCtx))
            return ERR_V3M_LOWER_VERSION;

        // TeamViewHost CHECK
        if ((rootCheckMode & EXCEPT_TEAMVIEWER_HOST) > 0) {
            // Records the exclusion and clears the flag bit before sending the mode, e.g. 1025
            // sends 1 with exclusion on.
            setTeamViewerHostExclude(true);
            rootCheckMode = rootCheckMode ^ EXCEPT_TEAMVIEWER_HOST;
        } else {
            setTeamViewerHostExclude(false);
        }

        int nError = -1;
        try {
            // Binder path returns ERR_SUCCESS; the provider path is attempted as well but does not
            // change the return value, so provider-only mode returns -1.
            if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
                mV3Command.startRootCheckScan(mCtx.getPackageName(), rootCheckMode);
                nError = ERR_SUCCESS;
            }

            if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
                ContentProviderManager.getInstance(mCtx).startRootCheckWithCp(rootCheckMode);
            }
        } catch (Exception e) {
        }

        return nError;
    }

    /**
     * 루팅 검사 권한 상태를 확인한다.
     *
     * @return 0 : 문제 발생 없음 101 : V3Mobile Plus를 설치해 주세요. 103 : 서비스 동작에 문제를 갖는 상태 108 : 동의
     *         미완료(사용 불가능한 상태)
     */
    public synchronized int checkRootCheckerPermission() {
        // Provider mode overrides the binder result; a binder exception returns -1 immediately,
        // without checking the provider.
        int nError = -1;

        if (utils.isV3MPLowerVersion(mCtx))
            return ERR_V3M_LOWER_VERSION;

        if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
            try {
                nError = mV3Command.checkRootCheckerPermission(mCtx.getPackageName());
            } catch (Exception e) {
                return -1;
            }
        }

        if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
            nError = ContentProviderManager.getInstance(mCtx).checkRootCheckerPermissionWithCp();
        }

        return nError;
    }

    /**
     * 루팅 검사 권한을 요청한다.
     *
     * @return 0 : 문제 발생 없음 101 : V3Mobile Plus를 설치해 주세요. 103 : 서비스 동작에 문제를 갖는 상태 108 : 동의
     *         미완료(사용 불가능한 상태)
     */
    public synchronized int requestRootCheckerPermission() {
        int nError = 0;

        // Provider mode is answered before the version check, unlike checkRootCheckerPermission,
        // which checks the version first.
        if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
            return ContentProviderManager.getInstance(mCtx).requestRootCheckerPermissionWithCp();
        }

        if (utils.isV3MPLowerVersion(mCtx))
            return ERR_V3M_LOWER_VERSION;

        if (mV3Command != null && true == mV3Command.asBinder().isBinderAlive()) {
            try {
                nError = mV3Command.requestRootCheckerPermission(mCtx.getPackageName());

            } catch (Exception e) {
                return -1;
            }
        } else {
            nError = -1;
        }


        return nError;
    }

    /**
     * Requires mV3Command to be set; a null binder or a remote failure is swallowed.
     */
    private void activateV3MobilePlus() {
        try {
            mV3Command.activateV3MobilePlus();
        } catch (Exception e) {
        }
    }

    /**
     * Sends a task with the stored auth key and the caller's package, first through
     * doTaskWithVersion and then through doTask when that returns null; a null or failed reply
     * becomes "-1|0", so callers always get a non-null string.
     */
    private String requestWork(int iCode, String mConfig) {

        String _retCode = "|";
        String _authKey = AuthManager.getInstance(mCtx).getAuthKey();

        try {
            _retCode = mV3Command.doTaskWithVersion(_authKey, iCode, mCtx.getPackageName(), mConfig, "2.5.19.179");
            if (_retCode == null) {
                _retCode = mV3Command.doTask(_authKey, iCode, mCtx.getPackageName(), mConfig);

                if (_retCode == null)
                    _retCode = "-1|0";
            }
        } catch (Exception e) {
            _retCode = "-1|0";
        }

        return _retCode;
    }

    /**
     * Same as the overload above but sends the given package name, used for requests made on
     * behalf of another package.
     */
    private String requestWork(int iCode, String mConfig, String pkgName) {

        String _retCode = "|";
        String _authKey = AuthManager.getInstance(mCtx).getAuthKey();

        try {
            _retCode = mV3Command.doTaskWithVersion(_authKey, iCode, pkgName, mConfig, "2.5.19.179");
            if (_retCode == null) {
                _retCode = mV3Command.doTask(_authKey, iCode, pkgName, mConfig);

                if (_retCode == null)
                    _retCode = "-1|0";
            }
        } catch (Exception e) {
            _retCode = "-1|0";
        }

        return _retCode;
    }

    /**
     * Returns ERR_SUCCESS when a binder already exists or a bind was accepted, ERR_NOT_INSTALLED
     * without the package, otherwise the content-provider fallback result.
     */
    private int tryAIDLBind() {

        if (!checkV3MobilePlusInstalled()) {
            return ERR_NOT_INSTALLED;
        }
        if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {
            return ERR_SUCCESS;
        }

        // Arms the timeout only when a new bind is attempted; seconds are converted to
        // milliseconds, e.g. 10 gives 10000.
        if (mTimeOut > 0) {
            mFlagTimeout = true;
            mHandler.sendEmptyMessageDelayed(0, mTimeOut * 1000);
        }

        int rnt = tryBindService();

        // IPC 실패시 재시도..(3회)
        if (rnt == ERR_NOT_CONNECTABLE) {
            // One initial bind plus up to three retries, each after a wake-up intent, so at most
            // four bind attempts are made.
            byte cnt = 0;
            do {
                sendIntentForWakeUp();
                rnt = tryBindService();
                cnt++;
            } while (rnt == ERR_NOT_CONNECTABLE && cnt < 3);

            // After the retries fail, one more wake-up is sent and the content provider is tried;
            // an IllegalArgumentException from it leaves ERR_NOT_CONNECTABLE.
            if (rnt != ERR_SUCCESS) {
                sendIntentForWakeUp();
                rnt = ERR_NOT_CONNECTABLE;
                try {
                    rnt = ContentProviderManager.getInstance(mCtx).requestTryContentProvider(mLicenseKey, mRmCtlCommand, mConfiguration, mOptionsElement);
                }catch (IllegalArgumentException e){}

            }
        }

        return rnt;
    }

    // 서비스를 가동시키기 위해 V3 Mobile Plus 의 Activity 를 실행한다.
    private void sendIntentForWakeUp() {
        // Starts the companion app's activity in a new task, since the context may not be an
        // Activity; if the first component name fails, a second one is tried, and a failure of
        // both is ignored.
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(V3MOBILEPLUS_PACKAGENAME, "com.telsarix.v3mobileplus.interfaces.legacywebinterface.WebInterfaceActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mCtx.startActivity(intent);
        } catch (Exception e) {

            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(V3MOBILEPLUS_PACKAGENAME, "com.telsarix.v3mobileplus.interfaces.interface.WebInterfaceActivity"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mCtx.startActivity(intent);
            } catch (Exception e1) {
            }
        }

    }

    /**
     * A true result from bindService means only that the request was accepted; the binder arrives
     * later in srvConn.
     */
    private int tryBindService() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(V3MOBILEPLUS_PACKAGENAME, "com.telsarix.v3mobileplus.interfaces.AppInterfaceService"));

        if (!mCtx.bindService(intent, srvConn, Context.BIND_AUTO_CREATE)) {
            return ERR_NOT_CONNECTABLE;
        }

        return ERR_SUCCESS;
    }

    /**
     * Receives the binder and completes whatever command was requested when the bind was issued;
     * it runs on the main thread after the request method has returned.
     */
    ServiceConnection srvConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mV3Command = IV3MobilePlusCommand.Stub.asInterface(service);

            switch (mRmCtlCommand) {
                // Sends the root-check scope, preferring the options scope with the host exclusion
                // bit removed and otherwise using the stored mode; there is no break, so execution
                // continues into the START handling.
                case RMCTLV3_CMD_START_WITH_ROOT:
                    if (mV3Command != null) {
                        try {
                            if (mOptionsElement != null) {
                                int mOption = mOptionsElement.getRootCheckScope();
                                int re = 0;
                                if((mOption & EXCEPT_TEAMVIEWER_HOST) > 0 ) {
                                    re = mOption ^ EXCEPT_TEAMVIEWER_HOST;
                                    mV3Command.setRootCheckScope(re);
                                }else
                                    mV3Command.setRootCheckScope(mOption);
                            }else
                                mV3Command.setRootCheckScope(mRootCheckMode);

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                case RMCTLV3_CMD_START:
                    if (mV3Command != null) {
                        try {
                            // Sets the bundle class loader so the OptionsElement parcelable can be
                            // restored, then sends the configuration and registers the callback
                            // stub before the task is requested.
                            mConfiguration.setClassLoader(getClass().getClassLoader());
                            mV3Command.setConfig(mConfiguration);
                            mV3Command.registerCallback(mCallback);
                        } catch (Exception e) {
                        }

                        if (isInternalContentProvider && pkgNameForInternal != null) {
                            requestWork(mRmCtlCommand, mLicenseKey, pkgNameForInternal);
                            isInternalContentProvider = false;
                            pkgNameForInternal = null;
                        } else
                            requestWork(mRmCtlCommand, mLicenseKey);
                        switch (mRmCtlCommand) {
                            case RMCTLV3_CMD_START:
                            case RMCTLV3_CMD_START_WITH_ROOT: {
                                // Clears the pending timeout message and flag before reporting the
                                // start, so a completed start is never also reported as a timeout.
                                if (mV3PlusResultWithTimeoutListener != null && mV3PlusResultWithTimeoutListener.size() > 0) {
                                    for (V3MobilePlusResultWithTimeoutListener listener : mV3PlusResultWithTimeoutListener) {
                                        mFlagTimeout = false;
                                        mHandler.removeCallbacksAndMessages(null);
                                        listener.OnV3MobilePlusStarted();
                                    }
                                }

                                if (mV3MPlusResultListener != null && mV3MPlusResultListener.size() > 0) {
                                    for (V3MobilePlusResultListener listener : mV3MPlusResultListener) {
                                        mFlagTimeout = false;
                                        listener.OnV3MobilePlusStarted();
                                    }
                                }
                                // Only after listeners are notified does the state become RUNNING,
                                // which unblocks remoteCallbackCommand.
                                setSecureViewDetection(false);
                                mState = STATE_RUNNING;

                                break;
                            }
                        }
                    }
                    break;
                // Value 3 matches RMCTLV3_CMD_KEEPALIVE; the binding is closed when the reply's
                // first field is not "0".
                case 3:
                    if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {
                        String _rtnValue = null;
                        try {
                            _rtnValue = requestWork(mRmCtlCommand, mLicenseKey).split("\\|")[0];
                            if (!_rtnValue.equals(RESPONSE_SUCCESS)) {
                                closeAIDLBind();
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
                // Value 2 matches RMCTLV3_CMD_STOP; a stop that had to bind first sends the task
                // and then releases the binding.
                case 2:
                    if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {

                        if (isInternalContentProvider && pkgNameForInternal != null) {
                            requestWork(mRmCtlCommand, mLicenseKey, pkgNameForInternal);
                            isInternalContentProvider = false;
                            pkgNameForInternal = null;
                        } else
                            requestWork(mRmCtlCommand, mLicenseKey);

                        closeAIDLBind();
                    }
                    break;
                default:
                    break;
            }
        }

        // Clears the binder so all live-binder checks fail until the next bind; the device id is
        // reset to -999 as on START.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            SecureViewController.getInstance(mCtx).setDeviceId(-999);
            mV3Command = null;
        }
    };

    /**
     * Main-looper handler used only for the bind timeout; any message it receives is treated as
     * that timeout.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // V3Mobile Plus 에 대한 타임아웃을 설정하지 않았을 경우에는 타임아웃 동작되지 않는다.
            if (mTimeOut <= 0) {
                return;
            }

            // The flag guard stops a late message from reporting a timeout after the start has
            // already been reported.
            if (mFlagTimeout == true) {
                sendErrorCode(ERR_V3M_TIMEOUT);
                mFlagTimeout = false;
            }
        }
    };

    /**
     * Any installed version counts; the GET_CONFIGURATIONS flag does not affect the result, only
     * whether NameNotFoundException is thrown.
     */
    private boolean checkV3MobilePlusInstalled() {
        PackageManager pm = mCtx.getPackageManager();
        try {
            // 제품 설치 여부 확인
            pm.getPackageInfo(V3MOBILEPLUS_PACKAGENAME, PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * AIDL 바인딩을 해제한다. V3모바일플러스를 활성화시킨 앱에서 모든 작업이 끝났을때 호출하면 백그라운드 실행중인 V3모바일플러스를 종료시킬수
     * 있다.
     */
    private void closeAIDLBind() {

        // Runs only with a live binder; the callback is unregistered first so the service stops
        // calling into this instance.
        try {
            if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {

                try {
                    mV3Command.unregisterCallback(mCallback);
                } catch (RemoteException e) {
                }

                // Clears the binder before unbinding, resetting integrity and exclusion so the
                // next session starts fresh; any exception in this block is swallowed.
                mV3Command = null;
                mIntegrity = 0;
                setTeamViewerHostExclude(false);
                mCtx.unbindService(srvConn);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts to the main looper because binder callbacks arrive on binder threads, and the secure
     * view is removed from the main thread.
     */
    public void removeSecureViewOnMainThread() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SecureViewController.getInstance(mCtx).removeSecureView();
            }
        });
    }

    /**
     * Errors go only to the timeout listener list; plain result listeners never receive error
     * codes.
     */
    private void sendErrorCode(int resultCode) {
        if (mV3PlusResultWithTimeoutListener != null && mV3PlusResultWithTimeoutListener.size() > 0) {
            for (V3MobilePlusResultWithTimeoutListener listener : mV3PlusResultWithTimeoutListener) {
                listener.OnV3MobilePlusError(resultCode);
            }
        }
    }

    /**
     * The options are dereferenced, so the argument must not be null; they are placed in the
     * configuration bundle sent on connect, so calling this before a start request makes them
     * apply to that session.
     */
    public int setOptionsElements(OptionsElement optionsElement) {
        mOptionsElement = optionsElement;
        if (!utils.isV3MPLowerVersion(mCtx)) {
            // Exclusion is on when the scope has the 1024 bit; the nonzero test is already implied
            // by the mask test.
            if (mOptionsElement.getRootCheckScope() != 0 && (mOptionsElement.getRootCheckScope() & EXCEPT_TEAMVIEWER_HOST) > 0) {
                setTeamViewerHostExclude(true);
            } else {
                setTeamViewerHostExclude(false);
            }
            mConfiguration.setClassLoader(getClass().getClassLoader());
            mConfiguration.putParcelable(OPTION_ELEMENT, optionsElement);
            return ERR_SUCCESS;
        } else
            return ERR_V3M_LOWER_VERSION;
    }

    public OptionsElement getOptionsElements() {
        if (mOptionsElement != null)
            return mOptionsElement;

        return null;
    }

    /**
     * Drops entries marked removed or no longer installed from every threat group; the installed
     * flag is named "installed" on older companion versions and "isInstalled" otherwise. On a
     * parse error the input string is returned unchanged.
     */
    private String removeNotInstalledPackage(String data) {

        try {
            JSONObject malwareInfo = new JSONObject(data);
            JSONArray malwareArray = malwareInfo.getJSONArray("mobileDeviceThreatInfo");

            for (int i = 0; i < malwareArray.length(); i++) {
                JSONObject array = malwareArray.getJSONObject(i);

                JSONArray contentsArray = array.getJSONArray("data");

                // Removes through the iterator so entries can be deleted while the array is being
                // walked.
                Iterator<Object> iterator = contentsArray.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();

                    if (((JSONObject) obj).getBoolean("removeStatus")) {
                        iterator.remove();
                    } else {
                        if (utils.isV3MPLowerVersion(mCtx)) {

                            if (!((JSONObject) obj).getBoolean("installed")) {
                                // 삭제되었으면 제외
                                iterator.remove();
                            }
                        } else {
                            if (!((JSONObject) obj).getBoolean("isInstalled")) {
                                // 삭제되었으면 제외
                                iterator.remove();
                            }
                        }
                    }
                }
            }

            // Reserializes the edited object, so the returned JSON text may differ in formatting
            // from the input even when nothing was removed.
            data = malwareInfo.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Deprecated
    private void setAlarmTime(PatchManager patchManager, int startTime) {
    }

    private void startSetKeepaliveAlarm() {
    }

    private void stopSetKeepaliveAlarm() {
    }

    @Deprecated
    public void checkV3MPatchVersion() {
    }

    @Deprecated
    public void checkV3MPatchVersion(int ms) {
    }

    @Deprecated
    public void checkV3MPatchVersionWithTimeout() {
    }

    @Deprecated
    public void checkV3MPatchVersionWithTimeout(int ms) {
    }

    /**
     * Returns the live list, not a copy, so changes by the caller affect which listeners are
     * notified.
     */
    public ArrayList<V3MobilePlusResultListener> getV3MobilePlusResultListener() {
        return mV3MPlusResultListener;
    }

    public ArrayList<V3MobilePlusMalwareDetectListener> getV3MobilePlusMalwareDetectListener() {
        return mV3MPlusMalwareDetectListener;
    }

    public ArrayList<V3MobilePlusThreatAppListener> getV3MobilePlusThreatAppListener() {
        return mV3PlusThreatAppListener;
    }

    public ArrayList<V3MobilePlusResultWithTimeoutListener> getV3MobilePlusResultWithTimeoutListener() {
        return mV3PlusResultWithTimeoutListener;
    }

    public ArrayList<V3MobilePlusRootCheckResultListener> getV3MobilePlusRootCheckResultListener() {
        return mV3PlusRootCheckResultListener;
    }

    /**
     * Read by the root-result callback; set by startRootcheck and setOptionsElements and cleared
     * by STOP and closeAIDLBind.
     */
    public void setTeamViewerHostExclude(boolean isExclude) {
        isTeamviewHostExclude = isExclude;
    }

    public boolean getTeamViewerHostExclude() {
        return isTeamviewHostExclude;
    }

    /**
     * Returns the raw stored mode, which is -1 until a root request has been made.
     */
    public int getRootcheckScope() {
        return mRootCheckMode;
    }

    /**
     * Returns 0 on success, 112 for an older companion version, 103 without a live binder, and -1
     * if a remote call throws.
     */
    public int setSecureViewDetection(boolean enabled) {
        int result = -1;
        if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {
            try {
                if(utils.isV3MPLowerVersionForSecureView(mCtx)){
                    result = ERR_V3M_LOWER_VERSION;
                }else{
                    // enabled=true is the reset case and sends false; enabled=false sends true
                    // only when the secure view option is 0 or 2, and false otherwise.
                    if(enabled){
                        /** init **/
                        mV3Command.setSecureViewDetection(false);
                        result = 0;
                    }else{
                        if(SecureViewController.getInstance(mCtx).getSecureViewOption() == 2 || SecureViewController.getInstance(mCtx).getSecureViewOption() == 0) {
                            mV3Command.setSecureViewDetection(true);
                        }else{
                            mV3Command.setSecureViewDetection(false);
                        }
                        result = 0;
                    }
                }
            } catch (Exception e) {
            }
        } else {
            result = ERR_NOT_CONNECTABLE;
        }

        return result;
    }

    /**
     * Sends the id only when the secure view option is 0 or 2, yet still returns 0 for other
     * options; provider mode forwards the id and returns 0, and with neither channel the result is
     * 103.
     */
    public int setSecureViewDeviceId(int deviceId) {
        int result = -1;
        if (mV3Command != null && mV3Command.asBinder().isBinderAlive()) {
            try {
                if(utils.isV3MPLowerVersionForSecureView(mCtx)){
                    result = ERR_V3M_LOWER_VERSION;
                }else{
                    if(SecureViewController.getInstance(mCtx).getSecureViewOption() == 2 || SecureViewController.getInstance(mCtx).getSecureViewOption() == 0) {
                        /** send data **/
                        mV3Command.setSecureViewDeviceId(deviceId);
                    }
                    result = 0;
                }
            } catch (Exception e) {
                result = -1;
            }

        } else if (ContentProviderManager.getInstance(mCtx).isContentProvider()) {
            ContentProviderManager.getInstance(mCtx).setSecureViewDeviceIdWithCp(deviceId);
            result = 0;
        }else{
            result = ERR_NOT_CONNECTABLE;
        }

        return result;
    }


}
