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

public class BillingDocActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * anchor original sizes
     */
    public int[] anchorOrgSizes;
    public BillingDocRequest billingDocRequest;
    public BillingDocResponse billingDocResponseSeq;
    public String callbackUrl;
    //Gallery detection queue
    public List<String> galleryPaths;
    public List<Uri> galleryUris;
    public String imageEncoded;
    public ArrayList<String> imagesEncodedList;
    public Context mContext;
    public String[] params;
    //camera
    public CameraImageHelper photoUtil;
    public String qrCodeString;
    /**
     * shot limit
     */
    public int shotLimit;
    public int sourceType;
    public String TAG = BillingDocActivity.class.getSimpleName();
    public int photoCount = 0;
    /**
     * skip adjust
     */
    public boolean skipAdjust = false;
    public int mOrientation = 0;
    public String errMessage = StringDecoder.decodeString(390665670, 202628807, new byte[0], -129604603, -512296933, false);

    /**
     * Compresses the bitmap as JPEG at quality 60 and decodes it back.
     *
     * @param bitmap the bitmap to compress
     * @return the compressed bitmap
     */
    private Bitmap compressBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            int compressCall = ApiCallDispatcher.COMPRESS;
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
            byte[] bytes = (byte[]) ApiCallDispatcher.dispatch(stream, ApiCallDispatcher.TO_BYTE_ARRAY,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0]);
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
            return (Bitmap) ApiCallDispatcher.dispatch(null, decodeCall, decodeArgs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void compressSingleListener(int position) {
        try {
            if ((Boolean) ObjectCallDispatcher.dispatchApi(galleryUris, ObjectCallDispatcher.IS_EMPTY,
                    new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                    -1077984520, false)) > 1 ? 1 : 0])) {
                return;
            }
            try {
                Glide.with(this).asBitmap().load(galleryUris.get(position))
                        .apply(new RequestOptions().override(1000, 1000)).listener(new RequestListener<Bitmap>() {
                    private boolean sendCompleteMessage(Message message) {
                        BillingDocActivity.this.sendComplete();
                        return Integer.parseInt(StringDecoder.decode(new byte[]{}, -1157332157, 2019232877, false))
                                > 0;
                    }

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
                            myLog.e(tag,
                                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(prefixed, messageAppendCall, messageArgs),
                                    LibraryCallDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(961292778, new byte[]{},
                                    1134783786, false)) > 1 ? 1 : 0]));
                            if (isFirstResource) {
                                BillingDocActivity activity = BillingDocActivity.this;
                                Resources resources = activity.getResources();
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
                            return Integer.parseInt(StringDecoder.decode(961292778, new byte[]{}, 1134783786, false))
                                    <= 1 ? false : handled;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }).preload();
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382,
                        -1077984520, false)) > 1 ? 1 : 0]);
                Resources resources = getResources();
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
                int duration = Integer.parseInt(StringDecoder.decodeText(1521664008, new byte[]{}, -1910985382, -1077984520,
                        false)) > 1 ? 1 : 0;
                int makeTextCall = LibraryCallDispatcher.MAKE_TEXT;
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
            ObjectCallDispatcher.dispatchApi(bitmap, ObjectCallDispatcher.GET_PIXELS,
                    new Object[]{pixels, offset, stride, x, y, width, height});
            RGBLuminanceSource source = new RGBLuminanceSource((Integer) ObjectCallDispatcher.dispatchApi(bitmap,
                    ObjectCallDispatcher.GET_WIDTH, new Object[0]),
                    (Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT, new Object[0]), pixels);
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
}
