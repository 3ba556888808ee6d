package kr.co.evronor.lib.magicidr.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kr.co.evronor.lib.magicidr.IDRConfig;

/**
 * Helpers of the capture screens: file stamps, display size and corner rotation.
 */
public class IDRUtils {

    /** A file stamp of now, to the millisecond: "20240131_235959_123". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /** {width, height} of the display in pixels. */
    public static int[] getDisplaySize(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * Rotates the 4 corners (x,y pairs top-left, top-right, bottom-right, bottom-left) of an image
     * clockwise by degree (a multiple of 90, negative turns counter-clockwise). dstWidth and
     * dstHeight are the size of the rotated image. The result is again ordered from the new
     * top-left corner.
     */
    public static int[] getRotatedCorners(int[] corners, int degree, int dstWidth, int dstHeight) {
        if (corners == null) {
            return null;
        }
        int turns = ((degree % 360 + 360) % 360) / 90;
        int[] result = new int[IDRConfig.CORNERS_COUNT];
        for (int k = 0; k < 4; k++) {
            int from = (k + 4 - turns) % 4;
            int x = corners[from * 2];
            int y = corners[from * 2 + 1];
            int nx, ny;
            switch (turns) {
                case 1:
                    nx = dstWidth - y;
                    ny = x;
                    break;
                case 2:
                    nx = dstWidth - x;
                    ny = dstHeight - y;
                    break;
                case 3:
                    nx = y;
                    ny = dstHeight - x;
                    break;
                default:
                    nx = x;
                    ny = y;
                    break;
            }
            result[k * 2] = nx;
            result[k * 2 + 1] = ny;
        }
        return result;
    }
}
