/*
 * Dialog button handler that dismisses the dialog and marks the scan activity as stopped, without
 * finishing it or setting a result.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanDialogDismissListener implements DialogInterface.OnClickListener {
	public final ScanActivityHolder holder;

	public ScanDialogDismissListener(ScanActivityHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ScanActivity.setScanStopped(holder.activity, true);
	}
}
