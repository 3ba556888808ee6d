/*
 * Converts images into TIFF files by decoding each image to a Bitmap and passing it to native
 * code. The single-file path runs a fixed order of checks, each with its own negative code, before
 * conversion. For a list, each image is converted into a temporary folder, the originals are
 * deleted, and the native merge combines that folder into outFile before the folder is removed.
 * Both paths return 0-style native results on success and -1 or lower when a check fails.
 */
package kr.co.evronor.lib.magic.ocr.converter;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.List;

import kr.co.raldalio.graphics.ABBitmapFactory;
import kr.co.raldalio.utils.ABFileUtils;
import kr.co.evronor.lib.magicidr.IDRConfig;

public class ImageConverter {

    public static final int TIFF_COMPRESSION_JP2 = 34712;
    private static final float DEFAULT_TIFF_QUALITY = 0.02f;

    public static int makeTIFF(List<String> lstImage, String outFile) {

        if (lstImage == null || lstImage.size() == 0)
            return -1;

        // A single image skips the merge and is converted straight to outFile.
        if (lstImage.size() == 1) {
            return makeTIFF(lstImage.get(0), outFile);
        }

        // The merge reads a whole folder, so the folder is wiped and recreated first. Otherwise
        // leftover files from an earlier run would be merged too.
        String strTempFolder = IDRConfig.ROOT_PATH + "TIFF/";

        if(ABFileUtils.isExist(strTempFolder)) {
            ABFileUtils.removeDirectory(strTempFolder);
        }

        ABFileUtils.createDirectory(strTempFolder);

        for (int i = 0 ; i < lstImage.size() ; ++i) {
            String input = lstImage.get(i);
            // The loop index suffix keeps pages apart even when two inputs share the same file
            // name.
            String output = strTempFolder +ABFileUtils.getOnlyFileName(input) + "_" + i + ".tif";

            // removeInput is false here, so no original is deleted while a later page could still
            // fail. The originals are only removed after every page has converted.
            int result = makeTIFF(input, output, TIFF_COMPRESSION_JP2, DEFAULT_TIFF_QUALITY, false);

            if (result != 0)
                return -1;
        }

        for (String input : lstImage)
            ABFileUtils.removeFile(input);

        // Returns the native merge result unchanged. The temporary folder is deleted afterwards
        // whatever that result is.
        int result = MagicConverter.mergeNative(strTempFolder, outFile);

        ABFileUtils.removeDirectory(strTempFolder);

        return result;
    }

    public static int makeTIFF(String infile, String outfile) {
        return makeTIFF(infile, outfile, TIFF_COMPRESSION_JP2);
    }

    public static int makeTIFF(String infile, String outfile, int compression) {
        return makeTIFF(infile, outfile, compression, DEFAULT_TIFF_QUALITY);
    }

    /**
     * Returns -1 to -8 for the checks in order, otherwise the native result. The input image is
     * deleted only after a successful conversion.
     */
    public static int makeTIFF(String infile, String outfile, int compression, float quality) {
        return makeTIFF(infile, outfile, compression, quality, true);
    }

    private static int makeTIFF(String infile, String outfile, int compression, float quality, boolean removeInput) {
        if(infile == null) {
            Log.w("MagicOCR", "infile is NULL.");
            return -1;
        }

        if(infile.length() == 0) {
            Log.w("MagicOCR", "FILE IS EMPTY.");
            return -2;
        }

        if(!ABFileUtils.isExist(infile)) {
            Log.w("MagicOCR", String.format("FILE IS NO EXIST, infile = %s", infile));
            return -3;
        }

        if(outfile == null) {
            Log.w("MagicOCR", "outfile is NULL.");
            return -4;
        }

        if(outfile.length() == 0) {
            Log.w("MagicOCR", "FILE IS EMPTY.");
            return -5;
        }

        // Matched with case-sensitive equals against "tif" and "tiff", so any other returned
        // extension gives -6.
        String strExt = ABFileUtils.getExtention(outfile);
        if(!strExt.equals("tif")
                && !strExt.equals("tiff")) {
            Log.w("MagicOCR", "NOT SUPPORTED OUTFILE EXTENSION.");
            return -6;
        }

        strExt = ABFileUtils.getExtention(infile);
        if(strExt == null)
        {
            Log.w("MagicOCR", "INVALID FILE EXTENSION.");
            return -7;
        }

        // Decoding as RGB_565 uses two bytes per pixel. A null result is reported as -8.
        Bitmap bmp = ABBitmapFactory.create(infile, Bitmap.Config.RGB_565);
        if(bmp == null)
        {
            Log.w("MagicOCR", "OUT OF MEMORY ERROR.");
            return -8;
        }

        String strDir = ABFileUtils.getFilePath(outfile);
        if(!ABFileUtils.isExist(strDir))
            ABFileUtils.createDirectory(strDir);

        int result = MagicConverter.image2tiffNative(bmp, outfile, compression, quality);
        // The pixel memory is freed as soon as the native call returns, so bmp must not be used
        // after this line.
        bmp.recycle();

        if (result == 0 && removeInput)
            ABFileUtils.removeFile(infile);

        return result;
    }

}
