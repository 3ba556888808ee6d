/*
 * Dialog button handler that delegates to the activity's retryScan without dismissing the dialog
 * or setting any result code.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanRetryListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanRetryListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BackgroundScanActivity.retryScan(activity);
	}
}
