/*
 * Cancel handler for a BackgroundScan: it closes the dialog, reports result 1220, finishes the
 * scan and records scanState 1.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanCancelListener implements DialogInterface.OnClickListener
{
	public final BackgroundScan	scan;

	public ScanCancelListener(BackgroundScan scan)
	{
		this.scan = scan;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();

		scan.setResultAndBroadcasting(1220);
		scan.finish();

		BackgroundScanActivity.scanState = 1;
	}
}
