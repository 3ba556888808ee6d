/*
 * Dialog button handler that dismisses the dialog, sets result 1220 on the activity held by
 * ScanActivityHolder and starts a scan there with argument 1.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanDialogOkListener implements DialogInterface.OnClickListener {

	public final ScanActivityHolder holder;

	public ScanDialogOkListener(ScanActivityHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		this.holder.activity.setResult(1220);
		ScanActivity.startScan(this.holder.activity, 1);
	}
}
