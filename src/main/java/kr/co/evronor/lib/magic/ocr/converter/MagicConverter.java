/*
 * Declares static JNI entry points implemented in the magic_ocr native library, which is loaded
 * once when the class is initialized. ImageConverter calls mergeNative and image2tiffNative.
 */
package kr.co.evronor.lib.magic.ocr.converter;

import android.graphics.Bitmap;

public class MagicConverter {
	public static native int decodeNative(String jsonPath, String imgPath, String strVersion);

	public static native int getPageCountNative(String strPath);

    public static native int createThumbnailNative(Bitmap bitmap, String strPath, float fZoom);

    public static native String getAnnotationJsonNative(String strAnnotationPath, int nPageIndex);
    
    public static native int mergeNative(String strImagePath, String strOutFile);

    public static native int image2tiffNative(Bitmap bitmap, String strPath, int compression, float quality);

    public static native Bitmap openThumbnailNative(String strPath, String strPwd, int pageNo);


	static {
		// Runs during class initialization. If the library cannot be found, the first use of any
		// native method fails with UnsatisfiedLinkError.
		System.loadLibrary("magic_ocr");
	}
}
