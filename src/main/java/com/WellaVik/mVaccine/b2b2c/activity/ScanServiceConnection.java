/*
 * Binding callback that gives the scan activity its service interface and bound flag. On connect,
 * it wraps the binder with the AIDL Stub.asInterface and stores the result before marking the
 * service bound. On disconnect, it only clears the bound flag and leaves the stored interface in
 * place. It logs both events.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.solrelia.smartmedic.VLog;
import com.alvilin.picker.StringSelector;

final class ScanServiceConnection implements ServiceConnection {
	public final ScanActivity activity;

	public ScanServiceConnection(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		ScanActivity.setServiceBound(activity, false);
		VLog.log(ScanActivity.getLogTag(), LogStrings.resolve((Object) ""));
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		ScanActivity.setService(activity, IMvcIsolService.Stub.asInterface(service));
		ScanActivity.setServiceBound(activity, true);
		VLog.log(ScanActivity.getLogTag(), StringSelector.decode(""));
	}
}
