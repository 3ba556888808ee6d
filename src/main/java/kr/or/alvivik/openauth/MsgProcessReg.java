/*
 * Runs one registration exchange as an AsyncTask. doInBackground derives an AES key and IV from
 * the two nonces in the bundle and part of the session id, and encrypts the device id and app
 * signature data with them. It then sends the request through the shared MsgController, adds the
 * returned eNIDCN to the same bundle and passes that bundle to the callback. Any failure is
 * returned rather than thrown, and onPostExecute turns it into a numeric error code sent through
 * KFTCBioOpenManager.
 */
package kr.or.alvivik.openauth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;

public class MsgProcessReg extends AsyncTask<Bundle, Void, Throwable> {

	private Context context = null;
	private Handler.Callback callback = null;

	/**
	 * The controller is fetched once, when the task object is constructed.
	 */
	public MsgController msgController = KFTCBioOpenManager.getMsgController();
	public MsgReqFIARegMsg reqFIARegMsg = null;
	public MsgRspFIARegMsg rspFIARegMsg = null;

	public Bundle data = null;
	public String reqOrgCode = null;
	public String deviceId = null;
	public String deviceOS = null;
	public String svcTrId = null;
	public String svcCode = null;
	public String authTechCode = null;
	public String regWayCode = null;
	public String regConfToken = null;
	public String userKData = null;
	public String appSignData = null;

	/**
	 * An AsyncTask instance runs once, so each registration needs a new MsgProcessReg.
	 */
	public MsgProcessReg(Context context, Handler.Callback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public Throwable doInBackground(Bundle... params) {
		data = params[0];

		String nonceC = data.getString("nonceC");
		String nonceS = data.getString("nonceS");
		// Takes characters 4 through 11 of the session id, eight characters in all, so the id must
		// be at least 12 characters long.
		String sessionV = KFTCBioOpenManager.getSessionId().substring(4, 12);

		// 16-byte buffers give an AES-128 key and a one-block IV.
		byte[] aesIV = new byte[16];
		byte[] aesKey = new byte[16];

		try {
			// SHA-256(nonceC + nonceS + sessionV): first half is the IV, second half the key
			byte[] sha256 = KFTCBioOpenCrypto.sha256(nonceC + nonceS + sessionV);

			System.arraycopy(sha256, 0, aesIV, 0, 16);
			System.arraycopy(sha256, 16, aesKey, 0, 16);

			reqOrgCode = data.getString("DATA_KEY_SITE_CODE");

			String plainDeviceId = data.getString("DATA_KEY_DEVICE_ID");
			// Only the device id is checked for null. The throw is caught below and reported as a
			// crypto error (-4203).
			if (plainDeviceId == null)
				throw new KFTCBioOpenExceptionCrypto("plainDeviceId is null");

			deviceId = KFTCBioOpenCrypto.aesEncrypt(aesKey, aesIV, plainDeviceId.getBytes());

			// The OS code is fixed rather than read from the bundle.
			deviceOS = "1";
			svcTrId = data.getString("DATA_KEY_TRID");
			svcCode = data.getString("DATA_KEY_SVC_CODE");
			authTechCode = data.getString("DATA_KEY_AUTH_TECH_CODE");
			regWayCode = data.getString("DATA_KEY_REG_WAY_CODE");
			regConfToken = data.getString("DATA_KEY_REG_TOKEN");
			userKData = data.getString("DATA_KEY_PUBKEY");

			appSignData = KFTCBioOpenCrypto.aesEncrypt(aesKey, aesIV, KFTCBioOpenDeviceInfo.getAppSignData(context).getBytes());
		} catch (Throwable e) {
			return new KFTCBioOpenExceptionCrypto(e.getMessage());
		}

		try {
			reqFIARegMsg = new MsgReqFIARegMsg(reqOrgCode,
				deviceId,
				deviceOS,
				svcTrId,
				svcCode,
				authTechCode,
				regWayCode,
				regConfToken,
				userKData,
				appSignData);

			KFTCBioOpenDebug.print("reqFIARegMsg : " + reqFIARegMsg.getJSONString());

			// Each of the four caught failure types is returned unchanged, so onPostExecute can
			// map it by its class.
			rspFIARegMsg = (MsgRspFIARegMsg) msgController.processMessageClient(
				reqFIARegMsg, MsgRspFIARegMsg.class);

		} catch (KFTCBioOpenException e) {
			return e;
		} catch (JSONException e) {
			return e;
		} catch (KFTCBioOpenExceptionNetCon e) {
			return e;
		} catch (KFTCBioOpenExceptionNetData e) {
			return e;
		}

		try {
			// A null response is treated as a connection failure (-4401).
			if (rspFIARegMsg == null) {
				return new KFTCBioOpenExceptionNetCon("rspFIARegMsg is null");
			}
			Message m = new Message();
			// data is the caller's own bundle (params[0]), so the caller's bundle also gains
			// "eNIDCN".
			data.putString("eNIDCN", rspFIARegMsg.getENidcn());
			m.setData(data);

			// The callback runs here, on the AsyncTask worker thread, not on the main thread.
			if (callback != null)
				callback.handleMessage(m);
			else
				return new KFTCBioOpenException("Callback is null");
		} catch (Throwable e) {
			return e;
		}

		// A null result means success; onPostExecute then reports nothing.
		return null;
	}

	@Override
	public void onPostExecute(Throwable t) {
		super.onPostExecute(t);

		KFTCBioOpenDebug.print("MsgProcessReg onPostExecute");

		// Mapping: a KFTCBioOpenException with a message goes through convertWasError. Without a
		// message it becomes -4499. Crypto is -4203, NetCon is -4401, NetData is -4402, and
		// anything else, such as a JSONException, is -4499.
		if (t != null) {
			if (t instanceof KFTCBioOpenException) {
				String code = t.getMessage();
				if (code != null) {
					KFTCBioOpenDebug.print("[MsgProcessReg] Error : " + t.getMessage());
					KFTCBioOpenManager.sendErrorCode(context, KFTCBioOpenErrorCode.convertWasError(code));
				} else {
					KFTCBioOpenManager.sendErrorCode(context, -4499);
				}
			} else if (t instanceof KFTCBioOpenExceptionCrypto) {
				KFTCBioOpenManager.sendErrorCode(context, -4203);
			} else if (t instanceof KFTCBioOpenExceptionNetCon) {
				KFTCBioOpenManager.sendErrorCode(context, -4401);
			} else if (t instanceof KFTCBioOpenExceptionNetData) {
				KFTCBioOpenManager.sendErrorCode(context, -4402);
			} else {
				KFTCBioOpenManager.sendErrorCode(context, -4499);
			}
		}
	}
}
