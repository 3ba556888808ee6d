/*
 * Dialog button handler that dismisses the dialog and finishes the background scan activity with
 * result 1200, raising finishRequested before finish is called.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanCloseListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanCloseListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setResult(1200);
		activity.finishRequested = true;
		activity.finish();
	}
}
