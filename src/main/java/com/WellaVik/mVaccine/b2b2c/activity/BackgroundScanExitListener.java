/*
 * Dialog button handler that dismisses the dialog and finishes the background scan activity with
 * result 1250, setting finishRequested before the finish call.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanExitListener implements DialogInterface.OnClickListener {
	public final BackgroundScanActivity activity;

	public BackgroundScanExitListener(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		activity.setResult(1250);
		activity.finishRequested = true;
		activity.finish();
	}
}
