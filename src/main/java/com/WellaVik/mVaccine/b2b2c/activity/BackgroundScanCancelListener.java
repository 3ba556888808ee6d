/*
 * Dialog button handler that ends the background scan activity with result 1240 and then removes
 * the notification with id 12345; setResult runs before finish so the caller receives that code.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class BackgroundScanCancelListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanCancelListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setResult(1240);
		activity.finishRequested = true;
		activity.finish();
		NotificationHelper.cancelNotification(activity.getApplicationContext(), 12345);
	}
}
