/*
 * Starts DetectionResultSendService with an empty intent and checks that a single start both posts
 * a notification and makes the service stop itself.
 */
package com.WellaVik.mVaccine.b2b2c.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DetectionResultSendServiceTest {

    @Test
    public void startPostsResultNotificationAndStops() {
        DetectionResultSendService service = Robolectric.buildService(DetectionResultSendService.class).create().get();
        // Called directly after create(), with start id 1.
        service.onStartCommand(new android.content.Intent(), 0, 1);

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any notification passes; its id and content aren't checked.
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
