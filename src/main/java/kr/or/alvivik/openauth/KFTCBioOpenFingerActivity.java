package kr.or.alvivik.openauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import org.alvivik.mobile.authenticator.fingerprint.FingerManager;

/**
 * All state is static. Call setReqData and setOpenActivityHandler before starting this activity,
 * because a null request bundle or missing intent extras throw in onCreate outside the try.
 */
public class KFTCBioOpenFingerActivity extends Activity implements KFTCBioOpenConst {

	// 지문 인증 처리를 위한 기능 관리 클래스
	private static FingerManager fingerManager;

	private static Activity mActivity;

	private static Handler openActivityHandler;

	private static Bundle mReqData;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;

		String authTechCode = mReqData.getString("DATA_KEY_AUTH_TECH_CODE");
		String siteCode = mReqData.getString("DATA_KEY_SITE_CODE");
		String svcCode = mReqData.getString("DATA_KEY_SVC_CODE");

		// Key prefix per site and service. For example, site "A" and service "B" give "Open_A_B_";
		// a null code shows up as "null".
		String fingerPreKey = "Open_" + siteCode + "_" + svcCode + "_";
		Intent intent = getIntent();
		String bizCode = intent.getExtras().getString("DATA_KEY_BIZ_CODE");

		try {
			// Only tech code "100" does anything. Any other tech code or biz code leaves the
			// activity open with nothing started; a missing biz code fails as an error below.
			if(bizCode.equals("REG")) {							// Fido RegPrepare
				intent.getExtras().getString("DATA_KEY_PRIVKEY");
				if ("100".equals(authTechCode)) {
					fingerManager = new FingerManager(fingerPreKey, this, openActivityHandler);
					if (fingerManager != null) {
						fingerManager.generateRsaKey();
						fingerManager.fingerprintRsaDec();
					}
				}

			} else if(bizCode.equals("AUTH")) {					// Fido AuthPrepare
				if ("100".equals(authTechCode)) {
					fingerManager = new FingerManager(fingerPreKey, this, openActivityHandler);
					if (fingerManager != null) {
						fingerManager.fingerprintRsaSign();
					}
				}

			} else if(bizCode.equals("DEREG")) {			// Fido DeRegPrepare
				if ("100".equals(authTechCode)) {
					fingerManager = new FingerManager(fingerPreKey, this, openActivityHandler);
					if (fingerManager != null) {
						fingerManager.fingerprintDeRegForce();
					}
				}
			}
		} catch (Throwable e) {
			KFTCBioOpenDebug.print("[KFTCBioOpenFingerActivity] Error : " + e.getMessage());
			KFTCBioOpenManager.sendErrorCode(this, KFTCBioOpenErrorCode.ERROR_OPEN_BIO_AUTH_UNKNOWN);
			finish();
		}

	}

	@Override
	protected void onDestroy() {
		if (mActivity == this) {
			mActivity = null;
		}
		super.onDestroy();
	}


	/**
	 * Returns null when no manager exists yet, when running below API 23, or when reading the key
	 * fails.
	 */
	public static String getPubkey() {
		String rspPubkey = null;

		if(fingerManager != null) {
			try {
				if (Build.VERSION.SDK_INT >= 23) {
					// 지문 인증 복호화용 Pub Key를 hex 문자열로 변환
					byte[] key = fingerManager.getRsaPubKey().getEncoded();
					rspPubkey = KFTCBioOpenUtil.hexEncode(key);
				}
			} catch (KFTCBioOpenException e) {
				e.printStackTrace();
			}
		}
		return rspPubkey;
	}

	public static void setOpenActivityHandler(Handler openActivityHandler) {
		KFTCBioOpenFingerActivity.openActivityHandler = openActivityHandler;
	}

	/**
	 * Finishes the most recently created instance; this reference is cleared when that instance is destroyed.
	 */
	public static void finishActivity() {
		if(mActivity != null) {
			mActivity.finish();
		}
	}

	public static void setReqData(Bundle reqData) {
		mReqData = reqData;
	}
}
