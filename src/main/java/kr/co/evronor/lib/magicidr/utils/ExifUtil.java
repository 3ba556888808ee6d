package kr.co.evronor.lib.magicidr.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;

/**
 * Reads the EXIF orientation of JPEG bytes.
 */
public class ExifUtil {
    /** The clockwise rotation (0, 90, 180 or 270) the EXIF orientation asks for; 0 without EXIF. */
    public static int getOrientation(byte[] jpeg) {
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            return exif.getRotationDegrees();
        } catch (Exception e) {
            return 0;
        }
    }
}
