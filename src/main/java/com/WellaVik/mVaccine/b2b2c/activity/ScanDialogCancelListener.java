/*
 * Click handler that flags the dialog as cancelled, dismisses it and clears the reference, so
 * scanDialog must be non-null when clicked.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

final class ScanDialogCancelListener implements View.OnClickListener {
	public final ScanActivityHolder holder;

	public ScanDialogCancelListener(ScanActivityHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.activity.dialogCancelled = true;
		holder.activity.scanDialog.dismiss();
		holder.activity.scanDialog = null;
	}
}
