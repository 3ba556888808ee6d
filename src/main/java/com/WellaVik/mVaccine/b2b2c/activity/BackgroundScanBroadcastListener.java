/*
 * Dialog button handler that cancels the scan's notification before dismissing, then sets result
 * 1240 through the broadcasting setter and finishes the scan screen.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BackgroundScanBroadcastListener implements DialogInterface.OnClickListener {
	public final BackgroundScan scan;

	public BackgroundScanBroadcastListener(BackgroundScan scan) {
		this.scan = scan;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BackgroundScan.cancelScanNotification(scan);
		dialog.dismiss();

		scan.setResultAndBroadcasting(1240);
		scan.finish();
	}
}
