/*
 * Dialog button handler that closes the notification bar, sets result 1200, sends the task to the
 * back, and sets 1200 again through the broadcasting setter before finishing.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class BgRtCheckCloseListener implements DialogInterface.OnClickListener
{

	public final BgRtCheck check;
	
	public BgRtCheckCloseListener(BgRtCheck check)
	{
		this.check = check;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		check.closeNotifiationBar();

		dialog.dismiss();
		check.setResult(1200);
		
		check.finish();
		check.moveTaskToBack(true);
		check.SetResultAndBroadcasting(1200);
		check.finish();
	}
}
