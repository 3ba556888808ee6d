/*
 * Runs fingerprint FIDO registration, authentication and deregistration by alternating HTTP posts
 * to a backend with messages exchanged with an external FIDO client app through
 * MessageCommunicator. Each public entry point (registration, authentication, unRegistration)
 * checks its input, runs the device checks, and starts a chain. In that chain one of three
 * Handlers receives either a server response string, routed by the what key given to
 * DefaultAsyncTask, or a client Bundle relayed by onReceiveMessage, and then sends the next
 * request. Per-flow state such as the ticket number, device ids and currentBranch sits in instance
 * fields shared between steps. Persistent values go through SharedPre, and results reach the
 * caller through FidoInterface callbacks and activity.setResult.
 */
package com.pellelia.fido.fidosdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.pellelia.fido.fidosdk.appInterface.FidoInterface;
import com.pellelia.fido.fidosdk.appInterface.MessageCallback;
import com.pellelia.fido.fidosdk.system.DeviceException;
import com.pellelia.fido.fidosdk.system.MessageServiceException;
import com.pellelia.fido.fidosdk.util.SharedPre;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MessageCommunicator callback for the client app, so every client reply arrives
 * through onReceiveMessage and is re-posted to a handler by message type.
 */
public class PelleliaFidoManager implements MessageCallback {
	// fidosdk 결과
	
	public static final int FIDO_CODE_ERROR_NOTEXIST = 100;
	/**
	 * Result codes handed to FidoInterface.onError as the first argument. The caller tells
	 * failures apart by these numbers, so changing a value changes what the caller sees.
	 */
	public static final int FIDO_CODE_ERROR_NOTEXIST_INSTALL = 110;
	public static final int FIDO_CODE_ERROR_EXIST_SAMSUNG = 101;
	public static final int FIDO_CODE_ERROR_NOFIDO = 102;
	/**
	 * Despite its name, this code is the shared failure code for many steps in authentication, the
	 * blacklist handlers and the generic handlers, not only deregistration.
	 */
	public static final int FIDO_UNREGISTRATION_ERROR = 9999;
	public static final int FIDO_CODE_ERROR_REG_FAIL_13 = 201;
	public static final int FIDO_CODE_ERROR_REG_FAIL_04 = 10300;
	public static final int FIDO_CODE_ERROR_REG_FAIL_05 = 10301;
	public static final int FIDO_CODE_ERROR_REG_FAIL_06 = 10302;
	public static final int FIDO_CODE_ERROR_REG_FAIL_07 = 104;
	
	public static final int FIDO_CODE_ERROR_REG_FAIL_08 = 10500;
	public static final int FIDO_CODE_ERROR_REG_FAIL_09 = 10501;
	public static final int FIDO_CODE_ERROR_REG_FAIL_10 = 10502;
	
	/**
	 * Status and success codes go to onStatus and onSucess rather than onError. 400 is reported
	 * once the FIDO client check passes.
	 */
	public static final int FIDO_CODE_STATUS_INIT_SUCESS = 400;
	public static final int FIDO_CODE_STATUS_REG_SUCESS = 500;
	public static final int FIDO_CODE_STATUS_UNREG_SUCESS = 600;
	
	/**
	 * Passed to onSucess at the end of a successful registration (6106), authentication (6004) or
	 * deregistration (6122).
	 */
	public static final int FIDO_CODE_SUCCESS = 700;
	
	public static final int FIDO_CODE_ERROR_NODEVICEID = 1000; // 디바이스아이디없음.
	public static final int FIDO_CODE_ERROR_NOCUSTID = 1100; // 고객식별번호 없음
	public static final int FIDO_CODE_ERROR_REG_FAIL_11 = 10600;
	public static final int FIDO_CODE_ERROR_REG_FAIL_12 = 10601;
	
	public static final int FIDO_CODE_ERROR_REG_FAIL_01 = 401;
	public static final int FIDO_CODE_ERROR_REG_FAIL_02 = 402;

	public static final int FIDO_CODE_ERROR_CERT_FAIL_01 = 115;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_02 = 11500;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_03 = 11501;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_04 = 11502;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_05 = 11503;
	
	public static final int FIDO_CODE_ERROR_CERT_FAIL_06 = 116;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_07 = 11600;
	
	public static final int FIDO_CODE_ERROR_CERT_FAIL_08 = 121;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_09 = 122;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_10 = 123;
	
	public static final int FIDO_CODE_ERROR_REG_FAIL_03 = 103;
	
	public static final int FIDO_CODE_ERROR_CERT_FAIL_11 = 124;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_12 = 125;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_13 = 126;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_14 = 127;
	public static final int FIDO_CODE_ERROR_CERT_FAIL_15 = 128;
	
	
	public static final int FIDO_NOT_DEVICEID = 1200;
	/**
	 * Its what is set to 99999 in init and its obj gets error text in onReceiveMessage. This
	 * mirrors case 99999 of the generic handler, though nothing shown sends it.
	 */
	private Message message_Error = new Message();
	/**
	 * Rebuilt by registration and init. The check methods below dereference it, so one of those
	 * must have run before they are called.
	 */
	private Device device = null;
	/**
	 * Replaced on every registration, init and unRegistration call. A callback registered on an
	 * earlier instance does not carry over to the new one.
	 */
	private MessageCommunicator messageCommunicator = null;
	private Activity activity;
	private SharedPre sharedPre = new SharedPre();
	private FidoInterface fidoInterface;
	
	/**
	 * Device id returned by the client in message 402. Case 6106 writes it back to preferences
	 * once registration is confirmed.
	 */
	private String DEVICE_ID = "";
	/**
	 * 3201 registration, 3202 authentication, 3203 deregistration. onReceiveMessage reads it to
	 * decide what a client error or cancel means.
	 */
	private int currentBranch = 0;
	
	/**
	 * Ticket number taken from the server in 6103 or 6115. It is sent back with the next post and
	 * handed to onSucess.
	 */
	private String TELMSG_TCK_NO = "";
	private String FIDORegstReqMsg = "";
	/**
	 * Caller-supplied id. It is sent in registration (6402) and authentication posts, and cleared
	 * after a successful registration.
	 */
	private String APP_DEVICE_ID = "";
	private String CUST_ID = "";
	public String TAG = "FIDO";
	/**
	 * Selects the test server property and makes registration skip init's install checks. It also
	 * appends exception detail to the 6105 error text.
	 */
	public boolean debug_mode = false;
	
	/**
	 * The field-initialised Handlers use the no-argument constructor, which binds them to the
	 * looper of the constructing thread. Build this object on a thread that has a looper, normally
	 * the UI thread.
	 */
	public PelleliaFidoManager(Activity activity, FidoInterface fidoInterface){
		this.activity = activity;
		this.fidoInterface = fidoInterface;
		
	}
	
	/**
	 * Creates the registration handler; registration calls it before sending 6401. Client replies
	 * 104, 106 and 402 are routed to this field, so it must be assigned before the client answers.
	 * Steps run 6401 to client, 402, then post to server (6001 to 6103), then 103 to client, 104,
	 * then post (6002 to 6105), then 105 to client, then 106.
	 */
	public void initFidoSet(){
		
		handler_FIDO_Registrator = new Handler(){
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Server reply to the first registration post: the response string is forwarded
				// unchanged to 6103 so parsing happens in one place.
				case 6001: {
					fidoInterface.setProgress(true);
					android.os.Message handler_msg = new android.os.Message();
					Log.d("HANDLER_MESSAGE:", "HANDLER_MESSAGE_FIDO_REQUEST_AUTH_REGINFORCREATE");
					handler_msg.what = 6103;
					handler_msg.obj = msg.obj;
					handler_FIDO_Registrator.sendMessage(handler_msg);
					break;
				}
				case 6002: {
					fidoInterface.setProgress(true);
					android.os.Message handler_msg = new android.os.Message();
					handler_msg.what = 6105;
					handler_msg.obj = msg.obj;
					handler_FIDO_Registrator.sendMessage(handler_msg);
					break;
				}
				// Starts the client exchange. The callback is registered before sending so the 402
				// reply reaches onReceiveMessage.
				case 6401: {
					//등록
					fidoInterface.setProgress(true);
					Message401 message401 = new Message401();
					try {
						Log.d("401", "HANDLER_MESSAGE_FIDO_MESSAGE_401");
						messageCommunicator.registerCallback(PelleliaFidoManager.this);
						messageCommunicator.sendMessage(message401);
					} catch (MessageServiceException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_01, activity.getString(R.string.error_message_fido_401));
						e.printStackTrace();
					}
					break;
				}
				// Client reply to 401 carrying its app version and device id, both persisted
				// before the server is contacted.
				case 6402: {
					try {
						Bundle data = (Bundle) msg.obj;
						Message402 message402 = new Message402(data);
						String deviceId = message402.getDeviceId();
						try {
							Log.d("402", "HANDLER_MESSAGE_FIDO_MESSAGE_402");
							sharedPre.SetFIDO_App_Version(activity, message402.getVersion());
							// Stored URL-encoded; the blacklist handler decodes it with URLDecoder
							// before posting it again.
							sharedPre.SetFIDO_KEY_DEVICE_ID(activity, URLEncoder.encode(deviceId, "utf-8"));
						} catch (UnsupportedEncodingException e) {
							fidoInterface.setProgress(false);
							errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, e.getMessage());
							e.printStackTrace();
							// An encoding failure leaves the case without unregistering the
							// callback or posting to the server.
							break;
						}
						// The callback is dropped between client exchanges and registered again
						// just before the next sendMessage.
						messageCommunicator.unregisterCallback();
						ContentValues values = new ContentValues();
						DEVICE_ID = deviceId;
						// DATA_KEY_DEVICE_ID is the ID returned by the client in 402.
						// DATA_KEY_APP_DEVICE_ID is the caller's deviceId from registration(),
						// DATA_KEY_CUST_ID its custId.
						values.put("DATA_KEY_DEVICE_ID", deviceId);
						values.put("DEVICE_OS", "1");
						values.put("DATA_KEY_APP_DEVICE_ID", APP_DEVICE_ID);
						values.put("DATA_KEY_CUST_ID", CUST_ID);
						values.put("APP_VERSION", sharedPre.GetFIDO_App_Version(activity));
						int key = 6001;
						// The base host comes from the system property, or a built-in default when
						// it is unset; only the path differs between steps.
						String url = (debug_mode ? System.getProperty("fido.testServer", "https://mtest.insurer.example") : System.getProperty("fido.server", "https://m.insurer.example")) + "/app/MA106040201.ecs";
						// The key given here becomes the what of the reply message on
						// handler_FIDO_Registrator, which is how the response lands in case 6001
						// with the body as a String in obj.
						new DefaultAsyncTask(activity, url, values, handler_FIDO_Registrator, key).execute();
					} catch (InvalidParameterException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_02, activity.getString(R.string.error_message_fido_402));
						e.printStackTrace();
					}
					break;
				}
				// Parses the first registration response. Only rspnsCd "0000" continues: the
				// ticket is kept and the request message is passed to the client as Message103.
				case 6103: {
					try {
						fidoInterface.setProgress(true);
						JSONObject result_JSONObject = new JSONObject((String) msg.obj);
						result_JSONObject = result_JSONObject.getJSONObject("result");
						String rspnsCd = Get_BioAuthCommonDTO_rspnsCd(result_JSONObject.getJSONObject("bioAuthCommonDTO"));
						Log.d("103:", "HANDLER_MESSAGE_FIDO_MESSAGE_103");
						// If bioAuthCommonDTO lacks rspnsCd the helper returns null, and equals
						// throws a NullPointerException here, which the generic catch turns into
						// REG_FAIL_06.
						if (rspnsCd.equals("0000")) {
							String authTechCd = result_JSONObject.getString("authTechCd");
							FIDORegstReqMsg = result_JSONObject.getString("FIDORegstReqMsg");
							TELMSG_TCK_NO = result_JSONObject.getString("telmsgTckNo");
							// "MI" is a fixed literal passed to Message103; authTechCd comes
							// straight from the server.
							Message103 message = new Message103(FIDORegstReqMsg, "MI", authTechCd);
							messageCommunicator.registerCallback(PelleliaFidoManager.this);
							messageCommunicator.sendMessage(message);
							fidoInterface.setProgress(false);
						} else {
							errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_03, activity.getString(R.string.error_message_fido_103));
							return;
						}
					} catch (InvalidParameterException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_04, activity.getString(R.string.error_message_fido_103));
						e.printStackTrace();
					} catch (MessageServiceException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_05, activity.getString(R.string.error_message_fido_103));
						e.printStackTrace();
					} catch (JSONException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_06, activity.getString(R.string.error_message_fido_103));
						e.printStackTrace();
					}catch (Exception e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_06, activity.getString(R.string.error_message_fido_103));
						e.printStackTrace();
					} 
					break;
				}
				// This case has no braces, so data is in scope for the whole switch. That is why
				// case 6106 has to use a different name.
				case 6104:
					Bundle data = (Bundle) msg.obj;
					try {
						fidoInterface.setProgress(true);
						Message104 message104 = new Message104(data);
						messageCommunicator.unregisterCallback();
						ContentValues values = new ContentValues();
						// Lengths are zero-padded to five digits, for example a 37-character value
						// becomes "00037"; values of 100000 or more print all their digits.
						String fidoLength = new DecimalFormat("00000").format(message104.getFido().length());
					    String pubKeyLength = new DecimalFormat("00000").format(message104.getPubKey().length());
					    Log.d("104:", "HANDLER_MESSAGE_FIDO_MESSAGE_104"); 
						values.put("APP_VERSION", sharedPre.GetFIDO_App_Version(activity));
						values.put("DATA_KEY_FIDO", message104.getFido());
						values.put("DATA_KEY_FIDO_LEN", fidoLength);
						values.put("DATA_KEY_PUBKEY", message104.getPubKey());
						values.put("DATA_KEY_PUBKEY_LEN", pubKeyLength);
						values.put("TELMSG_TCK_NO", TELMSG_TCK_NO);
						// Routes the server answer to case 6002, which forwards it to 6105.
						int key = 6002;
						String url = (debug_mode ? System.getProperty("fido.testServer", "https://mtest.insurer.example") : System.getProperty("fido.server", "https://m.insurer.example")) + "/app/MA106040202.ecs";
						new DefaultAsyncTask(activity, url, values, handler_FIDO_Registrator, key).execute();
						fidoInterface.setProgress(true);
					} catch (InvalidParameterException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_07, activity.getString(R.string.error_message_fido_104));
						e.printStackTrace();
					}
					break;
				// Second server response: compatNumEnc is saved, then sent to the client with "Y"
				// as Message105, whose answer is 106.
				case 6105: {
					String resultMessage = "";
					try {
						fidoInterface.setProgress(true);
						JSONObject jsonObj = new JSONObject((String) msg.obj);
						resultMessage = jsonObj.toString();
						JSONObject result_JSONObject = jsonObj.getJSONObject("result");
						String compatNumEnc = result_JSONObject.getString("compatNumEnc");
						// Saved here so authentication can send it as DATA_KEY_ENC_NIDCN in case
						// 6116 long after this flow ends.
						sharedPre.Set_DATA_KEY_ENC_NIDCN(activity, compatNumEnc);
						Message105 message105 = new Message105(compatNumEnc, "Y");
						messageCommunicator.registerCallback(PelleliaFidoManager.this);
						messageCommunicator.sendMessage(message105);
					} catch (JSONException e) {
						fidoInterface.setProgress(false);
						// Exception detail is appended only in debug mode, so the caller sees the
						// plain resource text otherwise.
						final String detailMessage = debug_mode ? "\nJSONException: " + e.getMessage() : "";
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_08, activity.getString(R.string.error_message_fido_105) + detailMessage);
						e.printStackTrace();
					} catch (InvalidParameterException e) {
						fidoInterface.setProgress(false);
						final String detailMessage = debug_mode ? "\nInvalidParameterException: " + e.getMessage() : "";
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_09, activity.getString(R.string.error_message_fido_105) + detailMessage);
						e.printStackTrace();
					} catch (MessageServiceException e) {
						fidoInterface.setProgress(false);
						final String detailMessage = debug_mode ? "\nMessageServiceException: " + e.getMessage() : "";
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_10, activity.getString(R.string.error_message_fido_105) + detailMessage);
						e.printStackTrace();
					} catch (Exception e) {
						fidoInterface.setProgress(false);
						// resultMessage is still "" if the failure came before the body parsed, so
						// debug text may end with an empty line.
						final String detailMessage = debug_mode ? ("\nException: " + e.getMessage() + "\n" + resultMessage) : "";
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_08, activity.getString(R.string.error_message_fido_105) + detailMessage);
						e.printStackTrace();
					}
					break;
				}
				// Final client answer of registration; success persists the device id and
				// registered flag and reports FIDO_CODE_SUCCESS.
				case 6106:
					Bundle resultData = (Bundle) msg.obj;
					try {
						Message106 message106 = new Message106(resultData);
						boolean isSuccess = message106.isNidcnSaveSuccessful();
						
						if (isSuccess) {
							fidoInterface.setProgress(false);
							// Overwrites the value stored in 6402 with the id kept in DEVICE_ID,
							// encoded the same way.
							sharedPre.SetFIDO_KEY_DEVICE_ID(activity, URLEncoder.encode(DEVICE_ID, "utf-8"));
							sharedPre.SetRegistratorFIDO(activity, true);
							if(fidoInterface != null){
								// The fields are cleared after onSucess, so the ticket passed
								// here is the number saved in 6103.
								fidoInterface.onSucess(FIDO_CODE_SUCCESS,sharedPre.GetFIDO_KEY_DEVICE_ID(activity), TELMSG_TCK_NO);
								APP_DEVICE_ID ="";
								CUST_ID = "";
								TELMSG_TCK_NO = "";
							}
						}else{
							// A false save result returns before unregisterCallback runs.
							fidoInterface.setProgress(false);
							errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_13,activity.getString(R.string.message_fido_fail_register));
							return;
						}
					} catch (InvalidParameterException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_11, activity.getString(R.string.error_message_fido_106));
						e.printStackTrace();
						return;
					} catch (UnsupportedEncodingException e) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_CODE_ERROR_REG_FAIL_12, activity.getString(R.string.error_message_fido_106));
						e.printStackTrace();
						return;
					}
					// Only a successful save reaches this line, since every failure branch above
					// returns.
					messageCommunicator.unregisterCallback();
					break;
				default:
					break;
				}
			};
		};
		
	}
	
	public void setDebugMode(boolean mode){
		debug_mode = mode;
	}
	
	
	
	/**
	 * All onError reporting goes through here, so a null fidoInterface silently drops the error.
	 */
	private void errorProcess(FidoInterface fidoInterface, int errorCode, String message) {
		if(fidoInterface != null){
			fidoInterface.onError(errorCode, message);
		}
	}
	
	/**
	 * Returns true only when the link app is installed, the vendor client needs no update, the
	 * FIDO client check intent exists and fidoInterface is non-null. Every other path reports an
	 * error and returns false.
	 */
	private boolean init(){
		device = new Device(activity);
		boolean isFidoInit = false;
		int result_code = 0;
		// Sets the marker code that matches case 99999 of the generic handler.
		message_Error.what = 99999;
		// CheckLinkAppInstalled reads the device created two lines up. If it throws, it reports
		// CERT_FAIL_09 and this takes the not-installed branch, so two errors reach the caller.
		if (CheckLinkAppInstalled()) {
			if (CheckSamsungFidoClient()) {
				result_code = FIDO_CODE_ERROR_EXIST_SAMSUNG;
				String result_message = activity.getString(R.string.message_fido_update_samsung);
				errorProcess(fidoInterface, result_code, result_message);
			} else {
				try {
					// Replaces any communicator built by the caller, so callbacks are registered
					// later on this instance.
					messageCommunicator = new MessageCommunicator(activity,"org.alvivik.fido.lnk.lnk_app");
					Intent fidoClientCheckIntent = device.getFidoClientCheckIntent();
					if (fidoClientCheckIntent == null) {
						
						errorProcess(fidoInterface, FIDO_CODE_ERROR_NOFIDO, activity.getString(R.string.error_message_fido_no_authorized_fido_client_detected));
					} else {
						
						// With a null fidoInterface the check passes but init still returns false,
						// so no flow starts.
						if(fidoInterface != null){
							isFidoInit = true;
							fidoInterface.onStatus(FIDO_CODE_STATUS_INIT_SUCESS, "초기화성공");
						}
					}
				} catch (DeviceException e) {
					e.printStackTrace();
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, "DeviceException:" + e.getMessage());
				}
			}
		} else {
			// currentBranch takes its value from the launching intent here, defaulting to 3201.
			currentBranch = activity.getIntent().getIntExtra("fido_branch", 3201);
			// Example: authentication sets 3202, but with no link app and no fido_branch extra the
			// branch becomes 3201 here and the caller gets 110, not 100.
			if (currentBranch == 3202) {
				result_code = FIDO_CODE_ERROR_NOTEXIST;
				String result_message = activity.getString(R.string.message_fido_no_install_app);
				errorProcess(fidoInterface, result_code, result_message);
			} else {
				String result_message = activity.getString(R.string.message_fido_no_install_app);
				errorProcess(fidoInterface, FIDO_CODE_ERROR_NOTEXIST_INSTALL, result_message);
			}
			return isFidoInit;
		}
		
		return isFidoInit;
	}
	
	
	/**
	 * Entry point for enrolment: both ids must be non-empty (error 1000 or 1100 otherwise). On
	 * success it ends with message 6401 on the registration handler.
	 */
	public void registration(String deviceId, String custId) {
		currentBranch = 3201;
		
		if (TextUtils.isEmpty(deviceId)) {
			errorProcess(fidoInterface, FIDO_CODE_ERROR_NODEVICEID, "디바이스아이디가 존재하지 않습니다.");
			return;
		}
		
		if (TextUtils.isEmpty(custId)) {
			errorProcess(fidoInterface, FIDO_CODE_ERROR_NOCUSTID, "고객식별번호가 존재하지 않습니다.");
			return;
		}
		
		// Kept in fields because case 6402 sends them in its post, which happens asynchronously.
		APP_DEVICE_ID = deviceId;
		CUST_ID = custId;
		device = new Device(activity);
		messageCommunicator = new MessageCommunicator(activity,"org.alvivik.fido.lnk.lnk_app");
		initFidoSet();
		// Debug mode checks only for the FIDO client intent and skips the link-app and vendor
		// update checks done by init.
		if (debug_mode) {
			try {
				Intent fidoClientCheckIntent = device.getFidoClientCheckIntent();
				if (fidoClientCheckIntent == null) {
					errorProcess(fidoInterface, FIDO_CODE_ERROR_NOFIDO, activity.getString(R.string.error_message_fido_no_authorized_fido_client_detected));
				} else {
					if(fidoInterface != null){
						fidoInterface.onStatus(FIDO_CODE_STATUS_INIT_SUCESS, "초기화성공");
						handler_FIDO_Registrator.sendEmptyMessage(6401);
					}
				}
			} catch (DeviceException e) {
				errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, "DeviceException:" + e.getMessage());
				e.printStackTrace();
			}
		} else {
			// Outside debug mode, init itself calls onStatus with 400 on success, so the status is
			// reported once either way.
			if (init()) {
				handler_FIDO_Registrator.sendEmptyMessage(6401);
			}
		}
	}
	
	/**
	 * Entry point for fingerprint login. init must succeed before the id is checked, so a missing
	 * link app is reported ahead of an empty deviceId.
	 */
	public void authentication(String deviceId){
		currentBranch = 3202;
		// currentBranch 3202 set above makes a client cancel (1000) post AUTH_RESULT "N" through
		// case 6116.
		if (init()) {
			if(!TextUtils.isEmpty(deviceId)){
				APP_DEVICE_ID = deviceId;
				ContentValues values = new ContentValues();
				values.put("DATA_KEY_APP_DEVICE_ID", APP_DEVICE_ID);
				values.put("APP_VERSION", sharedPre.GetFIDO_App_Version(activity));
				int key = 6003;
				String url = (debug_mode ? System.getProperty("fido.testServer", "https://mtest.insurer.example") : System.getProperty("fido.server", "https://m.insurer.example")) + "/app/MA106040203.ecs";
				// Key 6003 routes the server reply to handler_FIDO_Authentication, which forwards
				// it to 6115.
				new DefaultAsyncTask(activity, url, values, handler_FIDO_Authentication, key).execute();
				fidoInterface.setProgress(true);
			}else{
				errorProcess(fidoInterface, FIDO_NOT_DEVICEID, activity.getString(R.string.error_message_fido_not_deviceId));
			}
		}
	}
	
	
	
	/**
	 * Entry point for deregistration. The request values are built before init, and the post is
	 * made only if init passes. The reply goes to handler_FIDO_UnRegistrator as 6005.
	 */
	public void unRegistration(String appDeviceId) {
		currentBranch = 3203;
		ContentValues values = new ContentValues();
		values.put("DATA_KEY_APP_DEVICE_ID", appDeviceId);
		values.put("APP_VERSION", sharedPre.GetFIDO_App_Version(activity));
		
		String url = (debug_mode ? System.getProperty("fido.testServer", "https://mtest.insurer.example") : System.getProperty("fido.server", "https://m.insurer.example")) + "/app/MA106040205.ecs";
		
		// This communicator is replaced again inside init, so the one used later is the instance
		// init creates.
		messageCommunicator = new MessageCommunicator(activity,"org.alvivik.fido.lnk.lnk_app");
		if (init()) {
			fidoInterface.setProgress(true);
			new DefaultAsyncTask(activity, url, values, handler_FIDO_UnRegistrator, 6005).execute();
		}
	}
	
	/**
	 * Builds a market: scheme view intent for the link app's store page; the caller starts it.
	 */
	public Intent getInstallFidoIntent() {
		Uri uri = Uri.parse("market://details?id=org.alvivik.fido.lnk.lnk_app");
		return new Intent(Intent.ACTION_VIEW, uri);
	}
	
	/**
	 * Needs device to be non-null; init and registration create it. A DeviceException is reported
	 * as CERT_FAIL_09 and returns false.
	 */
	public boolean CheckLinkAppInstalled(){
		boolean isLinkAppCheck = false;
    	try {
    		isLinkAppCheck = device.checkLinkAppInstalled();
		} catch (DeviceException e) {
			errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_09, activity.getString(R.string.error_message_fido_no_install_app_device));
	      	e.printStackTrace();
		}
    	return isLinkAppCheck;
    	
	}
	
	/**
	 * True only when the installed client is the vendor one and reports that it needs an update; a
	 * DeviceException reports CERT_FAIL_10 and yields false.
	 */
	public boolean CheckSamsungFidoClient(){
		boolean needUpdate = false;
		try {
			if (device.isSamsungFidoClient()&&device.checkSamsungFidoClientNeedUpdate()) {
				 needUpdate =  true;
			}
		} catch (DeviceException e) {
			errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_10, activity.getString(R.string.error_message_fido_update_samsung_device));
			e.printStackTrace();
		}
		return needUpdate;
	}
	
	/**
	 * Client messages arrive here and are re-posted by type: 104, 106 and 402 to registration, 116
	 * to authentication, 122 to deregistration. That moves the work onto the handlers' looper.
	 */
	@Override
	public void onReceiveMessage(int messageType, Bundle data) {
		switch (messageType) {
		case 104: {
			android.os.Message handler_msg = new android.os.Message();
			handler_msg.what = 6104;
			handler_msg.obj = data;
			handler_FIDO_Registrator.sendMessage(handler_msg);
			break;
		}
		case 106: {
			android.os.Message handler_msg = new android.os.Message();
			handler_msg.what = 6106;
			handler_msg.obj = data;
			handler_FIDO_Registrator.sendMessage(handler_msg);
			break;
		}
		case 116: {
			android.os.Message handler_msg = new android.os.Message();
			handler_msg.what = 6116;
			handler_msg.obj = data;
			handler_FIDO_Authentication.sendMessage(handler_msg);
			break;
		}
		case 122: {
			android.os.Message handler_msg = new android.os.Message();
			handler_msg.what = 6122;
			handler_msg.obj = data;
			handler_FIDO_UnRegistrator.sendMessage(handler_msg);
			break;//지문해지
		}
		case 402: {
			android.os.Message handler_msg = new android.os.Message();
			handler_msg.what = 6402;
			handler_msg.obj = data;
			handler_FIDO_Registrator.sendMessage(handler_msg);
			break;
		}
		// Client error or cancel; the meaning depends on currentBranch. The error code is compared
		// against two resource strings for cancel and unknown.
		case 1000:// 지문인증 실패 또는 취소
			String statusCodeMSG = data.getString("DATA_KEY_ERROR_CODE");

			if(statusCodeMSG.equals(activity.getString(R.string.error_message_fido_cancel))
					|| statusCodeMSG
							.equals(activity.getString(R.string.error_message_fido_unknown))) {
				Log.e(TAG,"지문인증 취소를 F 누르셨습니다.:::"+statusCodeMSG);
				// Cancelling enrolment only sets the activity result; no onError is raised.
				if (currentBranch == 3201) { // 지문등록 취소.
					Intent intent = new Intent();
					intent.putExtra("fido_result", activity.getString(R.string.error_message_fido_cancel));
					activity.setResult(currentBranch, intent);
					Log.e(TAG,"지문인증 취소를 T 누르셨습니다.:::"+statusCodeMSG);
				}else if(currentBranch == 3202){
					android.os.Message handler_msg = new android.os.Message();
					handler_msg.what = 6116;
					handler_msg.obj = data;
					handler_FIDO_Authentication.sendMessage(handler_msg);
				}
				return;
			}
			else {
				if (currentBranch == 3201) {
					message_Error.obj = activity.getString(R.string.message_fido_register_fail)+ statusCodeMSG;
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_11, activity.getString(R.string.message_fido_register_fail)+statusCodeMSG);
	                
				} else if (currentBranch == 3202) {
					fidoInterface.setProgress(false);
					// For login, code "-1302" is passed on raw as CERT_FAIL_12; any other code
					// gets the failure text prefixed, as CERT_FAIL_13.
					if (statusCodeMSG.equals(("-1302"))) {
						message_Error.obj = statusCodeMSG;
						errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_12, statusCodeMSG);
					} else {
						errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_13, activity.getString(R.string.message_fido_authentication_fail)+statusCodeMSG);
					}
				} else {
					// Any branch other than 3201 or 3202 is treated as deregistration: "-1260"
					// maps to CERT_FAIL_15, anything else to CERT_FAIL_14.
					if (statusCodeMSG.equals(("-1260"))) {
		                
						errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_15, activity.getString(R.string.message_fido_unregister)+statusCodeMSG);
					} else {
						errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_14, activity.getString(R.string.message_fido_unregister_fail)+statusCodeMSG);
					}
				}
			}
			break;
			default:
			break;
			
		}
	}
	
	
	/**
	 * Exceptions raised through the communicator callback are ignored, so they produce no onError.
	 */
	@Override
	public void onException(Throwable e) {
		
		
	}

	/**
	 * Detaches this manager from the communicator; it does nothing when no flow has created a
	 * communicator yet.
	 */
	public void onClearService(Context context) {
		if(messageCommunicator != null){
			Log.e(TAG, "Call onClearService~~~~");
			messageCommunicator.unregisterCallback();
			messageCommunicator.unregisterPolicy();
		}
	}
	
	
	// 전문 처리 결과 코드
	private String Get_BioAuthCommonDTO_rspnsCd(JSONObject result_JSONObject) {
		// Returns null when rspnsCd is absent, so callers comparing with equals fail inside their
		// own try block.
		String rspnsCd = null;
		try {
			rspnsCd = result_JSONObject.getString("rspnsCd");
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return rspnsCd;
	}
	//지문등록 핸들러
	public Handler handler_FIDO_Registrator;
	
	/**
	 * Authentication chain: post (6003) goes to 6115, then the client gets 115 and answers 116,
	 * then a post (6004) ends in onSucess or onError.
	 */
	Handler handler_FIDO_Authentication = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Reads bioAuthCommonDTO here as an array, unlike the object form used in other cases.
			// An empty array or a code other than "0000" reports the blacklist error.
			case 2107: {
				try {
					JSONObject result_JSONObject = new JSONObject((String) msg.obj);
					result_JSONObject = result_JSONObject.getJSONObject("result");
					JSONArray bioAuthCommonDTO = result_JSONObject.getJSONArray("bioAuthCommonDTO");
					if (bioAuthCommonDTO.length() <= 0) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_blacklist));
						return;
					}
					String rspnsCd = bioAuthCommonDTO.getJSONObject(0).getString("rspnsCd");
					String blackListInspCnt = result_JSONObject.getString("blackListInspCnt");
					String inspAuthFailCnt = result_JSONObject.getString("inspAuthFailCnt");
					if (!rspnsCd.equals("0000")) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_blacklist));
						return;
					}
					// Compares the counts as integers, for example "5" and "5" turns progress off;
					// a non-numeric count throws and is reported by the generic catch.
					if (Integer.parseInt(blackListInspCnt) <= Integer.parseInt(inspAuthFailCnt)) {
						fidoInterface.setProgress(false);
					}
				} catch (JSONException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_blacklist));
					e.printStackTrace();
				} catch (Exception e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_blacklist));
					e.printStackTrace();
				}
				break;
			}
			// Progress is switched off before forwarding, and 6115 switches it on again while
			// parsing.
			case 6003: {
				fidoInterface.setProgress(false);
				android.os.Message handler_msg = new android.os.Message();
				handler_msg.what = 6115;
				handler_msg.obj = msg.obj;
				handler_FIDO_Authentication.sendMessage(handler_msg);
				break;
			}
			// An empty bioAuthCommonDTO object skips the whole block, so no client message and no
			// error are produced.
			case 6115: {
				try {
					fidoInterface.setProgress(true);
					JSONObject result_JSONObject = new JSONObject((String) msg.obj);
					result_JSONObject = result_JSONObject.getJSONObject("result");
					JSONObject json = result_JSONObject.getJSONObject("bioAuthCommonDTO");
					if (json.length() > 0) {
						String rspnsCd = json.getString("rspnsCd");
						String joingOrgnzCd = json.getString("joingOrgnzCd");
						fidoInterface.setProgress(false);
						if (!rspnsCd.equals("0000")) {
							fidoInterface.setProgress(false);
							errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_02, activity.getString(R.string.error_message_fido_115));
							return;
						}
						String svcCd = result_JSONObject.getString("svcCd");
						String compatTokenChallenge = result_JSONObject.getString("compatTokenChallenge");
						String FIDOAuthReqMsg = result_JSONObject.getString("FIDOAuthReqMsg");
						TELMSG_TCK_NO = result_JSONObject.getString("telmsgTckNo");
						// Sends the server challenge and request message to the client as
						// Message115; "MI" and "N" are fixed literals.
						Message115 message = new Message115(joingOrgnzCd, svcCd, compatTokenChallenge, FIDOAuthReqMsg, "MI", "N");
						messageCommunicator.registerCallback(PelleliaFidoManager.this);
						messageCommunicator.sendMessage(message);
					}
				} catch (InvalidParameterException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_03, activity.getString(R.string.error_message_fido_115));
					e.printStackTrace();
				} catch (MessageServiceException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_04, activity.getString(R.string.error_message_fido_115));
					e.printStackTrace();
				} catch (JSONException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_05, activity.getString(R.string.error_message_fido_115));
					e.printStackTrace();
				} catch (Exception e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_05, activity.getString(R.string.error_message_fido_115));
					e.printStackTrace();
				}
				break;
			}
			// Receives either a real 116 result or the forwarded 1000 cancel Bundle, and posts the
			// outcome to the server under key 6004.
			case 6116: {
				fidoInterface.setProgress(true);
				Bundle data = (Bundle) msg.obj;
				int status = data.getInt("DATA_KEY_CODE");
				ContentValues contentValues = new ContentValues();
				// 1000: 지문인증 실패 또는 취소
				if (status == 1000) {
					String errorCode = data.getString("DATA_KEY_ERROR_CODE");
					if (errorCode.equals(activity.getString(R.string.error_message_fido_cancel))
							|| errorCode.equals(activity.getString(R.string.error_message_fido_unknown))) {
						contentValues.put("AUTH_RESULT", "N");
					}
				} else {
					try {
						Message116 message116 = new Message116(data);
						contentValues.put("DATA_KEY_FIDO_LEN", new DecimalFormat("00000").format(message116.getFido().length()));
						contentValues.put("DATA_KEY_AAID", message116.getAAID());
						contentValues.put("DATA_KEY_NIDCT", message116.getNIDCT());
						contentValues.put("AUTH_RESULT", "Y");
						contentValues.put("DATA_KEY_FIDO", message116.getFido());
						contentValues.put("DATA_KEY_ENC_NIDCN", sharedPre.Get_DATA_KEY_ENC_NIDCN(activity));
						contentValues.put("DATA_KEY_APP_DEVICE_ID", APP_DEVICE_ID);
						contentValues.put("APP_VERSION", sharedPre.GetFIDO_App_Version(activity));
						contentValues.put("TELMSG_TCK_NO", TELMSG_TCK_NO);
					} catch (InvalidParameterException e) {
						errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_06, activity.getString(R.string.error_message_fido_116));
						e.printStackTrace();
						return;
					}
				}
				// Posted on every path except a Message116 parse failure, which returns after
				// reporting CERT_FAIL_06.
				String url = (debug_mode ? System.getProperty("fido.testServer", "https://mtest.insurer.example") : System.getProperty("fido.server", "https://m.insurer.example")) + "/app/MA106040204.ecs";
				new DefaultAsyncTask(activity, url, contentValues, handler_FIDO_Authentication, 6004).execute();
				break;
			}
			// Final authentication response: "0000" calls onSucess with the stored device id and
			// ticket; any other code sets activity result 3202 with "false" and reports an error.
			case 6004: {
				fidoInterface.setProgress(false);
				try {
					JSONObject result_JSONObject = new JSONObject((String) msg.obj);
					result_JSONObject = result_JSONObject.getJSONObject("result");
					String rspnsCd = Get_BioAuthCommonDTO_rspnsCd(result_JSONObject.getJSONObject("bioAuthCommonDTO"));
					fidoInterface.setProgress(false);
					if (rspnsCd.equals("0000")) {
						fidoInterface.setProgress(false);
						if(fidoInterface != null){
							fidoInterface.onSucess(FIDO_CODE_SUCCESS,sharedPre.GetFIDO_KEY_DEVICE_ID(activity), TELMSG_TCK_NO);
						}
					}
					else {
						fidoInterface.setProgress(false);
						// The result intent is set before onError, so the activity result is in
						// place when the caller reacts.
						Intent intent = new Intent();
						intent.putExtra("fido_result", "false");
						activity.setResult(3202, intent);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_auth_bio_auth));
						return;
					}
				} catch (JSONException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_07, activity.getString(R.string.error_message_fido_auth_bio_auth));
					e.printStackTrace();
				} catch (Exception e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_CODE_ERROR_CERT_FAIL_07, activity.getString(R.string.error_message_fido_auth_bio_auth));
					e.printStackTrace();
				}
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * Deregistration chain: post (6005) goes to 6121, then the client gets 121 and answers 122,
	 * which clears local registration data.
	 */
	Handler handler_FIDO_UnRegistrator = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A rspnsCd of "0000" forwards the same body to 6121. Any other code reports an error
			// without contacting the client.
			case 6005: {
				try {
					JSONObject result_JSONObject = new JSONObject((String) msg.obj);
					result_JSONObject = result_JSONObject.getJSONObject("result");
					String rspnsCd = Get_BioAuthCommonDTO_rspnsCd(result_JSONObject.getJSONObject("bioAuthCommonDTO"));
					if (rspnsCd.equals("0000")) {
						android.os.Message handler_msg = new android.os.Message();
						handler_msg.what = 6121;
						handler_msg.obj = msg.obj;
						handler_FIDO_UnRegistrator.sendMessage(handler_msg);
					} else if (rspnsCd.equals("5113")) {
						fidoInterface.setProgress(false);
						sharedPre.SetRegistratorFIDO(activity, false);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.message_fido_unregister_error));
					} else {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_auth_bio_release));
					}
				} catch (JSONException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_auth_bio_release));
					e.printStackTrace();
				} catch (Exception e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_auth_bio_release));
					e.printStackTrace();
				}
				break;
			}
			// Builds Message121 from the server's termination request; an empty bioAuthCommonDTO
			// skips sending and reports nothing.
			case 6121: {
				try {
					JSONObject result_JSONObject = new JSONObject((String) msg.obj);
					result_JSONObject = result_JSONObject.getJSONObject("result");
					JSONObject json = result_JSONObject.getJSONObject("bioAuthCommonDTO");
					Log.d("result", "result====>" + result_JSONObject);
					Log.d("bioAuthCommonDTO", "bioAuthCommonDTO====>" + json);
					if (json.length() > 0) {
						try {
							String joingOrgnzCd = json.getString("joingOrgnzCd");
							String svcCd = result_JSONObject.getString("svcCd");
							String FIDOTermntReqMsg = result_JSONObject.getString("FIDOTermntReqMsg");
							Log.d("joingOrgnzCd", "joingOrgnzCd" + joingOrgnzCd);
							Log.d("svcCd", "svcCd" + svcCd);
							Log.d("TFIDOTermntReqMsg", "FIDOTermntReqMsg" + FIDOTermntReqMsg);
							Message121 message = new Message121(joingOrgnzCd, svcCd, "MI", FIDOTermntReqMsg);
							messageCommunicator.registerCallback(PelleliaFidoManager.this);
							messageCommunicator.sendMessage(message);
						} catch (JSONException e) {
							fidoInterface.setProgress(false);
							errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_121));
							e.printStackTrace();
						} catch (MessageServiceException e) {
							fidoInterface.setProgress(false);
							errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_121));
							e.printStackTrace();
						} catch (Exception e) {
							fidoInterface.setProgress(false);
							errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_121));
							e.printStackTrace();
						}
					}
				} catch (JSONException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_121));
					e.printStackTrace();
				} catch (Exception e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_121));
					e.printStackTrace();
				}
				break;
			}
			// Client result of deregistration; only a successful result clears the flag and
			// preferences.
			case 6122: {
				Bundle data = (Bundle) msg.obj;
				try {
					Message122 message122 = new Message122(data);
					boolean isUnRegisteSuccess = message122.isDeregistrationSuccessful();
					if (!isUnRegisteSuccess) {
						fidoInterface.setProgress(false);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_122));
						return;
					}
					fidoInterface.setProgress(false);
					sharedPre.SetRegistratorFIDO(activity, false);
					// onSucess runs before the removals, so it still receives the stored device
					// id.
					fidoInterface.onSucess(FIDO_CODE_SUCCESS,sharedPre.GetFIDO_KEY_DEVICE_ID(activity), TELMSG_TCK_NO);
					sharedPre.removeSharedPreferences(activity, "DATA_KEY_VERSION");
					sharedPre.removeSharedPreferences(activity, "security_id");
					sharedPre.removeSharedPreferences(activity, "FIDO_DATA_KEY_ENC_NIDCN");
					sharedPre.removeSharedPreferences(activity, "cellAuthRes");
					sharedPre.removeSharedPreferences(activity, "FIDO_DATA_KEYDEVICE_ID");
				} catch (InvalidParameterException e) {
					fidoInterface.setProgress(false);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.error_message_fido_122));
					e.printStackTrace();
				}
				break;
			}
			default:
				break;
			}
		}
	};
		
		/**
		 * Blacklist release dialog flow: 2021 and 2018 take an Integer (1 yes, 0 no), 2019 the
		 * server's "true" or "false", and 2020 the final outcome string.
		 */
		Handler handler_BlackList = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				final String blacklistUrl = System.getProperty("fido.blacklistServer", "https://nop.insurer.example:8443") + "/auth/bio/blacklist/reles.do";
				switch (msg.what) {
				// A 1 is turned into a 2018 with 1, which starts the release request; a 0 only
				// sets the activity result to "false".
				case 2021:
					int result = (Integer) msg.obj;
					if (result == 1) {
						android.os.Message blacklistConfirm = new android.os.Message();
						blacklistConfirm.what = 2018;
						blacklistConfirm.obj = 1;
						handler_BlackList.sendMessage(blacklistConfirm);
					} else {
						if (result == 0) {
							Intent intent = new Intent();
							intent.putExtra("fido_blackList", "false");
							activity.setResult(2020, intent);
						}
					}
					break;
				// The device id is decoded because it was stored URL-encoded; the release post
				// replies under key 2019.
				case 2018:
					int return_code = (Integer) msg.obj;
					if (return_code == 1) {
						ContentValues values = new ContentValues();
						String device_id = sharedPre.GetFIDO_KEY_DEVICE_ID(activity);
						try {
							// A stored value of null would make decode throw a
							// NullPointerException, which only UnsupportedEncodingException is
							// caught for here.
							device_id = URLDecoder.decode(device_id, "UTF-8");
							values.put("DATA_KEY_DEVICE_ID", device_id);
							new DefaultAsyncTask(activity, blacklistUrl, values, handler_BlackList, 2019).execute();
							fidoInterface.setProgress(true);
						} catch (UnsupportedEncodingException e) {
							errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, activity.getString(R.string.message_blackList_release_fail));
							e.printStackTrace();
						}
					}
					if (return_code == 0) {
						Intent intent = new Intent();
						intent.putExtra("fido_blackList", "false");
						activity.setResult(2020, intent);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, "blackList error::");
					}
					break;
				// On "true" a success alert is shown and 2020 is posted with "true". On "false" a
				// two-button alert is shown, wired to this handler. Any other string does nothing.
				case 2019:
					String isSuccess = (String) msg.obj;
					if (isSuccess.equals("true")) {
						android.os.Message blacklistConfirm = new android.os.Message();
						blacklistConfirm.what = 2020;
						blacklistConfirm.obj = "true";
						Utils.alertMessage(activity, activity.getResources().getString(R.string.app_name),
								activity.getResources().getString(R.string.message_blackList_release_success),
								activity.getResources().getString(R.string.btn_ok), handler_BlackList);
						handler_BlackList.sendMessage(blacklistConfirm);
					} else if (isSuccess.equals("false")) {
						Utils.alertMessage(activity, activity.getResources().getString(R.string.app_name),
								activity.getResources().getString(R.string.message_blackList_release_fail),
								activity.getResources().getString(R.string.message_fido_login_bt_simplepassworad),
								activity.getResources().getString(R.string.message_fido_login_bt_restart),
								handler_BlackList);
					}
					break;
				// A "true" outcome sets activity result 2020 and is reported through onError with
				// the text "true" as the message.
				case 2020:
					String message = (String) msg.obj;
					if (message.equals("true")) {
						Intent intent = new Intent();
						intent.putExtra("fido_blackList", "true");
						activity.setResult(2020, intent);
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, message);
					} else {
						return;
					}
					break;
				default:
					break;
				}
			}
		};
		/**
		 * Case 1 sets activity result 99999 and reports the text in obj as an error.
		 */
		Handler handler_finish = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					activity.setResult(99999);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, (String) msg.obj);
					break;
				default:
					break;
				}
			}
		};
		/**
		 * Generic handler for what codes 1, 99999, 2400, 6006 and 2801; obj must be the type each
		 * case casts it to.
		 */
		Handler handler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, (String) msg.obj);
					break;
				// "-1302" sets result 6006 and reports it; other text is shown in an alert wired
				// to handler_finish.
				case 99999:
					if (msg.obj != null) {
						if (msg.obj.equals("-1302")) {
							activity.setResult(6006);
							errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, (String) msg.obj);
						} else {
							Utils.alertMessage(activity, activity.getResources().getString(R.string.app_name),
									(String) msg.obj,
									activity.getResources().getString(R.string.btn_ok), handler_finish);
						}
					}
					break;
				// 1 opens the link app's store page in a new task; 0 reports "0" as the error
				// text.
				case 2400:
					int isInstall = (Integer) msg.obj;
					if (isInstall == 1) {
						Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app"));
						playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(playStoreIntent);
					} else if (isInstall == 0) {
						errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, String.valueOf(msg.obj));
					}
					break;
				// 1 opens the store page; 0 sets result 6006 with fido_app_install 3401.
				case 6006:
					int isInstall_fido_reg = (Integer) msg.obj;
					if (isInstall_fido_reg == 1) {
						Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.alvivik.fido.lnk.lnk_app"));
						playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(playStoreIntent);
					} else if (isInstall_fido_reg == 0) {
						Intent intent = new Intent();
						intent.putExtra("fido_app_install", 3401);
						activity.setResult(6006, intent);
					}
					break;
				// Sets result 2801 and reports the obj text with the shared failure code.
				case 2801: 
					activity.setResult(2801);
					errorProcess(fidoInterface, FIDO_UNREGISTRATION_ERROR, (String) msg.obj);
					break;
				default:
					break;
				}
				
			}
		};
	
}
