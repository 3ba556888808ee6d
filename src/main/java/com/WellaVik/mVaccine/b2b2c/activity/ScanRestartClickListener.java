/*
 * Click handler that calls startScan only when canStart is true and isScanning is false, so taps
 * during a running scan do nothing.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

final class ScanRestartClickListener implements View.OnClickListener {
	public final ScanActivity activity;

	public ScanRestartClickListener(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (ScanActivity.canStart(activity) && !ScanActivity.isScanning(activity)) {
			ScanActivity.startScan(activity);
		}
	}
}
