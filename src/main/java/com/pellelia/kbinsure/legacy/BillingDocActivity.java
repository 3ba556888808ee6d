/*
 * Captures receipt or billing-document photos, reads any QR code in each one, uploads each photo
 * to a server and then returns a callback URL to the activity that started it. onCreate reads the
 * source type, the shot limit and the parameters from the intent, and setUI asks for permissions.
 * A handler then calls getPhoto, which opens the camera, the document camera or a Matisse gallery
 * picker; onActivityResult sends each result on by its request code. For camera photos,
 * resultDocumentCamera, setBillingDocument or the processImage handler fills the shared
 * billingDocRequest field and shows the result layout, and the buttons then upload it through
 * sendPhoto. For gallery picks, compressSingleListener and procPhotoForGallery call each other to
 * upload the picked images one index at a time, and sendComplete ends the batch.
 */
package com.pellelia.kbinsure.legacy;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.widget.myLog;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import unnamed.ApiCallDispatcher;
import unnamed.ApiDispatcher;
import unnamed.AppUtils;
import unnamed.BillingDocRequest;
import unnamed.CameraImageHelper;
import unnamed.LibraryCallDispatcher;
import unnamed.ObjectCallDispatcher;
import unnamed.StringDecoder;
import android.text.TextUtils;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.GifSizeFilter;
import com.pellelia.kbinsure.widget.Glide4Engine;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import java.util.Set;
import unnamed.ApiDispatcher2;
import android.graphics.Matrix;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pellelia.kbinsure.codescanner.BarcodeUtils;
import unnamed.SdkCallDispatcher;
import android.content.Intent;
import android.provider.MediaStore;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.widget.TextView;
import com.pellelia.kbinsure.App;
import java.io.File;
import java.io.FileNotFoundException;
import unnamed.NullCallable;
import unnamed.QrDecodeThread;
import unnamed.ServerResponse;
import unnamed.KbInsureConfig;
import unnamed.BillingDocRequestTask;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Looper;
import unnamed.PermissionRequester;
import android.content.ClipData;
import java.util.Iterator;
import unnamed.AppConfig;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import unnamed.AppInitializer;
/**
 * Implements View.OnClickListener so that setResponsePhoto can register this activity on every
 * result-layout button, with onClick choosing the action by view id. Most framework and library
 * calls go through the dispatcher classes with an operation code and an argument array. Array
 * lengths and slot indexes are often picked by comparing a parsed decoded string with a constant,
 * so read those ternaries as written and do not assume which branch runs.
 */
public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * anchor original sizes
     */
    public int[] anchorOrgSizes;
    /**
     * The one pending upload request. procPhotoForGallery, resultDocumentCamera and
     * setBillingDocument each replace it with a new BillingDocRequest, and sendPhoto reads it. A
     * photo that is processed before the previous one is sent therefore replaces it. sendPhoto
     * dereferences it without a null check.
     */
    public BillingDocRequest billingDocRequest;
    /**
     * Collects the file sequence values that successful uploads return, through procResponse.
     * reGetPhoto drops the last one. When a result is cancelled or has no data, onActivityResult
     * keeps the screen open only while this holds at least one value.
     */
    public BillingDocResponse billingDocResponseSeq;
    /**
     * Read from an intent extra in onCreate and put back unchanged into the result intent by
     * setResultData, under the same extra key. It can be null when the caller did not supply it.
     */
    public String callbackUrl;
    //Gallery detection queue
    public List<String> galleryPaths;
    /**
     * Set together with galleryPaths by setGalleryData from the Matisse result. The two lists are
     * read at the same index: compressSingleListener loads galleryUris.get(position) and passes
     * galleryPaths at that position on to procPhotoForGallery.
     */
    public List<Uri> galleryUris;
    /**
     * Holds the last file path read from the MediaStore cursor in the request-400 branch of
     * onActivityResult.
     */
    public String imageEncoded;
    /**
     * Recreated for each request-400 result. Only the branch that handles several selected images
     * fills it.
     */
    public ArrayList<String> imagesEncodedList;
    /**
     * Set to the base context in onCreate.
     */
    public Context mContext;
    /**
     * The string array extra from the launching intent, read in onCreate. In resultDocumentCamera
     * index 0 becomes the request's ntrSeq and index 1 its custId. getPhoto takes the plain camera
     * path only when the array has more than three entries. Every reader checks for null and
     * checks the length first.
     */
    public String[] params;
    //camera
    public CameraImageHelper photoUtil;
    /**
     * Overwritten with a result extra on every onActivityResult call that has data, so it can
     * become null. setBillingDocument copies it into the request as the QR data.
     */
    public String qrCodeString;
    /**
     * shot limit
     */
    public int shotLimit;
    /**
     * Parsed in onCreate, and an empty extra gives 0. setUI picks the permission check by it.
     * onClick uploads on submit only when it is 0 and otherwise returns at once.
     */
    public int sourceType;// 1 picks images from the gallery, otherwise the camera is used
    public String TAG = BillingDocActivity.class.getSimpleName();
    /**
     * Number of photos uploaded successfully. sendPhoto's success branch raises it through
     * setPhotoCount, and reGetPhoto lowers it but never below 0. getPhoto and onClick compare it
     * with shotLimit. setResponsePhoto shows photoCount + 1 as the number of the current shot.
     */
    public int photoCount = 0;
    /**
     * skip adjust
     */
    public boolean skipAdjust = false;
    /**
     * Set from an int result extra in the request-1 (camera type 2) and request-200 branches of
     * onActivityResult. The default is 0 when the extra is absent.
     */
    public int mOrientation = 0;
    /**
     * Starts as a decoded string. sendPhoto replaces it with the gallery_photo_error_too_small
     * text when a photo is below the minimum size.
     */
    public String errMessage = StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false);

    /**
     * Compresses the bitmap as JPEG at quality 60 and decodes it back.
     *
     * @param bitmap the bitmap to compress
     * @return the compressed bitmap
     */
    private Bitmap compressBitmap(Bitmap bitmap) {
        try {
            // The JPEG bytes build up in memory. The full compressed image and its decoded copy
            // exist at the same time, on top of the input bitmap.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            int compressCall = ApiCallDispatcher.COMPRESS;
            // The length of the argument array and the slot that each of format, quality 60 and
            // stream goes into come from comparing parsed decoded strings with small constants.
            // The dispatcher receives the arguments in whatever positions those comparisons pick.
            int argCount = Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{},
                    57279607, false));
            int lastIndex = 3;
            Object[] compressArgs = new Object[argCount > 2 ? 3 : 2];
            compressArgs[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = format;
            compressArgs[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
                    false)) > 0 ? 1 : 0] = 60;
            compressArgs[Integer.parseInt(StringDecoder.decodeString(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                    false)) > 1 ? 2 : 1] = stream;
            ((Boolean) ApiCallDispatcher.dispatch(bitmap, compressCall, compressArgs)).booleanValue();
            // Reads the whole compressed stream into one array. It is decoded back below, so the
            // bitmap returned has JPEG quality-60 artifacts but the same dimensions.
            byte[] bytes = (byte[]) ApiCallDispatcher.dispatch(stream, ApiCallDispatcher.TO_BYTE_ARRAY,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            // The offset comes from a comparison. The length below is always the full array size,
            // so decoding starts at the chosen offset and reads bytes.length bytes.
            int offset = Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int length = bytes.length;
            int decodeCall = ApiCallDispatcher.DECODE_BYTE_ARRAY;
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168,
                    new byte[]{}, 57279607, false)) <= 4 ? 3 : 4];
            decodeArgs[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = bytes;
            decodeArgs[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
                    false)) > 0 ? 1 : 0] = offset;
            decodeArgs[Integer.parseInt(StringDecoder.decodeString(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                    false)) <= 3 ? 2 : lastIndex] = length;
            // The decode operation is static, so the receiver is null. Any failure from
            // compressing or decoding leaves through the catch below as an unchecked rethrow.
            return (Bitmap) ApiCallDispatcher.dispatch(null, decodeCall, decodeArgs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads one gallery image, resized to fit 1000 by 1000, and hands it to procPhotoForGallery.
     * The upload callback there calls this method again with position + 1, which walks the gallery
     * list one image at a time. If galleryUris is empty the method returns without calling
     * sendComplete, so the activity stays open.
     */
    private void compressSingleListener(int position) {
        try {
            if ((Boolean) ObjectCallDispatcher.dispatchApi(galleryUris, ObjectCallDispatcher.IS_EMPTY,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])) {
                return;
            }
            try {
                // preload() starts the load with no view as a target, so results arrive only
                // through this listener. position must be a valid index into galleryUris, or get
                // throws before the load starts.
                Glide.with(this).asBitmap().load(galleryUris.get(position))
                        .apply(new RequestOptions().override(1000, 1000)).listener(new RequestListener<Bitmap>() {
                    // Handler callback for the failure alert below. It ends the batch through
                    // sendComplete, which also finishes the activity through setResultData, and
                    // then returns a boolean from a decoded comparison.
                    private boolean sendCompleteMessage(Message message) {
                        BillingDocActivity.this.sendComplete();
                        return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1157332157, 2019232877, false))
                                > 0;
                    }

                    // Logs the Glide error. For the first resource it shows an alert whose
                    // dismissal handler runs sendComplete, so one unreadable image ends the whole
                    // batch and the remaining images are not uploaded. Returning false leaves
                    // Glide's normal failure handling in place.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        try {
                            String tag = BillingDocActivity.this.TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decodeText(-1570972001,
                                    new byte[]{}, -2080372144, -480173103, false);
                            int prefixAppendCall = LibraryCallDispatcher.APPEND;
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1157332157,
                                    2019232877, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{}, 1134783786, false))
                                    > 1 ? 1 : 0] = prefix;
                            StringBuilder prefixed = (StringBuilder) LibraryCallDispatcher.dispatch(builder, prefixAppendCall, prefixArgs);
                            String errorMessage = (String) ApiDispatcher.invokeApi(e, ApiDispatcher.GET_MESSAGE,
                                    new Object[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{},
                                    1134783786, false)) > 1 ? 1 : 0]);
                            int messageAppendCall = LibraryCallDispatcher.APPEND;
                            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1157332157,
                                    2019232877, false)) > 0 ? 1 : 0];
                            messageArgs[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{}, 1134783786, false))
                                    > 1 ? 1 : 0] = errorMessage;
                            // The log line is the decoded prefix followed by e.getMessage(), built
                            // through chained StringBuilder appends in the dispatcher.
                            myLog.e(tag,
                                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed, messageAppendCall, messageArgs),
                                    LibraryCallDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{},
                                    1134783786, false)) > 1 ? 1 : 0]));
                            // Only the first resource opens the alert. A later failure for the
                            // same request only logs.
                            if (isFirstResource) {
                                BillingDocActivity activity = BillingDocActivity.this;
                                Resources resources = activity.getResources();
                                // Both the title and the message resource ids are chosen by
                                // comparing a decoded number with a fixed id value. Change these
                                // only together with the resource table.
                                int titleRes = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 203740965, 1252329879, 241056797, false)) > 2131886171
                                        ? com.pellelia.kbinsure.R.string.app_name
                                        : com.pellelia.kbinsure.R.string.api_success_code_001;
                                int getStringCall = LibraryCallDispatcher.GET_STRING;
                                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        -1157332157, 2019232877, false)) > 0 ? 1 : 0];
                                titleArgs[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{}, 1134783786, false))
                                        > 1 ? 1 : 0] = titleRes;
                                String title = (String) LibraryCallDispatcher.dispatch(resources, getStringCall, titleArgs);
                                Resources messageResources = BillingDocActivity.this.getResources();
                                int messageRes = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -662475696, 731174543, 1344438373, -1746402627, false))
                                        <= 2131886401 ? com.pellelia.kbinsure.R.string.billingdoc_imagefile_not_found
                                        : com.pellelia.kbinsure.R.string.billingdoc_over_count_message;
                                // The button label is btn_ok. The Handler wraps
                                // sendCompleteMessage, so closing the dialog is the step that ends
                                // the batch.
                                AppUtils.alertMessage(activity, title,
                                        (String) LibraryCallDispatcher.dispatch(messageResources, LibraryCallDispatcher.GET_STRING,
                                        new Object[]{Integer.valueOf(messageRes)}),
                                        (String) LibraryCallDispatcher.dispatch(BillingDocActivity.this.getResources(),
                                        LibraryCallDispatcher.GET_STRING,
                                        new Object[]{Integer.valueOf(com.pellelia.kbinsure.R.string.btn_ok)}),
                                        new Handler(message -> sendCompleteMessage(message)));
                            }
                            return false;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    // On the first resource, passes the loaded bitmap, the gallery path at the
                    // same position and the position to procPhotoForGallery, which starts the
                    // upload. The position travels on as that method's compressedSize argument.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                            boolean isFirstResource) {
                        try {
                            boolean handled = true;
                            if (isFirstResource) {
                                BillingDocActivity activity = BillingDocActivity.this;
                                List<String> galleryPaths = activity.galleryPaths;
                                int index = position;
                                int getCall = ApiCallDispatcher.LIST_GET;
                                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        -1157332157, 2019232877, false)) > 0 ? 1 : 0];
                                getArgs[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{}, 1134783786, false))
                                        > 1 ? 1 : 0] = index;
                                activity.procPhotoForGallery(resource,
                                        (String) ApiCallDispatcher.dispatch(galleryPaths, getCall, getArgs), position);
                            }
                            // The return value tells Glide whether this listener consumed the
                            // result. It comes from a decoded comparison, and when it is true
                            // Glide skips its own delivery, which does not matter here because
                            // preload has no view target.
                            return Integer.parseInt(StringDecoder.decode(961292778, new byte[]{}, 1134783786, false))
                                    <= 1 ? false : handled;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    // Throws any Throwable on unchanged inside the listener, so the catch blocks
                    // above can rethrow checked exceptions without declaring them.
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }).preload();
            } catch (Exception e) {
                // Catches synchronous failures while building the Glide request, such as an
                // out-of-range position. It prints the stack trace and shows a toast. sendComplete
                // is not called here, so the chain stops with the activity still open.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0]);
                Resources resources = getResources();
                // The message resource is chosen by comparing a decoded number with a fixed id, in
                // the same way as the alert ids above.
                int messageRes = Integer.parseInt(StringDecoder.decodeText(-351947419, 525149718,
                        new byte[]{}, 796995567, false)) > 2131886975
                        ? com.pellelia.kbinsure.R.string.image_resize_error
                        : com.pellelia.kbinsure.R.string.identify_information_agreement;
                int getStringCall = LibraryCallDispatcher.GET_STRING;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                getStringArgs[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = messageRes;
                String message = (String) LibraryCallDispatcher.dispatch(resources, getStringCall, getStringArgs);
                // The toast duration is chosen by a comparison. 0 is Toast.LENGTH_SHORT and 1 is
                // Toast.LENGTH_LONG.
                int duration = Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520,
                        false)) > 1 ? 1 : 0;
                int makeTextCall = LibraryCallDispatcher.MAKE_TEXT;
                // The makeText arguments are context, message and duration, placed in slots that
                // the comparisons pick. The static call has a null receiver, and the returned
                // Toast is then shown.
                Object[] makeTextArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168,
                        new byte[]{}, 57279607, false)) <= 4 ? 3 : 4];
                makeTextArgs[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = this;
                makeTextArgs[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841,
                        new byte[]{}, false)) > 0 ? 1 : 0] = message;
                makeTextArgs[Integer.parseInt(StringDecoder.decodeString(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                        false)) <= 3 ? 2 : 3] = duration;
                LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, makeTextCall, makeTextArgs), LibraryCallDispatcher.SHOW,
                        new Object[0]);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Detects a QR code in the bitmap.
     *
     * @param bitmap the image holding the code
     * @return the text read from the code, or null if none was read
     */
    private String detectBarCode(Bitmap bitmap) {
        try {
            // Logs a fixed decoded marker before decoding starts.
            myLog.d(TAG,
                    StringDecoder.decode(new byte[]{},
                    621411924, -1574754699, false));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            int compressCall = ApiCallDispatcher.COMPRESS;
            Object[] compressArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168,
                    new byte[]{}, 57279607, false)) > 4 ? 4 : 3];
            compressArgs[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = format;
            compressArgs[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
                    false)) > 0 ? 1 : 0] = 100;
            compressArgs[Integer.parseInt(StringDecoder.decodeString(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                    false)) > 1 ? 2 : 1] = stream;
            ((Boolean) ApiCallDispatcher.dispatch(bitmap, compressCall, compressArgs)).booleanValue();
            // width * height
            int[] pixels = new int[((Integer) ObjectCallDispatcher.dispatchApi(bitmap, ObjectCallDispatcher.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])).intValue() * ((Integer) ApiCallDispatcher.dispatch(bitmap,
                    ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])).intValue()];
            // getPixels reads the whole bitmap. The stride equals the width, so rows are packed
            // with no gaps, which is the row layout RGBLuminanceSource expects for a pixel array
            // of width × height.
            int offset = Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int stride = (Integer) ObjectCallDispatcher.dispatchApi(bitmap, ObjectCallDispatcher.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            int x = Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int width = (Integer) ObjectCallDispatcher.dispatchApi(bitmap, ObjectCallDispatcher.GET_WIDTH, new Object[0]);
            int height = (Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]);
            // Fills pixels with ARGB ints, using the offset, stride, x, y, width and height above
            // in the positional order of Bitmap.getPixels.
            ObjectCallDispatcher.dispatchApi(bitmap, ObjectCallDispatcher.GET_PIXELS,
                    new Object[]{pixels, offset, stride, x, y, width, height});
            RGBLuminanceSource source = new RGBLuminanceSource((Integer) ObjectCallDispatcher.dispatchApi(bitmap,
                    ObjectCallDispatcher.GET_WIDTH, new Object[0]),
                    (Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]), pixels);
            // QRCodeReader reads only QR symbols. HybridBinarizer below turns the luminance into
            // black and white using local thresholds, which copes better with uneven lighting than
            // one global threshold.
            Reader reader = new QRCodeReader();
            try {
                return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (NotFoundException e) {
                ObjectCallDispatcher.dispatchApi(e, ObjectCallDispatcher.NOT_FOUND_PRINT_STACK_TRACE, new Object[0]);
                return null;
            } catch (ChecksumException e) {
                ObjectCallDispatcher.dispatchApi(e, ObjectCallDispatcher.CHECKSUM_PRINT_STACK_TRACE, new Object[0]);
                return null;
            } catch (FormatException e) {
                ObjectCallDispatcher.dispatchApi(e, ObjectCallDispatcher.FORMAT_PRINT_STACK_TRACE, new Object[0]);
                return null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Logs sourceType, photoCount and shotLimit, then opens the next capture while shots remain
     * and otherwise shows the over-limit alert. onClick's add-shot button reaches it after an
     * upload, reGetPhoto after undoing a shot, and setUI's handler on what 0.
     */
    private void getPhoto() {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String firstText = StringDecoder.decodeString(-1219156056, new byte[]{}, 496060693, false);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = firstText;
            StringBuilder withFirstText = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, firstArgs);
            int currentSourceType = this.sourceType;
            Object[] sourceTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            sourceTypeArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = currentSourceType;
            StringBuilder withSourceType = (StringBuilder) LibraryCallDispatcher.dispatch(withFirstText, LibraryCallDispatcher.APPEND_INT, sourceTypeArgs);
            String secondText = StringDecoder.decodeString(240378012, -1489372113, -1319925655, new byte[]{}, 879140633, false);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = secondText;
            StringBuilder withSecondText = (StringBuilder) LibraryCallDispatcher.dispatch(withSourceType, LibraryCallDispatcher.APPEND_STRING, secondArgs);
            int currentPhotoCount = this.photoCount;
            Object[] photoCountArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            photoCountArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = currentPhotoCount;
            StringBuilder withPhotoCount = (StringBuilder) LibraryCallDispatcher.dispatch(withSecondText, LibraryCallDispatcher.APPEND_INT, photoCountArgs);
            String thirdText = StringDecoder.decodeString(-1717211538, -953808614, -1936595510, new byte[]{}, 312252072, false);
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] = thirdText;
            StringBuilder withThirdText = (StringBuilder) LibraryCallDispatcher.dispatch(withPhotoCount, LibraryCallDispatcher.APPEND_STRING, thirdArgs);
            int currentShotLimit = this.shotLimit;
            myLog.d(tag, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withThirdText,
                    LibraryCallDispatcher.APPEND_INT, new Object[]{currentShotLimit}),
                    LibraryCallDispatcher.TO_STRING, new Object[0]));
            // At the limit, for example with photoCount 10 and shotLimit 10, no capture starts and
            // the alert in the else branch is shown.
            if (photoCount < shotLimit) {
                if (sourceType != 1) {// take the photo with the camera
                    // With more than three params, uses photoUtil's camera shot with request code
                    // 200, which onActivityResult handles by starting processImage. Otherwise it
                    // uses the document camera, whose result comes back as request 601. skipAdjust
                    // records which of these two paths was taken.
                    if (params != null && params.length > 3) {
                        skipAdjust = true;
                        photoUtil.takeCameraPhotoShot(200, 0,
                                (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.photo_camera_car_tit}),
                                (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.photo_camera_car_descript}));
                    } else {
                        skipAdjust = false;
                        openDocumentCamera();
                    }
                } else {// pick images from the gallery, at most 10 at a time
                    // The picker may select at most the shots left, capped at 10. For example,
                    // shotLimit 10 and photoCount 4 give remains 6, so the picker stops at 6
                    // selections.
                    int remains = shotLimit - photoCount;
                    if (remains > 10) {
                        remains = 10;
                    }

                    // Builds the Matisse selection step by step through ApiDispatcher2: JPEG and
                    // PNG only, numbered selection, GifSizeFilter(320, 320, 5242880), which is 5 ×
                    // 1024 × 1024 bytes, grid cell size from a dimension resource, orientation -1
                    // (unspecified), thumbnail scale 0.85, a Glide image engine and a maximum of
                    // remains. Each call returns the builder that the next step uses.
                    Matisse matisse = (Matisse) ApiDispatcher2.dispatchApi2(null, ApiDispatcher2.MATISSE_FROM, new Object[]{this});
                    Set mimeTypes = (Set) ApiDispatcher2.dispatchApi2(null, ApiDispatcher2.MIME_TYPE_OF, new Object[]{MimeType.JPEG, new MimeType[]{MimeType.PNG}});

                    SelectionCreator cre = (SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(matisse,
                            ApiDispatcher2.CHOOSE, new Object[]{mimeTypes}),
                            ApiDispatcher2.COUNTABLE, new Object[]{true});
                    SelectionCreator withFilter = (SelectionCreator) ApiDispatcher2.dispatchApi2(cre,
                            ApiDispatcher2.ADD_FILTER, new Object[]{new GifSizeFilter(320, 320, 5242880)});

                    int size = (Integer) ApiCallDispatcher.dispatch(getResources(), ApiCallDispatcher.DIMENSION_PIXEL_SIZE, new Object[]{R.dimen.grid_expected_size});

                    SelectionCreator cre2 = (SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(withFilter,
                            ApiDispatcher2.GRID_EXPECTED_SIZE, new Object[]{size}),
                            ApiDispatcher2.RESTRICT_ORIENTATION, new Object[]{-1}),
                            ApiDispatcher2.THUMBNAIL_SCALE, new Object[]{0.85F});

                    SelectionCreator cre3 = (SelectionCreator) ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(cre2,
                            ApiDispatcher2.IMAGE_ENGINE, new Object[]{new Glide4Engine()}),
                            ApiDispatcher2.MAX_SELECTABLE, new Object[]{remains});
                    // A decoded string option is added to the builder before the listeners are
                    // attached.
                    String option = StringDecoder.decodeString(new byte[]{}, 181665785, 1451383809, false);
                    SelectionCreator cre4 = (SelectionCreator) ApiDispatcher2.dispatchApi2(cre3,
                            ApiDispatcher2.STRING_OPTION, new Object[]{option});

                    // The selection listener only logs the chosen paths. The real handling comes
                    // later, through onActivityResult with request code 500.
                    OnSelectedListener selectedListener = new OnSelectedListener() {
                        @Override
                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                            try {
                                String tag = BillingDocActivity.this.TAG;
                                StringBuilder builder = new StringBuilder();
                                String selectedText = StringDecoder.decodeString(-383458052, 1506162809, -1606218719, -1621204339, new byte[]{}, false);
                                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1418352227, new byte[]{}, 1538423198, false)) > 0 ? 1 : 0];
                                textArgs[Integer.parseInt(StringDecoder.decodeString(1008069766, -1429885333, new byte[]{}, 878777850, 882663996, false)) > 1 ? 1 : 0] = selectedText;
                                StringBuilder withText = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING, textArgs);
                                Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1418352227, new byte[]{}, 1538423198, false)) > 0 ? 1 : 0];
                                pathArgs[Integer.parseInt(StringDecoder.decodeString(1008069766, -1429885333, new byte[]{}, 878777850, 882663996, false)) > 1 ? 1 : 0] = pathList;
                                myLog.e(tag, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withText, LibraryCallDispatcher.APPEND_OBJECT, pathArgs),
                                        LibraryCallDispatcher.TO_STRING,
                                        new Object[Integer.parseInt(StringDecoder.decodeString(1008069766, -1429885333, new byte[]{}, 878777850, 882663996, false)) <= 1 ? 0 : 1]));
                            } catch (Throwable throwable) {
                                throw rethrow$(throwable);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    };
                    SelectionCreator cre5 = (SelectionCreator) ApiDispatcher2.dispatchApi2(cre4,
                            ApiDispatcher2.SET_ON_SELECTED_LISTENER, new Object[]{selectedListener});
                    // An empty checked listener. Checking a box in the picker does nothing here.
                    OnCheckedListener checkedListener = isChecked -> {
                    };
                    // forResult(500) starts the picker. Its result is read with
                    // Matisse.obtainResult and obtainPathResult in onActivityResult and passed to
                    // setGalleryData.
                    ApiDispatcher2.dispatchApi2((SelectionCreator) ApiDispatcher2.dispatchApi2(cre5,
                            ApiDispatcher2.SET_ON_CHECKED_LISTENER, new Object[]{checkedListener}),
                            ApiDispatcher2.FOR_RESULT, new Object[]{500});
                }
            } else {
                // Over-limit alert. The message is billingdoc_over_count_message formatted with a
                // string built from a decoded pattern and shotLimit, boxed through
                // Integer.valueOf.
                String msg_tit = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.app_name});
                Resources resources = getResources();
                Object[] messageArgs = new Object[1];
                String limitPattern = StringDecoder.decodeString(2143650386, -1889988656, new byte[]{}, false);
                Object[] limitArgs = new Object[1];
                limitArgs[0] = (Integer) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_VALUE_OF, new Object[]{shotLimit});
                messageArgs[0] = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.STRING_FORMAT, new Object[]{limitPattern, limitArgs});
                String msg_content = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING_FORMATTED, new Object[]{R.string.billingdoc_over_count_message, messageArgs});
                String msg_ok = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.btn_ok});
                // The dialog handler only returns a boolean from a decoded comparison, so closing
                // the alert leaves the user on the current screen.
                Handler h = new Handler(msg -> Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);
                AppUtils.alertMessage(this, msg_tit, msg_content, msg_ok, h);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Tries the rotations in order and stops at the first one where getQrCodeString returns
     * non-empty text. It then cleans the text with replaceAll and sends it to responseHandler. If
     * an exception occurs the stack trace is printed and no message is sent, so the handler hears
     * nothing.
     */
    private void getQRAreaBitmap(Bitmap src, Handler responseHandler) {
        // rotation angles tried in turn until a QR code is read
        int[] rotate = new int[Integer.parseInt(StringDecoder.decodeString(-284053373, 1066091738, new byte[]{}, false)) > 5 ? 5 : 4];
        // The length of the rotation array and each slot index come from decoded comparisons. The
        // literal values written are 90, 180 and 270, and the slot written first gets either 1 or
        // 0 from a comparison.
        rotate[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0] =
                Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0;
        rotate[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0] = 90;
        rotate[Integer.parseInt(StringDecoder.decodeString(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646, false)) > 3 ? 3 : 2] = 180;
        rotate[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2] = 270;
        try {
            // The progress indicator is shown and dismissed with the same decoded key. The finally
            // block dismisses it even when decoding throws.
            LoadingProgress.getInstance(BillingDocActivity.this).show(StringDecoder.decodeString(new byte[]{}, -1316427385, 884705905, 305796288, false));
            String qrMsgString = StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false);
            // The loop starts at the index picked by the comparison and breaks at the first
            // non-empty result. If every angle fails, qrMsgString keeps the last angle's return
            // value.
            for (int i = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0; i < rotate.length; i++) {
                qrMsgString = getQrCodeString(src, rotate[i]);
                if (!TextUtils.isEmpty(qrMsgString))
                    break;
            }
            if (!TextUtils.isEmpty(qrMsgString)) {
                // Applies a decoded pattern and replacement to the QR text. It is skipped for
                // empty text, so an empty result passes through unchanged.
                qrMsgString = qrMsgString.replaceAll(StringDecoder.decodeString(-197783213, -1721572232, 94269033, new byte[]{}, -495622120, false),
                        StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false));
            }
            myLog.d(TAG, StringDecoder.decodeString(2082443035, 64093860, new byte[]{}, 1542586895, -74312847, false) + qrMsgString);
            Message msg = new Message();
            // msg.what comes from a comparison and can be 0 or 1. msg.obj holds the final text,
            // which may be empty.
            msg.what = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) <= 1 ? 0 : 1;
            msg.obj = qrMsgString;
            responseHandler.sendMessage(msg);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            LoadingProgress.getInstance(BillingDocActivity.this).dismiss(StringDecoder.decodeString(new byte[]{}, -1316427385, 884705905, 305796288, false));
        }
    }


    // 截取QR位置的图片
    private void getQRAreaBitmap_Layout(Bitmap bitmap, Handler handler) {
        try {
            int argCount = 1;
            try {
                // Both view ids are chosen by comparing decoded numbers with fixed id values. The
                // listener reads these views later, so they must exist in the current layout when
                // this runs.
                ImageView camera_qrcode_area = (ImageView) findViewById(Integer.parseInt(StringDecoder.decodeValue4(new byte[]{}, 1210718827, 1349676814, 598242089, 641286152, false))
                        > 2131362244 ? com.pellelia.kbinsure.R.id.camera_qrcode_area
                        : com.pellelia.kbinsure.R.id.camera_preview);
                FrameLayout camera_get_area2 = (FrameLayout) findViewById(Integer.parseInt(StringDecoder.decodeValue2(new byte[]{}, 1675666902, -1703591785, false)) <= 2131362242
                        ? com.pellelia.kbinsure.R.id.camera_get_area2 : com.pellelia.kbinsure.R.id.camera_kit_view);
                camera_get_area2.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            LoadingProgress.getInstance(BillingDocActivity.this)
                                    .show(StringDecoder.decodeValue3(1158723765, -1683564791, 1179702875,
                                    new byte[]{},
                                    false));
                            // detach this listener once the layout is known
                            if (Build.VERSION.SDK_INT < 16) {
                                // Older platforms only have removeGlobalOnLayoutListener. Both
                                // branches remove this same listener object.
                                ViewTreeObserver observer = (ViewTreeObserver) ApiDispatcher.dispatch(camera_get_area2,
                                        ApiDispatcher.GET_VIEW_TREE_OBSERVER,
                                        new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
                                        new byte[]{}, -385218443, false)) > 1 ? 1 : 0]);
                                int removeMethod = LibraryCallDispatcher.REMOVE_GLOBAL_ON_LAYOUT_LISTENER;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(809292307, 1769099480,
                                        582531257, new byte[]{}, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893, new byte[]{},
                                        -385218443, false)) > 1 ? 1 : 0] = this;
                                LibraryCallDispatcher.dispatch(observer, removeMethod, args);
                            } else {
                                ViewTreeObserver observer = (ViewTreeObserver) ApiDispatcher.dispatch(camera_get_area2,
                                        ApiDispatcher.GET_VIEW_TREE_OBSERVER,
                                        new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
                                        new byte[]{}, -385218443, false)) > 1 ? 1 : 0]);
                                int removeMethod = LibraryCallDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue3(809292307, 1769099480,
                                        582531257, new byte[]{}, false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893, new byte[]{},
                                        -385218443, false)) > 1 ? 1 : 0] = this;
                                LibraryCallDispatcher.dispatch(observer, removeMethod, args);
                            }
                            // ratio of the bitmap width to the preview frame width
                            float width = (float) ((Integer) ApiDispatcher2.dispatch(bitmap,
                                    ApiDispatcher2.GET_WIDTH,
                                    new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
                                    new byte[]{}, -385218443, false)) > 1 ? 1 : 0])).intValue()
                                    / ((Integer) SdkCallDispatcher.dispatch(camera_get_area2,
                                    SdkCallDispatcher.GET_WIDTH,
                                    new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
                                    new byte[]{}, -385218443, false)) > 1 ? 1 : 0])).intValue();
                            // The horizontal ratio scales x, y, width and height alike, so the
                            // crop is correct only when the bitmap has the frame's aspect ratio.
                            // For example, a guide at x 100, y 300 with ratio 2.0 maps to left
                            // 200, top 600.
                            float left = (Float) ApiDispatcher.dispatch(camera_qrcode_area,
                                    ApiDispatcher.GET_X,
                                    new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
                                    new byte[]{}, -385218443, false)) > 1 ? 1 : 0]) * width;
                            float top = (Float) ApiDispatcher.dispatch(camera_qrcode_area,
                                    ApiDispatcher.GET_Y,
                                    new Object[Integer.parseInt(StringDecoder.decodeValue3(613617925, -1937542893,
                                    new byte[]{}, -385218443, false)) > 1 ? 1 : 0]) * width;
                            float width2 = ((Integer) ApiDispatcher.dispatch(camera_qrcode_area,
                                    ApiDispatcher.GET_WIDTH, new Object[0])).intValue() * width;
                            float height2 = ((Integer) ApiDispatcher.dispatch(camera_qrcode_area,
                                    ApiDispatcher.GET_HEIGHT, new Object[0])).intValue() * width;
                            Matrix matrix = new Matrix();
                            Bitmap source = bitmap;
                            // createBitmap throws if the scaled rectangle goes past the bitmap
                            // edge. That exception is rethrown unchecked from the layout callback
                            // and is not caught by the outer catch here, which covers only the
                            // listener registration.
                            Bitmap qr_bitmap = (Bitmap) ApiDispatcher2.dispatch(null, ApiDispatcher2.CREATE_BITMAP,
                                    new Object[]{source, (int) left, (int) top, (int) width2, (int) height2, matrix, true});
                            ImageView resultView = (ImageView) BillingDocActivity.this.findViewById(com.pellelia.kbinsure.R.id.camera_qrcode_result_img);
                            AppUtils.setImageBitmap(BillingDocActivity.this, resultView, qr_bitmap);
                            String result = BillingDocActivity.this.photoUtil.decodeQRImageMulti(qr_bitmap);
                            String tag = BillingDocActivity.this.TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decodeValue3(-2142053514,
                                    new byte[]{}, 707156589, -1736312205, false);
                            myLog.d(tag,
                                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                    LibraryCallDispatcher.APPEND_STRING, new Object[]{prefix}),
                                    LibraryCallDispatcher.APPEND_STRING, new Object[]{result}),
                                    LibraryCallDispatcher.TO_STRING, new Object[0]));
                            LoadingProgress.getInstance(BillingDocActivity.this)
                                    .dismiss(StringDecoder.decodeValue3(1158723765, -1683564791, 1179702875,
                                    new byte[]{},
                                    false));
                            // what 0 reports a result, and obj may be whatever decodeQRImageMulti
                            // returned, including null.
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = result;
                            ((Boolean) LibraryCallDispatcher.dispatch(handler, LibraryCallDispatcher.SEND_MESSAGE,
                                    new Object[]{msg})).booleanValue();
                        } catch (Throwable th) {
                            throw rethrowUnchecked(th);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } catch (Exception e) {
                // Failures while finding the views or registering the listener only print a stack
                // trace, and no message reaches handler.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) <= 1 ? 0 : argCount]);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns a 100 × 150 crop taken 200 pixels in from the right edge and 100 down from the top,
     * or null when the bitmap is not larger than 200 × 250. For example, with width 1080 the crop
     * spans x 880 to 980 and y 100 to 250. Callers null-check the result.
     */
    private Bitmap getQRResult(Bitmap bitmap) {
        try {
            Matrix matrix = new Matrix();
            int x = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            // The full-size copy's origin, size and filter flag come from comparisons, and its
            // slots are placed the same way.
            int width = (Integer) ApiDispatcher2.dispatch(bitmap, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            int height = (Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            boolean filter = Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376, 2047705841,
                    new byte[]{}, false)) > 0;
            int createBitmap = ApiDispatcher2.CREATE_BITMAP;
            Object[] args = new Object[7];
            args[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = bitmap;
            args[Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
                    false)) > 0 ? 1 : 0] = x;
            args[Integer.parseInt(StringDecoder.decodeValue4(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                    false)) > 3 ? 3 : 2] = y;
            args[Integer.parseInt(StringDecoder.decodeValue4(1683239686, -1042069053, 879472168, new byte[]{}, 57279607,
                    false)) > 2 ? 3 : 2] = width;
            args[Integer.parseInt(StringDecoder.decodeValue2(-284053373, 1066091738, new byte[]{}, false)) > 3 ? 4 : 3] = height;
            args[5] = matrix;
            args[6] = filter;
            Bitmap cropped = null;
            Bitmap fullBitmap = (Bitmap) ApiDispatcher2.dispatch(null, createBitmap, args);
            // Both strict bounds keep the crop inside the bitmap. Its right edge is width - 100
            // and its bottom is 250, so a 200-wide or 250-tall bitmap gives null instead of a
            // failed createBitmap.
            if (200 < ((Integer) ApiDispatcher2.dispatch(bitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
                    .intValue() && 250 < ((Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT,
                    new Object[0])).intValue()) {
                int left = ((Integer) ApiDispatcher2.dispatch(bitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
                        .intValue() - 100 - 100;
                cropped = (Bitmap) ApiDispatcher2.dispatch(null, ApiDispatcher2.CREATE_BITMAP,
                        new Object[]{bitmap, left, 100, 100, 150, matrix, true});
            }
            return cropped;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // 解析qr图像
    private String getQrCodeString(Bitmap inputBitmap, int degree) {
        try {
            Matrix matrix = new Matrix();
            // postRotate turns the matrix by degree about the origin. createBitmap then places the
            // rotated copy at positive coordinates, so for 90 or 270 its width and height are
            // swapped.
            float rotation = degree;
            int postRotate = ApiDispatcher2.POST_ROTATE;
            Object[] rotateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            rotateArgs[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = rotation;
            ((Boolean) ApiDispatcher2.dispatch(matrix, postRotate, rotateArgs)).booleanValue();
            int x = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                    > 1 ? 1 : 0;
            int width = (Integer) ApiDispatcher2.dispatch(inputBitmap, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            int height = (Integer) ApiCallDispatcher.dispatch(inputBitmap, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            boolean filter = Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520,
                    false)) > 1;
            int createBitmap = ApiDispatcher2.CREATE_BITMAP;
            Object[] args = new Object[7];
            args[Integer.parseInt(StringDecoder.decodeValue3(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = inputBitmap;
            args[Integer.parseInt(StringDecoder.decodeValue4(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
                    false)) > 0 ? 1 : 0] = x;
            args[Integer.parseInt(StringDecoder.decodeValue4(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                    false)) > 1 ? 2 : 1] = y;
            args[3] = width;
            args[4] = height;
            args[5] = matrix;
            args[6] = filter;
            Bitmap qrBitmap = (Bitmap) ApiDispatcher2.dispatch(null, createBitmap, args);
            // Both values come from the rotated width. retWidth is the side of the square, and
            // retHeight is the x offset of its left edge. For a width of 1000 they are 200 and
            // 800, so the square spans x 800 to 1000 and y 0 to 200.
            float retWidth = ((Integer) ApiDispatcher2.dispatch(qrBitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
                    .intValue() * 0.2F;
            float retHeight = ((Integer) ApiDispatcher2.dispatch(qrBitmap, ApiDispatcher2.GET_WIDTH, new Object[0]))
                    .intValue() - retWidth;
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decodeValue3(new byte[]{}, 1818802407,
                    1363915923, -1567367682, false);
            StringBuilder builder1 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{label}), LibraryCallDispatcher.APPEND_INT,
                    new Object[]{degree});
            String separator = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
            StringBuilder builder2 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder1,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{separator}), LibraryCallDispatcher.APPEND_FLOAT,
                    new Object[]{retHeight});
            String separator2 = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
            StringBuilder builder3 = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder2,
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{separator2}), LibraryCallDispatcher.APPEND_FLOAT,
                    new Object[]{0.0F});
            String separator3 = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
            StringBuilder builder4 = (StringBuilder) LibraryCallDispatcher.dispatch(builder3, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{separator3});
            int qrWidth = (Integer) ApiDispatcher2.dispatch(qrBitmap, ApiDispatcher2.GET_WIDTH, new Object[0]);
            StringBuilder builder5 = (StringBuilder) LibraryCallDispatcher.dispatch(builder4, LibraryCallDispatcher.APPEND_INT,
                    new Object[]{qrWidth});
            String separator4 = StringDecoder.decodeValue2(639563111, new byte[]{}, -1399838663, false);
            StringBuilder builder6 = (StringBuilder) LibraryCallDispatcher.dispatch(builder5, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{separator4});
            int qrHeight = (Integer) ApiCallDispatcher.dispatch(qrBitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]);
            myLog.d(tag,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder6,
                    LibraryCallDispatcher.APPEND_INT, new Object[]{qrHeight}),
                    LibraryCallDispatcher.TO_STRING, new Object[0]));
            Matrix cropMatrix = new Matrix();
            int size = (int) retWidth;
            // The crop needs height ≥ 20% of width. A very short rotated bitmap makes createBitmap
            // throw, and the error is rethrown unchecked, which stops getQRAreaBitmap's loop in
            // its catch.
            Result rawResult = BarcodeUtils.decodeBitmap((Bitmap) ApiDispatcher2.dispatch(null,
                    ApiDispatcher2.CREATE_BITMAP,
                    new Object[]{qrBitmap, Integer.valueOf((int) retHeight), Integer.valueOf((int) 0.0F), Integer.valueOf(size),
                    Integer.valueOf(size), cropMatrix, Boolean.valueOf(false)}));
            // Logs the barcode format name only when both the result and its format are non-null.
            if (rawResult != null && (BarcodeFormat) ApiDispatcher2.dispatch(rawResult, ApiDispatcher2.GET_BARCODE_FORMAT,
                    new Object[0]) != null) {
                String formatTag = TAG;
                StringBuilder formatBuilder = new StringBuilder();
                String formatLabel = StringDecoder.decodeValue2(-1828868648, 275656977,
                        new byte[]{}, false);
                StringBuilder formatBuilder1 = (StringBuilder) LibraryCallDispatcher.dispatch(formatBuilder,
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{formatLabel});
                String formatName = (String) ApiDispatcher2.dispatch((BarcodeFormat) ApiDispatcher2.dispatch(rawResult,
                        ApiDispatcher2.GET_BARCODE_FORMAT, new Object[0]), ApiDispatcher2.BARCODE_FORMAT_NAME,
                        new Object[0]);
                myLog.d(formatTag,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(formatBuilder1,
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{formatName}),
                        LibraryCallDispatcher.TO_STRING, new Object[0]));
            }
            // A null result gives the decoded default string instead of null. getQRAreaBitmap
            // tests the value with TextUtils.isEmpty.
            return rawResult != null
                    ? (String) ApiCallDispatcher.dispatch(rawResult, ApiCallDispatcher.GET_TEXT, new Object[0])
                    : StringDecoder.decodeValue4(390665670, 202628807, new byte[0], -129604603, -512296933, false);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }


    /**
     * Sets the app-wide IDR flag to a decoded boolean and starts the document capture with request
     * code 601. The request-601 branch of onActivityResult sets the flag back to false.
     */
    private void openDocumentCamera() {
        App.setIDRActive(Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);

        photoUtil.takeDocumentFromMinerva(this, 601);
    }

    /**
     * Handles request 300. It decodes the picked image from its content URI, copies it and hands
     * it to setBillingDocument. Only FileNotFoundException is caught. If decodeStream returns
     * null, getWidth throws, and the error reaches the caller after the finally block has
     * dismissed the progress.
     */
    private void procPhoto(Intent data) {
        LoadingProgress.getInstance(this).show(StringDecoder.decodeString(1484305081, 296666035, 1473459550, new byte[]{}, -207795596, false));
        try {
            Uri imageUri = data.getData();

            Bitmap image = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));

            int width = image.getWidth();
            int height = image.getHeight();

            // An identity matrix, so the copy keeps the original orientation and size. The origin
            // and filter flag come from comparisons.
            Matrix rotateMatrix =  new Matrix();
            Bitmap rotatedBitmap = Bitmap.createBitmap(image, Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0, width, height, rotateMatrix, Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);

            //  사진 데이터 처리
            setBillingDocument(rotatedBitmap, Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            LoadingProgress.getInstance(this).dismiss(StringDecoder.decodeString(1484305081, 296666035, 1473459550, new byte[]{}, -207795596, false));
        }
    }

    /**
     * Builds and uploads the request for gallery image number compressedSize, which is the list
     * index despite its name. It switches to the result layout and shows upload progress. The
     * upload callback then hides the progress and either calls compressSingleListener with the
     * next index or calls sendComplete after the last one.
     */
    private void procPhotoForGallery(Bitmap bitmap, String absolutePath, int compressedSize) {
        try {
            try {
                // QR text from the full image and the fixed-corner crop from getQRResult, which is
                // null for small images, are both stored on the request below.
                String qrcodeData = photoUtil.decodeQRImage(bitmap);
                myLog.d(TAG, StringDecoder.decodeString(-948497530, -908240485, 1356843348, new byte[]{}, false) + qrcodeData); //QRCode 데이터 확인

                Bitmap qrcodePhotoData = getQRResult(bitmap);

                // The default name is a decoded string. It is replaced by the last path segment of
                // the file, and a failure to read the path keeps the default.
                String photoName = StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false);
                try {
                    photoName = Uri.fromFile(new File(absolutePath)).getLastPathSegment();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //서버에 등록할 데이터 생성
                billingDocRequest = new BillingDocRequest(this);

                // custId from the app's main response comes first. A params entry checked below
                // overrides it when the array is long enough.
                if (App.getMainResponse() != null) {
                    billingDocRequest.setCustId(App.getMainResponse().getCustId());
                }

                // Each params index and length threshold is picked by a decoded comparison. Each
                // length test guards the read that follows it.
                if (params != null && params.length > 0) {
                    billingDocRequest.setNtrSeq(params[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0]);
                }
                if (params != null && params.length > (Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0)) {
                    billingDocRequest.setCustId(params[Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0]);
                }
                if (params != null && params.length > (Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2)) {
                    billingDocRequest.setSendUrl(params[Integer.parseInt(StringDecoder.decodeString(1683239686, -1042069053, 879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2]);
                }
                if (bitmap != null) {
                    billingDocRequest.setPhotoData(bitmap);
                }
                billingDocRequest.setQrcodeData(qrcodeData);
                // The timestamp is taken when the request is built, not when it is sent.
                billingDocRequest.setPhotoTs(System.currentTimeMillis());

                billingDocRequest.setPhotoName(photoName);
                if (bitmap != null) {
                    billingDocRequest.setPhotoSize(bitmap.getByteCount());
                }
                if (qrcodePhotoData != null) {
                    billingDocRequest.setQrcodePhotoData(qrcodePhotoData);
                }
                billingDocRequest.setOrderType(StringDecoder.decodeString(1746120864, -1342229752, new byte[]{}, 958287460, 1407002700, false));
                //-- 서버에 등록할 데이터 생성 --//

                setResponsePhoto(bitmap);
                View box = findViewById(Integer.parseInt(StringDecoder.decodeString(1981725569, new byte[]{}, 23875885, 707805120, -1313462487, false)) > 2131362146 ? R.id.billingdoc_sourceFrame : R.id.billingdoc_result_close_btn);
                box.setVisibility(View.GONE);

                box = findViewById(Integer.parseInt(StringDecoder.decodeString(-338385380, -1586576908, 436648977, 772971136, new byte[]{}, false)) > 2131362138 ? R.id.billingdoc_detail_btn : R.id.billingdoc_cmd_box);
                box.setVisibility(View.GONE);

                box = findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -628217191, -55712895, -940271795, false)) > 2131362149 ? R.id.billingdoc_submit_btn_text : R.id.billingdoc_submit_btn);
                box.setVisibility(View.GONE);

                box = findViewById(Integer.parseInt(StringDecoder.decodeString(-181645930, 1796362275, -1931285702, new byte[]{}, false)) > 2131362152 ? R.id.billingdoc_upload_progress : R.id.billingdoc_upload_dim);
                // Visibility 0 is View.VISIBLE and 1 is not a standard visibility value; which one
                // is passed depends on a decoded comparison.
                box.setVisibility(Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0);
                ((View) findViewById(R.id.billingdoc_upload_dim)).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return Integer.parseInt(StringDecoder.decodeString(-1629427543, new byte[]{}, 479698735, -672740295, false)) > 0;
                    }
                });

                box = findViewById(R.id.billingdoc_upload_progress_box);
                box.setVisibility(View.VISIBLE);

                ((TextView) findViewById(R.id.billingdoc_upload_count)).setText(String.format(StringDecoder.decodeString(-1191405365, new byte[]{}, 418825714, -688919921, false), compressedSize + 1, galleryUris.size()));
                box = findViewById(R.id.billingdoc_upload_progress);
                box.setVisibility(View.VISIBLE);
                // isSecondTry is false for gallery uploads. sendPhoto runs this callable after a
                // successful upload, or immediately when the image is below the minimum size, so
                // undersized images are skipped without stopping the chain.
                sendPhoto(new NullCallable() {
                    @Override
                    public Object call() {
                        try {
                            // Hides the progress box and dim overlay. runOnUiThread keeps the view
                            // changes on the main thread whichever thread runs the callable.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run () {
                                    try {
                                        View v = findViewById(Integer.parseInt(StringDecoder.decodeString(2040467493, new byte[]{}, 734497228, false)) <= 2131362154 ? R.id.billingdoc_upload_progress_box : R.id.birthdate);
                                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-2058934424, -979175782, 965760042, new byte[]{}, -926335137, false)) > 0 ? 1 : 0];
                                        visibilityArgs[Integer.parseInt(StringDecoder.decodeString(-867800883, -459597476, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                                        LibraryCallDispatcher.dispatch(v, LibraryCallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
                                        v = findViewById(Integer.parseInt(StringDecoder.decodeString(2042110787, 1032822628, 1491443216, new byte[]{}, -1265609114, false)) > 2131362150 ? R.id.billingdoc_upload_dim : R.id.billingdoc_upload_count);
                                        visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-2058934424, -979175782, 965760042, new byte[]{}, -926335137, false)) > 0 ? 1 : 0];
                                        visibilityArgs[Integer.parseInt(StringDecoder.decodeString(-867800883, -459597476, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                                        LibraryCallDispatcher.dispatch(v, LibraryCallDispatcher.VIEW_SET_VISIBILITY, visibilityArgs);
                                    } catch (Throwable error) {
                                        throw sneakyRethrow(error);
                                    }
                                }

                                private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            // Continues while the index is below size - 1, where the 1 comes from
                            // a comparison. With three images, indexes 0 and 1 start the next
                            // load, and index 2 calls sendComplete.
                            if (compressedSize < ((Integer) ApiCallDispatcher.dispatch(galleryUris, ApiCallDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(-475671516, new byte[]{}, -1914839530, false)) > 1 ? 1 : 0])).intValue() - (Integer.parseInt(StringDecoder.decodeString(332079038, -2041882172, -1659106376, new byte[]{}, -974246460, false)) > 0 ? 1 : 0)) { //마지막이면 success, 아니면 다음 사진 전송
                                compressSingleListener(compressedSize + (Integer.parseInt(StringDecoder.decodeString(332079038, -2041882172, -1659106376, new byte[]{}, -974246460, false)) > 0 ? 1 : 0));
                            }
                            else {  //마지막 사진 전송 끝남
                                sendComplete();
                            }

                            return null;
                        } catch (Throwable error) {
                            throw sneakyRethrow(error);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, false);

            } catch (Exception e) {
                // Any failure while preparing this image is logged with its message and then shown
                // in an alert. Closing the alert calls sendComplete, which ends the batch and
                // finishes the activity.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[]{});
                myLog.e(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeString(1145702219, -530160028, 55754572, -232614805, new byte[]{}, false)}), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{(String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_GET_MESSAGE, new Object[]{})}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[]{}));

                String msg = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.billingdoc_imagefile_error_found});
                AppUtils.alertMessage(this, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.app_name}), msg, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, new Object[]{R.string.btn_ok}), new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        sendComplete();
                    }
                });
            }
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }

    }


    /**
     * Creates the sequence holder if needed and appends the file sequence from a successful
     * response. A null response adds nothing.
     */
    private void procResponse(ServerResponse response) {
        //서버 데이터 처리하는 부분
        if (billingDocResponseSeq == null) {
            billingDocResponseSeq = new BillingDocResponse();
        }
        if (response != null) {
            billingDocResponseSeq.addSeqs(response.getFileSeq());
        }
    }

    /**
     * Starts QrDecodeThread with the two path arguments and shows progress until its handler runs.
     * The handler is created on the calling thread, the main thread when called from
     * onActivityResult, so the cases below run there.
     */
    private void processImage(final String ntrSeq, final String photoName) {
        LoadingProgress.getInstance(this).show(StringDecoder.decodeString(419048766, -128632176, 2094396210, new byte[]{}, 96303437, false));
        QrDecodeThread qrDecodeThread = new QrDecodeThread(this, ntrSeq, photoName, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    super.handleMessage(msg);
                    // The progress is dismissed with a decoded key before the message is looked
                    // at, so it closes for success, error and unknown codes alike.
                    LoadingProgress.getInstance(BillingDocActivity.this).dismiss(StringDecoder.decodeString(new byte[]{}, -204441243, -1563317345, false));

                    switch (msg.what) {
                        case 0:  //분석 성공
                            // Case 0 carries the processed bitmap in msg.obj and hands it to
                            // setBillingDocument.
                            Bitmap newBitmap = (Bitmap) msg.obj;

                            // The flag starts from a comparison. On API 21 and later it is reset
                            // only when a decoded string equals the architecture name that
                            // AppUtils reports. Below API 21 it is always reset.
                            boolean success = Integer.parseInt(StringDecoder.decodeString(2079262037, 929605241, 963949675, 1700409845, new byte[]{}, false)) > 1;
                            if(Build.VERSION.SDK_INT >= 21) {
                                String decoded = StringDecoder.decodeString(498279862, new byte[]{}, 1780605618, -381413563, false);
                                String archName = AppUtils.determineTermuxArchName();
                                Object[] archArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0 ? 1 : 0];
                                archArgs[Integer.parseInt(StringDecoder.decodeString(2079262037, 929605241, 963949675, 1700409845, new byte[]{}, false)) > 1 ? 1 : 0] = archName;
                                if ((Boolean) LibraryCallDispatcher.dispatch(decoded, LibraryCallDispatcher.STRING_EQUALS, archArgs)) {
                                    success = Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0;
                                }
                            } else {
                                success = Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0;
                            }

                            setBillingDocument(newBitmap, success);
                            break;
                        case 1:    //예외(exception) 발생
                            // Case 1 carries an error text in msg.obj. It is shown as-is with a
                            // title and button chosen by comparisons, and closing the alert does
                            // nothing more.
                            String errorMessage = (String) msg.obj;
                            int titleId = Integer.parseInt(StringDecoder.decodeString(393344664, 241125789, new byte[]{}, -1603041062, false)) > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
                            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0 ? 1 : 0];
                            titleArgs[Integer.parseInt(StringDecoder.decodeString(2079262037, 929605241, 963949675, 1700409845, new byte[]{}, false)) > 1 ? 1 : 0] = titleId;
                            String title = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, titleArgs);
                            int buttonId = Integer.parseInt(StringDecoder.decodeString(545818097, -1658242489, 461923448, new byte[]{}, 1261483645, false)) <= 2131886482 ? R.string.btn_ok : R.string.btn_open;
                            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1954367285, -618408660, new byte[]{}, -117626209, false)) > 0 ? 1 : 0];
                            buttonArgs[0] = buttonId;
                            AppUtils.alertMessage(BillingDocActivity.this, title, errorMessage, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING, buttonArgs), new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                }
                            });

                            break;
                        default:
                            break;
                    }
                } catch (Throwable error) {
                    throw sneakyRethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        qrDecodeThread.start();
    }

    /**
     * Undoes the last shot before capturing again: photoCount goes down by the amount a comparison
     * picks, never below 0, and the last stored sequence is removed. The reset button reaches this
     * through onClick.
     */
    private void reGetPhoto() {
        if (photoCount > 0) {
            photoCount -= Integer.parseInt(StringDecoder.decodeString(1644036643, -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0;
        }

        if (billingDocResponseSeq != null) {
            billingDocResponseSeq.removeLastSeqs();
        }

        getPhoto();
    }


    // Loads the camera photo, moves it to the app folder and builds the request from it and its QR code.
    private void resultDocumentCamera(String photoPath) {
        // The photo name falls back to a decoded default when the path's file name cannot be read.
        try {
            String photoName = StringDecoder.decodeValue(390665670, 202628807, new byte[0], -129604603, -512296933, false);
            int isEmptyCall = LibraryCallDispatcher.TEXT_IS_EMPTY;
            Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            isEmptyArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = photoPath;
            Bitmap bitmap;
            // An empty path leaves bitmap null, which leads to the toast-and-finish branch at the
            // end.
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, isEmptyCall, isEmptyArgs)) {
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String logPrefix = StringDecoder.decodeString(new byte[]{}, -829771675, -1876859753, 2063902356,
                        false);
                int prefixAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = logPrefix;
                StringBuilder prefixedBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, prefixAppendCall, prefixArgs);
                int pathAppendCall = LibraryCallDispatcher.STRING_BUILDER_APPEND;
                Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                pathArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = photoPath;
                myLog.d(tag,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixedBuilder, pathAppendCall, pathArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0]));
                // The bitmap is read from the original path before moveFile moves the file, so the
                // image is already in memory when the file leaves that location.
                bitmap = this.photoUtil.getBitmap(photoPath);
                try {
                    photoName = new File(photoPath).getName();
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                            new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                            -1077984520, false)) > 1 ? 1 : 0]);
                }
                CameraImageHelper photoUtil = this.photoUtil;
                Resources resources = getResources();
                // The target folder name is a string resource chosen by comparing a decoded number
                // with a fixed id. refreshMediaFiles runs only when moveFile returns a file.
                int folderResId = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 35047843, -1320841918, false)) > 2131887386 ? R.string.path
                        : R.string.password_toggle_content_description;
                int getStringCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                getStringArgs[0] = folderResId;
                File file = photoUtil.moveFile(photoPath, (String) LibraryCallDispatcher.dispatch(resources, getStringCall, getStringArgs));
                if (file != null) {
                    this.photoUtil.refreshMediaFiles(file);
                }
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                billingDocRequest = new BillingDocRequest(this);
                try {
                    // QR work is inside its own try so that a decode failure only prints a trace.
                    // The request is still filled and shown, just without QR data.
                    Bitmap qrResult = getQRResult(bitmap);
                    String qrData = this.photoUtil.decodeQRImage(bitmap);
                    myLog.d(TAG,
                            StringDecoder.decodeString(-948497530, -908240485, 1356843348,
                            new byte[]{}, false) + qrData);
                    billingDocRequest.setQrcodeData(qrData);
                    if (qrResult != null) {
                        billingDocRequest.setQrcodePhotoData(qrResult);
                    }
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                }
                if (App.getMainResponse() != null) {
                    billingDocRequest.setCustId(App.getMainResponse().getCustId());
                }
                // Here the indexes are fixed: params[0] is the ntrSeq and params[1] the custId,
                // which overrides the custId from the main response.
                String[] params = this.params;
                if (params != null && params.length > 0) {
                    billingDocRequest.setNtrSeq(params[0]);
                }
                String[] custParams = this.params;
                if (custParams != null && custParams.length > 1) {
                    billingDocRequest.setCustId(custParams[1]);
                }
                if (bitmap != null) {
                    billingDocRequest.setPhotoData(bitmap);
                }
                // The timestamp comes from a dispatcher call with no receiver. The size is the
                // bitmap's in-memory byte count, not the file size.
                billingDocRequest.setPhotoTs(((Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIMESTAMP,
                        new Object[0])).longValue());
                billingDocRequest.setPhotoName(photoName);
                if (bitmap != null) {
                    billingDocRequest.setPhotoSize(((Integer) ApiCallDispatcher.dispatch(bitmap,
                            ApiCallDispatcher.BITMAP_BYTE_COUNT, new Object[0])).intValue());
                }
                billingDocRequest.setOrderType(StringDecoder.decodeText(new byte[]{}, 2145469720, 1464280547, false));
                // Shows the result layout. The request waits until the user presses submit or
                // add-shot, which call sendPhoto.
                setResponsePhoto(bitmap);
            } else {
                String toastText = StringDecoder.decodeString(-902704714,
                        new byte[]{},
                        1246281642, 391287777, false);
                // Toast with a decoded text, after which the activity finishes without setting a
                // result.
                LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TOAST_MAKE_TEXT,
                        new Object[]{this, toastText, 0}), LibraryCallDispatcher.TOAST_SHOW, new Object[0]);
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Uploads billingDocRequest when it is at least 200 wide and 250 high, and afterwards runs
     * callable on success. Smaller requests are not sent: errMessage is set and callable runs at
     * once, so callers carry on as if the step were done. The result handler is bound to the
     * looper of the calling thread.
     */
    private void sendPhoto(NullCallable callable, boolean isSecondTry) {
        try {
            // Both bounds are inclusive, so 200 × 250 passes and 199 × 250 does not.
            // billingDocRequest must not be null here.
            if (billingDocRequest.getWidth() >= 200 && billingDocRequest.getHeight() >= 250) {
                BillingDocRequestTask billingDocRequestTask = new BillingDocRequestTask(this, isSecondTry, billingDocRequest
                        , new Handler(msg -> {
                    try {
                        ServerResponse response = (ServerResponse) msg.obj;
                        String title;
                        String message;
                        Handler handler2;
                        String buttonTitle;
                        switch (msg.what) {
                            // Success: stores the file sequence, raises photoCount by the amount a
                            // comparison picks, then runs the caller's continuation. An exception
                            // from callable is printed and does not undo the count.
                            case 0:
                                procResponse(response);
                                setPhotoCount(Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0);
                                try {
                                    callable.call();
                                } catch (Exception e) {
                                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                                            new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{},
                                            -1910985382, -1077984520, false)) > 1 ? 1 : 0]);
                                }
                                break;
                            case 1:
                                // Server error: shows the response's message when it is non-empty,
                                // and otherwise a string resource chosen by comparing a decoded
                                // number with a fixed id. A null response counts as empty.
                                boolean messageEmpty = true;
                                if (response != null) {
                                    String responseMessage = response.getMessage();
                                    int isEmptyCall = LibraryCallDispatcher.TEXT_IS_EMPTY;
                                    Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                            -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1
                                            : 0];
                                    isEmptyArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{},
                                            -1910985382, -1077984520, false)) > 1 ? 1 : 0] = responseMessage;
                                    messageEmpty = (Boolean) LibraryCallDispatcher.dispatch(null, isEmptyCall, isEmptyArgs);
                                }
                                if (!messageEmpty) {
                                    message = response.getMessage();
                                } else {
                                    Resources messageResources = getResources();
                                    int messageResId = Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -716292230, 1635399494, 1043970620, false))
                                            <= 2131887550 ? R.string.server_json_data_error
                                            : R.string.server_json_empty_list;
                                    int messageCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                            -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                                    messageArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                                            -1077984520, false)) > 1 ? 1 : 0] = messageResId;
                                    message = (String) LibraryCallDispatcher.dispatch(messageResources, messageCall, messageArgs);
                                }

                                Resources titleResources = getResources();
                                int titleResId = Integer.parseInt(StringDecoder.decodeString(434901152, 1732974170,
                                        new byte[]{}, -805967468, false))
                                        <= 2131886173 ? R.string.app_name
                                        : R.string.app_name_test;
                                int titleCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242,
                                        -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                                titleArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                                        -1077984520, false)) > 1 ? 1 : 0] = titleResId;
                                title = (String) LibraryCallDispatcher.dispatch(titleResources, titleCall, titleArgs);
                                buttonTitle = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.btn_ok});
                                handler2 = new Handler(dialogMsg -> Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                        -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);
                                AppUtils.alertMessage(this, title, message, buttonTitle, handler2);
                                break;
                            // Timeout: a fixed alert with the connection_timeout text. callable
                            // does not run, so a gallery chain stops here with the activity open.
                            case 2:
                                title = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.app_name});
                                message = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.connection_timeout});
                                buttonTitle = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.RESOURCES_GET_STRING,
                                        new Object[]{R.string.btn_ok});
                                handler2 = new Handler(dialogMsg -> Integer.parseInt(StringDecoder.decodeValue(1644036643,
                                        -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0);
                                AppUtils.alertMessage(this, title, message, buttonTitle, handler2);
                                break;
                        }
                        // Returning true tells the Handler the message was handled.
                        return true;
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                })
                );

                // The task receives a base URL, KbInsureConfig.SITE_URL indexed by ISTEST, and a
                // second URL. The second is the request's sendUrl when that is non-empty,
                // otherwise a URL string resource chosen by comparing a decoded number with a
                // fixed id. Array length and slots come from comparisons.
                String sendUrl = billingDocRequest.getSendUrl();
                int isEmptyCall = LibraryCallDispatcher.TEXT_IS_EMPTY;
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                        2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                        > 1 ? 1 : 0] = sendUrl;
                boolean sendUrlEmpty = (Boolean) LibraryCallDispatcher.dispatch(null, isEmptyCall, isEmptyArgs);
                if (!sendUrlEmpty) {
                    String[] urls = new String[Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654, 1465872193,
                            new byte[]{}, 1030468646, false)) > 3 ? 3 : 2];
                    urls[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                            > 1 ? 1 : 0] = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST];
                    urls[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376, 2047705841,
                            new byte[]{}, false)) > 0 ? 1 : 0] = billingDocRequest.getSendUrl();
                    billingDocRequestTask.execute(urls);
                } else {
                    String[] urls = new String[Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654, 1465872193,
                            new byte[]{}, 1030468646, false)) <= 1 ? 1 : 2];
                    urls[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                            > 1 ? 1 : 0] = KbInsureConfig.SITE_URL[KbInsureConfig.ISTEST];
                    int urlIndex = Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376, 2047705841,
                            new byte[]{}, false)) > 0 ? 1 : 0;
                    Resources resources = getResources();
                    int urlResId = Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -1958336812, -2078114817, -1704467801, -56287785, false)) <= 2131887692
                            ? R.string.url_billing_doc
                            : R.string.url_check_lbsdata;
                    int getStringCall = LibraryCallDispatcher.RESOURCES_GET_STRING;
                    Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242, -551783376,
                            2047705841, new byte[]{}, false)) <= 0 ? 0 : 1];
                    getStringArgs[0] = urlResId;
                    urls[urlIndex] = (String) LibraryCallDispatcher.dispatch(resources, getStringCall, getStringArgs);
                    billingDocRequestTask.execute(urls);
                }
            } else {
                try {
                    // errMessage keeps the too-small text, but nothing here shows it to the user.
                    errMessage = getResources().getString(R.string.gallery_photo_error_too_small);
                    callable.call();
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Applies the same dispatcher operation to both gallery lists, then returns RESULT_OK with
     * callbackUrl through setResultData, which also finishes the activity.
     */
    private void sendComplete() {
        try {
            ApiDispatcher2.dispatchApi(galleryUris, ApiDispatcher2.settingCode075,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
            ApiDispatcher2.dispatchApi(galleryPaths, ApiDispatcher2.settingCode075,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) <= 1 ? 0 : 1]);
            setResultData();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rebuilds billingDocRequest from params, the QR string taken from the last result, the
     * current time, the capture URI's name and the bitmap's byte count, then shows it on the
     * result layout. The isQR argument is not read.
     */
    private void setBillingDocument(Bitmap photo, boolean isQR) {
        try {
            billingDocRequest = new BillingDocRequest(this);

            if (App.getMainResponse() != null) {
                billingDocRequest.setCustId(App.getMainResponse().getCustId());
            }

            String[] params = this.params;
            if (params != null && params.length > 0) {
                billingDocRequest.setNtrSeq(params[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{},
                        -1910985382, -1077984520, false)) > 1 ? 1 : 0]);
            }
            String[] custParams = this.params;
            // Each params threshold and index comes from a comparison. The custId from params,
            // when present, overrides the one from the main response.
            if (custParams != null && custParams.length > (Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242,
                    -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0)) {
                billingDocRequest.setCustId(this.params[Integer.parseInt(StringDecoder.decodeValue(1644036643, -1728309242,
                        -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0]);
            }
            String[] cfcdParams = this.params;
            if (cfcdParams != null && cfcdParams.length > (Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654,
                    1465872193, new byte[]{}, 1030468646, false)) > 1 ? 2 : 1)) {
                billingDocRequest.setCfcd(this.params[Integer.parseInt(StringDecoder.decodeValue(1862488050, 1756109654,
                        1465872193, new byte[]{}, 1030468646, false)) > 1 ? 2 : 1]);
            }
            String[] urlParams = this.params;
            if (urlParams != null && urlParams.length > (Integer.parseInt(StringDecoder.decodeValue(1683239686, -1042069053,
                    879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2)) {
                billingDocRequest.setSendUrl(this.params[Integer.parseInt(StringDecoder.decodeValue(1683239686, -1042069053,
                        879472168, new byte[]{}, 57279607, false)) > 2 ? 3 : 2]);
            }

            if (photo != null) {
                billingDocRequest.setPhotoData(photo);
            }

            // qrCodeString was overwritten by the last onActivityResult that had data, so it may
            // be null or come from another capture.
            billingDocRequest.setQrcodeData(qrCodeString); // 3. QR 코드 스트링
            billingDocRequest.setPhotoTs(((Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIMESTAMP,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])).longValue());
            CameraImageHelper photoUtil = this.photoUtil;
            // The photo name is set only when photoUtil has a capture URI. Otherwise the request
            // keeps whatever default BillingDocRequest gives it.
            if (photoUtil != null && photoUtil.getmImageCaptureUri() != null) {
                billingDocRequest.setPhotoName((String) ApiDispatcher2.dispatchApi(this.photoUtil.getmImageCaptureUri(),
                        ApiDispatcher2.settingCode116,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0]));
            }
            if (photo != null) {
                int photoSize = ((Integer) ApiCallDispatcher.dispatch(photo,
                        ApiCallDispatcher.BITMAP_BYTE_COUNT,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0])).intValue(); // 6. 사진 바이트배열 byte 수
                billingDocRequest.setPhotoSize(photoSize);
            }
            setResponsePhoto(photo);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


    // 영수증 요청 데이터

    // 데이터 받아오기

    // 최대 촬영 가능 매수

    

    
    private void setGalleryData(List<Uri> galleryUris, List<String> galleryPaths){
        try {
            // Stores both lists even when they are null. compressSingleListener and sendComplete
            // read these fields later.
            this.galleryUris = galleryUris;
            this.galleryPaths = galleryPaths;

            if(galleryUris != null){
                int sizeCall = ApiCallDispatcher.LIST_SIZE;
                int one = 1;
                // 한번 선택하면 무조건 한개만
                if(((Integer) ApiCallDispatcher.dispatch(galleryUris, sizeCall,
                        new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0])).intValue() > 0){
                    // Starts the upload chain at the index a comparison picks. Each later index
                    // comes from the callback in procPhotoForGallery.
                    compressSingleListener(Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                            -1077984520, false)) <= 1 ? 0 : one);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    
    /**
     * Synchronized on the activity, so two additions cannot interleave. sendPhoto's success branch
     * calls it with a count of 1 or 0.
     */
    private synchronized void setPhotoCount(int count){
        photoCount += count;
    }

    
    // 결과 화면을 띄우고 선택한 사진을 표시
    private void setResponsePhoto(final Bitmap bitmap){
        try {
            // Replaces the whole view tree with a result layout chosen by comparing a decoded
            // number with a fixed id. Listeners are bound again below because the earlier views
            // are gone.
            setContentView(Integer.parseInt(StringDecoder.decodeString(474510381, -2005759603, 420697418,
                    new byte[]{}, false)) <= 2131558483
                    ? R.layout.billingdoc_result
                    : R.layout.billingdoc_result_anchor);

            // 결과 화면의 버튼에 클릭 리스너 연결
            View closeButton = findViewById(Integer.parseInt(StringDecoder.decodeText(1981725569,
                    new byte[]{}, 23875885, 707805120, -1313462487,
                    false)) <= 2131362146 ? R.id.billingdoc_result_close_btn
                    : R.id.billingdoc_sourceFrame);
            // Registers this activity as the click listener on the close, reset, add-shot and
            // submit views. The ids come from comparisons, and onClick switches on them.
            int closeClickCall = LibraryCallDispatcher.SET_ON_CLICK_LISTENER;
            Object[] closeClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            closeClickArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = this;
            LibraryCallDispatcher.dispatch(closeButton, closeClickCall, closeClickArgs);

            View resetButton = findViewById(Integer.parseInt(StringDecoder.decode(-1920424515,
                    new byte[]{}, -624668312, false)) > 2131362143
                    ? R.id.billingdoc_reset_btn : R.id.billingdoc_photo);
            int resetClickCall = LibraryCallDispatcher.SET_ON_CLICK_LISTENER;
            Object[] resetClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            resetClickArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = this;
            LibraryCallDispatcher.dispatch(resetButton, resetClickCall, resetClickArgs);

            View addShotButton = findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 363944989, 1640877735, 1037373963, false)) > 2131362134
                    ? R.id.billingdoc_addshot_btn : R.id.bgMainLayout);
            int addShotClickCall = LibraryCallDispatcher.SET_ON_CLICK_LISTENER;
            Object[] addShotClickArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            addShotClickArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = this;
            LibraryCallDispatcher.dispatch(addShotButton, addShotClickCall, addShotClickArgs);

            LibraryCallDispatcher.dispatch(findViewById(R.id.billingdoc_submit_btn),
                    LibraryCallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{this});

            // runOnUiThread runs the block at once on the UI thread and posts it from any other
            // thread. The label below therefore reads photoCount when it runs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        TextView submitBtn = (TextView) BillingDocActivity.this.findViewById(Integer.parseInt(StringDecoder.decodeText(new byte[]{}, -1751936806, 685504338, -147858802, 1602814282,
                                false)) > 2131362148 ? R.id.billingdoc_submit_btn_text
                                : R.id.billingdoc_submit_btn);
                        Resources resources = BillingDocActivity.this.getResources();
                        int submitTextRes = Integer.parseInt(StringDecoder.decodeString(-249694821,
                                new byte[]{}, 771351989, 457330613,
                                false)) <= 2131886409 ? R.string.billingdoc_result_submit
                                : R.string.billingdoc_result_title;
                        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-395508266, new byte[]{},
                                -152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0];
                        int formatArgIndex = Integer.parseInt(StringDecoder.decodeText(-1476969302, new byte[]{}, 1935491336,
                                -863630818, -495238843, false)) > 1 ? 1 : 0;
                        String countFormat = StringDecoder.decodeString(-1693979592, new byte[]{}, 1185039474, 1190436128,
                                false);
                        Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-395508266, new byte[]{},
                                -152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0];
                        int countArgIndex = Integer.parseInt(StringDecoder.decodeText(-1476969302, new byte[]{}, 1935491336,
                                -863630818, -495238843, false)) > 1 ? 1 : 0;
                        // The displayed shot number is photoCount + 1 when the comparison gives 1.
                        // For example, two uploaded photos show as 3. It is formatted through a
                        // decoded pattern into the submit text resource.
                        int shotNumber = BillingDocActivity.this.photoCount + (Integer.parseInt(StringDecoder.decodeText(-395508266,
                                new byte[]{}, -152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0);
                        int valueOfCall = LibraryCallDispatcher.INTEGER_VALUE_OF;
                        Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-395508266, new byte[]{},
                                -152534710, -418645788, 1145585184, false)) > 0 ? 1 : 0];
                        valueOfArgs[Integer.parseInt(StringDecoder.decodeText(-1476969302, new byte[]{}, 1935491336, -863630818,
                                -495238843, false)) > 1 ? 1 : 0] = shotNumber;
                        countArgs[countArgIndex] = (Integer) LibraryCallDispatcher.dispatch(null, valueOfCall, valueOfArgs);
                        int formatCall = ApiCallDispatcher.STRING_FORMAT;
                        Object[] formatCallArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1638510229, 1818072463,
                                -183691902, new byte[]{}, 1161605247, false)) > 3 ? 3 : 2];
                        formatCallArgs[0] = countFormat;
                        formatCallArgs[1] = countArgs;
                        formatArgs[formatArgIndex] = (String) ApiCallDispatcher.dispatch(null, formatCall, formatCallArgs);
                        String submitText = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING_FORMATTED,
                                new Object[]{submitTextRes, formatArgs});
                        LibraryCallDispatcher.dispatch(submitBtn, LibraryCallDispatcher.SET_TEXT, new Object[]{submitText});

                        // Hides add-shot once the shot on screen reaches the limit. With
                        // photoCount 9 and shotLimit 10, 9 + 1 ≥ 10, so the button becomes
                        // invisible.
                        if(BillingDocActivity.this.photoCount + 1 >= BillingDocActivity.this.shotLimit){
                            LibraryCallDispatcher.dispatch(BillingDocActivity.this.findViewById(R.id.billingdoc_addshot_btn),
                                    LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
                        } else {
                            LibraryCallDispatcher.dispatch(BillingDocActivity.this.findViewById(R.id.billingdoc_addshot_btn),
                                    LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                        }

                        ImageView photo = (ImageView) BillingDocActivity.this.findViewById(R.id.billingdoc_photo);
                        // The bitmap is shown only when a request exists. A null bitmap is still
                        // passed on to AppUtils.setImageBitmap.
                        if(BillingDocActivity.this.billingDocRequest != null){
                            AppUtils.setImageBitmap(BillingDocActivity.this, photo, bitmap);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    
    /* Default Binding Data & UI Control */
    private void setUI(){
        try {
            // 영수증 사진 처리
            int one = 1;
            // Handler on the main looper that drives the next step: what 0 opens the first capture
            // through getPhoto, and what 1 shows the permission alert and finishes when it is
            // closed. Other values are ignored.
            Handler submitHandler = new Handler((Looper) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch(msg.what){
                    case 0:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getPhoto();
                            }
                        });
                        break;

                    case 1:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // permission error message
                                    BillingDocActivity activity = BillingDocActivity.this;
                                    Resources resources = BillingDocActivity.this.getResources();
                                    byte[] bytes = {};
                                    int zero = 0;
                                    int titleRes = Integer.parseInt(StringDecoder.decodeString(2020126064, bytes, 154762222, 293669279,
                                            false)) > 2131886171 ? R.string.app_name
                                            : R.string.api_success_code_001;
                                    int titleCall = LibraryCallDispatcher.GET_STRING;
                                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                                            -760707431, -455320812, 701905793, -543191265, false)) > 0 ? 1 : 0];
                                    titleArgs[Integer.parseInt(StringDecoder.decode(-477309172, new byte[]{}, 1975987843,
                                            false)) > 1 ? 1 : 0] = titleRes;
                                    String title = (String) LibraryCallDispatcher.dispatch(resources, titleCall, titleArgs);
                                    Resources messageResources = BillingDocActivity.this.getResources();
                                    int messageRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2081859978, -909932712, false)) > 2131887423
                                            ? R.string.permission_error_message
                                            : R.string.permission_disable_sms;
                                    int messageCall = LibraryCallDispatcher.GET_STRING;
                                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                                            -760707431, -455320812, 701905793, -543191265, false)) > 0 ? 1 : 0];
                                    messageArgs[Integer.parseInt(StringDecoder.decode(-477309172, new byte[]{}, 1975987843,
                                            false)) > 1 ? 1 : 0] = messageRes;
                                    String message = (String) LibraryCallDispatcher.dispatch(messageResources, messageCall, messageArgs);
                                    Resources buttonResources = BillingDocActivity.this.getResources();
                                    int buttonRes = Integer.parseInt(StringDecoder.decodeText(2072146792, -642416753, 1948630946,
                                            new byte[]{}, -790785218, false))
                                            <= 2131886482 ? R.string.btn_ok
                                            : R.string.btn_open;
                                    int buttonCall = LibraryCallDispatcher.GET_STRING;
                                    Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                                            -760707431, -455320812, 701905793, -543191265, false)) > 0 ? 1 : 0];
                                    buttonArgs[Integer.parseInt(StringDecoder.decode(-477309172, new byte[]{}, 1975987843,
                                            false)) > 1 ? 1 : zero] = buttonRes;
                                    AppUtils.alertMessage(activity, title, message,
                                            (String) LibraryCallDispatcher.dispatch(buttonResources, buttonCall, buttonArgs), new Handler()
                                            {
                                                @Override
                                                public void handleMessage(Message msg)
                                                {
                                                    super.handleMessage(msg);
                                                    BillingDocActivity.this.finish();
                                                }
                                            });
                                } catch (Throwable throwable) {
                                    throw rethrow$(throwable);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                        break;

                    default:
                        break;
                    }
                }    
            };

            // Gallery mode (sourceType 1) checks the storage permission, and every other mode
            // checks the billing-document permission set. PermissionRequester is given
            // submitHandler, and the method returns without sending anything itself.
            if(sourceType == 1){
                // 권한 체크
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    new PermissionRequester(this, submitHandler).checkPermissionStorage();
                    return;
                } else {
                    // Below Android M no runtime check is made. An empty message is sent with a
                    // what value from a comparison, which the handler reads as 0 (open capture) or
                    // 1 (permission alert).
                    int what = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520,
                            false)) > 1 ? 1 : 0;
                    int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                            2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                            <= 1 ? 0 : one] = what;
                    ((Boolean) LibraryCallDispatcher.dispatch(submitHandler, sendCall, sendArgs)).booleanValue();
                }
            } else {
                // 권한 체크
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    new PermissionRequester(this, submitHandler).checkPermissionBillingdoc();
                    return;
                } else {
                    int what = Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520,
                            false)) > 1 ? 1 : 0;
                    int sendCall = LibraryCallDispatcher.SEND_EMPTY_MESSAGE;
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                            2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false))
                            <= 1 ? 0 : one] = what;
                    ((Boolean) LibraryCallDispatcher.dispatch(submitHandler, sendCall, sendArgs)).booleanValue();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    
    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through here, including setResultData, sendComplete and the finish
        // calls in onActivityResult. Both animations are chosen by comparing decoded numbers with
        // fixed resource ids.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(-737047353, -2056813847,
                new byte[]{}, 2059539882, false)) <= 2130772003
                ? R.anim.fade_out_100_50 : R.anim.fadein,
                Integer.parseInt(StringDecoder.decodeString(420430920, 361639501, -1347251228,
                new byte[]{}, false)) > 2130772023
                ? R.anim.slide_out_bottom : R.anim.slide_in_top);
    }

    
    /**
     * Looks up one column for a content URI through the ContentResolver with a single-column
     * projection and no selection or sort. It returns that column from the first row, or null when
     * the query gives no cursor. moveToFirst's result is not checked, so the URI must match at
     * least one row.
     */
    public String getPath(Uri uri) {
        try {
            String[] projection = new String[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            projection[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = StringDecoder.decodeString(-196105408, 223955575, new byte[]{}, 38776280,
                    false);
            ContentResolver contentResolver = getContentResolver();
            int queryCall = ApiCallDispatcher.QUERY;
            // The query arguments are uri, projection and three nulls, placed in slots that
            // comparisons pick. The array length is 5 or 6 by a comparison.
            Object[] queryArgs = new Object[Integer.parseInt(StringDecoder.decodeText(533030959, -783072305, 1172131515,
                    -1513277999, new byte[]{}, false)) <= 6 ? 5 : 6];
            queryArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = uri;
            queryArgs[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376, 2047705841, new byte[]{},
                    false)) > 0 ? 1 : 0] = projection;
            queryArgs[Integer.parseInt(StringDecoder.decodeText(1862488050, 1756109654, 1465872193, new byte[]{}, 1030468646,
                    false)) > 3 ? 3 : 2] = null;
            queryArgs[Integer.parseInt(StringDecoder.decodeText(1683239686, -1042069053, 879472168, new byte[]{}, 57279607,
                    false)) > 2 ? 3 : 2] = null;
            queryArgs[Integer.parseInt(StringDecoder.decode(-284053373, 1066091738, new byte[]{}, false)) > 3 ? 4 : 3] = null;
            Cursor cursor = (Cursor) ApiCallDispatcher.dispatch(contentResolver, queryCall, queryArgs);

            if(cursor == null) return null;
            String columnName = StringDecoder.decodeString(-196105408, 223955575, new byte[]{}, 38776280, false);
            int columnIndexCall = ApiDispatcher2.GET_COLUMN_INDEX;
            Object[] columnIndexArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            columnIndexArgs[Integer.parseInt(StringDecoder.decodeString(1521664008, new byte[]{}, -1910985382, -1077984520, false)) > 1
                    ? 1 : 0] = columnName;
            int column_index = (Integer) ApiDispatcher2.dispatch(cursor, columnIndexCall, columnIndexArgs);
            ((Boolean) ApiCallDispatcher.dispatch(cursor, ApiCallDispatcher.MOVE_TO_FIRST, new Object[0])).booleanValue();
            String s = (String) ApiDispatcher2.dispatch(cursor, ApiDispatcher2.GET_STRING,
                    new Object[]{column_index});
            // The cursor is closed only on the normal path. If getString throws, the cursor is
            // left open and the error is rethrown.
            ApiCallDispatcher.dispatch(cursor, ApiCallDispatcher.CLOSE, new Object[0]);
            return s;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

        // Result extras are read only when data is non-null. Otherwise albumFlag and cameraType
        // stay 0 and destPath keeps its decoded default.
        super.onActivityResult(requestCode, resultCode, data);
        int albumFlag = 0;
        int cameraType = 0;
        String destPath = StringDecoder.decodeWithFourKeys(390665670, 202628807, new byte[0], -129604603, -512296933, false);

        if(data != null) {

            final String albumFlagKey = StringDecoder.decodeWithFourKeys(-1629319335, new byte[]{}, 754367610,
                    158216044, -602575784, false);
            albumFlag = data.getIntExtra(albumFlagKey, 0);

            final String cameraTypeKey = StringDecoder.decodeWithThreeKeys(new byte[]{}, 1856347281, -64849997,
                    1055670927, false);
            cameraType = data.getIntExtra(cameraTypeKey, 0);

            final String destPathKey = StringDecoder.decodeWithFourKeys(-799713808, -896461219, 1117667933,
                    new byte[]{}, -762436969, false);
            destPath = data.getStringExtra(destPathKey);

            final String qrCodeKey = StringDecoder.decodeWithTwoKeys(new byte[]{}, -577903375, -446040109, false);
            // Replaces qrCodeString on every result with data, even when the extra is missing,
            // which leaves it null.
            qrCodeString = data.getStringExtra(qrCodeKey);
        }

        // these flags are handled as a photo result (request 1)
        if(albumFlag == 3 || albumFlag == 1) {
            // Album flag 1 or 3 reroutes any result to the request-1 camera handling below,
            // whatever request code was actually returned.
            requestCode = 1;
        }

        myLog.d(TAG, StringDecoder.decodeWithFourKeys(-492555409, 1886938232, new byte[]{}, -485079305, 1038106114, false)
                + requestCode
                + StringDecoder.decodeWithThreeKeys(-1555920031, new byte[]{}, 84078040, 1880722410, false)
                + resultCode
                + StringDecoder.decodeWithFourKeys(-1837363805, 989238242, 1140831233, new byte[]{}, 1405751583, false)
                + data);

        // Unless the result is OK with data, no branch runs. The screen then stays open if
        // sequences are stored, and finishes otherwise.
        if (resultCode == RESULT_OK && data != null) {

            if(requestCode == 1) {
                /*
                 *  TakePhoto
                 */
                if ( cameraType == 3) {
                    photoUtil.doTakePhotoAction();
                }

                else if ( cameraType == 4) {
                    photoUtil.doTakeBaseCamera();
                }
                else if ( cameraType == 2) {
                    String orgPath = data.getExtras().getString(StringDecoder.decodeWithFourKeys(-1492155833,
                            -408522285, -1725923962, 1402774657, new byte[]{}, false));
                    mOrientation = data.getIntExtra(StringDecoder.decodeWithTwoKeys(-1193972412, -125429579,
                            new byte[]{}, false), 0);
                    processImage(orgPath, destPath);
                }
                return;
            }

            else if(requestCode == 200) {
                /*
                 *  Basic Camera
                 */
                mOrientation = data.getIntExtra(StringDecoder.decodeWithTwoKeys(-1193972412, -125429579,
                        new byte[]{}, false), 0);
                // Request 200 comes from getPhoto's camera shot. The original path and orientation
                // extras are read in the same way as for camera type 2.
                String orgPath = data.getExtras().getString(StringDecoder.decodeWithFourKeys(-1492155833,
                        -408522285, -1725923962, 1402774657, new byte[]{}, false));
                processImage(orgPath, destPath);
                return;

            }

            else if(requestCode == 300) {
                /*
                 *  select Photo
                 */
                procPhoto(data);
                return;

            }

            else if(requestCode == 400) {
                /*
                 *  Gallery
                 */
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // Either the single selected image or each clip item is resolved to a MediaStore
                // DATA path. These paths stay in imageEncoded and imagesEncodedList, and nothing
                // here uploads them.
                imagesEncodedList = new ArrayList<String>();
                if(data.getData() != null) {
                    // 이미지를 하나 선택한 경우
                    Uri mImageUri = data.getData();

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(mImageUri,
                            filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();

                    // query can return null and moveToFirst can fail on an empty cursor. The code
                    // assumes one row is present for each URI.
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imageEncoded  = cursor.getString(columnIndex);
                    cursor.close();
                } else {
                    // 여러 이미지를 선택한 경우
                    if (data.getClipData() != null) {

                        ClipData mClipData = data.getClipData();
                        ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            mArrayUri.add(uri);
                            // Get the cursor
                            Cursor cursor = getContentResolver().query(mArrayUri.get(i), filePathColumn, null, null, null);
                            // Move to first row
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imageEncoded  = cursor.getString(columnIndex);
                            imagesEncodedList.add(imageEncoded);
                            cursor.close();

                        }
                        myLog.v(TAG, StringDecoder.decodeWithThreeKeys(-223231661, new byte[]{}, 479192713,
                                1837520013, false) + mArrayUri.size());


                    }
                }
                return;

            }
            else if(requestCode == 500) {
                /*
                 *  Select Photos
                 */

                List<Uri> uris = Matisse.obtainResult(data);
                List<String> filePaths = Matisse.obtainPathResult(data);
                // Request 500 is the Matisse picker opened by getPhoto. Handing both lists to
                // setGalleryData starts the upload chain.
                setGalleryData(uris, filePaths);
                return;
            }

            else if(requestCode == 601) {

                final String resultListKey = StringDecoder.decodeWithFourKeys(1726872179, new byte[]{},
                        1418169881, -1182739988, -2121199511, false);
                // Reads the list of captured file paths and resets the IDR flag that
                // openDocumentCamera set.
                ArrayList  resultList = data.getStringArrayListExtra(resultListKey);
                App.setIDRActive(false);
                // When AppConfig.ISREAL() is false, the size of the result list and each path are
                // logged. Otherwise one error-level line is logged.
                if( !AppConfig.ISREAL() ) {

                    if ( resultList != null ) {
                        myLog.d(TAG, StringDecoder.decodeWithTwoKeys(1034309756, 1109891355, new byte[]{}, false)
                                + resultList.size());

                        Iterator<String> it = resultList.iterator();
                        while (it.hasNext()) {
                            String sample = it.next();
                            myLog.d(TAG, StringDecoder.decodeWithThreeKeys(-1605600115, -1904045192, -486298150,
                                    new byte[]{}, false) + sample);
                        }
                    }

                }
                else {
                    myLog.e(TAG, StringDecoder.decodeWithFourKeys(new byte[]{}, 271151932, 95652125, 517808483,
                            -608873386, false));
                }

                if( resultList != null && resultList.size()>0 ) {

                    // Only the first captured path is used, and any further paths in the list are
                    // ignored.
                    resultDocumentCamera( (String) resultList.get(0) );
                    return;

                } else {
                    // An empty or missing list shows the toast, then falls through to finish
                    // below.
                    Toast.makeText( BillingDocActivity.this, StringDecoder.decodeWithThreeKeys(-902704714,
                            new byte[]{}, 1246281642, 391287777, false), Toast.LENGTH_SHORT)
                            .show();
                }


            }
            else {
                // Unknown request codes with an OK result return without finishing.
                return;
            }


        } else if(billingDocResponseSeq != null && billingDocResponseSeq.getSeqs().size() > 0) {
            // documents remain, so the screen stays open
            return;
        }

        // Reached for the request-601 result with no paths, and for cancelled or data-less results
        // when no sequence is stored.
        finish();

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            NullCallable lt = null;
            // The switch key is the clicked view's id. Ids not listed, such as a view that a
            // comparison in setResponsePhoto swapped in, do nothing.
            switch ((Integer) ApiCallDispatcher.dispatch(v, ApiCallDispatcher.VIEW_GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])) {
                case R.id.billingdoc_addshot_btn:
                    // At the limit, shows the over-count alert with shotLimit formatted through a
                    // decoded pattern. The title and message resources come from comparisons with
                    // fixed ids, and closing the alert does nothing more.
                    if(photoCount >= shotLimit) {
                        Resources resources = getResources();
                        int titleId = Integer.parseInt(StringDecoder.decodeThreeKeys(434901152, 1732974170,
                                new byte[]{}, -805967468, false))
                                > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        titleArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                                -1077984520, false)) > 1 ? 1 : 0] = titleId;
                        String title = (String) LibraryCallDispatcher.dispatch(resources,
                                LibraryCallDispatcher.RESOURCES_GET_STRING, titleArgs);
                        Resources messageResources = getResources();
                        int messageId = Integer.parseInt(StringDecoder.decodeFourKeys(-668765405, -410955224,
                                new byte[]{}, 519191515, -1362663477, false))
                                > 2131886400 ? R.string.billingdoc_over_count_message
                                : R.string.billingdoc_imagefile_not_found;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        int messageArgIndex = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{},
                                -1910985382, -1077984520, false)) > 1 ? 1 : 0;
                        String limitFormat = StringDecoder.decodeTwoKeys(2143650386, -1889988656, new byte[]{}, false);
                        Object[] limitFormatArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        int limitFormatArgIndex = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008,
                                new byte[]{}, -1910985382, -1077984520, false)) > 1 ? 1 : 0;
                        int limit = this.shotLimit;
                        Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                                -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                        valueOfArgs[0] = limit;
                        limitFormatArgs[limitFormatArgIndex] = (Integer) LibraryCallDispatcher.dispatch(null,
                                LibraryCallDispatcher.INTEGER_VALUE_OF, valueOfArgs);
                        messageArgs[messageArgIndex] = (String) ApiCallDispatcher.dispatch(null,
                                ApiCallDispatcher.STRING_FORMAT, new Object[]{limitFormat, limitFormatArgs});
                        AppUtils.alertMessage(
                            this,
                            title,
                            (String) LibraryCallDispatcher.dispatch(messageResources,
                                    LibraryCallDispatcher.RESOURCES_GET_FORMATTED_STRING,
                                    new Object[]{Integer.valueOf(messageId), messageArgs}),
                            (String) LibraryCallDispatcher.dispatch(getResources(),
                                    LibraryCallDispatcher.RESOURCES_GET_STRING,
                                    new Object[]{Integer.valueOf(R.string.btn_ok)}),
                            new Handler(msg -> {
                                return Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242,
                                        -551783376, 2047705841, new byte[]{}, false)) > 0;
                            })
                        );
                        return;
                    }
                    else {
                        // Below the limit, uploads the photo on screen with isSecondTry true, and
                        // on success or for an undersized photo opens the next capture through
                        // getPhoto.
                        lt = new NullCallable() {
                            @Override
                            public Object call() {
                                BillingDocActivity.this.getPhoto();
                                return null;
                            }
                        }; sendPhoto(lt, true);
                    }
                    break;
                case R.id.billingdoc_reset_btn:
                    // Undoes the last count and sequence, then opens a new capture.
                    reGetPhoto();
                    return;
                case R.id.billingdoc_result_close_btn:
                    finish();
                    return;
                case R.id.billingdoc_submit_btn:
                    // In camera mode the submit button uploads the photo on screen and then
                    // returns the result. In other modes setResultData returns at once, since
                    // gallery images were uploaded as they were processed.
                    if(sourceType == 0) {
                        lt = new NullCallable() {
                            @Override
                            public Object call() {
                                BillingDocActivity.this.setResultData();
                                return null;
                            }
                        };
                        // After a timeout or server error the continuation does not run, so the
                        // activity stays open on the result screen.
                        sendPhoto(lt, true);
                    } else {
                        setResultData();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Colors the status bar, with the first argument and the color resource chosen by
            // comparisons. The first layout, billingdoc_main or billingdoc_result, is picked in
            // the same way.
            AppUtils.setTaskBarColored(this,
                    Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382, -1077984520,
                    false)) > 1 ? 1 : 0,
                    Integer.parseInt(StringDecoder.decodeFourKeys(838411230, 977620563, new byte[]{}, 1000717305,
                    1724679018, false)) <= 2131099768 ? R.color.White : R.color.Yellow);
            setContentView(Integer.parseInt(StringDecoder.decodeThreeKeys(1017684605, -1583051223, 509313689,
                    new byte[]{}, false)) <= 2131558482 ? R.layout.billingdoc_main : R.layout.billingdoc_result);

            // Only on API 19: adds 20 dp of top padding to the first child of the content root and
            // asks for a new layout. The root id and the child index come from comparisons.
            if (Build.VERSION.SDK_INT == 19) {
                // 20dp top padding on the first child of the content view
                ViewGroup rootView = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeFourKeys(1164544162,
                        1506790693, new byte[]{}, -982177722, 1551653183, false)) <= 16908291
                        ? android.R.id.content : android.R.id.edit);
                int childIndex = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242,
                        -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
                childArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0] = childIndex;
                ViewGroup contentView = (ViewGroup) ApiDispatcher2.dispatch(rootView,
                        ApiDispatcher2.VIEW_GROUP_GET_CHILD_AT, childArgs);
                int left = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                int top = (int) AppUtils.convertDpToPixel(this, 20.0F);
                int right = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                int bottom = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0;
                ApiDispatcher2.dispatch(contentView, ApiDispatcher2.VIEW_GROUP_SET_PADDING,
                        new Object[]{left, top, right, bottom});
                ApiDispatcher2.dispatch(contentView, ApiDispatcher2.VIEW_GROUP_REQUEST_LAYOUT, new Object[0]);
            }

            mContext = getBaseContext();
            AppInitializer.initialize(this);
            // photoUtil and billingDocResponseSeq must exist before setUI, because the capture
            // paths and onActivityResult use them.
            photoUtil = new CameraImageHelper(this);
            billingDocResponseSeq = new BillingDocResponse();
            if( getIntent() != null ) {
                String sourceTypeStr = (String) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_EXTRA,
                        new Object[]{StringDecoder.decodeFourKeys(-1653511493, -836994629, 2010416725, new byte[]{},
                        1534764751, false)});
                String shotLimitStr = (String) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_EXTRA,
                        new Object[]{StringDecoder.decodeThreeKeys(-1208884734, 1673236883, -265228922, new byte[]{},
                        false)});
                // An empty source type gives 0, the camera path. A non-empty value is parsed as an
                // int.
                sourceType = ((Boolean)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{sourceTypeStr}))? 0:(Integer)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_PARSE_INT, new Object[]{sourceTypeStr});
                // An empty shot limit gives 10, and larger values are capped at 10. For example,
                // "15" becomes 10 and "3" stays 3, so getPhoto's cap of 10 selections never lowers
                // the number left.
                int _shotLimit = ((Boolean)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{shotLimitStr}))? 10:(Integer)LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INTEGER_PARSE_INT, new Object[]{shotLimitStr});
                shotLimit = _shotLimit > 10 ? 10 : _shotLimit;
                callbackUrl = (String) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_EXTRA,
                        new Object[]{StringDecoder.decodeFourKeys(1279247491, -997498031, -467276774, 1968162932,
                        new byte[]{}, false)});
                params = (String[]) LibraryCallDispatcher.dispatch(getIntent(),
                        LibraryCallDispatcher.INTENT_GET_STRING_ARRAY_EXTRA,
                        new Object[]{StringDecoder.decodeThreeKeys(169780143, 1205171126, 1138752409, new byte[]{},
                        false)});
            }
            // Runs last, because the permission branch it picks depends on the sourceType parsed
            // above.
            setUI();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Orientation requests are ignored.
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Builds and shows a cancelable dialog holding an indeterminate spinner and one line of
     * decoded text, then shrinks the dialog window to wrap its content.
     */
    public void setProgressDialog() {
        try {
            LinearLayout linear = new LinearLayout(this);
            byte[] orientationKey = new byte[]{17};
            // The orientation value comes from a comparison. For LinearLayout, 0 is HORIZONTAL and
            // 1 is VERTICAL.
            int orientation = Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, orientationKey, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0;
            Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643,
                    -1728309242, -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            orientationArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0] = orientation;
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_ORIENTATION, orientationArgs);

            Object[] paddingArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(-284053373, 1066091738,
                    new byte[]{}, false)) > 3 ? 4 : 3];
            // All four padding values are 30 pixels. The array slots they go into come from
            // comparisons.
            paddingArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0] = 30;
            paddingArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242, -551783376,
                    2047705841, new byte[]{}, false)) > 0 ? 1 : 0] = 30;
            paddingArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1862488050, 1756109654, 1465872193,
                    new byte[]{}, 1030468646, false)) > 3 ? 3 : 2] = 30;
            paddingArgs[Integer.parseInt(StringDecoder.decodeFourKeys(1683239686, -1042069053, 879472168,
                    new byte[]{}, 57279607, false)) > 2 ? 3 : 2] = 30;
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_PADDING, paddingArgs);

            Object[] gravityArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(1644036643, -1728309242,
                    -551783376, 2047705841, new byte[]{}, false)) > 0 ? 1 : 0];
            // 17 is the value of Gravity.CENTER, so the layout's children are centered.
            gravityArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0] = 17;
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_GRAVITY, gravityArgs);

            LinearLayout.LayoutParams linearParam;
            linearParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParam.gravity = 17;                                 // 가운데 위치 시키기
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.LINEAR_LAYOUT_SET_LAYOUT_PARAMS, new Object[]{linearParam});

            ProgressBar progress= new ProgressBar(this);                                              //ProgressBar생성
            ApiDispatcher2.dispatch(progress, ApiDispatcher2.PROGRESS_BAR_SET_INDETERMINATE, new Object[]{Boolean.TRUE});
            // 30 pixels of right padding separate the spinner from the text next to it.
            ApiDispatcher2.dispatch(progress, ApiDispatcher2.PROGRESS_BAR_SET_PADDING, new Object[]{0, 0, 30, 0});
            ApiDispatcher2.dispatch(progress, ApiDispatcher2.PROGRESS_BAR_SET_LAYOUT_PARAMS, new Object[]{linearParam});

            TextView tvText = new TextView(this);                                               // TextView 생성

            linearParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParam.gravity = 17;
            String message = StringDecoder.decodeFourKeys(854487511, -1666933323, new byte[]{}, -1909475896,
                    1806274190, false);
            LibraryCallDispatcher.dispatch(tvText, LibraryCallDispatcher.TEXT_VIEW_SET_TEXT, new Object[]{message});
            // The text color comes from a decoded color string passed through Color.parseColor,
            // which throws on a malformed string.
            String colorText = StringDecoder.decodeTwoKeys(new byte[]{}, 652505139, 1352137246, false);
            int textColor = (Integer) ApiDispatcher2.dispatch(null, ApiDispatcher2.PARSE_COLOR, new Object[]{colorText});
            ApiCallDispatcher.dispatch(tvText, ApiCallDispatcher.TEXT_VIEW_SET_TEXT_COLOR, new Object[]{textColor});

            ApiCallDispatcher.dispatch(tvText, ApiCallDispatcher.TEXT_VIEW_SET_TEXT_SIZE, new Object[]{20.0F}); //   Size
            ApiCallDispatcher.dispatch(tvText, ApiCallDispatcher.TEXT_VIEW_SET_LAYOUT_PARAMS, new Object[]{linearParam}); //   텍스트 위치조정

            ApiDispatcher2.dispatch(linear, ApiDispatcher2.VIEW_GROUP_ADD_VIEW, new Object[]{progress});                                  // 원형 프로그레스바 추가
            ApiDispatcher2.dispatch(linear, ApiDispatcher2.VIEW_GROUP_ADD_VIEW, new Object[]{tvText});

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Cancelable, so back or an outside touch closes the dialog. No dismiss handling is
            // attached.
            ApiDispatcher2.dispatch(alertDialog, ApiDispatcher2.DIALOG_BUILDER_SET_CANCELABLE, new Object[]{Boolean.TRUE});
            ApiDispatcher2.dispatch(alertDialog, ApiDispatcher2.DIALOG_BUILDER_SET_VIEW, new Object[]{linear});
            AlertDialog alert = (AlertDialog) ApiDispatcher2.dispatch(alertDialog, ApiDispatcher2.DIALOG_BUILDER_CREATE, new Object[0]);
            // The window attributes are changed after show(). The window copy is taken, set to
            // wrap content in width and height, and written back only when getWindow returns
            // non-null.
            ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_SHOW, new Object[0]);
             if((Window) ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_GET_WINDOW, new Object[0]) != null){                          //  Dialog 사이즈 조절
                 WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                 WindowManager.LayoutParams windowAttributes = (WindowManager.LayoutParams) ApiDispatcher2.dispatch(
                         (Window) ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_GET_WINDOW, new Object[0]),
                         ApiDispatcher2.WINDOW_GET_ATTRIBUTES, new Object[0]);
                 ApiDispatcher2.dispatch(params, ApiDispatcher2.LAYOUT_PARAMS_COPY_FROM, new Object[]{windowAttributes});
                 params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                 params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                 ApiDispatcher2.dispatch((Window) ApiDispatcher2.dispatch(alert, ApiDispatcher2.DIALOG_GET_WINDOW, new Object[0]),
                         ApiDispatcher2.WINDOW_SET_ATTRIBUTES, new Object[]{params});
             }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Returns to the caller with the callback url it gave, under the same (hidden) extra name it was read from.
    private void setResultData() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decodeFourKeys(1279247491, -997498031, -467276774, 1968162932,
                new byte[]{}, false), callbackUrl);
        // Returns RESULT_OK even when callbackUrl is null, then finishes with the override's
        // transition.
        setResult(RESULT_OK, intent);
        finish();
    }

    // rethrow$, rethrowUnchecked and sneakyRethrow rethrow what the dispatchers throw without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown unchanged, checked or
        // not. The RuntimeException return type only lets callers write throw rethrow$(...) so the
        // compiler sees the method ending there.
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Works the same way as rethrow$: the original Throwable is thrown unchanged and nothing
        // is wrapped.
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The same unchanged rethrow as rethrow$ and rethrowUnchecked, used by the static callers
        // that refer to it by this name.
        throw (T) thrown;
    }
}
