/*
 * Stand-in for the image-processing native libraries of MagicImage ("native-lib" built on
 * "opencv_java3"), which no registry serves for this host. It does, in plain Java, the four calls
 * the ID-capture path makes: document outline detection (detectLineNative1 on a camera NV21
 * frame, detectLineNative2 on a bitmap) and the perspective warp of that outline to a rectangle
 * (perspectiveNative1 on a bitmap, perspectiveNative2 from a JPEG file to a JPEG file).
 * Detection thresholds the luminance (Otsu) and takes the extreme points of the bright region (a
 * document on a darker background); when nothing is found it answers the whole frame
 * {0,0, w-1,0, w-1,h-1, 0,h-1}, as the native code does. Corners are x,y pairs top-left,
 * top-right, bottom-right, bottom-left.
 */
package standin.magicimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;

public class NativeLib {

    /** Fraction of the frame the bright region must cover to count as a document. */
    private static final double MIN_AREA = 0.05;

    public static int[] detectLineNative1(byte[] nv21, int width, int height) {
        int[] luma = new int[width * height];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = nv21[i] & 0xFF;
        }
        return detect(luma, width, height);
    }

    public static int[] detectLineNative2(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
        }
        return detect(pixels, width, height);
    }

    private static int[] detect(int[] luma, int width, int height) {
        int[] whole = {0, 0, width - 1, 0, width - 1, height - 1, 0, height - 1};
        int threshold = otsu(luma);
        long bestSum = Long.MAX_VALUE, worstSum = Long.MIN_VALUE, bestDiff = Long.MIN_VALUE, worstDiff = Long.MAX_VALUE;
        int[] tl = null, br = null, tr = null, bl = null;
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (luma[y * width + x] <= threshold) {
                    continue;
                }
                count++;
                long sum = x + y, diff = x - y;
                if (sum < bestSum) { bestSum = sum; tl = new int[]{x, y}; }
                if (sum > worstSum) { worstSum = sum; br = new int[]{x, y}; }
                if (diff > bestDiff) { bestDiff = diff; tr = new int[]{x, y}; }
                if (diff < worstDiff) { worstDiff = diff; bl = new int[]{x, y}; }
            }
        }
        if (tl == null || count < MIN_AREA * width * height || count == width * height) {
            return whole;
        }
        return new int[]{tl[0], tl[1], tr[0], tr[1], br[0], br[1], bl[0], bl[1]};
    }

    private static int otsu(int[] luma) {
        int[] histogram = new int[256];
        for (int v : luma) {
            histogram[v]++;
        }
        long total = luma.length, sumAll = 0;
        for (int i = 0; i < 256; i++) {
            sumAll += (long) i * histogram[i];
        }
        long weightBack = 0, sumBack = 0;
        double bestVariance = -1;
        int best = 127;
        for (int t = 0; t < 256; t++) {
            weightBack += histogram[t];
            if (weightBack == 0) continue;
            long weightFore = total - weightBack;
            if (weightFore == 0) break;
            sumBack += (long) t * histogram[t];
            double meanBack = (double) sumBack / weightBack;
            double meanFore = (double) (sumAll - sumBack) / weightFore;
            double variance = (double) weightBack * weightFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (variance > bestVariance) {
                bestVariance = variance;
                best = t;
            }
        }
        return best;
    }

    public static Bitmap perspectiveNative1(Bitmap input, int[] corners) {
        return warp(input, corners);
    }

    /**
     * Warps the outline of the JPEG at src (corners in its EXIF-upright frame), turns the result
     * clockwise by degree and writes it to dst as a JPEG of the given quality.
     */
    public static boolean perspectiveNative2(String src, String dst, int[] corners, int degree, int dpi, int quality) {
        try {
            Bitmap source = BitmapFactory.decodeFile(src);
            if (source == null) {
                return false;
            }
            int exifDegree = new ExifInterface(src).getRotationDegrees();
            Bitmap upright = rotate(source, exifDegree);
            Bitmap warped = rotate(warp(upright, corners), degree);
            try (FileOutputStream out = new FileOutputStream(dst)) {
                return warped.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Maps the quadrilateral to an upright rectangle of its mean side lengths (nearest pixel). */
    private static Bitmap warp(Bitmap input, int[] c) {
        double top = Math.hypot(c[2] - c[0], c[3] - c[1]);
        double bottom = Math.hypot(c[4] - c[6], c[5] - c[7]);
        double left = Math.hypot(c[6] - c[0], c[7] - c[1]);
        double right = Math.hypot(c[4] - c[2], c[5] - c[3]);
        int outW = Math.max(1, (int) Math.round((top + bottom) / 2));
        int outH = Math.max(1, (int) Math.round((left + right) / 2));
        double[] h = homography(new double[]{0, 0, outW - 1, 0, outW - 1, outH - 1, 0, outH - 1},
                new double[]{c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7]});
        int inW = input.getWidth(), inH = input.getHeight();
        int[] src = new int[inW * inH];
        input.getPixels(src, 0, inW, 0, 0, inW, inH);
        int[] out = new int[outW * outH];
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                double w = h[6] * x + h[7] * y + 1;
                int sx = (int) Math.round((h[0] * x + h[1] * y + h[2]) / w);
                int sy = (int) Math.round((h[3] * x + h[4] * y + h[5]) / w);
                sx = Math.min(Math.max(sx, 0), inW - 1);
                sy = Math.min(Math.max(sy, 0), inH - 1);
                out[y * outW + x] = src[sy * inW + sx];
            }
        }
        return Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888);
    }

    /** The 3x3 homography (h33 = 1) taking the 4 points from[] to to[]. */
    private static double[] homography(double[] from, double[] to) {
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = from[i * 2], y = from[i * 2 + 1], u = to[i * 2], v = to[i * 2 + 1];
            a[i * 2] = new double[]{x, y, 1, 0, 0, 0, -u * x, -u * y, u};
            a[i * 2 + 1] = new double[]{0, 0, 0, x, y, 1, -v * x, -v * y, v};
        }
        for (int col = 0; col < 8; col++) {
            int pivot = col;
            for (int r = col + 1; r < 8; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) pivot = r;
            }
            double[] tmp = a[col]; a[col] = a[pivot]; a[pivot] = tmp;
            for (int r = 0; r < 8; r++) {
                if (r == col || a[col][col] == 0) continue;
                double f = a[r][col] / a[col][col];
                for (int k = col; k < 9; k++) a[r][k] -= f * a[col][k];
            }
        }
        double[] h = new double[8];
        for (int i = 0; i < 8; i++) {
            h[i] = a[i][8] / a[i][i];
        }
        return h;
    }
}
