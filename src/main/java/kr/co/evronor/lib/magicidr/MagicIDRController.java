package kr.co.evronor.lib.magicidr;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kr.co.raldalio.barcode.ABBarcodeReader;
import kr.co.raldalio.debug.DLog;
import kr.co.raldalio.image.MagicImage;
import kr.co.evronor.lib.magic.ocr.converter.ImageConverter;

/**
 * 주요 컨트롤러 클래스
 *
 * ex) MagicIDRController.binarize(...)
 * NDK 용 함수를 MagickIDRController 클래스에 정의한다.
 * 인자, 리턴값 변경만 및 각 함수명 작성 컨벤션 준수
 */
public class MagicIDRController {
    /**
     * 이미지의 원근변형 보정
     * 
     * @param origin 원본 이미지
     * @return 보정된 이미지
     */
    public static Bitmap transformPerspective(final Bitmap origin) {
        return MagicImage.transformPerspectiveNative2(origin);
    }

    /** 대비강화 */
    public static Bitmap contrastEnhancement(final Bitmap origin) {
        return MagicImage.contrastEnhancementNative(origin);
    }

    /** 그림자(얼룩) 제거 */
    public static Bitmap shadowEnhancement(final Bitmap origin) {
        return MagicImage.shadowEnhancementNative(origin);
    }

    /** 그레이 스케일 */
    public static Bitmap grayScale(final Bitmap origin) {
        return MagicImage.grayScaleNative(origin);
    }
    
    /** 이미지 이진화 */
    public static Bitmap binarize(final Bitmap origin) {
        return MagicImage.binarizationNative(origin);
    }
    
    /** 사우볼라 기법을 활용한 이진화 */
    public static Bitmap sauvola(final Bitmap origin) {
        return MagicImage.sauvolaNative(origin);
    }

    /**
     * 바코드 읽기
     * @param origin
     * @return null 인경우 실패
     */
    public static String readBarcode(Bitmap origin) {
        int[] rectList = MagicImage.detectBarcodeRectNative(origin);

        if(rectList == null) {
            return null;
        }
        
        // 사각형마다 x, y, width, height 4개 값
        for(int i = 0; i < rectList.length / 4; i++) {
            // Bitmap.createBitmap throws IllegalArgumentException if a rectangle extends outside
            // origin.
            Bitmap rectBitmap = Bitmap.createBitmap(origin, rectList[i * 4 + 0], rectList[i * 4 + 1], rectList[i * 4 + 2], rectList[i * 4 + 3]);
            ABBarcodeReader barcodeReader = new ABBarcodeReader();
            String barcode = barcodeReader.decodeImage(rectBitmap);
            // The first rectangle that decodes wins, and later ones are not tried.
            if (barcode != null) {
                return barcode;
            }
        }
        
        // This is also reached when the array is empty or no rectangle decodes.
        return null;
    }

    /** 이미지 파일을 tiff 파일로 변환
     * @param list 장별 이미지 파일
     * @return ImageConverter.makeTIFF 결과
     */
    public int makeTIFF(ArrayList<String>list) {
        for (String file : list) {
            DLog.i("file = " + file);
        }

        // The name comes from milliseconds, so two calls within the same millisecond target the
        // same file.
        String outfile = System.currentTimeMillis() + ".tif";
        outfile = IDRConfig.ROOT_PATH + outfile;
        DLog.i("outfile = " + outfile);
        return ImageConverter.makeTIFF(list, outfile);
    }


}
