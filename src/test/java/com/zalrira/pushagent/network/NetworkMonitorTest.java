/*
 * Checks that NetworkMonitor pairs its registration with ConnectivityManager. After
 * registerReceiver the shadow lists exactly one network callback, and after unregisterReceiver it
 * lists none, so the callback removed must be the one that was added.
 */
package com.zalrira.pushagent.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** NetworkMonitor registers one network callback and unregisters that same callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {

    @Test
    public void registerThenUnregisterLeavesNoCallback() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkMonitor monitor = NetworkMonitor.getInstance(app);
        monitor.registerReceiver();
        // getNetworkCallbacks lists every callback registered with the shadowed
        // ConnectivityManager, so a count of one means a single registration.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        monitor.unregisterReceiver();
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }
}
