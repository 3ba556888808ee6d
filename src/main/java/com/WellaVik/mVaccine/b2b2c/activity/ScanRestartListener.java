/*
 * Dialog button handler that dismisses the progress dialog, clears the running and restart-pending
 * flags, and only then starts a new ScanThread.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanRestartListener implements DialogInterface.OnClickListener {
	public final ScanActivity activity;

	public ScanRestartListener(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ScanActivity.getProgressDialog(activity).dismiss();
		ScanActivity.setScanRunning(activity, false);
		ScanActivity.setRestartPending(activity, false);
		new ScanThread(activity).start();
	}
}
