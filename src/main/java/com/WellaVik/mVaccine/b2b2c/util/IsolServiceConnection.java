/*
 * Keeps the bound isolated service and its connection state in CommonUtil. onServiceConnected
 * stores the binder as an IMvcIsolService and sets the flag true, while onServiceDisconnected only
 * sets the flag false and logs.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.solrelia.smartmedic.VLog;

final class IsolServiceConnection implements ServiceConnection {
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
	
		Thread.currentThread();
		boolean connected = false;

		CommonUtil.setConnected(connected);

		String TAG = CommonUtil.getTag();
		String disconnetService = LogStrings.decode((Object) "");

		VLog.log(TAG, disconnetService);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// Stub.asInterface wraps the raw binder so CommonUtil callers can call the service through
		// its AIDL interface.
		IMvcIsolService service = IMvcIsolService.Stub.asInterface(binder);
		CommonUtil.setService(service);
		boolean connected = true;
		
		CommonUtil.setConnected(connected);
		String TAG = CommonUtil.getTag();
		String connetService = LogStrings.decode((Object) "");

		VLog.log(TAG, connetService);
	}

	public IsolServiceConnection() {}
}
