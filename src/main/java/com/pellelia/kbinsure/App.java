/*
 * Acts as the Android application object: at startup it sets up crash reporting, a notification
 * channel and a remote-connection detection library, and afterwards it serves as a process-wide
 * static store for session state such as tokens, menu position, location data and the current
 * activity. onCreate installs the custom ACRA sender before calling super.onCreate, resets the
 * session fields, and then starts the detection library. When that library reports a package, its
 * callback shows an alert whose handler ends the process through appQuit. Most accessors are
 * static synchronized and so share the App class lock, though a few setters and getters are not
 * synchronized. updateTokenTask trades the stored refresh token for a new access token, which
 * getBearerToken then formats for requests.
 */
package com.pellelia.kbinsure;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.pellelia.kbinsure.widget.myLog;
import com.solrelia.smartmedic.ManagerController;
import com.solrelia.smartmedic.core.Constants;
import com.nortevia.xecure.XApplication;

import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

import safety.com.br.android_shake_detector.core.ShakeCallback;
import safety.com.br.android_shake_detector.core.ShakeDetector;
import safety.com.br.android_shake_detector.core.ShakeOptions;

import unnamed.ActionDialogData;
import unnamed.ApiResponse;
import unnamed.AppUtils;
import unnamed.AuthRequest;
import unnamed.CrashSender;
import unnamed.CustomerProfile;
import unnamed.IntegratedAuthInfo;
import unnamed.KbInsureConfig;
import unnamed.LibraryCallDispatcher;
import unnamed.NotificationHelper;
import unnamed.SearchRequest;
import unnamed.ServerRequestTask;
import unnamed.StringDecoder;
import unnamed.UpdateCallback;
import unnamed.V3MobilePlusManager;

/**
 * ACRA reads this annotation in ACRA.init during onCreate; reports go out as JSON POST, and DIALOG
 * mode asks the user with the two string resources before a report is sent.
 */
@ReportsCrashes(formUri = "https://m.insurer.example:8543/MA107000005.ecs", formKey = "",
        reportType = HttpSender.Type.JSON,
        httpMethod = HttpSender.Method.POST,
        resDialogText = R.string.crash_dialog_text,
        resDialogTitle = R.string.crash_dialog_title, // optional, default is your application name
        mode = ReportingInteractionMode.DIALOG,
        forceCloseDialogAfterToast = false // optional, default false
)
public class App extends XApplication {

    /**
     * Assigned only in lateInit1, so it is null for any logging that runs before that hook.
     */
    public String TAG;

    /**
     * Set in lateInit1 and returned by Instance(); null until that hook has run.
     */
    public static App myApp;
    /**
     * Set in onCreate after super.onCreate; appQuit passes it to CommonUtil when unregistering the
     * detection callback.
     */
    public static XApplication mXApplication;
    public static Activity activity;
    /**
     * isForegroundActivity compares an activity's runtime class against this field, so it must be
     * set before that call.
     */
    public static Class<AppCompatActivity> foregroundActivityClass;

    public static String fidoDeviceId;
    //FCMToken
    public static String fcmToken;

    public static boolean isTestApplication;

    //App 기동 후 Splash Screen을 수행한 여부
    public static boolean didSplashScreen;

    public static String copyrightString;

    public static Location currentLocation;
    public static HashMap<String, String> lbsPosition;

    /**
     * Built in onCreate and installed as ACRA's report sender.
     */
    public static CrashSender sender;

    /** 현재 선택된 메뉴 아이디 **/
    public static String currentMenuTab;

    /** 현재 선택된 메뉴 포지션 **/
    public static int[] currentMenuPosotion;

    /** 현재 활성화된 페이지의 가장 최근 url **/
    public static String lastSchemeHost;
    public static String lastRequestId;

    public static SearchRequest certData;
    public static ActionDialogData queryParams;
    public static String accessToken;
    public static String refreshToken;

    public static IntegratedAuthInfo integratedAuthData;
    public static CustomerProfile mainResponse;

    public static boolean isIDRActive = false;

    /**
     * A ReplaySubject keeps every token passed to setFcmToken and replays them to late
     * subscribers; lateInit0 replaces it, so earlier subscribers get no later tokens.
     */
    public static ReplaySubject<String> fcmTokenSubject = ReplaySubject.create();

    /** 웹 푸시 호출하고 난 후 증가하는 숫자 **/
    public static int webCallCount = 0;
    /**
     * onCreate sets this to null; getJavascriptStorageValue recreates it on demand.
     */
    public static HashMap<String, String> javascriptStorageValue;

    public static TextView debugView;

    public static String kbSamlKey;
    public static String otherAuth;
    public static String authAllow;
    public static String HeaderType;
    public static boolean debugMode = false;

    public static V3MobilePlusManager mV3Interface;

    public static String loginType;

    public static String custId;
    public static String custNo;

    //background 진입 시간
    public static long enterBackgroundTime = 0L;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void lateInit1() {
        TAG = App.class.getSimpleName();
        myApp = this;
    }

    /**
     * Puts the static flags, the web call counter, the background time and the FCM subject back to
     * their starting values.
     */
    public static void lateInit0() {
        isTestApplication = false;
        didSplashScreen = false;
        debugMode = false;
        fcmTokenSubject = ReplaySubject.create();
        webCallCount = 0;

        isIDRActive = false;
        enterBackgroundTime = 0L;
    }
    public static App Instance() { return myApp; }

    @Override
    public void onCreate() {

        // ACRA.init reads the annotation first; setReportSender below then replaces its senders
        // with CrashSender. All of this runs before super.onCreate, so a crash inside the parent's
        // setup can already go through this sender.
        ACRA.init(this);
        // KbInsureConfig.ISTEST indexes SITE_URL to pick the base address, and two decoded parts
        // are appended to form the report address.
        String crashReportUrl = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST]
                + StringDecoder.decodeWithThreeKeys(1791680501, 1697073679, new byte[]{}, 1409883145, false)
                + StringDecoder.decodeWithThreeKeys(505371445, new byte[]{}, 1708153030, 460936735, false);
        sender = new CrashSender(this, crashReportUrl, null,
                StringDecoder.decodeWithFourKeys(new byte[0], 1265021074, -965267135, -41976217, 1125069977, false));
        ErrorReporter reporter = ACRA.getErrorReporter();
        reporter.setReportSender(sender);

        super.onCreate();

        mXApplication = this;

        // Notification channels exist only from API 26 (O), so older devices skip channel
        // creation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationHelper.createChannel(this);
        }

        // Resets session state: no menu tab, menu position {0,0}, fresh certData and queryParams,
        // no tokens or auth data, and null JavaScript storage.
        setCurrentMenuTab(null);
        setCurrentMenuPosotion(new int[]{0,0});
        setLastRequestId(null);

        setCertData(new SearchRequest());
        setQueryParam(new ActionDialogData());

        setAccessToken(null);
        setRefreshToken(null);
        setIntegratedAuthData(null);
        setJavascriptStorageValue(null);

        // Runs last, after mXApplication is set, because the detection callback may reach appQuit,
        // which passes that field to CommonUtil.
        mVaccineInit();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        myLog.d(TAG, StringDecoder.decodeWithThreeKeys(594623691, 2008329304, new byte[]{}, -1618575303, false));
    }

    public static boolean isForegroundActivity(AppCompatActivity fgClass) {
        // Matches only the exact runtime class, so a subclass of the stored class does not count;
        // throws NullPointerException if setForegroundActivityClass was never called.
        return foregroundActivityClass.equals(fgClass.getClass());
    }

    private void mVaccineInit() {
        // Sets the library's site id, license key and debug flags before
        // ManagerController.initialize, which needs them in place.
        myLog.e(TAG, StringDecoder.decodeWithFourKeys(1652885387, 2097509567, new byte[]{}, -1794060788, -1212965331, false));

        Constants.site_id = StringDecoder.decodeWithFourKeys(-1847586147, new byte[]{}, 443866825, 708542360, -507634016, false);
        Constants.license_key = StringDecoder.decodeWithFourKeys(868589292, -1156968190, 1115905318, new byte[]{}, -1987317098, false);

        // Both library debug flags follow KbInsureConfig.isTestMode.
        Constants.debug = KbInsureConfig.isTestMode(this);
        Global.debug = KbInsureConfig.isTestMode(this);

        // mVaccine 초기 설정값 지정
        LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.VACCINE_OPTION_CALL, new Object[]{0});
        LibraryCallDispatcher.invoke(null, LibraryCallDispatcher.VACCINE_MODE_CALL, new Object[]{1});

        boolean ui = true;
        boolean network = true;
        boolean speedy = true;
        boolean agent = true;

        // The four feature flags are all passed as true, and the fifth argument is null.
        ManagerController.initialize(this, ui, network, speedy, null, agent, new ManagerController.CkRmActivityListener() {

            @Override
            public void onDetected(String packageName, Activity activity) {
                myLog.e(TAG, StringDecoder.decodeWithFourKeys(-681190882, 282355298, -334422735, new byte[]{}, 1223694907, false) + packageName);
                myLog.d(TAG, StringDecoder.decodeWithTwoKeys(1401514959, new byte[]{}, 1469386830, false) + activity.getClass().getName());

                // The alert is posted to the main looper with zero delay, so it is shown on the UI
                // thread whatever thread the library calls from.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable r = new Runnable() {
                    @Override
                    public void run() {

                        // Picks one of two strings by comparing a decoded number with a constant;
                        // parseInt throws NumberFormatException if the decoded text is not
                        // numeric.
                        int messageId = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1273204922, -1872757369, -351508392, 885222240, new byte[]{}, false)) > 2131886739
                                ? R.string.detected_remote_connect : R.string.delete_cert_unsuccess_message;
                        // The chosen string is formatted with packageName as its argument.
                        String msg = activity.getResources().getString(messageId, packageName);
                        AppUtils.alertMessage(activity, StringDecoder.decodeWithThreeKeys(1644584994, -1642481792, 2036726036, new byte[]{},
                                false), msg, false, new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Any message this handler receives after the alert ends the app
                                // through appQuit, using the activity the library passed in.
                                appQuit(activity);
                            }
                        });
                    }
                };

                handler.postDelayed(r, 0L);
            }
        });

        ArrayList<String> appList = ManagerController.getDetectedApps(this);
    }

    /**
     * If V3 Mobile Plus is installed, starts it with a product-number string and hands it the
     * callback; otherwise it starts nothing and only calls callback.onNeedInstall.
     */
    public static void runV3(Activity activity, UpdateCallback callback) {
        myLog.d(StringDecoder.decodeWithThreeKeys(522899238, 1314842407, 427178693, new byte[]{}, false),
                StringDecoder.decodeWithTwoKeys(455747176, new byte[]{}, -562013204, false) + activity.getLocalClassName());
        V3MobilePlusManager v3MobilePlusManager = V3MobilePlusManager.getInstance(activity.getApplicationContext());
        if (v3MobilePlusManager.isInstalledV3MobilePlus()) {
            // Resource choice works as in the detection alert: a decoded number is compared with a
            // constant.
            int productNumberId = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-665958317, new byte[]{}, -848388312, -301762574, false)) <= 2131887766
                    ? R.string.v3mobile_plus_product_number : R.string.validate_birthday_error;
            String productNumber = activity.getResources().getString(productNumberId);
            v3MobilePlusManager.startV3MobilePlus(productNumber, callback);
        } else {
            callback.onNeedInstall();
        }
    }

    /**
     * Stops the product only when it is running; exceptions are printed and swallowed, so appQuit
     * goes on to its next steps.
     */
    public static void stopV3(Activity activity) {
        myLog.d(StringDecoder.decodeWithThreeKeys(522899238, 1314842407, 427178693, new byte[]{}, false),
                StringDecoder.decodeWithTwoKeys(new byte[]{}, -275754227, 357519223, false) + activity.getLocalClassName());
        V3MobilePlusManager v3MobilePlusManager = V3MobilePlusManager.getInstance(activity.getApplicationContext());
        try {
            if (v3MobilePlusManager.isRunV3MobilePlus()) {
                v3MobilePlusManager.stopV3MobilePlus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in order: stop V3, unregister the detection callback, finish the task, close the shake
     * service. A throw skips the rest of the try block, but System.exit(0) still runs, so the
     * process always ends.
     */
    public static void appQuit(Activity activity) {
        try {
            stopV3(activity);
            CommonUtil.unregisterCkRmOnResume(mXApplication);
            // finishAndRemoveTask exists only from API 21 (Lollipop); on older devices the
            // activity is left for System.exit to end.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.finishAndRemoveTask();
            }

            AppUtils.openShakeService(activity, false,
                    StringDecoder.decodeWithFourKeys(new byte[0], 1265021074, -965267135, -41976217, 1125069977, false),
                    StringDecoder.decodeWithFourKeys(new byte[0], 1265021074, -965267135, -41976217, 1125069977, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.exit(0);
    }

    /*****************************************************************************************/

    public static synchronized String getAuthAllow() {
        // Returns only the in-memory value, possibly null; the Context overload falls back to
        // shared preferences.
        return authAllow;
    }
    /**
     * When the field is null or empty, reads the preference and caches it only if non-empty, so a
     * missing preference leaves the result null or empty.
     */
    public static synchronized String getAuthAllow(Context context) {
        if (TextUtils.isEmpty(authAllow)) {
            String value = AppUtils.getSharedPreferencesString(StringDecoder.decodeWithThreeKeys(new byte[]{}, 947138402, 2073356077, 415623793, false), context);
            if (!TextUtils.isEmpty(value)) {
                authAllow = value;
            }
        }
        return authAllow;
    }

    public static synchronized void setAuthAllow(Context context, String authAllow) {
        // Null or empty also deletes the stored preference; a non-empty value is kept only in the
        // field by this method.
        if (TextUtils.isEmpty(authAllow)) {
            AppUtils.removeSharedPreferences(StringDecoder.decodeWithThreeKeys(new byte[]{}, 947138402, 2073356077, 415623793, false), context);
        }
        App.authAllow = authAllow;
    }


    public static synchronized String getOtherAuth() {
        // Never returns null or empty text as stored: an empty otherAuth yields a decoded default.
        return TextUtils.isEmpty(otherAuth)
                ? StringDecoder.decodeWithFourKeys(new byte[0], 1265021074, -965267135, -41976217, 1125069977, false)
                : otherAuth;
    }

    public static synchronized void setOtherAuth(String otherAuth) {
        App.otherAuth = otherAuth;
    }

    public static synchronized String getKbSamlKey() {
        return kbSamlKey;
    }

    public static synchronized void setKbSamlKey(String kbSamlKey) {
        App.kbSamlKey = kbSamlKey;
    }

    public static synchronized HashMap<String, String> getJavascriptStorageValue() {
        // Callers always get a non-null map; after onCreate or setJavascriptStorageValue(null),
        // the next call starts a new empty map.
        if(javascriptStorageValue == null) {
            javascriptStorageValue = new HashMap<>();
        }
        return javascriptStorageValue;
    }

    public static synchronized void setJavascriptStorageValue(HashMap<String, String> javascriptStorageValue) {
        App.javascriptStorageValue = javascriptStorageValue;
    }

    public static ShakeDetector startSharkeService(Activity activity, ShakeCallback callback) {
        // Returns null if building or starting the detector throws, since the exception is printed
        // and swallowed.
        ShakeDetector detector = null;

        try {
            ShakeOptions options = new ShakeOptions()
                    .background(true)
                    .interval(2000)
                    .shakeCount(Integer.parseInt(StringDecoder.decodeWithFourKeys(488468657, -1265499104, new byte[]{}, 1102110782, -1845013461, false)) <= 4 ? 3 : 4)
                    .sensibility(1.5f);



            detector = new ShakeDetector(options).start(activity, callback);

            detector.start(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detector;
    }

    public static synchronized void setLbsPosition(HashMap<String, String> value) {
        lbsPosition = value;
    }

    public static synchronized void addLbsPosition(String key, String value) {
        // Creates the map on first use; putting an existing key replaces its earlier value.
        if (lbsPosition == null) {
            lbsPosition = new HashMap<>();
        }

        lbsPosition.put(key, value);
    }

    public static synchronized HashMap<String, String> getLbsPosition() {
        // Unlike the keyed overload, this one does not create the map and can return null.
        return lbsPosition;
    }

    public static synchronized String getLbsPosition(String key) {
        // Creates an empty map when none exists, so a missing map and a missing key both return
        // null.
        if (lbsPosition == null) {
            lbsPosition = new HashMap<>();
        }

        return lbsPosition.get(key);
    }

    public static synchronized String getLoginType() {
        return loginType;
    }

    public static void setLoginType(String loginType) {
        // Logs the new value before storing it.
        myLog.d(StringDecoder.decodeWithFourKeys(1993130501, -1947042561, new byte[]{}, 1456087359, -1082347098, false),
                StringDecoder.decodeWithTwoKeys(-142345016, 636114196, new byte[]{}, false) + loginType);

        App.loginType = loginType;
    }

    public static synchronized Location getCurrentLocation() {
        return currentLocation;
    }

    public static synchronized void setCurrentLocation(Location value) {
        currentLocation = value;
    }

    public static synchronized void resetQueryParam() {
        // Clears title, message, page URL and action on the current object before dropping the
        // reference, so code still holding that object sees empty fields; the next getQueryParams
        // call builds a new one.
        if(queryParams!= null) {
            queryParams.setTitle(null);
            queryParams.setMessage(null);
            queryParams.setPageUrl(null);
            queryParams.setAction(null);
        }
        queryParams =null;
    }

    public static synchronized Activity getActivity() {
        return activity;
    }

    public static synchronized void setActivity(Activity activity) {
        App.activity = activity;
    }

    public static synchronized int[] getCurrentMenuPosotion() {
        return currentMenuPosotion;
    }

    public static synchronized void setCurrentMenuPosotion(int[] currentMenuPosotion) {
        App.currentMenuPosotion = currentMenuPosotion;
    }

    public static synchronized String getCurrentMenuTab() {
        return currentMenuTab;
    }

    public static synchronized void setCurrentMenuTab(String currentMenuTab) {
        App.currentMenuTab = currentMenuTab;
    }

    public static synchronized String getCopyrightString() {
        return copyrightString;
    }

    public static synchronized void setCopyrightString(String copyrightString) {
        App.copyrightString = copyrightString;
    }

    public static synchronized String getLastRequestId() {
        return lastRequestId;
    }

    public static synchronized void setLastRequestId(String lastRequestId) {
        App.lastRequestId = lastRequestId;
    }

    public static synchronized String getLastSchemeHost() {
        return lastSchemeHost;
    }

    public static synchronized void setLastSchemeHost(String lastSchemeHost) {
        App.lastSchemeHost = lastSchemeHost;
    }

    public static synchronized SearchRequest getCertData() {
        // Never returns null: an empty SearchRequest is created when none is held.
        if (certData == null) {
            certData = new SearchRequest();
        }
        return certData;
    }

    public static void setCertData(SearchRequest certData) {
        App.certData = certData;
    }

    public static synchronized ActionDialogData getQueryParams() {
        // Never returns null, including right after resetQueryParam, which leaves the field null.
        if (queryParams == null) {
            queryParams = new ActionDialogData();
        }
        return queryParams;
    }

    public static synchronized void setQueryParam(ActionDialogData queryParams) {
        App.queryParams = queryParams;
    }

    public static synchronized String getAccessToken() {
        return accessToken;
    }

    public static synchronized void setAccessToken(String accessToken) {
        App.accessToken = accessToken;
    }

    public static synchronized String getRefreshToken() {
        return refreshToken;
    }

    public static synchronized void setRefreshToken(String accessToken) {
        // Stores its argument as the refresh token; updateTokenTask reads it back through
        // getRefreshToken.
        App.refreshToken = accessToken;
    }

    public static synchronized IntegratedAuthInfo getIntegratedAuthData() {
        return integratedAuthData;
    }

    public static synchronized void setIntegratedAuthData(IntegratedAuthInfo integratedAuthData) {
        App.integratedAuthData = integratedAuthData;
    }

    public static void setMainResponse(CustomerProfile response) {
        App.mainResponse = response;
    }

    public static synchronized CustomerProfile getMainResponse() {
        return mainResponse;
    }

    public static boolean isIDRActive() {
        return isIDRActive;
    }

    public static void setIDRActive(boolean isIDRActive) {
        App.isIDRActive = isIDRActive;
    }

    public static synchronized boolean isDidSplashScreen() {
        return didSplashScreen;
    }

    public static synchronized void setDidSplashScreen(boolean didSplashScreen) {
        App.didSplashScreen = didSplashScreen;
    }

    public static boolean isIsTestApplication() {
        return isTestApplication;
    }

    public static void setIsTestApplication(boolean isTestApplication) {
        App.isTestApplication = isTestApplication;
    }

    public static synchronized String getFidoDeviceId() {
        return fidoDeviceId;
    }

    public static synchronized void setFidoDeviceId(String fidoDeviceId) {
        App.fidoDeviceId = fidoDeviceId;
    }

    public static synchronized String getFcmToken() {
        return fcmToken;
    }

    public static synchronized void setFcmToken(String fcmToken) {
        // Stores the token and emits it on fcmTokenSubject for current and later subscribers;
        // RxJava 2 subjects reject null items, so the token must be non-null.
        App.fcmToken = fcmToken;
        fcmTokenSubject.onNext(fcmToken);
    }

    public static synchronized int getWebCallCount() {
        // Returns the current count, then increments it: with a count of 0 the call returns 0 and
        // leaves 1. updateTokenTask resets it to 0 when it gets a new access token.
        return webCallCount++;
    }

    public static synchronized void setWebCallCount(int webCallCount) {
        App.webCallCount = webCallCount;
    }

    public static void setForegroundActivityClass(Class<AppCompatActivity> foregroundActivityClass) {
        App.foregroundActivityClass = foregroundActivityClass;
    }

    public static Class<AppCompatActivity> getForegroundActivityClass() {
        return foregroundActivityClass;
    }

    public static void setEnterBackgroundTime(long enterBackgroundTime) {
        App.enterBackgroundTime = enterBackgroundTime;
    }

    public static long getEnterBackgroundTime() {
        return enterBackgroundTime;
    }

    public static void setDebugMode(boolean mode) {
        debugMode = mode;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static TextView getDebugView() {
        return debugView;
    }

    public static void setDebugView(TextView debugView) {
        App.debugView = debugView;
    }

    public static void addDebugViewContent(String content) {
        // Appends a decoded separator and the content to the existing text, and does nothing when
        // no view is set; it changes a view, so call it on the main thread.
        if (debugView != null) {
            debugView.setText(debugView.getText()
                    + StringDecoder.decodeWithFourKeys(new byte[]{}, 1783519828, -1554132267, 2032779900, -374210431, false)
                    + content);
        }
    }

    public static void setHeaderType(String headerType) {
        HeaderType = headerType;
    }

    public static synchronized String getHeaderType()
    {
        // Falls back to a decoded default when HeaderType is null or empty.
        return (TextUtils.isEmpty(HeaderType) ? StringDecoder.decodeWithFourKeys(-1306551844, -1289779186, 831663887, 2003774656, new byte[]{}, false) : HeaderType);
    }

    public static synchronized String getBearerToken() {
        // Returns null when there is no access token; otherwise formats the token into a decoded
        // format string using the device's default locale.
        if(TextUtils.isEmpty(getAccessToken())) {
            return null;
        }

        Locale locale = Locale.getDefault();
        String bearerFormat = StringDecoder.decodeWithFourKeys(1753192079, -1519150631, -708052744, new byte[]{}, 1507827911, false);
        String accessToken = getAccessToken();

        return String.format(locale, bearerFormat, accessToken);
    }

    public static void updateTokenTask(Activity activity, Callable successCallBack) {
        // Sends the stored refresh token to the reissue endpoint; results arrive through the
        // Handler below, keyed by message.what.
        AuthRequest refreshTokenRequest = new AuthRequest(activity);
        refreshTokenRequest.setRefreshToken(App.getRefreshToken());

        // Handler(Callback) binds to the calling thread's Looper, so this method must be called on
        // a thread that has one, such as the main thread.
        ServerRequestTask serverRequestTask = new ServerRequestTask(activity, refreshTokenRequest, false, new Handler(message -> {
            ApiResponse apiResponseParam = (ApiResponse)message.obj;

            String alertMessage;

            switch (message.what) {
                // On success the new access token is stored only when non-empty, and the web call
                // count is reset; successCallBack runs either way, and an exception from it is
                // printed, not thrown.
                case 0:
                    String token = apiResponseParam.getAccessToken();
                    if (!TextUtils.isEmpty(token)) {
                        App.setWebCallCount(0);
                        App.setAccessToken(apiResponseParam.getAccessToken());
                    }

                    if(successCallBack != null) {
                        try {
                            successCallBack.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // Codes 1 and 2 share handling: the server's message is used when a response
                // exists; otherwise 1 gets a string chosen by a decoded comparison and 2 the
                // timeout message.
                case 1:
                case 2:

                    if(apiResponseParam!=null) {
                        alertMessage = apiResponseParam.getMessageWithCode() ;
                    }else {
                        if(message.what == 1) {
                            int messageId = Integer.parseInt(StringDecoder.decodeWithFourKeys(1970515444, 8571552, 1142678287, -1832904393, new byte[]{}, false)) > 2131887545
                                    ? R.string.server_error_message : R.string.send_image_complete_message;
                            alertMessage = activity.getResources().getString(messageId);
                        }else {
                            alertMessage =  activity.getResources().getString(R.string.service_timeout_message);
                        }
                    }

                    // Whatever message the alert's handler receives leads to AppUtils.reCallLogin.
                    AppUtils.alertMessage(activity, activity.getResources().getString(R.string.app_name),
                            alertMessage,
                            activity.getResources().getString(R.string.btn_ok),new Handler(message2 -> {
                                AppUtils.reCallLogin(activity);
                                return true;
                            }));
                    break;
            }

            // Returning true marks the message handled; what values other than 0, 1 and 2 reach
            // here with no action.
            return true;
        }));

        // [0] 서버 주소, [1] 토큰 재발급 경로
        String[] params = new String[2];
        params[0] = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST];
        // The path resource is picked the same way as elsewhere, by comparing a decoded number
        // with a constant.
        int urlId = Integer.parseInt(StringDecoder.decodeWithFourKeys(1613593699, 603229055, -1423326821, 1700905964, new byte[]{}, false)) > 2131887748
                ? R.string.url_req_refresh_token : R.string.url_reissue_access_token;
        params[1] = activity.getResources().getString(urlId);

        serverRequestTask.execute(params);
    }


}
