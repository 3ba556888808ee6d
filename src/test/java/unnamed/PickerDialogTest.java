/*
 * Checks under Robolectric that tapping a row closes the PickerDialog and that its dismiss
 * listener already reads the tapped row's index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickerDialogTest {

    @Test
    public void pickingARowDismissesWithItsIndex() {
        PickerOptions options = new PickerOptions();
        options.setItems(new String[]{"none", "card", "phone"});
        PickerDialog dialog = new PickerDialog(RuntimeEnvironment.getApplication(), options);
        // A one-slot array lets the lambda store the index, as captured locals must be effectively
        // final.
        int[] seen = {-1};
        dialog.setOnDismissListener(d -> seen[0] = dialog.getSelectedIndex());
        dialog.show();

        ListView rows = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        rows.performItemClick(rows, 2, 2);
        // Dialog delivers its dismiss listener through a main-looper message, so this runs it
        // before the asserts.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(2, seen[0]);
    }
}
