/*
 * Loads bitmaps from files or byte arrays and applies corrections: EXIF-based rotation for files,
 * or an explicit angle for bytes, then a cap on size. Each correction step goes through replace,
 * which recycles the previous bitmap only when a new object came back. A step that changes nothing
 * or fails therefore keeps the original bitmap alive. Out-of-memory during decoding, a missing
 * file, or undecodable data all yield null, never an exception. Helpers for resizing, pixel
 * extraction and releasing an ImageView's bitmap reuse the same primitives.
 */
package kr.co.raldalio.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import kr.co.raldalio.utils.ABFileUtils;

public class ABBitmapFactory {
    /**
     * A side equal to or above these limits triggers a downscale in fixedMaxSize.
     */
    private static final int MAX_WIDTH = 4096;
    private static final int MAX_HEIGHT = 4096;

    public static Bitmap create(String pathName) {
        //file check
        File file = new File(pathName);
        if (!file.exists()) {
            return null;
        }

        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(pathName);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return null;
        }
        // BitmapFactory returns null for data it cannot decode, and that null is passed on so the
        // correction steps never see it.
        if (bitmap == null) {
            return null;
        }

        //Fixed Orientation
        bitmap = replace(bitmap, fixedOrientation(bitmap, pathName));

        //Fixed MaxSize
        bitmap = replace(bitmap, fixedMaxSize(bitmap));

        return bitmap;
    }

    public static Bitmap create(String pathName, Bitmap.Config preferredConfig) {
        //file check
        File file = new File(pathName);
        if (!file.exists()) {
            return null;
        }

        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = preferredConfig;
            bitmap = BitmapFactory.decodeFile(pathName, options);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }

        /*
        png and bmp files are returned as decoded,
        without orientation or size fixes.
        */
        if (ABFileUtils.getExtention(pathName).equals("png") || ABFileUtils.getExtention(pathName).equals("bmp")) {
            // The extension test uses exact string equality on whatever ABFileUtils returns.
            return bitmap;
        }

        //Fixed Orientation
        bitmap = replace(bitmap, fixedOrientation(bitmap, pathName));

        //Fixed MaxSize
        bitmap = replace(bitmap, fixedMaxSize(bitmap));

        return bitmap;
    }

    public static Bitmap create(String pathName, int inSampleSize) {
        //file check
        File file = new File(pathName);
        if (!file.exists()) {
            return null;
        }

        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            bitmap = BitmapFactory.decodeFile(pathName, options);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }

        //Fixed Orientation
        bitmap = replace(bitmap, fixedOrientation(bitmap, pathName));

        //Fixed MaxSize
        bitmap = replace(bitmap, fixedMaxSize(bitmap));

        return bitmap;
    }

    public static Bitmap create(byte[] data) {
        // Byte data carries no file path, so no EXIF orientation is read; only the size cap is
        // applied.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, getOptions());
        if (bitmap == null) {
            return null;
        }

        //Fixed MaxSize
        bitmap = replace(bitmap, fixedMaxSize(bitmap));

        return bitmap;
    }

    public static Bitmap create(byte[] data, int degrees) {
        // The caller supplies the rotation here instead of reading EXIF, for example 90 for a
        // portrait frame delivered sideways.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, getOptions());
        if (bitmap == null) {
            return null;
        }

        //Rotate
        bitmap = replace(bitmap, rotate(bitmap, degrees));

        //Fixed MaxSize
        bitmap = replace(bitmap, fixedMaxSize(bitmap));

        return bitmap;
    }

    /**
     * If the EXIF data cannot be read, the orientation falls back to normal. That gives 0 degrees,
     * so rotate returns the same bitmap and replace keeps it.
     */
    public static Bitmap fixedOrientation(Bitmap bitmap, String pathName) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(pathName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int orientation = exif != null
                ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                : ExifInterface.ORIENTATION_NORMAL;
        return rotate(bitmap, exifOrientationToDegrees(orientation));
    }

    /**
     * Scales the longer side down to 4096 and keeps the aspect ratio. For 8000x6000, the ratio is
     * 4096/8000 = 0.512 and the result is 4096x3072. For 3000x5000, the ratio is 0.8192, giving
     * round(2457.6) = 2458x4096. Squares take the height branch.
     */
    private static Bitmap fixedMaxSize(Bitmap bitmap) {
        int width;
        int height;

        // Both sides must be strictly below the limits to skip resizing, so a side of exactly 4096
        // still goes through resize.
        if (bitmap.getWidth() < MAX_WIDTH && bitmap.getHeight() < MAX_HEIGHT) {
        } else {
            float ratio;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                ratio = (float) MAX_WIDTH / (float) bitmap.getWidth();
                width = MAX_WIDTH;
                height = Math.round((float) bitmap.getHeight() * ratio);
            } else {
                ratio = (float) MAX_HEIGHT / (float) bitmap.getHeight();
                width = Math.round((float) bitmap.getWidth() * ratio);
                height = MAX_HEIGHT;
            }
            bitmap = resize(bitmap, width, height);
        }

        return bitmap;
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // Filtering is off, so scaling uses nearest-neighbour sampling.
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    public static Bitmap resize(Drawable drawable, int size) {
        return resize(drawable, size, size);
    }

    public static Bitmap resize(Drawable drawable, int width, int height) {
        return resize(getBitmap(drawable), width, height);
    }

    public static Bitmap resize(Bitmap bitmap, int size) {
        return resize(bitmap, size, size);
    }

    public static Bitmap rotate(Bitmap source, int degrees) {
        // Zero degrees and a null source both return the input unchanged, so callers can chain
        // rotate without checks.
        if (degrees == 0) return source;

        if (source == null) {
            return source;
        }

        Matrix matrix = new Matrix();
        // Rotating about the centre lets createBitmap compute the rotated bounds; for 90 or 270
        // degrees the width and height swap.
        matrix.setRotate(degrees, source.getWidth() / 2f, source.getHeight() / 2f);
        try {
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            if (source != bitmap) source = bitmap;
        } catch (OutOfMemoryError ex) {
            // On out-of-memory the unrotated source is returned, so the image stays in its
            // original orientation rather than failing.
            ex.printStackTrace();
        }

        return source;
    }

    /**
     * Returns width*height ARGB values in row-major order; large bitmaps allocate a
     * correspondingly large array.
     */
    public static int[] getPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        return pixels;
    }

    /**
     * src must not be null. When the two differ, src is recycled and must not be used again by the
     * caller.
     */
    public static Bitmap replace(Bitmap src, Bitmap target) {
        if (src == target) return src;
        src.recycle();
        return target;
    }

    /**
     * Only BitmapDrawable content is recycled. Clearing the callback drops the drawable's
     * reference to its callback.
     */
    public static void recycle(ImageView imageView) {
        Drawable d = imageView.getDrawable();
        if (d instanceof BitmapDrawable) {
            Bitmap b = getBitmap(d);
            if (b != null) b.recycle();
        }
        if (d != null) d.setCallback(null);
    }

    /**
     * inScaled is false, so the bytes decode at their stored pixel size with no density scaling.
     */
    private static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inDither = false;
        options.inScaled = false;
        return options;
    }

    public static Bitmap getBitmap(Drawable d) {
        // Any drawable that is not a BitmapDrawable throws ClassCastException here, and so do the
        // Drawable overloads of resize.
        return ((BitmapDrawable) d).getBitmap();
    }

    private static int exifOrientationToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case
                    ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case
                    ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case
                    ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Mirrored, transposed and undefined orientations all fall here and get no rotation.
            default:
                return 0;
        }
    }
}
