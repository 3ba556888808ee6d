/*
 * Checks one call of StringSelector.selectWithArray against the app's own package, which
 * Robolectric reports as installed.
 */
package com.alvilin.picker;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The selector's mode (3) picks the CommonUtil lookup with the items: the first of them installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringSelectorTest {

    @Test
    public void modeThreeReturnsTheFirstInstalledItem() {
        Application app = RuntimeEnvironment.getApplication();
        StringSelector selector = new StringSelector();

        // The absent package comes first and is skipped, so the app's own package name, listed
        // second, is returned.
        assertEquals(app.getPackageName(),
                selector.selectWithArray(app, true, new String[]{"com.example.absent", app.getPackageName()}));
        // After this single call, the selector's count must be 7.
        assertEquals(7, selector.count);
    }
}
