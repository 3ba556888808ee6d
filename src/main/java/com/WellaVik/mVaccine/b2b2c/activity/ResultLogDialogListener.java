/*
 * Click handler for a ResultLogActivity dialog. It always finishes the activity, with result 1230
 * when checkResultFlag holds and 1100 otherwise.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

import com.alvilin.picker.StringSelector;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;

final class ResultLogDialogListener implements DialogInterface.OnClickListener
{
	public final ResultLogActivity	activity;

	public ResultLogDialogListener(ResultLogActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (ResultLogActivity.checkResultFlag(activity))
		{
			ResultLogActivity.setResultCode(activity, 1230);
			activity.finish();
		}
		else
		{
			ResultLogActivity.setResultCode(activity, 1100);
			activity.finish();
		}

		// Both clauses require hasLog; the second fires when the status text differs from the
		// stored string. An empty result list picks the start notification, otherwise the
		// result-log one.
		if ((ResultLogActivity.getLogState(activity)
			.equalsIgnoreCase(StringSelector.decode("")) && ResultLogActivity.hasLog(activity)) || ((!MessageStrings.get("")
			.equals(ResultLogActivity.getStatusText(activity)) && ResultLogActivity.hasLog(activity))))
		{
			if (ResultLogActivity.getResultItems(activity).size() < 1)
				activity.runStartNotification();
			else
				activity.runResultLogNotification();
		}
	}
}
