/*
 * Dismisses the ResultLogActivity dialog but, unlike the other result-log listener, leaves the
 * activity open.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;

final class ResultLogDismissListener implements DialogInterface.OnClickListener
{
	public final ResultLogActivity	activity;

	public ResultLogDismissListener(ResultLogActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		ResultLogActivity.getDialog(activity).dismiss();

		// Only the first clause requires hasLog, so a differing status text alone shows the
		// result-log notification.
		if (((ResultLogActivity.getLogState(activity).equalsIgnoreCase(MessageStrings.get("")) && ResultLogActivity.hasLog(activity)) || (!LogStrings.get("")
			.equals(ResultLogActivity.getStatusText(activity)))))
			activity.runResultLogNotification();
	}
}
