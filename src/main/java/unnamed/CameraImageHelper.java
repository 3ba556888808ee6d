/*
 * Launches camera, gallery, image-picker and document-capture screens, then works on the images
 * they return: cropping, scaling, saving, moving, measuring and reading QR and other barcodes from
 * bitmaps and files. Most launchers first call createImageCaptureUri, which stores a fresh
 * timestamped file Uri in mImageCaptureUri. The caller reads it back through getmImageCaptureUri
 * when the result arrives. Each launcher sends its Intent through the optional
 * ActivityResultLauncher when one is set, and otherwise through the activity with a request code.
 * Nearly every call passes through the dispatcher classes with Object[] argument arrays and
 * StringDecoder strings, and every method hands any Throwable to rethrow, so checked exceptions
 * leave undeclared.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.camera.CameraBaseActivity;
import com.pellelia.kbinsure.camera.CameraKitActivity;
import com.pellelia.kbinsure.camera.ImagePickerActivity;
import com.pellelia.kbinsure.widget.myLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.EnumSet;
import java.util.HashMap;

import kr.co.evronor.lib.magicidr.activity.IDRCaptureActivity;

/**
 * Each instance keeps one activity, one optional launcher and the latest capture Uri. Methods read
 * and overwrite these public fields without synchronization, so the instance should be driven from
 * one thread, normally the UI thread that owns the activity.
 */
public class CameraImageHelper {
    /**
     * Log tag used by copyFile, getCropBitmap and getUriFile. It is public and not final, so a
     * caller that reassigns it changes the tag of every later log from this instance. The QR
     * methods log under their own StringDecoder tag instead.
     */
    public String TAG = CameraImageHelper.class.getSimpleName();

    /**
     * Context for every intent, window-manager lookup, resource lookup and toast in this class.
     * The constructor sets it and nothing here checks it for null, so a null activity fails at its
     * first use. takeDocumentFromMinerva and setCameraDisplayOrientation take their own Activity
     * parameter instead of this field.
     */
    public Activity activity;
    /**
     * Output location of the most recent capture. Each call to createImageCaptureUri replaces it;
     * that covers doTakeBaseCamera, launchCameraIntent, launchGalleryIntent, takeCameraPhotoShot
     * and takeGalleryPhoto. If a second launch starts before the first result is handled, the
     * first Uri is lost. The field stays null until one of those runs or setmImageCaptureUri is
     * called.
     */
    public Uri mImageCaptureUri;



    public static final int GET_PHOTO = 1;
    public static final int GET_PHOTO_ACTION = 2;

    /**
     * Request codes in the 1000 range. doTakeBaseCamera passes PICK_FROM_CAMERA when no launcher
     * is set, so results for that launch arrive in onActivityResult under 1000.
     */
    public final static int PICK_FROM_CAMERA = 1000;
    public final static int PICK_FROM_ALBUM = 1001;
    public static final int CROP_FROM_CAMERA = 1002;

    public static final int PICK_CROP_CAMERA = 1003;
    public static final int PICK_CURATION_DATA = 1004;

    public final static int RETRY_DEFAULT_CAMERA = 3;
    public final static int RETRY_BASE_CAMERA = 4;

    /**
     * Values of the VIEW_TYPE kind. takeCameraPhotoShot forwards whatever VIEW_TYPE it gets as an
     * intent extra without checking it against these two values.
     */
    public static final int LAYOUT_ACTION_TYPE_CAMERA = 0;
    public static final int LAYOUT_ACTION_TYPE_QRCODE = 1;

    /**
     * Result codes run in steps of 100 from 100 to 500, followed by 600 and 601. The launch
     * methods here take their request code from the caller rather than from these constants, so
     * the caller must pass the matching one.
     */
    public static final int QRCODE_FINDER_RESULT = 100;
    public static final int CAMERA_GET_RESULT = 200;
    public static final int GALLERY_GET_RESULT = 300;
    public static final int GALLERY_GET_MULTI_RESULT = 400;
    public static final int GALLERY_GET_MATISSE_RESULT = 500;
    public static final int ACTIVITY_IDR_REQ_CODE = 600;
    public static final int ACTIVITY_CAPTURE_REQ_CODE = 601;

    /**
     * When non-null, every method here that waits for a result launches through this launcher and
     * not through startActivityForResult. The requestCode or REQ_CODE argument is then dropped, so
     * the registered callback must tell launches apart by other means. refreshMediaFiles does not
     * wait for a result and never uses it.
     */
    public ActivityResultLauncher<Intent> launcher;

    /**
     * Stores the activity as given, with no copy and no null check. The launcher and capture Uri
     * start as null.
     */
    public CameraImageHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Setting a non-null launcher moves every later result-waiting launch onto it. Passing null
     * moves them back to the activity. The choice is read at launch time, so it affects only calls
     * made after this one.
     */
    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    /**
     * Read this after a capture or picker result to learn where the image was meant to go. The
     * value reflects the latest createImageCaptureUri call, which is not necessarily the launch
     * whose result is being handled.
     */
    public Uri getmImageCaptureUri() {
        return mImageCaptureUri;
    }

    /**
     * Lets a caller put back a Uri kept elsewhere, since a newly built helper starts with null and
     * only the launch methods fill it.
     */
    public void setmImageCaptureUri(Uri mImageCaptureUri) {
        this.mImageCaptureUri = mImageCaptureUri;
    }

    /**
     * Opens CameraBaseActivity without creating a capture Uri. takeCameraPhotoShot reaches here
     * only after it has called createImageCaptureUri, but a direct call leaves mImageCaptureUri as
     * it was.
     */
    public void doTakePhotoAction() {
        try {
            Intent intent = new Intent(activity, CameraBaseActivity.class);

            if (launcher != null) {
                // The array size and the slot that receives the intent both come from comparing
                // Integer.parseInt of a StringDecoder result with a threshold. This pattern
                // repeats through the class. If the text is not an integer, parseInt throws
                // NumberFormatException, which reaches the caller through rethrow. The array must
                // end up with at least one slot for the write to succeed.
                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                launchArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = intent;
                // The launcher path carries no request code, so the registered callback receives
                // this result without one.
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, launchArgs);
            } else {
                // Without a launcher, the request code itself comes from a parsed comparison and
                // is 1 or 0, not one of the named constants. onActivityResult must therefore
                // expect 1 or 0 for this launch.
                int requestCode = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                        new byte[]{}, false)) > 1 ? 2 : 1];
                startArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = intent;
                startArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = requestCode;
                CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, startArgs);
            }
        } catch (Throwable thrown) {
            // The throw in front of rethrow lets the compiler see that this branch ends. rethrow
            // itself always throws, so this outer throw never runs, and the original exception
            // reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes mImageCaptureUri, then fires an intent whose action comes from StringDecoder and
     * that carries the Uri as a parcelable extra. On API 24 and later it first grants Uri
     * permission and adds two flag values. Without a launcher the request code is
     * PICK_FROM_CAMERA.
     */
    public void doTakeBaseCamera() {
        try {
            // 임시로 사용할 파일의 경로를 생성
            createImageCaptureUri();

            // The capture Uri must already exist here, because it is put into this intent further
            // down. That is why createImageCaptureUri runs first.
            Intent newintent = new Intent(StringDecoder.decode(new byte[]{}, 1609757510, -1062457991, false));

            // From API 24 the Uri comes from GET_URI_FOR_FILE in createImageCaptureUri rather than
            // FROM_FILE. The grant and the extra flags below are applied only on those versions.
            if (Build.VERSION.SDK_INT >= 24) {
                // grantArgs holds three items: the StringDecoder target string, the capture Uri
                // and the permission flag value. Each goes to a slot given by its own parsed
                // comparison. The flag value is 4 or 3 and the array has 3 or 2 slots.
                String authority = StringDecoder.decode(-1889303286, -757915619, -215200776, -435274286,
                        new byte[]{}, false);
                int permissionFlags = Integer.parseInt(StringDecoder.decode(-873636562, new byte[]{}, -1425664930, false)) > 4 ? 4 : 3;
                Object[] grantArgs = new Object[Integer.parseInt(StringDecoder.decode(-873636562, new byte[]{}, -1425664930,
                        false)) > 2 ? 3 : 2];
                grantArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = authority;
                grantArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = mImageCaptureUri;
                grantArgs[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351, new byte[]{}, false))
                        > 1 ? 2 : 1] = permissionFlags;
                // Dispatched on the activity, so the grant is made from this app's context before
                // the intent is launched.
                CallDispatcher2.dispatch(activity, CallDispatcher2.GRANT_URI_PERMISSION, grantArgs);

                // readFlag is 1 or 0 and is added to the intent's flags through ADD_FLAGS.
                int readFlag = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
                Object[] readFlagArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                readFlagArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = readFlag;
                LibraryCallDispatcher.dispatch(newintent, LibraryCallDispatcher.ADD_FLAGS, readFlagArgs);

                // retry is 3 or 2 and is added the same way. retryArgs[0] is written at a fixed
                // index, so the array must have at least one slot.
                int retry = Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351, new byte[]{},
                        false)) > 3 ? 3 : 2;
                Object[] retryArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                retryArgs[0] = retry;
                LibraryCallDispatcher.dispatch(newintent, LibraryCallDispatcher.ADD_FLAGS, retryArgs);
            }

            // Added on every API level, under a StringDecoder key, after the API 24 grant and
            // flags, so the receiving screen gets the same Uri whatever the version.
            CallDispatcher2.dispatch(newintent, CallDispatcher2.PUT_EXTRA_PARCELABLE,
                    new Object[]{StringDecoder.decode(-271590864, new byte[]{}, 643986829, false), mImageCaptureUri});

            if (launcher != null) {
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, new Object[]{newintent});
            } else {
                // Without a launcher the request code is PICK_FROM_CAMERA, which is 1000, so the
                // result must be matched against 1000.
                CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, new Object[]{newintent, PICK_FROM_CAMERA});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name from the current time in milliseconds followed by a StringDecoder suffix. It
     * resolves a StringDecoder prefix plus that name through AppUtils.getStoragePath and turns the
     * File into a Uri stored in mImageCaptureUri. Example: a clock reading of 12345 gives the name
     * 12345 followed by the suffix. Two calls in the same millisecond produce the same name and
     * therefore the same path.
     */
    private void createImageCaptureUri() {
        try {
            StringBuilder fileName = new StringBuilder();
            // The CURRENT_TIME_MILLIS result is cast to Long and unboxed. A return of any other
            // type throws ClassCastException, and null throws NullPointerException.
            long timestamp = (Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIME_MILLIS,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = timestamp;
            // The timestamp becomes text through VALUE_OF_LONG. That text is appended to the empty
            // builder, the suffix is appended next, and TO_STRING produces the final file name.
            String sTimestamp = (String) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.VALUE_OF_LONG, valueArgs);
            Object[] timestampArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            timestampArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = sTimestamp;
            StringBuilder withTimestamp = (StringBuilder) LibraryCallDispatcher.dispatch(fileName,
                    LibraryCallDispatcher.APPEND_STRING, timestampArgs);
            String suffix = StringDecoder.decode(-1211871718, -375333372, -1348598715, new byte[]{},
                    -820751162, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = suffix;
            String fileNameToSave = (String) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(withTimestamp, LibraryCallDispatcher.APPEND_STRING, suffixArgs),
                    LibraryCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);

            Object captureUri;
            // API 24 and later go through GET_URI_FOR_FILE with a StringDecoder authority; older
            // versions go through FROM_FILE. Both branches build the same prefix-plus-name path,
            // so only the form of the Uri differs.
            if (Build.VERSION.SDK_INT >= 24) {
                String authority = StringDecoder.decode(-1378891890,
                        new byte[]{}, 1776974395, -514195730, false);
                String prefix = StringDecoder.decode(1988694331, 112340848, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = prefix;
                // The path given to getStoragePath is the prefix followed directly by
                // fileNameToSave, with nothing between them. Any separator must therefore already
                // be part of the prefix text.
                File storagePath = AppUtils.getStoragePath(this.activity,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                        (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING, prefixArgs),
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{fileNameToSave}),
                        LibraryCallDispatcher.TO_STRING, new Object[0]));
                captureUri = CallDispatcher2.dispatch(null, CallDispatcher2.GET_URI_FOR_FILE,
                        new Object[]{this.activity, authority, storagePath});
            } else {
                String prefix = StringDecoder.decode(1988694331, 112340848, new byte[]{}, false);
                File storagePath = AppUtils.getStoragePath(this.activity,
                        (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                        (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{prefix}),
                        LibraryCallDispatcher.APPEND_STRING, new Object[]{fileNameToSave}),
                        LibraryCallDispatcher.TO_STRING, new Object[0]));
                captureUri = CallDispatcher2.dispatch(null, CallDispatcher2.FROM_FILE, new Object[]{storagePath});
            }
            // The cast happens once, after both branches. Whatever the dispatch returned must be a
            // Uri, or this assignment throws ClassCastException and the field keeps its old value.
            mImageCaptureUri = (Uri) captureUri;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes mImageCaptureUri, then opens ImagePickerActivity with seven extras. The intent
     * does not carry the Uri itself. Compared with launchGalleryIntent it adds three literal
     * extras: a boolean true and two ints of 1000. Its first extra shares a key with the gallery
     * version but takes its value from a different comparison, so the two launches can differ
     * there. requestCode is used only when no launcher is set.
     */
    public void launchCameraIntent(int requestCode) {
        try {
            createImageCaptureUri();
            Intent intent = new Intent(activity, ImagePickerActivity.class);

            // firstArgs has 3 or 2 slots and only two are filled, one with the StringDecoder key
            // and one with a 1-or-0 value. Any third slot stays null and is passed along as is.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 3 ? 3 : 2];
            firstArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 311627082, -896625945, -2048976989, false);
            firstArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, firstArgs);

            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 3 ? 3 : 2];
            secondArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -293172099, 1671691846, false);
            // The boolean value is the outcome of a parsed comparison itself, not a literal.
            secondArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_BOOLEAN, secondArgs);

            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 3 ? 3 : 2];
            // thirdArgs[0] and thirdArgs[1] use fixed indices, unlike the computed ones above, so
            // this array must have at least two slots.
            thirdArgs[0] = StringDecoder.decode(-1329995519, 1604766289, new byte[]{}, -2015873283, false);
            thirdArgs[1] = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, thirdArgs);

            // The last four extras use literal values: 1, true, 1000 and 1000. Only their keys
            // come from StringDecoder.
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT,
                    new Object[]{StringDecoder.decode(new byte[]{}, 14456228, -2139735875, -1800100147, false), 1});
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_BOOLEAN,
                    new Object[]{StringDecoder.decode(new byte[]{}, 774773887, -1294781461, -1678543649, false), true});
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT,
                    new Object[]{StringDecoder.decode(-1343516855, new byte[]{}, -1920718959, false), 1000});
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT,
                    new Object[]{StringDecoder.decode(529766307, 1138480140, 161945393, new byte[]{}, false), 1000});

            if (launcher != null) {
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, new Object[]{intent});
            } else {
                CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, new Object[]{intent, requestCode});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens ImagePickerActivity with four extras: an int, a boolean, a second int and a literal 1.
     * It launches through the launcher or with requestCode, like launchCameraIntent but without
     * the boolean and the two 1000 extras.
     */
    public void launchGalleryIntent(int requestCode) {
        try {
            // The capture Uri is refreshed even though this intent carries it in no extra. Any Uri
            // pending from an earlier launch is still replaced.
            createImageCaptureUri();
            Intent intent = new Intent(activity, ImagePickerActivity.class);

            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            firstArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 311627082, -896625945, -2048976989, false);
            // The value placed in this int extra is 1 or 0 from the same comparison that picks its
            // slot index.
            firstArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, firstArgs);

            // The size test is written with <= and the branches swapped, but it still yields 2 or
            // 3 slots, and only two are filled.
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            secondArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -293172099, 1671691846, false);
            secondArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_BOOLEAN, secondArgs);

            // thirdArgs is sized 2 or 1 by its comparison yet written at fixed indices 0 and 1, so
            // it needs two slots for both writes to succeed.
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            thirdArgs[0] = StringDecoder.decode(-1329995519, 1604766289, new byte[]{}, -2015873283, false);
            thirdArgs[1] = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, thirdArgs);

            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT,
                    new Object[]{StringDecoder.decode(new byte[]{}, 14456228, -2139735875, -1800100147, false), 1});

            if (launcher != null) {
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, new Object[]{intent});
            } else {
                CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, new Object[]{intent, requestCode});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void takeCameraPhotoShot(int REQ_CODE, int VIEW_TYPE) {
        // Passes the same StringDecoder string as both message and content, so the camera screen
        // receives identical text in its title and content extras.
        takeCameraPhotoShot(REQ_CODE, VIEW_TYPE,
                StringDecoder.decode(-920987230, 1266195485, new byte[0], -878549637, -423572439, false),
                StringDecoder.decode(-920987230, 1266195485, new byte[0], -878549637, -423572439, false));
    }

    /**
     * 카메라 편집 커스터마이징 호출용 메소드이다.
     * @param REQ_CODE 카메라에 전달해줄 요청코드이다.
     */
    public void takeCameraPhotoShot(int REQ_CODE, int VIEW_TYPE, String message, String content) {
        try {
            createImageCaptureUri();
            // useBaseCamera starts as 1 or 0 and may be overwritten below. Only the value 0 on API
            // 21 or later selects CameraKitActivity; every other case falls back to
            // doTakePhotoAction.
            int useBaseCamera = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;

            if (Build.VERSION.SDK_INT >= 21) {
                String expectedArch = StringDecoder.decode(-244340984, 1823650668, 120040870,
                        new byte[]{}, false);
                // On API 21 and later the value is replaced only when
                // AppUtils.determineTermuxArchName returns text equal to the StringDecoder string.
                // For any other result the starting value stays.
                String archName = AppUtils.determineTermuxArchName();
                Object[] archArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                archArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = archName;
                // EQUALS is dispatched on expectedArch with archName as its argument. The Boolean
                // cast unboxes the result, so a null return would throw NullPointerException.
                if ((Boolean) LibraryCallDispatcher.dispatch(expectedArch, LibraryCallDispatcher.EQUALS, archArgs)) {
                    useBaseCamera = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) <= 0 ? 0 : 1;
                }
            } else {
                // Below API 21 the value is always reset. The check that follows also requires API
                // 21, so these versions always take doTakePhotoAction.
                useBaseCamera = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) <= 0 ? 0 : 1;
            }

            // The else branch calls doTakePhotoAction, which drops REQ_CODE, VIEW_TYPE, message
            // and content. Without a launcher, that path starts the camera with its own 1-or-0
            // request code instead of REQ_CODE.
            if (Build.VERSION.SDK_INT >= 21 && useBaseCamera == 0) {
                Intent intent = new Intent(activity, CameraKitActivity.class);

                // The flag value is 536870912 or 536870911, chosen by a parsed comparison.
                // 536870912 is 1 << 29, a single bit, while 536870911 has the 29 low bits set.
                int flag = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        129222419, -208263497, -1134190212, false)) > 536870911 ? 536870912 : 536870911;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = flag;
                LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.ADD_FLAGS, flagArgs);

                Object[] requestArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                        new byte[]{}, false)) > 1 ? 2 : 1];
                requestArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(-1851842634, new byte[]{}, 325522663, false);
                // REQ_CODE is written at fixed index 1 and is also the request code on the
                // no-launcher path. The opened screen can therefore see the same number its result
                // will carry back.
                requestArgs[1] = REQ_CODE;
                ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, requestArgs);

                // 뷰타입 카메라 종류,
                ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT,
                        new Object[]{StringDecoder.decode(new byte[]{}, -1025232512, 1131513246, 1268308068, 766303962, false), VIEW_TYPE});

                // 타이틀
                LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.PUT_EXTRA_STRING,
                        new Object[]{StringDecoder.decode(670006262, -614246325, -174182309, 1993627924, new byte[]{}, false), message});

                // 컨텐츠 정보
                LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.PUT_EXTRA_STRING,
                        new Object[]{StringDecoder.decode(new byte[]{}, 1986339735, 1134768654, 1017181894, -275206909, false), content});

                // Same launcher-or-activity split as the other launchers. With a launcher,
                // REQ_CODE reaches the screen only through the extra above.
                if (launcher != null) {
                    ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, new Object[]{intent});
                } else {
                    CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, new Object[]{intent, REQ_CODE});
                }
            } else {
                // 고전 카메라로 호출 가능
                doTakePhotoAction();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies sourceFile into destFile and then deletes sourceFile, so a successful call acts as a
     * move; moveFile depends on this. An exception while opening or transferring skips the delete,
     * so the source stays in place. The exception then reaches the caller through rethrow.
     */
    private void copyFile(File sourceFile, File destFile) throws IOException {
        try {
            // Builds one log line of a StringDecoder label, the source path, a second label and
            // the destination path, and writes it at error level through myLog.e.
            Object[] firstLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            firstLabelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(761702669, new byte[]{}, 594210222, false);
            StringBuilder withLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.APPEND_STRING, firstLabelArgs);
            Object[] sourceArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            sourceArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = (String) ApiCallDispatcher.dispatch(sourceFile, ApiCallDispatcher.GET_ABSOLUTE_PATH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            StringBuilder withSource = (StringBuilder) LibraryCallDispatcher.dispatch(withLabel,
                    LibraryCallDispatcher.APPEND_STRING, sourceArgs);
            Object[] secondLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            secondLabelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(-578897681, -1837265820, 1192535658, new byte[]{}, 364209818, false);
            StringBuilder withSecondLabel = (StringBuilder) LibraryCallDispatcher.dispatch(withSource,
                    LibraryCallDispatcher.APPEND_STRING, secondLabelArgs);
            Object[] destArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            destArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    <= 1 ? 0 : 1] = (String) ApiCallDispatcher.dispatch(destFile, ApiCallDispatcher.GET_ABSOLUTE_PATH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            myLog.e(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withSecondLabel,
                    LibraryCallDispatcher.APPEND_STRING, destArgs), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // The destination is created here only when missing. An existing file is kept at this
            // point, but FileOutputStream truncates it when opened below, so none of its old
            // content survives the copy.
            if (!((Boolean) ApiCallDispatcher.dispatch(destFile, ApiCallDispatcher.FILE_EXISTS, new Object[]{}))) {
                ((Boolean) CallDispatcher2.dispatch(destFile, CallDispatcher2.CREATE_NEW_FILE, new Object[]{})).booleanValue();
            }

            // Both channels start as null so that the finally block closes only what was opened.
            // If opening the destination fails, the source channel that is already open is still
            // closed.
            FileChannel src = null;
            FileChannel dst = null;
            try {
                src = new FileInputStream(sourceFile).getChannel();
                dst = new FileOutputStream(destFile).getChannel();
                // A single transferTo call copies from position 0 for src.size() bytes into the
                // destination channel.
                src.transferTo(0, src.size(), dst);
            } finally {
                if (src != null) CallDispatcher2.dispatch(src, CallDispatcher2.CLOSE, new Object[]{});
                if (dst != null) CallDispatcher2.dispatch(dst, CallDispatcher2.CLOSE, new Object[]{});
            }
            ((Boolean) ApiCallDispatcher.dispatch(sourceFile, ApiCallDispatcher.FILE_DELETE, new Object[]{})).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cuts a rectangle from bitmap, scaling the ratios by the screen size: left and width by
     * screenX, top and height by screenY. f_rpox_right and f_rpox_bottom act as width and height
     * ratios, not as right and bottom edges. Example: screen 1080 by 1920 with ratios 0.1, 0.2,
     * 0.8 and 0.5 gives left 108, top 384, width 864 and height 960.
     */
    public Bitmap getCropBitmap(Bitmap bitmap, float f_rpox_left, float f_rpox_top, float f_rpox_right, float f_rpox_bottom, float screenX, float screenY) {
        try {
            Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = screenX;
            // FLOAT_VALUE_OF receives the boxed float, and its result is cast back to Float before
            // the multiply. The int cast truncates toward zero: 1080 × 0.15 = 162.0 gives 162, and
            // 100 × 0.333 = 33.3 gives 33.
            int left = (int) ((Float) SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.FLOAT_VALUE_OF, leftArgs) * f_rpox_left);
            Object[] topArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            topArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = screenY;
            int top = (int) ((Float) SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.FLOAT_VALUE_OF, topArgs) * f_rpox_top);
            Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            widthArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = screenX;
            int width = (int) ((Float) SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.FLOAT_VALUE_OF, widthArgs) * f_rpox_right);
            Object[] heightArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            heightArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = screenY;
            int height = (int) ((Float) SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.FLOAT_VALUE_OF, heightArgs) * f_rpox_bottom);

            // Two debug lines follow. The first lists the four ratios and both screen sizes; the
            // second lists the computed left, top, width and height. The labels between the values
            // come from StringDecoder.
            Object[] firstLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            firstLabelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 949900815, 1941982154, -1349736007, false);
            StringBuilder sb = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    new StringBuilder(), LibraryCallDispatcher.APPEND_STRING, firstLabelArgs),
                    LibraryCallDispatcher.APPEND_FLOAT, new Object[]{f_rpox_left});
            sb = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb,
                    LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(new byte[]{}, -532374712, -777572030, -77267164, false)}),
                    LibraryCallDispatcher.APPEND_FLOAT, new Object[]{f_rpox_top});
            sb = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb,
                    LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(82021954, -1012538224, new byte[]{}, false)}),
                    LibraryCallDispatcher.APPEND_FLOAT, new Object[]{f_rpox_right});
            sb = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb,
                    LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(947330289, -1309940464, -438563294, new byte[]{}, 1117789279, false)}),
                    LibraryCallDispatcher.APPEND_FLOAT, new Object[]{f_rpox_bottom});
            sb = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sb,
                    LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(276960168, -229568784, new byte[]{}, -1320653674, false)}),
                    LibraryCallDispatcher.APPEND_FLOAT, new Object[]{screenX});
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(sb, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(1636146187, new byte[]{}, -515803186, 1458264097, -666030086, false)}),
                    LibraryCallDispatcher.APPEND_FLOAT, new Object[]{screenY}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            StringBuilder sizeLog = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(1543250432, new byte[]{}, -1479781224, 1620443455, 754327810, false)}),
                    LibraryCallDispatcher.APPEND_INT, new Object[]{left});
            sizeLog = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sizeLog,
                    LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(-251245937, -800368831, new byte[]{}, 436238480, false)}),
                    LibraryCallDispatcher.APPEND_INT, new Object[]{top});
            sizeLog = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(sizeLog,
                    LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(-1630969572, -529796011, new byte[]{}, 1843533795, -451011818, false)}),
                    LibraryCallDispatcher.APPEND_INT, new Object[]{width});
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(sizeLog, LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(new byte[]{}, -1432031395, 908396558, -34594197, false)}),
                    LibraryCallDispatcher.APPEND_INT, new Object[]{height}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // croppedBitmap starts as the input, so a failed crop returns the uncropped bitmap
            // rather than null.
            Bitmap croppedBitmap = bitmap;
            try {
                // 이미지 잘라내기
                croppedBitmap = Bitmap.createBitmap(bitmap, // 원본 비트맵
                        left, // 자를 위치 X축
                        top, // 자를 위치 Y축
                        width, // 넓이
                        height // 높이
                );
            } catch (Exception e) {
                // Bitmap.createBitmap throws IllegalArgumentException when the rectangle leaves
                // the bitmap or when width or height is not positive. That exception is printed
                // here. Example: on a 1000-pixel-wide bitmap, left 108 with width 900 ends at
                // 1008, so the original comes back.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }

            return croppedBitmap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Crops bitmap to a target size. f_rpox_left is the target width and f_rpox_top the target
     * height. f_rpox_bottom both divides the system bar height and chooses between centring and
     * using playX. The top edge is always playY. If the crop fails, a toast is shown and the input
     * bitmap is returned.
     */
    public Bitmap cropCenterBitmap(Bitmap bitmap, float f_rpox_left, float f_rpox_top, float f_rpox_right, float f_rpox_bottom, float playX, float playY) {
        try {
            // Returns null, not the input, for a null bitmap or a non-positive target width or
            // height, so callers must handle null.
            if (bitmap == null || f_rpox_left <= 0 || f_rpox_top <= 0) {
                return null;
            }

            Display display = (Display) ApiCallDispatcher.dispatch((WindowManager) CallDispatcher2.dispatch(activity,
                    CallDispatcher2.GET_WINDOW_MANAGER,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                    new byte[]{}, 433881502, false)) > 1 ? 1 : 0]), ApiCallDispatcher.GET_DEFAULT_DISPLAY,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                    new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
            String var8 = (String) CallDispatcher2.dispatch(display, CallDispatcher2.GET_NAME,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                    new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
            Point size = new Point();
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                    false)) > 0 ? 1 : 0];
            sizeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0] = size;
            ApiCallDispatcher.dispatch(display, ApiCallDispatcher.GET_SIZE, sizeArgs);

            int screenWidth = size.x;
            int screenHeight = size.y;
            // The bar height is divided by f_rpox_bottom in float arithmetic before it is added.
            // With f_rpox_bottom at 0 the quotient is Infinity, or NaN when the bar height is also
            // 0.
            int statusNavigationBarHeight = this.getNavigationBarHeight();
            float bitMapWidth = ((Integer) ApiDispatcher2.dispatchApi(bitmap, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                    new byte[]{}, 433881502, false)) > 1 ? 1 : 0])).intValue();
            // bitMapHeigth is the pixel height plus that share, for example 1920 + 120 / 2.0 =
            // 1980.0, so it can be larger than the bitmap's real height.
            float bitMapHeigth = ((Integer) ApiCallDispatcher.dispatch(bitmap, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                    new byte[]{}, 433881502, false)) > 1 ? 1 : 0])).intValue() + statusNavigationBarHeight / f_rpox_bottom;

            // The input is returned unchanged only when it is both narrower and shorter than the
            // target. A bitmap smaller in just one dimension still goes on to be cropped.
            if (bitMapWidth < f_rpox_left && bitMapHeigth < f_rpox_top) {
                return bitmap;
            }
            int compareHeight = bitMapHeigth > f_rpox_top ? 1 : bitMapHeigth == f_rpox_top ? 0 : -1;

            // With f_rpox_bottom at least 1 the crop is centred horizontally. Bitmap width 1080
            // with target 900 gives left (1080 − 900) / 2 = 90, and a target at least as wide as
            // the bitmap gives 0. Below 1, left is playX as given. top is always playY, truncated
            // to int.
            int left = (int) ((f_rpox_bottom >= 1) ? (bitMapWidth > f_rpox_left ? ((bitMapWidth - f_rpox_left) / 2) : 0) : playX);
            int top = (int) playY;
            // Width is capped at the bitmap width, and height at the padded bitMapHeigth from
            // above. Because that height includes the added bar share, the requested rows can pass
            // the last real row. In that case createBitmap throws and the catch below runs.
            int width = (int) ((f_rpox_left > bitMapWidth) ? bitMapWidth : f_rpox_left);
            int height = (int) ((f_rpox_top > bitMapHeigth) ? bitMapHeigth : f_rpox_top);

            try {
                // On success bitmap now refers to the crop. On failure it still refers to the
                // input, and that is what is returned.
                bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);

                try {
                    // The toast text is one of two string resources, picked by comparing a parsed
                    // number with 2131886506. The duration is 0 or 1, Toast's short and long
                    // lengths, from another comparison. Any failure while building the toast is
                    // swallowed so the method still returns.
                    Toast.makeText(activity, activity.getResources().getString(
                            Integer.parseInt(StringDecoder.decode(1157047681, -1952569279, 592098255, 1282105701,
                            new byte[]{}, false)) > 2131886506 ? R.string.camera_landscape_error : R.string.button_sure_default),
                            Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                            433881502, false)) <= 1 ? 0 : 1).show();
                } catch (Exception e2) {
                }
            }

            return bitmap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Measures the system bar space as the difference between the display's real height and the
     * height the app can use. The same DisplayMetrics object is filled twice, so realHeight must
     * be copied out before the second fill overwrites heightPixels. Example: real 2400 and usable
     * 2280 give 120.
     */
    private int getNavigationBarHeight() {
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                DisplayMetrics metrics = new DisplayMetrics();
                Display display = (Display) ApiCallDispatcher.dispatch((WindowManager) CallDispatcher2.dispatch(activity,
                        CallDispatcher2.GET_WINDOW_MANAGER,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]), ApiCallDispatcher.GET_DEFAULT_DISPLAY,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                Object[] realArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                realArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = metrics;
                // GET_REAL_METRICS fills metrics with the full display size, including the area
                // taken by system bars.
                CallDispatcher2.dispatch(display, CallDispatcher2.GET_REAL_METRICS, realArgs);

                int realHeight = metrics.heightPixels;
                Display display1 = (Display) ApiCallDispatcher.dispatch((WindowManager) CallDispatcher2.dispatch(activity,
                        CallDispatcher2.GET_WINDOW_MANAGER,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]), ApiCallDispatcher.GET_DEFAULT_DISPLAY,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                Object[] metricsArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                metricsArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = metrics;
                // GET_METRICS refills the same metrics object, so heightPixels now holds the
                // usable height and the earlier real height survives only in realHeight.
                CallDispatcher2.dispatch(display1, CallDispatcher2.GET_METRICS, metricsArgs);
                int usableHeight = metrics.heightPixels;
                // If the usable height is not smaller than the real height, the result is 1 or 0
                // from a parsed comparison rather than a measured value. The branch for versions
                // below 17 returns the same value.
                if (realHeight > usableHeight)
                    return realHeight - usableHeight;
                else
                    return Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                            false)) > 1 ? 1 : 0;
            }
            return Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Computes a BitmapFactory inSampleSize from outWidth and outHeight already present in
     * options. If the image is no larger than the request in both dimensions, the starting value,
     * 1 or 0 from a parsed comparison, is returned unchanged. Otherwise each dimension is divided
     * by a fixed divisor, and the sample size is multiplied by a factor while both ratios, divided
     * by it, still reach the request.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
        if ((height > reqHeight) || width > reqWidth) {

            // The height divisor is 2 or 3 and the width divisor 2 or 1, each from its own parsed
            // comparison. Integer division drops remainders, so 3001 / 2 is 1500.
            final int heightRatio = height / (Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) <= 3 ? 2 : 3);
            final int widthRatio = width / (Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1);

            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                // The loop test uses the ratios computed once above, so only inSampleSize changes
                // between passes, multiplied by 2 or 1 each time.
                inSampleSize *= Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                        new byte[]{}, false)) > 1 ? 2 : 1;
            }
        }

        return inSampleSize;
    }

    /**
     * Moves the file at sourcePath into a folder named dirName under the public Documents
     * directory, keeping its file name. Returns the new File, or null when any Exception occurs. A
     * plain file already sitting at the folder path is deleted and replaced by a directory. mkdir
     * creates only one level, so any parents of dirName must already exist.
     */
    public File moveFile(String sourcePath, String dirName) {
        try {
            File movedFile = null;
            try {

                File destinationDir = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOCUMENTS), dirName);

                if (destinationDir.exists() && !destinationDir.isDirectory()) {
                    destinationDir.delete();
                    destinationDir.mkdir();

                } else if (!destinationDir.exists()) {
                    destinationDir.mkdir();
                }

                File sourceFile = new File(sourcePath);
                // The destination joins dirName, File.separator and the source's own name. For
                // example, a source /a/b/photo.jpg with dirName scans ends up at
                // Documents/scans/photo.jpg.
                File destinationFile = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOCUMENTS), dirName
                        + File.separator + sourceFile.getName());

                // copyFile deletes the source after copying, so sourcePath no longer exists on
                // success. An exception from it lands in the catch below and leaves movedFile
                // null.
                copyFile(sourceFile, destinationFile);
                movedFile = destinationFile;
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) <= 1 ? 0 : 1]);
            }

            return movedFile;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts an activity with a StringDecoder action through START_ACTIVITY, without waiting for a
     * result and without the launcher. On API 19 and later the intent's data is a Uri for newFile
     * itself. On older versions it is the storage root path from AppUtils.getStoragePath, and
     * newFile is not used.
     */
    public void refreshMediaFiles(File newFile) {
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 1066722061, -1531577657, 1465435102,
                        1663057687, false));
                Object[] fileArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                fileArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = newFile;
                // FROM_FILE turns newFile into a Uri, and SET_DATA attaches that Uri to the intent
                // before the start.
                Uri contentUri = (Uri) CallDispatcher2.dispatch(null, CallDispatcher2.FROM_FILE, fileArgs);
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = contentUri;
                LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.SET_DATA, dataArgs);
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                startArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) <= 1 ? 0 : 1] = intent;
                CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY, startArgs);
            } else {

                String savePath = (String) ApiCallDispatcher.dispatch(AppUtils.getStoragePath(this.activity),
                        ApiCallDispatcher.GET_ABSOLUTE_PATH,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                // On older versions a StringDecoder scheme text is joined directly before the
                // absolute storage path. That text is parsed with PARSE_URI and paired with a
                // StringDecoder action.
                String action = StringDecoder.decode(-1382555694, -1510618824,
                        new byte[]{}, -564341670, false);
                Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                schemeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(91703805, new byte[]{}, -1474326216, false);
                StringBuilder withScheme = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                        LibraryCallDispatcher.APPEND_STRING, schemeArgs);
                Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                pathArgs[0] = savePath;
                String uriText = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withScheme,
                        LibraryCallDispatcher.APPEND_STRING, pathArgs), LibraryCallDispatcher.TO_STRING, new Object[0]);
                // path를 url 형태로 변환
                Uri uri = (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_URI, new Object[]{uriText});
                Intent intent = new Intent(action, uri);

                CallDispatcher2.dispatch(this.activity, CallDispatcher2.START_ACTIVITY, new Object[]{intent});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes mImageCaptureUri, then opens a picker through a StringDecoder action and a
     * StringDecoder type; the intent carries no Uri. REQ_CODE is used only when no launcher is
     * set.
     */
    public void takeGalleryPhoto(int REQ_CODE) {
        try {
            createImageCaptureUri();

            Intent intent = new Intent(StringDecoder.decode(-2036218131,
                    new byte[]{}, -114883265, -228923748, 120784591, false));

            // The flags are 536870912 or 536870913, chosen by a parsed comparison, so the lowest
            // bit is set only in the second case.
            int flags = Integer.parseInt(StringDecoder.decode(new byte[]{}, 129222419, -208263497, -1134190212, false)) <= 536870913
                    ? 536870912 : 536870913;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = flags;
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.ADD_FLAGS, flagArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1987321357, -1709741439, false);
            CallDispatcher2.dispatch(intent, CallDispatcher2.SET_TYPE, typeArgs);

            if (launcher != null) {
                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                launchArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = intent;
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, launchArgs);
            } else {
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                        new byte[]{}, false)) <= 3 ? 2 : 3];
                startArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = intent;
                startArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = REQ_CODE;
                CallDispatcher2.dispatch(this.activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, startArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an intent from scratch in a fixed order: flags, type, a boolean extra, then the
     * action. Unlike takeGalleryPhoto it leaves mImageCaptureUri alone. With a launcher the bare
     * intent is launched. Without one it is wrapped in a chooser titled with
     * R.string.gallery_chooser_title and started with REQ_CODE.
     */
    public void takeGalleryPhotoMulti(int REQ_CODE, int title_id) {
        try {
            Intent intent = new Intent();

            int flags = Integer.parseInt(StringDecoder.decode(new byte[]{}, 129222419,
                    -208263497, -1134190212, false)) > 536870911 ? 536870912 : 536870911;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = flags;
            LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.ADD_FLAGS, flagArgs);

            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, 1987321357, -1709741439, false);
            CallDispatcher2.dispatch(intent, CallDispatcher2.SET_TYPE, typeArgs);

            Object[] multipleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            multipleArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(110271654, new byte[]{}, 1469094612, -90740652, -498103564, false);
            // The boolean extra holds the outcome of a parsed comparison directly, not a literal.
            multipleArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_BOOLEAN, multipleArgs);

            Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            // actionArgs[0] is written at a fixed index, so the array must have at least one slot.
            actionArgs[0] = StringDecoder.decode(new byte[]{}, -520491188, -1171952790, -2127326776, -456703452, false);
            CallDispatcher2.dispatch(intent, CallDispatcher2.SET_ACTION, actionArgs);

            if (launcher != null) {
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, new Object[]{intent});
            } else {
                // The chooser title is looked up on every call through GET_RESOURCES and
                // GET_STRING on the activity.
                String chooserTitle = (String) LibraryCallDispatcher.dispatch((Resources) LibraryCallDispatcher
                        .dispatch(this.activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0]),
                        LibraryCallDispatcher.GET_STRING, new Object[]{R.string.gallery_chooser_title});
                Intent chooserIntent = (Intent) CallDispatcher2.dispatch(null, CallDispatcher2.CREATE_CHOOSER,
                        new Object[]{intent, chooserTitle});
                CallDispatcher2.dispatch(this.activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT,
                        new Object[]{chooserIntent, REQ_CODE});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a full-size bitmap for photoUri through MediaStore.Images.Media.getBitmap with the
     * activity's ContentResolver. An IOException is printed and null returned; any other exception
     * leaves through rethrow.
     */
    public Bitmap loadFromUri(Uri photoUri) {
        try {
            Bitmap image = null;

            try {
                // 선택한 이미지에서 비트맵 생성
                image = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), photoUri);
            } catch (IOException e) {
                ApiCallDispatcher.dispatch(e, ApiCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) <= 1 ? 0 : 1]);
            }

            return image;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds image to the media store through INSERT_IMAGE, titled with a StringDecoder prefix
     * followed by the current millisecond count. It then parses the returned location string as a
     * Uri. Before the insert the bitmap is compressed to JPEG at quality 100 into an in-memory
     * stream, so a recycled bitmap fails at that step first.
     */
    public Uri getUri(Context context, Bitmap image) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // compressArgs receives the format, the quality 100 and the stream in three computed
            // slots of a 4- or 3-slot array.
            Object[] compressArgs = new Object[Integer.parseInt(StringDecoder.decode(-873636562, new byte[]{}, -1425664930,
                    false)) > 4 ? 4 : 3];
            compressArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = Bitmap.CompressFormat.JPEG;
            compressArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = 100;
            compressArgs[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351, new byte[]{}, false)) > 3
                    ? 3 : 2] = bytes;
            ((Boolean) ApiCallDispatcher.dispatch(image, ApiCallDispatcher.COMPRESS, compressArgs)).booleanValue();
            ContentResolver resolver = (ContentResolver) ApiCallDispatcher.dispatch(context,
                    ApiCallDispatcher.GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);

            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(-2021792787, new byte[]{}, -1418667429, false);
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.APPEND_STRING, prefixArgs);
            long timestamp = (Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIME_MILLIS,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = timestamp;
            // APPEND_LONG appends the raw millisecond count. For example, prefix text followed by
            // 12345 gives a title ending in 12345.
            String title = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                    LibraryCallDispatcher.APPEND_LONG, timeArgs), LibraryCallDispatcher.TO_STRING, new Object[0]);
            // INSERT_IMAGE receives the resolver, the bitmap, the title and a null description, in
            // that order.
            String path = (String) CallDispatcher2.dispatch(null, CallDispatcher2.INSERT_IMAGE,
                    new Object[]{resolver, image, title, null});

            // path를 url 형태로 변환
            return (Uri) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.PARSE_URI, new Object[]{path});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @param imgUrl file 의 path 를 받아서 file_provider uri type 으로 변경
     */
    public Uri getUriFile(String imgUrl) {
        try {
            Uri imageUri;

            // Uses the same split as createImageCaptureUri: a Uri from GET_URI_FOR_FILE with the
            // StringDecoder authority on API 24 and later, and FROM_FILE below that. imgUrl goes
            // to AppUtils.getStoragePath unchanged.
            if (Build.VERSION.SDK_INT >= 24) {
                String authority = StringDecoder.decode(-1378891890,
                        new byte[]{}, 1776974395, -514195730, false);
                File fileImg = AppUtils.getStoragePath(this.activity, imgUrl);
                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(-873636562, new byte[]{}, -1425664930,
                        false)) > 4 ? 4 : 3];
                uriArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = activity;
                uriArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = authority;
                // This slot index is written with <= and the branches swapped compared with its
                // neighbours, inside an array of 4 or 3 slots.
                uriArgs[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351, new byte[]{}, false))
                        <= 3 ? 2 : 3] = fileImg;
                imageUri = (Uri) CallDispatcher2.dispatch(null, CallDispatcher2.GET_URI_FOR_FILE, uriArgs);
            } else {
                File fileImg = AppUtils.getStoragePath(this.activity, imgUrl);
                Object[] fileArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                fileArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = fileImg;
                imageUri = (Uri) CallDispatcher2.dispatch(null, CallDispatcher2.FROM_FILE, fileArgs);
            }

            // The Uri text, after a StringDecoder label, is logged at debug level before the Uri
            // is returned.
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(-788377168, new byte[]{}, 1827162382, 1981702210, -134181612, false);
            StringBuilder withLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.APPEND_STRING, labelArgs);
            String uriText = (String) ApiDispatcher2.dispatchApi(imageUri, ApiDispatcher2.URI_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            Object[] uriTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    <= 0 ? 0 : 1];
            uriTextArgs[0] = uriText;
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withLabel,
                    LibraryCallDispatcher.APPEND_STRING, uriTextArgs), LibraryCallDispatcher.TO_STRING, new Object[0]));

            return imageUri;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a Uri, not a name. File.separator plus filetype is resolved through
     * AppUtils.getStoragePath, and its absolute path is wrapped in a new File. That File becomes a
     * Uri through FROM_FILE on every API level, with no API 24 branch as in getUriFile. Example:
     * filetype photo.jpg resolves to the separator followed by photo.jpg under that storage root.
     */
    public Uri getFileName(String filetype) {
        try {
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = File.separator;
            StringBuilder withSeparator = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.APPEND_STRING, separatorArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = filetype;
            String path = (String) ApiCallDispatcher.dispatch(AppUtils.getStoragePath(this.activity,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withSeparator,
                    LibraryCallDispatcher.APPEND_STRING, typeArgs),
                    LibraryCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0])), ApiCallDispatcher.GET_ABSOLUTE_PATH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            File file = new File(path);

            Object[] fileArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            fileArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    <= 1 ? 0 : 1] = file;
            return (Uri) CallDispatcher2.dispatch(null, CallDispatcher2.FROM_FILE, fileArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes img as JPEG at quality 100 to file, replacing any earlier content. flush and close
     * run only after compress returns. An IOException, such as FileNotFoundException when the
     * parent directory is missing, is printed and the method returns normally.
     */
    public void saveImage(Bitmap img, File file) {
        try {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                img.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                ApiCallDispatcher.dispatch(e, ApiCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Scales img so its longer side is at most max_size, keeping the aspect ratio. A bitmap
     * already within max_size keeps its size but still goes through CREATE_SCALED_BITMAP. When
     * width is strictly greater, the width is limited; otherwise, squares included, the height is.
     * Example: 4000×3000 with max 1000 gives 1000×750, 3000×4000 gives 750×1000, and 800×600 stays
     * 800×600.
     */
    public Bitmap resizeBitmapImg(Bitmap img, int max_size) throws Exception {
        try {
            int srcWidth = (Integer) ApiDispatcher2.dispatchApi(img, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            int srcHeight = (Integer) ApiCallDispatcher.dispatch(img, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            int dstWidth;
            int dstHeight;

            if (srcWidth > srcHeight) {
                dstWidth = srcWidth;
                dstHeight = srcHeight;

                if (max_size < srcWidth) {
                    dstWidth = max_size;
                    // The ratio is computed in float before the multiply and then truncated. 3000
                    // × (1000 / 4000f) = 750. For 1001×333 with max 1000, 333 × 0.999 = 332.67
                    // becomes 332.
                    dstHeight = (int) (srcHeight * ((float) max_size / srcWidth));
                }

            } else {
                dstWidth = srcWidth;
                dstHeight = srcHeight;

                if (max_size < srcHeight) {
                    dstHeight = max_size;
                    dstWidth = (int) (srcWidth * ((float) max_size / srcHeight));
                }
            }

            // filter is the outcome of a parsed comparison. It goes into the last computed slot of
            // a 4- or 3-slot array, after the source and both target sizes.
            boolean filter = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0;
            Object[] scaleArgs = new Object[Integer.parseInt(StringDecoder.decode(-2017799031, 2084655342, new byte[]{},
                    -2139428149, false)) > 3 ? 4 : 3];
            scaleArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = img;
            scaleArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = dstWidth;
            scaleArgs[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351, new byte[]{}, false)) > 3
                    ? 3 : 2] = dstHeight;
            scaleArgs[Integer.parseInt(StringDecoder.decode(-873636562, new byte[]{}, -1425664930, false)) <= 2 ? 2 : 3] = filter;
            return (Bitmap) CallDispatcher2.dispatch(null, CallDispatcher2.CREATE_SCALED_BITMAP, scaleArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a bitmap's memory size in bytes. Before API 12 it multiplies row bytes by height;
     * from 12 on it uses the byte count. Example: a 1000×500 ARGB_8888 bitmap has 4000 row bytes,
     * so 4000 × 500 = 2,000,000.
     */
    public int sizeOf(Bitmap data) {
        try {
            if (Build.VERSION.SDK_INT < 12) {
                return ((Integer) ApiCallDispatcher.dispatch(data, ApiCallDispatcher.GET_ROW_BYTES,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0])).intValue()
                        * ((Integer) ApiCallDispatcher.dispatch(data, ApiCallDispatcher.GET_HEIGHT,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0])).intValue();
            } else {
                return (Integer) ApiCallDispatcher.dispatch(data, ApiCallDispatcher.GET_BYTE_COUNT,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                        433881502, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes fileName twice. The first decode uses an inJustDecodeBounds flag from a parsed
     * comparison and fills the bounds. The sample size is the MATH_MAX of outWidth / requiredWidth
     * and outHeight / requiredHeight, using integer division, and the second decode uses it.
     * Example: 4032×3024 with 1000×800 requested gives 4 and 3, so scale 4. A required size of 0
     * throws ArithmeticException. A result below 1 is treated by BitmapFactory as 1.
     */
    public Bitmap getResizedBitmap(int requiredWidth, int requiredHeight,
                                   String fileName) throws FileNotFoundException {
        try {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                    false)) > 0;
            Object[] boundsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            boundsArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = fileName;
            boundsArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = bitmapOptions;
            Bitmap bitmapToScale = (Bitmap) CallDispatcher2.dispatch(null, CallDispatcher2.DECODE_FILE_WITH_OPTIONS, boundsArgs);

            // These divisions read outWidth and outHeight left by the first decode. The second
            // decode below uses the same options object with the flag and sample size changed.
            int desiredScaleX = bitmapOptions.outWidth / requiredWidth;
            int desiredScaleY = bitmapOptions.outHeight / requiredHeight;
            Object[] scaleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            scaleArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = desiredScaleX;
            scaleArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = desiredScaleY;
            int scale = (Integer) ApiDispatcher2.dispatchApi(null, ApiDispatcher2.MATH_MAX, scaleArgs);
            bitmapOptions.inJustDecodeBounds = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                    new byte[]{}, 433881502, false)) > 1;
            bitmapOptions.inSampleSize = scale;
            bitmapOptions.inPurgeable = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0;
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            decodeArgs[0] = fileName;
            decodeArgs[1] = bitmapOptions;
            return (Bitmap) CallDispatcher2.dispatch(null, CallDispatcher2.DECODE_FILE_WITH_OPTIONS, decodeArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens IDRCaptureActivity with an int extra of 95, a second int extra of 1 or 0, and a
     * boolean from another parsed comparison, each under a StringDecoder key. Both the intent and
     * the no-launcher start use the activity parameter rather than the field, so a different
     * activity can receive the result.
     */
    public void takeDocumentFromMinerva(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(activity, IDRCaptureActivity.class);

            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            firstArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(-1644186514, 1751706488, 532112246, new byte[]{}, 325829297, false);
            firstArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = 95;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, firstArgs);

            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            secondArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -1055823940, -880439429, -1767974764, -1848636769, false);
            secondArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] =
                    Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_INT, secondArgs);

            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) <= 3 ? 2 : 3];
            thirdArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(-104138094, new byte[]{}, 468737799, false);
            thirdArgs[1] = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1;
            ApiDispatcher2.dispatchApi(intent, ApiDispatcher2.PUT_EXTRA_BOOLEAN, thirdArgs);

            if (launcher != null) {
                ApiCallDispatcher.dispatch(launcher, ApiCallDispatcher.LAUNCH, new Object[]{intent});
            } else {
                CallDispatcher2.dispatch(activity, CallDispatcher2.START_ACTIVITY_FOR_RESULT, new Object[]{intent, requestCode});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the default display's rotation to degrees. ROTATION_0 gives 90, ROTATION_180 gives 270
     * and ROTATION_270 gives 180. ROTATION_90 and any other value give 1 or 0 from a parsed
     * comparison. The window service is looked up on context by a StringDecoder name and cast to
     * WindowManager. decodeQRImageMulti(Context, String) feeds the result into a Matrix rotation.
     */
    public int getDisplayRotation(Context context) {
        try {
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(new byte[]{}, -2043394633, -654410411, 1978799140, -149174273, false);
            Display display = (Display) ApiCallDispatcher.dispatch((WindowManager) ApiCallDispatcher.dispatch(context,
                    ApiCallDispatcher.GET_SYSTEM_SERVICE, serviceArgs), ApiCallDispatcher.GET_DEFAULT_DISPLAY,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            int rotation = (Integer) SdkCallDispatcher.invokeSdkMethod(display, SdkCallDispatcher.GET_ROTATION,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);

            switch (rotation) {
                case Surface.ROTATION_0:
                    return 90;
                case Surface.ROTATION_90:
                    return Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                            false)) <= 1 ? 0 : 1;
                case Surface.ROTATION_180:
                    return 270;
                case Surface.ROTATION_270:
                    return 180;
                default:
                    return Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                            new byte[]{}, 433881502, false)) <= 1 ? 0 : 1;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a QR code from a bitmap with ZXing's QRCodeReader, logging each stage at error level
     * under a StringDecoder tag. The pixels are copied into an int array, wrapped as an
     * RGBLuminanceSource, binarized by HybridBinarizer and decoded. On a NotFound, Checksum or
     * Format exception it returns a StringDecoder fallback string rather than null. When
     * myLog.debugMode is on it also shows the result in a toast.
     */
    public String QRCodeImage_to_Decode(Bitmap image) {
        try {
            // zero is a boxed Integer because it fills Object[] slots for the getPixels offset, x
            // and y. It also serves as the toast duration, where 0 is Toast's short length.
            Integer zero = 0;
            String contents;

            Object[] imageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            imageLabelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(2106409854, -341105622, new byte[]{}, 1412841397, false);
            StringBuilder imageLog = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.APPEND_STRING, imageLabelArgs);
            Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            imageArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = image;
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(imageLog,
                    LibraryCallDispatcher.APPEND_OBJECT, imageArgs), LibraryCallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]));

            int width = (Integer) ApiDispatcher2.dispatchApi(image, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            Object[] widthLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            widthLabelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = StringDecoder.decode(1983059252, -2008701572, 40545379, new byte[]{}, -527465884, false);
            StringBuilder widthLog = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.APPEND_STRING, widthLabelArgs);
            Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            widthArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = width;
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(widthLog,
                    LibraryCallDispatcher.APPEND_INT, widthArgs), LibraryCallDispatcher.TO_STRING, new Object[0]));

            int height = (Integer) ApiCallDispatcher.dispatch(image, ApiCallDispatcher.GET_HEIGHT, new Object[0]);
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(589470974, -1864829042, new byte[]{}, -301002275, 1392797718, false)}),
                    LibraryCallDispatcher.APPEND_INT, new Object[]{height}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            // width × height is computed in int. A 4000 × 3000 image needs 12,000,000 ints, about
            // 48 MB, allocated here; an OutOfMemoryError is not caught in this method.
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(670236880, new byte[]{}, 686127274, -2100144908, false)}),
                    LibraryCallDispatcher.APPEND_INT, new Object[]{pixelCount}), LibraryCallDispatcher.TO_STRING, new Object[0]));
            // The arguments follow getPixels order: array, offset 0, stride width, x 0, y 0,
            // width, height. Pixel row r therefore starts at index r × width.
            ApiDispatcher2.dispatchApi(image, ApiDispatcher2.GET_PIXELS,
                    new Object[]{pixels, zero, width, zero, zero, width, height});

            RGBLuminanceSource source = new RGBLuminanceSource(width, height,
                    pixels);
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(726733312, -1580168777, -371981902, -4487041, new byte[]{}, false)}),
                    LibraryCallDispatcher.APPEND_OBJECT, new Object[]{source}), LibraryCallDispatcher.TO_STRING, new Object[0]));
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(-134014963, new byte[]{}, 2123681682, false)}),
                    LibraryCallDispatcher.APPEND_OBJECT, new Object[]{bitmap}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            QRCodeReader reader = new QRCodeReader();
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(-1743168351, -2139934085, new byte[]{}, -838592753, 126578729, false)}),
                    LibraryCallDispatcher.APPEND_OBJECT, new Object[]{reader}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(1717433714, 2019057133, new byte[]{}, -1934698911, 1692140860, false)}),
                    LibraryCallDispatcher.APPEND_OBJECT, new Object[]{null}), LibraryCallDispatcher.TO_STRING, new Object[0]));

            Result result = null;
            try {
                // QRCodeReader reads QR codes only, so other barcode types end in
                // NotFoundException. The success log joins the label and result with plain string
                // concatenation.
                result = reader.decode(bitmap);
                myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                        StringDecoder.decode(1688689291, new byte[]{}, -146884433, 1056824686, false) + result);
            } catch (NotFoundException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_NOT_FOUND_STACK_TRACE, new Object[0]);
            } catch (ChecksumException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_CHECKSUM_STACK_TRACE, new Object[0]);
            } catch (FormatException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_FORMAT_STACK_TRACE, new Object[0]);
            }

            // result stays null after any of the three caught exceptions, and null selects the
            // fallback string.
            if (result != null) {
                contents = (String) ApiCallDispatcher.dispatch(result, ApiCallDispatcher.GET_TEXT, new Object[0]);
            } else {
                contents = StringDecoder.decode(-920987230, 1266195485, new byte[0], -878549637, -423572439, false);
            }

            // 결과값 출력
            if (myLog.debugMode) {
                // The toast shows contents, including the fallback text when nothing was found,
                // with the short duration zero.
                LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.MAKE_TEXT,
                        new Object[]{this.activity, contents, zero}), LibraryCallDispatcher.SHOW, new Object[0]);
            }
            myLog.e(StringDecoder.decode(new byte[]{}, 2064932455, 84212463, false),
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(
                    (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                    new Object[]{StringDecoder.decode(900356219, new byte[]{}, -695107832, -22877105, -1154674303, false)}),
                    LibraryCallDispatcher.APPEND_STRING, new Object[]{contents}), LibraryCallDispatcher.TO_STRING, new Object[0]));
            return contents;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Runs the same QR steps as QRCodeImage_to_Decode without logging, but returns null when
     * decoding fails. That includes the case where the pixel array cannot be allocated, because
     * OutOfMemoryError is caught. A null image throws NullPointerException at getWidth, which none
     * of the inner catches takes, so it leaves through rethrow.
     */
    public String decodeQRImage(Bitmap image) {
        try {
            String contents = null;

            try {
                int width = image.getWidth();
                int height = image.getHeight();
                int[] pixels = new int[width * height];

                // offset, x and y all come from the same parsed comparison, so they share one
                // value. The stride is width.
                image.getPixels(pixels,
                        Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0, width,
                        Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0,
                        Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0, width,
                        height);

                RGBLuminanceSource source = new RGBLuminanceSource(width, height,
                        pixels);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

                QRCodeReader reader = new QRCodeReader();
                // decode is the only call here that throws the ZXing exceptions caught below.
                // Success always reaches the getText line.
                Result result = reader.decode(bitmap);

                contents = result.getText();

            } catch (NotFoundException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_NOT_FOUND_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
            } catch (ChecksumException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_CHECKSUM_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
            } catch (FormatException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_FORMAT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
            } catch (OutOfMemoryError e) {
                ApiCallDispatcher.dispatch(e, ApiCallDispatcher.PRINT_STACK_TRACE_ERROR,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                contents = null;
            }
            return contents;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes the file at image into a bitmap through DECODE_FILE and passes it to the Bitmap
     * overload, which returns null on failure.
     */
    public String decodeQRImage(String image) {
        try {
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            decodeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    <= 1 ? 0 : 1] = image;
            return decodeQRImage((Bitmap) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.DECODE_FILE, decodeArgs));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the file, rotates it by getDisplayRotation's degrees through a Matrix and hands the
     * rotated copy to the multi-format decoder. Example: a display at ROTATION_180 gives
     * postRotate(270).
     */
    public String decodeQRImageMulti(Context context, String image) {
        try {
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{9}, false))
                    > 0 ? 1 : 0];
            decodeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = image;
            Bitmap converetdImage = (Bitmap) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.DECODE_FILE, decodeArgs);
            Matrix matrix = new Matrix();
            // The int degree value is widened to float, then passed to POST_ROTATE on the new
            // Matrix.
            float rotate = getDisplayRotation(context);
            Object[] rotateArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    > 0 ? 1 : 0];
            rotateArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = rotate;
            ((Boolean) ApiDispatcher2.dispatchApi(matrix, ApiDispatcher2.POST_ROTATE, rotateArgs)).booleanValue();

            // x and y, the source origin, come from a parsed comparison, while width and height
            // cover the whole bitmap.
            int x = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            int width = (Integer) ApiDispatcher2.dispatchApi(converetdImage, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            int height = (Integer) ApiCallDispatcher.dispatch(converetdImage, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            boolean filter = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0;
            // createArgs has a literal size of 7, matching the seven values filled in order:
            // source, x, y, width, height, matrix and filter.
            Object[] createArgs = new Object[7];
            createArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = converetdImage;
            createArgs[1] = x;
            createArgs[2] = y;
            createArgs[3] = width;
            createArgs[4] = height;
            createArgs[5] = matrix;
            createArgs[6] = filter;
            String qr_result = decodeQRImageMulti((Bitmap) ApiDispatcher2.dispatchApi(null,
                    ApiDispatcher2.CREATE_BITMAP_WITH_MATRIX, createArgs));
            return qr_result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes with ZXing's MultiFormatReader and a hint map. TRY_HARDER is true, POSSIBLE_FORMATS
     * is the NONE_OF result for BarcodeFormat, PURE_BARCODE is false and ASSUME_GS1 is true.
     * MultiFormatReader.decode declares only NotFoundException, which yields the StringDecoder
     * fallback string; any other failure leaves through rethrow.
     */
    public String decodeQRImageMulti(Bitmap image) {
        try {
            String contents = null;

            // The pixel buffer is sized from width × height read here. Width is read again for
            // stride and size, so the bitmap must not change in between.
            int[] pixels = new int[((Integer) ApiDispatcher2.dispatchApi(image, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0])).intValue() * ((Integer) ApiCallDispatcher.dispatch(image,
                    ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0])).intValue()];
            int offset = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            int stride = (Integer) ApiDispatcher2.dispatchApi(image, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            int x = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            int y = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            int width = (Integer) ApiDispatcher2.dispatchApi(image, ApiDispatcher2.GET_WIDTH,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            int height = (Integer) ApiCallDispatcher.dispatch(image, ApiCallDispatcher.GET_HEIGHT,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);
            // pixelArgs follows getPixels order: array, offset, stride, x, y, width, height. Only
            // the first two slot indices are computed; the rest are fixed.
            Object[] pixelArgs = new Object[7];
            pixelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = pixels;
            pixelArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = offset;
            pixelArgs[2] = stride;
            pixelArgs[3] = x;
            pixelArgs[4] = y;
            pixelArgs[5] = width;
            pixelArgs[6] = height;
            ApiDispatcher2.dispatchApi(image, ApiDispatcher2.GET_PIXELS, pixelArgs);

            // The luminance source reads width and height a third time, with empty argument
            // arrays, and reuses the filled pixels.
            RGBLuminanceSource source = new RGBLuminanceSource((Integer) ApiDispatcher2.dispatchApi(image,
                    ApiDispatcher2.GET_WIDTH, new Object[0]),
                    (Integer) ApiCallDispatcher.dispatch(image, ApiCallDispatcher.GET_HEIGHT, new Object[0]), pixels);

            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            MultiFormatReader reader = new MultiFormatReader();
            // Each MAP_PUT result is assigned to a local. On this fresh HashMap every put returns
            // null because no key was present before.
            HashMap<DecodeHintType, Object> hints = new HashMap<>();
            Object nObject = ApiCallDispatcher.dispatch(hints, ApiCallDispatcher.MAP_PUT,
                    new Object[]{DecodeHintType.TRY_HARDER, Boolean.TRUE});

            EnumSet formats = (EnumSet) CallDispatcher2.dispatch(null, CallDispatcher2.NONE_OF,
                    new Object[]{BarcodeFormat.class});
            Object possibleFormatsObject = ApiCallDispatcher.dispatch(hints, ApiCallDispatcher.MAP_PUT,
                    new Object[]{DecodeHintType.POSSIBLE_FORMATS, formats});

            Object Object2 = ApiCallDispatcher.dispatch(hints, ApiCallDispatcher.MAP_PUT,
                    new Object[]{DecodeHintType.PURE_BARCODE, Boolean.FALSE});

            Object Object3 = ApiCallDispatcher.dispatch(hints, ApiCallDispatcher.MAP_PUT,
                    new Object[]{DecodeHintType.ASSUME_GS1, Boolean.TRUE});

            try {
                // The hints apply to this single decode call; getText gives the decoded text.
                contents = reader.decode(bitmap, hints).getText();
            } catch (NotFoundException e) {
                ApiDispatcher2.dispatchApi(e, ApiDispatcher2.PRINT_NOT_FOUND_STACK_TRACE, new Object[0]);
                contents = StringDecoder.decode(-920987230, 1266195485, new byte[0], -878549637, -423572439, false);
            }

            return contents;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes the file at path into an ARGB_8888 bitmap at full size. Any Exception, such as
     * FileNotFoundException for a missing file, is printed and null returned.
     * BitmapFactory.decodeStream also returns null when the data is not an image.
     */
    public Bitmap getBitmap(String path) {
        try {
            Bitmap bitmap = null;
            try {
                File file = new File(path);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) <= 1 ? 0 : 1]);
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes path with Options whose inJustDecodeBounds comes from a parsed comparison. When that
     * flag is true, BitmapFactory only fills the options' size fields and returns null. A missing
     * file follows whatever DECODE_FILE_WITH_OPTIONS does.
     */
    public Bitmap getBitmapFile(String path) throws FileNotFoundException {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                    false)) > 0;
            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            decodeArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = path;
            decodeArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) <= 0 ? 0 : 1] = options;
            return (Bitmap) CallDispatcher2.dispatch(null, CallDispatcher2.DECODE_FILE_WITH_OPTIONS, decodeArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Deletes path when it exists and ignores the boolean returned by delete. A directory is
     * removed only when empty, as File.delete requires. Exceptions such as SecurityException are
     * printed and swallowed.
     */
    public void removeFile(String path) {
        try {
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows bitmap in view through AppUtils.setImageBitmap. A RuntimeException there becomes an
     * alert with an app-name title, a StringDecoder label plus the exception message, and an OK
     * button. The first catch takes every RuntimeException, so the second catch handles only
     * checked exceptions, printing the trace and showing the message in a short toast.
     */
    public void setBitmapImage(ImageView view, Bitmap bitmap) {
        try {
            try {
                AppUtils.setImageBitmap(this.activity, view, bitmap);
            } catch (RuntimeException e) {
                Resources resources = (Resources) LibraryCallDispatcher.dispatch(this.activity,
                        LibraryCallDispatcher.GET_RESOURCES,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                // The title resource is one of two app-name strings, picked by comparing a parsed
                // number with 2131886173.
                int titleId = Integer.parseInt(StringDecoder.decode(1142390303, -784870554, 352420422,
                        new byte[]{}, -1796619320, false)) <= 2131886173
                        ? io.adbrix.sdk.R.string.app_name : R.string.app_name_test;
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = titleId;
                String title = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs);

                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = StringDecoder.decode(1814299231, new byte[]{}, 432532694,
                        1049935668, -1858254367, false);
                StringBuilder withLabel = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                        LibraryCallDispatcher.APPEND_STRING, labelArgs);
                // GET_MESSAGE on the caught exception gives the text appended after the label. A
                // null message is appended as it comes back from the dispatch.
                String errorMessage = (String) CallDispatcher2.dispatch(e, CallDispatcher2.GET_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{},
                        false)) > 0 ? 1 : 0];
                errorArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                        false)) > 1 ? 1 : 0] = errorMessage;
                String message = (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withLabel,
                        LibraryCallDispatcher.APPEND_STRING, errorArgs), LibraryCallDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613,
                        new byte[]{}, 433881502, false)) > 1 ? 1 : 0]);
                String buttonText = (String) LibraryCallDispatcher.dispatch((Resources) LibraryCallDispatcher.dispatch(
                        this.activity, LibraryCallDispatcher.GET_RESOURCES, new Object[0]), LibraryCallDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.btn_ok)});
                // The Handler given to the alert only calls super.handleMessage, so whatever the
                // alert sends it gets no handling beyond the base class.
                AppUtils.alertMessage(this.activity, title, message, buttonText, new Handler() {
                    @Override
                    public void handleMessage(Message message) {
                        super.handleMessage(message);
                    }
                });
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
                String errorMessage = (String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.GET_MESSAGE, new Object[0]);
                LibraryCallDispatcher.dispatch((Toast) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.MAKE_TEXT,
                        new Object[]{this.activity, errorMessage, 0}), LibraryCallDispatcher.SHOW, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the legacy Camera display orientation from the camera's mounting orientation and the
     * current display rotation. For a camera whose facing equals frontFacing the result is
     * mirrored: (360 − (orientation + degrees) % 360) % 360. Otherwise it is (orientation −
     * degrees + 360) % 360.
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decode(-1641470177, 799983462, -1699401351,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            infoArgs[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502, false))
                    > 1 ? 1 : 0] = cameraId;
            infoArgs[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0] = info;
            // GET_CAMERA_INFO fills info for cameraId, and info.facing and info.orientation are
            // read below.
            CallDispatcher2.dispatch(null, CallDispatcher2.GET_CAMERA_INFO, infoArgs);

            int rotation = (Integer) SdkCallDispatcher.invokeSdkMethod((Display) ApiCallDispatcher.dispatch(
                    (WindowManager) CallDispatcher2.dispatch(activity, CallDispatcher2.GET_WINDOW_MANAGER,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]), ApiCallDispatcher.GET_DEFAULT_DISPLAY,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]), SdkCallDispatcher.GET_ROTATION,
                    new Object[Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{},
                    433881502, false)) > 1 ? 1 : 0]);

            // degrees starts at 1 or 0 from a parsed comparison, and ROTATION_0 sets it the same
            // way. A rotation outside the four cases keeps that starting value.
            int degrees = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                    false)) > 1 ? 1 : 0;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = Integer.parseInt(StringDecoder.decode(311742252, -1072102435, 475356613, new byte[]{}, 433881502,
                            false)) > 1 ? 1 : 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            // frontFacing is 1 or 0 from a parsed comparison. info.facing is compared with it to
            // pick between the two formulas.
            int frontFacing = Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false)) > 0 ? 1 : 0;
            // Example with orientation 90 and display ROTATION_90 (degrees 90): the mirrored
            // branch gives (360 − 180 % 360) % 360 = 180, and the other gives (90 − 90 + 360) %
            // 360 = 0. With orientation 270 and degrees 0 they give 90 and 270.
            int result = (info.facing == frontFacing
                    ? 360 - (info.orientation + degrees) % 360
                    : info.orientation - degrees + 360) % 360;
            Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decode(-242293168, 112505576, new byte[]{}, false))
                    <= 0 ? 0 : 1];
            orientationArgs[0] = result;
            CallDispatcher2.dispatch(camera, CallDispatcher2.SET_DISPLAY_ORIENTATION, orientationArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatch calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. At each call
        // site T is inferred as RuntimeException, which keeps those signatures free of throws
        // clauses. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
