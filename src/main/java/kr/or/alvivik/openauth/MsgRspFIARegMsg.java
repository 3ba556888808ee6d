/*
 * Holds one optional string, eNidcn, on top of the response whose base constructor receives
 * "rspFIAReg", and writes or reads it under the JSON key eNIDCN. The base class supplies and
 * parses everything else, including the nonce.
 */
package kr.or.alvivik.openauth;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgRspFIARegMsg extends MsgBaseRespMsg {

	private String	eNidcn;
	
	public MsgRspFIARegMsg() {
		super("rspFIAReg");
	}
	
	public MsgRspFIARegMsg(String reqOrgCode, String nonce, String eNidcn) {
		super("rspFIAReg", nonce);
		this.eNidcn = eNidcn;
	}
	
	public JSONObject getJSONObject()
		throws JSONException {

		JSONObject jsonObj = super.getJSONObject();
		// The key is spelled eNIDCN, as setJSONObject reads it. A null eNidcn leaves the key out,
		// because org.json removes keys whose values are null.
		jsonObj.put("eNIDCN", eNidcn);

		return jsonObj;
	};
	
	public String getJSONString()
		throws JSONException {

		return getJSONObject().toString();
	}
	
	public void setJSONObject(JSONObject jsonObj)
		throws JSONException,
		KFTCBioOpenException {

		super.setJSONObject(jsonObj);

		// A missing or JSON-null key keeps the previous value rather than clearing it.
		if (jsonObj.has("eNIDCN") && !jsonObj.isNull("eNIDCN")) {
			eNidcn = jsonObj.getString("eNIDCN");
		}
	}
	
	/// getter
	public String getENidcn() {
		return eNidcn;
	}
	
	/// setter
	public void setENidcn(String eNidcn) {
		this.eNidcn = eNidcn;
	}
}
