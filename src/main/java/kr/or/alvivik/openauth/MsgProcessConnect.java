/*
 * Sends the client nonce and requesting organization code through a newly created message
 * controller on a background thread, then adds the response's nonceS to the incoming Bundle and
 * hands it to the callback. The constructor registers that controller with KFTCBioOpenManager,
 * where MsgProcessAuth and MsgProcessRevoke fetch theirs at construction, so this task has to be
 * created first. onPostExecute maps a returned Throwable to an error code.
 */
package kr.or.alvivik.openauth;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;

public class MsgProcessConnect extends AsyncTask<Bundle, Void, Throwable> {
	
	private Context context = null;
	private Handler.Callback callback = null;
	
	public MsgController msgController = new MsgController();
	public MsgReqSSConnectMsg reqSSConnect = null;
	public MsgRspSSConnectMsg rspSSConnect = null;

	public Bundle data = null;

	public String reqOrgCode = null;
	public String nonceC = null;
	public String authType = null;
	public String result = null;
	
	public MsgProcessConnect(Context context, Handler.Callback callback) {
		this.context = context;
		this.callback = callback;
		KFTCBioOpenManager.setMsgController(msgController);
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
		
		reqOrgCode = data.getString("reqOrgCode");
		nonceC = data.getString("nonceC");

		authType = data.getString("DATA_KEY_AUTH_TYPE");

		try {
			// A missing "reqOrgCode" entry falls back to "00998".
			reqSSConnect = new MsgReqSSConnectMsg(reqOrgCode != null ? reqOrgCode : "00998", nonceC);

			KFTCBioOpenDebug.print("reqSSConnect : " + reqSSConnect.getJSONString());			
			rspSSConnect = (MsgRspSSConnectMsg)msgController.processMessageClient(
				reqSSConnect, MsgRspSSConnectMsg.class);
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
			if (rspSSConnect != null) {
				Message m = new Message();
				// The Bundle now holds nonceC and nonceS, which the auth and revoke tasks hash
				// together with the session id to derive their key.
				data.putString("nonceS", rspSSConnect.getNonceS());
				m.setData(data);

				// A missing callback returns a KFTCBioOpenException whose message "Callback is
				// null" goes to convertWasError as if it were a code.
				if (callback != null)
					callback.handleMessage(m);
				else
					return new KFTCBioOpenException("Callback is null");
			} else {
				// A null response with no exception counts as a connection failure, -4401.
				return new KFTCBioOpenExceptionNetCon("rspSSConnect is null");
			}
		} catch (Throwable e) {
			return e;
		}

		return null;
	}

	@Override
	public void onPostExecute(Throwable t) {
		super.onPostExecute(t);

		KFTCBioOpenDebug.print("reqSSConnect onPostExecute");

		// Unlike MsgProcessAuth, errors here are reported whatever the authType.
		if (t != null) {
			if (t instanceof KFTCBioOpenException) {
				String code = t.getMessage();
				if (code != null) {						
					KFTCBioOpenDebug.print("[MsgProcessReg] Error : " + t.getMessage());
					KFTCBioOpenManager.sendErrorCode(context, KFTCBioOpenErrorCode.convertWasError(code));
				} else {
					KFTCBioOpenDebug.print("[MsgProcessReg] Error : Unknown(Code is null)");
					KFTCBioOpenManager.sendErrorCode(context, -4499);
				}
			} else if (t instanceof KFTCBioOpenExceptionCrypto) {
				KFTCBioOpenDebug.print("[MsgProcessReg] Error : Encrypt or Decrypt Fail(" + t.getMessage() + ")");
				KFTCBioOpenManager.sendErrorCode(context, -4203);
			} else if (t instanceof KFTCBioOpenExceptionNetCon) {
				KFTCBioOpenDebug.print("[MsgProcessReg] Error : Network Connect Fail(" + t.getMessage() + ")");
				KFTCBioOpenManager.sendErrorCode(context, -4401);
			} else if (t instanceof KFTCBioOpenExceptionNetData) {
				KFTCBioOpenDebug.print("[MsgProcessReg] Error : Network Data Processing Fail(" + t.getMessage() + ")");
				KFTCBioOpenManager.sendErrorCode(context, -4402);
			} else {
				KFTCBioOpenDebug.print("[MsgProcessReg] Error : Unknown Error(" + t.getMessage() + ")");
				KFTCBioOpenManager.sendErrorCode(context, -4499);
			}						
		}
	}
}
