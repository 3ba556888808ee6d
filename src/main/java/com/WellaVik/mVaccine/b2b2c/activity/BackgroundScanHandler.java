/*
 * Handler that forwards each message to the background scan activity's processMessage while
 * holding the activity only weakly, so messages arriving after the activity is collected are
 * dropped.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class BackgroundScanHandler extends Handler {
	private final WeakReference activityRef;

	public BackgroundScanHandler(BackgroundScanActivity activity) {
		activityRef = new WeakReference(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		BackgroundScanActivity activity = (BackgroundScanActivity) activityRef.get();
		if (activity != null) {
			BackgroundScanActivity.processMessage(activity, msg);
		}
	}
}
