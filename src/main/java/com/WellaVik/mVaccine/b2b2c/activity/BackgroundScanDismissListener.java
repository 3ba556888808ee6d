/*
 * Dialog button handler that dismisses the activity's progress dialog rather than the clicked one,
 * stops the scanner only if one is set, and always posts message 97 to the activity's handler.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanDismissListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanDismissListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BackgroundScanActivity.getProgressDialog(activity).dismiss();

		if (BackgroundScanActivity.getScanner(activity) != null) {
			BackgroundScanActivity.getScanner(activity).stopScan();
		}

		BackgroundScanActivity.getHandler(activity).sendEmptyMessage(97);
	}
}
