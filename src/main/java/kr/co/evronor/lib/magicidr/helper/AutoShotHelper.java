/*
 * Decides, frame by frame, when a camera preview shows a document steady enough to capture
 * automatically. isAutoShotNow runs native line detection through findRect, maps the four corners
 * into the rotated preview orientation, and compares them with the previous frame's corners
 * through compareCorners. Once the corners stay within the movement threshold for longer than the
 * sensitivity in seconds, it reports a shot and resets the timer. Callers set the sensitivity and
 * enable the mode before feeding frames. MagicPage.detectCorner later reads the last corners
 * through getCorners.
 */
package kr.co.evronor.lib.magicidr.helper;

import kr.co.raldalio.image.MagicImage;
import kr.co.raldalio.utils.ABUtils;
import kr.co.evronor.lib.magicidr.IDRConfig;
import kr.co.evronor.lib.magicidr.utils.IDRUtils;

public class AutoShotHelper {
	
	private static AutoShotHelper instance;

	private AutoShotHelper(){}
	
	public static AutoShotHelper getInstance(){
		if(instance == null){
			instance = new AutoShotHelper();
		}
		return instance;
	}
	
	/**
	 * Only drops the shared reference, so the next getInstance builds a new helper; the current
	 * object's fields are left as they are.
	 */
	public void init(){
		if(instance != null){
			instance = null;
		}
	}
	//----------------------------------------------------------------------------------------------------------------------------------------------

	// 커버 민감도 (0.5 <-> 1.5)
	private float sensitivity;
	// 커버 민감도
	private final float AUTO_SHOT_CONDITION_DT = 1.5f;
	private boolean autoShotMode = false;
	private long timeStart = -1L;
	private double cornerDt, conditionDt = 0;
	private int[] corners = null;
	private int[] prevCorners = null;
	private int previewWidth, previewHeight;
	
	// auto shot mode && preview image is change to rotation
	public boolean isAutoShotNow(byte[] data, int width, int height, int rotation) {
		
		// Preview size is kept in the rotated orientation, so a 1280x720 frame at 90 degrees gives
		// 720x1280; getCorners scales by these values.
		if (rotation == 90 || rotation == 270) {
			previewWidth = height;
			previewHeight = width;
		} else {
			previewWidth = width;
			previewHeight = height;
		}
		
		boolean result = false;
		boolean isDocumentFound = findRect(data, width, height, rotation);

		if (!isDocumentFound) {
			reset();
			corners = null;
			return false;
		}

		if (autoShotMode) {

			// 이전 좌표와의 차이가 장축 길이의 3% 이하로 민감도 시간 이상 유지되면 촬영
			float threshold = (width > height ? width : height) * 0.03f;

			if (compareCorners(threshold)) {

				// A timer starts only while the corners hold still; compareCorners puts it back to
				// -1 when they move.
				if (timeStart == -1L)
					timeStart = System.currentTimeMillis();

				conditionDt = ABUtils.getDeltaTimeSeconds(timeStart);

				if (conditionDt > getSensitivity()) {
					reset();
					result = true;
				}
			} else {
				return false;
			}
		}
		// Outside auto-shot mode the result stays false even when a document is found.
		return result;
	}

	private boolean findRect(byte[] srcData, int width, int height, int rotation) {
		boolean isDocumentFound = false;
		
		long startTime = System.currentTimeMillis();
		corners = MagicImage.detectLineNative1(srcData, width, height);
		cornerDt = ABUtils.getDeltaTimeSeconds(startTime);
		
		// A result equal to the whole frame outline means nothing was detected.
		if(corners[0] == 0 && corners[1] == 0 && corners[2] == width-1 && corners[3] == 0
				&& corners[4] == width-1 && corners[5] == height-1 && corners[6] == 0 && corners[7] == height-1){
			isDocumentFound = false;
			
		}else{
			isDocumentFound = true;
			// Right and bottom edges at the last pixel index are widened to the full width or
			// height before rotation.
			corners[2] = corners[2] == width-1 ? width : corners[2];
			corners[4] = corners[4] == width-1 ? width : corners[4];
			corners[5] = corners[5] == height-1 ? height : corners[5];
			corners[7] = corners[7] == height-1 ? height : corners[7];
			
			if(rotation == 90 || rotation == 270){
				int temp = width;
				width = height;
				height = temp;
			}
			corners = IDRUtils.getRotatedCorners(corners, rotation, width, height);
		}
		// After a reset, the first detected frame becomes its own previous frame, so the next
		// comparison starts from it.
		if(prevCorners == null){
			prevCorners = corners;
		}
		return isDocumentFound;
	}
	
	private boolean compareCorners(float threshold){
		
		boolean isSameValue = true;
		
        for(int i = 0; i < corners.length; i++){
   		 	if(Math.abs(corners[i]-prevCorners[i]) > threshold){
   		 		isSameValue = false;
   		 		timeStart = -1L;
   		 		break;
   		 	}
        }
        prevCorners = corners;
        
        return isSameValue;
	}
	
	public void reset() {
		timeStart = -1L;
		conditionDt = 0;
		prevCorners = null;
	}
	
	public void clearAll() {
		timeStart = -1L;
		conditionDt = 0;
		corners = null;
		prevCorners = null;
	}
	
	public void setAutoShotMode(boolean enable){
		clearAll();
		autoShotMode = enable;
	}
	
	public boolean isAutoShotMode(){
		return autoShotMode;
	}
	
	/**
	 * Scales the preview corners to another image size, so x 360 in a 720-wide preview becomes 720
	 * at 1440 wide; the result is null unless auto-shot mode is on and corners exist.
	 */
	public int[] getCorners(int originWidth, int originHeight){
		int[] originCorners = null;
		if(corners != null && autoShotMode){
			originCorners = new int[IDRConfig.CORNERS_COUNT];
			// x, y 좌표 쌍을 프리뷰 크기에서 원본 크기로 변환
			for(int i = 0; i < corners.length; i += 2){
				originCorners[i] = (int)((corners[i] / (float)previewWidth) * originWidth);
				originCorners[i+1] = (int)((corners[i+1] / (float)previewHeight) * originHeight);
			}
		}
		return originCorners;
	}
	
	public double getCornerDt(){
		return cornerDt;
	}
	
	public double getConditionDt(){
		return conditionDt;
	}
	
	/**
	 * Null and "Low" both give 0.5; an unmatched key keeps the previous value.
	 */
	public void setSensitivity(String key){

		if("Low".equals(key) || key == null) sensitivity = 0.5f;
		if("Middle".equals(key)) sensitivity = 0.8f;
		if("Hight".equals(key)) sensitivity = 1.5f;
	}
	
	public float getSensitivity(){
		return sensitivity;
	}
}
