/*
 * Keeps a per-device copy of a site connection policy, a JSON list of site entries, and its
 * version number, and serves lookups from them. Both files hold one text line per connection type,
 * and each read or write touches only the line at the index WiseMobile reports for the current
 * type. Local data is parsed lazily into mList and mPolicyVer, with the local file first and the
 * bundled asset as fallback. mlPolicyUpdateIfNeed compares the local version with the server's,
 * downloads and saves a newer policy, then clears both caches so the next read reloads from file.
 * updateByTopic can write a pushed policy directly instead.
 */
package kr.co.sellefen.wiseportalweb.common;

import app.device.util.DeviceUtils;
import lib.sdk.internal.core.log.AppLogger;
import lib.sdk.internal.core.net.http.HttpRequest;
import lib.sdk.internal.core.net.http.HttpResponse;
import lib.sdk.internal.core.pref.PreferenceHelper;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kr.co.sellefen.wiseportalweb.WiseMobile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MLPolicyManager {

    /**
     * JSON keys of one site entry inside the "mlpolicy" array; each key is optional when parsed,
     * but a downloaded policy is rejected if any entry lacks an integer under KEY_PRIORITY.
     */
    private static final String KEY_MLPOLICY		= "mlpolicy";
    private static final String KEY_PACKAGE_ANDROID = "pa";
    private static final String KEY_SITE_CODE		= "sc";
    private static final String KEY_URL             = "url";
    private static final String KEY_COMP_ID			= "ci";
    private static final String KEY_PRIORITY		= "pry";
    private static final String KEY_BROWSER			= "ba";

    /**
     * Lazily created singleton; mList and mPolicyVer below are caches shared by every caller and
     * reset to null and -1 whenever new data has been saved.
     */
    private static MLPolicyManager mInstance;
    /**
     * null or empty means "not loaded yet" and makes getPolicyList and getPolicyItem call
     * loadMlPolicy.
     */
    private volatile List<SiteInfo> mList;
    /**
     * -1 means "not loaded yet"; getPolicyVer reloads from file while the value stays -1.
     */
    private volatile int mPolicyVer = -1;

    /**
     * 사이트 접속 정책 설정 인터페이스 서버로부터 사이트접속정책 다운로드
     *
     * @param context
     */
    private String loadRemoteMlPolicy(final Context context) {
        try {
            // Runs the download on a worker thread; any failure returns null, and a body that is
            // not the expected JSON also sets the IS_INVALID_MLPOLICY preference.
            Callable<String> callable = new Callable<String>() {

                @Override
                public String call() {
                    try {
                        ConnectionInfoVo connectionInfoVo = WMCommonUtil
                                .getDigitalArsConnectionInfo(
                                        context,
                                        WiseMobile.getInstance()
                                                .getConnectionType(context));

                        String url = "https://"
                                + connectionInfoVo.getIp() + ":"
                                + connectionInfoVo.getSslPort()
                                + SiteConfig.getInstance().getMlPolicyUriSubPath
                        (context)
                                + "/mlpolicy.txt";

                        AppLogger.log("url:" + url);

                        HttpRequest httpRequest = new HttpRequest(url,
                                "GET", null);
                        HttpResponse httpResponse = httpRequest.execute();

                        AppLogger.log("response:" + httpResponse);
                        {
                            String body = httpResponse.getBody();
                            JSONObject jsonResponse = new JSONObject(body);

                            JSONArray jaMlPolicy = jsonResponse
                                    .getJSONArray(KEY_MLPOLICY);

                            // 각 항목에 priority 값이 있는지 확인한다.
                            for (int i = 0; i < jaMlPolicy.length(); i++) {
                                // The value is discarded; getInt throws JSONException when an
                                // entry has no integer priority, which sends the whole download to
                                // the invalid-policy branch.
                                jaMlPolicy.getJSONObject(i).getInt(KEY_PRIORITY);
                            }
                            // Returns the whole response re-serialised, not only the array,
                            // because loadMlPolicy later expects an object holding the "mlpolicy"
                            // key.
                            return jsonResponse.toString();
                        }

                    } catch (JSONException jsonException) {
                        AppLogger.log(jsonException);
                        PreferenceHelper.getInstance().putBoolean(context,
                                "IS_INVALID_MLPOLICY", true);

                    } catch (Exception e) {
                        AppLogger.log(e);
                    }
                    return null;
                }
            };

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<String> future = executor.submit(callable);
            // shutdown only stops new submissions; the submitted task still runs, and the thread
            // ends after it.
            executor.shutdown();
            String result = null;
            try {
                // Blocks the calling thread until the download finishes, so the method behaves
                // synchronously despite the executor.
                result = future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AppLogger.log("loadRemoteMlPolicy policy: " + result);
            return result;

        } catch (Exception e) {
            AppLogger.log(e);
        }
        return null;
    }

    /**
     * 사이트 접속 정책 설정 인터페이스 서버로부터 버젼 확인용 체크 코드
     *
     * @param context
     */
    private int loadRemoteMlPolicyVer(final Context context) {
        try {
            // Same request pattern as loadRemoteMlPolicy, but reads mlpolicy_v.txt and expects a
            // body like {"version":5}; every failure inside yields -1.
            Callable<Integer> callable = new Callable<Integer>() {
                @Override
                public Integer call() {
                    try {
                        ConnectionInfoVo connectionInfoVo = WMCommonUtil
                                .getDigitalArsConnectionInfo(
                                        context,
                                        WiseMobile.getInstance()
                                                .getConnectionType(context));

                        String url = "https://"
                                + connectionInfoVo.getIp() + ":"
                                + connectionInfoVo.getSslPort()
                                + SiteConfig.getInstance().getMlPolicyUriSubPath
                        (context)
                                + "/mlpolicy_v.txt";

                        AppLogger.log("url:" + url);

                        HttpRequest httpRequest = new HttpRequest(url,
                                "GET", null);
                        HttpResponse httpResponse = httpRequest.execute();

                        AppLogger.log("response:" + httpResponse);

                        String body = httpResponse.getBody();
                        JSONObject mlpolicyVerJson = new JSONObject(body);
                        return mlpolicyVerJson.getInt("version");

                    } catch (JSONException jsonException) {
                        AppLogger.log(jsonException);
                        PreferenceHelper.getInstance().putBoolean(context,
                                "IS_INVALID_MLPOLICY", true);
                    } catch (Exception e) {
                        AppLogger.log(e);
                    }
                    return -1;
                }
            };
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<Integer> future = executor.submit(callable);
            executor.shutdown();
            Integer result = null;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // If future.get threw, result is still null and unboxing throws, which the outer catch
            // turns into -1.
            int version = result;
            AppLogger.log("loadRemoteMlPolicyVer version:" + version);
            return version;

        } catch (Exception e) {
            AppLogger.log(e);
        }
        return -1;
    }

    /**
     * 필요에 따라 ml policy 자동 업데이트 Callback 을 준비한다.
     *
     * @param context
     */
    public void mlPolicyUpdateIfNeed(final Context context) {
        try {
            // The whole check runs on its own thread, so the caller returns at once; getPolicyVer
            // and the two remote loads all run inside that thread.
            Callable callable = new Callable() {
                @Override
                public Object call() throws Exception {
                    int currentVer = getPolicyVer(context);
                    int remoteVer = loadRemoteMlPolicyVer(context);

                    // 서버 버젼을 가져오지 못한 경우
                    if (remoteVer < 0) {
                        return null;
                    }

                    AppLogger.log("currentVer: " + currentVer);
                    AppLogger.log("remoteVer: " + remoteVer);

                    // ml_policy업데이트 가능한경우
                    if (currentVer < remoteVer) {
                        // download json data
                        String remotePolicy = loadRemoteMlPolicy(context);

                        if (TextUtils.isEmpty(remotePolicy)) {
                            return null;
                        }

                        // The policy is saved before the version, so a failed policy write leaves
                        // the old version on disk and the next check tries again.
                        boolean isSuccessSave = saveMlPolicy(context,
                                remotePolicy);

                        // file writing fail
                        if (!isSuccessSave) {
                            return null;
                        }

                        saveMlPolicyVer(context, remoteVer);

                        // 프로퍼티 모두 지워 버린다.
                        mList = null;
                        mPolicyVer = -1;
                    }
                    // Reached after a successful update or when the local version is already
                    // current.
                    PreferenceHelper.getInstance().putBoolean(context,
                            "NEED_POLICY_UPDATE", false);
                    PreferenceHelper.getInstance().putBoolean(context,
                            "IS_INVALID_MLPOLICY", false);
                    return null;
                }
            };

            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The Future is not kept, so exceptions thrown by the task are never reported to the
            // caller.
            executor.submit(callable);
            executor.shutdown();

        } catch (Exception e) {
            AppLogger.log(e);
        }

    }

    /**
     * One parsed entry of the policy list; fields missing from the JSON stay null, and priority
     * stays 0.
     */
    public class SiteInfo {
        private String packageName;
        private String siteCode;
        private String url;
        private String compID;
        private int priority;
        private String browser;

        public String getBrowser() {
            return browser;
        }

        public String getCompID() {
            return compID;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPriority() {
            return priority;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public String getUrl() {
            return url;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setCompID(String compID) {
            this.compID = compID;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "SiteInfo{" + "packageName='" + packageName + '\'' + ", siteCode='"
                    + siteCode + '\'' + ", url='" + url + '\'' + ", compID='" + compID + '\''
                    + ", priority=" + priority + ", browser=" + browser + '}';
        }

    }

    private MLPolicyManager() {
    }

    /**
     * Creates the instance on first call with no locking.
     */
    public static MLPolicyManager getInstance() {
        if (mInstance == null) {
            mInstance = new MLPolicyManager();
        }
        return mInstance;
    }

    /**
     * Picks the line of loadedString that belongs to the current connection type, or returns null
     * when the text is empty or has no such line.
     */
    private String getMlPolicyByConnectType(Context context, final String
            loadedString) {
        try {

            if (TextUtils.isEmpty(loadedString)) {
                return null;
            }

            // split without a limit drops trailing empty strings, so "A\n\n" gives only ["A"], and
            // connection type 1 then falls into the out-of-bounds branch and yields null.
            String[] policyList = loadedString.split("\n");

            int connectionType = WiseMobile.getInstance().getConnectionType
                    (context);

            AppLogger.log("return: " + policyList[connectionType]);

            return policyList[connectionType];

        } catch (ArrayIndexOutOfBoundsException indexOutOfBoundsException) {
            AppLogger.logWarning("policy is not saved");
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return null;
    }

    /**
     * Builds the full file text to write by replacing only the current connection type's line,
     * where type 0 selects the version file and type 1 the policy file.
     */
    private String makeMlPolicyToWrite(Context context, int type, String content) {
        try {

            String policyContent = null;
            if (type == 0) { // version;
                policyContent = DeviceUtils.readFileText(context,
                        "/digitalars/mlpolicy_v.txt");
            } else if (type == 1) { // policuy
                policyContent = DeviceUtils.readFileText(context,
                        "/digitalars/mlpolicy.txt");
            }

            int connectionType = WiseMobile.getInstance().getConnectionType
                    (context);

            String[] policyList = null;

            // With no existing file, three slots are made and only the current one is filled;
            // connection type 1 with content X gives "\nX\n".
            if (TextUtils.isEmpty(policyContent)) {
                policyList = new String[3];
                for (int i = 0; i < 3; i++) {
                    if (i == connectionType) {
                        policyList[i] = content;
                    } else {
                        policyList[i] = "";
                    }
                }
            } else {
                // The -1 limit keeps empty lines so the slot count survives; "a\n\nc" with type 1
                // and content X becomes "a\nX\nc". An index beyond the existing lines throws and
                // returns null.
                policyList = policyContent.split("\n", -1);
                policyList[connectionType] = content;
            }

            // Joins the slots with "\n" and no trailing newline, the same layout
            // getMlPolicyByConnectType splits.
            StringBuilder contentBuilder = new StringBuilder();
            for (int i = 0; i < policyList.length; i++) {
                contentBuilder.append(policyList[i]);
                if (i != policyList.length - 1) {
                    contentBuilder.append("\n");
                }
            }

            AppLogger.log("return:" + contentBuilder.toString());

            return contentBuilder.toString();

        } catch (Exception e) {
            AppLogger.log(e);
        }

        return null;
    }

    /**
     * 사이트 접속 정책 설정 인터페이스 파일의 내용을 /digitalars/mlpolicy.txt 파일에 저장한다.
     *
     * @param context  context
     * @param mlPolicy site connection policy string
     * @return result
     */
    private boolean saveMlPolicy(Context context, String mlPolicy) {
        try {

            // Writes the whole multi-line file, with other connection types' lines carried over
            // from the existing file by makeMlPolicyToWrite.
            boolean result = DeviceUtils.writeTextFile(
                    context,
                    "/digitalars",
                    "mlpolicy.txt",
                    makeMlPolicyToWrite(context, 1, mlPolicy)
            );

            AppLogger.log("result:" + result);

            return result;
        } catch (Exception e) {
            try {
                AppLogger.log(e);
            } catch (Exception e1) {
                AppLogger.log(e1);
            }
        }
        return false;
    }

    /**
     * 사이트 접속 정책 설정 파일의 버젼을 /digitalars/mlpolicy_v.txt 파일에 저장한다.
     *
     * @param version site connection version
     * @return result
     */
    private boolean saveMlPolicyVer(Context context, int version) {
        try {
            // Stores {"version":n} as the line for the current connection type, the shape
            // loadMlPolicyVer and loadRemoteMlPolicyVer read.
            JSONObject jsonVer = new JSONObject();
            jsonVer.put("version", version);

            boolean result = DeviceUtils.writeTextFile(
                    context,
                    "/digitalars",
                    "mlpolicy_v.txt",
                    makeMlPolicyToWrite(context, 0, jsonVer.toString())
            );

            AppLogger.log("result: " + result);



            return result;
        } catch (Exception e) {
            AppLogger.log(e);
        }
        return false;
    }

    /**
     * siteCode로 부터 SiteInfo를 리턴한다.
     *
     * @param siteCode
     * @return SiteInfo를 리턴하고 null인경우 SiteInfo를 찾을 수 없는 경우이다.
     */
    public SiteInfo getPolicyItem(Context context, String siteCode) {
        if (TextUtils.isEmpty(siteCode)) {
            return null;
        }
        // Reads the volatile field into a local once, so a concurrent reset to null cannot slip in
        // between the checks and the loop.
        List<SiteInfo> list = mList;
        if (list == null || list.size() == 0) {
            loadMlPolicy(context);
            list = mList;
        }
        // Still null when both the local file and the asset failed to load or parse.
        if (list == null) {
            return null;
        }

        Iterator<SiteInfo> iter = list.iterator();

        while (iter.hasNext()) {
            SiteInfo item = iter.next();
            // Linear search returning the first entry whose site code matches; entries without a
            // site code never match.
            if (siteCode.equals(item.getSiteCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 사이트 접속 정책 설정 인터페이스 List<SiteInfo>
     *
     * @return site info list
     */
    public List<SiteInfo> getPolicyList(Context context) {
        // Can return null when loading fails, or an empty list when the policy array is empty,
        // which triggers another load on every call.
        List<SiteInfo> list = mList;
        if (list == null || list.size() == 0) {
            loadMlPolicy(context);
            list = mList;
        }

        return list;
    }

    /**
     * 사이트 접속 정책 설정 인터페이스 버젼 정보를 리턴한다. mPolicyVer 이 mlpolicy_v.txt 파일의
     * 버젼이다. 값이 없으면 loadMlPolicyVer(Context) 로 읽어온다. 서버의
     * mlpolicy_v.txt 와 비교하여 서버 쪽의 버젼이 높으면 업데이트를 해야 한다.
     *
     * @return version
     */
    public int getPolicyVer(Context context) {
        // Loads lazily; if the file has no "version" key the value stays -1 and the file is read
        // again on each call.
        if (mPolicyVer == -1) {
            loadMlPolicyVer(context);
        }
        return mPolicyVer;
    }

    /**
     * File 로 부터 사이트 접속 정책 설정 인터페이스 JSON 파일을 로딩한다. 파일이 없으면 asset 에서
     * ML Policy 를 읽어온 후 SiteInfo 목록으로 만들어 놓는다.
     *
     * @param context 호출 context
     */
    public void loadMlPolicy(Context context) {
        try {

            // Reads the local file first and falls back to the bundled asset when the local line
            // for this connection type is missing or empty.
            String mlPolicyString = getMlPolicyByConnectType(context,
                    DeviceUtils.readFileText(context, "/digitalars/mlpolicy.txt")
            );

            if (TextUtils.isEmpty(mlPolicyString)) {
                AppLogger.log("fail local file load");
                mlPolicyString = getMlPolicyByConnectType(context,
                        DeviceUtils.readAssetText(context, "mlpolicy.txt"));
            }

            if (TextUtils.isEmpty(mlPolicyString)) {
                AppLogger.log("fail asset file load");
                return;
            }

            // Parse errors land in the catch before mList is touched, so the previously loaded
            // list, if any, is kept.
            JSONObject mlPolicyJson = new JSONObject(mlPolicyString);
            JSONArray siteInfos = (JSONArray) mlPolicyJson.get(KEY_MLPOLICY);

            AppLogger.log("siteInfos: " + siteInfos);

            // The existing list object is cleared and refilled in place, so callers holding it
            // from getPolicyList see its contents change.
            if (mList == null) {
                mList = new ArrayList<SiteInfo>();
            } else {
                mList.clear();
            }

            for (int i = 0; i < siteInfos.length(); i++) {
                JSONObject siteInfo = (JSONObject) siteInfos.get(i);
                SiteInfo item = new SiteInfo();
                if (siteInfo.has(KEY_PACKAGE_ANDROID)) {
                    item.setPackageName(siteInfo.getString(KEY_PACKAGE_ANDROID));
                }
                if (siteInfo.has(KEY_SITE_CODE)) {
                    item.setSiteCode(siteInfo.getString(KEY_SITE_CODE));
                }
                if (siteInfo.has(KEY_URL)) {
                    item.setUrl(siteInfo.getString(KEY_URL));
                }
                if (siteInfo.has(KEY_PRIORITY)) {
                    item.setPriority(siteInfo.getInt(KEY_PRIORITY));
                }
                if (siteInfo.has(KEY_COMP_ID)) {
                    item.setCompID(siteInfo.getString(KEY_COMP_ID));
                }
                if (siteInfo.has(KEY_BROWSER)) {
                    item.setBrowser(siteInfo.getString(KEY_BROWSER));
                }
                mList.add(item);
            }

        } catch (Exception e) {
            AppLogger.log(e);
        }

    }

    /**
     * mlpolicy_v.txt 파일을 읽어서 접속 정책 버젼을 얻는다. 서버의 mlpolicy_v.txt 와 비교하여 서버
     * 쪽의 버젼이 높으면 업데이트를 해야 한다.
     *
     * @param context 호출 context
     */
    public void loadMlPolicyVer(Context context) {
        try {

            // Same file-then-asset fallback as loadMlPolicy, applied to the version file.
            String mlPolicyVersionString = getMlPolicyByConnectType(context,
                    DeviceUtils.readFileText(context,
                            "/digitalars/mlpolicy_v.txt")
            );

            if (TextUtils.isEmpty(mlPolicyVersionString)) {
                AppLogger.log("fail local file load");
                mlPolicyVersionString = getMlPolicyByConnectType(context,
                        DeviceUtils.readAssetText(context, "mlpolicy_v.txt"));
            }

            if (TextUtils.isEmpty(mlPolicyVersionString)) {
                AppLogger.log("fail asset file load");
                return;
            }

            JSONObject mlPolicyVersion = new JSONObject(mlPolicyVersionString);

            // mPolicyVer is changed only when the key exists; otherwise it keeps its previous
            // value.
            if (mlPolicyVersion.has("version")) {
                mPolicyVer = mlPolicyVersion.getInt("version");
            }

        } catch (Exception e) {
            AppLogger.log(e);
        }
    }

    /**
     * The map is ignored; this only starts the asynchronous version check.
     */
    public void updateByAccessUrl(Context context, Map<String, String> map){
        mlPolicyUpdateIfNeed(context);
    }

    /**
     * Handles a pushed message: policyInclude "Y", in any letter case, saves the attached policy
     * and version directly, "N" falls back to the server version check, and any other value does
     * nothing.
     */
    public void updateByTopic(Context context, Map<String, String> map) {
        try {

            String isInclude = map.get("policyInclude");

            AppLogger.log("policyInclude:" + isInclude);

            // policy 업데이트
            if ("Y".equals(isInclude.toUpperCase())) {

                String policyContent = map.get("policyContent");
                String policyVerString = map.get("policyVersion");

                // The policy is written before policyVersion is parsed, so a non-numeric version
                // throws after the policy file is already saved and the version file is left
                // unchanged.
                boolean isSuccessPolicy = saveMlPolicy(context,
                        policyContent);
                boolean isSuccessVersion = saveMlPolicyVer(context,
                        Integer.valueOf
                                (policyVerString));

                AppLogger.log("isSuccessPolicy: " + isSuccessPolicy);
                AppLogger.log("isSuccessVersion: " + isSuccessVersion);

                // 성공
                if (isSuccessPolicy && isSuccessVersion) {
                    PreferenceHelper.getInstance().putBoolean(context,
                            "NEED_POLICY_UPDATE", false);

                    mList = null;
                    mPolicyVer = -1;
                }
            }
            // 기존의 Policy 사용
            else if ("N".equals(isInclude.toUpperCase())) {
                updateByAccessUrl(context, map);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
