/*
 * Thread that runs the activity's scanner off the calling thread when one is set; the debug log
 * line comes after runScan returns and only when Global.debug is on.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.util.Log;

import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;

final class ScanThread extends Thread {
	public final ScanActivity activity;

	public ScanThread(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (ScanActivity.getScanner(activity) != null) {
			ScanActivity.getScanner(activity).runScan();
			if (Global.debug) {
				Log.d(ScanActivity.getLogTag(), LogStrings.resolve((Object) ""));
			}
		}
	}
}
