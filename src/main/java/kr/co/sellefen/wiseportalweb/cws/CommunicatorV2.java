/*
 * Receives push payloads for the digital ARS feature, checks each one against device state, and
 * reports the outcome to a server. sendFCMMessage dispatches on the payload's "mode". The sync,
 * bind and agent handlers each run a fixed series of checks, build an encoded parameter map, and
 * post it in the background to an https URL made from the connection info's IP, SSL port and a
 * per-purpose sub path. A sync success response comes back through postExecuteSyncResult, which
 * scores the connected packages. If this app wins, it sends a select-app-id request, using fields
 * that processSync stored in mLastSyncPushObj, so processSync must run on the same instance first.
 * The static mLastRequestTime is shared by all three handlers to reject repeated request times.
 */
package kr.co.sellefen.wiseportalweb.cws;

import app.device.util.DeviceUtils;
import lib.sdk.internal.core.log.Logger;
import lib.sdk.internal.core.net.http.HttpRequest;
import lib.sdk.internal.core.net.http.HttpResponse;
import lib.sdk.internal.core.pref.PreferenceHelper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kr.co.sellefen.wiseportalweb.WiseMobile;
import kr.co.sellefen.wiseportalweb.cipher.CipherUtils;
import kr.co.sellefen.wiseportalweb.common.ConnectionInfoVo;
import kr.co.sellefen.wiseportalweb.common.MLPolicyManager;
import kr.co.sellefen.wiseportalweb.common.SiteConfig;
import kr.co.sellefen.wiseportalweb.common.WMCommonUtil;
import kr.co.sellefen.wiseportalweb.common.WMPConst;
import kr.co.sellefen.wiseportalweb.web.WebArs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunicatorV2 implements ICommunication {

	/**
	 * Passed as typeOfPostExecute to responseToServer. SUCCESS feeds the HTTP response to
	 * postExecuteSyncResult with isSuccess true, and FAIL does so with false. Any other value,
	 * such as the 0 passed by the three-argument overload, does no post-processing.
	 */
	public static final int POST_EXECUTE_SYNC_RESULT_SUCCESS = 5001;
	public static final int POST_EXECUTE_SYNC_RESULT_FAIL = 5002;
	
	// Sync 푸시 수신을 할 때 필요한 payload정보들 목록
	private static String[] SYNC_PUSH_MANDATORY_PAYLOAD = {
		"mode", "usid", "phoneNumber", "site", "requestTime"
	};
	
	// Bind 푸시 수신을 할 때 필요한 payload 정보들 목록
	private static String[] BIND_PUSH_MANDATORY_PAYLOAD = {
		"mode", "crid", "phoneNumber", "site", "usid", "requestTime", "httpMethod", "msg", "noti_timeout"
	};
	
	// Agent 푸시 수신을 할 때 필요한 payload정보들 목록
	private static String[] AGENT_PUSH_MANDATORY_PAYLOAD = {
		"mode", "accessURL", "requestTime", "msg"
	};
	
	/**
	 * Static, so it is shared by every instance. processBind sets it before validating the
	 * payload, so a bind push that is later rejected still replaces it. getUsid falls back to the
	 * stored preference while it is null or empty.
	 */
	private static String mLastBindUsid = null;
	/**
	 * Last accepted requestTime across sync, bind and agent pushes; -1 until the first one passes.
	 * It is updated only after the earlier checks in each handler succeed. For example, a sync
	 * with requestTime 1000 followed by a bind with 1000 gets E004 for the bind.
	 */
	private static long mLastRequestTime = -1;
	/**
	 * Reused between sync pushes: processSync clears it or creates it before filling it.
	 * getSelectedPackage and makeParamsSelectAppId read it later from the executor thread.
	 */
	private PushObj mLastSyncPushObj;
	
	/**
	 * Returns true only for HTTP 200 whose decrypted body is JSON with result "1". A missing
	 * "result", a non-string result, or a decrypt or parse failure is caught and yields false.
	 */
	@Override
	public boolean isSuccessInsert(final Context context, HttpResponse res) {
		
		try {
			int httpStatusCode = res.statusCode;

			Logger.log("httpStatusCode : " + httpStatusCode);
			if (httpStatusCode == 200) {
				
				String decResult = CipherUtils.decrypt(res.getBody(),true);
				JSONObject jsonObj = new JSONObject(decResult);
				
				String result = (String)jsonObj.get("result");
				// Stays 0 when "latestMlVer" is absent, so the version check below cannot trigger
				// an update.
				int latestVer = 0;
				try {
					latestVer = jsonObj.getInt("latestMlVer");
				} catch(JSONException je) {
					Logger.logException(je);
				}
				Logger.log("body:" + decResult);
				if (result.equals("1")) {
					
					// Unlike postExecuteSyncResult, which only sets a flag, this path calls the
					// policy update directly when the server reports a newer version.
					if (MLPolicyManager.getInstance().getPolicyVer(context) < latestVer) {
						MLPolicyManager.getInstance().mlPolicyUpdateIfNeed(context);	
					}
					
					return true;
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		return false;
	}
	
	/**
	 * Runs on the executor thread that responseToServer starts. It acts only on HTTP 200 with
	 * result "1". An exception at any step, such as a missing "list" or "latestMlVer", skips every
	 * step after it.
	 */
	public void postExecuteSyncResult(Context context, HttpResponse res, boolean isSuccess) {
		try {
			int httpStatusCode = res.statusCode;
			Logger.log("httpStatusCode : " + httpStatusCode);
			
			if (httpStatusCode == 200) {
				String decResult = CipherUtils.decrypt(res.getBody(),true);
				JSONObject jsonObj = new JSONObject(decResult);
				
				String result = (String)jsonObj.get("result");
				Logger.log("body:" + decResult);
				
				if (result.equals("1")) {
					
					
					Logger.log("postExecuteSyncResult isSuccess: " + isSuccess);
					if (isSuccess) {	// 점검결과인 경우, (result 값은 성공임)
						// Only the success path reads "list". If it is missing, the cast or get
						// throws and the version check below is skipped too.
						JSONArray jsonArrayValue = (JSONArray) jsonObj.get("list");
						int size = jsonArrayValue.length();
						Logger.log("connected list size: " + size);
						
						String selectedPackage = getSelectedPackage(context, jsonArrayValue); 
						
						Logger.log("selectedPackage:" + selectedPackage);
						
						// getSelectedPackage returns null when nothing qualifies. equals(null) is
						// false, so no select-app-id request is sent then.
						if (WiseMobile.getInstance().getInsertPackageName(context).equals(selectedPackage)) {
							
							// 나 자신이라 server 에 다시 response
							ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
							Logger.log(connInfo.toString());
							
							String selectAppIdUriSubPath = SiteConfig.getInstance().getSelectAppIdUriSubPath(context);
							String responseURL = "https://"+connInfo.getIp() + ":" + connInfo.getSslPort() +selectAppIdUriSubPath;
							
							Map<String, String> response2ServerParams = makeParamsSelectAppId(context);
							
							responseToServer(context, responseURL, response2ServerParams);
						}
					}
					
					// getInt throws when the key is absent, which lands in the outer catch. A
					// newer version only records NEED_POLICY_UPDATE; no update runs here.
					int latestVer = jsonObj.getInt("latestMlVer");
					
					if (MLPolicyManager.getInstance().getPolicyVer(context) < latestVer) {
						// 버전 변경됨
						
						Logger.log("ML Policy version is changed.");
						PreferenceHelper.getInstance().putBoolean(context, "NEED_POLICY_UPDATE", true);
						// Need Policy Update
						
						
					}
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	
	/**
	 * Scores each pairing of a listed package with a policy entry of the same package name. A site
	 * code plus a non-empty, equal compId scores 6; a site code alone scores 4; otherwise 0. One
	 * point is added when the package's mlpolicyVer equals the highest version in the list.
	 * Example: A at version 3 matching site and compId scores 6, and B at version 5 matching only
	 * the site scores 5, so A wins. Listed packages with no policy entry are ignored. Returns null
	 * on empty input or any exception.
	 */
	private String getSelectedPackage (Context context, JSONArray jsonArrayValue) {
		try {
			List<MLPolicyManager.SiteInfo> policyList = MLPolicyManager.getInstance().getPolicyList(context);
			if (policyList == null || policyList.size() == 0 || jsonArrayValue == null || jsonArrayValue.length() == 0) {
				Logger.log("connect packages is null. or siteInfo is null");
				return null;
			}

			
			// maxVer is taken over every listed package, including ones without a policy entry,
			// and starts at 0.
			int packageCount = jsonArrayValue.length();
			int maxVer = 0;
			for (int i = 0; i < packageCount; i++) {
				JSONObject connectedPackage = jsonArrayValue.getJSONObject(i);
				int mlpolicyVer = connectedPackage.getInt("mlpolicyVer");
				if (maxVer < mlpolicyVer) {
					maxVer = mlpolicyVer;
				}
			}
			
			
			// Uses the site code and compId from the most recent processSync on this instance.
			String siteCode = mLastSyncPushObj.getSiteCode();
			String compId = mLastSyncPushObj.getCompID();
			MLPolicyManager.SiteInfo candidate = null;
			int maxPoint = 0;
			for (int i = 0; i < packageCount; i++) {
				JSONObject connectedPackage = jsonArrayValue.getJSONObject(i);
				
				String packageName = connectedPackage.getString("packageName");
				int mlpolicyVer = connectedPackage.getInt("mlpolicyVer");
			

				for (MLPolicyManager.SiteInfo siteInfo: policyList) {
					int point = 0;
					if (packageName.equals(siteInfo.getPackageName())) {
						
						if (siteCode.equals(siteInfo.getSiteCode())) {
							if (!TextUtils.isEmpty(compId) && !TextUtils.isEmpty(siteInfo.getCompID()) && compId.equals(siteInfo.getCompID())) {
								point = 6;	// siteCode 와 compId 가 같음
							} else {
								point = 4;	// siteCode 만 같음
							}
						}
						
						if (maxVer == mlpolicyVer) {
							point += 1;
						}
						
						Logger.log("package:" + packageName + ", point:" + point);
						
						// The first matching pair becomes the candidate even with 0 points. A
						// later pair replaces it only with more points, or with equal points and a
						// lower getPriority() value.
						if (candidate == null) {

							candidate = siteInfo;
							maxPoint = point;
							
						} else if (point > maxPoint) {
							candidate = siteInfo;
							maxPoint = point;
						} else if (point == maxPoint) {
							if (siteInfo.getPriority() < candidate.getPriority()) {
								candidate = siteInfo;
								maxPoint = point;
							}
						}
						
					}
				}
			}
			
			Logger.log("candidate:" + candidate);
			
			// A package reporting a newer policy version than the local one sets the same
			// NEED_POLICY_UPDATE flag as postExecuteSyncResult.
			if (MLPolicyManager.getInstance().getPolicyVer(context) < maxVer) {
				// 버전 변경됨
				
				Logger.log("ML Policy version is changed.");
				PreferenceHelper.getInstance().putBoolean(context, "NEED_POLICY_UPDATE", true);
			}
			
			if (candidate != null) {
				return candidate.getPackageName();
			}
			
		} catch (Exception e) {
			Logger.logException(e);
		}
		return null;
	}
	
	/**
	 * Builds the select-app-id request from the stored sync push plus local package and overlay
	 * state. If an exception is thrown partway, the partly filled map is still returned.
	 */
	private Map<String, String> makeParamsSelectAppId (final Context context) {

		Map<String, String> params = new HashMap<String, String>();
		try {
			String phoneNumber = WMCommonUtil.getStringFromObj(mLastSyncPushObj.getPhoneNumber());
			String siteCode = WMCommonUtil.getStringFromObj(mLastSyncPushObj.getSiteCode());
			String usid = WMCommonUtil.getStringFromObj(mLastSyncPushObj.getUSID());
			String packageName = WiseMobile.getInstance().getInsertPackageName(context);
			String overlayPerm = DeviceUtils.canDrawOverlays(context)?"Y":"N";
			String ack_possible = SiteConfig.getInstance().isPossibleAck(context) ? "Y" : "N";
			
			
			params.put("phonekey", phoneNumber);
			params.put("site_code", siteCode);
			params.put("package_name", packageName);
			params.put("device_kind", "android");
			params.put("usid", usid);
			params.put("overlay_perm", overlayPerm);
			params.put("app_running", "");
			
			// Same three encodings as every params builder here. JSON mode wraps all fields into
			// one "data" value, encrypted when isEncryptJsonParam is set. Otherwise the flat map
			// is replaced by getAESEncodeValue's result when isEncryptInsertReqParams is set, and
			// is sent as is when not.
			if (SiteConfig.getInstance().isJsonParam(context)) {

				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				// Clearing first leaves "data" as the only field sent in JSON mode.
				params.clear();
				params.put("data", jsonString);
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}

	
	
	/**
	 * Stat request parameters. The phone number comes from the saved value, not from any push
	 * payload.
	 */
	private Map<String, String> makeParamsStat (final Context context) {

		Map<String, String> params = new HashMap<String, String>();
		try {
			String phoneNumber = WMCommonUtil.getSavedPhoneNumber(context);

			params.put("phonekey", phoneNumber);
			params.put("device_kind", "android");
			String packageName = WiseMobile.getInstance().getInsertPackageName(context);
			params.put("package_name", packageName);
			
			if (SiteConfig.getInstance().isJsonParam(context)) {

				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				params.clear();
				params.put("data", jsonString);
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}
	
	
	/**
	 * Copies each entry as a string member. With org.json, putting a null value removes the key,
	 * so null fields are absent from the JSON rather than sent as null.
	 */
	private JSONObject convertToJson(Map<String, String> params) {
		Set<String> keySet = params.keySet();
		JSONObject obj = new JSONObject();
		for (String key : keySet) {
			try {
				
				
				obj.put(key,  params.get(key));
			} catch (JSONException e) {
				Logger.logException(e);
			}
		}
		
		
		return obj;
	}
	
	/**
	 * Fire-and-forget POST with a "SMART IVR Client" User-Agent. The caller returns immediately,
	 * and the response is only logged unless typeOfPostExecute selects postExecuteSyncResult. An
	 * exception thrown inside call() is held in the discarded Future and never logged.
	 */
	public void responseToServer(final Context context, final String responseURL, final Map<String, String> params, final int readTimeout, final int typeOfPostExecute) {
		try {
			Logger.log("responseURL:" + responseURL);
			Logger.log("params:" + params);
			
			Callable<Void> postTask = new Callable<Void>() {
				@Override
				public Void call() {
					
					HttpRequest request = new HttpRequest(responseURL, "POST", params);
					request.addHeader("User-Agent", "SMART IVR Client");
					
					// Zero or negative leaves HttpRequest's own default read timeout in place.
					if (readTimeout > 0) {
						request.readTimeout = readTimeout;
						Logger.log("mReadTimeout: " + request.readTimeout);
					}
					
					HttpResponse response = request.send();
					Logger.log("response:" + response);
					
					if (typeOfPostExecute == CommunicatorV2.POST_EXECUTE_SYNC_RESULT_SUCCESS) {
						postExecuteSyncResult(context, response, true);
					} else if (typeOfPostExecute == CommunicatorV2.POST_EXECUTE_SYNC_RESULT_FAIL) {
						postExecuteSyncResult(context, response, false);
					} 
					
					return null;
				}

			};

			// A new single-thread executor per call. shutdown() lets the submitted task finish and
			// then lets the thread end, so no executor outlives the request.
			ExecutorService postExecutor = Executors.newSingleThreadExecutor();
			postExecutor.submit(postTask);
			postExecutor.shutdown();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	/**
	 * Default read timeout and no post-processing of the response.
	 */
	public void responseToServer(final Context context, final String responseURL, final Map<String, String> params) {
		responseToServer(context, responseURL, params, 0, 0);
	}
	
	
	@Override
	public void sendFCMMessage(final Context context, Map<String, String> payload) {
		try {
			String mode = WMCommonUtil.getStringFromObj(payload.get("mode"));
			if ("sync".equalsIgnoreCase(mode)) {	
				processSync(context, payload);
			} else if ("bind".equalsIgnoreCase(mode)) {
				processBind(context, payload);
			} else if ("agent".equalsIgnoreCase(mode)) {
				processAgent(context, payload);
			} else if ("policyUpdate".equalsIgnoreCase(mode)) {
				processPolicyUpdate(context, payload);
			}
			
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	/**
	 * Passes the whole payload unchanged to MLPolicyManager.updateByTopic and sends nothing back
	 * to the server.
	 */
	private void processPolicyUpdate(final Context context, Map<String, String> payload) {
		try {
			Logger.log("processPolicyUpdate");
			
			// 업데이트 시작
			MLPolicyManager.getInstance().updateByTopic(context, payload);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
	
	
	/**
	 * 디지털 유심 점검하라는 명령 수신.
	 */
	private void processSync(final Context context, Map<String, String> payload) {
		// Checks run in this order: mandatory fields, feature enabled, phone number, repeated
		// requestTime, overlay or notification permission, then a policy for the site. The first
		// failure posts success "N" with its rescode and returns. Only the missing-field, E004,
		// E003 and site failures use the FAIL post-processing; E002 and E001 use the plain
		// overload.
		String responseURL = null;
		String rescodeString = "S000";	// 기본적으으로 성공으로 본다.
		boolean isSuccess = true;

		if (mLastSyncPushObj == null) {
			mLastSyncPushObj = new PushObj();	
		} else {
			mLastSyncPushObj.clear();
		}
		
		
		ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
		Logger.log(connInfo.toString());
		
		String syncResultSubPath = SiteConfig.getInstance().getSyncResultUriSubPath(context);
		
		responseURL = "https://"+connInfo.getIp() + ":" + connInfo.getSslPort() + syncResultSubPath;
		
		// Push EMPTY Check
		String phoneNumber = WMCommonUtil.getStringFromObj(payload.get("phoneNumber")); 
		String requestTime = WMCommonUtil.getStringFromObj(payload.get("requestTime"));
		String usid = WMCommonUtil.getStringFromObj(payload.get("usid"));
		String siteCode = WMCommonUtil.getStringFromObj(payload.get("site"));
		String compId = WMCommonUtil.getStringFromObj(payload.get("compId"));
		
		// Stored before any check, so a push rejected below still replaces the fields that
		// getSelectedPackage and makeParamsSelectAppId read.
		mLastSyncPushObj.setPhoneNumber(phoneNumber);
		mLastSyncPushObj.setSiteCode(siteCode);
		mLastSyncPushObj.setUSID(usid);
		mLastSyncPushObj.setCompID(compId);
		
		// Only null counts as missing; an empty string passes. The loop stops at the first gap, so
		// a push lacking both "usid" and "site" reports "E006:usid".
		for (String resName : SYNC_PUSH_MANDATORY_PAYLOAD) {
			String value = (String) payload.get(resName); 
			if (value == null) {
				rescodeString = "E006:" + resName;
				isSuccess = false;
				
				Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
				responseToServer(context, responseURL, response2ServerParams, 0, CommunicatorV2.POST_EXECUTE_SYNC_RESULT_FAIL);
				return;
			}
		}
		
		// 디지털 ARS 기능 구독 또는 구독취소 상태인지 검사
		boolean enabled = WiseMobile.getInstance().getDigitalArsEnable(context);
		if (enabled == false) {
			rescodeString = "E002";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context,responseURL, response2ServerParams);
			return;
		}
		
		String savedPhoneNumber = WMCommonUtil.getSavedPhoneNumber(context);
		// Compares ignoring case. E001 carries the saved number so the server can see which number
		// the device holds.
		if (savedPhoneNumber.equalsIgnoreCase(phoneNumber) == false) {
			// 전화번호 다름.
			rescodeString = "E001" + ":" + WMCommonUtil.getSavedPhoneNumber(context);
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		}
		
		// 성공 응답을 위한 내용을 받는중...
		
		long longRequestTime = Long.parseLong(requestTime);
		// Long.parseLong runs outside any try. A non-numeric requestTime throws out to
		// sendFCMMessage's catch, and no result is posted for that push.
		if (mLastRequestTime == longRequestTime) {
			// 이전 request time 과 일치하므로 요청 이상하다.
			rescodeString = "E004";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams, 0, CommunicatorV2.POST_EXECUTE_SYNC_RESULT_FAIL);
			return;
		} else {
			// Reached only after the earlier checks pass, so a rejected push does not consume its
			// requestTime.
			mLastRequestTime = longRequestTime;
		}
		
		
		// 'Display over other apps' 팝업 켜짐 권한 체크
		if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
			// Applies only above API 28. It fails with E003 only when overlay drawing is not
			// allowed and notifications for "smart_ars2" are also disabled; either one alone is
			// enough.
			if (DeviceUtils.canDrawOverlays(context) == false) {
				if (DeviceUtils.isNotificationEnabled(context, "smart_ars2", true) == false) {
					rescodeString = "E003";
					isSuccess = false;
					Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
					responseToServer(context, responseURL, response2ServerParams, 0, CommunicatorV2.POST_EXECUTE_SYNC_RESULT_FAIL);
					return;
				}
			}
		}

		
		// E006 with "site" when no local policy entry exists for the pushed site code.
		MLPolicyManager.SiteInfo myItem = MLPolicyManager.getInstance().getPolicyItem(context, siteCode);
		if (myItem == null) {
			rescodeString = "E006" + ":" + "site";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams, 0, CommunicatorV2.POST_EXECUTE_SYNC_RESULT_FAIL);
			return;
		}
		
		
		// Reaches here with isSuccess still true and rescode "S000", so the parameters report
		// success "Y".
		Map<String, String> response2ServerParams = makeParamsSync(context, payload, isSuccess?"Y":"N", rescodeString);
		
		
		
		
		// The read timeout is twice wait_timeout: "30" gives 60. If wait_timeout is missing or not
		// an integer, Integer.valueOf throws, the exception is logged, and readTimeout stays 0,
		// which means the default.
		int readTimeout = 0;
		try {
			int waitTimeout = 0;
			String waitTimeoutValue = payload.get("wait_timeout");
			waitTimeout = Integer.valueOf(waitTimeoutValue);
			if (waitTimeout > 0) {
				readTimeout = waitTimeout * 2;
			}
		} catch (Throwable e) {
			Logger.logException(e);
		}
		
		
		// The only path that uses SUCCESS, so only an accepted sync push leads to package
		// selection and the select-app-id request.
		responseToServer(context, responseURL, response2ServerParams, readTimeout, CommunicatorV2.POST_EXECUTE_SYNC_RESULT_SUCCESS);
	}

	
	/**
	 * Like processSync but without the phone number and site checks. A bad requestTime is reported
	 * instead of thrown. Every response uses the plain overload. On success the payload is also
	 * handed to WebArs.
	 */
	private void processAgent(final Context context, Map<String, String> payload) {
		String responseURL = null;
		String rescodeString = "S000";	// 기본적으으로 성공으로 본다.
		boolean isSuccess = true;
		
		ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
		Logger.log(connInfo.toString());
		
		String agentResultSubPath = SiteConfig.getInstance().getAgentResultUriSubPath(context);;
		
		responseURL = "https://"+connInfo.getIp() + ":" + connInfo.getSslPort() + agentResultSubPath;
		
		// Push EMPTY Check
		String requestTime = WMCommonUtil.getStringFromObj(payload.get("requestTime"));

		// Null-only check; the first missing name is reported, for example "E006:accessURL".
		for (String resName : AGENT_PUSH_MANDATORY_PAYLOAD) {
			String value = (String) payload.get(resName); 
			if (value == null) {
				rescodeString = "E006" + ":" + resName;
				isSuccess = false;
				Map<String, String> response2ServerParams = makeParamsAgent(context, payload, isSuccess?"Y":"N", rescodeString);
				responseToServer(context, responseURL, response2ServerParams);
				return;
			}
		}

		
		// 디지털 ARS 기능 구독 또는 구독취소 상태인지 검사
		boolean enabled = WiseMobile.getInstance().getDigitalArsEnable(context);
		if (enabled == false) {
			rescodeString = "E002";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsAgent(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		}
		
		// 성공 응답을 위한 내용을 받는중...
		
		long longRequestTime;
		// Parsing is guarded here, so a non-numeric requestTime posts "E006: wrong requestTime",
		// with a space after the colon, instead of escaping the method.
		try {
			longRequestTime = Long.parseLong(requestTime);
			if (mLastRequestTime == longRequestTime) {
				// 이전 request time 과 일치하므로 요청 이상하다.
				rescodeString = "E004";
				isSuccess = false;
				Map<String, String> response2ServerParams = makeParamsAgent(context, payload, isSuccess?"Y":"N", rescodeString);
				responseToServer(context, responseURL, response2ServerParams);
				return;
			} else {
				mLastRequestTime = longRequestTime;
			}
		} catch (Exception e) {
			Logger.logException(e);
			rescodeString = "E006" + ":" + " wrong requestTime";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsAgent(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		}
		
		
		// 'Display over other apps' 팝업 켜짐 권한 체크
		if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
			if (DeviceUtils.canDrawOverlays(context) == false) {
				if (DeviceUtils.isNotificationEnabled(context, "smart_ars2", true) == false) {
					rescodeString = "E003";
					isSuccess = false;
					Map<String, String> response2ServerParams = makeParamsAgent(context, payload, isSuccess?"Y":"N", rescodeString);
					responseToServer(context, responseURL, response2ServerParams);
					return;
				}
			}
		}
	
		// Success "Y" with "S000" is posted before handlePush runs. Both happen without waiting
		// for the server's reply.
		Map<String, String> response2ServerParams = makeParamsAgent(context, payload, isSuccess?"Y":"N", rescodeString);
		responseToServer(context, responseURL, response2ServerParams);
		
		WebArs.getInstance(context).handlePush(payload);	
	}

	
	/**
	 * Follows processSync's order and adds an in-call check for non-normal execute types before
	 * the site policy check. A flagged invalid policy changes only the rescode. Every response
	 * uses the plain overload, and on success the payload goes to WebArs.
	 */
	private void processBind(final Context context, Map<String, String> payload) {
		String responseURL = null;
		String rescodeString = "S000";	// 기본적으으로 성공으로 본다.
		boolean isSuccess = true;
		
		ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
		Logger.log(connInfo.toString());
		
		String bindResultSubPath = SiteConfig.getInstance().getBindResultUriSubPath(context);;
		
		responseURL = "https://"+connInfo.getIp() + ":" + connInfo.getSslPort() + bindResultSubPath;
		
		// Push EMPTY Check
		String phoneNumber = WMCommonUtil.getStringFromObj(payload.get("phoneNumber")); 
		String requestTime = WMCommonUtil.getStringFromObj(payload.get("requestTime"));
		
		String execute_type = WMCommonUtil.getStringFromObj(payload.get("execute_type"));
		
		String siteCode = WMCommonUtil.getStringFromObj(payload.get("site")); 
		
		// usid 사후 처리
		String usid = WMCommonUtil.getStringFromObj(payload.get("usid"));
		// Runs before validation, so even a bind push rejected below updates the remembered usid,
		// both in memory and in preferences.
		setUsid(context, usid);
		

		for (String resName : BIND_PUSH_MANDATORY_PAYLOAD) {
			String value = (String) payload.get(resName); 
			if (value == null) {
				rescodeString = "E006" + ":" + resName;
				isSuccess = false;
				Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
				responseToServer(context, responseURL, response2ServerParams);
				return;
			}
		}

		
		// 디지털 ARS 기능 구독 또는 구독취소 상태인지 검사
		boolean enabled = WiseMobile.getInstance().getDigitalArsEnable(context);
		if (enabled == false) {
			rescodeString = "E002";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		}
		
		String savedPhoneNumber = WMCommonUtil.getSavedPhoneNumber(context);
		if (savedPhoneNumber.equalsIgnoreCase(phoneNumber) == false) {
			// 전화번호 다름.
			rescodeString = "E001" + ":" + WMCommonUtil.getSavedPhoneNumber(context);
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		}
		
		// 성공 응답을 위한 내용을 받는중...
		
		long longRequestTime = Long.parseLong(requestTime);
		// As in processSync, the parse is unguarded, and a non-numeric requestTime throws out to
		// sendFCMMessage without a response.
		if (mLastRequestTime == longRequestTime) {
			// 이전 request time 과 일치하므로 요청 이상하다.
			rescodeString = "E004";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		} else {
			mLastRequestTime = longRequestTime;
		}
		
		
		// 'Display over other apps' 팝업 켜짐 권한 체크
		if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
			if (DeviceUtils.canDrawOverlays(context) == false) {
				if (DeviceUtils.isNotificationEnabled(context, "smart_ars2", true) == false) {
					rescodeString = "E003";
					isSuccess = false;
					Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
					responseToServer(context, responseURL, response2ServerParams);
					return;
				}
			}
		}
		

		
		// Any execute_type other than "normal" or "11", compared ignoring case, requires an active
		// call at this moment; otherwise E005.
		if ("normal".equalsIgnoreCase(execute_type) == false && "11".equalsIgnoreCase(execute_type) == false) {
			if (DeviceUtils.isInCall(context) == false) {
				rescodeString = "E005";
				isSuccess = false;
				Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
				responseToServer(context, responseURL, response2ServerParams);
				return;
			}
		}

		// 디지털 유심 내 자신의 siteCode 와 동일한 siteCode 인 정책이 존재하는지?
		MLPolicyManager.SiteInfo myItem = MLPolicyManager.getInstance().getPolicyItem(context, siteCode);
		if (myItem == null) {
			// The rescode here is "E006: site" with a space, unlike processSync's "E006:site".
			rescodeString = "E006" + ":" + " site";
			isSuccess = false;
			Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
			responseToServer(context, responseURL, response2ServerParams);
			return;
		}

		// 디지털 유심 policy 가 정상적이지 않은 경우 (성공 응답은 유지하고 rescode 로 알림)
		boolean isInvalidSiteInfo = PreferenceHelper.getInstance().getBoolean(context, "IS_INVALID_MLPOLICY");
		// E008 replaces the rescode but leaves isSuccess true, so the server gets success "Y" with
		// rescode E008 and handlePush still runs.
		if (isInvalidSiteInfo) {
			rescodeString = "E008";
		}
		
		Map<String, String> response2ServerParams = makeParamsBind(context, payload, isSuccess?"Y":"N", rescodeString);
		responseToServer(context, responseURL, response2ServerParams);
		
		WebArs.getInstance(context).handlePush(payload);
	}
	
    /**
     * Keeps the usid in the static field for fast reads and in the preference store so getUsid can
     * recover it after the field is lost.
     */
    private void setUsid(Context context, String usid) {
    	mLastBindUsid = usid;
		// PreferenceStore 에도 저장한다.
		PreferenceHelper.getInstance().putString(context, "LAST_BIND_USID", usid);
    }

	/**
	 * The phone number and usid come from saved local values and WiseMobile, not from the push
	 * payload.
	 */
	public Map<String, String> makeParamsAgent (Context context, final Map<String, String> pushPayload, String is_success, String rescode) {
		Map<String, String> params = new HashMap<String, String>();
		try {
			
			String phoneNumber = WMCommonUtil.getSavedPhoneNumber(context);	
			String packageName = WiseMobile.getInstance().getInsertPackageName(context);
			String usid = WiseMobile.getInstance().getUsid(context);
			
			
			params.put("phonekey", phoneNumber);
			params.put("package_name", packageName);
			params.put("usid", usid);
			params.put("device_kind", "android");
			params.put("success", is_success);
			params.put("rescode", rescode);
			
			if (SiteConfig.getInstance().isJsonParam(context)) {

				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				params.clear();
				params.put("data", jsonString);
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}
	

	/**
	 * Echoes the push's phone number, site and usid. It adds the target URL built from site,
	 * scheme, crid and params; a null URL is sent as an empty string.
	 */
	public Map<String, String> makeParamsBind (Context context, final Map<String, String> pushPayload, String is_success, String rescode) {
		Map<String, String> params = new HashMap<String, String>();
		try {
			
			String phoneNumber = WMCommonUtil.getStringFromObj(pushPayload.get("phoneNumber"));	
			String siteCode = WMCommonUtil.getStringFromObj(pushPayload.get("site"));
			String usid = WMCommonUtil.getStringFromObj(pushPayload.get("usid"));
			String packageName = WiseMobile.getInstance().getInsertPackageName(context);
			String allowNotifi = DeviceUtils.isNotificationEnabled(context, "smart_ars2", true)?"Y":"N";
			String ackPossible = SiteConfig.getInstance().isPossibleAck(context) ? "Y" : "N";
			
			String crid = WMCommonUtil.getStringFromObj(pushPayload.get("crid"));
			String scheme = WMCommonUtil.getStringFromObj(pushPayload.get("scheme"));
			String urlParams = WMCommonUtil.getStringFromObj(pushPayload.get("params"));
			
			String accessURL = WMCommonUtil.createTargetUrl(context, siteCode, scheme, crid, urlParams);
			
			params.put("phonekey", phoneNumber);
			params.put("site_code", siteCode);
			params.put("package_name", packageName);
			params.put("device_kind", "android");
			params.put("success", is_success);
			params.put("rescode", rescode);
			params.put("usid", usid);
			// The accessURL is rebuilt here with the same WMCommonUtil.createTargetUrl call that
			// createTargetUrl uses, so both give the same URL for one payload.
			params.put("accessURL", accessURL==null?"":accessURL);
			
			params.put("allow_notifi", allowNotifi);
			params.put("ack_possible", ackPossible);
			if (SiteConfig.getInstance().isJsonParam(context)) {

				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				params.clear();
				params.put("data", jsonString);
				
		
				
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}
	

	/**
	 * Echoes the push fields along with local overlay permission and the current local policy
	 * version.
	 */
	public Map<String, String> makeParamsSync (Context context, final Map<String, String> pushPayload, String is_success, String rescode) {
		Map<String, String> params = new HashMap<String, String>();
		try {
			
			String phoneNumber = WMCommonUtil.getStringFromObj(pushPayload.get("phoneNumber"));	
			String siteCode = WMCommonUtil.getStringFromObj(pushPayload.get("site"));
			String usid = WMCommonUtil.getStringFromObj(pushPayload.get("usid"));
			String timeout = WMCommonUtil.getStringFromObj(pushPayload.get("wait_timeout"));
			String requestTime = WMCommonUtil.getStringFromObj(pushPayload.get("requestTime"));
			
			String packageName = WiseMobile.getInstance().getInsertPackageName(context);
			String overlayPerm = DeviceUtils.canDrawOverlays(context)?"Y":"N";
			String ackPossible = SiteConfig.getInstance().isPossibleAck(context) ? "Y" : "N";
			
			
			params.put("phonekey", phoneNumber);
			params.put("site_code", siteCode);
			params.put("package_name", packageName);
			params.put("device_kind", "android");
			params.put("success", is_success);
			params.put("rescode", rescode);
			
			params.put("overlay_perm", overlayPerm);
			params.put("app_running", "");
			params.put("usid", usid);
			
			// wait_timeout and requestTime are added only when non-empty, so the server can tell a
			// missing value from an empty one.
			if (TextUtils.isEmpty(timeout) == false) {
				params.put("wait_timeout", timeout);
			}
			
			if (TextUtils.isEmpty(requestTime) == false) {
				params.put("requestTime", requestTime);
			}
			
			params.put("mlpolicy_ver", String.valueOf(MLPolicyManager.getInstance().getPolicyVer(context)));
			
			if (SiteConfig.getInstance().isJsonParam(context)) {

				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				params.clear();
				params.put("data", jsonString);
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}
	

	
	// 디지털 ARS Off 시 ML 정책 토픽 구독을 해제한다.
	private void unsubscribeAllTopic(Context context) {
		// Removes two topics: the shared "mlpolicy" and the site-specific one; site code "A1"
		// gives "A1-mlpolicy". It mirrors subscribeAllTopic.
		unsubscribeTopic("mlpolicy");
		
		ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
		String siteCode = connInfo.getSiteCode();
		
		
		unsubscribeTopic(siteCode + "-mlpolicy");
	}
	
	// 디지털 ARS On 시 ML 정책 토픽을 구독한다.
	private void subscribeAllTopic(Context context) {
		// Subscribes to the same two topic names that unsubscribeAllTopic removes.
		subscribeTopic("mlpolicy");
		
		ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
		String siteCode = connInfo.getSiteCode();
		
		
		subscribeTopic(siteCode + "-mlpolicy");
	}

	/**
	 * Returns before Firebase finishes. The outcome is only logged, with no retry, and a throw
	 * while starting the call is caught and logged.
	 */
	private void subscribeTopic(final String topicString) {

		try {
			Logger.log("topic: " + topicString);
			// Subscribe 
			FirebaseMessaging.getInstance().subscribeToTopic(topicString).
					addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(Task<Void> task) {
							if (task.isSuccessful()) {
								Logger.log( "subscribeTopic success");
							} else {
								Logger.log( "subscribeTopic fail");
							}
						}
					});
			} catch (Throwable e) {
				Logger.logException(e);
		}
	}
	
	/**
	 * Same asynchronous pattern as subscribeTopic, with the outcome only logged.
	 */
	private void unsubscribeTopic(final String topicString) {

		try {
			Logger.log("topic: " + topicString);
			// Unsubscribe 
			FirebaseMessaging.getInstance().unsubscribeFromTopic(topicString).
					addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(Task<Void> task) {
							if (task.isSuccessful()) {
								Logger.log( "unsubscribeTopic success");
							} else {
								Logger.log( "unsubscribeTopic fail");
							}
						}
					});
			} catch (Throwable e) {
				Logger.logException(e);
		}
	}

	/**
	 * Called when the feature is turned on; it only starts the topic subscriptions.
	 */
	@Override
	public void postDigitalArsEnable(Context context) {
		subscribeAllTopic(context);
	}

	@Override
	public void postDigitalArsDisable(Context context) {
		unsubscribeAllTopic(context);
	}

	/**
	 * Registration parameters for turning the feature on, carrying the push token as device_token.
	 * os_version is the numeric SDK level, for example "33".
	 */
	@Override
	public Map<String, String> makeParamsOn(Context context,
			final String phoneNum, final String token) {
		Map<String, String> params = new HashMap<String, String>();
		try {
			String ackPossible = SiteConfig.getInstance().isPossibleAck(context) ? "Y" : "N";
			String allowNotifi = DeviceUtils.isNotificationEnabled(context, "smart_ars2", true)?"Y":"N";
			params.put("phonekey", phoneNum);
			params.put("device_kind", "android");
			params.put("package_name", WiseMobile.getInstance().getInsertPackageName(context));
			params.put("device_token", token);
			params.put("lib_version", WMCommonUtil.getLibraryVersion());
			params.put("app_version", DeviceUtils.getAppVersionName(context));
			params.put("os_version", Integer.toString(android.os.Build.VERSION.SDK_INT));
			params.put("allow_notifi", allowNotifi);
			params.put("ack_possible", ackPossible);
			
			if (SiteConfig.getInstance().isJsonParam(context)) {
				
				
				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				params.clear();
				params.put("data", jsonString);
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
				
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}

	/**
	 * Same fields as makeParamsOn, except device_token is the fixed string "smartars_off" instead
	 * of a token.
	 */
	@Override
	public Map<String, String> makeParamsOff(Context context,
			final String phoneNum) {
		Map<String, String> params = new HashMap<String, String>();
		try {
			String ackPossible = SiteConfig.getInstance().isPossibleAck(context) ? "Y" : "N";
			String allowNotifi = DeviceUtils.isNotificationEnabled(context, "smart_ars2", true)?"Y":"N";
			params.put("phonekey", phoneNum);
			params.put("device_kind", "android");
			params.put("package_name", WiseMobile.getInstance().getInsertPackageName(context));
			params.put("device_token", "smartars_off");
			params.put("lib_version", WMCommonUtil.getLibraryVersion());
			params.put("app_version", DeviceUtils.getAppVersionName(context));
			params.put("os_version", Integer.toString(android.os.Build.VERSION.SDK_INT));
			params.put("allow_notifi", allowNotifi);
			params.put("ack_possible", ackPossible);
			
			if (SiteConfig.getInstance().isJsonParam(context)) {
				
				
				JSONObject jsonData = convertToJson(params);
				
				boolean encryptJsonParam =  SiteConfig.getInstance().isEncryptJsonParam(context);
				Logger.log("jsonData:" + jsonData.toString());
				
				String jsonString = encryptJsonParam ? CipherUtils.encrypt(jsonData.toString(), true) : jsonData.toString();
				
				params.clear();
				params.put("data", jsonString);
			} else {
				boolean isEncrypt = SiteConfig.getInstance().isEncryptInsertReqParams(context);
				Logger.log("isEncrypt:" + isEncrypt);
				if (isEncrypt) {
				
					params = WMCommonUtil.getAESEncodeValue(params, WMPConst.HTTP_AES_KEY);
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return params;
	}

	/**
	 * A site with no policy entry makes getPolicyItem return null. The resulting exception is
	 * caught, and "" is returned.
	 */
	@Override
	public String getDigitalArsUrl(Context context) {
		try {
			String siteCode = WiseMobile.getInstance().getSiteCode(context);
			Logger.log("getDigitalArsUrl siteCode:" + siteCode);
			
			String url = MLPolicyManager.getInstance().getPolicyItem(context, siteCode).getUrl();
			Logger.log("getDigitalArsUrl url:" + url);
			return url;
		} catch (Throwable e) {
			Logger.logException(e);
		}
		return "";
	}

	/**
	 * Returns "" when building the URL throws; otherwise whatever WMCommonUtil.createTargetUrl
	 * returns.
	 */
	@Override
	public String createTargetUrl(Context context, Map<String, String> pushPayload) {
		String targetUrl = "";
		try {
			
			String crid = WMCommonUtil.getStringFromObj(pushPayload.get("crid"));
			String siteCode = WMCommonUtil.getStringFromObj(pushPayload.get("site"));
			String scheme = WMCommonUtil.getStringFromObj(pushPayload.get("scheme"));
			String url_param = WMCommonUtil.getStringFromObj(pushPayload.get("params"));
			
			
			targetUrl = WMCommonUtil.createTargetUrl(context, siteCode, scheme, crid, url_param);
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		return targetUrl;
	}


	/**
	 * False when comparison is off. True when a mismatch was saved earlier, or when the feature is
	 * enabled locally and the server's stat result is 0. A stat of -1 from a failure counts as
	 * matching. This method never saves the mismatch flag itself.
	 */
	@Override
	public boolean isMismatchWithServer(Context context) {
	    boolean compareWithServer = SiteConfig.getInstance().getCompareWithServer(context);
	    Logger.log("compareWithServer: " + compareWithServer);
	    if (compareWithServer) {
	        // 이전 비교에서 서버와 일치하지 않는 것으로 저장된 경우
	        boolean isMismatchSaved = PreferenceHelper.getInstance().getBoolean(context, "IS_MISMATCH_WITH_SERVER");
	        Logger.log("isMismatchSaved: " + isMismatchSaved);
	        if (isMismatchSaved) {
	            return true;    // 서버와 일치하지 않음
	        } else {
	            boolean isEnable = WiseMobile.getInstance().getDigitalArsEnable(context);
	            Logger.log("isEnable: " + isEnable);
	            if (isEnable) {
	                // Blocks the calling thread until the stat request finishes.
	                int serverStat = getStatAppID(context);
	                Logger.log("serverStat: " + serverStat);
	                if (serverStat==0) {
	                    return true;    // 서버와 일치하지 않음.. 동기화 필요한 상태임
	                }
	            }

	        }
	    }
	    
	    return false;
	}


	@Override
	public String getUsid(Context context) {
    	// Prefers the in-memory value and falls back to the preference saved by setUsid. The
    	// fallback covers a new process, where the static field starts null.
    	if (TextUtils.isEmpty(mLastBindUsid)) {
    		return PreferenceHelper.getInstance().getString(context, "LAST_BIND_USID");
    	} else {
    		return mLastBindUsid;
    	}
	}
	
	
	
	/**
	 * Blocks the caller until the stat request finishes. Returns the server's numeric "result", or
	 * -1 for a non-200 status, a non-numeric result or any failure. When the task fails,
	 * future.get() throws, resInt stays null, unboxing it throws, and the outer catch returns -1.
	 */
	private int getStatAppID(final Context context) {
        try {
            Callable<Integer> statTask = new Callable<Integer>() {
                @Override
                public Integer call() throws JSONException {
                    // The parameters and URL are built inside the task, so this work runs on the
                    // worker thread along with the request.
                    Map<String, String> params = makeParamsStat(context);

                    ConnectionInfoVo connInfo = WMCommonUtil.getDigitalArsConnectionInfo(context, WiseMobile.getInstance().getConnectionType(context));
                    Logger.log(connInfo.toString());

                    String statUriSubPath = SiteConfig.getInstance().getStatUriSubPath(context);
                    String responseURL = "https://" + connInfo.getIp() + ":" + connInfo.getSslPort() + statUriSubPath;

                    Logger.log("url:%s", responseURL);
                    Logger.log("params:%s", params);

                    HttpRequest request = new HttpRequest(responseURL, "POST", params);
                    request.addHeader("User-Agent", "SMART IVR Client");
                    HttpResponse res = request.send();

                    if (res.statusCode == 200) {
                        String decResult = CipherUtils.decrypt(res.getBody(), true);
                        Logger.log("body:" + decResult);
                        JSONObject jsonObject = new JSONObject(decResult);
                        String result = (String) jsonObject.get("result");
                        // A non-numeric "result" makes Integer.valueOf throw, and future.get()
                        // surfaces that as an ExecutionException.
                        return Integer.valueOf(result);
                    } else {
                        return -1;
                    }
                }
            };

            // shutdown() right after submit does not cancel the task; future.get() below still
            // waits for its result.
            ExecutorService statExecutor = Executors.newSingleThreadExecutor();
            Future<Integer> future = statExecutor.submit(statTask);
            statExecutor.shutdown();

            Integer resInt = null;
            try {
                resInt = future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return resInt;

        } catch (Exception e) {
            Logger.logException(e);
            return -1;
        }
    }
}
