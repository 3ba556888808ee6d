package com.pellelia.kbinsure.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pellelia.kbinsure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImagePickerActivityTest {

    /**
     * The theme is set on the built activity before setup runs onCreate, so the layout inflates
     * under AppTheme.
     */
    private ActivityController<ImagePickerActivity> start() {
        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup();
    }

    @Test
    public void picksAnImageAndReturnsItsUri() {
        ActivityController<ImagePickerActivity> controller = start();
        ShadowActivity shadow = shadowOf(controller.get());
        // setup has already launched the picker, so the first intent started for a result is the
        // pick request.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri image = Uri.parse("content://media/external/images/1");
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(image, shadow.getResultIntent().getData());
    }

    @Test
    public void cancelledPickReturnsCancelled() {
        ActivityController<ImagePickerActivity> controller = start();
        ShadowActivity shadow = shadowOf(controller.get());
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // A cancelled pick carries no data Intent. The activity still finishes and passes the
        // cancel code on.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    }
}
