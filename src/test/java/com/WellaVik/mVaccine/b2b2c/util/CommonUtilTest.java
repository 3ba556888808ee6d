/*
 * Checks that CommonUtil binds to the isolated MvcIsolService, records the connection and hands
 * back its interface. The service's binder is registered with the shadow application so that
 * bindService connects to it.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.WellaVik.mVaccine.b2b2c.service.MvcIsolService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonUtilTest {

    @Test
    public void isolatedServiceAnswersTheMagiskCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MvcIsolService service = Robolectric.setupService(MvcIsolService.class);
        // Without this, bindService under Robolectric has no binder to deliver for the component.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MvcIsolService.class), service.onBind(new Intent()));

        assertTrue(CommonUtil.bindIsolService(app));
        // The connection callback is posted to the main looper, so idling delivers it before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CommonUtil.isConnected());
        assertNotNull(CommonUtil.getService());
        // The service's check must report false in the test environment.
        assertFalse(CommonUtil.getService().isMagiskPresent());
    }
}
