/*
 * Click handler that reads the local pattern and engine versions and shows them in an alert
 * dialog. Both versions are read from the application context again on every click. The message
 * joins a decoded label, the pattern version, a separator and the engine version.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.AlertDialog;
import android.view.View;

import com.WellaVik.mVaccine.b2b2c.BuildInfo;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;

final class UiScanVersionClickListener implements View.OnClickListener {
	public final UiScanActivity activity;

	public UiScanVersionClickListener(UiScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String patternVersion = CommonUtil.getLocalPatternVersion(activity.getApplicationContext());
		String engineVersion = CommonUtil.getLocalEngineVersion(activity.getApplicationContext());

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(BuildInfo.decodeString(""));
		// DismissClickListener is given this click listener, not the activity.
		builder.setPositiveButton(IntentKeys.resolve(""), new DismissClickListener(this));
		builder.setMessage(BuildInfo.decodeString("") + patternVersion + IntentKeys.resolve("") + engineVersion);
		builder.show();
	}
}
