/*
 * Runs on its own thread to load an image file, try to read QR text from it with ZXing, crop it to
 * a box described by mBoxinfo, and post the outcome to a Handler. run is the entry point: it
 * parses the box string, decodes the file, calls decodeQrText (whose text is only logged), then
 * crops through the CameraImageHelper built in the constructor. The Message is created before any
 * work and sent in a finally block, so the handler hears back after success, failure or an
 * unreadable file. Message.what is 0 with the bitmap as obj, or 1 with the exception's message,
 * and stays 0 with a null obj when the file yields no bitmap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pellelia.kbinsure.widget.myLog;

import java.io.ByteArrayOutputStream;

public class QrDecodeThread extends Thread {

    public String TAG = QrDecodeThread.class.getSimpleName();

    public Activity activity;
    /**
     * Created once per thread from the activity; it supplies sizeOf for the size logs and
     * getCropBitmap for the crop.
     */
    public CameraImageHelper photoUtil;
    public String mFname;
    /**
     * Box description split into fields; fields 5 and 6 are read as the display width and height,
     * the others as integers for the crop box.
     */
    public String mBoxinfo;
    /**
     * May be null, in which case the result is computed but no message is sent.
     */
    public Handler handler;

    public QrDecodeThread(Activity act, String mFname, String mBoxinfo, Handler handler) {
        super();
        this.activity = act;
        this.mFname = mFname;
        this.mBoxinfo = mBoxinfo;
        this.handler = handler;

        photoUtil = new CameraImageHelper(act);
    }

    /**
     * Decode a bitmap to get QR Code text
     *
     * @param myBitmap
     * @return String QR Code text
     */
    private String decodeQrText(Bitmap myBitmap) {
        try {
            myLog.d(TAG, StringDecoder.decode(new byte[] {}, 1303600107, 453621452, -2073862863, -1272534181, false));

            // Compresses the bitmap as PNG at quality 100 into an in-memory stream through the
            // dispatcher; the size of the argument array and each slot index are picked at runtime
            // by comparing decoded numbers.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Object[] compressArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -523230875, 1518005438, false)) > 2 ? 3 : 2];
            compressArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0] = Bitmap.CompressFormat.PNG;
            compressArgs[Integer.parseInt(StringDecoder.decode(-2130887387, new byte[] {}, 1819809979, -1075728239, false)) > 0 ? 1 : 0] = 100;
            compressArgs[Integer.parseInt(StringDecoder.decode(-278955537, new byte[] {}, -2039404632, -1162483075, false)) > 1 ? 2 : 1] = baos;
            ((Boolean) ApiCallDispatcher.dispatch(myBitmap, ApiCallDispatcher.COMPRESS, compressArgs)).booleanValue();

            // One int per pixel, width × height, so a 640×480 bitmap gives a 307200-entry buffer
            // that getPixels can fill completely.
            int[] intArray = new int[((Integer) ObjectCallDispatcher.dispatch(myBitmap, ObjectCallDispatcher.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0])).intValue()
                    * ((Integer) ApiCallDispatcher.dispatch(myBitmap, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0])).intValue()];

            int offset = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
            // Stride equals the bitmap width, so rows are packed back to back in intArray with no
            // gaps.
            int stride = (Integer) ObjectCallDispatcher.dispatch(myBitmap, ObjectCallDispatcher.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0]);
            int x = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
            int width = (Integer) ObjectCallDispatcher.dispatch(myBitmap, ObjectCallDispatcher.GET_WIDTH, new Object[0]);
            int height = (Integer) ApiCallDispatcher.dispatch(myBitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]);
            // Copies the whole bitmap's ARGB pixels into intArray; this must run before the
            // luminance source reads the array.
            ObjectCallDispatcher.dispatch(myBitmap, ObjectCallDispatcher.GET_PIXELS, new Object[] {intArray, offset, stride, x, y, width, height});

            // Width and height here must match those used to size intArray, or the luminance
            // source would index outside the buffer.
            RGBLuminanceSource source = new RGBLuminanceSource(
                    (Integer) ObjectCallDispatcher.dispatch(myBitmap, ObjectCallDispatcher.GET_WIDTH, new Object[0]),
                    (Integer) ApiCallDispatcher.dispatch(myBitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]), intArray);

            Reader reader = new QRCodeReader();
            String result = null;
            try {
                // HybridBinarizer turns luminance into black and white with local thresholds
                // before the QR reader searches for a code.
                result = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (NotFoundException e1) {
                // Each ZXing failure only prints its trace and leaves result null, so a null
                // return means no readable QR code rather than an exception.
                ObjectCallDispatcher.dispatch(e1, ObjectCallDispatcher.PRINT_NOT_FOUND_TRACE, new Object[0]);
            } catch (ChecksumException e1) {
                ObjectCallDispatcher.dispatch(e1, ObjectCallDispatcher.PRINT_CHECKSUM_TRACE, new Object[0]);
            } catch (FormatException e1) {
                ObjectCallDispatcher.dispatch(e1, ObjectCallDispatcher.PRINT_FORMAT_TRACE, new Object[0]);
            }

            return result;
        } catch (Throwable thrown) {
            // Any other throwable, checked or not, leaves the method unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void run() {
        try {
            // Built before the work starts so the finally block always has a message to send.
            Message message = new Message();

            try {
                // Crop box defaults, used when mBoxinfo is empty or has too few fields.
                int x = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
                int y = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
                int w = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
                int h = Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0;
                Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false));
                // These stay 0 unless the box string is parsed; float division by zero then gives
                // Infinity or NaN instead of throwing.
                float dispWidth = 0;
                float dispHeight = 0;

                if (!TextUtils.isEmpty(mBoxinfo)) {
                    String[] result = mBoxinfo.split(StringDecoder.decode(1741273818, 1994640659, 96091433, new byte[] {}, -684060344, false));
                    // At least seven fields are required because index 6 is read below; a shorter
                    // string leaves every default in place.
                    if ((result != null) && (result.length > 6)) {
                        x = Integer.parseInt(result[Integer.parseInt(StringDecoder.decode(new byte[] {}, 196800129, 2115083163, 2114926612, false)) > 1 ? 1 : 0]);
                        y = Integer.parseInt(result[Integer.parseInt(StringDecoder.decode(-2130887387, new byte[] {}, 1819809979, -1075728239, false)) > 0 ? 1 : 0]);
                        w = Integer.parseInt(result[Integer.parseInt(StringDecoder.decode(-278955537, new byte[] {}, -2039404632, -1162483075, false)) > 1 ? 2 : 1]);
                        h = Integer.parseInt(result[Integer.parseInt(StringDecoder.decode(new byte[] {}, -523230875, 1518005438, false)) > 4 ? 4 : 3]);
                        // the limit width is parsed but not used
                        Integer.parseInt(result[Integer.parseInt(StringDecoder.decode(new byte[] {}, 1294814441, -1558724267, 1743436531, -1508385652, false)) > 3 ? 4 : 3]);
                        // A non-numeric field throws NumberFormatException here, which the catch
                        // below turns into a what = 1 message.
                        dispWidth = Float.parseFloat(result[5]);
                        dispHeight = Float.parseFloat(result[6]);
                    }
                }

                // BitmapFactory returns null when the file is missing or cannot be decoded; the
                // code below handles that by skipping the crop.
                Bitmap bitmap = BitmapFactory.decodeFile(mFname);

                // Logs the decoded bitmap's size in kilobytes, sizeOf divided by 1024.
                myLog.d(TAG, StringDecoder.decode(-65449518, -1572562193, new byte[] {}, false) + String.format(StringDecoder.decode(new byte[] {}, 99306311, 1898934888, false), photoUtil.sizeOf(bitmap) / 1024));

                // The QR text is only logged; it is not put into the message.
                String text = this.decodeQrText(bitmap);
                myLog.d(TAG, StringDecoder.decode(-2115883979, new byte[] {}, -911308677, 135348473, false) + text);

                if (bitmap != null) {
                    // Ratio of real pixels to display pixels, e.g. a 2000-pixel-wide image shown
                    // 500 wide gives 4.0; both ratios go with the box to getCropBitmap.
                    float scaleX = (float) bitmap.getWidth() / dispWidth;
                    float scaleY = (float) bitmap.getHeight() / dispHeight;
                    Bitmap resizeBitmap = photoUtil.getCropBitmap(bitmap, x, y, w, h, scaleX, scaleY);
                    // If the crop yields null the uncropped bitmap is kept and still sent.
                    if (resizeBitmap != null) {
                        bitmap = resizeBitmap;
                    }

                    myLog.d(TAG, StringDecoder.decode(new byte[] {}, 1592659445, -1280771299, 1670960357, false) + String.format(StringDecoder.decode(new byte[] {}, 99306311, 1898934888, false), photoUtil.sizeOf(bitmap) / 1024));
                    myLog.d(TAG, StringDecoder.decode(1208470993, new byte[] {}, 1435164388, -503598928, false) + bitmap.getWidth() + StringDecoder.decode(1149799879, new byte[] {}, 792979389, 1424370146, false) + bitmap.getHeight());

                    // what = 0 tells the handler obj holds the result bitmap.
                    message.obj = bitmap;
                    message.what = 0;

                }

            } catch (Exception e) {
                e.printStackTrace();
                // what = 1 tells the handler obj is the error text.
                message.what = 1;
                message.obj = e.getLocalizedMessage();

            } finally {
                // Runs after both success and failure, so the handler is never left waiting when
                // it is set.
                if (handler != null) {
                    ((Boolean) LibraryCallDispatcher.dispatch(handler, LibraryCallDispatcher.SEND_MESSAGE, new Object[] {message})).booleanValue();

                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

} // end class
