/*
 * Holds the twelve string fields of the request whose base constructor receives "reqFIAAuth", and
 * converts them to and from org.json objects. getJSONObject starts from the object the base class
 * builds and adds each field under its own key, and getJSONString renders that object as text.
 * setJSONObject runs the base parsing first, then reads every field in turn, stopping with
 * KFTCBioOpenException at the first key that is absent or JSON null. The getters and setters reach
 * the same fields directly and do no checking; only setJSONObject validates.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgReqFIAAuthMsg extends MsgBaseReqMsg {

	/**
	 * Every field stays null after the no-argument constructor until a setter or setJSONObject
	 * fills it.
	 */
	private String	reqOrgCode;
	private String	deviceId;
	private String	deviceOS;
	private String	svcTrId;
	private String	svcCode;
	private String	authTechCode;
	private String	authToken;
	private String	authType;
	private String	tranDataHash;
	private String	simplSignKData;
	private String	userSignData;
	private String	appSignData;

	public MsgReqFIAAuthMsg() {
		super("reqFIAAuth");
	}
	
	/**
	 * Arguments are stored exactly as given, with no null or empty checks; the parameter svcTrid
	 * ends up in svcTrId.
	 */
	public MsgReqFIAAuthMsg(String reqOrgCode,
		String deviceId, String deviceOS, String svcTrid, String svcCode,
		String authTechCode, String authToken, String authType, String tranDataHash,
		String simplSignKData, String userSignData, String appSignData) {
		super("reqFIAAuth");
		this.reqOrgCode = reqOrgCode;
		this.deviceId = deviceId;
		this.deviceOS = deviceOS;
		this.svcTrId = svcTrid;
		this.svcCode = svcCode;
		this.authTechCode = authTechCode;
		this.authToken = authToken;
		this.authType = authType;
		this.tranDataHash = tranDataHash;
		this.simplSignKData = simplSignKData;
		this.userSignData = userSignData;
		this.appSignData = appSignData;
	}
	
	public JSONObject getJSONObject()
		throws JSONException {

		// Fields are added to the object the base class returns, so a key written here with the
		// same name as a base key would replace the base value.
		JSONObject jsonObj = super.getJSONObject();
		// In org.json, put with a null value removes the key, so any field still null is left out
		// of the result; passing that output back to setJSONObject would then throw on the missing
		// key.
		jsonObj.put("reqOrgCode", reqOrgCode);
		jsonObj.put("deviceId", deviceId);
		jsonObj.put("deviceOS", deviceOS);
		jsonObj.put("svcTrId", svcTrId);
		jsonObj.put("svcCode", svcCode);
		jsonObj.put("authTechCode", authTechCode);
		jsonObj.put("authToken", authToken);
		jsonObj.put("authType", authType);
		jsonObj.put("tranDataHash", tranDataHash);
		jsonObj.put("simplSignKData", simplSignKData);
		jsonObj.put("userSignData", userSignData);
		jsonObj.put("appSignData", appSignData);

		return jsonObj;
	};

	public String getJSONString()
		throws JSONException {

		return getJSONObject().toString();
	};

	public void setJSONObject(JSONObject jsonObj)
		throws JSONException,
			   KFTCBioOpenException {

		// Base parsing runs before any check here, so if it throws, no field of this class has
		// changed yet.
		super.setJSONObject(jsonObj);

		// Each key is checked and then assigned before the next is looked at. If authType is
		// missing, reqOrgCode through authToken have already been overwritten, while authType and
		// the later fields keep their old values. An empty string passes, because only an absent
		// key or JSON null is rejected.
		if (!jsonObj.has("reqOrgCode") ||
			jsonObj.isNull("reqOrgCode")) {

			throw new KFTCBioOpenException("reqOrgCode is null");
		}
		reqOrgCode = jsonObj.getString("reqOrgCode");

		if (!jsonObj.has("deviceId") ||
			jsonObj.isNull("deviceId")) {

			throw new KFTCBioOpenException("deviceId is null");
		}
		deviceId = jsonObj.getString("deviceId");

		if (!jsonObj.has("deviceOS") ||
			jsonObj.isNull("deviceOS")) {

			throw new KFTCBioOpenException("deviceOS is null");
		}
		deviceOS = jsonObj.getString("deviceOS");

		if (!jsonObj.has("svcTrId") ||
			jsonObj.isNull("svcTrId")) {

			throw new KFTCBioOpenException("svcTrId is null");
		}
		svcTrId = jsonObj.getString("svcTrId");

		if (!jsonObj.has("svcCode") ||
			jsonObj.isNull("svcCode")) {

			throw new KFTCBioOpenException("svcCode is null");
		}
		svcCode = jsonObj.getString("svcCode");

		if (!jsonObj.has("authTechCode") ||
			jsonObj.isNull("authTechCode")) {

			throw new KFTCBioOpenException("authTechCode is null");
		}
		authTechCode = jsonObj.getString("authTechCode");

		if (!jsonObj.has("authToken") ||
			jsonObj.isNull("authToken")) {

			throw new KFTCBioOpenException("authToken is null");
		}
		authToken = jsonObj.getString("authToken");
		
		if (!jsonObj.has("authType") ||
			jsonObj.isNull("authType")) {

			throw new KFTCBioOpenException("authType is null");
		}
		authType = jsonObj.getString("authType");

		if (!jsonObj.has("tranDataHash") ||
			jsonObj.isNull("tranDataHash")) {

			throw new KFTCBioOpenException("tranDataHash is null");
		}
		tranDataHash = jsonObj.getString("tranDataHash");

		if (!jsonObj.has("simplSignKData") ||
			jsonObj.isNull("simplSignKData")) {

			throw new KFTCBioOpenException("simplSignKData is null");
		}
		simplSignKData = jsonObj.getString("simplSignKData");

		if (!jsonObj.has("userSignData") ||
			jsonObj.isNull("userSignData")) {

			throw new KFTCBioOpenException("userSignData is null");
		}
		userSignData = jsonObj.getString("userSignData");

		if (!jsonObj.has("appSignData") ||
			jsonObj.isNull("appSignData")) {

			throw new KFTCBioOpenException("appSignData is null");
		}
		appSignData = jsonObj.getString("appSignData");
	};

	////////////////////////////////////////////////////////////
	//	getter
	////////////////////////////////////////////////////////////

	public String getReqOrgCode() {
		return reqOrgCode;
	}
	
	public String getAuthToken() {
		return authToken;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceOS() {
		return deviceOS;
	}

	public String getSvcTrId() {
		return svcTrId;
	}

	public String getSvcCode() {
		return svcCode;
	}

	public String getAuthTechCode() {
		return authTechCode;
	}

	public String getAuthType() {
		return authType;
	}

	public String getTranDataHash() {
		return tranDataHash;
	}

	public String getSimplSignKData() {
		return simplSignKData;
	}

	public String getUserSignData() {
		return userSignData;
	}

	/**
	 * Returns the value that is written and read under the appSignData key.
	 */
	public String getEAppSignData() {
		return appSignData;
	}

	////////////////////////////////////////////////////////////
	//	setter
	////////////////////////////////////////////////////////////

	public void setReqOrgCode(String reqOrgCode) {
		this.reqOrgCode = reqOrgCode;
	}
	
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setDeviceOS(String deviceOS) {
		this.deviceOS = deviceOS;
	}
	
	public void setSvcTrId(String svcTrId) {
		this.svcTrId = svcTrId;
	}
	
	public void setSvcCode(String svcCode) {
		this.svcCode = svcCode;
	}
	
	public void setAuthTechCode(String authTechCode) {
		this.authTechCode = authTechCode;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public void setTranDataHash(String tranDataHash) {
		this.tranDataHash = tranDataHash;
	}

	public void setSimplSignKData(String simplSignKData) {
		this.simplSignKData = simplSignKData;
	}

	public void setUserSignData(String userSignData) {
		this.userSignData = userSignData;
	}

	/**
	 * Sets the value that is written and read under the appSignData key.
	 */
	public void setEAppSignData(String appSignData) {
		this.appSignData = appSignData;
	}
}
