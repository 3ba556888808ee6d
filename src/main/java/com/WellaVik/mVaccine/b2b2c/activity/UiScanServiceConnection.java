/*
 * Tracks the binding between UiScanActivity and its remote service. On connect it wraps the binder
 * in the IMvcIsolService proxy and sets serviceBound, and on disconnect it clears that flag; each
 * event is logged.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.ComponentName;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.util.IntentKeys;
import com.solrelia.smartmedic.VLog;

final class UiScanServiceConnection implements android.content.ServiceConnection {

	public final UiScanActivity activity;

	public UiScanServiceConnection(UiScanActivity uiscanactivity) {
		super();
		activity = uiscanactivity;
	}

	@Override
	public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
		activity.service = com.WellaVik.mVaccine.b2b2c.IMvcIsolService.Stub
				.asInterface(ibinder);
		activity.serviceBound = true;
		VLog.log(UiScanActivity.getLogTag(activity), IntentKeys
				.text(""));
	}

	@Override
	public void onServiceDisconnected(ComponentName componentname) {
		// Only the flag is cleared; the old proxy object stays in activity.service.
		activity.serviceBound = false;
		VLog.log(UiScanActivity.getLogTag(activity), IntentKeys
				.text(""));
	}
}
