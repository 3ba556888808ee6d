/*
 * Holds the msgType of a request, copies it into a Bundle or a JSONObject, and reads it back from
 * JSON.
 */
package kr.or.alvivik.openauth;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * MSG 기본 요청 메시지 클래스 
 * 	- 모든 요청 메시지는 해당 클래스를 상속받아서 구현 
 */
public abstract class MsgBaseReqMsg implements MsgBaseMsg {
	
	// 요청 메시지 타입
	public String msgType;
	
	public String getMsgType() {
		return msgType;
	}
	
	
	@Override
	public Bundle getBundle() throws JSONException{
		Bundle bundle = new Bundle();
		bundle.putString("msgType", this.msgType);
		return bundle;
	}

	
	public MsgBaseReqMsg(String msgType) {
		this.msgType = msgType;
	}
	
	@Override
	public void setJSONObject(JSONObject jsonObject) throws JSONException, KFTCBioOpenException {
		
		// getString throws JSONException when msgType is missing, so a request without it is
		// rejected.
		msgType = jsonObject.getString("msgType");
	}
	
	@Override
	public JSONObject getJSONObject() throws JSONException {
		
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("msgType", msgType);
		
		return jsonObject;
	}
	
}
