/*
 * Connects BackgroundScanActivity to its bound service. On connect, it turns the binder into the
 * service's AIDL interface, stores that interface and a bound flag on the activity through its
 * static setters, and then logs. On disconnect, it clears only the bound flag and leaves the
 * stored interface unchanged.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.resources.text.strings.TextResolver;
import com.solrelia.smartmedic.VLog;

final class BackgroundScanServiceConnection implements ServiceConnection
{
    public final BackgroundScanActivity activity;

    public BackgroundScanServiceConnection(BackgroundScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        // Stub.asInterface wraps the IBinder so calls on it go through the AIDL interface, whether
        // the binder is a local object or a proxy to another process.
        BackgroundScanActivity.setService(activity, IMvcIsolService.Stub.asInterface(service));
        BackgroundScanActivity.setBound(activity, true);
        VLog.log(BackgroundScanActivity.getLogTag(), LogStrings.lookup((Object) ""));
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        // Android calls onServiceDisconnected when the process hosting the service goes away, not
        // on unbindService. The binding itself stays, so the system may call onServiceConnected
        // again later.
        BackgroundScanActivity.setBound(activity, false);
        VLog.log(BackgroundScanActivity.getLogTag(), TextResolver.resolve(""));
    }
}
