/*
 * Derives an AES key and IV from the two nonces and part of the session id, encrypts the device id
 * and app signature data, and sends an authentication request through the shared message
 * controller on a background thread. doInBackground returns null on success or the Throwable that
 * stopped it, and onPostExecute maps that Throwable to an error code for
 * KFTCBioOpenManager.sendErrorCode. For any authType but "1", the response's center signature
 * fields are added to the Bundle, which is handed to the callback. For "1", neither the callback
 * nor error reporting happens.
 */
package kr.or.alvivik.openauth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;

public class MsgProcessAuth extends AsyncTask<Bundle, Void, Throwable> {

	private Context context = null;
	private Handler.Callback callback = null;

	/**
	 * Read at construction, so the controller that MsgProcessConnect's constructor registers with
	 * KFTCBioOpenManager must already be set before this task is created.
	 */
	public MsgController msgController = KFTCBioOpenManager.getMsgController();
	public MsgReqFIAAuthMsg reqFIAAuthMsg = null;
	public MsgRspFIAAuthMsg rspFIAAuthMsg = null;
	
	public Bundle data = null;
	public String reqOrgCode = null;
	public String deviceId = null;
	public String deviceOS = null;
	public String svcTrId = null;
	public String svcCode = null;
	public String authTechCode = null;
	public String authToken = null;
	public String authType = null;
	public String tranDataHash = null;
	public String simplSignKData = null;
	public String userSignData = null;
	public String appSignData = null;
	public String result = null;
	
	public MsgProcessAuth(Context context, Handler.Callback callback) {
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public void onProgressUpdate(Void... values) {
		super.onProgressUpdate(values);
	}

	@Override
	public Throwable doInBackground(Bundle... params) {
		data = params[0];
		
		String nonceC = data.getString("nonceC");
		String nonceS = data.getString("nonceS");
		// Takes eight characters, indexes 4 to 11, so the id needs at least 12. This runs outside
		// any try, so a failure here is not returned as a Throwable.
		String sessionV = KFTCBioOpenManager.getSessionId().substring(4, 12);

		KFTCBioOpenDebug.print("nonceC : " + nonceC);
		KFTCBioOpenDebug.print("nonceS : " + nonceS);
		KFTCBioOpenDebug.print("sessionV : " + sessionV);

		byte[] aesIV = new byte[16];
		byte[] aesKey = new byte[16];

		try {
			// SHA-256(nonceC + nonceS + sessionV): first half is the IV, second half the key
			byte[] sha256 = KFTCBioOpenCrypto.sha256(nonceC + nonceS + sessionV);

			System.arraycopy(sha256, 0, aesIV, 0, 16);
			System.arraycopy(sha256, 16, aesKey, 0, 16);

			reqOrgCode = data.getString("DATA_KEY_SITE_CODE");

			String plainDeviceId = data.getString("DATA_KEY_DEVICE_ID");
			// Without this check, getBytes would throw NullPointerException, which would still be
			// wrapped by the catch below but without this message.
			if (plainDeviceId == null)
				throw new KFTCBioOpenExceptionCrypto("plainDeviceId is null");

			// The result is a hex string, because the debug line below hex-decodes it before
			// decrypting.
			deviceId = KFTCBioOpenCrypto.aesEncrypt(aesKey, aesIV, plainDeviceId.getBytes());
			
			deviceOS = "1";
			svcTrId = data.getString("DATA_KEY_TRID");
			
			svcCode = data.getString("DATA_KEY_SVC_CODE");
			authTechCode = data.getString("DATA_KEY_AUTH_TECH_CODE");
			
			authToken = data.getString("DATA_KEY_AUTH_TOKEN");
			
			authType = data.getString("DATA_KEY_AUTH_TYPE");
			tranDataHash = data.getString("DATA_KEY_TRAN_HASH");
			simplSignKData = data.getString("DATA_KEY_PUBKEY");
			userSignData = data.getString("DATA_KEY_USER_SIGN_DATA");
			
			appSignData = KFTCBioOpenCrypto.aesEncrypt(aesKey, aesIV, KFTCBioOpenDeviceInfo.getAppSignData(context).getBytes());

			KFTCBioOpenDebug.print("deviceId : " + new String(KFTCBioOpenCrypto.aesDecrypt(aesKey, aesIV, KFTCBioOpenUtil.hexDecode(deviceId))));	
		} catch(Throwable e) {
			// Every failure in key derivation, Bundle reading or encryption becomes
			// KFTCBioOpenExceptionCrypto carrying the original message.
			return new KFTCBioOpenExceptionCrypto(e.getMessage());
		}	
		
		try {
			reqFIAAuthMsg = new MsgReqFIAAuthMsg(reqOrgCode,
				deviceId,
				deviceOS,
				svcTrId,
				svcCode,
				authTechCode,
				authToken,
				authType,
				tranDataHash,
				simplSignKData,
				userSignData,
				appSignData);

			KFTCBioOpenDebug.print("reqFIAAuthMsg : " + reqFIAAuthMsg.getJSONString());

			rspFIAAuthMsg = (MsgRspFIAAuthMsg)msgController.processMessageClient(
				reqFIAAuthMsg, MsgRspFIAAuthMsg.class);

		} catch (KFTCBioOpenException e) {
			// Java's catch rules mean NetCon and NetData are not subclasses of
			// KFTCBioOpenException. Other runtime exceptions from building or sending escape
			// doInBackground.
			return e;
		} catch (JSONException e) {
			return e;
		} catch (KFTCBioOpenExceptionNetCon e) {
			return e;
		} catch (KFTCBioOpenExceptionNetData e) {
			return e;
		}
		
		try {
			// A null authType throws NullPointerException here. The catch returns it, and in
			// onPostExecute "1".equals(null) is false, so -4499 is reported.
			if (!authType.equals("1")) {
				if (rspFIAAuthMsg == null) {
					return new KFTCBioOpenExceptionNetCon("rspFIAAuthMsg is null");
				} else {
					Message m = new Message();
					// The input Bundle is reused as the reply.
					data.putString("centerSignData", rspFIAAuthMsg.getCenterSignData());
					data.putString("centerPubVer", rspFIAAuthMsg.getCenterPubVer());
					KFTCBioOpenDebug.print("certSignData : " + rspFIAAuthMsg.getCenterSignData());
					m.setData(data);
					
					// The callback runs on the background thread, not the UI thread.
					if (callback != null)
						callback.handleMessage(m);
					else
						return new KFTCBioOpenException("Callback is null");
				}
			}
		} catch(Throwable e) {
			return e;
		}
			
		return null;
	}

	@Override
	public void onPostExecute(Throwable t) {
		super.onPostExecute(t);

		KFTCBioOpenDebug.print("MsgProcessAuth onPostExecute");

		if (!"1".equals(this.authType)) {
			if(t != null) {
				// A KFTCBioOpenException's message is treated as a server code for
				// convertWasError, while the other types get fixed codes.
				if (t instanceof KFTCBioOpenException) {
					String code = t.getMessage();
					if (code != null) {
						KFTCBioOpenDebug.print("[MsgProcessAuth] Error : " + t.getMessage());
						KFTCBioOpenManager.sendErrorCode(context, KFTCBioOpenErrorCode.convertWasError(code));
					} else {
						KFTCBioOpenDebug.print("[MsgProcessAuth] Error : Unknown(Code is null)");
						KFTCBioOpenManager.sendErrorCode(context, -4499);
					}
				} else if (t instanceof KFTCBioOpenExceptionCrypto) {
					KFTCBioOpenDebug.print("[MsgProcessAuth] Error : Encrypt or Decrypt Fail(" + t.getMessage() + ")");
					KFTCBioOpenManager.sendErrorCode(context, -4203);
				} else if (t instanceof KFTCBioOpenExceptionNetCon) {
					KFTCBioOpenDebug.print("[MsgProcessAuth] Error : Network Connect Fail(" + t.getMessage() + ")");
					KFTCBioOpenManager.sendErrorCode(context, -4401);
				} else if (t instanceof KFTCBioOpenExceptionNetData) {
					KFTCBioOpenDebug.print("[MsgProcessAuth] Error : Network Data Processing Fail(" + t.getMessage() + ")");
					KFTCBioOpenManager.sendErrorCode(context, -4402);
				} else {
					KFTCBioOpenDebug.print("[MsgProcessAuth] Error : Unknown Error(" + t.getMessage() + ")");
					KFTCBioOpenManager.sendErrorCode(context, -4499);
				}
			}
		}
	}
}
