/*
 * Holds static app settings: the storage root folder, picture count bounds, default DPI and JPEG
 * quality, a corner count and a debug flag.
 */
package kr.co.evronor.lib.magicidr;

import android.os.Environment;

import java.io.File;

/**
 * 앱 기본 설정 값을 기록합니다.
 */
public class IDRConfig {
    /** 앱 이름 */
    public static final String APP_NAME = "MagicIDR";
    private static final String ROOT_NAME = APP_NAME + File.separator;
    /**
     * Built once at class load and ends with a separator, so file names can be appended directly.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_NAME;

    /** 한 번에 촬영할 사진 수 */
    public static final int PICTURE_COUNT_MIN = 0;
    public static final int PICTURE_COUNT_MAX = 1;

    public static final int DEFAULT_DPI = 200;
    public static final int DEFAULT_JPG_QUALITY = 90;

    public static final int CORNERS_COUNT = 8;
    /**
     * Not final, so code may change it at runtime; starts as false.
     */
    public static boolean DEBUG_MODE;
}
