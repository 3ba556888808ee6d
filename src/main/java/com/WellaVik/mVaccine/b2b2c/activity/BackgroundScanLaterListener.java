/*
 * Handles a dialog button on BackgroundScanActivity: reports result 1210, flags the stop, finishes
 * the activity and cancels notification 12345.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class BackgroundScanLaterListener implements android.content.DialogInterface.OnClickListener {

	public final BackgroundScanActivity activity;

	public BackgroundScanLaterListener(BackgroundScanActivity backgroundscanactivity) {
		super();
		activity = backgroundscanactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		activity.setResult(1210);
		activity.stopRequested = true;
		activity.finish();
		// Static, so the value outlives this instance; finish() only schedules teardown, so this
		// line still runs.
		BackgroundScanActivity.nextAction = 2;
		NotificationHelper.cancel(activity.getApplicationContext(), 12345);
	}
}
