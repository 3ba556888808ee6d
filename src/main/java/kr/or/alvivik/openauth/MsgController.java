/*
 * Sends request messages to the server and turns the replies into response objects, keeping the
 * session cookie and login timing between calls. The typed processMessageClient posts the request
 * JSON to a URL built from the kftc.server system property and the msgType, parses the reply
 * through MsgBaseMessage and keeps any new cookie. It then checks the reply's class and rspCode.
 * The string overload only sends the data and wraps the raw reply text in a Message for a handler.
 */
package kr.or.alvivik.openauth;

import android.os.Bundle;
import android.os.Message;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.json.JSONException;

public class MsgController implements Serializable {
	
	/**
	 * 쿠키
	 */
	public  String cookieStr;
	
	/**
	 * 로그인 여부
	 */
	public  boolean cfIsLogin;
	
	/**
	 * 인증 성공 시간
	 */
	public   Date cfSessionSuccTime;
	
	/**
	 * 인증 유효시간
	 */
	public  int cfSessionDuringTime;
	
	/**
	 * 응답메시지 서버의 시간
	 */
	public String serverResponseDate;

	/**
	 * 메시지를 처리한다.
	 * @param msgReq : 전송할 메시지 객체
	 * @param c : 응답메시지 클래스 타입
	 * @return
	 * @throws KFTCBioOpenExceptionNetCon 
	 * @throws KFTCBioOpenExceptionNetData 
	 * @throws KFTCBioOpenException 
	 */
	public MsgBaseRespMsg processMessageClient(MsgBaseReqMsg msgReq, Class<?> c) throws KFTCBioOpenExceptionNetCon, KFTCBioOpenException, KFTCBioOpenExceptionNetData {
		String responseStr = null;
		MsgBaseRespMsg respMsg = null;
		// In this block, transport and TLS setup failures become KFTCBioOpenExceptionNetCon and
		// JSON failures become KFTCBioOpenExceptionNetData; the cookie and server date are updated
		// only after parsing has succeeded.
		try {
			
			KFTCBioOpenDebug.print("[ServerManager] " + "Start");

			// The path is the request's msgType, and the stored cookie is sent along. responseStrs
			// holds the body at 0, a new cookie or null at 1, and the value kept as
			// serverResponseDate at 2.
			String[] responseStrs = KFTCBioOpenHttpsController.sendRequest(System.getProperty("kftc.server", "https://auth-server.example") + "/" + msgReq.getMsgType() , msgReq.getJSONObject().toString(), false, cookieStr);
			responseStr = responseStrs[0];
			
			KFTCBioOpenDebug.print("[ServerManager] " + "responseStr :" + responseStr);
			
			MsgBaseMessage msg = MsgBaseMessage.getInstance(responseStr);

			KFTCBioOpenDebug.print("[ServerManager] " + "getMessage");
			
			// Reads the message parsed just above, which works because getMessage returns the
			// result stored for this same thread.
			respMsg = (MsgBaseRespMsg)MsgBaseMessage.getMessage();
			
			// A reply without a new cookie keeps the previous one, so the session cookie carries
			// across calls.
			if(responseStrs[1] != null){
				cookieStr = responseStrs[1];
			}
			
			KFTCBioOpenDebug.print("[ServerManager] " + "Cookie : " + (cookieStr != null ? "present" : "null"));
			serverResponseDate = responseStrs[2];
			
		
		
		} catch (NoSuchAlgorithmException e) {
			throw new KFTCBioOpenExceptionNetCon(e.getMessage());
		} catch (IOException e) {
			throw new KFTCBioOpenExceptionNetCon(e.getMessage());
		} catch (KeyManagementException e) {
			throw new KFTCBioOpenExceptionNetCon(e.getMessage());
		} catch (JSONException e) {
			throw new KFTCBioOpenExceptionNetData(e.getMessage());
		} 
		
		// 예외 처리
		checkMessageType(respMsg, c);
		// Runs after the class check above. Only "0000" passes, and any other code, null included,
		// is thrown with the code as its message.
		checkError(respMsg);
		
		
		// The success time is refreshed only while the login flag is set and only after both
		// checks have passed, so a failed reply leaves the previous time.
		if(cfIsLogin){
			this.cfSessionSuccTime = new Date();
		}
		return respMsg;
	}
	
	public int getCfSessionDuringTime() {
		return cfSessionDuringTime;
	}
	
	/**
	 * 메시지를 전송하고 응답 결과를 반환 받는다.
	 * @param actionName 전송할 URL
	 * @param data 전송할 데이터
	 * @param cookie 쿠키
	 * @param isReq 사용하지 않음
	 * @return 전송 결과
	 * @throws KFTCBioOpenException 
	 * @throws JSONException 
	 */
	public Message processMessageClient(String actionName, String data, String cookie, boolean isReq) throws KFTCBioOpenException, JSONException{
		// Unlike the typed overload, this one does not parse the reply; it uses the given cookie
		// and leaves the stored one unchanged, and every transport failure becomes a plain
		// KFTCBioOpenException.
		String responseStr = null;
		
		try {
			KFTCBioOpenDebug.print("[ServerManager] " + "Start");
			String[] responseStrs = KFTCBioOpenHttpsController.sendRequest(actionName, data, false , cookie);
			responseStr = responseStrs[0];
			
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new KFTCBioOpenException(e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			throw new KFTCBioOpenException(e.getMessage());
		} catch (KeyManagementException e) {
			e.printStackTrace();
			throw new KFTCBioOpenException(e.getMessage());
		}
		//서버 응답 데이터를 핸들러로 전달하기 위해 Message 형식으로 변환.
		Message message = new Message();
		// The raw body goes under jsonMessage, and the receiving handler parses it.
		Bundle data1 = new Bundle();
		data1.putString("jsonMessage", responseStr);
		message.setData(data1);
		
		return message;
	}

	public static void disConnect() throws KFTCBioOpenException {
		KFTCBioOpenHttpsController.disConnect();
	}
	
	public boolean isCfIsLogin() {
		return cfIsLogin;
	}

	public void setCfIsLogin(boolean cfIsLogin) {
		this.cfIsLogin = cfIsLogin;
	}

	
	private void checkError(MsgBaseRespMsg msgRes) throws KFTCBioOpenException {
		if (!"0000".equals(msgRes.getRspCode())) {	// 0000은 성공으로 본다. 
			throw new KFTCBioOpenException(msgRes.getRspCode());
		}
	}
	
	
	
	
	/**
	 * 응답메시지 구조검증
	 * @param respMsg 응답 메시지 객체
	 * @param msgType 응답메시지 클래스 타입
	 * @throws KFTCBioOpenExceptionNetData 
	 */
	private void checkMessageType(MsgBaseRespMsg respMsg, Class<?> msgType) throws KFTCBioOpenExceptionNetData {
		// isInstance is false for null, so a null response also fails this check.
		if (!(msgType.isInstance(respMsg))) {
			throw new KFTCBioOpenExceptionNetData("respMsg is null");
		}
	}
	
	public Date getCfSessionSuccTime() {
		return cfSessionSuccTime;
	}

	public void setCfSessionSuccTime(Date date) {
		this.cfSessionSuccTime = date;
	}
	
	private void stacktrace(Throwable t){
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		t.printStackTrace(pw);
		KFTCBioOpenDebug.print(sw.toString());
	}
	
	
	public void setCfSessionDuringTime(int nSessionDuringTime) {
		this.cfSessionDuringTime = nSessionDuringTime;
	}

}
