/*
 * Scan-engine callback that feeds progress and detections into the background scan activity's
 * shared state. onScanStart resets the counters and the current package; onScanResult and
 * onThreatFound set the current package, refresh the view and record flagged packages;
 * onScanFinish may post message 97 and releases the scanner. Detections go to two stores: the
 * detected list, passed whole to PackageChecker.writeDetected, and the detected map, filled by
 * onThreatFound and checked before onScanResult appends to the list.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;
import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.VLog;
import com.alvilin.picker.StringSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class BackgroundScanListener implements OnScanListener {
	public final BackgroundScanActivity activity;
	/**
	 * Scan code from the latest onScanStart, compared in onScanFinish to decide whether message 97
	 * is posted.
	 */
	public String scanResult;

	public BackgroundScanListener(BackgroundScanActivity activity) {
		this.activity = activity;
		this.scanResult = "";
	}

	@Override
	public void onScanStart(String scanCode, int totalCount) {
		BackgroundScanActivity.setScanning(activity, true);
		scanResult = scanCode;
		BackgroundScanActivity.setTotalCount(activity, totalCount);
		BackgroundScanActivity.setInfectedCount(activity, 0);
		BackgroundScanActivity.setScannedCount(activity, 0);
		BackgroundScanActivity.setCurrentPackage(activity, null);

		// When the scan code equals the literal, both detection collections are replaced with
		// empty ones; otherwise the previous list and map carry over into this scan.
		if (scanCode.equals("")) {
			BackgroundScanActivity.setDetectedList(activity, new ArrayList<Map<String, String>>());
			BackgroundScanActivity.setDetectedMap(activity, new HashMap<String, String>());
		} else if (scanCode.equals("") && BackgroundScanActivity.getDetectedList(activity) == null) {
			BackgroundScanActivity.setDetectedList(activity, new ArrayList<Map<String, String>>());
		}
	}

	@Override
	public void onScanFinish(String message) {
		BackgroundScanActivity.setScanning(activity, false);

		// Message 97 is posted only when the scan was not stopped, so a stopped scan reaches
		// release without that message.
		if (scanResult.equals("")) {
			if (!BackgroundScanActivity.isScanStopped(activity)) {
				BackgroundScanActivity.getHandler(activity).sendEmptyMessage(97);
			}
		} else if (scanResult.equals("")) {
			BackgroundScanActivity.getHandler(activity).sendEmptyMessage(97);
		}

		// The scanner is released on every finish call with no null check, so it must still be set
		// when the scan finishes.
		BackgroundScanActivity.getScanner(activity).release();
	}

	@Override
	public void onStatusChanged(boolean isUpdating) {
		// isUpdating is ignored; every status change posts message 2.
		BackgroundScanActivity.getHandler(activity).sendEmptyMessage(2);
	}

	@Override
	public void onScanResult(String packageName, float suspiciousPercent) {
		BackgroundScanActivity.setCurrentPackage(activity, packageName);
		BackgroundScanActivity.refreshView(activity);

		// Only scores strictly above 41 count as detections: 41.0 is skipped, while 41.5 is
		// listed.
		if (suspiciousPercent > 41) {
			BackgroundScanActivity.showList(activity);

			// A null map counts as not containing the package, so the entry is added;
			// onThreatFound is what fills the map and blocks a repeat.
			if (BackgroundScanActivity.getDetectedMap(activity) == null || !BackgroundScanActivity.getDetectedMap(activity).containsKey(packageName)) {
				Map<String, String> info = new HashMap<String, String>();
				info.put(StringSelector.decode(""), "");
				info.put(MessageStrings.resolve((Object) ""), packageName);
				info.put(StringSelector.decode(""), String.valueOf(suspiciousPercent));
				info.put(MessageStrings.resolve((Object) ""), StringSelector.decode(""));

				// The same map object is passed to loadBaseInfo before it is appended, so anything
				// loadBaseInfo puts into it is kept in the list entry.
				activity.loadBaseInfo(info);
				BackgroundScanActivity.getDetectedList(activity).add(info);

				// The full detected list, not only the new entry, is passed on each addition.
				PackageChecker.writeDetected(activity.getApplicationContext(), BackgroundScanActivity.getDetectedList(activity), BackgroundScanActivity.getScanTarget(activity), false);
			}
		}
	}

	@Override
	public void onThreatFound(String packageName, String threatCode) {
		BackgroundScanActivity.setCurrentPackage(activity, packageName);
		BackgroundScanActivity.refreshView(activity);

		// Packages for which the installed check returns true are ignored; only the others are
		// logged and recorded.
		if (PackageChecker.isInstalled(activity.getApplicationContext().getPackageManager(), packageName)) {
			return;
		}

		if (packageName == null || threatCode == null) {
			return;
		}

		VLog.log(BackgroundScanActivity.getLogTag(), StringSelector.decode("") + packageName + MessageStrings.resolve((Object) "") + threatCode + StringSelector.decode(""));

		// An empty threat code is logged but records nothing.
		if (threatCode.length() > 0) {
			BackgroundScanActivity.showList(activity);

			if (threatCode.contains(MessageStrings.resolve((Object) ""))) {
				threatCode = threatCode.replace(StringSelector.decode(""), "");
			}

			// checkVList guards the insert, so each package is added to the V list at most once.
			if (!BackgroundScanActivity.getVList().checkVList(packageName)) {
				BackgroundScanActivity.getVList().insertVList("", packageName, threatCode, MessageStrings.resolve((Object) ""));
			}

			// The map is created here when null, because onScanStart creates it only in one
			// branch.
			if (BackgroundScanActivity.getDetectedMap(activity) == null) {
				BackgroundScanActivity.setDetectedMap(activity, new HashMap<String, String>());
			}

			// Key and value are both the package name, so the map works as a set that onScanResult
			// consults.
			BackgroundScanActivity.getDetectedMap(activity).put(packageName, packageName);
		}
	}
}
