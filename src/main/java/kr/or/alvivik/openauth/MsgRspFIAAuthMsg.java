/*
 * Holds the four string fields of the response whose base constructor receives "rspFIAAuth",
 * together with a nonce that is passed to the base class. getJSONObject adds the fields to the
 * base class's object, and getJSONString renders it as text. Unlike the request classes,
 * setJSONObject treats every field as optional and only assigns the keys that are present.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgRspFIAAuthMsg extends MsgBaseRespMsg {

	private String	reqOrgCode;
	private String	authflurCnt;
	private String	centerPubVer;
	private String	centerSignData;

	public MsgRspFIAAuthMsg() {
		super("rspFIAAuth");
	}

	public MsgRspFIAAuthMsg(String reqOrgCode, String nonce,
		String authflurCnt, String centerPubVer, String centerSignData) {
		// The nonce goes to the two-argument base constructor; only the other four values are kept
		// in this class.
		super("rspFIAAuth", nonce);
		this.reqOrgCode		= reqOrgCode;
		this.authflurCnt	= authflurCnt;
		this.centerPubVer	= centerPubVer;
		this.centerSignData = centerSignData;
	}

	public JSONObject getJSONObject()
		throws JSONException {

		// Any field that is null is omitted from the object, because org.json removes a key when
		// put is given a null value.
		JSONObject jsonObj = super.getJSONObject();
		jsonObj.put("reqOrgCode", reqOrgCode);
		jsonObj.put("authflurCnt", authflurCnt);
		jsonObj.put("centerPubVer", centerPubVer);
		jsonObj.put("centerSignData", centerSignData);

		return jsonObj;
	};	

	public String getJSONString()
		throws JSONException {

		return getJSONObject().toString();
	}

	public void setJSONObject(JSONObject jsonObj)
		throws JSONException, KFTCBioOpenException {

		// The base parse runs first and may still throw even though nothing below is required.
		super.setJSONObject(jsonObj);

		// All fields are optional in the response
		if (jsonObj.has("reqOrgCode") &&
			!jsonObj.isNull("reqOrgCode")) {
			reqOrgCode = jsonObj.getString("reqOrgCode");
		}

		if (jsonObj.has("authflurCnt") &&
			!jsonObj.isNull("authflurCnt")) {
			authflurCnt = jsonObj.getString("authflurCnt");
		}

		if (jsonObj.has("centerPubVer") &&
			!jsonObj.isNull("centerPubVer")) {
			centerPubVer = jsonObj.getString("centerPubVer");
		}

		if (jsonObj.has("centerSignData") &&
			!jsonObj.isNull("centerSignData")) {
			centerSignData = jsonObj.getString("centerSignData");
		}
	};

	// getter
	public String getReqOrgCode() {
		return reqOrgCode;
	}

	public String getAuthflurCnt() {
		return authflurCnt;
	}

	public String getCenterPubVer() {
		return centerPubVer;
	}

	public String getCenterSignData() {
		return centerSignData;
	}

	// setter
	public void setReqOrgCode(String reqOrgCode) {
		this.reqOrgCode = reqOrgCode;
	}

	public void setAuthflurCnt(String authflurCnt) {
		this.authflurCnt = authflurCnt;
	}

	public void setCenterPubVer(String centerPubVer) {
		this.centerPubVer = centerPubVer;
	}

	public void setCenterSignData(String centerSignData) {
		this.centerSignData = centerSignData;
	}
}
