/*
 * Holds the nine string fields of the request whose base constructor receives "reqFIARevoke",
 * converting them to and from org.json objects. getJSONObject adds each field to the base class's
 * object, and getJSONString renders the result as text. setJSONObject parses the base part, then
 * requires each field, throwing KFTCBioOpenException on the first absent or JSON-null key. The
 * field svcTrid travels under the JSON key svcTrId in both directions, so output from
 * getJSONObject parses back under the same name.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgReqFIARevokeMsg extends MsgBaseReqMsg {
	private String	reqOrgCode;
	private String	deviceId;
	private String	deviceOS;
	private String	svcTrid;
	private String	svcCode;
	private String	authTechCode;
	private String	authToken;
	private String	userSignData;
	private String	appSignData;
	
	public MsgReqFIARevokeMsg() {
		super("reqFIARevoke");
	}
	
	/**
	 * Arguments are copied into the fields without checks; nulls are kept.
	 */
	public MsgReqFIARevokeMsg(String reqOrgCode,
		String deviceId, String deviceOS, String svcTrid, String svcCode,
		String authTechCode, String authToken, String userSignData, String appSignData) {
		super("reqFIARevoke");
		this.reqOrgCode = reqOrgCode;
		this.deviceId = deviceId;
		this.deviceOS = deviceOS;
		this.svcTrid = svcTrid;
		this.svcCode = svcCode;
		this.authTechCode = authTechCode;
		this.authToken = authToken;
		this.userSignData = userSignData;
		this.appSignData = appSignData;
	}
	
	public JSONObject getJSONObject()
		throws JSONException {

		// The base class builds the object first, and this method only adds to it.
		JSONObject jsonObj = super.getJSONObject();
		jsonObj.put("reqOrgCode", reqOrgCode);
		jsonObj.put("deviceId", deviceId);
		jsonObj.put("deviceOS", deviceOS);
		// The field svcTrid is written under the key svcTrId, the same key setJSONObject reads, so
		// the spelling must change in both places together.
		jsonObj.put("svcTrId", svcTrid);
		jsonObj.put("svcCode", svcCode);
		jsonObj.put("authTechCode", authTechCode);
		jsonObj.put("authToken", authToken);
		jsonObj.put("userSignData", userSignData);
		// A field left null is dropped from the object by org.json's put, so it will be missing
		// when the object is parsed again.
		jsonObj.put("appSignData", appSignData);

		return jsonObj;
	}
	
	public String getJSONString()
		throws JSONException {

		return getJSONObject().toString();
	}
	
	public void setJSONObject(JSONObject jsonObj) throws JSONException, KFTCBioOpenException {
		// The base parse runs first; if it throws, none of this class's fields change.
		super.setJSONObject(jsonObj);
		
		// Each failed check throws right away, after earlier fields have already been assigned. If
		// authToken is absent, for example, reqOrgCode through authTechCode are updated and the
		// rest keep their previous values. Empty strings are accepted.
		if (!jsonObj.has("reqOrgCode") || jsonObj.isNull("reqOrgCode"))
			throw new KFTCBioOpenException("reqOrgCode is null");
		reqOrgCode = jsonObj.getString("reqOrgCode");
		
		if (!jsonObj.has("deviceId") || jsonObj.isNull("deviceId"))
			throw new KFTCBioOpenException("deviceId is null");
		deviceId = jsonObj.getString("deviceId");
		
		if (!jsonObj.has("deviceOS") || jsonObj.isNull("deviceOS"))
			throw new KFTCBioOpenException("deviceOS is null");
		deviceOS = jsonObj.getString("deviceOS");
		
		if (!jsonObj.has("svcTrId") || jsonObj.isNull("svcTrId"))
			throw new KFTCBioOpenException("svcTrId is null");
		svcTrid = jsonObj.getString("svcTrId");
		
		if (!jsonObj.has("svcCode") || jsonObj.isNull("svcCode"))
			throw new KFTCBioOpenException("svcCode is null");
		svcCode = jsonObj.getString("svcCode");
		
		if (!jsonObj.has("authTechCode") || jsonObj.isNull("authTechCode"))
			throw new KFTCBioOpenException("authTechCode is null");
		authTechCode = jsonObj.getString("authTechCode");
		
		if (!jsonObj.has("authToken") || jsonObj.isNull("authToken"))
			throw new KFTCBioOpenException("authToken is null");
		authToken = jsonObj.getString("authToken");
		
		if (!jsonObj.has("userSignData") || jsonObj.isNull("userSignData"))
			throw new KFTCBioOpenException("userSignData is null");
		userSignData = jsonObj.getString("userSignData");
		
		if (!jsonObj.has("appSignData") || jsonObj.isNull("appSignData"))
			throw new KFTCBioOpenException("appSignData is null");
		appSignData = jsonObj.getString("appSignData");
	}
	
	// Setter
	public void setReqOrgCode(String reqOrgCode) {
		this.reqOrgCode = reqOrgCode;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setDeviceOS(String deviceOS) {
		this.deviceOS = deviceOS;
	}
	
	/**
	 * Sets the value that is serialized under the svcTrId key.
	 */
	public void setSvcTrid(String svcTrid) {
		this.svcTrid = svcTrid;
	}
	
	public void setSvcCode(String svcCode) {
		this.svcCode = svcCode;
	}
	
	public void setAuthTechCode(String authTechCode) {
		this.authTechCode = authTechCode;
	}
	
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	
	public void setUserSignData(String userSignData) {
		this.userSignData = userSignData;
	}
	
	public void setAppSignData(String appSignData) {
		this.appSignData = appSignData;
	}
	
	// getter
	public String getReqOrgCode() {
		return reqOrgCode;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getDeviceOS() {
		return deviceOS;
	}
	
	/**
	 * Returns the value read from or written to the svcTrId key.
	 */
	public String getSvcTrid() {
		return svcTrid;
	}
	
	public String getSvcCode() {
		return svcCode;
	}
	
	public String getAuthTechCode() {
		return authTechCode;
	}
	
	public String getAuthToken() {
		return authToken;
	}
	
	public String getUserSignData() {
		return userSignData;
	}
	
	public String getAppSignData() {
		return appSignData;
	}
}
