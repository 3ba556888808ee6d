/*
 * Checks that WebInterfaceActivity, launched with a "command" extra of showInCallScreen, asks
 * TelecomManager to show the call screen with the dial-pad flag taken from the "showDialpad" extra
 * and then finishes, and that it shows nothing without READ_PHONE_STATE. The shadow below replaces
 * TelecomManager for every test here and keeps the last flag in a static field, which run() clears
 * before each launch so a value from an earlier launch cannot satisfy a later assertion.
 */
package kr.co.sellefen.wiseportalweb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = WebInterfaceActivityTest.RecordingTelecomManager.class)
public class WebInterfaceActivityTest {

    /** Records showInCallScreen, which the host's telecom service does not show. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecomManager extends ShadowTelecomManager {
        /**
         * Null means showInCallScreen was not called since the last reset; a boxed Boolean keeps
         * that case apart from false.
         */
        static Boolean shownWithDialpad;

        @Implementation
        @Override
        protected void showInCallScreen(boolean showDialpad) {
            shownWithDialpad = showDialpad;
        }
    }

    private WebInterfaceActivity run(Intent intent) {
        RecordingTelecomManager.shownWithDialpad = null;
        WebInterfaceActivity activity = Robolectric.buildActivity(WebInterfaceActivity.class, intent).setup().get();
        // Runs anything the activity posted to the main thread, so the call has happened before
        // the assertions read the field.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showInCallScreenCommandOpensTheCallScreenAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The flag arrives as the text "false", not as a boolean extra.
        WebInterfaceActivity activity = run(new Intent().putExtra("command", "showInCallScreen").putExtra("showDialpad", "false"));
        assertEquals(Boolean.FALSE, RecordingTelecomManager.shownWithDialpad);
        assertTrue(activity.isFinishing());

        run(new Intent().putExtra("command", "showInCallScreen"));
        assertEquals("the dial pad shows unless told otherwise", Boolean.TRUE, RecordingTelecomManager.shownWithDialpad);
    }

    @Test
    public void withoutPhoneStatePermissionNothingIsShown() {
        // No permission is granted in this test, so the field must still hold the null that run()
        // set.
        run(new Intent().putExtra("command", "showInCallScreen"));
        assertNull(RecordingTelecomManager.shownWithDialpad);
    }
}
