/*
 * Parses JSON text into the message class registered for its msgType and keeps the result per
 * thread. getInstance builds a JSONObject, and makeJSONObject looks up msgType in the fixed map,
 * creates that class through its no-argument constructor and calls its declared setJSONObject by
 * reflection. The result lives in a ThreadLocal, so getMessage, getJSONString and getMessageName
 * return the message most recently parsed on the calling thread, not one tied to the instance.
 */
package kr.or.alvivik.openauth;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * MSG 메시지 클래스 
 *
 */
public class MsgBaseMessage implements Serializable {

	/**
	 * Maps each msgType string to the class that parses it; a type not listed here makes parsing
	 * fail with "not defined JSON message".
	 */
	private static Map<String, Class<? extends MsgBaseMsg>> CLASS_MAP = new HashMap<String, Class<? extends MsgBaseMsg>>();
	
	static {
		CLASS_MAP.put("reqSSConnect", MsgReqSSConnectMsg.class);
		CLASS_MAP.put("reqFIAReg", MsgReqFIARegMsg.class);
		CLASS_MAP.put("reqFIAAuth", MsgReqFIAAuthMsg.class);
		CLASS_MAP.put("reqFIARevoke", MsgReqFIARevokeMsg.class);
		CLASS_MAP.put("rspSSConnect", MsgRspSSConnectMsg.class);
		CLASS_MAP.put("rspFIAReg", MsgRspFIARegMsg.class);
		CLASS_MAP.put("rspFIAAuth", MsgRspFIAAuthMsg.class);
		CLASS_MAP.put("rspFIARevoke", MsgRspFIARevokeMsg.class);
	}

	/**
	 * 거래 식별 메시지 타입
	 */
	private static MsgBaseMsg message;

	/**
	 * Message most recently parsed on the calling thread
	 */
	private static final ThreadLocal<MsgBaseMsg> CURRENT = new ThreadLocal<MsgBaseMsg>();

	/**
	 * 메시지명 반환
	 * 
	 * @return
	 */
	public String getMessageName() {
		// Reads the message most recently parsed on the calling thread.
		return CURRENT.get().getMsgType();
	}

	/**
	 * 
	 * @param jsonObject
	 */
	private void makeJSONObject(JSONObject jsonObject) throws JSONException {
		MsgBaseMsg _message = null;
		Iterator<String> categories = CLASS_MAP.keySet().iterator();
		
		while (categories.hasNext()) {
			String category = categories.next();
			
			// getString throws JSONException when msgType is absent, so such input fails on the
			// first pass of the loop.
			if (category.equals(jsonObject.getString("msgType"))) {
				Class<? extends MsgBaseMsg> claz = CLASS_MAP.get(category);
				try {
					_message = (MsgBaseMsg)claz.newInstance();
					// getDeclaredMethod finds setJSONObject only if the class itself declares it;
					// an inherited one is not found, and the NoSuchMethodException becomes a
					// JSONException.
					claz.getDeclaredMethod("setJSONObject", JSONObject.class).invoke(_message, jsonObject);
				} catch (Exception e) {
					// Reflection wraps errors thrown by setJSONObject in
					// InvocationTargetException: a JSONException cause is rethrown as it is, and
					// any other cause, such as KFTCBioOpenException, becomes a JSONException.
					if (e instanceof InvocationTargetException) {
						if (e.getCause() == null)
							throw new JSONException(e.toString());
						
						if (e.getCause() instanceof JSONException)
							throw (JSONException)e.getCause();
						
						throw new JSONException(e.getLocalizedMessage());
					} else if (e instanceof JSONException) {
						throw (JSONException)e;
					} else {
						throw new JSONException(e.toString());
					}
				}
				break;
			}
		}
		
		if (_message == null)
			throw new JSONException("not defined JSON message");
		
		message = _message;
		CURRENT.set(_message);
	}

	public static MsgBaseMsg getMessage() {
		return CURRENT.get();
	}
	
	public String getJSONString() throws JSONException {
		return CURRENT.get().getJSONString();
	}

	/**
	 * The parsed message is stored per thread; read it with getMessage on the same thread.
	 */
	public static MsgBaseMessage getInstance(String jsonStr) throws JSONException {
		MsgBaseMessage baseMessage = new MsgBaseMessage();
		baseMessage.makeJSONObject(new JSONObject(jsonStr));
		
		return baseMessage;
	}
	
}
