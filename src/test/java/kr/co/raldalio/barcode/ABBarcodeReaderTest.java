/*
 * Checks that ABBarcodeReader.decodeImage returns the text encoded in a QR code drawn with ZXing,
 * and returns null when the bitmap holds no code at all.
 */
package kr.co.raldalio.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ABBarcodeReaderTest {

    /**
     * The writer's BitMatrix is copied pixel by pixel into a 200x200 bitmap. Set bits become black
     * and the rest white, so the reader sees a plain two-tone image at the size it was encoded.
     */
    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void decodesAGeneratedQrCode() throws Exception {
        assertEquals("ID-2024-0131-7788", new ABBarcodeReader().decodeImage(qrCode("ID-2024-0131-7788")));
    }

    @Test
    public void imageWithoutCodeGivesNull() {
        // A blank white bitmap of another size must give null rather than an exception.
        Bitmap blank = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(new ABBarcodeReader().decodeImage(blank));
    }
}
