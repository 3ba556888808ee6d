/*
 * Dialog button handler that dismisses the dialog, then sets result 1240 on the holder's activity
 * and finishes it so the caller receives that code.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanResultCloseListener implements DialogInterface.OnClickListener {

	public final ScanActivityHolder holder;

	public ScanResultCloseListener(ScanActivityHolder holder) {
		this.holder =holder;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		holder.activity.setResult(1240);
		holder.activity.finish();
	}
}
