/*
 * Checks MainActivity's buttons without running any request. The AsyncTask executor only collects
 * the posted tasks in a list, so the test can see that release queued work without reaching a
 * server. Register is checked through the activity it starts: request code 3200 aimed at the link
 * app package, which is installed after setup.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The FIDO test screen's buttons: register checks the FIDO client, release posts to the server (held here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainActivityTest {

    /**
     * Tasks handed to the executor are collected here and never run, so no network request is
     * made.
     */
    private final List<Runnable> posts = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(posts::add);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void registerChecksTheClientAndReleasePostsToTheServer() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.alvivik.fido.lnk.lnk_app";
        shadowOf(screen.getPackageManager()).installPackage(info);

        screen.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(3200, check.requestCode);
        // The check intent is sent to the link app's package explicitly.
        assertEquals("org.alvivik.fido.lnk.lnk_app", check.intent.getPackage());

        screen.findViewById(R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one task is queued. If the release ran its request on the main thread instead,
        // nothing would be queued.
        assertEquals(1, posts.size());
    }
}
