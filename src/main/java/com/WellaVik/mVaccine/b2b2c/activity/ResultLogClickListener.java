/*
 * Click handler that sends a broadcast only when Global.useBroadcast is set, then picks an exit.
 * When hasThreats is true, the screen finishes with result 1230 if isCured is true, or with 1100
 * otherwise. When hasThreats is false, it shows the cure dialog instead of finishing.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;

final class ResultLogClickListener implements View.OnClickListener {
	public final ResultLogActivity activity;

	public ResultLogClickListener(ResultLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (Global.useBroadcast) {
			ResultLogActivity.sendBroadcastAction(activity, IntentKeys.resolve(""));
		}

		if (ResultLogActivity.hasThreats(activity)) {
			if (ResultLogActivity.isCured(activity)) {
				ResultLogActivity.setResultCode(activity, 1230);
				activity.finish();
			} else {
				ResultLogActivity.setResultCode(activity, 1100);
				activity.finish();
			}
		} else {
			activity.showIsCureDialog();
		}
	}
}
