/*
 * Runs one update-and-scan pass for ScanActivity on a background thread, serialised by the static
 * scanLock. It clears the three scanning flags and refreshes the updater from either explicit scan
 * paths or scan targets. For app or file scans it then checks for, applies and reloads pattern
 * updates, and raises scanning flags depending on whether the patterns are current. Finally it
 * optionally checks packages, posts handler messages for background requests, finishes the scan
 * and resets all state before releasing the lock.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import com.WellaVik.mVaccine.b2b2c.LanguageStrings;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;

final class ScanWorkerThread extends Thread {

	public final ScanActivity activity;

	public ScanWorkerThread(ScanActivity scanactivity) {
		super();
		activity = scanactivity;
	}

	@Override
	public void run() {
		ScanActivity.setAppScanning(activity, false);
		ScanActivity.setFileScanning(activity, false);
		ScanActivity.setPackageScanning(activity, false);
		// held until the whole update/scan sequence below has finished
		ScanActivity.scanLock.lock();
		// Static flag that other code can see while this pass runs; it is set back to false after
		// the unlock at the end.
		CommonUtil.isRunFromScanActivity = true;

		if (ScanActivity.getScanPaths(activity) != null) {
			ScanActivity.getUpdater(activity).updateWithPaths(ScanActivity.getScanPaths(activity));
		} else {
			ScanActivity.getUpdater(activity).update(ScanActivity.getScanTargets(activity));
		}
		if (ScanActivity.isAppScan(activity) || ScanActivity.isFileScan(activity)) {
			try {

				boolean updated;
				updated = ScanActivity.getUpdater(activity).checkUpdate();
				if (!ScanActivity.getUpdater(activity).isUpdateCompleted()) {
					// Message 14 is posted whenever the updater reports the update as not
					// completed, whatever checkUpdate returned.
					activity.handler.sendEmptyMessage(14);
				}

				try {
					ScanActivity.getUpdater(activity).setLanguage(
							activity.getString(activity.getResourceId(
									LanguageStrings.text(""),
									MessageStrings.text((Object) ""))));
				} catch (Exception e) {
				}

				if (updated && (ScanActivity.isAppScan(activity) || ScanActivity.isFileScan(activity))) {
					ScanActivity.getUpdater(activity).applyUpdate();
					ScanActivity.getUpdater(activity).reloadPatterns();
				}

				if (updated && ScanActivity.isAppScan(activity) && !ScanActivity.getUpdater(activity).isAppPatternCurrent()) {
					ScanActivity.setFileScanning(activity, true);
				}

				if (updated && ScanActivity.isFileScan(activity) && !ScanActivity.getUpdater(activity).isFilePatternCurrent()) {
					ScanActivity.setPackageScanning(activity, true);
				}

				if (ScanActivity.isScanNeeded(activity) || ScanActivity.isRescanNeeded(activity)) {
					ScanActivity.setAppScanning(activity, true);
					ScanActivity.getScanner().deleteVList();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (ScanActivity.isUpdateNeeded(activity) && ScanActivity.isPackageCheckEnabled(activity)) {
			PackageChecker.check(activity.getApplicationContext(), ScanActivity.getPackageList(activity));
		}
		if (ScanActivity.isBackgroundRequested(activity)) {
			activity.handler.sendEmptyMessage(12);
		// Messages 12 and 11 are posted one second apart from this worker thread, so the handler
		// receives them in that order with a pause.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(11);
		}
		try {
			// Caught so that the flag reset, release and unlock below still run.
			ScanActivity.finishScan(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ScanActivity.setAppScanning(activity, false);
		ScanActivity.setFileScanning(activity, false);
		ScanActivity.setPackageScanning(activity, false);
		ScanActivity.resetScanState(activity);
		ScanActivity.releaseScan(activity);
		ScanActivity.scanLock.unlock();
		CommonUtil.isRunFromScanActivity = false;
		return;
	}
}
