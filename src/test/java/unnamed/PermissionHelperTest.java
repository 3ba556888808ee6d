/*
 * Checks PermissionHelper.check's two paths. With a permission missing, it starts
 * KBPermissionRequestPage and leaves the callbacks on the page's companion for it to answer later.
 * With the permission already granted, it calls onGranted before returning.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pellelia.kbinsure.KBPermissionRequestPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionHelperTest {

    /**
     * A one-element array so the anonymous callback can set the flag the test reads.
     */
    private final boolean[] granted = new boolean[1];
    private final PermissionCallbacks callbacks = new PermissionCallbacks() {
        @Override
        public void onGranted() {
            granted[0] = true;
        }
    };

    @Test
    public void missingPermissionStartsThePermissionPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The array form takes a rationale; only its settings text is set here.
        PermissionHelper.check(activity, new String[]{Manifest.permission.CAMERA}, "camera",
                new PermissionHelper.PermissionRationale().setSettingsText("Settings"), callbacks);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(KBPermissionRequestPage.class.getName(), started.getComponent().getClassName());
        // The same callbacks object is held on the page's companion, where the started page can
        // reach it.
        assertSame(callbacks, KBPermissionRequestPage.Companion.getPermissionListener());
    }

    @Test
    public void grantedPermissionAnswersAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // The grant is made on the application before the activity is built, so the check sees the
        // permission held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper.check(activity, Manifest.permission.CAMERA, null, null, callbacks);
        // Checked with no looper idle, so onGranted ran during check itself.
        assertTrue(granted[0]);
    }
}
