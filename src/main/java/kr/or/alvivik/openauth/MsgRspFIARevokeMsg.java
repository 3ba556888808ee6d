/*
 * Adds one optional field, reqOrgCode, to the response whose base constructor receives
 * "rspFIARevoke", and passes the nonce to the base class. getJSONObject extends the base class's
 * object, and setJSONObject parses the base part and then reads reqOrgCode only if it is present.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgRspFIARevokeMsg extends MsgBaseRespMsg {
	private String	reqOrgCode;
	
	public MsgRspFIARevokeMsg() {
		super("rspFIARevoke");
	}
	
	public MsgRspFIARevokeMsg(String reqOrgCode, String nonce) {
		super("rspFIARevoke", nonce);
		this.reqOrgCode = reqOrgCode;
	}

	@Override
	public JSONObject getJSONObject() throws JSONException {
		JSONObject jsonObj = super.getJSONObject();
		// When reqOrgCode is null, org.json's put removes the key, so the output carries only the
		// base fields.
		jsonObj.put("reqOrgCode", reqOrgCode);
		
		return jsonObj;
	}

	@Override
	public String getJSONString() throws JSONException {
		return getJSONObject().toString();
	}
	
	@Override
	public void setJSONObject(JSONObject jsonObj) throws JSONException, KFTCBioOpenException {
		super.setJSONObject(jsonObj);
		
		// A missing or null reqOrgCode is not an error; the field simply keeps whatever value it
		// already held.
		if (jsonObj.has("reqOrgCode") && !jsonObj.isNull("reqOrgCode")) {
			reqOrgCode = jsonObj.getString("reqOrgCode");
		}
	}
	
	// getter
	public String getReqOrgCode() {
		return reqOrgCode;
	}
	
	// setter
	public void setReqOrgCode(String reqOrgCode) {
		this.reqOrgCode = reqOrgCode;
	}
}
