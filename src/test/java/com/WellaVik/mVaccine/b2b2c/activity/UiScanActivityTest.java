/*
 * Runs the UI scan screen against a list that flags the installed FLAGGED app. It waits for the
 * result fragment to appear in the page container, then leaves through one of that fragment's
 * views.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.view.ViewGroup;

import com.WellaVik.mVaccine.b2b2c.fragment.UiScanResultFragment;
import com.solrelia.smartmedic.core.SmartMedicJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiScanActivityTest {

    @Test
    public void uiScanShowsTheResultPageAndCancelLeavesWithThreats() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanFixture.installApps(app);
        ScanFixture.write(SmartMedicJni.patternFile(app), ScanFixture.FLAGGED + "\tTrojan/Flagged\n");

        // setup() takes the activity through create, start and resume before the wait begins.
        final UiScanActivity activity = Robolectric.buildActivity(UiScanActivity.class).setup().get();
        // Polls until the fragment in that container is a UiScanResultFragment.
        ScanFixture.waitFor(() -> activity.getFragmentManager().findFragmentById(0x7f0e1001) instanceof UiScanResultFragment);

        Fragment page = activity.getFragmentManager().findFragmentById(0x7f0e1001);
        UiScanResultFragment result = (UiScanResultFragment) page;
        // Of the two installed apps, only FLAGGED is named by the list, so one item.
        assertEquals(1, result.items.size());
        ViewGroup view = (ViewGroup) result.getView();
        // Clicking the third child of the result view must set code 1100 and finish the activity.
        view.getChildAt(2).performClick();
        assertEquals(1100, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
