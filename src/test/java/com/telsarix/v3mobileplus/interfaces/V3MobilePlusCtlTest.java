/*
 * Checks that V3MobilePlusCtl starts the external product through a bound service. The first test
 * installs a package in Robolectric's package manager and maps the service component to an
 * in-process RemoteService. It then sends the start command and drains the main looper so the
 * binding callbacks run. RemoteService records each versioned task call and keeps the callback the
 * controller registers, so the assertions can see what was sent. The second test leaves the
 * package uninstalled and expects a non-zero result.
 */
package com.telsarix.v3mobileplus.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class V3MobilePlusCtlTest {

    /** The external app's service, as the test plays it. */
    static class RemoteService extends IV3MobilePlusCommand.Stub {
        /**
         * Each doTaskWithVersion call appends "command:config". For example, the start command
         * with "LICENSE-1" gives "<RMCTLV3_CMD_START>:LICENSE-1", which the first test looks up.
         */
        final List<String> tasks = new ArrayList<String>();
        /**
         * Set by registerCallback; a non-null value after start shows that the controller
         * registered itself for results.
         */
        IV3MobileRemoteCallBack callback;

        public void activateV3MobilePlus() { }
        public int checkRootCheckerPermission(String p) { return 0; }
        public int checkThreatAppScanPermission() { return 0; }
        public String doTask(String a, int c, String p, String cfg) { return null; }
        /**
         * Only this task method records anything, so the assertion also proves the controller uses
         * the versioned call; the fixed "0|0" is the reply it gets back.
         */
        public String doTaskWithVersion(String a, int c, String p, String cfg, String v) {
            tasks.add(c + ":" + cfg);
            return "0|0";
        }
        public boolean isThreatAppUsable(String p) { return true; }
        public void registerCallback(IV3MobileRemoteCallBack cb) { callback = cb; }
        public int requestRootCheckerPermission(String p) { return 0; }
        public void requestThreatAppScanPermission() { }
        public void setConfig(Bundle b) { }
        public void setRootCheckScope(int s) { }
        public void setSecureViewDetection(boolean e) { }
        public void setSecureViewDeviceId(int d) { }
        public void startRootCheckScan(String p, int m) { }
        public void startThreatAppScan(String p, int t) { }
        public void startThreatAppScanWithInfo(String p, int t) { }
        public void unregisterCallback(IV3MobileRemoteCallBack cb) { }
    }

    @Test
    public void startBindsTheProductServiceAndTellsListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.telsarix.v3mobileplus";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        // Installing the package lets the controller find the product; the second test shows that
        // start returns non-zero when it is absent.
        shadowOf(app.getPackageManager()).installPackage(info);
        RemoteService remote = new RemoteService();
        // Robolectric hands this binder to any bindService aimed at this component, so the
        // controller talks to RemoteService in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.telsarix.v3mobileplus", "com.telsarix.v3mobileplus.interfaces.AppInterfaceService"), remote);

        // A one-element array lets the anonymous listener count calls from inside its body.
        final int[] started = new int[1];
        V3MobilePlusCtl ctl = V3MobilePlusCtl.getInstance(app);
        ctl.registerResultListener(new V3MobilePlusResultListener() {
            public void OnV3MobilePlusStatus(int code, String msg) { }
            public void OnPatchState(boolean restart) { }
            public void OnV3MobilePlusStarted() { started[0]++; }
        });

        // The start call returns 0 at once, and the binding's connection callback is queued on the
        // main looper. Idling the looper is what lets the listener and remote calls happen before
        // the checks below.
        assertEquals(0, ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_START, "LICENSE-1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, started[0]);
        assertNotNull(remote.callback);
        assertTrue(remote.tasks.contains(V3MobilePlusCtl.RMCTLV3_CMD_START + ":LICENSE-1"));
        assertTrue(ctl.isV3MobileRunning("LICENSE-1"));
    }

    @Test
    public void startWithoutTheProductReportsNotInstalled() {
        V3MobilePlusCtl ctl = V3MobilePlusCtl.getInstance(RuntimeEnvironment.getApplication());
        int result = ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_START, "LICENSE-1");
        // Any non-zero code passes; no specific code is required.
        assertTrue(result != 0);
    }
}
