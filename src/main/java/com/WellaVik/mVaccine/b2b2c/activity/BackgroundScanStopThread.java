/*
 * Thread that runs the activity's scanner off the calling thread by invoking runScan, and does
 * nothing when no scanner is set.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

final class BackgroundScanStopThread extends Thread {
	public final BackgroundScanActivity activity;

	public BackgroundScanStopThread(BackgroundScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (BackgroundScanActivity.getScanner(activity) != null) {
			BackgroundScanActivity.getScanner(activity).runScan();
		}
	}
}
