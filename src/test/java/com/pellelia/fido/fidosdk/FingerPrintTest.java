/*
 * Runs FingerPrint with no link app installed, so it opens the install prompt at once. Declining
 * ends the screen with 6006 and an install code in the extras, while accepting starts an
 * ACTION_VIEW intent for the link app's store page.
 */
package com.pellelia.fido.fidosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The FingerPrint screen without the link app: it offers the install, and declining it returns 6006. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FingerPrintTest {

    @Test
    public void authenticationWithoutTheLinkAppReturnsInstallDeclined() {
        Intent intent = new Intent().putExtra("fido_branch", 3202);
        // No fido_branch other than 3202 is given, and no package is installed, so setup already
        // shows the prompt.
        FingerPrint screen = Robolectric.buildActivity(FingerPrint.class, intent).setup().get();

        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button's handling is posted, so the looper must run before the screen
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(6006, shadowOf(screen).getResultCode());
        // fido_app_install carries 3401 alongside result code 6006.
        assertEquals(3401, shadowOf(screen).getResultIntent().getIntExtra("fido_app_install", 0));
    }

    @Test
    public void registrationWithoutTheLinkAppOffersTheStore() {
        // The intent has no fido_branch extra, and this is the registration case.
        FingerPrint screen = Robolectric.buildActivity(FingerPrint.class, new Intent()).setup().get();

        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the URI is checked: its id query parameter names the link app package.
        assertTrue(store.getData().toString().endsWith("id=org.alvivik.fido.lnk.lnk_app"));
    }
}
