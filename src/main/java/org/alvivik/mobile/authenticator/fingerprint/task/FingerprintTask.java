/*
 * Checks, in order, that the device has a secure lock screen, that USE_FINGERPRINT is granted and
 * that fingerprints are enrolled. The first failed check is reported as "304", "302" or "303"
 * through FingerManager.sendHandleMessage. When all pass and a cipher was given, the cipher is
 * wrapped in a CryptoObject and handed with the FingerprintManager to the callback's startAuth.
 * The constructor must run first, since it sets the context the system services come from.
 */
package org.alvivik.mobile.authenticator.fingerprint.task;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.fingerprint.FingerprintManager.CryptoObject;

import androidx.core.app.ActivityCompat;

import javax.crypto.Cipher;

import org.alvivik.mobile.authenticator.fingerprint.FingerManager;
import org.alvivik.mobile.authenticator.fingerprint.callback.FingerprintCallback;

/**
 * 지문인식 태스크 클래스
 * 지문사용 가능한지 체크 후 사용가능하면 인터페이스를 이용해 콜백 제어정보 전달
 *
 */
public class FingerprintTask {

	private KeyguardManager keyguardManager;
	private FingerprintManager fingerprintManager;
	private CryptoObject cryptoObject;
	private FingerprintCallback callback;
	private Cipher cipher;

	/**
	 * Static, so every instance shares it and each new construction replaces the context used by
	 * earlier ones.
	 */
	static Context mContext;

	public FingerprintTask(Context context, FingerprintCallback callback, Cipher cipher) {
		mContext = context;
		this.callback = callback;
		this.cipher = cipher;
	}

	public void fingerAuth() {

		keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
		fingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);

		if (!keyguardManager.isKeyguardSecure()) {
			FingerManager.sendHandleMessage("304", null, null);
			return;
		}

		if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
			FingerManager.sendHandleMessage("302", null, null);
			return;
		}

		if (!fingerprintManager.hasEnrolledFingerprints()) {
			FingerManager.sendHandleMessage("303", null, null);
			return;
		}

		// With a null cipher the method ends here with no callback and no message.
		if (cipher != null) {
			cryptoObject = new CryptoObject(cipher);
			callback.startAuth(fingerprintManager, cryptoObject);
		}
	}
}
