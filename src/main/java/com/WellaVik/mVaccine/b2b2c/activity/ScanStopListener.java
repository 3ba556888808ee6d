/*
 * Stop handler for a BackgroundScan: it reports result 1210, then finishes and releases the scan.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class ScanStopListener implements DialogInterface.OnClickListener
{
	public final BackgroundScan	scan;

	public ScanStopListener(BackgroundScan scan)
	{
		this.scan = scan;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();

		scan.setResultAndBroadcasting(1210);
		scan.finish();
		BackgroundScan.release(scan);

		// A value of 2 sets stop apart from the cancel path's 1. The state is set after release,
		// just before notification 12345 is posted.
		BackgroundScanActivity.scanState = 2;
		NotificationHelper.showNotification(scan.getApplicationContext(), 12345);
	}
}
