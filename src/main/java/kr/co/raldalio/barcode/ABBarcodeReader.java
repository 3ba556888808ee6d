/*
 * Decodes a barcode from an Android bitmap with ZXing. The bitmap's pixels are converted to a
 * luminance source and binarized, and every format the multi-format reader supports is tried. The
 * decoded text is returned, or null when nothing is found.
 */
package kr.co.raldalio.barcode;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class ABBarcodeReader {
    /**
     * 비트맵에서 바코드를 디코드한다. 찾지 못하면 null 을 반환한다.
     *
     * @param bitmap 이미지 비트멥
     */
    public String decodeImage(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];

        // Copies the pixels row by row with a stride of width into one ARGB int per pixel, which
        // is the layout the luminance source expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        Result rawResult = null;
        try {
            rawResult = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            // A bitmap with no readable barcode lands here, so rawResult stays null and the method
            // returns null.
            e.printStackTrace();
        }

        if (rawResult == null) return null;

        return rawResult.getText();
    }
}
