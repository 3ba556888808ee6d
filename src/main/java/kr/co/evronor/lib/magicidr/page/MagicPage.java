/*
 * Manages one captured page and the image files on disk behind it. The constructor names an
 * original, a temp and a result file in the app's files directory after the current date.
 * writeDataFile saves the JPEG and its EXIF orientation. detectCorner finds the document corners
 * on a half-size decode and writes a perspective-corrected preview to the temp file. After the
 * caller sets the rotation and the corners, transformPerspective scales those corners to the
 * full-size file and writes the result.
 */
package kr.co.evronor.lib.magicidr.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import kr.co.raldalio.debug.DLog;
import kr.co.raldalio.graphics.ABBitmapFactory;
import kr.co.raldalio.image.MagicImage;
import kr.co.raldalio.utils.ABFileUtils;
import kr.co.raldalio.utils.ABUtils;
import kr.co.evronor.lib.magicidr.IDRConfig;
import kr.co.evronor.lib.magicidr.helper.AutoShotHelper;
import kr.co.evronor.lib.magicidr.utils.ExifUtil;
import kr.co.evronor.lib.magicidr.utils.IDRUtils;

public class MagicPage {
	
	/**
	 * Images are decoded at half size, so corner values in originCorners and resultCorners are in
	 * half-scale units.
	 */
	private final int TEMP_FILE_SAMPLE_SIZE = 2; 
	private int exifDegree, originDegree, tempDegree;
	private int[] corners, originCorners, resultCorners;
	private double detectDt, transformDt;
	private String originFile, tempFile, resultFile;

	public MagicPage(Context context) {
		
		String fileName = IDRUtils.getCurrentDate() + ".jpg";
		String folderPath = context.getFilesDir().getAbsolutePath() + File.separator;

		if(!ABFileUtils.isExist(folderPath)){
			ABFileUtils.createDirectory(folderPath);
		}

		originFile = folderPath + fileName;
		tempFile = folderPath + "temp_" + fileName;
		// Outside debug mode the result path is the original path, so transformPerspective writes
		// over the captured file.
		resultFile = originFile;
		if(IDRConfig.DEBUG_MODE)
			resultFile = folderPath + "result_" + fileName;
		
		corners = new int[IDRConfig.CORNERS_COUNT];
		originCorners = new int[IDRConfig.CORNERS_COUNT];
		resultCorners = new int[IDRConfig.CORNERS_COUNT]; 
		originDegree = 0;
		tempDegree = 0;
		detectDt = 0;
		transformDt = 0;
	}
	
	public boolean writeDataFile(byte[] bytes){
		// The EXIF orientation is read from the bytes before saving; detectCorner and
		// getOriginBitmap rotate by it.
		exifDegree = ExifUtil.getOrientation(bytes);
		return ABFileUtils.saveImageFile(bytes, originFile);
	}

	public void removeDataFiles(){
		ABFileUtils.removeFile(originFile);
		ABFileUtils.removeFile(tempFile);
		ABFileUtils.removeFile(resultFile);
	}
	
	public void detectCorner(byte[] jpegData, boolean isCanny){
	     
		long startTime = System.currentTimeMillis();
	     
	    final Bitmap srcBitmap;
		BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = TEMP_FILE_SAMPLE_SIZE;
        srcBitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
        Bitmap rotationBitmap = ABBitmapFactory.rotate(srcBitmap, exifDegree);
        
        int width = rotationBitmap.getWidth();
        int height = rotationBitmap.getHeight();
        int[] maxCorners;
        
        if(isCanny){
        	maxCorners = MagicImage.detectLineNative2(rotationBitmap);
        	
    		// fix for detect error (use origin corner point)
            maxCorners[2] = maxCorners[2] == width-1 ? width : maxCorners[2];
            maxCorners[4] = maxCorners[4] == width-1 ? width : maxCorners[4];
            maxCorners[5] = maxCorners[5] == height-1 ? height : maxCorners[5];
            maxCorners[7] = maxCorners[7] == height-1 ? height : maxCorners[7];
        	
        	// fix for detect error (out of bitmap)
            if(maxCorners[0] < 0 || maxCorners[1] < 0 || maxCorners[2] > width || maxCorners[3] < 0 ||
            		maxCorners[4] > width || maxCorners[5] > height || maxCorners[6] < 0 || maxCorners[7] > height) {
            	maxCorners[0] = 0;
            	maxCorners[1] = 0;
            	maxCorners[2] = width-1;
            	maxCorners[3] = 0;
            	maxCorners[4] = width-1;
            	maxCorners[5] = height-1;
            	maxCorners[6] = 0;
            	maxCorners[7] = height-1;
            }
            
	        // fix for detect error (use autoshot corner point)
	        if(maxCorners[2] == width && maxCorners[4] == width && maxCorners[5] == height && maxCorners[7] == height){
	        	int[] previewCorners = AutoShotHelper.getInstance().getCorners(width, height);
	        	if(previewCorners != null){
	        		maxCorners = previewCorners;
	        	}else{
	        		maxCorners = new int[]{0, 0, width, 0, width, height, 0, height};
	        	}
	        }
        }else{
        	maxCorners = new int[]{0, 0, width, 0, width, height, 0, height};
        }

        // The corners are copied before tempTransformPerspective changes maxCorners in place, so
        // the stored corners keep the full width and height values.
        for(int i = 0; i < maxCorners.length; i++){
        	originCorners[i] = maxCorners[i];
        	resultCorners[i] = maxCorners[i];
        }
        
        detectDt = ABUtils.getDeltaTimeSeconds(startTime);
        DLog.i("detectDt = " + detectDt);
                
        // tempTransformPerspective also recycles rotationBitmap.
        tempTransformPerspective(rotationBitmap, maxCorners);
        
        srcBitmap.recycle();
        rotationBitmap.recycle();
	}
	
	public void tempTransformPerspective(Bitmap srcBitmap, int[] corners){
		
        // fix for stretched
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        // Edges equal to the bitmap size are moved back to the last pixel index, so width 1000
        // becomes 999.
        corners[2] = corners[2] == width  ? corners[2]-1 : corners[2];
        corners[4] = corners[4] == width  ? corners[4]-1 : corners[4];
        corners[5] = corners[5] == height ? corners[5]-1 : corners[5];
        corners[7] = corners[7] == height ? corners[7]-1 : corners[7];
     
        Bitmap dstBitmap = MagicImage.perspectiveNative1(srcBitmap, corners);
        srcBitmap.recycle();
        ABFileUtils.saveImageFile(dstBitmap, tempFile);
        dstBitmap.recycle();
        
        // The temp file is freshly written in upright orientation, so its display rotation starts
        // at 0.
        tempDegree = 0;
	}

	public void transformPerspective(){
		
		long startTime = System.currentTimeMillis();
		
		Point imageSize = getImageSize(originFile);
		int width = imageSize.x;
		int height = imageSize.y;
		
		for (int i = 0; i < corners.length; i++) {
			// Half-scale corners are doubled to match the full-size file, so 500 becomes 1000.
			corners[i] = resultCorners[i] * TEMP_FILE_SAMPLE_SIZE;
		}
		
		// The corners are rotated back by the user's rotation into the file's EXIF-upright frame,
		// whose size getImageSize reports.
		corners = IDRUtils.getRotatedCorners(corners, -originDegree, width, height);
        
        // fix for stretched
        corners[2] = corners[2] == width  ? width-1 : corners[2];
        corners[4] = corners[4] == width  ? width-1 : corners[4];
        corners[5] = corners[5] == height ? height-1 : corners[5];
        corners[7] = corners[7] == height ? height-1 : corners[7];
        
        // JPEG quality and DPI are shared settings taken from MagicPageManager.
        int quality = MagicPageManager.getInstance().getJpgQuality();
        int dpi = MagicPageManager.getInstance().getDpi();
        
        MagicImage.perspectiveNative2(originFile, resultFile, corners, originDegree, dpi, quality);  

        transformDt = ABUtils.getDeltaTimeSeconds(startTime);
        DLog.i("total = " + transformDt);
	}
	
	public Bitmap getOriginBitmap(){
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = TEMP_FILE_SAMPLE_SIZE;
		Bitmap bitmap = BitmapFactory.decodeFile(originFile, options);
		// The display bitmap combines the EXIF rotation with the user's rotation.
		Bitmap displayBitmap = ABBitmapFactory.replace(bitmap, ABBitmapFactory.rotate(bitmap, exifDegree + originDegree));
		return displayBitmap;
	}

	public Bitmap getResultBitmap(){
		Bitmap bitmap = ABBitmapFactory.create(tempFile);
		Bitmap displayBitmap = ABBitmapFactory.replace(bitmap, ABBitmapFactory.rotate(bitmap, tempDegree));
		return displayBitmap;
	}

	public void setOriginDegree(int originDegree) {
		// Normalizes any angle into 0 to 359, so -90 becomes 270 and 450 becomes 90.
		this.originDegree = (originDegree % 360 + 360) % 360 ;
	}
	
	public void setTempDegree(int tempDegree) {
		this.tempDegree = (tempDegree % 360 + 360) % 360 ;
	}
	
	public void setResultCorners(int[] resultCorners) {
		// Keeps the caller's array itself, so later changes to it are seen by
		// transformPerspective.
		this.resultCorners = resultCorners;
	}
	
	public String getOriginFile() {
		return originFile;
	}

	public String getTempFile() {
		return tempFile;
	}

	public String getResultFile() {
		return resultFile;
	}
	
	public int getOriginDegree() {
		return originDegree;
	}

	public int getTempDegree() {
		return tempDegree;
	}

	public int[] getOriginCorners() {
		return originCorners;
	}

	public int[] getResultCorners() {
		return resultCorners;
	}
	
	public double getDetectDt() {
		return detectDt;
	}

	public double getTransformDt() {
		return transformDt;
	}
	
	public Point getUiOriginBitmapSize(){
		Point imageSize = getImageSize(originFile);
		// Integer division matches the half-size decode, so 3001 becomes 1500.
		imageSize.x /= TEMP_FILE_SAMPLE_SIZE;
		imageSize.y /= TEMP_FILE_SAMPLE_SIZE;
		return imageSize;
	}
	
	private Point getImageSize(String originFile){
		
		// This local value is the file's EXIF rotation, separate from the field with the same
		// name.
		int originDegree = 0;
		try {
			ExifInterface exif = new ExifInterface(originFile);
			int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			
			switch (exifOrientation) {
	        	case ExifInterface.ORIENTATION_ROTATE_90:
	        		originDegree = 90;
	            	break;
	        	case ExifInterface.ORIENTATION_ROTATE_180:
	        		originDegree = 180;
	            	break;
	        	case ExifInterface.ORIENTATION_ROTATE_270:
	        		originDegree = 270;
	            	break;
			}
	    } catch (IOException e) {
	            // If the EXIF data cannot be read, the rotation stays 0 and the raw size is used.
	            e.printStackTrace();
	    }
		
		//  이미지 크기만 읽음
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is decoded to get the size, and no pixels are loaded.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(new File(originFile).getAbsolutePath(), options);
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		
		if(originDegree == 90 || originDegree == 270){
			int temp = outWidth;
			outWidth = outHeight;
			outHeight = temp;
		}
		
		return new Point(outWidth, outHeight);
	}
}
