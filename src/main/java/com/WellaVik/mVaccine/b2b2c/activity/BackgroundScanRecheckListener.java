/*
 * Dialog button handler that dismisses the dialog and sets the activity's rechecking flag; it
 * neither finishes the activity nor changes its result code.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanRecheckListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanRecheckListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		BackgroundScanActivity.setRechecking(activity, true);
	}
}
