/*
 * Dialog button handler that sets result 1210 on the holder's scan activity, then hands finishing
 * to finishWithCode with argument 1.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanFailureListener implements DialogInterface.OnClickListener {
	public final ScanActivityHolder holder;

	public ScanFailureListener(ScanActivityHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		holder.activity.setResult(1210);
		ScanActivity.finishWithCode(holder.activity, 1);
	}
}
