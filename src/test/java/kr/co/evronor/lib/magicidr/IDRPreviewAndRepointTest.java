/*
 * Drives the preview and repoint screens under Robolectric against pages built from a synthetic
 * card photo. Each test creates pages through capturedPage, which writes the JPEG, detects its
 * corners and adds the page to the shared MagicPageManager singleton. The activities read their
 * pages from that singleton, so clearPages must empty it after every test or page counts and
 * indices would carry into the next test. MagicImage's native calls go through ShadowMagicImage,
 * and idle advances the main looper while giving work on other threads real time to finish.
 */
package kr.co.evronor.lib.magicidr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kr.co.evronor.lib.magicidr.activity.IDRPreviewActivity;
import kr.co.evronor.lib.magicidr.activity.IDRRepointActivity;
import kr.co.evronor.lib.magicidr.page.MagicPage;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;
import kr.co.evronor.lib.magicidr.utils.IDRUtils;
import kr.co.raldalio.image.ShadowMagicImage;
import kr.co.raldalio.widget.ABImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMagicImage.class, application = android.app.Application.class)
public class IDRPreviewAndRepointTest {

    @After
    public void clearPages() {
        MagicPageManager.getInstance().removeAll();
    }

    /**
     * The data file must be written before detectCorner runs on the same bytes; add appends, so
     * two calls give pages at index 0 and 1.
     */
    private static MagicPage capturedPage() {
        byte[] jpeg = IDRCaptureFlowTest.photoOfCard();
        MagicPage page = new MagicPage(RuntimeEnvironment.getApplication());
        assertTrue(page.writeDataFile(jpeg));
        page.detectCorner(jpeg, true);
        MagicPageManager.getInstance().add(page);
        return page;
    }

    /**
     * Twenty rounds of 50 ms looper time plus a 10 ms real sleep come to about one second of
     * simulated time and 200 ms of wall time. The real sleep gives background work a chance to
     * post its results before the looper is idled again.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void rotateLeftTurnsThePageAndItsOutline() throws Exception {
        MagicPage page = capturedPage();
        // Cloned so the expected value is a snapshot taken before the click and stays independent
        // of later changes to the page's array.
        int[] before = page.getResultCorners().clone();
        IDRPreviewActivity preview = Robolectric.buildActivity(IDRPreviewActivity.class).setup().get();

        preview.findViewById(R.id.btn_rotate_left).performClick();
        idle();

        // One left turn from the start is recorded as 270 rather than -90, in both the origin
        // degree and the temp degree.
        assertEquals(270, page.getOriginDegree());
        assertEquals(270, page.getTempDegree());
        // the half-size photo is 200x150; turned left it is 150x200
        assertArrayEquals(IDRUtils.getRotatedCorners(before, -90, 150, 200), page.getResultCorners());
    }

    @Test
    public void repointOpensTheShownPage() {
        capturedPage();
        capturedPage();
        IDRPreviewActivity preview = Robolectric.buildActivity(IDRPreviewActivity.class).setup().get();

        // Two pages were added and index 1 is expected, so the request must carry the index of the
        // page the preview shows, which here is the last one added.
        preview.findViewById(R.id.btn_repoint).performClick();

        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(IDRRepointActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(IDRRepointActivity.REQ_KEY_SELECTED_INDEX, -1));
        // The preview finishes itself instead of staying under the repoint screen.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void deletingTheLastPageClosesThePreview() throws Exception {
        MagicPage page = capturedPage();
        IDRPreviewActivity preview = Robolectric.buildActivity(IDRPreviewActivity.class).setup().get();

        // The delete button only opens a confirmation; nothing is removed until the dialog's
        // positive button is clicked.
        preview.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // With the only page deleted, the manager is empty, the origin file is gone from disk and
        // the preview closes.
        assertEquals(0, MagicPageManager.getInstance().getSize());
        assertTrue(!new java.io.File(page.getOriginFile()).exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void repointRefusesAnOutlineDraggedOutOfShape() throws Exception {
        MagicPage page = capturedPage();
        int[] corners = page.getResultCorners().clone();
        // Index 0 selects the only page captured in this test.
        IDRRepointActivity repoint = Robolectric.buildActivity(IDRRepointActivity.class,
                new Intent().putExtra(IDRRepointActivity.REQ_KEY_SELECTED_INDEX, 0)).setup().get();
        // Lets layout and image loading finish so the view rect and bitmap below are in place.
        shadowOf(Looper.getMainLooper()).idle();
        ABImageView image = repoint.findViewById(R.id.image_cropview);
        Rect shown = image.getViewRect();
        // Maps bitmap pixels to screen pixels. A corner at bitmap x is drawn at shown.left + x *
        // ratio; for example, a 200-pixel-wide bitmap shown 400 wide gives a ratio of 2. The same
        // ratio is also used for y.
        float ratio = (float) shown.width() / image.getBitmap().getWidth();
        assertTrue(image.isRectangle());

        // drag the top-left corner onto the diagonal between top-right and bottom-left
        float fromX = shown.left + corners[0] * ratio, fromY = shown.top + corners[1] * ratio;
        // The array holds x,y pairs, so indices 2,3 and 6,7 are the top-right and bottom-left
        // corners, and their average is the midpoint of that diagonal.
        float toX = shown.left + (corners[2] + corners[6]) / 2f * ratio;
        float toY = shown.top + (corners[3] + corners[7]) / 2f * ratio;
        // Down, move and up at 0, 10 and 20 ms form one drag. Afterwards three corners lie on one
        // line, so isRectangle turns false.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
        assertFalse(image.isRectangle());

        // Pressing done with the broken outline must show a notice and keep the screen open
        // instead of saving.
        repoint.findViewById(R.id.btn_done).performClick();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertFalse(repoint.isFinishing());
    }
}
