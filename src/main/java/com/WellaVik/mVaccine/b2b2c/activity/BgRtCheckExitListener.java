/*
 * Dialog button handler that closes the notification bar, sets result 1200, finishes BgRtCheck,
 * moves its task to the back and then kills the app's own process.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BgRtCheckExitListener implements android.content.DialogInterface.OnClickListener {

	public final BgRtCheck check;

	public BgRtCheckExitListener(BgRtCheck bgrtcheck) {
		super();
		check = bgrtcheck;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		check.closeNotifiationBar();
		dialoginterface.dismiss();
		check.setResult(1200);
		check.finish();
		check.moveTaskToBack(true);
		check.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
