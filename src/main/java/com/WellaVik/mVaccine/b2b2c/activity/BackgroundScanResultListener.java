/*
 * Dialog button handler that dismisses the dialog, sets result 1210, and raises finishRequested
 * and static exit state 1 without calling finish itself.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanResultListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanResultListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setResult(1210);
		activity.finishRequested = true;
		BackgroundScanActivity.exitState = 1;
	}
}
