/*
 * Handles a dialog button on BackgroundScanActivity by reporting result 1200, flagging the stop,
 * finishing the activity and cancelling notification 12345; unlike BackgroundScanLaterListener it
 * leaves nextAction unchanged.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class BackgroundScanStopListener implements android.content.DialogInterface.OnClickListener {

	public final BackgroundScanActivity activity;

	public BackgroundScanStopListener(BackgroundScanActivity backgroundscanactivity) {
		super();
		activity = backgroundscanactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		activity.setResult(1200);
		activity.stopRequested = true;
		activity.finish();
		NotificationHelper.cancel(activity.getApplicationContext(), 12345);
	}
}
