/*
 * Builds CustomAlertImageDialog instances on a Robolectric activity, sets them up, calls show(),
 * and then checks which button row and text views are visible and that button clicks reach the
 * listeners passed in. Every test sets title, message and buttons before show(), so each assertion
 * depends on show() choosing the layout from what was set.
 */
package com.pellelia.kbinsure.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pellelia.kbinsure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomAlertImageDialogTest {

    private CustomAlertImageDialog newDialog() {
        // setup() takes the activity through create, start and resume before the dialog is built
        // on it as its context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return new CustomAlertImageDialog(activity);
    }

    @Test
    public void confirmDialogRunsTheButtonPressed() {
        List<String> pressed = new ArrayList<>();
        CustomAlertImageDialog dialog = newDialog();
        dialog.setTitle("Title");
        // The message is given as HTML, and the assertion below expects the bold tags to be
        // rendered away, leaving the plain text "Delete?".
        dialog.setMessage("<b>Delete?</b>");
        dialog.setYesButton("Yes", v -> pressed.add("yes"));
        dialog.setNoButton("No", v -> pressed.add("no"));
        dialog.show();

        assertEquals(View.VISIBLE, dialog.popup_button_set_yn.getVisibility());
        assertEquals(View.GONE, dialog.popup_button_set_ok.getVisibility());
        assertEquals("Delete?", dialog.mMessageTextView.getText().toString());
        // Clicking no before yes checks that both listeners fire in click order, so the list must
        // read no, then yes.
        dialog.noBtn.performClick();
        dialog.yesBtn.performClick();
        assertEquals(List.of("no", "yes"), pressed);
    }

    @Test
    public void alertWithoutTitleHidesTitleAndShowsOneButton() {
        boolean[] closed = {false};
        CustomAlertImageDialog dialog = newDialog();
        dialog.setMessage("Done");
        // With no title and only a close button set, the title view must be gone and the yes/no
        // row hidden.
        dialog.setCloseButton("OK", v -> closed[0] = true);
        dialog.show();

        assertEquals(View.GONE, dialog.mTitleTextView.getVisibility());
        assertEquals(View.GONE, dialog.popup_button_set_yn.getVisibility());
        assertEquals("OK", dialog.closeBtn.getText().toString());
        dialog.closeBtn.performClick();
        assertTrue(closed[0]);
    }

    @Test
    public void dialogWithoutMessageHidesTheMessage() {
        CustomAlertImageDialog dialog = newDialog();
        dialog.setTitle("Title");
        // An empty listener is enough here because only the layout is checked. No message is set,
        // so the message view should be gone.
        dialog.setCloseButton("OK", v -> { });
        dialog.show();

        assertEquals(View.GONE, dialog.mMessageTextView.getVisibility());
        assertEquals("Title", dialog.mTitleTextView.getText().toString());
    }
}
