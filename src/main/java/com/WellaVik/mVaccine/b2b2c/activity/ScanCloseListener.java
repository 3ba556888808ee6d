/*
 * Closes the dialog and finishes the holder's activity with result 1200, without touching
 * scanState or broadcasting.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

final class ScanCloseListener implements DialogInterface.OnClickListener
{
	public final ScanActivityHolder	holder;

	public ScanCloseListener(ScanActivityHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();

		holder.activity.setResult(1200);
		holder.activity.finish();
	}
}
