/*
 * Checks QR decoding in BarcodeUtils and CodeScanner with codes made by QRCodeWriter. A 200x200
 * bitmap painted from the code matrix decodes to its text, and a blank bitmap gives null. For the
 * scanner, preview frames are pushed through the shadow of the camera read from its private field:
 * a blank frame, then the same coded frame twice, must give exactly one callback. releaseResources
 * must then release the camera.
 */
package com.pellelia.kbinsure.codescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CodeScannerTest {

    /**
     * Returns a square matrix whose width and height are both size.
     */
    private static BitMatrix qr(String text, int size) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    }

    @Test
    public void bitmapsWithAndWithoutACode() throws Exception {
        BitMatrix matrix = qr("123412341234", 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Module set means black and clear means white, one pixel per matrix cell.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        assertEquals("123412341234", BarcodeUtils.decodeBitmap(bitmap).getText());
        // A 50x50 bitmap that was never painted holds no code, so decodeBitmap returns null rather
        // than throwing.
        assertNull(BarcodeUtils.decodeBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void previewFrameWithACodeReachesTheCallbackOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CodeScanner scanner = new CodeScanner(activity, new CodeScannerView(activity));
        List<String> decoded = new ArrayList<>();
        scanner.setDecodeCallback(result -> decoded.add(result.getText()));
        scanner.startPreview();

        // The camera is private, so it is read by reflection after startPreview has opened it.
        java.lang.reflect.Field field = CodeScanner.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Parameters parameters = camera.getParameters();
        // The frame below is laid out for 320x240, so the preview size is set to match before any
        // frame arrives.
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        BitMatrix matrix = qr("scan-me", 220);
        // 4:2:0 YUV size: 76800 luminance bytes plus half as many chroma bytes, 115200 in all.
        // Only the luminance plane is painted, and the chroma stays 0.
        byte[] frame = new byte[320 * 240 * 3 / 2];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // The 220x220 code covers x 50..269 and y 10..229, leaving 50 pixels of margin at
                // the sides and 10 above and below.
                boolean dark = x >= 50 && x < 270 && y >= 10 && y < 230 && matrix.get(x - 50, y - 10);
                // Row-major luminance index: pixel (x, y) is byte y*320+x. Dark is 0 and light is
                // 255, which is -1 as a byte.
                frame[y * 320 + x] = (byte) (dark ? 0 : 255);
            }
        }
        // A blank frame comes first and then the coded frame twice. One decoded result shows the
        // blank is skipped and the repeat gives no second callback.
        shadowOf(camera).invokePreviewCallback(new byte[320 * 240 * 3 / 2]);
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, decoded.size());
        assertEquals("scan-me", decoded.get(0));

        scanner.releaseResources();
        assertEquals(true, shadowOf(camera).isReleased());
    }
}
