/*
 * Runs one FIDO operation (registration, authentication or deregistration) and returns its outcome
 * to the calling activity through setResult codes. onCreate checks that the link app and FIDO
 * client are usable, then starts a client-check activity. Its result in onActivityResult chooses
 * the branch from the "fido_branch" extra. Each branch alternates between calls to the link app
 * through MessageCommunicator, whose replies arrive in onReceiveMessage, and POSTs through
 * DefaultAsyncTask, whose responses return to the same Handler under a new what code. State shared
 * across those steps lives in fields (DEVICE_ID, TELMSG_TCK_NO, currentBranch) and in SharedPre.
 */
package com.pellelia.fido.fidosdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pellelia.fido.fidosdk.Message.domain.InvalidParameterException;
import com.pellelia.fido.fidosdk.Message.request.Message103;
import com.pellelia.fido.fidosdk.Message.request.Message105;
import com.pellelia.fido.fidosdk.Message.request.Message115;
import com.pellelia.fido.fidosdk.Message.request.Message121;
import com.pellelia.fido.fidosdk.Message.request.Message401;
import com.pellelia.fido.fidosdk.Message.response.Message104;
import com.pellelia.fido.fidosdk.Message.response.Message106;
import com.pellelia.fido.fidosdk.Message.response.Message116;
import com.pellelia.fido.fidosdk.Message.response.Message122;
import com.pellelia.fido.fidosdk.Message.response.Message402;
import com.pellelia.fido.fidosdk.Net.DefaultAsyncTask;
import com.pellelia.fido.fidosdk.appInterface.MessageCallback;
import com.pellelia.fido.fidosdk.system.DeviceException;
import com.pellelia.fido.fidosdk.system.MessageServiceException;
import com.pellelia.fido.fidosdk.util.GlobalLoading;
import com.pellelia.fido.fidosdk.util.SharedPre;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FingerPrint extends Activity implements MessageCallback {

	private Device device = null;									// FIDO Device 정보 Module
	private Utils utils = new Utils();								// Utils 모듈
	private MessageCommunicator messageCommunicator = null;			// LNK 앱 메세지 통신 모듈
	private SharedPre sharedPre = new SharedPre();					// App 정보가 저장되어 있는 SharedPreference 
	
	/**
	 * Holds the device ID from the 402 reply until the 6106 success path stores it, URL-encoded,
	 * in SharedPre.
	 */
	private String DEVICE_ID = "";
	
	/**
	 * Stays 0 until onCreate, when the link app is missing, or onActivityResult sets it from the
	 * intent extra; onReceiveMessage reads it to decide how an error code 1000 is handled.
	 */
	private int currentBranch = 0;					// SDK 사용 기능 API 구분 3201: FIDO 등록, 3202: FIDO 인증, 3203: FIDO 해제
	
	/**
	 * Shared by every error path: what is fixed to 99999 in onCreate, each path sets obj to the
	 * text and sends it to handler, whose sendMessageAtTime override queues a copy instead of this
	 * instance.
	 */
	private Message message_Error = new Message();	// 에러 메세지 객체
	/**
	 * Set from the server response in 6103 (registration) or 6115 (authentication), sent back to
	 * the server in 6104 or 6116, and cleared only after a successful registration.
	 */
	private String TELMSG_TCK_NO = "";				// 전문 티켓 번호
	private String FIDORegstReqMsg = "";			// FIDO 등록 요청 데이터
	
	// 블랙리스트 해제 관련 Handler
	Handler handler_BlackList = new Handler() {
		// Drives the blacklist-release dialog chain: 2018 and 2021 carry the popup choice as an
		// Integer, 2019 carries the release request's string result, and 2020 records the final
		// outcome.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 2019:			// 블랙리스트 완전 해제가 성공 시 true/ 실패 시 false	
					// The POST started under 2018 returns here; only the exact strings "true" and
					// "false" are acted on, and any other value does nothing.
					String releaseResult = (String) msg.obj;
					if (releaseResult.equals("true")) {			 
						Message messageTrue = new Message();
						messageTrue.what = 2020; 
						messageTrue.obj = "true";										
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_blackList_release_success), getResources().getString(R.string.btn_ok), handler);
						// Sending 2020 right after showing the alert sets the activity result
						// while the success alert is still up.
						handler_BlackList.sendMessage(messageTrue);
					}
					else if (releaseResult.equals("false")) {
						// The retry alert targets handler_BlackList, so its two buttons come back
						// into this handler rather than into the generic one.
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_blackList_release_fail), 
								getResources().getString(R.string.message_fido_login_bt_simplepassworad), 
								getResources().getString(R.string.message_fido_login_bt_restart), 
								handler_BlackList);
						
					}
					break;		
				case 2020:			// 블랙리스트 해제 완료
					  String releaseDone = (String) msg.obj;
					  // A "false" value here is ignored; the cancel paths under 2018 and 2021 set
					  // their own "false" result directly.
					  if(releaseDone.equals("true")) {
						  	Intent intent =new Intent(); 
						  	intent.putExtra("fido_blackList","true");
						  	// Result 2020 with fido_blackList "true" tells the caller the release
						  	// succeeded, and confirming the success alert then finishes.
						  	setResult(2020, intent);
					  }
					  break;
				case 2018:
					// 블랙리스트 해제 팝업 선택 결과 (1: 해제 요청 / 0: 취소)
					int releaseSelect = (Integer) msg.obj;
					  if(releaseSelect==1){
						  ContentValues saveParam = new ContentValues();
							
							try {
								// The device ID is stored URL-encoded by the registration success
								// path, so it is decoded before being posted; a decoding failure
								// shows the release-failure text instead.
								saveParam.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(sharedPre.GetFIDO_KEY_DEVICE_ID(FingerPrint.this), "UTF-8"));
								// The base URL can be overridden through the fido.blacklistServer
								// system property; the response is delivered back to this handler
								// as what 2019.
								new DefaultAsyncTask(FingerPrint.this, System.getProperty("fido.blacklistServer", "https://auth.insurer.example:8443") + "/auth/bio/blacklist/reles.do", saveParam, handler_BlackList, 2019).execute();
								GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
							} catch (UnsupportedEncodingException e) {
								message_Error.obj = getString(R.string.message_blackList_release_fail);
								handler.sendMessage(message_Error);
								e.printStackTrace();

							}
					  }else if(releaseSelect==0){
							Intent intent =new Intent(); 
						  	intent.putExtra("fido_blackList","false");
						  	// Declining the release reports "false" under result 2020 and finishes
						  	// through the generic handler's what 1.
						  	setResult(2020, intent);
							handler.sendEmptyMessage(1);
					  }
					break;
				case 2021:
					// 블랙리스트 해제 재시도 팝업 선택 결과 (1: 해제 요청 / 0: 취소)
					int blackListSelect = (Integer) msg.obj;
					if (blackListSelect == 1) {
						// Choosing retry re-enters the 2018 path with choice 1, so the release
						// request is sent again exactly as on the first attempt.
						Message m = new Message();
						m.what = 2018;
						m.obj = 1;
						handler_BlackList.sendMessage(m);
					}
					else if (blackListSelect == 0) {
							Intent intent =new Intent(); 
						  	intent.putExtra("fido_blackList","false");
						  	setResult(2020, intent);
							handler.sendEmptyMessage(1);
					}
				break;
			}
		}
	};

	// 에러 메세지 팝업 확인 시 종료하는 Handler
	Handler handler_finish = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Only what 1 is handled here; the result 99999 tells the caller that the flow ended
			// on an error message.
			if (msg.what == 1) {
				setResult(99999);		
				finish();
			}
		};
	};

	// Device 카테고리의 Handler
	// @What
	// 1 : Finish / 2400 : LNK설치하러 이동 or Finish / 2801 : 결과 설정 후 Finish / 6006 : LNK설치 download or 취소 / 99999 : 에러 메세지 표시 후 Finish
	Handler handler = new Handler() {
		// A Message instance cannot be queued twice, and message_Error is reused by every error
		// path; queuing a copy from Message.obtain keeps the shared instance free to be sent again
		// before this one is dispatched.
		@Override
		public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
			// 공용 에러 메세지 객체는 복사본으로 전달
			return super.sendMessageAtTime(msg == message_Error ? Message.obtain(msg) : msg, uptimeMillis);
		}
		// Generic exit handler: what 1 finishes, 2400 and 6006 handle install-prompt choices, 2801
		// sets that result and finishes, and 99999 shows an error and finishes when it is
		// confirmed.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);				
			switch (msg.what) {
			case 1:
				finish();
				break;
			// LNK 미설치 팝업 (설치하러 이동 / 취소)
			case 2400:
				int installSelect = (Integer) msg.obj;
				  if(installSelect==1){
					  // Choosing install opens the link app's store listing in a new task and then
					  // ends this activity with no result set.
					  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app"));
					  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					  startActivity(intent);		
					  finish();
				  }else if(installSelect==0){
					  finish();
				  }
				break;
			case 2801:
				  // Finishing goes through what 1 so that every normal exit ends with the same
				  // finish call.
				  setResult(2801);
				  handler.sendEmptyMessage(1);
				  break;
			case 99999:
				if (msg.obj != null) {
					// An error text of exactly "-1302" is only produced by the authentication
					// branch of onReceiveMessage; it skips the dialog and returns result 6006.
					if (((String) msg.obj).equals("-1302")) {	
						setResult(6006);
						finish();						
					} else {
						// The alert is given handler_finish, so confirming it leads to result
						// 99999 and finish.
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name), (String) msg.obj,
								getResources().getString(R.string.btn_ok), handler_finish);
					}
				}
				break;		
			// 인증서 인증 전 LNK가 없을 시 표시될 메세지 관련 (설치하러 이동 / 취소)
			case 6006:
				// Reached from the install prompt shown for authentication; declining returns
				// result 6006 with "fido_app_install" set to 3401, where the 2400 prompt declines
				// without a result.
				int reinstallSelect = (Integer) msg.obj;
				  if(reinstallSelect==1){
					  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app"));
					  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					  startActivity(intent);		
					  finish();
				  }else if(reinstallSelect==0){
					  Intent intent =new Intent(); 
					  intent.putExtra("fido_app_install",3401);
					  setResult(6006, intent);
					  finish();
				  }
				break;	
			}
		}
	};

	// FIDO 등록 관련 Handler
	// @What 
	// 6401 ~ 6402 : FIDO 등록 Request 시작 Handler / 6001 ~ 6002 : 서버 응답 관련 Handler / 6103 ~ 6106 : Device 관련 FIDO 등록 호출 및 결과 순
	Handler handler_FIDO_Registrator = new Handler() {
		// Registration runs in order 6401, 402 reply, 6402, server reply 6001, 6103, 104 reply,
		// 6104, server reply 6002, 6105, 106 reply, 6106; each step either sends to the link app
		// or POSTs to the server and waits for the next what code.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);			
			switch (msg.what) {			
			case 6401:
				 GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
				Message401 msg401 = new Message401();
				try {	
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
					// The callback is registered before each send so that the link app's reply
					// reaches onReceiveMessage; it is unregistered again when that reply is
					// handled.
					messageCommunicator.registerCallback(FingerPrint.this);
					messageCommunicator.sendMessage(msg401);
				} catch (MessageServiceException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_401);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}
				break;
			case 6402: 
				try {
					Bundle bundle = (Bundle) msg.obj;
					// Message402 validates the bundle; an InvalidParameterException here ends the
					// flow with the 402 error text.
					Message402 msg402 = new Message402(bundle);

					String strUUID = msg402.getDeviceId();
					
					// The version is saved first because the request below and later requests read
					// it back from SharedPre rather than from msg402.
					sharedPre.SetFIDO_App_Version(FingerPrint.this, msg402.getVersion());
					
					messageCommunicator.unregisterCallback();
					ContentValues saveParam = new ContentValues();
					// Kept in a field because the device ID is only persisted after the final 106
					// reply reports success.
					DEVICE_ID = strUUID;
					saveParam.put("DATA_KEY_DEVICE_ID", strUUID);
					// These fixed values are sent as-is with every registration start; the
					// customer ID is posted empty.
					saveParam.put("DEVICE_OS", "1");
					saveParam.put("DATA_KEY_APP_DEVICE_ID", "YOUR_APP_DEVICE_ID");
					saveParam.put("DATA_KEY_CUST_ID","");
					saveParam.put("APP_VERSION",sharedPre.GetFIDO_App_Version(FingerPrint.this));
					// The base URL can be overridden through the fido.server system property; the
					// server response comes back to this handler as what 6001.
					new DefaultAsyncTask(FingerPrint.this, System.getProperty("fido.server", "https://app.insurer.example") + "/app/MA106040201.ecs", saveParam, handler_FIDO_Registrator, 6001).execute();

				} catch (InvalidParameterException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_402);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}
				break; 
			case 6002:	// 등록 데이터 전송 서버 응답
				 // The server's response string is passed on unchanged under 6105, which parses
				 // it.
				 GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
					Message registerReply = new Message();
					registerReply.what = 6105; 
					registerReply.obj = msg.obj;
					handler_FIDO_Registrator.sendMessage(registerReply);
				 break;
			case 6001:	// 등록 시작 서버 API 응답
				 // Forwards the raw response string to 6103, which parses it.
				 GlobalLoading.getInstance().ShowLoading(FingerPrint.this);	
				 Message startReply = new Message();
				 startReply.what = 6103; 
				 startReply.obj = msg.obj;
				 handler_FIDO_Registrator.sendMessage(startReply);
				 break;
			case 6103:			// 103
				try
				{				
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
					// The server's JSON is expected as an object under "result", holding
					// bioAuthCommonDTO, authTechCd, FIDORegstReqMsg and telmsgTckNo.
					JSONObject jsonObj = new JSONObject((String)msg.obj).getJSONObject("result");

					// Get_BioAuthCommonDTO_rspnsCd returns null when rspnsCd is missing, and
					// comparing with "0000".equals treats that as a failure instead of throwing.
					if("0000".equals(Get_BioAuthCommonDTO_rspnsCd(jsonObj.getJSONObject("bioAuthCommonDTO")))){
						String authTechCd = jsonObj.getString("authTechCd");
						FIDORegstReqMsg = jsonObj.getString("FIDORegstReqMsg");
						// The ticket is kept for 6104, which must return it to the server with the
						// registration data.
						TELMSG_TCK_NO = jsonObj.getString("telmsgTckNo");
						// 1. 구해진 FIDO 등록요청 정보를 FIDO 클라이언트에 요청.
						Message103 message103 = new Message103(FIDORegstReqMsg,
								"MI", authTechCd);
						messageCommunicator.registerCallback(FingerPrint.this);
						messageCommunicator.sendMessage(message103);
					}else
					{
						message_Error.obj = getString(R.string.error_message_fido_103);
						handler.sendMessage(message_Error);	 // #103 전문 요청 시
					}
					GlobalLoading.getInstance().HideLoading();
						
				} catch (InvalidParameterException e)
				{
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_103);
					handler.sendMessage(message_Error);	 // #103 전문 요청 시
					
					e.printStackTrace();
				} catch (MessageServiceException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_103);
					handler.sendMessage(message_Error);	 // #103 전문 요청 시
					
					e.printStackTrace();
				} catch (JSONException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_103);
					handler.sendMessage(message_Error);	 // #103 전문 요청 시
					
					e.printStackTrace();
				}
				break;	
			case 6104:	// 104 응답을 받아 서버에 등록 데이터 전송
				Bundle bundle104 = (Bundle) msg.obj;
				try {
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
					Message104 msg104 = new Message104(bundle104);
					messageCommunicator.unregisterCallback();
					ContentValues saveParam = new ContentValues();
					// Lengths are zero-padded to five digits, so a FIDO payload of 312 characters
					// is posted as "00312" and one of 45 as "00045".
					String fidoLen = new DecimalFormat("00000").format(msg104.getFido().length());
					String pubKeyLen = new DecimalFormat("00000").format(msg104.getPubKey().length());
					saveParam.put("APP_VERSION", sharedPre.GetFIDO_App_Version(FingerPrint.this));
					saveParam.put("DATA_KEY_FIDO", msg104.getFido());
					saveParam.put("DATA_KEY_FIDO_LEN", fidoLen);
					saveParam.put("DATA_KEY_PUBKEY", msg104.getPubKey());
					saveParam.put("DATA_KEY_PUBKEY_LEN", pubKeyLen);
					// Uses the ticket saved in 6103; the server response comes back as what 6002.
					saveParam.put("TELMSG_TCK_NO", TELMSG_TCK_NO);
					new DefaultAsyncTask(FingerPrint.this, System.getProperty("fido.server", "https://app.insurer.example") + "/app/MA106040202.ecs", saveParam, handler_FIDO_Registrator, 6002).execute();
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
				} catch (InvalidParameterException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_104);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}
				break;
			case 6105:	// 6105		
				try {	
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
					JSONObject jsonResult = new JSONObject((String)msg.obj);
					JSONObject jsonObj = jsonResult.getJSONObject("result");
					// The encrypted value is stored in SharedPre because the authentication flow
					// later posts it back to the server from there.
					String encCompatNum = jsonObj.getString("compatNumEnc");
					
					sharedPre.Set_DATA_KEY_ENC_NIDCN(FingerPrint.this, encCompatNum);
										
					// Hands the encrypted value to the link app together with the flag "Y"; the
					// reply arrives as 106.
					Message105 message105 = new Message105(encCompatNum, "Y");
					messageCommunicator.registerCallback(FingerPrint.this);
					messageCommunicator.sendMessage(message105);

				} catch (JSONException e1) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_105);
					handler.sendMessage(message_Error);
					e1.printStackTrace();
				} catch (InvalidParameterException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_105);
					handler.sendMessage(message_Error);
					e.printStackTrace();				
				} catch (MessageServiceException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_105);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}
				break;
			case 6106:	// 6106				
				try {	
					Bundle bundle = (Bundle) msg.obj;
					Message106 msg106 = new Message106(bundle);				
					// On success the result is RESULT_OK. The ticket is cleared and the registered
					// flag is set.
					if(msg106.isNidcnSaveSuccessful())
					{	
						TELMSG_TCK_NO = "";
						
						GlobalLoading.getInstance().HideLoading();
						setResult(RESULT_OK);
						// The result is set before the alert is shown, so it is already in place
						// whenever the alert leads to finish.
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_fido_success_register), getResources().getString(R.string.btn_ok), handler);
						// The device ID is stored URL-encoded; AuthenticationFIDO,
						// UnRegistrationFIDO and the blacklist release all decode it before use.
						sharedPre.SetFIDO_KEY_DEVICE_ID(FingerPrint.this, URLEncoder.encode(DEVICE_ID, "utf-8"));
						sharedPre.SetRegistratorFIDO(FingerPrint.this, true);
					}	
					else
					{
						GlobalLoading.getInstance().HideLoading();
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_fido_fail_register), getResources().getString(R.string.btn_ok), handler);
					}
		
				} catch (InvalidParameterException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_106);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_106);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}
				// Runs after both the success and failure paths, so the link-app callback is
				// released whichever way the 106 reply went.
				messageCommunicator.unregisterCallback();
				break;
			}
		}
	};

	/* FIDO 인증 관련 Handler
	 @What 
	 2107 : 블랙리스트 확인 결과 / 6003 ~ 6004 : FIDO 인증 Request and Response Handler / 6115 ~ 6116 : Device 관련 FIDO 인증 호출 및 결과 순*/
	Handler handler_FIDO_Authentication = new Handler() {
		// Authentication runs in order 2107 (blacklist check), AuthenticationFIDO's request,
		// server reply 6003, 6115, 116 reply (or a 1000 cancel), 6116, server reply 6004, which
		// sets result 3202.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {	
			case 2107:
				   try
				   {
	
						JSONObject jsonResult = new JSONObject((String)msg.obj);
						JSONObject jsonObj = jsonResult.getJSONObject("result");
						// Unlike the other responses, bioAuthCommonDTO arrives here as an array,
						// and only its first element is read.
						JSONArray jsonArr_BioAuthCommonDTO = jsonObj.getJSONArray("bioAuthCommonDTO");
						if(jsonArr_BioAuthCommonDTO.length() > 0)	{
							String rspnsCd = jsonArr_BioAuthCommonDTO.getJSONObject(0).getString("rspnsCd"); 
							String compatMaxCnt = jsonObj.getString("blackListInspCnt"); // 블랙리스트 최대카운트
							String authFailCnt = jsonObj.getString("inspAuthFailCnt"); // 사용자 카운터	
							
							if(rspnsCd.equals("0000"))
							{										
								// The user is blocked once the failure count reaches the maximum:
								// with blackListInspCnt "5", an inspAuthFailCnt of "5" shows the
								// release popup and "4" goes on to authenticate.
								if(Integer.parseInt(compatMaxCnt) <= Integer.parseInt(authFailCnt))
								{	
									
									GlobalLoading.getInstance().HideLoading();	
									// The popup's choices go to handler_BlackList, which receives
									// them as what 2018.
									Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
									getResources().getString(R.string.message_fido_blackList_unregister_select), 
									getResources().getString(R.string.message_fido_login_bt_simplepassworad), 
									getResources().getString(R.string.message_fido_blackList_unregister_request), 
									handler_BlackList);
								}
								else
								{
									// Only below the limit does authentication start;
									// AuthenticationFIDO shows its own loading overlay.
									AuthenticationFIDO();
								}
								
							}
							else
							{	
								GlobalLoading.getInstance().HideLoading();
								message_Error.obj = getString(R.string.error_message_fido_blacklist);
								handler.sendMessage(message_Error);								
							}			
						}
						else
						{
							GlobalLoading.getInstance().HideLoading();
							message_Error.obj = getString(R.string.error_message_fido_blacklist);
							handler.sendMessage(message_Error);
						}
					} catch (JSONException e) {
						GlobalLoading.getInstance().HideLoading();
						message_Error.obj = getString(R.string.error_message_fido_blacklist);
						handler.sendMessage(message_Error);
						e.printStackTrace();
					}
					break;
			case 6003:	// 인증 시작 서버 API 응답
				// Passes the raw response string to 6115 for parsing.
				GlobalLoading.getInstance().HideLoading();
				Message tempMsg = new Message();
				tempMsg.what = 6115;
				tempMsg.obj = msg.obj;
				handler_FIDO_Authentication.sendMessage(tempMsg);
				break;
			case 6004:	// 6004
				GlobalLoading.getInstance().HideLoading();
				try
				{
					JSONObject jsonResult = new JSONObject((String)msg.obj);
					JSONObject jsonObj = jsonResult.getJSONObject("result");	
					// A missing rspnsCd yields null, which lands in the "false" branch and not in
					// the JSON error path.
					String strRspnsCd = Get_BioAuthCommonDTO_rspnsCd(jsonObj.getJSONObject("bioAuthCommonDTO"));	
					GlobalLoading.getInstance().HideLoading();
					if("0000".equals(strRspnsCd))
					{											
						GlobalLoading.getInstance().HideLoading();
						Intent intent =new Intent(); 
						intent.putExtra("fido_result","true");
						// Both outcomes return result 3202 and differ only in the "fido_result"
						// extra, "true" or "false".
						setResult(3202, intent);
						handler.sendEmptyMessage(1);
					}
					else
					{
						GlobalLoading.getInstance().HideLoading();						
						Intent intent =new Intent(); 
					  	intent.putExtra("fido_result","false");
					  	setResult(3202, intent);
						handler.sendEmptyMessage(1);
					}										
				}
				catch (JSONException e)
				{
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_auth_bio_auth);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}
				break;	
			case 6115:	 // 6115
				try {	
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
					JSONObject jsonResult = null;						
					String strResult = (String)msg.obj;

					jsonResult = new JSONObject(strResult);
					JSONObject jsonObj = jsonResult.getJSONObject("result");
					Log.d("result :::",""+jsonObj);
					// Here bioAuthCommonDTO is an object, and its length counts its keys; an empty
					// object sends nothing to the link app and shows no error.
					JSONObject bioAuthCommonDTO = jsonObj.getJSONObject("bioAuthCommonDTO");
	
					if( bioAuthCommonDTO.length() > 0 )	{						
						String rspnsCd = bioAuthCommonDTO.getString("rspnsCd"); 
						String strFido_joingOrgnzCd = bioAuthCommonDTO.getString("joingOrgnzCd");
						
						GlobalLoading.getInstance().HideLoading();
						if(rspnsCd.equals("0000"))
						{	
							String strFido_svcCd = jsonObj.getString("svcCd");	
							
							String strFido_compatTokenChallenge = jsonObj.getString("compatTokenChallenge");
							
							String strFido_authReqMsg = jsonObj.getString("FIDOAuthReqMsg");
							
							// The ticket is overwritten for this flow and is posted back with the
							// authentication data in 6116.
							TELMSG_TCK_NO = jsonObj.getString("telmsgTckNo");
									
							// The technology code and local-sign flag are fixed rather than taken
							// from the response.
							String authTechCd = "MI";
							String strIsLocalSign = "N";
							
							// 1. 구해진 FIDO 인증요청 정보를 FIDO 클라이언트에 요청.
							Message115 message115 = new Message115(strFido_joingOrgnzCd, 
									strFido_svcCd, 
									strFido_compatTokenChallenge, 
									strFido_authReqMsg, 
									authTechCd,
									strIsLocalSign);
							messageCommunicator.registerCallback(FingerPrint.this);
							messageCommunicator.sendMessage(message115);
						}
						else	
						{
							GlobalLoading.getInstance().HideLoading();	
							message_Error.obj = getString(R.string.error_message_fido_115);
							handler.sendMessage(message_Error);
						}
					}
				} catch (InvalidParameterException e)
				{
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_115);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				} catch (MessageServiceException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_115);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				} catch (JSONException e) {
					GlobalLoading.getInstance().HideLoading();
					message_Error.obj = getString(R.string.error_message_fido_115);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}			
								
				break;							
			case 6116:	// 6116
				 GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
				Bundle bundle = (Bundle) msg.obj;
				// A bundle reaches here either from a 116 reply or forwarded from onReceiveMessage
				// for code 1000 with a cancel or unknown error.
				int code = bundle.getInt("DATA_KEY_CODE");
				ContentValues saveData = new ContentValues();
	
				// For a cancel or unknown error only AUTH_RESULT "N" is posted, so the server is
				// told about the failed attempt and its 6004 response still decides the result.
				if(code == 1000)
				{
					String strRes = bundle.getString("DATA_KEY_ERROR_CODE");
					if( strRes.equals(getString(R.string.error_message_fido_cancel))
						|| strRes.equals(getString(R.string.error_message_fido_unknown))
						)
						saveData.put("AUTH_RESULT", "N");						
				}
				else
				{
					try {	 	
							
						  NumberFormat lengthFormat = new DecimalFormat("00000");
	
							Message116 message116 = new Message116(bundle);	
							
							// As in registration, the length is padded to five digits: 87
							// characters are posted as "00087".
							saveData.put("DATA_KEY_FIDO_LEN", lengthFormat.format(message116.getFido().length()));
							saveData.put("DATA_KEY_AAID", message116.getAAID());
							saveData.put("DATA_KEY_NIDCT", message116.getNIDCT());
							saveData.put("AUTH_RESULT", "Y");
							saveData.put("DATA_KEY_FIDO", message116.getFido());
							// Reads the encrypted value saved during registration in 6105 and the
							// device ID saved in 6106.
							saveData.put("DATA_KEY_ENC_NIDCN", sharedPre.Get_DATA_KEY_ENC_NIDCN(FingerPrint.this));
							saveData.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(sharedPre.GetFIDO_KEY_DEVICE_ID(FingerPrint.this), "UTF-8"));
							saveData.put("APP_VERSION",sharedPre.GetFIDO_App_Version(FingerPrint.this));
							saveData.put("TELMSG_TCK_NO", TELMSG_TCK_NO);
						
					} catch (InvalidParameterException | UnsupportedEncodingException e) {
						GlobalLoading.getInstance().HideLoading();
						message_Error.obj = getString(R.string.error_message_fido_116);
						handler.sendMessage(message_Error);
						e.printStackTrace();
						// Breaking out here skips the POST below, so an unparsable 116 reply ends
						// with the error message only.
						break;
	
					}
				}
				// Posts whichever fields were filled above; the response returns as 6004.
				new DefaultAsyncTask(FingerPrint.this, System.getProperty("fido.server", "https://app.insurer.example") + "/app/MA106040204.ecs", saveData, handler_FIDO_Authentication, 6004).execute();
				break;
			}
		}
	};

	/* FIDO 등록 해제 관련 Handler
	 @What 
	 6005 : FIDO 해제 Request 결과 Handler / 6121 ~ 6122 : Device 관련 FIDO 해제 호출 및 결과 순*/
	Handler handler_FIDO_UnRegistrator = new Handler() {
		// Deregistration runs in order UnRegistrationFIDO's request, server reply 6005, 6121, 122
		// reply, 6122; a "5113" code at 6005 ends it early.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {		
			case 6005:	 // 6005
				try	{					
					JSONObject root = new JSONObject((String)msg.obj);
					Log.d("root::",""+root);
					JSONObject jsonObj = root.getJSONObject("result");
					Log.d("result::",""+jsonObj);
					String strRspnsCd = Get_BioAuthCommonDTO_rspnsCd(jsonObj.getJSONObject("bioAuthCommonDTO"));										
					// On "0000" the same response string is passed to 6121, which reads the
					// deregistration request from it.
					if("0000".equals(strRspnsCd))
					{								
						Message tempMsg = new Message();
						tempMsg.what = 6121; 
						tempMsg.obj = msg.obj;
						handler_FIDO_UnRegistrator.sendMessage(tempMsg);
					}
					else if("5113".equals(strRspnsCd))
					{										
						GlobalLoading.getInstance().HideLoading();
						sharedPre.SetRegistratorFIDO(FingerPrint.this, false);
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_fido_success_unregister), getResources().getString(R.string.btn_ok), handler);
					}
					else
					{											
						message_Error.obj = getString(R.string.error_message_fido_auth_bio_release);
						handler.sendMessage(message_Error);
						GlobalLoading.getInstance().HideLoading();
					}										
				}
				catch (JSONException e)
				{						
					message_Error.obj = getString(R.string.error_message_fido_auth_bio_release);
					handler.sendMessage(message_Error);
					e.printStackTrace();
					GlobalLoading.getInstance().HideLoading();
				}
				break;					
			case 6121: // 6121
				try 
				{
					Message121 message121;					
					JSONObject jsonResult = null;
					jsonResult = new JSONObject((String)msg.obj);
					JSONObject jsonObj = jsonResult.getJSONObject("result");
					JSONObject bioAuthCommonDTO = jsonObj.getJSONObject("bioAuthCommonDTO");
					
					// An empty bioAuthCommonDTO object sends nothing and shows no error.
					if( bioAuthCommonDTO.length() > 0 )
					{
						try 
						{
							String strFido_joingOrgnzCd = bioAuthCommonDTO.getString("joingOrgnzCd");	
							String strFido_svcCd = jsonObj.getString("svcCd");	
							
							// The technology code is fixed, matching the authentication branch.
							String strsetAuthTechCd = "MI";	
							
							String strsetDeregReqMsg = jsonObj.getString("FIDOTermntReqMsg");	
	
							message121 = new Message121(strFido_joingOrgnzCd, 
												        strFido_svcCd, 
												        strsetAuthTechCd, 
												        strsetDeregReqMsg);
							
							messageCommunicator.registerCallback(FingerPrint.this);
							messageCommunicator.sendMessage(message121);
							
						} catch (JSONException e) 
						{
							GlobalLoading.getInstance().HideLoading();

							message_Error.obj = getString(R.string.error_message_fido_121);
							handler.sendMessage(message_Error);
							
							e.printStackTrace();
						} catch (MessageServiceException e)
						{
							GlobalLoading.getInstance().HideLoading();
							
							message_Error.obj = getString(R.string.error_message_fido_121);
							handler.sendMessage(message_Error);
							
							e.printStackTrace();
						}							
					}
					
				} catch (InvalidParameterException e) 
				{
					GlobalLoading.getInstance().HideLoading();

					message_Error.obj = getString(R.string.error_message_fido_121);
					handler.sendMessage(message_Error);
					
					e.printStackTrace();
				} catch (JSONException e) 
				{
					GlobalLoading.getInstance().HideLoading();

					message_Error.obj = getString(R.string.error_message_fido_121);
					handler.sendMessage(message_Error);
					
					e.printStackTrace();
				}					
				

				break;
			case 6122: // 6122
				Bundle bundle = (Bundle) msg.obj;
				try {
					Message122 message122 = new Message122(bundle);	

					// Only a successful deregistration clears the local registered flag; a failure
					// leaves it set.
					if(message122.isDeregistrationSuccessful())	{								
						GlobalLoading.getInstance().HideLoading();					
						sharedPre.SetRegistratorFIDO(FingerPrint.this, false);								
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_fido_success_unregister), getResources().getString(R.string.btn_ok), handler);																			
					}	
					else								
					{									
						GlobalLoading.getInstance().HideLoading();
						Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
								getResources().getString(R.string.message_fido_fail_unregister), getResources().getString(R.string.btn_ok), handler);													
					}
				} catch (InvalidParameterException e)
				{
					GlobalLoading.getInstance().HideLoading();
					
					message_Error.obj = getString(R.string.error_message_fido_122);
					handler.sendMessage(message_Error);
					e.printStackTrace();
				}					
				break;
			}
		}
	};
	
	/************************************************************************
	 * 
	 * FIDO Check and Device function
	 * 
	 *************************************************************************/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout is shown behind the dialogs and the loading overlay.
		setContentView(R.layout.np_and_0000);
		
		device = new Device(FingerPrint.this);			// Device 환경체크 등 User FIDO Device 기능 활용 Module
		message_Error.what = 99999;		// 에러 메세지 표시용 what
        
        // CheckLinkAppInstalled also returns false when the device check throws, so that case
        // posts the error message and shows the install prompt too.
        if (!CheckLinkAppInstalled())
        {
    		currentBranch = getIntent().getIntExtra("fido_branch", 3201);
        	// The authentication branch uses its own install prompt, whose choice comes back to
        	// handler as 6006; the other branches use 2400.
        	if(currentBranch == 3202)
        		utils.InstallFIDO_Authentication(this, getString(R.string.message_fido_no_install_app), handler);
        	else
        		utils.InstallFIDO(this, getString(R.string.message_fido_no_install_app), handler);
        	return;
        }    		

		// When CheckSamsungFidoClient reports that an update is needed, only the update alert is
		// shown and no FIDO step starts.
		if(CheckSamsungFidoClient()){
			Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
					getResources().getString(R.string.message_fido_update_samsung), getResources().getString(R.string.btn_ok), handler);

			return;
		}
		
		try {
			// Created before the client check so that the branch started in onActivityResult can
			// send messages straight away.
			messageCommunicator = new MessageCommunicator(this, "org.alvivik.fido.lnk.lnk_app");
			// LNK 앱 통신 모듈 생성

			Intent fidoCLientCheckIntent = device.getFidoClientCheckIntent();
			// FIDO Client 확인 Intent가 있다면 실행

			if (fidoCLientCheckIntent == null)
			{
				Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
						getResources().getString(R.string.error_message_fido_no_authorized_fido_client_detected), getResources().getString(R.string.btn_ok), handler);
			}
			else
			{
				// The check's result is delivered to onActivityResult under request code 3200,
				// where the branch is chosen.
				startActivityForResult(fidoCLientCheckIntent, 3200);
			}
		} catch (DeviceException e) {
			e.printStackTrace();
			message_Error.obj = getString(R.string.error_message_fido_no_authorized_fido_client_detected);
			handler.sendMessage(message_Error);
		}
	}
	
	/**
	 * Runs the same checks and start-up steps as onCreate, but builds Device from the application
	 * context and passes that context to InstallFIDO.
	 */
	public void onStartCreate(){
		device = new Device(getApplicationContext());			// Device 환경체크 등 User FIDO Device 기능 활용 Module
		message_Error.what = 99999;		// 에러 메세지 표시용 what
        
        if (!CheckLinkAppInstalled())
        {
    		currentBranch = getIntent().getIntExtra("fido_branch", 3201);
        	if(currentBranch == 3202)
        		utils.InstallFIDO_Authentication(this, getString(R.string.message_fido_no_install_app), handler);
        	else
        		utils.InstallFIDO(getApplicationContext(), getString(R.string.message_fido_no_install_app), handler);
        	return;
        }    		

		if(CheckSamsungFidoClient()){
			Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
					getResources().getString(R.string.message_fido_update_samsung), getResources().getString(R.string.btn_ok), handler);

			return;
		}
		
		try {
			messageCommunicator = new MessageCommunicator(this, "org.alvivik.fido.lnk.lnk_app");
			// LNK 앱 통신 모듈 생성

			Intent fidoCLientCheckIntent = device.getFidoClientCheckIntent();
			// FIDO Client 확인 Intent가 있다면 실행

			if (fidoCLientCheckIntent == null)
			{
				Utils.alertMessage(FingerPrint.this, getResources().getString(R.string.app_name),
						getResources().getString(R.string.error_message_fido_no_authorized_fido_client_detected), getResources().getString(R.string.btn_ok), handler);
			}
			else
			{
				startActivityForResult(fidoCLientCheckIntent, 3200);
			}
		} catch (DeviceException e) {
			e.printStackTrace();
			message_Error.obj = getString(R.string.error_message_fido_no_authorized_fido_client_detected);
			handler.sendMessage(message_Error);
		}
		
	}

	//	FIDO Registration process send to LNK SDK
	public void RegistrationFIDO() {
		// Only posts 6401, so the first link-app call runs on the handler and not inside the
		// caller.
		handler_FIDO_Registrator.sendEmptyMessage(6401);
	}

	// FIDO 인증 요청 서버 호출
	public void AuthenticationFIDO() {
		// 저장된 Device ID가 없으면 동작 안함
		String strDeviceID = sharedPre.GetFIDO_KEY_DEVICE_ID(FingerPrint.this);
		// When no device ID has been stored no request is sent.
		if (!strDeviceID.equals("")) {
			ContentValues saveParam = new ContentValues();

			try {
				saveParam.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(strDeviceID, "UTF-8"));
				saveParam.put("APP_VERSION",sharedPre.GetFIDO_App_Version(FingerPrint.this));
				// The response returns to handler_FIDO_Authentication as 6003.
				new DefaultAsyncTask(FingerPrint.this, System.getProperty("fido.server", "https://app.insurer.example") + "/app/MA106040203.ecs", saveParam, handler_FIDO_Authentication, 6003).execute();
				
				GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
			} catch (UnsupportedEncodingException e) {
				message_Error.obj = getString(R.string.error_message_fido_auth_bio_auth_create);
				handler.sendMessage(message_Error);
				e.printStackTrace();
			}
		}
	}

	// FIDO 등록 해제 요청 서버 호출
	public void UnRegistrationFIDO() {
		ContentValues saveParam = new ContentValues();
		try {
			// Posts the decoded stored device ID and app version; the response returns to
			// handler_FIDO_UnRegistrator as 6005.
			saveParam.put("DATA_KEY_DEVICE_ID", URLDecoder.decode(sharedPre.GetFIDO_KEY_DEVICE_ID(FingerPrint.this), "UTF-8"));
			saveParam.put("APP_VERSION",sharedPre.GetFIDO_App_Version(FingerPrint.this));
			new DefaultAsyncTask(FingerPrint.this, System.getProperty("fido.server", "https://app.insurer.example") + "/app/MA106040205.ecs", saveParam, handler_FIDO_UnRegistrator, 6005).execute();
			GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
		} catch (UnsupportedEncodingException e) {
			message_Error.obj = getString(R.string.error_message_fido_auth_bio_unregister);
			handler.sendMessage(message_Error);
					
			e.printStackTrace();
		}
	}

	// LNK 앱 설치 여부 확인
	public boolean CheckLinkAppInstalled(){
		// Stays false when the device check throws, and that case also queues the install-check
		// error message.
		boolean isFidoClientInstalled = false;
		
		try {
			isFidoClientInstalled = device.checkLinkAppInstalled();
		} catch (DeviceException e) {
			e.printStackTrace();
			message_Error.obj = getString(R.string.error_message_fido_no_install_app_device);
			handler.sendMessage(message_Error);
		}
		
		return isFidoClientInstalled;
	}
	
	public boolean CheckSamsungFidoClient(){
		// Stays false unless both checks pass; a DeviceException queues the update-check error and
		// lets start-up continue.
		boolean needUpdate = false;
		
		try {
			if(device.isSamsungFidoClient() && device.checkSamsungFidoClientNeedUpdate())
				needUpdate = true;
		} catch (DeviceException e) {
			e.printStackTrace();
			message_Error.obj = getString(R.string.error_message_fido_update_samsung_device);
			handler.sendMessage(message_Error);
		}
		
		return needUpdate;
	}

	// FIDO Client 확인이 끝나면 현재 작업이 FIDO 등록인지 FIDO 인증인지 FIDO 등록해제인지 판단
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 3200 is handled, and resultCode and data are not read, so the branch
		// starts however the check activity ended.
		switch (requestCode) {
		case 3200: // FIDO Client 확인 결과
			// The branch is read again here so that currentBranch is set for onReceiveMessage; a
			// missing extra means registration.
			currentBranch = getIntent().getIntExtra("fido_branch",3201);
			switch (currentBranch) {
			case 3201:  	// 등록
				RegistrationFIDO();
				break;
			case 3202: 	// 인증

				GlobalLoading.getInstance().ShowLoading(FingerPrint.this);
				// The blacklist result is expected back in handler_FIDO_Authentication as 2107,
				// which decides whether to authenticate.
				utils.CheckBlackList(FingerPrint.this, handler_FIDO_Authentication);
				break;
			case 3203:	// 등록해제
				UnRegistrationFIDO();
				break;
			}
			break;
		}
	}

	// LNK 앱에서 받은 응답 메세지를 각 Handler로 전달
	@Override
	public void onReceiveMessage(int what, Bundle bundle) {
		Log.d("onReceiveMessage","onReceiveMessage"+what);
        Log.d("bundle onReceiveMessage","bundle : onReceiveMessage"+bundle);
		// Link-app replies are moved onto the branch handlers with what codes offset by 6000 (104
		// becomes 6104), so every step runs on the handler thread.
		switch (what) {
		case 104: //104 Receive from LNK SDK Message 통신
			Log.d("switch In 104","onReceiveMessage"+what);
			Message forward104 = new Message();
			forward104.what = 6104;
			forward104.obj = bundle;
			handler_FIDO_Registrator.sendMessage(forward104);
			break;
		case 106: //106 Receive from LNK SDK Message 통신
			Log.d("switch In 106","onReceiveMessage"+what);
			Message forward106 = new Message();
			forward106.what = 6106;
			forward106.obj = bundle;
			handler_FIDO_Registrator.sendMessage(forward106);
			break;
		case 116: //116 Receive from LNK SDK Message 통신
			Log.d("switch In 116","onReceiveMessage"+what);
			Message forward116 = new Message();
			forward116.what = 6116;
			forward116.obj = bundle;
			handler_FIDO_Authentication.sendMessage(forward116);
			break;
		case 402:  //402 Get ANDROID DEVICE ID information from LNK SDK Message 통신
			Log.d("switch In 402","onReceiveMessage"+what);
			Message forward402 = new Message();
			forward402.what = 6402;
			forward402.obj = bundle;
			handler_FIDO_Registrator.sendMessage(forward402);			
			break;
		case 122: //122 Receive from LNK SDK Message 통신
			Log.d("switch In 122","onReceiveMessage"+what);
			Message forward122 = new Message();
			forward122.what = 6122;
			forward122.obj = bundle;
			handler_FIDO_UnRegistrator.sendMessage(forward122);		
			break;
		case 1000:
			Log.d("switch In 1000","onReceiveMessage"+what);
			// For code 1000 the bundle is expected to carry the error code as a string under
			// DATA_KEY_ERROR_CODE.
			String strRes = bundle.getString("DATA_KEY_ERROR_CODE");

			if( strRes.equals(getString(R.string.error_message_fido_cancel))
				|| strRes.equals(getString(R.string.error_message_fido_unknown)) )
			{
				// A registration cancel finishes with result 3201 and the cancel text; an
				// authentication cancel goes through 6116 so the server records "N"; a
				// deregistration cancel takes no action here.
				if( currentBranch == 3201 ) {
					Intent intent =new Intent(); 
					intent.putExtra("fido_result",getString(R.string.error_message_fido_cancel));
					setResult(currentBranch, intent);
					handler.sendEmptyMessage(1);
			    } 
				else if( currentBranch == 3202 ){
					Message cancelForward = new Message();
					cancelForward.what = 6116;
					cancelForward.obj = bundle;
					handler_FIDO_Authentication.sendMessage(cancelForward);
				}				
			}
			else
			{
				// 취소/알 수 없는 오류 외의 에러는 작업별 에러 메세지로 표시
				if( currentBranch == 3201 )
					message_Error.obj = getString(R.string.message_fido_register_fail)+strRes;
				else if( currentBranch == 3202 )
				{
					// In authentication "-1302" is passed on as is, so handler returns result 6006
					// instead of showing a dialog; other codes get the failure text with the code
					// appended.
					GlobalLoading.getInstance().ShowLoading(FingerPrint.this);

					if(strRes.equals("-1302"))
						message_Error.obj = strRes;
					else
						message_Error.obj =  getString(R.string.message_fido_authentication_fail)+strRes;
					
				}
				else
					message_Error.obj = getString(R.string.message_fido_unregister_fail)+strRes;
				
				handler.sendMessage(message_Error);
			}
			break;
		}
	}	

	/**
	 * The back key is ignored, so the activity closes only when one of the handlers calls finish.
	 */
	@Override
	public void onBackPressed() {}

	@Override
	public void onException(Throwable exception) {
	}
	
	/**
	 * The shared loading overlay is hidden when the activity stops or is destroyed so that it does
	 * not stay on screen afterwards.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		GlobalLoading.getInstance().HideLoading();
	}

	@Override
	protected void onDestroy() {
		GlobalLoading.getInstance().HideLoading();

		super.onDestroy();
	}

	/**
	 * Returns the rspnsCd string from the given object, or null when it is missing or not
	 * readable; callers compare it with constants using "0000".equals, so null counts as a
	 * failure.
	 */
	private String Get_BioAuthCommonDTO_rspnsCd(JSONObject jsonObj) {
		String strRspnsCd = null;
		try
		{
			strRspnsCd = jsonObj.getString("rspnsCd");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return strRspnsCd;
	}	
	
}
