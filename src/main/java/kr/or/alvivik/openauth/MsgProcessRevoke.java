/*
 * Sends a revoke request on a background thread, deriving its AES key and IV exactly as
 * MsgProcessAuth does and encrypting the device id and app signature data with them. The request
 * goes through the controller that KFTCBioOpenManager held when this task was constructed. On a
 * non-null response, the input Bundle is passed unchanged to the callback. onPostExecute turns any
 * returned Throwable into an error code regardless of auth type.
 */
package kr.or.alvivik.openauth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;

public class MsgProcessRevoke extends AsyncTask<Bundle, Void, Throwable> {

	private Context context = null;
	private Handler.Callback callback = null;

	/**
	 * Captured at construction, so the controller that MsgProcessConnect registers must be set
	 * before this task is created.
	 */
	public MsgController msgController = KFTCBioOpenManager.getMsgController();
	public MsgReqFIARevokeMsg reqFIARevokeMsg = null;
	public MsgRspFIARevokeMsg rspFIARevokeMsg = null;
	
	public Bundle data = null;
	public String reqOrgCode = null;
	public String deviceId = null;
	public String deviceOS = null;
	public String svcTrId = null;
	public String svcCode = null;
	public String authTechCode = null;
	public String authToken = null;
	public String userSignData = null;
	public String appSignData = null;
	public String result = null;
	
	public MsgProcessRevoke(Context context, Handler.Callback callback) {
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
		// Takes eight characters, indexes 4 to 11. An id shorter than 12 throws here, outside any
		// try, so the failure is not returned.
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
			// A null id would otherwise fail in getBytes with NullPointerException, which the
			// catch below would wrap without this message.
			if (plainDeviceId == null)
				throw new KFTCBioOpenExceptionCrypto("plainDeviceId is null");

			deviceId = KFTCBioOpenCrypto.aesEncrypt(aesKey, aesIV, plainDeviceId.getBytes());
			
			deviceOS = "1";
			
			svcTrId = data.getString("DATA_KEY_TRID");
			
			svcCode = data.getString("DATA_KEY_SVC_CODE");
			authTechCode = data.getString("DATA_KEY_AUTH_TECH_CODE");
			
			authToken = data.getString("DATA_KEY_AUTH_TOKEN");
			
			userSignData = data.getString("DATA_KEY_USER_SIGN_DATA");

			appSignData = KFTCBioOpenCrypto.aesEncrypt(aesKey, aesIV, KFTCBioOpenDeviceInfo.getAppSignData(context).getBytes());

		} catch(Throwable e) {
			// Any failure above, including a null from getAppSignData, becomes
			// KFTCBioOpenExceptionCrypto carrying the original message.
			return new KFTCBioOpenExceptionCrypto(e.getMessage());
		}	
		
		try {
			reqFIARevokeMsg = new MsgReqFIARevokeMsg(reqOrgCode,
				deviceId,
				deviceOS,
				svcTrId,
				svcCode,
				authTechCode,
				authToken,
				userSignData,
				appSignData);
			
			KFTCBioOpenDebug.print("reqFIAAuthMsg : " + reqFIARevokeMsg.getJSONString());
			
			rspFIARevokeMsg = (MsgRspFIARevokeMsg)msgController.processMessageClient(
				reqFIARevokeMsg, MsgRspFIARevokeMsg.class);

		} catch (KFTCBioOpenException e) {
			// Only these four types are returned. Other runtime exceptions from building or
			// sending escape doInBackground.
			return e;
		} catch (JSONException e) {
			return e;
		} catch (KFTCBioOpenExceptionNetCon e) {
			return e;
		} catch (KFTCBioOpenExceptionNetData e) {
			return e;
		}

		try {
			// Only the presence of a response is checked; none of its fields are copied into the
			// Message.
			if (rspFIARevokeMsg != null) {
				Message m = new Message();
				m.setData(data);
				
				// The callback runs on the background thread.
				if (callback != null)
					callback.handleMessage(m);
				else
					return new KFTCBioOpenException("Callback is null");
			} else {
				// Reported as a connection failure, -4401.
				return new KFTCBioOpenExceptionNetCon("reqFIARevokeMsg is null");
			}
		} catch(Throwable e) {
			return e;
		}
			
		return null;
	}

	@Override
	public void onPostExecute(Throwable t) {
		super.onPostExecute(t);

		KFTCBioOpenDebug.print("MsgProcessRevoke onPostExecute");

		if(t != null) {
			// A KFTCBioOpenException's message is passed to convertWasError as a server code, and
			// a null message gives -4499. The other branches use fixed codes.
			if (t instanceof KFTCBioOpenException) {
				String code = t.getMessage();
				if (code != null) {
					KFTCBioOpenDebug.print("[MsgProcessRevoke] Error : " + t.getMessage());
					KFTCBioOpenManager.sendErrorCode(context, KFTCBioOpenErrorCode.convertWasError(code));
				} else {
					KFTCBioOpenDebug.print("[MsgProcessRevoke] Error : Unknown(Code is null)");
					KFTCBioOpenManager.sendErrorCode(context, -4499);
				}
			} else if (t instanceof KFTCBioOpenExceptionCrypto) {
				KFTCBioOpenDebug.print("[MsgProcessRevoke] Error : Encrypt or Decrypt Fail");
				KFTCBioOpenManager.sendErrorCode(context, -4203);
			} else if (t instanceof KFTCBioOpenExceptionNetCon) {
				KFTCBioOpenDebug.print("[MsgProcessRevoke] Error : Network Connect Fail");
				KFTCBioOpenManager.sendErrorCode(context, -4401);
			} else if (t instanceof KFTCBioOpenExceptionNetData) {
				KFTCBioOpenDebug.print("[MsgProcessRevoke] Error : Network Data Processing Fail" + t.getMessage());
				KFTCBioOpenManager.sendErrorCode(context, -4402);
			} else {
				KFTCBioOpenDebug.print("[MsgProcessRevoke] Error : Unknown Error : " + t.getMessage());
				KFTCBioOpenManager.sendErrorCode(context, -4499);
			}
		}
	}

}
