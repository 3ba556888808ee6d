/*
 * Robolectric shadow for MagicImage. It replaces the class's static initializer with an empty one
 * and forwards each of the four native methods, with the same arguments and result, to the plain
 * Java NativeLib. Tests that use MagicImage opt in through the shadows entry of @Config.
 */
package kr.co.raldalio.image;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.magicimage.NativeLib;

/**
 * Binds MagicImage's native methods to the plain-Java stand-in of its native library
 * (stubs/standin/magicimage/NativeLib) on this host, where no .so can be loaded.
 */
@Implements(MagicImage.class)
public class ShadowMagicImage {

    /**
     * Robolectric runs this instead of MagicImage's own static initializer, so none of that setup
     * executes on the host JVM.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int[] detectLineNative1(byte[] input, int width, int height) {
        return NativeLib.detectLineNative1(input, width, height);
    }

    @Implementation
    protected static int[] detectLineNative2(Bitmap input) {
        return NativeLib.detectLineNative2(input);
    }

    @Implementation
    protected static Bitmap perspectiveNative1(Bitmap input, int[] inputLocations) {
        return NativeLib.perspectiveNative1(input, inputLocations);
    }

    @Implementation
    protected static boolean perspectiveNative2(String src, String dst, int[] corners, int degree, int dpi, int quality) {
        return NativeLib.perspectiveNative2(src, dst, corners, degree, dpi, quality);
    }
}
