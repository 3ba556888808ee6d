/*
 * Tests AppUtils' bottom-sheet alerts, its shared-preference helpers and its builder for
 * JavaScript callback URLs. The alerts report a choice by sending a message to the given handler,
 * whose what value the test collects after running the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pellelia.kbinsure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {

    private final List<Integer> answers = new ArrayList<>();
    /**
     * Records each message's what; add returns true, so each message counts as handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> answers.add(msg.what));

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void twoButtonAlertPostsTheChosenButton() {
        Activity activity = activity();
        BottomSheetDialog yes = AppUtils.alertMessage(activity, "Title", "Update now?", "Update", "Cancel", handler);
        assertEquals("Update now?", ((TextView) yes.findViewById(R.id.messageView)).getText().toString());
        // The yes button gives 0 and the no button of a second dialog gives 1; the looper is idled
        // before the check so the messages are delivered, in click order.
        yes.findViewById(R.id.yesButton).performClick();
        BottomSheetDialog no = AppUtils.alertMessage(activity, "Title", "Update now?", "Update", "Cancel", handler);
        no.findViewById(R.id.noButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(0, 1), answers);
    }

    @Test
    public void oneButtonAlertPostsOkOrCancel() {
        Activity activity = activity();
        BottomSheetDialog ok = AppUtils.alertMessage(activity, "Title", "Saved", "OK", handler);
        assertEquals("Title", ((TextView) ok.findViewById(R.id.titleView)).getText().toString());
        assertEquals("OK", ((TextView) ok.findViewById(R.id.yesButtonText)).getText().toString());
        ok.findViewById(R.id.yesButton).performClick();
        // Cancelling the one-button dialog instead of pressing OK gives 3, so a caller can tell
        // the two apart.
        AppUtils.alertMessage(activity, "Title", "Saved", "OK", handler).cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(0, 3), answers);
    }

    @Test
    public void preferencesAreStoredReadAndRemoved() {
        Activity activity = activity();
        AppUtils.saveSharedPreferencesString("loginType", "2", activity);
        // The stored string "2" maps to login type 2; once the key is removed, the lookup maps the
        // missing value to 4.
        assertEquals(2, AppUtils.getLoginType(AppUtils.getSharedPreferencesString("loginType", activity)));
        AppUtils.removeSharedPreferences("loginType", activity);
        assertEquals(4, AppUtils.getLoginType(AppUtils.getSharedPreferencesString("loginType", activity)));
    }

    @Test
    public void callbackCarriesQuotedValues() {
        // Each value is wrapped in single quotes and joined with commas, and an apostrophe inside
        // a value is escaped with a backslash, so it's becomes it\'s.
        assertEquals("javascript:done('1','it\\'s')", AppUtils.buildCallbackWithValue("done", new String[]{"1", "it's"}));
    }

    @Test
    public void callbackEscapesCarriageReturns() {
        // A carriage return and line feed come out as the two-character escapes \r and \n, so the
        // URL stays on one line.
        assertEquals("javascript:done('a\\r\\nb')", AppUtils.buildCallbackWithValue("done", new String[]{"a\r\nb"}));
    }
}
