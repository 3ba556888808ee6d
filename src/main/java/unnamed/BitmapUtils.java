/*
 * Decodes Android bitmaps at a reduced sample size and corrects their orientation from EXIF data.
 * Both decode methods fill one BitmapFactory.Options object, make a dispatched decode call, derive
 * inSampleSize from the bounds the options then carry, reset inJustDecodeBounds and decode again
 * through the same dispatcher. modifyOrientation reads an orientation value through a dispatched
 * ExifInterface call and hands the bitmap to rotate or flip. Each of those builds a Matrix and
 * passes the source, origin, size, matrix and filter flag to one seven-argument dispatched call.
 * Every public method catches any Throwable and rethrows it unchanged through sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class BitmapUtils {
    
    
    /**
     * Together with MAX_HEIGHT this bounds a 16:9 frame, since 1836 * 16 / 9 = 3264.
     */
    public final static int MAX_WIDTH = 3264 ;
    public final static int MAX_HEIGHT = 1836;

    /**
     * Reads the size from options.outWidth and options.outHeight, so it gives a meaningful answer
     * only after a decode call has filled those fields.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize;
        // The starting sample size is 1 or 0, depending on a decoded value compared against 0.
        if (Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0) {
            inSampleSize = 1;
        } else {
            inSampleSize = 0;
        }

        // The size is only changed when at least one dimension exceeds its requested bound;
        // otherwise the starting value is returned.
        if (height > reqHeight || width > reqWidth) {

            // Each dimension is divided by 2 or by 1, depending on a decoded comparison; the same
            // comparison also chooses the loop's multiplier.
            final int halfHeight = height / (Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1);
            final int halfWidth = width / (Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1);

            // Keep doubling the sample size while both halved dimensions stay larger than requested
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                // The loop stops once either halved dimension, divided by the current size, is no
                // longer above its bound. For example, with a start of 1 and a factor of 2, a
                // 4000x3000 image requested at 1000x1000 has halves of 2000 and 1500. The size
                // then goes 1 to 2, and it stops there because 1500 / 2 = 750 is not above 1000.
                inSampleSize *= Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1;
            }
        }
        // The result is what callers write into options.inSampleSize before the second decode.
        return inSampleSize;
    }

    /**
     * Exceptions from the dispatched calls reach the caller unchanged, including checked ones,
     * even though no throws clause is declared.
     */
    public static Bitmap decodeSampledBitmapFromFile(File file, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the bounds
            options.inJustDecodeBounds = Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0;

            // The dispatched call on the file is cast to String and used as the first decode
            // argument. Its argument array has length 1 or 0, depending on a decoded comparison.
            String filePath = (String) ApiDispatcher2.dispatchApi(file, ApiDispatcher2.settingCode011, new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0]);
            // Each slot index below is chosen by its own decoded comparison, so the path and the
            // options must end up in different slots, or the second write replaces the first.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = filePath;
            args[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0] = options;
            // The call has a null target, and this first result is not used further; the options
            // object passed in is what carries the bounds into calculateInSampleSize.
            Bitmap bitmap = (Bitmap) CallDispatcher2.dispatch(null, CallDispatcher2.bitmapDecodeCode, args);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1;
            // The path is fetched again through the same dispatched call rather than reusing the
            // earlier value.
            filePath = (String) ApiDispatcher2.dispatchApi(file, ApiDispatcher2.settingCode011, new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0]);
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 3 ? 3 : 2];
            decodeArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = filePath;
            decodeArgs[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) <= 0 ? 0 : 1] = options;
            // This second decode uses the same options instance, now with the computed sample
            // size.
            return (Bitmap) CallDispatcher2.dispatch(null, CallDispatcher2.bitmapDecodeCode, decodeArgs);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the compiler see that the catch block does not fall through.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same two-pass sequence as the file variant, but passes three arguments
     * (resources, id, options) through a different dispatcher.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res,
                                                         int resId, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the bounds
            options.inJustDecodeBounds = Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0;

            // The array length is 3 or 2, depending on a decoded comparison, and the three slot
            // writes below need three distinct indices.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBound(-424970722, new byte[]{-40}, 902445814, -1883019633, false)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = res;
            args[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0] = resId;
            args[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1] = options;
            Bitmap bitmap = (Bitmap) EncodedConfigHolder.dispatchLibraryCall(null, EncodedConfigHolder.configInt023, args);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1;
            // This length is 3 or 4, depending on a decoded comparison.
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decodeBound(-424970722, new byte[]{-40}, 902445814, -1883019633, false)) <= 4 ? 3 : 4];
            decodeArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = res;
            decodeArgs[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0] = resId;
            decodeArgs[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1] = options;
            // Overwrites the first-pass result, so only the second decode is returned.
            bitmap = (Bitmap) EncodedConfigHolder.dispatchLibraryCall(null, EncodedConfigHolder.configInt023, decodeArgs);

            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Mirrors the bitmap by scaling with -1 on each axis that is set; passing false for both gives
     * a scale of 1, 1.
     */
    public static Bitmap flip(Bitmap src, boolean horizontal, boolean vertical) {
        try {
            Matrix matrix = new Matrix();

            float w = horizontal ? -1f : 1f;
            float h = !vertical ? 1f : -1f;
            // The two scale factors go to a dispatched call on the matrix, whose Boolean result is
            // unboxed and discarded.
            Object[] scaleArgs = new Object[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1];
            scaleArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = w;
            scaleArgs[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0] = h;
            ((Boolean) EncodedConfigHolder.dispatchLibraryCall(matrix, EncodedConfigHolder.configInt070, scaleArgs)).booleanValue();

            int x = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0;
            // Width and height are read from the source through two different dispatchers, and
            // both use an empty or one-slot argument array.
            int width = (Integer) ApiDispatcher2.dispatchApi(src, ApiDispatcher2.settingCode056, new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0]);
            int height = (Integer) ApiCallDispatcher.dispatch(src, ApiCallDispatcher.heightCode, new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0]);
            boolean filter = Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0;
            // Slots 2 to 6 are fixed as y, width, height, matrix and filter, while slots 0 and 1
            // for the source and x come from decoded comparisons.
            Object[] createArgs = new Object[7];
            createArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = src;
            createArgs[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) <= 0 ? 0 : 1] = x;
            createArgs[2] = y;
            createArgs[3] = width;
            createArgs[4] = height;
            createArgs[5] = matrix;
            createArgs[6] = filter;
            // The null target makes this a call with no receiver; its result is returned as the
            // new bitmap.
            return (Bitmap) ApiDispatcher2.dispatchApi(null, ApiDispatcher2.settingCode166, createArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructing ExifInterface reads the file at the path, so an unreadable or missing file
     * fails here before any bitmap work.
     */
    public static Bitmap modifyOrientation(Bitmap bitmap, String image_absolute_path) throws IOException {
        try {
            ExifInterface ei = new ExifInterface(image_absolute_path);
            // The tag name is decoded at runtime and passed as the first argument of the
            // orientation lookup.
            String tag = StringDecoder.decodeLimit(-669523723, -1714385893, 1649053873, new byte[]{-112, 108, -69, -119, -79, 106, -77, -104, -74, 113, -68}, false);
            // The default is ORIENTATION_NORMAL or ORIENTATION_UNDEFINED, depending on a decoded
            // comparison; either one falls to the default branch below.
            int defaultValue = Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? ExifInterface.ORIENTATION_NORMAL : ExifInterface.ORIENTATION_UNDEFINED;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = tag;
            args[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0] = defaultValue;
            // The dispatched lookup on the EXIF object is cast to Integer and unboxed, so a null
            // result would throw here.
            int orientation = (Integer) EncodedConfigHolder.dispatchLibraryCall(ei, EncodedConfigHolder.configInt173, args);

            // Only the three rotations and the two plain flips are handled; transpose, transverse
            // and any other value go to the default branch.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotate(bitmap, 90);

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotate(bitmap, 180);

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotate(bitmap, 270);

                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    // Both flag arguments come from decoded comparisons, so which axes are
                    // mirrored depends on those values at runtime.
                    return flip(bitmap, Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0, Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1);

                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return flip(bitmap, Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1, Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0);

                // The input bitmap itself is returned rather than a copy, so callers cannot assume
                // they received a new object.
                default:
                    return bitmap;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Uses the same seven-argument creation call as flip, after applying the rotation to the
     * matrix.
     */
    public static Bitmap rotate(Bitmap src, float degree) {
        try {
            // create new matrix object
            Matrix matrix = new Matrix();

            // setup rotation degree
            Object[] rotateArgs = new Object[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0];
            // The degree goes into slot 0 or 1, so the array length chosen on the line above must
            // be large enough for that slot.
            rotateArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = degree;
            ((Boolean) ApiDispatcher2.dispatchApi(matrix, ApiDispatcher2.settingCode199, rotateArgs)).booleanValue();

            // return new bitmap rotated using matrix
            int x = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0;
            int width = (Integer) ApiDispatcher2.dispatchApi(src, ApiDispatcher2.settingCode056, new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0]);
            int height = (Integer) ApiCallDispatcher.dispatch(src, ApiCallDispatcher.heightCode, new Object[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0]);
            boolean filter = Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0;
            // This array has the same layout as in flip, except that y's slot here is also chosen
            // by a decoded comparison (3 or 2).
            Object[] createArgs = new Object[7];
            createArgs[Integer.parseInt(StringDecoder.decodeFlag(new byte[]{74}, 1646041860, 1587183405, false)) > 1 ? 1 : 0] = src;
            createArgs[Integer.parseInt(StringDecoder.decodeCheck(-1338739650, 286172452, -2082299288, 1799846800, new byte[]{-91}, false)) > 0 ? 1 : 0] = x;
            createArgs[Integer.parseInt(StringDecoder.decodeLimit(1934300607, 1483381493, -1590077161, new byte[]{106}, false)) > 3 ? 3 : 2] = y;
            createArgs[3] = width;
            createArgs[4] = height;
            createArgs[5] = matrix;
            createArgs[6] = filter;
            // The rotated bitmap comes from the dispatched creation call with a null target.
            return (Bitmap) ApiDispatcher2.dispatchApi(null, ApiDispatcher2.settingCode166, createArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. At the call sites T is inferred
        // as RuntimeException, which lets checked exceptions such as IOException escape without
        // being declared. The method never returns normally.
        throw (T) thrown;
    }
}
