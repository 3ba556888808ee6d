/*
 * Holds the ten string fields of the request whose base constructor receives "reqFIAReg", and
 * moves them between these fields and org.json objects. getJSONObject extends the base class's
 * object with one key per field, and getJSONString turns it into text. setJSONObject calls the
 * base parser first and then requires every field, throwing KFTCBioOpenException at the first
 * absent or JSON-null key. The setters and constructor accept any value, so only setJSONObject
 * enforces presence.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgReqFIARegMsg extends MsgBaseReqMsg {

	private String		reqOrgCode;
	private String		deviceId;
	private String		deviceOS;
	private String		svcTrId;
	private String		svcCode;
	private String		authTechCode;
	private String		regWayCode;
	private String		regConfToken;
	private String		userKData;
	private String		appSignData;

	public MsgReqFIARegMsg() {
		super("reqFIAReg");
	}
	
	/**
	 * Values are stored as passed, including nulls; the parameter svcTrid is stored in svcTrId.
	 */
	public MsgReqFIARegMsg(String reqOrgCode,
			String deviceId, String deviceOS, String svcTrid, String svcCode, 
			String authTechCode, String regWayCode, String regConfToken,
			String userKData, String appSignData) {
		super("reqFIAReg");
		this.reqOrgCode		= reqOrgCode;
		this.deviceId		= deviceId;
		this.deviceOS		= deviceOS;
		this.svcTrId		= svcTrid;
		this.svcCode		= svcCode;
		this.authTechCode	= authTechCode;
		this.regWayCode		= regWayCode;
		this.regConfToken	= regConfToken;
		this.userKData		= userKData;
		this.appSignData	= appSignData;
	}
	
	public JSONObject getJSONObject()
		throws JSONException {

		// Keys are added to the base class's object; org.json drops a key whose value is null, so
		// unset fields do not appear in the output at all.
		JSONObject jsonObj = super.getJSONObject();
		jsonObj.put("reqOrgCode", reqOrgCode);
		jsonObj.put("deviceId", deviceId);
		jsonObj.put("deviceOS", deviceOS);
		jsonObj.put("svcTrId", svcTrId);
		jsonObj.put("svcCode", svcCode);
		jsonObj.put("authTechCode", authTechCode);
		jsonObj.put("regWayCode", regWayCode);
		jsonObj.put("regConfToken", regConfToken);
		jsonObj.put("userKData", userKData);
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

		// The base fields are parsed and validated before anything in this class is touched.
		super.setJSONObject(jsonObj);

		// Checks and assignments alternate, so a failure partway leaves a mix of values. For
		// example, if regWayCode is absent, reqOrgCode through authTechCode already hold the new
		// values, while regWayCode, regConfToken, userKData and appSignData still hold the old
		// ones. An empty string is accepted.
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

		if (!jsonObj.has("regWayCode") ||
			jsonObj.isNull("regWayCode")) {

			throw new KFTCBioOpenException("regWayCode is null");
		}
		regWayCode = jsonObj.getString("regWayCode");

		if (!jsonObj.has("regConfToken") ||
			jsonObj.isNull("regConfToken")) {

			throw new KFTCBioOpenException("regConfToken is null");
		}
		regConfToken = jsonObj.getString("regConfToken");

		if (!jsonObj.has("userKData") ||
			jsonObj.isNull("userKData")) {

			throw new KFTCBioOpenException("userKData is null");
		}
		userKData = jsonObj.getString("userKData");

		if (!jsonObj.has("appSignData") ||
			jsonObj.isNull("appSignData")) {

			throw new KFTCBioOpenException("appSignData is null");
		}
		appSignData = jsonObj.getString("appSignData");
	};
	
	/// getter
	public String getReqOrgCode() {
		return reqOrgCode;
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

	public String getRegWayCode() {
		return regWayCode;
	}

	public String getRegConfToken() {
		return regConfToken;
	}

	public String getUserKData() {
		return userKData;
	}

	public String getAppSignData() {
		return appSignData;
	}
	
	/// setter
	public void setReqOrgCode(String reqOrgCode) {
		this.reqOrgCode = reqOrgCode;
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

	public void setRegWayCode(String regWayCode) {
		this.regWayCode = regWayCode;
	}

	public void setRegConfToken(String regConfToken) {
		this.regConfToken = regConfToken;
	}

	public void setUserKData(String userKData) {
		this.userKData = userKData;
	}

	public void setAppSignData(String appSignData) {
		this.appSignData = appSignData;
	}
}
