/*
 * Declares static entry points whose bodies live in native libraries. Bitmaps, byte buffers, int
 * arrays and file paths are passed across, and Bitmaps, int arrays, booleans or nothing come back.
 * Both libraries must load before any of these methods can run.
 */
package kr.co.raldalio.image;

import android.graphics.Bitmap;

public class MagicImage {
    static {
        // The load order puts the OpenCV library first, ahead of the library holding these
        // methods. If either load fails, the class fails to initialize and every method here
        // becomes unusable.
        System.loadLibrary("opencv_java3");
        System.loadLibrary("native-lib");
    }

    /**
     * Each native method needs a matching exported symbol in the loaded libraries. Renaming a
     * method, its class or its package without updating the native side causes
     * UnsatisfiedLinkError at call time.
     */
    public static native Bitmap grayScaleNative(final Bitmap input);

    public static native Bitmap binarizationNative(final Bitmap input);

    public static native Bitmap sauvolaNative(final Bitmap input);

    public static native Bitmap contrastEnhancementNative(final Bitmap input);

    public static native Bitmap shadowEnhancementNative(final Bitmap input);

    public static native boolean isFocusNative(final Bitmap input, final int thresholds[]);

    public static native Bitmap showBarcodeLOCNative(final Bitmap input);

    public static native Bitmap transformPerspectiveNative2(final Bitmap input);

    public static native Bitmap perspectiveNative1(final Bitmap input, final int inputLocations[]);

    public static native Bitmap transformPerspectiveNative3(final Bitmap input, final int inputLocations[]);

    /**
     * Unlike the Bitmap-returning methods, this one takes source and destination paths and reports
     * success as a boolean.
     */
    public static native boolean perspectiveNative2(final String src, final String dst, final int[] corners, final int degree, final int dpi, final int quality);

    public static native boolean perspectiveNative3(final Bitmap bitmap, final int[] corners, final String dstPathName, final int ose, final int ose2);

    public static native int[] detectBarcodeRectNative(final Bitmap input);

    public static native int[] detectLineNative1(final byte[] input, final int width, final int height);

    public static native int[] detectLineNative2(final Bitmap input);

    public static native int[] detectCornerNative(final Bitmap input);

    public static native void transformPerspectiveNative(String srcPathName, String dstPathName, int outputScale, int[] areaRect);

    public static native int versionCheck();
}
