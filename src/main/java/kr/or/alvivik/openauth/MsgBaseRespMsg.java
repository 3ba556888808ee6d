/*
 * Holds the msgType and rspCode of a response, copies both into a Bundle or a JSONObject, and
 * reads them from JSON.
 */
package kr.or.alvivik.openauth;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MsgBaseRespMsg implements MsgBaseMsg {

	public String msgType;
	public String rspCode;
	
	public String getRspCode() {
		return rspCode;
	}
	
	public String getMsgType() {
		return msgType;
	}
	
	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}


	@Override
	public Bundle getBundle() throws JSONException{
		Bundle bundle = new Bundle();
		bundle.putString("msgType", this.msgType);
		bundle.putString("rspCode", this.rspCode);
		return bundle;
	}
	
	
	public MsgBaseRespMsg(String msgType, String rspCode) {
		this.msgType = msgType;
		this.rspCode = rspCode;
	}
	
	
	
	
	/**
	 * Leaves rspCode null until setRspCode or setJSONObject fills it.
	 */
	public MsgBaseRespMsg(String msgType) {
		this.msgType = msgType;
	}


	
	@Override
	public void setJSONObject(JSONObject jsonObject) throws JSONException, KFTCBioOpenException {
		
		msgType = jsonObject.getString("msgType");
		
		// Both a missing rspCode and an explicit JSON null are rejected, so a response parsed here
		// carries a code that checkError can compare.
		if (!jsonObject.has("rspCode") || jsonObject.isNull("rspCode")) {
			throw new JSONException("rspCode is null");
		}
		
		rspCode = jsonObject.getString("rspCode");
		
	}
	
	
	@Override
	public JSONObject getJSONObject() throws JSONException {
		
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("msgType", msgType);
		jsonObject.put("rspCode", rspCode);
		
		return jsonObject;
	}
	
}
