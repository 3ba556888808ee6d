package kr.or.alvivik.openauth;

import android.os.Bundle;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract for request and response messages. MsgBaseMessage builds them with a no-arg constructor
 * and then setJSONObject.
 */
public interface MsgBaseMsg extends Serializable {

	/**
	 * 메시지 타입 반환
	 * 
	 * @return
	 */
	String getMsgType();
	
	Bundle getBundle() throws JSONException;
	
	/*
	 * 내부파라미터를 JSON 형태로 반환 
	 */
	JSONObject getJSONObject() throws JSONException;
	
	/*
	 * 웹전송을 위한 JSON 형태로 반환
	 */
	String getJSONString() throws JSONException;
	
	/*
	 * 수신한 JSON 데이터 파싱 후  객체 구성
	 */
	void setJSONObject(JSONObject json) throws JSONException, KFTCBioOpenException;
}
