/*
 * Drives the FIDO_sign_popup activity under Robolectric, starting it with a fido_sign code in its
 * intent. The tests cover the three registration pages with their checkbox rules and the release
 * consent page. Each click is followed by running the main looper, because the popup's buttons act
 * through messages posted to its handler, so nothing changes until the looper runs. The result
 * code and the fido_sign extra of the result intent show which step finished.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The terms popup: registration steps 01 → 02 → 03 and the release consent, each posted to GetHandler(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FidoSignPopupTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * test looks them up.
     */
    private static FIDO_sign_popup open(int sign) {
        Intent intent = new Intent().putExtra("fido_sign", sign);
        return Robolectric.buildActivity(FIDO_sign_popup.class, intent).setup().get();
    }

    /**
     * Without idling the looper, the message posted by the click would still be queued when the
     * test asserts.
     */
    private static void click(Activity popup, int id) {
        popup.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationStepsEndWithTheLastCode() {
        FIDO_sign_popup popup = open(3301);
        click(popup, R.id.btn_register_01_next);

        ((CheckBox) popup.findViewById(R.id.checkbox_completeAgreement)).performClick();
        click(popup, R.id.btn_register_02_next);

        // Sign checkbox 03 is still unchecked, so the popup shows an alert and stays open.
        click(popup, R.id.btn_register_03_next);
        assertFalse(popup.isFinishing());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        ((CheckBox) popup.findViewById(R.id.checkbox_register_sign_03)).setChecked(true);
        click(popup, R.id.btn_register_03_next);
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        // The result carries 3303 although the popup was opened with 3301, which marks the last
        // step.
        assertEquals(3303, shadowOf(popup).getResultIntent().getIntExtra("fido_sign", 0));
    }

    @Test
    public void termsMustAllBeAgreedBeforeStepThree() {
        FIDO_sign_popup popup = open(3301);
        click(popup, R.id.btn_register_01_next);
        ((CheckBox) popup.findViewById(R.id.checkbox_register_9)).setChecked(true);
        click(popup, R.id.btn_register_02_next);

        // The step-02 button can still be found and an alert is showing, so the popup did not move
        // to step three.
        assertNotNull(popup.findViewById(R.id.btn_register_02_next));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void releaseConsentEndsWith3304() {
        FIDO_sign_popup popup = open(3304);
        // This click posts nothing the test waits for, so no idle is needed before the next click.
        popup.findViewById(R.id.tv_unregister_sign).performClick();
        click(popup, R.id.btn_unregister_next);

        // For release, the code passed in comes back unchanged.
        assertEquals(3304, shadowOf(popup).getResultIntent().getIntExtra("fido_sign", 0));
    }
}
