/*
 * Runs a BackgroundScanActivity's scan sequence on its own thread. It holds the activity's static
 * scanLock for the run, initialises SmartMedic and sets up an updater. It then takes one of two
 * paths chosen by Global.bBackgroundScan, each built on updateDatabase, prepareScan and runScan.
 * Progress lives in the activity's running, updating and checking flags and in the CommonUtil
 * isRun pair. After the native-library check, each return clears both CommonUtil flags and
 * releases the lock.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import com.WellaVik.mVaccine.b2b2c.util.CheckStrings;
import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.PackageChecker;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.VLog;
import com.solrelia.smartmedic.core.SmartMedicJni;
import com.solrelia.smartmedic.core.SmartMedicUpdaterImpl;
import com.alvilin.picker.StringSelector;

/**
 * Holds only the activity reference; all other state is read and written through the activity's
 * static accessors.
 */
final class BackgroundScanThread extends Thread
{
	public final BackgroundScanActivity	activity;

	public BackgroundScanThread(BackgroundScanActivity activity)
	{
		super();

		this.activity = activity;
	}

	@Override
	public void run()
	{
		// Released on each of the three return paths, so other code that takes scanLock cannot run
		// alongside this scan.
		BackgroundScanActivity.scanLock.lock();

		// Init failures are only printed; whether to go on is decided by SmartMedicJni.loaded
		// below.
		try
		{
			SmartMedic.init(activity.getApplicationContext());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		VLog.log(BackgroundScanActivity.getTag(), StringSelector.decode("") + SmartMedicJni.loaded);
		VLog.log(BackgroundScanActivity.getTag(), CheckStrings.get(""));

		// Without the native library the activity closes with result 1000. The CommonUtil flags
		// are not set yet, so only the lock needs releasing here.
		if (SmartMedicJni.loaded == false)
		{
			activity.setResult(1000);
			activity.finish();

			BackgroundScanActivity.scanLock.unlock();
			return;
		}

		// A new updater is made for each run. Any server URL is applied first, then overwritten by
		// the default URL when no local path exists.
		BackgroundScanActivity.setUpdater(activity, new SmartMedicUpdaterImpl(activity));

		if (BackgroundScanActivity.getServerUrl(activity) != null)
			BackgroundScanActivity.getUpdater(activity).setUrl(BackgroundScanActivity.getServerUrl(activity));
		// The three flags start false, so only what updateDatabase sets in this run drives the
		// later tests.
		BackgroundScanActivity.setRunning(activity, false);
		BackgroundScanActivity.setUpdating(activity, false);
		BackgroundScanActivity.setChecking(activity, false);

		CommonUtil.isRun = true;
		CommonUtil.isRunFromBackgroundScanActivity = true;

		if (BackgroundScanActivity.getLocalPath(activity) != null)
			BackgroundScanActivity.getUpdater(activity).setPath(BackgroundScanActivity.getLocalPath(activity));
		else
			BackgroundScanActivity.getUpdater(activity).setUrl(BackgroundScanActivity.getDefaultUrl(activity));

		if (BackgroundScanActivity.isRunning(activity))
		{
			BackgroundScanActivity.getHandler(activity).sendEmptyMessage(12);

			try
			{
				Thread.sleep(1000L);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}

		VLog.log(BackgroundScanActivity.getTag(), StringSelector.decode(""));

		// A value of 0 selects one pass: update, step 102, scan. Any other value runs a scan with
		// true first, then update, step 101 and a second scan, then step 103.
		if (Global.bBackgroundScan == 0)
		{
			updateDatabase();

			try
			{
				BackgroundScanActivity.runStep(activity, 102);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			BackgroundScanActivity.prepareScan(activity);

			// A false result ends the run early: the flags are cleared and the lock released
			// without calling finishScan.
			boolean scanResult = BackgroundScanActivity.runScan(activity, false);
			VLog.log(BackgroundScanActivity.getTag(), (new StringBuilder(CheckStrings.get("") + scanResult)).toString());

			if (!scanResult)
			{
				BackgroundScanActivity.setRunning(activity, false);
				BackgroundScanActivity.setUpdating(activity, false);
				BackgroundScanActivity.setChecking(activity, false);

				BackgroundScanActivity.scanLock.unlock();
				CommonUtil.isRunFromBackgroundScanActivity = false;
				CommonUtil.isRun = false;
				return;
			}

			VLog.log(BackgroundScanActivity.getTag(), StringSelector.decode(""));
		}
		else
		{
			// With finishOnResult the activity closes before any scanning, but this thread keeps
			// working.
			if (activity.finishOnResult)
			{
				activity.setResult(1000);
				activity.finish();
			}

			boolean scanResult = BackgroundScanActivity.runScan(activity, true);
			VLog.log(BackgroundScanActivity.getTag(), (new StringBuilder(CheckStrings.get("") + scanResult)).toString());

			// A successful first pass finishes the activity, yet the update and the second scan
			// still run.
			if (scanResult)
			{
				activity.setResult(1000);
				activity.finish();
			}

			updateDatabase();

			try
			{
				BackgroundScanActivity.runStep(activity, 101);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			BackgroundScanActivity.prepareScan(activity);
			scanResult = BackgroundScanActivity.runScan(activity, false);
			VLog.log(BackgroundScanActivity.getTag(), (new StringBuilder(StringSelector.decode("") + scanResult)).toString());

			if (!scanResult)
			{
				BackgroundScanActivity.setRunning(activity, false);
				BackgroundScanActivity.setUpdating(activity, false);
				BackgroundScanActivity.setChecking(activity, false);

				BackgroundScanActivity.scanLock.unlock();
				CommonUtil.isRunFromBackgroundScanActivity = false;
				CommonUtil.isRun = false;
				return;
			}

			// finish comes before step 103, so that step runs after the activity was asked to
			// close.
			activity.setResult(1000);
			activity.finish();

			try
			{
				BackgroundScanActivity.runStep(activity, 103);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		VLog.log(BackgroundScanActivity.getTag(), CheckStrings.get(""));
		// On normal completion the flags are reset before finishScan, and the lock and the
		// CommonUtil pair are cleared last.
		BackgroundScanActivity.setRunning(activity, false);
		BackgroundScanActivity.setUpdating(activity, false);
		BackgroundScanActivity.setChecking(activity, false);

		BackgroundScanActivity.finishScan(activity);

		VLog.log(BackgroundScanActivity.getTag(), StringSelector.decode(""));
		BackgroundScanActivity.scanLock.unlock();
		CommonUtil.isRunFromBackgroundScanActivity = false;
		CommonUtil.isRun = false;

		VLog.log(BackgroundScanActivity.getTag(), CheckStrings.get(""));
	}

	/**
	 * Works only when an update is needed or already flagged: prepare and load, then set a
	 * message, then update and apply if the same test still holds. Any exception from these steps
	 * is printed and skipped.
	 */
	private void updateDatabase()
	{
		if (BackgroundScanActivity.needsUpdate(activity) || BackgroundScanActivity.isUpdating(activity))
		{
			try
			{
				BackgroundScanActivity.getUpdater(activity).prepare();
				BackgroundScanActivity.getUpdater(activity).load();

				try
				{
					// A failed message lookup is swallowed, so it cannot abort the update.
					BackgroundScanActivity.getUpdater(activity).setMessage(activity.getString(BackgroundScanActivity.pickString(activity, StringSelector.decode(""), CheckStrings.get(""))));
				}
				catch (Exception e)
				{
				}

				if (BackgroundScanActivity.needsUpdate(activity) || BackgroundScanActivity.isUpdating(activity))
				{
					BackgroundScanActivity.getUpdater(activity).update();
					BackgroundScanActivity.getUpdater(activity).apply();
				}

				// This order lets updating, set here, make the next test set checking in the same
				// call.
				if (BackgroundScanActivity.needsUpdate(activity) && !BackgroundScanActivity.getUpdater(activity).isReady())
					BackgroundScanActivity.setUpdating(activity, true);

				if (BackgroundScanActivity.isUpdating(activity) && !BackgroundScanActivity.getUpdater(activity).isDone())
					BackgroundScanActivity.setChecking(activity, true);

				if (BackgroundScanActivity.needsReset(activity) || BackgroundScanActivity.needsDelete(activity))
				{
					BackgroundScanActivity.setRunning(activity, true);
					BackgroundScanActivity.getDb().deleteVList();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// Outside the try, so the package check runs even when the updater failed or was skipped.
		if (BackgroundScanActivity.shouldCheckPackage(activity) && BackgroundScanActivity.hasPackageName(activity))
			PackageChecker.checkPackage(activity.getApplicationContext(), BackgroundScanActivity.getPackageName(activity));
	}
}
