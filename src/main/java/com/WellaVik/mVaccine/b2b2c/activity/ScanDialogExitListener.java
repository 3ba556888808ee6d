/*
 * Dialog button handler that dismisses the dialog and finishes the holder's scan activity with
 * result code 1250.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanDialogExitListener implements DialogInterface.OnClickListener {
	public final ScanActivityHolder holder;

	public ScanDialogExitListener(ScanActivityHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		holder.activity.setResult(1250);
		holder.activity.finish();
	}
}
