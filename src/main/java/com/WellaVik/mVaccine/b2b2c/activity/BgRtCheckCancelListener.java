/*
 * Dialog button handler that dismisses the dialog, sets result 1210 on the BgRtCheck activity and
 * finishes it, leaving the process running.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BgRtCheckCancelListener implements android.content.DialogInterface.OnClickListener {

	public final BgRtCheck check;

	public BgRtCheckCancelListener(BgRtCheck bgrtcheck) {
		super();
		check = bgrtcheck;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		check.setResult(1210);
		check.finish();
	}
}
