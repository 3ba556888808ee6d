/*
 * Exercises the manual capture path of IDRCaptureActivity with a CameraDevice that returns queued
 * JPEGs. One test presses capture, follows the started intent into IDRRepointActivity and presses
 * done. It then checks that the returned file is cropped to the card. The other test replaces the
 * files directory with a plain file so saving fails. It checks that a toast appears, the capture
 * button stays enabled and a second shot goes through. waitFor drives the main looper in 100 ms
 * steps of virtual time.
 */
package kr.co.evronor.lib.magicidr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kr.co.evronor.lib.magicidr.activity.IDRCaptureActivity;
import kr.co.evronor.lib.magicidr.activity.IDRRepointActivity;
import kr.co.raldalio.image.ShadowMagicImage;
import standin.device.CameraDevice;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMagicImage.class, application = android.app.Application.class)
public class IDRCaptureFlowTest {

    /** A 400x300 photo: a white 240x160 card, slightly tilted, on a dark table. */
    static byte[] photoOfCard() {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(40, 40, 40));
        // The corners (80,70), (320,60), (325,220) and (85,230) make a card about 240 wide and 160
        // tall, its top edge rising 10 px across its width.
        Path card = new Path();
        card.moveTo(80, 70);
        card.lineTo(320, 60);
        card.lineTo(325, 220);
        card.lineTo(85, 230);
        card.close();
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawPath(card, white);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 95, because the camera queue takes encoded bytes.
        photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 steps of 100 ms looper time, with a 10 ms real sleep each so background
        // work can progress. It returns early once done holds and never fails on timeout, leaving
        // that to the caller's assertions.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void capturedCardComesBackCroppedAfterRepoint() throws Exception {
        CameraDevice.get().queuePicture(photoOfCard());
        Intent request = new Intent()
                .putExtra(IDRCaptureActivity.REQ_KEY_PICTURE_COUNT_MAX, 1)
                .putExtra(IDRCaptureActivity.AUTO_CROP, true);
        ActivityController<IDRCaptureActivity> capture =
                Robolectric.buildActivity(IDRCaptureActivity.class, request).setup();
        IDRCaptureActivity captureActivity = capture.get();

        captureActivity.findViewById(R.id.btn_capture).performClick();
        // Capture runs asynchronously; a started activity is the sign that the picture was handed
        // on.
        waitFor(() -> shadowOf(captureActivity).peekNextStartedActivity() != null);

        Intent repointIntent = shadowOf(captureActivity).getNextStartedActivity();
        assertNotNull("capture hands over to repoint", repointIntent);
        assertEquals(IDRRepointActivity.class.getName(), repointIntent.getComponent().getClassName());

        // Robolectric does not launch the started activity itself, so the test builds
        // IDRRepointActivity from the recorded intent.
        IDRRepointActivity repoint = Robolectric.buildActivity(IDRRepointActivity.class, repointIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        repoint.findViewById(R.id.btn_done).performClick();
        // Pressing done on the repoint screen must lead the capture activity to set its result and
        // finish.
        waitFor(captureActivity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(captureActivity).getResultCode());
        ArrayList<String> files = shadowOf(captureActivity).getResultIntent()
                .getStringArrayListExtra(IDRCaptureActivity.RET_KEY_RESULT_FILES);
        assertEquals(1, files.size());
        Bitmap result = BitmapFactory.decodeFile(files.get(0));
        assertNotNull(result);
        // the card (about 240x160) and not the whole 400x300 photo
        assertTrue("width " + result.getWidth(), Math.abs(result.getWidth() - 240) < 20);
        assertTrue("height " + result.getHeight(), Math.abs(result.getHeight() - 160) < 20);
        // The returned file is deleted so it does not carry over into later tests.
        assertTrue(new File(files.get(0)).delete());
    }

    @Test
    public void failedSaveLetsTheNextPictureBeTaken() throws Exception {
        CameraDevice camera = CameraDevice.get();
        camera.queuePicture(photoOfCard());
        camera.queuePicture(photoOfCard());
        // Two pictures are allowed and two are queued, one for each press.
        Intent request = new Intent().putExtra(IDRCaptureActivity.REQ_KEY_PICTURE_COUNT_MAX, 2);
        IDRCaptureActivity captureActivity =
                Robolectric.buildActivity(IDRCaptureActivity.class, request).setup().get();
        // a plain file where the files directory should be: the snapshot cannot be written
        File filesDir = captureActivity.getFilesDir();
        // The directory must be emptied before File.delete can remove it.
        for (File f : filesDir.listFiles()) {
            f.delete();
        }
        // A plain file with the directory's name makes any write under it fail.
        assertTrue(filesDir.delete() && filesDir.createNewFile());
        try {
            captureActivity.findViewById(R.id.btn_capture).performClick();
            waitFor(() -> ShadowToast.shownToastCount() == 1);
            assertEquals(1, ShadowToast.shownToastCount());
            // After the failed save the capture button must be enabled again, so another picture
            // can be taken.
            assertTrue(captureActivity.findViewById(R.id.btn_capture).isEnabled());

            captureActivity.findViewById(R.id.btn_capture).performClick();
            // The queue is empty right after the press, so the press reaches takePicture without
            // waiting for the looper.
            assertEquals("the next picture is taken", 0, camera.queuedPictures());
            // This save fails too, so a second toast is expected.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            // Drains leftover pictures so a later test that uses CameraDevice.get() does not
            // receive them.
            while (camera.queuedPictures() > 0) {
                camera.takePicture(jpeg -> { });
            }
            // Restores the files directory as a real directory for later tests.
            filesDir.delete();
            filesDir.mkdirs();
        }
    }
}
