/*
 * Runs IDRCaptureActivity in auto mode with low sensitivity against a CameraDevice that serves
 * queued pictures and accepts fed preview frames. The test feeds the same card frame three times
 * over about 0.3 s and expects no shot yet. It then waits past 0.5 s and feeds one more frame.
 * After that the queued picture must be taken, the activity must finish with one result file, the
 * preview must stop and MagicPageManager must be empty.
 */
package kr.co.evronor.lib.magicidr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

import kr.co.evronor.lib.magicidr.activity.IDRCaptureActivity;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;
import kr.co.raldalio.image.ShadowMagicImage;
import standin.device.CameraDevice;

/**
 * Auto mode: the camera frames go to AutoShotHelper, which shoots once the card has held still for
 * the requested sensitivity; the pages are then corrected and returned without the repoint screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMagicImage.class, application = android.app.Application.class)
public class IDRAutoShotTest {

    /** An NV21 frame 320x240: dark, with a bright card from (60,50) to (260,190). */
    private static byte[] frame() {
        // NV21 is a full-size luma plane followed by interleaved chroma at half resolution in each
        // direction, so 320x240 needs 320*240*3/2 = 115200 bytes.
        int w = 320, h = 240;
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean card = x >= 60 && x <= 260 && y >= 50 && y <= 190;
                // Only the luma plane, bytes 0 to 76799, carries the card; it is stored row by
                // row, so pixel (x,y) sits at y*w+x.
                nv21[y * w + x] = (byte) (card ? 230 : 30);
            }
        }
        // Setting every chroma byte to 128 makes the frame neutral grey, so only brightness marks
        // the card.
        for (int i = w * h; i < nv21.length; i++) {
            nv21[i] = (byte) 128;
        }
        return nv21;
    }

    @Test
    public void stillCardIsShotAfterSensitivityAndReturned() throws Exception {
        CameraDevice camera = CameraDevice.get();
        // Uses the other test's card photo as the picture the camera returns when the shot is
        // taken.
        camera.queuePicture(IDRCaptureFlowTest.photoOfCard());
        Intent request = new Intent()
                .putExtra(IDRCaptureActivity.AUTO_MODE, true)
                .putExtra(IDRCaptureActivity.AUTO_CROP, true)
                .putExtra(IDRCaptureActivity.REQ_KEY_PICTURE_SENSITIVITY, "Low");
        IDRCaptureActivity capture = Robolectric.buildActivity(IDRCaptureActivity.class, request).setup().get();
        assertTrue(camera.isPreviewing());

        // Three frames 100 ms apart span about 0.3 s, short of the hold the assertion below
        // requires before a shot.
        for (int i = 0; i < 3; i++) {
            camera.feedFrame(frame(), 320, 240, 0);
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The picture is still queued, which shows that takePicture has not been called yet.
        assertEquals("no shot before the card held still for 0.5 s", 1, camera.queuedPictures());

        // The extra 400 ms takes the hold past 0.5 s, so the next frame should trigger the shot.
        Thread.sleep(400);
        camera.feedFrame(frame(), 320, 240, 0);
        // Up to 500 rounds of advancing the looper clock by 100 ms give the capture and correction
        // work time to finish.
        for (int i = 0; i < 500 && !capture.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        ArrayList<String> files = shadowOf(capture).getResultIntent()
                .getStringArrayListExtra(IDRCaptureActivity.RET_KEY_RESULT_FILES);
        assertEquals(1, files.size());
        assertFalse(camera.isPreviewing());
        assertEquals(0, MagicPageManager.getInstance().getSize());
    }
}
