/*
 * Routes a call named by an integer selector to one fixed Android, Java or library API and returns
 * whatever that API returns. A caller passes a target object, a selector and an argument array;
 * dispatchApi casts the target and each argument to the types its branch expects and makes the
 * call, so the types are checked only at runtime. Branches for methods that return nothing yield
 * null, as does any selector with no branch. The named constants give readable names to selectors,
 * several names sharing one value, and the settingCode fields parse decoded strings into integers
 * when the companion is first initialized.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.BarcodeFormat
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import com.kakao.sdk.link.model.LinkResult
import com.pellelia.kakaopaysdk.KakaoPayManager
import com.pellelia.kakaopaysdk.KakaoReqData
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.display.BitmapDisplayer
import com.nortevia.xecure.crypto.CertMgr
import com.nortevia.xecure.util.XDetailData
import com.nortevia.xecure.util.XDetailDataParser
import com.nortevia.xecure.util.XUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils
import com.zhihu.matisse.listener.OnCheckedListener
import com.zhihu.matisse.listener.OnSelectedListener

import java.io.File
import java.net.SocketTimeoutException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor

class ApiDispatcher2 {
    /**
     * Constants here are compile-time values, so the named ones can serve directly as when-branch
     * conditions in dispatchApi, while the settingCode fields are computed once during class
     * initialization, in declaration order.
     */
    companion object {

        // Selectors and entry names the callers use.
        const val ADD_FILTER = 1150700424
        /**
         * Selects the branch that calls addRule(verb, subject) on a RelativeLayout.LayoutParams
         * target, with both arguments unboxed from args[0] and args[1]; a null in either slot
         * fails the Int cast.
         */
        const val ADD_RULE = 1150700459
        const val ADD_TEXT_CHANGED_LISTENER = 1150700463
        /**
         * Shares its value with ADD_TEXT_CHANGED_LISTENER, so both names reach the same branch,
         * which adds args[0] as a TextWatcher to an EditText target and returns null.
         */
        const val ADD_TEXT_WATCHER = 1150700463
        /**
         * Pairs with GET_BARCODE_FORMAT: a decode Result first yields its BarcodeFormat, then this
         * selector turns that enum into its constant name, such as QR_CODE for a QR result.
         */
        const val BARCODE_FORMAT_NAME = 1150700405
        const val BRING_TO_FRONT = 1150802005
        /**
         * Only a Button target passes the cast in this branch; other clickable views go through
         * SET_ON_CLICK_LISTENER, whose branch casts to EditText, or through the LinearLayout click
         * branch.
         */
        const val BUTTON_SET_ON_CLICK_LISTENER = 1150700360
        /**
         * Reaches the CertMgr.importCert branch, which reads eight arguments: an Int in args[0]
         * and seven nullable Strings in args[1] through args[7], passed in that order.
         */
        const val CERT_MGR_IMPORT_CERT = 1150700369
        const val CERT_MGR_INSTANCE = 1150700367
        /**
         * CHAIN_REQUEST and CHAIN_PROCEED both act on an OkHttp Interceptor.Chain target; the
         * first returns the chain's current request and the second sends args[0] onward and
         * returns the response.
         */
        const val CHAIN_PROCEED = 1150700347
        const val CHAIN_REQUEST = 1150700346
        const val CHOOSE = 1150700422
        const val CLIENT_TASK_REQUEST = 1150802012
        /**
         * Shares its value with containsCode. The branch reads four slots, for example [text,
         * "ab", true, 0]: with args[3] equal to 0 the Boolean in args[2] sets ignoreCase, while
         * with args[3] equal to 2 ignoreCase is false and args[2] is never cast, so it may then be
         * null.
         */
        const val CONTAINS = 1150700509
        const val COUNTABLE = 1150700423
        const val CREATE_BITMAP = 1150700403
        /**
         * Same value as CREATE_BITMAP; the one branch always takes the seven-argument form with a
         * source Bitmap, x, y, width, height, an optional Matrix and a filter flag.
         */
        const val CREATE_BITMAP_WITH_MATRIX = 1150700403
        const val CREATE_SPEECH_RECOGNIZER = 1150700535
        const val DEFAULT_CREATION_EXTRAS = 1150700498
        /**
         * The dialog selectors act on different targets: SET_CANCELABLE, SET_VIEW and CREATE on an
         * AlertDialog.Builder, and SHOW and GET_WINDOW on the AlertDialog that CREATE returns.
         */
        const val DIALOG_BUILDER_CREATE = 1150700396
        const val DIALOG_BUILDER_SET_CANCELABLE = 1150700394
        const val DIALOG_BUILDER_SET_VIEW = 1150700395
        const val DIALOG_GET_WINDOW = 1150700398
        const val DIALOG_SHOW = 1150700397
        /**
         * Ends a Matisse selection chain by starting the picker with the request code in args[0];
         * the branch returns null, and the chosen items come back later in an activity result
         * Intent.
         */
        const val FOR_RESULT = 1150700433
        const val FULL_SCROLL = 1150700457
        /**
         * FUNCTION_INVOKE and INVOKE share this value; the branch runs a Kotlin no-argument
         * function passed as the target and returns its result, ignoring args.
         */
        const val FUNCTION_INVOKE = 1150700497
        const val GET_ACTION = 1150700451
        const val GET_BARCODE_FORMAT = 1150700404
        const val GET_BITMAP_BOUND = 1150700362
        const val GET_CHILD_AT = 1150700377
        /**
         * Like the 1150700417 branch this looks up a Cursor column, but getColumnIndex returns -1
         * for a missing name, whereas getColumnIndexOrThrow throws IllegalArgumentException.
         */
        const val GET_COLUMN_INDEX = 1150802031
        const val GET_CONTENT_URI = 1150700361
        const val GET_DATA = 1150700411
        const val GET_FORMATTED_STRING = 1150700365
        const val GET_HOST = 1150700452
        /**
         * Same value as LINK_RESULT_GET_INTENT: the branch reads the intent property of a
         * LinkResult target, so a plain Intent or Activity target fails the cast.
         */
        const val GET_INTENT = 1150700510
        const val GET_LAYOUT_PARAMS = 1150700458
        const val GET_PATH = 1150802038
        const val GET_PIXELS = 1150700381
        const val GET_PUBLIC_DIRECTORY = 1150700374
        const val GET_QUERY = 1150802041
        const val GET_SCHEME = 1150700453
        const val GET_SIZE_IN_MB = 1150700363
        /**
         * Despite the general name, the branch reads the column at index args[0] from a Cursor
         * target, not a resource string; resource strings use the 1150700502 and
         * GET_FORMATTED_STRING branches.
         */
        const val GET_STRING = 1150700412
        const val GET_TEXT = 1150700460
        const val GET_WIDTH = 1150700380
        const val GET_WINDOW_TOKEN = 1150700468
        const val GRID_EXPECTED_SIZE = 1150700425
        /**
         * HANDLE_THROWABLE, PRINT_STACK_TRACE and printStackTraceCode all reach the branch that
         * prints any Throwable target's stack trace; the typed ZXing and timeout variants have
         * selectors of their own.
         */
        const val HANDLE_THROWABLE = 1150700366
        const val HIDE_SOFT_INPUT = 1150700469
        /**
         * The branch calls hideSoftInputFromWindow on an InputMethodManager target, with a window
         * token in args[0], typically from GET_WINDOW_TOKEN, and flags in args[1]; it returns the
         * Boolean result.
         */
        const val HIDE_SOFT_INPUT_FROM_WINDOW = 1150700469
        const val IMAGE_ENGINE = 1150700428
        const val IMAGE_LOADER_CREATE_CONFIGURATION = 1150700350
        const val IMAGE_LOADER_GET_INSTANCE = 1150700349
        /**
         * Order matters among the three image-loader selectors: GET_INSTANCE supplies the target,
         * CREATE_CONFIGURATION builds a default configuration from a Context, and INIT hands that
         * configuration to the instance.
         */
        const val IMAGE_LOADER_INIT = 1150700351
        const val INTENT_GET_EXTRAS = 1150700348
        const val INTENT_STRING_ACCESSOR = 1150802057
        const val INVOKE = 1150700497
        const val IS_CHECKED = 1150700456
        const val IS_EMPTY = 1150700523
        /**
         * copyFrom returns an Int bit mask of the fields it changed, not the params object, so a
         * caller chaining window attributes keeps its own reference to the target params.
         */
        const val LAYOUT_PARAMS_COPY_FROM = 1150700400
        const val LINEAR_LAYOUT_SET_GRAVITY = 1150700387
        const val LINEAR_LAYOUT_SET_LAYOUT_PARAMS = 1150700388
        const val LINEAR_LAYOUT_SET_ORIENTATION = 1150700385
        const val LINEAR_LAYOUT_SET_PADDING = 1150700386
        const val LINK_RESULT_GET_INTENT = 1150700510
        /**
         * Adds args[0] to a MutableList target and returns the Boolean from add; the value in
         * args[0] is passed through uncast, so any element type is accepted.
         */
        const val LIST_ADD = 1150700521
        const val LOAD_DRAWABLE = 1150700373
        const val LOAD_URL = 1150700501
        /**
         * Dispatches to Math.max on two Ints, ignoring the target; for instance args [3, 7] return
         * 7, and a Long in either slot fails the Int cast.
         */
        const val MATH_MAX = 1150802070
        const val MATISSE_FROM = 1150700420
        const val MAX_SELECTABLE = 1150700429
        const val MIME_TYPE_OF = 1150700421
        const val NEXT_INT = 1150700438
        /**
         * The branch does not call onNewIntent; it passes the Intent in args[0] to reqCheckKakao
         * on a KakaoPayManager target and returns null.
         */
        const val ON_NEW_INTENT = 1150700454
        const val OPTIONS_BITMAP_CONFIG = 1150700357
        /**
         * The DisplayImageOptions.Builder selectors each return the builder, so a caller feeds
         * every result back as the next target and finishes with OPTIONS_BUILD to get the options
         * object.
         */
        const val OPTIONS_BUILD = 1150700359
        const val OPTIONS_CACHE_IN_MEMORY = 1150802078
        const val OPTIONS_CACHE_ON_DISK = 1150700355
        const val OPTIONS_DISPLAYER = 1150700358
        const val OPTIONS_FAIL_IMAGE = 1150700353
        const val OPTIONS_IMAGE_SCALE_TYPE = 1150700356
        const val OPTIONS_LOADING_IMAGE = 1150802083
        /**
         * Color.parseColor accepts forms such as #RRGGBB; for example "#FF0000" gives 0xFFFF0000,
         * which is -65536 as an Int, and an unrecognized string throws IllegalArgumentException.
         */
        const val PARSE_COLOR = 1150700392
        /**
         * The branch posts the Runnable in args[0] on a Handler target after args[1] milliseconds,
         * which must be a Long, and returns the Boolean telling whether the message was queued.
         */
        const val POST_DELAYED = 1150700533
        const val POST_ROTATE = 1150700402
        const val PRINT_CHECKSUM_STACK_TRACE = 1150700383
        const val PRINT_FORMAT_STACK_TRACE = 1150700384
        const val PRINT_NOT_FOUND_STACK_TRACE = 1150700382
        const val PRINT_STACK_TRACE = 1150700366
        const val PROGRESS_BAR_SET_INDETERMINATE = 1150700389
        const val PROGRESS_BAR_SET_LAYOUT_PARAMS = 1150700391
        const val PROGRESS_BAR_SET_PADDING = 1150700390
        /**
         * PUT_BOOLEAN_EXTRA and PUT_EXTRA_BOOLEAN share one value; the branch stores a Boolean
         * extra under the key in args[0] and returns the Intent, allowing chained puts.
         */
        const val PUT_BOOLEAN_EXTRA = 1150700534
        const val PUT_EXTRA_BOOLEAN = 1150700534
        const val PUT_EXTRA_INT = 1150700489
        const val RELOAD = 1150700496
        /**
         * Sends a filled KakaoReqData from args[0] through a KakaoPayManager target; the SET_NAME,
         * SET_BIRTH, SET_PHONE_* and SET_*_ID selectors fill that data object first.
         */
        const val REQUEST = 1150700479
        const val REQUEST_LAYOUT = 1150700379
        const val REQ_DATA_TO_STRING = 1150700477
        const val RESTRICT_ORIENTATION = 1150700426
        const val ROUND_TO_INT = 1150802102
        const val SET_ANIMATION_LISTENER = 1150700531
        /**
         * Same value as WINDOW_SET_ATTRIBUTES; the branch applies the LayoutParams in args[0] to a
         * Window target, normally params read with WINDOW_GET_ATTRIBUTES and edited in between.
         */
        const val SET_ATTRIBUTES = 1150700401
        /**
         * The branch casts the target to Window, so this sets a window's background drawable; for
         * a view's background see setBackgroundCode, which casts to ImageView.
         */
        const val SET_BACKGROUND_DRAWABLE = 1150700524
        const val SET_BIRTH = 1150700471
        const val SET_CHECKED = 1150700467
        const val SET_CHECKED_CHANGE_LISTENER = 1150700455
        const val SET_CUSTOMER_ID = 1150700476
        const val SET_DEBUG = 1150700478
        const val SET_DEVICE_ID = 1150700475
        const val SET_DURATION = 1150700528
        const val SET_EDITOR_ACTION_LISTENER = 1150700465
        const val SET_EDIT_CLICK_LISTENER = 1150700466
        const val SET_ENABLED = 1150700462
        const val SET_FILL_AFTER = 1150700529
        const val SET_FOCUS_LISTENER = 1150700464
        /**
         * Sets the gravity of a Window target from args[0], as opposed to
         * LINEAR_LAYOUT_SET_GRAVITY, which acts on a LinearLayout.
         */
        const val SET_GRAVITY = 1150700525
        const val SET_IMAGE_DRAWABLE = 1150802119
        const val SET_INTERPOLATOR = 1150700530
        const val SET_LAYOUT_PARAMS = 1150700483
        const val SET_NAME = 1150700470
        const val SET_ON_CHECKED_CHANGE_LISTENER = 1150700455
        const val SET_ON_CHECKED_LISTENER = 1150700432
        const val SET_ON_CLICK_LISTENER = 1150700466
        const val SET_ON_EDITOR_ACTION_LISTENER = 1150700465
        const val SET_ON_FOCUS_CHANGE_LISTENER = 1150700464
        const val SET_ON_SELECTED_LISTENER = 1150700431
        const val SET_PADDING = 1150700378
        /**
         * The three phone selectors map in order to setHndphAreaNo, setHndphExchNo and setHndphSeq
         * on a KakaoReqData target, each taking one nullable String.
         */
        const val SET_PHONE_FIRST = 1150700472
        const val SET_PHONE_LAST = 1150700474
        const val SET_PHONE_MIDDLE = 1150700473
        const val SET_RECOGNITION_LISTENER = 1150700536
        const val START_ANIMATION = 1150700532
        /**
         * The branch passes args[0] to albumOrder on a SelectionCreator and returns the creator,
         * so the String chosen here goes to that call.
         */
        const val STRING_OPTION = 1150700430
        const val STRING_VALUE_OF = 1150700364
        const val TEXT_LENGTH = 1150700461
        const val THUMBNAIL_SCALE = 1150700427
        const val URI_TO_STRING = 1150700344
        /**
         * Although named for ViewGroup, the branch casts the target to LinearLayout, so any other
         * ViewGroup subclass passed here fails with ClassCastException.
         */
        const val VIEW_GROUP_ADD_VIEW = 1150700393
        const val VIEW_GROUP_GET_CHILD_AT = 1150700377
        const val VIEW_GROUP_REQUEST_LAYOUT = 1150700379
        const val VIEW_GROUP_SET_PADDING = 1150700378
        const val WEB_VIEW_RELOAD = 1150700496
        const val WINDOW_GET_ATTRIBUTES = 1150700399
        const val WINDOW_SET_ATTRIBUTES = 1150700401
        const val containsCode = 1150700509
        /**
         * The branch ignores the target and returns args[0] cast to Float; no numeric conversion
         * happens, so a Double or Integer argument throws ClassCastException instead of being
         * converted.
         */
        const val floatValueOfCode = 1150700449
        const val focusChangeListenerCode = 1150700464
        const val getDrawableCode = 1150700373
        /**
         * Returns String.hashCode of the target; for example "ab" hashes to 97 * 31 + 98 = 3105.
         */
        const val hashCodeCode = 1150700341
        const val hideKeyboardCode = 1150700469
        /**
         * Returns iterator() of an ArrayList target, not a ListIterator, so only hasNext, next and
         * remove are available on the result.
         */
        const val listIterator = 1150700408
        const val nextIntCode = 1150700438
        const val postDelayedCode = 1150700533
        const val printStackTraceCode = 1150700366
        /**
         * Casts to ImageView and calls setBackground, unlike setBackgroundDrawableCode, which
         * reaches the Window branch; the two codes differ by two and are not interchangeable.
         */
        const val setBackgroundCode = 1150700526
        const val setBackgroundDrawableCode = 1150700524

        /**
         * Casts the array to Array<Any?> and forwards it unchanged, so this entry behaves exactly
         * like dispatchApi for every selector and target.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatchApi(target, selector, args as Array<Any?>)

        /**
         * Another name for the same forwarding; the result and any exception from the selected
         * branch pass straight through to the caller.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchApi2(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatchApi(target, selector, args as Array<Any?>)

        /**
         * Same forwarding under the name invoke; the selector, not this method's name, decides
         * which API is called.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatchApi(target, selector, args as Array<Any?>)

        /**
         * Same forwarding under the name invokeMethod; no extra checks are added before the table
         * in dispatchApi is consulted.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeMethod(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatchApi(target, selector, args as Array<Any?>)

        // Callers that spread their arguments reach the same entries
        @JvmStatic @JvmName("dispatchSpread") @Throws(Throwable::class)
        fun dispatch(target: Any?, selector: Int, vararg args: Any?): Any? = dispatchApi(target, selector, args)

        /**
         * Java callers see this as dispatchApiSpread; the spread arguments arrive as one array
         * that is handed on as args.
         */
        @JvmStatic @JvmName("dispatchApiSpread") @Throws(Throwable::class)
        fun dispatchApi(target: Any?, selector: Int, vararg args: Any?): Any? = dispatchApi(target, selector, args)
        /**
         * Each settingCode field is the result of Integer.parseInt on a string from a
         * StringDecoder call, evaluated when the companion initializes; if any decoded string is
         * not a decimal integer, NumberFormatException aborts initialization and every later use
         * of this class fails.
         */
        @JvmField
        val settingCode001 = Integer.parseInt(StringDecoder.decodeValue4(-837637546, -1356010383, 726060000, byteArrayOf(), -1808178936, false))

        @JvmField
        val settingCode002 = Integer.parseInt(StringDecoder.decodeValue4(1103895123, -2038792061, 935003801, byteArrayOf(), 961409297, false))

        @JvmField
        val settingCode003 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1418764009, -1420136958, 1923871638, false))

        @JvmField
        val settingCode004 = Integer.parseInt(StringDecoder.decodeValue4(2017892143, -1224964522, 1711947798, byteArrayOf(), -1710051493, false))

        /**
         * decodeValue2, decodeValue3 and decodeValue4 take two, three or four Int arguments plus a
         * byte array and a Boolean, with the byte array appearing at different positions, so the
         * argument order must match each overload exactly.
         */
        @JvmField
        val settingCode005 = Integer.parseInt(StringDecoder.decodeValue2(447836769, byteArrayOf(), -2108104994, false))

        @JvmField
        val settingCode006 = Integer.parseInt(StringDecoder.decodeValue3(-477713053, 1555324474, 628086153, byteArrayOf(), false))

        @JvmField
        val settingCode007 = Integer.parseInt(StringDecoder.decodeValue4(718221269, 1892204963, byteArrayOf(), -2062936065, -711741431, false))

        @JvmField
        val settingCode008 = Integer.parseInt(StringDecoder.decodeValue3(-1308678976, byteArrayOf(), -1386835215, 603765598, false))

        @JvmField
        val settingCode009 = Integer.parseInt(StringDecoder.decodeValue3(-391541584, 1707366021, 1497857425, byteArrayOf(), false))

        @JvmField
        val settingCode010 = Integer.parseInt(StringDecoder.decodeValue4(958379593, 1074070389, byteArrayOf(), 1511982360, -565520440, false))

        @JvmField
        val settingCode011 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1891515234, -703163828, -256302269, false))

        @JvmField
        val settingCode012 = Integer.parseInt(StringDecoder.decodeValue3(577122173, -914136210, 986971159, byteArrayOf(), false))

        @JvmField
        val settingCode013 = Integer.parseInt(StringDecoder.decodeValue4(1002485663, byteArrayOf(), -331500962, 476812507, 1631496701, false))

        @JvmField
        val settingCode014 = Integer.parseInt(StringDecoder.decodeValue3(62323261, byteArrayOf(), 25246173, 44480104, false))

        @JvmField
        val settingCode015 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 387316969, 1351204614, false))

        @JvmField
        val settingCode016 = Integer.parseInt(StringDecoder.decodeValue3(-1299585343, byteArrayOf(), 1438221652, 190863689, false))

        @JvmField
        val settingCode017 = Integer.parseInt(StringDecoder.decodeValue4(-1892715150, -598405519, byteArrayOf(), 1119094631, -725280165, false))

        @JvmField
        val settingCode018 = Integer.parseInt(StringDecoder.decodeValue4(-1620813006, 362364483, 2133388939, 1391332824, byteArrayOf(), false))

        @JvmField
        val settingCode019 = Integer.parseInt(StringDecoder.decodeValue4(1048031180, -1801628604, 17532210, byteArrayOf(), 68016423, false))

        @JvmField
        val settingCode020 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 1852098942, -150652418, 1399964524, -569540783, false))

        @JvmField
        val settingCode021 = Integer.parseInt(StringDecoder.decodeValue4(-164592088, -1557497765, -1005966656, -1816645881, byteArrayOf(), false))

        @JvmField
        val settingCode022 = Integer.parseInt(StringDecoder.decodeValue3(-127270515, byteArrayOf(), -509193806, -1275588945, false))

        @JvmField
        val settingCode023 = Integer.parseInt(StringDecoder.decodeValue2(1385188787, byteArrayOf(), 571779955, false))

        @JvmField
        val settingCode024 = Integer.parseInt(StringDecoder.decodeValue2(956985740, -339730624, byteArrayOf(), false))

        @JvmField
        val settingCode025 = Integer.parseInt(StringDecoder.decodeValue4(-1159472236, 1112451420, -1288477821, -1950880741, byteArrayOf(), false))

        @JvmField
        val settingCode026 = Integer.parseInt(StringDecoder.decodeValue3(-782187423, 1331963764, byteArrayOf(), 1240921389, false))

        @JvmField
        val settingCode027 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), -1626480145, 812422179, -1090271788, false))

        @JvmField
        val settingCode028 = Integer.parseInt(StringDecoder.decodeValue4(-1210472809, 1969911715, 1840353851, -207817179, byteArrayOf(), false))

        @JvmField
        val settingCode029 = Integer.parseInt(StringDecoder.decodeValue3(-20586792, 434695356, 856838438, byteArrayOf(), false))

        @JvmField
        val settingCode030 = Integer.parseInt(StringDecoder.decodeValue4(-1585095897, -528482064, 257153868, -1278126551, byteArrayOf(), false))

        @JvmField
        val settingCode031 = Integer.parseInt(StringDecoder.decodeValue3(-543535445, byteArrayOf(), 1667430023, -780245130, false))

        @JvmField
        val settingCode032 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -2088459685, -977806615, false))

        @JvmField
        val settingCode033 = Integer.parseInt(StringDecoder.decodeValue4(-1102904403, byteArrayOf(), 713475434, -650985316, -1165900582, false))

        @JvmField
        val settingCode034 = Integer.parseInt(StringDecoder.decodeValue3(-1731089472, byteArrayOf(), 18295135, -1639711542, false))

        @JvmField
        val settingCode035 = Integer.parseInt(StringDecoder.decodeValue4(1190157292, 1413963169, -520012734, byteArrayOf(), 1515101488, false))

        @JvmField
        val settingCode036 = Integer.parseInt(StringDecoder.decodeValue4(311630905, 40252018, -953665616, -1473738406, byteArrayOf(), false))

        @JvmField
        val settingCode037 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1253764100, -205538447, 1436303564, 1194059708, false))

        @JvmField
        val settingCode038 = Integer.parseInt(StringDecoder.decodeValue3(-1753578432, -389600702, 491865013, byteArrayOf(), false))

        @JvmField
        val settingCode039 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -18574803, 745544067, false))

        @JvmField
        val settingCode040 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1064035547, -1663040727, -1323295004, false))

        @JvmField
        val settingCode041 = Integer.parseInt(StringDecoder.decodeValue4(-741330791, byteArrayOf(), -616544743, -260559728, 1090911529, false))

        @JvmField
        val settingCode042 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1699100453, 1309019669, 312248343, false))

        @JvmField
        val settingCode043 = Integer.parseInt(StringDecoder.decodeValue3(437711640, 673406937, byteArrayOf(), 604064103, false))

        @JvmField
        val settingCode044 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1935645084, -1245747480, -1582657528, 1578470267, false))

        @JvmField
        val settingCode045 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 1109079432, -925548956, -250117048, 122542040, false))

        @JvmField
        val settingCode046 = Integer.parseInt(StringDecoder.decodeValue2(-939440394, -1805549868, byteArrayOf(), false))

        @JvmField
        val settingCode047 = Integer.parseInt(StringDecoder.decodeValue3(864593117, 1239714813, byteArrayOf(), -1551732287, false))

        @JvmField
        val settingCode048 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 1131396853, -1989755878, -1409106891, -569928823, false))

        @JvmField
        val settingCode049 = Integer.parseInt(StringDecoder.decodeValue3(-141833371, byteArrayOf(), 1260188811, 1297537374, false))

        @JvmField
        val settingCode050 = Integer.parseInt(StringDecoder.decodeValue4(-1526225061, byteArrayOf(), 182059269, 263367872, 28341871, false))

        @JvmField
        val settingCode051 = Integer.parseInt(StringDecoder.decodeValue3(780784995, byteArrayOf(), 1647234331, -414451936, false))

        @JvmField
        val settingCode052 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 225636588, -2047148740, false))

        @JvmField
        val settingCode053 = Integer.parseInt(StringDecoder.decodeValue3(-1039995833, -1188420238, 1551822701, byteArrayOf(), false))

        @JvmField
        val settingCode054 = Integer.parseInt(StringDecoder.decodeValue4(1113883741, 1924798292, -845982011, 749951579, byteArrayOf(), false))

        @JvmField
        val settingCode055 = Integer.parseInt(StringDecoder.decodeValue3(-733078562, -1678182498, 1835726587, byteArrayOf(), false))

        @JvmField
        val settingCode056 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 290823263, -1519157512, false))

        @JvmField
        val settingCode057 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1183845898, -833044135, -1700680888, false))

        @JvmField
        val settingCode058 = Integer.parseInt(StringDecoder.decodeValue3(1025252638, byteArrayOf(), 205012820, -1299204039, false))

        @JvmField
        val settingCode059 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1349354111, 240458792, -1965152306, 925569507, false))

        @JvmField
        val settingCode060 = Integer.parseInt(StringDecoder.decodeValue2(-545304295, 138206397, byteArrayOf(), false))

        @JvmField
        val settingCode061 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -824392948, 1532373450, 842996415, -1611512063, false))

        @JvmField
        val settingCode062 = Integer.parseInt(StringDecoder.decodeValue4(310834968, -113764167, 1414365132, -947183877, byteArrayOf(), false))

        @JvmField
        val settingCode063 = Integer.parseInt(StringDecoder.decodeValue3(1868962662, 621138194, byteArrayOf(), 1042249588, false))

        @JvmField
        val settingCode064 = Integer.parseInt(StringDecoder.decodeValue3(-1487306259, -741758822, byteArrayOf(), -738212315, false))

        @JvmField
        val settingCode065 = Integer.parseInt(StringDecoder.decodeValue3(19451547, 748163284, byteArrayOf(), -1508348960, false))

        @JvmField
        val settingCode066 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -1561985855, -603247607, false))

        @JvmField
        val settingCode067 = Integer.parseInt(StringDecoder.decodeValue3(-1218765415, byteArrayOf(), 911626619, 2017647894, false))

        @JvmField
        val settingCode068 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 82479567, -1830053538, false))

        @JvmField
        val settingCode069 = Integer.parseInt(StringDecoder.decodeValue3(960160744, -1589781692, -90320737, byteArrayOf(), false))

        @JvmField
        val settingCode070 = Integer.parseInt(StringDecoder.decodeValue4(-1491943026, 215432642, 1920793871, -967448413, byteArrayOf(), false))

        @JvmField
        val settingCode071 = Integer.parseInt(StringDecoder.decodeValue3(-64943523, byteArrayOf(), -1770738309, 20179849, false))

        @JvmField
        val settingCode072 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -1922649695, -45941160, false))

        @JvmField
        val settingCode073 = Integer.parseInt(StringDecoder.decodeValue2(1826177697, -148927256, byteArrayOf(), false))

        @JvmField
        val settingCode074 = Integer.parseInt(StringDecoder.decodeValue2(1956356011, byteArrayOf(), 343366270, false))

        @JvmField
        val settingCode075 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 2082846647, -923881450, -645746656, false))

        @JvmField
        val settingCode076 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -757248283, -272565780, false))

        @JvmField
        val settingCode077 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -529364378, -888198248, false))

        @JvmField
        val settingCode078 = Integer.parseInt(StringDecoder.decodeValue4(1344446830, 1552237690, -516667399, byteArrayOf(), -1641470500, false))

        @JvmField
        val settingCode079 = Integer.parseInt(StringDecoder.decodeValue4(-399447956, byteArrayOf(), 1073763730, -1444213362, 1118253690, false))

        @JvmField
        val settingCode080 = Integer.parseInt(StringDecoder.decodeValue4(-837473332, byteArrayOf(), 1648565180, 90972920, 210747531, false))

        @JvmField
        val settingCode081 = Integer.parseInt(StringDecoder.decodeValue3(-1606338294, -472690738, byteArrayOf(), 882117702, false))

        @JvmField
        val settingCode082 = Integer.parseInt(StringDecoder.decodeValue3(659773629, byteArrayOf(), 399058307, 475950821, false))

        @JvmField
        val settingCode083 = Integer.parseInt(StringDecoder.decodeValue4(-59091373, 76978514, -1586027200, byteArrayOf(), 428798840, false))

        @JvmField
        val settingCode084 = Integer.parseInt(StringDecoder.decodeValue2(523235299, -1420124898, byteArrayOf(), false))

        @JvmField
        val settingCode085 = Integer.parseInt(StringDecoder.decodeValue4(1636673880, byteArrayOf(), -1154325035, 796734546, -1050415647, false))

        @JvmField
        val settingCode086 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), -880435318, 1043326131, 1997758425, false))

        @JvmField
        val settingCode087 = Integer.parseInt(StringDecoder.decodeValue4(1413184025, byteArrayOf(), 9014142, 16071756, 1054352487, false))

        @JvmField
        val settingCode088 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1059544519, 1372956945, 708634390, -995213556, false))

        @JvmField
        val settingCode089 = Integer.parseInt(StringDecoder.decodeValue3(-1808175558, 2114248256, byteArrayOf(), -575321361, false))

        @JvmField
        val settingCode090 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1865668948, 169755549, -1959467731, false))

        @JvmField
        val settingCode091 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -923279882, -1303094392, false))

        @JvmField
        val settingCode092 = Integer.parseInt(StringDecoder.decodeValue4(-326484584, byteArrayOf(), -1762645012, 510125206, 341092022, false))

        @JvmField
        val settingCode093 = Integer.parseInt(StringDecoder.decodeValue3(-235787895, 1849167156, byteArrayOf(), 587637850, false))

        @JvmField
        val settingCode094 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 1214705163, 1703057420, false))

        @JvmField
        val settingCode095 = Integer.parseInt(StringDecoder.decodeValue3(1545171705, byteArrayOf(), 17997099, -2066208593, false))

        @JvmField
        val settingCode096 = Integer.parseInt(StringDecoder.decodeValue4(1667084225, -468770614, 1471111104, -536647024, byteArrayOf(), false))

        @JvmField
        val settingCode097 = Integer.parseInt(StringDecoder.decodeValue3(1644272616, -1792295735, byteArrayOf(), 1282358259, false))

        @JvmField
        val settingCode098 = Integer.parseInt(StringDecoder.decodeValue3(95257738, 1580032319, -456892716, byteArrayOf(), false))

        @JvmField
        val settingCode099 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1140820855, 991610417, 1594917419, -542920094, false))

        @JvmField
        val settingCode100 = Integer.parseInt(StringDecoder.decodeValue2(-150087866, byteArrayOf(), 322920002, false))

        @JvmField
        val settingCode101 = Integer.parseInt(StringDecoder.decodeValue2(151689256, -1177355433, byteArrayOf(), false))

        @JvmField
        val settingCode102 = Integer.parseInt(StringDecoder.decodeValue3(-960171024, byteArrayOf(), 236097390, 99666290, false))

        @JvmField
        val settingCode103 = Integer.parseInt(StringDecoder.decodeValue4(-1104467448, byteArrayOf(), 2054452433, -1098303383, 943941894, false))

        @JvmField
        val settingCode104 = Integer.parseInt(StringDecoder.decodeValue2(278877994, 1045493631, byteArrayOf(), false))

        @JvmField
        val settingCode105 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1935022938, 1502323383, 2116083552, 523465467, false))

        @JvmField
        val settingCode106 = Integer.parseInt(StringDecoder.decodeValue2(-23834348, byteArrayOf(), -462299387, false))

        @JvmField
        val settingCode107 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1933526131, 752203706, 1603776356, false))

        @JvmField
        val settingCode108 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 1146678005, -2084336999, -6296983, -751771179, false))

        @JvmField
        val settingCode109 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), -796953206, 485468190, 1507567657, false))

        @JvmField
        val settingCode110 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -602150940, 1496388102, false))

        @JvmField
        val settingCode111 = Integer.parseInt(StringDecoder.decodeValue4(-497999143, -1857230121, 990860305, 1720919884, byteArrayOf(), false))

        @JvmField
        val settingCode112 = Integer.parseInt(StringDecoder.decodeValue4(-1517133885, -885567868, 1310651367, byteArrayOf(), -1318033494, false))

        @JvmField
        val settingCode113 = Integer.parseInt(StringDecoder.decodeValue4(880454682, 921970019, -1928097141, -909988798, byteArrayOf(), false))

        @JvmField
        val settingCode114 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -1609657443, 1299556029, false))

        @JvmField
        val settingCode115 = Integer.parseInt(StringDecoder.decodeValue2(-637443559, byteArrayOf(), 236900870, false))

        @JvmField
        val settingCode116 = Integer.parseInt(StringDecoder.decodeValue3(-1307199940, byteArrayOf(), -714114390, -1260145524, false))

        @JvmField
        val settingCode117 = Integer.parseInt(StringDecoder.decodeValue3(-1146483700, 1684101964, byteArrayOf(), -1947871066, false))

        @JvmField
        val settingCode118 = Integer.parseInt(StringDecoder.decodeValue2(1301869729, -1055219667, byteArrayOf(), false))

        @JvmField
        val settingCode119 = Integer.parseInt(StringDecoder.decodeValue4(-794023549, byteArrayOf(), 853754949, -1214211333, -1517473417, false))

        @JvmField
        val settingCode120 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 340908784, 1361994426, -1748836966, false))

        @JvmField
        val settingCode121 = Integer.parseInt(StringDecoder.decodeValue3(-1201732688, -951944797, byteArrayOf(), -1606172464, false))

        @JvmField
        val settingCode122 = Integer.parseInt(StringDecoder.decodeValue3(-1169120534, byteArrayOf(), 864161340, 1182269545, false))

        @JvmField
        val settingCode123 = Integer.parseInt(StringDecoder.decodeValue4(-160583496, byteArrayOf(), 1511093593, 213965852, -1080638140, false))

        @JvmField
        val settingCode124 = Integer.parseInt(StringDecoder.decodeValue4(1147727527, 640082522, -1072837965, byteArrayOf(), -1845183442, false))

        @JvmField
        val settingCode125 = Integer.parseInt(StringDecoder.decodeValue4(-1615623970, byteArrayOf(), -1681740230, 998778709, 1757682777, false))

        @JvmField
        val settingCode126 = Integer.parseInt(StringDecoder.decodeValue4(1854200606, -563743662, -567776258, -2067859073, byteArrayOf(), false))

        @JvmField
        val settingCode127 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -96218276, 1075444391, false))

        @JvmField
        val settingCode128 = Integer.parseInt(StringDecoder.decodeValue3(-482463984, -1600568700, byteArrayOf(), 1369584468, false))

        @JvmField
        val settingCode129 = Integer.parseInt(StringDecoder.decodeValue4(84779161, 832256253, 1599408715, byteArrayOf(), -150663850, false))

        @JvmField
        val settingCode130 = Integer.parseInt(StringDecoder.decodeValue3(145275286, -1243867155, -591262938, byteArrayOf(), false))

        @JvmField
        val settingCode131 = Integer.parseInt(StringDecoder.decodeValue2(-1637768997, byteArrayOf(), -1883235332, false))

        @JvmField
        val settingCode132 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -30678391, -854214603, 1466204164, -706777220, false))

        @JvmField
        val settingCode133 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 1354454866, -1656118137, false))

        @JvmField
        val settingCode134 = Integer.parseInt(StringDecoder.decodeValue4(16607427, -845188555, byteArrayOf(), -1466443276, -1243900579, false))

        @JvmField
        val settingCode135 = Integer.parseInt(StringDecoder.decodeValue4(1413501967, byteArrayOf(), -1316366379, -998688381, -1558588375, false))

        @JvmField
        val settingCode136 = Integer.parseInt(StringDecoder.decodeValue4(-263918568, 2029331035, byteArrayOf(), -574878698, -1667730238, false))

        @JvmField
        val settingCode137 = Integer.parseInt(StringDecoder.decodeValue2(-378857870, -1559530397, byteArrayOf(), false))

        @JvmField
        val settingCode138 = Integer.parseInt(StringDecoder.decodeValue3(-63232228, 1245997545, byteArrayOf(), -1610989903, false))

        @JvmField
        val settingCode139 = Integer.parseInt(StringDecoder.decodeValue2(-1005143661, 969883243, byteArrayOf(), false))

        @JvmField
        val settingCode140 = Integer.parseInt(StringDecoder.decodeValue4(-370950595, -140661067, byteArrayOf(), -1445383585, -919185772, false))

        @JvmField
        val settingCode141 = Integer.parseInt(StringDecoder.decodeValue4(-2063881293, byteArrayOf(), 773439241, 601361145, 879122103, false))

        @JvmField
        val settingCode142 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -921522294, -239626358, false))

        @JvmField
        val settingCode143 = Integer.parseInt(StringDecoder.decodeValue3(-71522636, 1418541950, 895110377, byteArrayOf(), false))

        @JvmField
        val settingCode144 = Integer.parseInt(StringDecoder.decodeValue4(-1128743896, -2145816397, -614481015, byteArrayOf(), -1898875151, false))

        @JvmField
        val settingCode145 = Integer.parseInt(StringDecoder.decodeValue3(-928975526, byteArrayOf(), 1288594433, -328153377, false))

        @JvmField
        val settingCode146 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 1829592267, -2045487767, false))

        @JvmField
        val settingCode147 = Integer.parseInt(StringDecoder.decodeValue4(2087743537, byteArrayOf(), 860682885, 1917672235, -1102090603, false))

        @JvmField
        val settingCode148 = Integer.parseInt(StringDecoder.decodeValue2(-1369670709, 1855579380, byteArrayOf(), false))

        @JvmField
        val settingCode149 = Integer.parseInt(StringDecoder.decodeValue4(915561492, -1064184710, byteArrayOf(), 473936455, 1885258180, false))

        @JvmField
        val settingCode150 = Integer.parseInt(StringDecoder.decodeValue2(-1906386418, -931479415, byteArrayOf(), false))

        @JvmField
        val settingCode151 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -1277762129, 1321509438, 1416412012, -843937467, false))

        @JvmField
        val settingCode152 = Integer.parseInt(StringDecoder.decodeValue3(1297450194, 1528983509, byteArrayOf(), -69894502, false))

        @JvmField
        val settingCode153 = Integer.parseInt(StringDecoder.decodeValue3(1867976541, -956315182, byteArrayOf(), 481432741, false))

        @JvmField
        val settingCode154 = Integer.parseInt(StringDecoder.decodeValue4(-1578447088, -1074123465, -1041262397, byteArrayOf(), -903815378, false))

        @JvmField
        val settingCode155 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), -684088011, -1129382223, -1614518691, false))

        @JvmField
        val settingCode156 = Integer.parseInt(StringDecoder.decodeValue4(-771579220, byteArrayOf(), -1714350287, 950818901, 205790047, false))

        @JvmField
        val settingCode157 = Integer.parseInt(StringDecoder.decodeValue2(501719835, byteArrayOf(), -203286033, false))

        @JvmField
        val settingCode158 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), -77910449, 632909020, 1514324119, false))

        @JvmField
        val settingCode159 = Integer.parseInt(StringDecoder.decodeValue4(-1074593949, byteArrayOf(), -880282201, 1287583122, 1510269347, false))

        @JvmField
        val settingCode160 = Integer.parseInt(StringDecoder.decodeValue4(-1224057891, 404205134, -308596227, 803882096, byteArrayOf(), false))

        @JvmField
        val settingCode161 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), -2092691161, 1073749883, -462356912, 820686049, false))

        @JvmField
        val settingCode162 = Integer.parseInt(StringDecoder.decodeValue3(644769773, 270627085, byteArrayOf(), -828764, false))

        @JvmField
        val settingCode163 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 1945770422, -392686835, -601773454, -714374132, false))

        @JvmField
        val settingCode164 = Integer.parseInt(StringDecoder.decodeValue2(1104070684, byteArrayOf(), -1020432755, false))

        @JvmField
        val settingCode165 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), 1663179164, 718883220, false))

        @JvmField
        val settingCode166 = Integer.parseInt(StringDecoder.decodeValue4(-166000995, 1187455963, -1922854284, -1945550914, byteArrayOf(), false))

        @JvmField
        val settingCode167 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -188034471, 1462836220, false))

        @JvmField
        val settingCode168 = Integer.parseInt(StringDecoder.decodeValue4(-177079955, byteArrayOf(), 86364697, 1984149617, 2023046483, false))

        @JvmField
        val settingCode169 = Integer.parseInt(StringDecoder.decodeValue4(-1182045218, 617827607, -1815635605, 1898986984, byteArrayOf(), false))

        @JvmField
        val settingCode170 = Integer.parseInt(StringDecoder.decodeValue3(-283554256, 1809925565, -45634676, byteArrayOf(), false))

        @JvmField
        val settingCode171 = Integer.parseInt(StringDecoder.decodeValue4(-446096105, -810233845, 751373243, 990780028, byteArrayOf(), false))

        @JvmField
        val settingCode172 = Integer.parseInt(StringDecoder.decodeValue2(byteArrayOf(), -1938793494, 196083059, false))

        @JvmField
        val settingCode173 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 859012286, 555451724, -1316306541, -777388138, false))

        @JvmField
        val settingCode174 = Integer.parseInt(StringDecoder.decodeValue4(-517236565, 563199611, byteArrayOf(), -133866255, -858190680, false))

        @JvmField
        val settingCode175 = Integer.parseInt(StringDecoder.decodeValue3(-191592322, byteArrayOf(), 1371024294, -1207158443, false))

        @JvmField
        val settingCode176 = Integer.parseInt(StringDecoder.decodeValue4(-1042893727, byteArrayOf(), 1630999309, 1574223117, 652750701, false))

        @JvmField
        val settingCode177 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 1992713721, 1837419219, 1669138719, false))

        @JvmField
        val settingCode178 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 201884905, 2048615097, -789430028, 2082042001, false))

        @JvmField
        val settingCode179 = Integer.parseInt(StringDecoder.decodeValue3(-1722592144, 2020017355, 1560683350, byteArrayOf(), false))

        @JvmField
        val settingCode180 = Integer.parseInt(StringDecoder.decodeValue4(-388191827, 610831024, -1550703094, 894365949, byteArrayOf(), false))

        @JvmField
        val settingCode181 = Integer.parseInt(StringDecoder.decodeValue2(2142744794, byteArrayOf(), 289288074, false))

        @JvmField
        val settingCode182 = Integer.parseInt(StringDecoder.decodeValue3(430101180, 1177651304, 1768936871, byteArrayOf(), false))

        @JvmField
        val settingCode183 = Integer.parseInt(StringDecoder.decodeValue3(1831922043, byteArrayOf(), -343674924, 780238597, false))

        @JvmField
        val settingCode184 = Integer.parseInt(StringDecoder.decodeValue4(1536376953, byteArrayOf(), -1844358508, 1968082523, 2091252950, false))

        @JvmField
        val settingCode185 = Integer.parseInt(StringDecoder.decodeValue4(-1614489773, 419582617, 2136215312, byteArrayOf(), 1732168312, false))

        @JvmField
        val settingCode186 = Integer.parseInt(StringDecoder.decodeValue2(934100732, byteArrayOf(), -1212758266, false))

        @JvmField
        val settingCode187 = Integer.parseInt(StringDecoder.decodeValue4(1640681544, -1660101333, 1453247829, -59450115, byteArrayOf(), false))

        @JvmField
        val settingCode188 = Integer.parseInt(StringDecoder.decodeValue3(925273386, 979186904, -1106468958, byteArrayOf(), false))

        @JvmField
        val settingCode189 = Integer.parseInt(StringDecoder.decodeValue3(-1306757946, byteArrayOf(), 1624482192, 541433488, false))

        @JvmField
        val settingCode190 = Integer.parseInt(StringDecoder.decodeValue4(-1916502972, -2049025626, -1190833241, byteArrayOf(), 1876752958, false))

        @JvmField
        val settingCode191 = Integer.parseInt(StringDecoder.decodeValue4(1777774194, -616393122, byteArrayOf(), 1288710977, -385951136, false))

        @JvmField
        val settingCode192 = Integer.parseInt(StringDecoder.decodeValue3(1522274433, -274487021, -348045417, byteArrayOf(), false))

        @JvmField
        val settingCode193 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 709254072, -741775077, -1223855872, -607618288, false))

        @JvmField
        val settingCode194 = Integer.parseInt(StringDecoder.decodeValue4(899343344, -1622371718, -1217045038, 688928993, byteArrayOf(), false))

        @JvmField
        val settingCode195 = Integer.parseInt(StringDecoder.decodeValue3(byteArrayOf(), 313729120, -2012508713, 1261950938, false))

        @JvmField
        val settingCode196 = Integer.parseInt(StringDecoder.decodeValue3(-1182710400, 1065097814, 1938157130, byteArrayOf(), false))

        @JvmField
        val settingCode197 = Integer.parseInt(StringDecoder.decodeValue4(-355014318, -197042087, byteArrayOf(), 435625379, 1429070996, false))

        @JvmField
        val settingCode198 = Integer.parseInt(StringDecoder.decodeValue4(-121044750, 1089993666, -707537212, -79979843, byteArrayOf(), false))

        @JvmField
        val settingCode199 = Integer.parseInt(StringDecoder.decodeValue3(1198393747, -1923322973, byteArrayOf(), 863810308, false))

        /**
         * The settingCode fields are not used by the dispatch table below; the table matches
         * literal selector values and the named constants only.
         */
        @JvmField
        val settingCode200 = Integer.parseInt(StringDecoder.decodeValue4(byteArrayOf(), 50203931, 924877280, 272641274, 1288285604, false))

        /**
         * Selects a branch by methodId, casts the target object and the needed args slots to the
         * types that branch expects, and calls the API. A wrong type throws ClassCastException,
         * and a null where a non-null type or primitive is expected throws, usually
         * NullPointerException. Branches for void methods return null explicitly; others return
         * the API's result boxed as Any?.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchApi(`object`: Any?, methodId: Int, args: Array<out Any?>): Any? {
            // The when has no else branch, so an unmatched methodId falls out to the final return
            // null; a null result therefore cannot tell an unknown selector from a void call or an
            // API returning null.
            when (methodId) {
                // Creates a Volley RequestQueue from the Context in args[0], ignoring the target;
                // a caller keeps the queue and passes it as the target of 1150700338 to enqueue
                // requests.
                1150700337 -> return Volley.newRequestQueue(args[0] as Context?)

                // RequestQueue.add returns the request it was given, so the caller gets back the
                // same Request object it passed in args[0].
                1150700338 -> return (`object` as RequestQueue).add(args[0] as Request<*>?)

                // The cast to a nullable type followed by !! makes a null target throw
                // NullPointerException instead of producing the text "null".
                1150700339 -> return (`object` as PackageManager.NameNotFoundException?)!!.toString()

                1150700340 -> return (`object` as NoSuchAlgorithmException?)!!.toString()

                1150700341 -> return (`object` as String)!!.hashCode()

                // Returns the map's live key set, so later puts or removes on the HashMap show up
                // in the returned set.
                1150700342 -> return (`object` as HashMap<Any, Any>)!!.keys

                // Uses java.lang.String.replace with CharSequence arguments, which replaces every
                // literal occurrence without regex; for example "a.b.c" with "." and "-" gives
                // "a-b-c".
                1150700343 -> return (`object` as java.lang.String)!!.replace(
                    args[0] as CharSequence?,
                    args[1] as CharSequence?
                )

                1150700344 -> return (`object` as Uri)!!.toString()

                // Only a SocketTimeoutException target passes the cast; other IOExceptions need
                // the generic Throwable branch 1150700366.
                1150700345 -> {
                    (`object` as SocketTimeoutException?)!!.printStackTrace()
                    return null
                }

                // Returns the request currently in the interceptor chain; a caller can change it
                // before handing it to 1150700347.
                1150700346 -> return (`object` as Interceptor.Chain)!!.request()

                // proceed passes the Request in args[0] to the rest of the chain and returns its
                // Response; the argument is cast to a non-null type, so null is not allowed here.
                1150700347 -> return (`object` as Interceptor.Chain)!!.proceed(
                    args[0] as okhttp3.Request
                )

                // Returns the Intent's extras Bundle, which is null when the Intent carries no
                // extras.
                1150700348 -> return (`object` as Intent)!!.getExtras()

                1150700349 -> return ImageLoader.getInstance()

                1150700350 -> return ImageLoaderConfiguration.createDefault(args[0] as Context?)

                // The ImageLoader branches ignore args except where noted, and init takes the
                // configuration that 1150700350 built.
                1150700351 -> {
                    (`object` as ImageLoader?)!!.init(args[0] as ImageLoaderConfiguration?)
                    return null
                }

                // Both this and the next branch unbox a drawable resource id from args[0]; the
                // builder is returned so the next option can be chained onto it.
                1150700352 -> return (`object` as DisplayImageOptions.Builder).showImageForEmptyUri(
                    args[0] as Int
                )

                1150700353 -> return (`object` as DisplayImageOptions.Builder).showImageOnFail(
                    args[0] as Int
                )

                1150700354 -> return (`object` as DisplayImageOptions.Builder).resetViewBeforeLoading()

                1150700355 -> return (`object` as DisplayImageOptions.Builder)!!.cacheOnDisc()

                1150700356 -> return (`object` as DisplayImageOptions.Builder).imageScaleType(
                    args[0] as ImageScaleType?
                )

                1150700357 -> return (`object` as DisplayImageOptions.Builder)!!.bitmapConfig(
                    args[0] as Bitmap.Config?
                )

                1150700358 -> return (`object` as DisplayImageOptions.Builder)!!.displayer(
                    args[0] as BitmapDisplayer?
                )

                // Ends the DisplayImageOptions chain; build() returns the options object, not the
                // builder, so it cannot be chained further.
                1150700359 -> return (`object` as DisplayImageOptions.Builder?)!!.build()

                1150700360 -> {
                    (`object` as Button).setOnClickListener(args[0] as View.OnClickListener?)
                    return null
                }

                // Returns the content Uri of a Matisse Item; a caller can pass it with a
                // ContentResolver to 1150700362 to read the image bounds.
                1150700361 -> return (`object` as Item?)!!.getContentUri()

                1150700362 -> return PhotoMetadataUtils.getBitmapBound(args[0] as ContentResolver?, args[1] as Uri?)

                // Unboxes args[0] as a Long byte count; passing an Int fails the cast, because
                // boxed Integer is not Long.
                1150700363 -> return PhotoMetadataUtils.getSizeInMB(args[0] as Long)

                // Formats a Float with Java's rules; for example 1.5f gives "1.5" and 100f gives
                // "100.0".
                1150700364 -> return java.lang.Float.toString(args[0] as Float)

                // args[1] must be an Array that is spread into the format arguments; for example
                // [resId, arrayOf("A")] fills the first placeholder of that string resource with
                // "A".
                1150700365 -> return (`object` as Context).getString(
                    args[0] as Int,
                    *(args[1] as Array<Any?>)
                )

                1150700366 -> {
                    (`object` as Throwable?)!!.printStackTrace()
                    return null
                }

                1150700367 -> return CertMgr.getInstance()

                1150700368 -> return (`object` as File?)!!.getPath()

                // Returns whatever importCert returns; the eight arguments are read positionally,
                // so any change to the argument order on the caller side changes meaning silently.
                1150700369 -> return (`object` as CertMgr).importCert(
                    args[0] as Int,
                    args[1] as String?,
                    args[2] as String?,
                    args[3] as String?,
                    args[4] as String?,
                    args[5] as String?,
                    args[6] as String?,
                    args[7] as String?
                )

                // clear and put on ContentValues usually precede the update branch 1150700372,
                // which writes those values through a ContentResolver.
                1150700370 -> {
                    (`object` as ContentValues?)!!.clear()
                    return null
                }

                // Stores an Integer value under the key in args[0]; the value cast is nullable, so
                // a null Integer is put as a null value.
                1150700371 -> {
                    (`object` as ContentValues?)!!.put(args[0] as String?, args[1] as Int?)
                    return null
                }

                // ContentResolver.update returns the number of rows changed; the where clause in
                // args[2] and the selection arguments in args[3] may both be null.
                1150700372 -> return (`object` as ContentResolver).update(
                    args[0] as Uri, args[1] as ContentValues?,
                    args[2] as String?, args[3] as Array<String?>?
                )

                // The target is ignored; the Context comes from args[0] and the drawable resource
                // id from args[1].
                1150700373 -> return ContextCompat.getDrawable(
                    args[0] as Context,
                    args[1] as Int
                )

                // Takes a directory type string such as Environment.DIRECTORY_PICTURES and returns
                // a File; the target is not used.
                1150700374 -> return Environment.getExternalStoragePublicDirectory(args[0] as String?)

                // Obtains a V3MobilePlusCtl from the Context in args[0]; a caller passes that
                // result as the target of 1150700376.
                1150700375 -> return V3MobilePlusCtl.getInstance(args[0] as Context?)

                1150700376 -> return (`object` as V3MobilePlusCtl?)!!.startProductMarketInstaller()

                1150700377 -> return (`object` as ViewGroup?)!!.getChildAt(args[0] as Int)

                // Sets left, top, right and bottom padding from four unboxed Ints in args[0] to
                // args[3], in that order.
                1150700378 -> {
                    (`object` as ViewGroup?)!!.setPadding(
                        args[0] as Int,
                        args[1] as Int,
                        args[2] as Int,
                        args[3] as Int
                    )
                    return null
                }

                1150700379 -> {
                    (`object` as ViewGroup?)!!.requestLayout()
                    return null
                }

                // getPixels fills the IntArray in args[0]; with offset 0, stride 100, width 100
                // and height 50 the array needs at least 5000 entries or the call throws
                // ArrayIndexOutOfBoundsException.
                1150700380 -> return (`object` as Bitmap?)!!.getWidth()

                1150700381 -> {
                    (`object` as Bitmap?)!!.getPixels(
                        args[0] as IntArray,
                        args[1] as Int,
                        args[2] as Int,
                        args[3] as Int,
                        args[4] as Int,
                        args[5] as Int,
                        args[6] as Int
                    )
                    return null
                }

                // The three ZXing exception branches each accept only their own exception type and
                // print its stack trace; all return null.
                1150700382 -> {
                    (`object` as NotFoundException?)!!.printStackTrace()
                    return null
                }

                1150700383 -> {
                    (`object` as ChecksumException?)!!.printStackTrace()
                    return null
                }

                1150700384 -> {
                    (`object` as FormatException?)!!.printStackTrace()
                    return null
                }

                // setOrientation takes LinearLayout.HORIZONTAL or VERTICAL from args[0]; this
                // branch and the three after it configure a LinearLayout target.
                1150700385 -> {
                    (`object` as LinearLayout?)!!.setOrientation(args[0] as Int)
                    return null
                }

                1150700386 -> {
                    (`object` as LinearLayout?)!!.setPadding(
                        args[0] as Int,
                        args[1] as Int,
                        args[2] as Int,
                        args[3] as Int
                    )
                    return null
                }

                1150700387 -> {
                    (`object` as LinearLayout?)!!.setGravity(args[0] as Int)
                    return null
                }

                1150700388 -> {
                    (`object` as LinearLayout?)!!.setLayoutParams(args[0] as ViewGroup.LayoutParams?)
                    return null
                }

                // This and the two following branches configure a ProgressBar target;
                // setIndeterminate unboxes its Boolean, so null is rejected.
                1150700389 -> {
                    (`object` as ProgressBar?)!!.setIndeterminate(args[0] as Boolean)
                    return null
                }

                1150700390 -> {
                    (`object` as ProgressBar?)!!.setPadding(
                        args[0] as Int,
                        args[1] as Int,
                        args[2] as Int,
                        args[3] as Int
                    )
                    return null
                }

                1150700391 -> {
                    (`object` as ProgressBar?)!!.setLayoutParams(args[0] as ViewGroup.LayoutParams?)
                    return null
                }

                1150700392 -> return Color.parseColor(args[0] as String?)

                1150700393 -> {
                    (`object` as LinearLayout).addView(args[0] as View?)
                    return null
                }

                // setCancelable and setView return the builder for chaining; create at 1150700396
                // then produces the AlertDialog that the show and window branches need.
                1150700394 -> return (`object` as AlertDialog.Builder?)!!.setCancelable(args[0] as Boolean)

                1150700395 -> return (`object` as AlertDialog.Builder?)!!.setView(args[0] as View?)

                1150700396 -> return (`object` as AlertDialog.Builder?)!!.create()

                1150700397 -> {
                    (`object` as AlertDialog?)!!.show()
                    return null
                }

                1150700398 -> return (`object` as AlertDialog?)!!.getWindow()

                // Returns the Window's LayoutParams; this, copyFrom at 1150700400 and
                // setAttributes at 1150700401 together let a caller adjust a dialog window's
                // attributes.
                1150700399 -> return (`object` as Window?)!!.getAttributes()

                1150700400 -> return (`object` as WindowManager.LayoutParams).copyFrom(args[0] as WindowManager.LayoutParams?)

                1150700401 -> {
                    (`object` as Window?)!!.setAttributes(args[0] as WindowManager.LayoutParams?)
                    return null
                }

                // postRotate concatenates a rotation of args[0] degrees after the Matrix's current
                // transform and returns a Boolean.
                1150700402 -> return (`object` as Matrix?)!!.postRotate(args[0] as Float)

                // Creates a bitmap from a region of the source, transformed by the optional
                // Matrix; for example a 640x480 region rotated 90 degrees gives a 480x640 bitmap,
                // and args[6] enables filtering.
                1150700403 -> return Bitmap.createBitmap(
                    args[0] as Bitmap,
                    args[1] as Int,
                    args[2] as Int,
                    args[3] as Int,
                    args[4] as Int,
                    args[5] as Matrix?,
                    args[6] as Boolean
                )

                1150700404 -> return (`object` as Result).getBarcodeFormat()

                1150700405 -> return (`object` as BarcodeFormat?)!!.name

                // Returns the last segment of the Uri path; for a path ending in /media/42 the
                // result is "42".
                1150700406 -> return (`object` as Uri)!!.getLastPathSegment()

                // Returns the ArrayList of Strings stored under the key in args[0], or null when
                // that extra is absent.
                1150700407 -> return (`object` as Intent)!!.getStringArrayListExtra(
                    args[0] as String?
                )

                1150700408 -> return (`object` as ArrayList<*>?)!!.iterator()

                // The two Matisse result branches read the chosen items from a result Intent, as
                // Uris here and as file paths in 1150700410.
                1150700409 -> return Matisse.obtainResult(args[0] as Intent?)

                1150700410 -> return Matisse.obtainPathResult(args[0] as Intent?)

                1150700411 -> return (`object` as Intent)!!.getData()

                1150700412 -> return (`object` as Cursor)!!.getString(args[0] as Int)

                // getClipData returns the Intent's ClipData, which is null when none is attached;
                // the next three branches walk it by count, item index and item Uri.
                1150700413 -> return (`object` as Intent).getClipData()

                1150700414 -> return (`object` as ClipData).getItemCount()

                1150700415 -> return (`object` as ClipData?)!!.getItemAt(args[0] as Int)

                1150700416 -> return (`object` as ClipData.Item).getUri()

                // Throws IllegalArgumentException when the column name is missing, unlike
                // GET_COLUMN_INDEX, which returns -1.
                1150700417 -> return (`object` as Cursor?)!!.getColumnIndexOrThrow(
                    args[0] as String?
                )

                1150700418 -> return (`object` as List<*>).isEmpty()

                1150700419 -> {
                    (`object` as MutableList<Any?>?)!!.clear()
                    return null
                }

                // Starts a Matisse selection from an Activity; choose, the SelectionCreator
                // options and finally forResult are applied to the returned objects in that order.
                1150700420 -> return Matisse.from(args[0] as Activity?)

                // MimeType.of takes a first type and an Array of further types spread after it,
                // and returns the set that choose at 1150700422 expects.
                1150700421 -> return MimeType.of(args[0] as MimeType?, *(args[1] as Array<MimeType?>))

                1150700422 -> return (`object` as Matisse).choose(args[0] as Set<MimeType?>?)

                1150700423 -> return (`object` as SelectionCreator).countable(args[0] as Boolean)

                1150700424 -> return (`object` as SelectionCreator?)!!.addFilter(args[0] as Filter?)

                1150700425 -> return (`object` as SelectionCreator).gridExpectedSize(
                    args[0] as Int
                )

                1150700426 -> return (`object` as SelectionCreator).restrictOrientation(
                    args[0] as Int
                )

                1150700427 -> return (`object` as SelectionCreator?)!!.thumbnailScale(args[0] as Float)

                1150700428 -> return (`object` as SelectionCreator?)!!.imageEngine(args[0] as ImageEngine?)

                1150700429 -> return (`object` as SelectionCreator).maxSelectable(
                    args[0] as Int
                )

                1150700430 -> return (`object` as SelectionCreator).albumOrder(args[0] as String?)

                1150700431 -> return (`object` as SelectionCreator?)!!.setOnSelectedListener(
                    args[0] as OnSelectedListener?
                )

                1150700432 -> return (`object` as SelectionCreator).setOnCheckedListener(args[0] as OnCheckedListener?)

                1150700433 -> {
                    (`object` as SelectionCreator?)!!.forResult(args[0] as Int)
                    return null
                }

                // The Date getters use the default time zone; for a Date at 14:05:09 local time
                // the three branches return 14, 5 and 9.
                1150700434 -> return (`object` as Date?)!!.getHours()

                // Converts args[0] from the target TimeUnit to milliseconds; for example
                // TimeUnit.SECONDS with 3 gives 3000.
                1150700435 -> return (`object` as TimeUnit).toMillis(args[0] as Long)

                1150700436 -> return (`object` as Date?)!!.getMinutes()

                1150700437 -> return (`object` as Date?)!!.getSeconds()

                // nextInt returns a value from 0 to args[0] minus 1; a bound of zero or below
                // throws IllegalArgumentException.
                1150700438 -> return (`object` as Random?)!!.nextInt(args[0] as Int)

                1150700439 -> return java.lang.Long.toString(args[0] as Long)

                // Math.random returns a Double from 0.0 up to but not including 1.0; the target
                // and args are ignored.
                1150700440 -> return Math.random()

                // Appends the Int's decimal text and returns the same StringBuffer, so appends can
                // be chained on the result.
                1150700441 -> return (`object` as StringBuffer?)!!.append(args[0] as Int)

                1150700442 -> return Math.min(args[0] as Int, args[1] as Int)

                // Character.forDigit maps a digit in a radix to a char; for example 11 in radix 16
                // gives 'b'.
                1150700443 -> return Character.forDigit(args[0] as Int, args[1] as Int)

                1150700444 -> return Character.toUpperCase(args[0] as Char)

                1150700445 -> {
                    (`object` as FirebaseAuth?)!!.signOut()
                    return null
                }

                // Returns the Task from GoogleSignInClient.signOut; CLIENT_TASK_REQUEST at the end
                // of the table makes the same call.
                1150700446 -> return (`object` as GoogleSignInClient?)!!.signOut()

                1150700447 -> return (`object` as HashMap<Any?, Any?>?)!!.size

                // Truncates toward zero for fractional values; for example 3.9 becomes 3 and -3.9
                // becomes -3.
                1150700448 -> return (`object` as Number?)!!.toInt()

                1150700449 -> return args[0] as Float

                1150700450 -> return (`object` as Number?)!!.toFloat()

                1150700451 -> return (`object` as Intent?)!!.getAction()

                1150700452 -> return (`object` as Uri?)!!.getHost()

                1150700453 -> return (`object` as Uri?)!!.getScheme()

                // Hands the Intent in args[0] to reqCheckKakao and returns null; any outcome is
                // reported by KakaoPayManager itself.
                1150700454 -> {
                    (`object` as KakaoPayManager?)!!.reqCheckKakao(args[0] as Intent?)
                    return null
                }

                1150700455 -> {
                    (`object` as CheckBox).setOnCheckedChangeListener(args[0] as CompoundButton.OnCheckedChangeListener?)
                    return null
                }

                1150700456 -> return (`object` as CheckBox?)!!.isChecked()

                // fullScroll takes a direction such as View.FOCUS_DOWN and returns whether the
                // scroll was handled.
                1150700457 -> return (`object` as ScrollView?)!!.fullScroll(args[0] as Int)

                1150700458 -> return (`object` as LinearLayout).getLayoutParams()

                1150700459 -> {
                    (`object` as RelativeLayout.LayoutParams?)!!.addRule(
                        args[0] as Int,
                        args[1] as Int
                    )
                    return null
                }

                // Returns the EditText's live Editable, so a later length read at 1150700461
                // reflects edits made after this call.
                1150700460 -> return (`object` as EditText)!!.getText()

                1150700461 -> return (`object` as Editable?)!!.length

                1150700462 -> {
                    (`object` as View?)!!.setEnabled(args[0] as Boolean)
                    return null
                }

                1150700463 -> {
                    (`object` as EditText)!!.addTextChangedListener(args[0] as TextWatcher?)
                    return null
                }

                1150700464 -> {
                    (`object` as EditText?)!!.setOnFocusChangeListener(args[0] as View.OnFocusChangeListener?)
                    return null
                }

                1150700465 -> {
                    (`object` as EditText?)!!.setOnEditorActionListener(args[0] as TextView.OnEditorActionListener?)
                    return null
                }

                1150700466 -> {
                    (`object` as EditText?)!!.setOnClickListener(args[0] as View.OnClickListener?)
                    return null
                }

                1150700467 -> {
                    (`object` as CheckBox?)!!.setChecked(args[0] as Boolean)
                    return null
                }

                // The window token is null while the view is not attached to a window; it feeds
                // args[0] of the keyboard branch 1150700469.
                1150700468 -> return (`object` as View).getWindowToken()

                1150700469 -> return (`object` as InputMethodManager)!!.hideSoftInputFromWindow(
                    args[0] as IBinder?, args[1] as Int
                )

                // The KakaoReqData setter branches each store one nullable String and return null;
                // they are filled before the data is passed to reqKakao.
                1150700470 -> {
                    (`object` as KakaoReqData).setName(args[0] as String?)
                    return null
                }

                1150700471 -> {
                    (`object` as KakaoReqData?)!!.setBirthDay(args[0] as String?)
                    return null
                }

                1150700472 -> {
                    (`object` as KakaoReqData?)!!.setHndphAreaNo(args[0] as String?)
                    return null
                }

                1150700473 -> {
                    (`object` as KakaoReqData).setHndphExchNo(args[0] as String?)
                    return null
                }

                1150700474 -> {
                    (`object` as KakaoReqData?)!!.setHndphSeq(args[0] as String?)
                    return null
                }

                1150700475 -> {
                    (`object` as KakaoReqData?)!!.setDeviceId(args[0] as String?)
                    return null
                }

                1150700476 -> {
                    (`object` as KakaoReqData).setCustId(args[0] as String?)
                    return null
                }

                1150700477 -> return (`object` as KakaoReqData).toString()

                1150700478 -> {
                    (`object` as KakaoPayManager?)!!.setDebugMode(args[0] as Boolean)
                    return null
                }

                1150700479 -> {
                    (`object` as KakaoPayManager).reqKakao(args[0] as KakaoReqData?)
                    return null
                }

                // getCertTree takes four Ints and two nullable Strings in that order and returns
                // CertMgr's result untouched.
                1150700480 -> return (`object` as CertMgr).getCertTree(
                    args[0] as Int, args[1] as Int,
                    args[2] as Int, args[3] as Int, args[4] as String?, args[5] as String?
                )

                // Parses the String in args[0] with two Int parameters and returns the XDetailData
                // result, which the next branches query.
                1150700481 -> return XDetailDataParser.parse(
                    args[0] as String?, args[1] as Int, args[2] as Int
                )

                1150700482 -> {
                    (`object` as LinearLayoutManager?)!!.setOrientation(args[0] as Int)
                    return null
                }

                1150700483 -> {
                    (`object` as View?)!!.setLayoutParams(args[0] as ViewGroup.LayoutParams?)
                    return null
                }

                1150700484 -> return (`object` as XDetailData?)!!.getValue(args[0] as Int)

                1150700485 -> return (`object` as XDetailData).getMediaID()

                1150700486 -> return (`object` as CertMgr).deleteCertificateWithSubjectDN(
                    args[0] as Int,
                    args[1] as Int, args[2] as String?
                )

                1150700487 -> return XUtil.getCNFromRDN(args[0] as String?)

                1150700488 -> {
                    (`object` as TextView?)!!.setSelected(args[0] as Boolean)
                    return null
                }

                // putExtra returns the same Intent, so a caller can chain further extras before
                // passing it to setResult at 1150700490.
                1150700489 -> return (`object` as Intent).putExtra(
                    args[0] as String?,
                    args[1] as Int
                )

                1150700490 -> {
                    (`object` as FragmentActivity).setResult(
                        args[0] as Int,
                        args[1] as Intent?
                    )
                    return null
                }

                // boxes the float into a new wrapper instance
                1150700491 -> return java.lang.Float(args[0] as Float)

                1150700492 -> {
                    (`object` as Toast?)!!.cancel()
                    return null
                }

                // The three ViewModel branches read the activity's default factory, its
                // ViewModelStore and its creation extras, the parts needed to create a
                // ViewModelProvider.
                1150700493 -> return (`object` as ComponentActivity?)!!.defaultViewModelProviderFactory

                1150700494 -> return (`object` as ComponentActivity?)!!.viewModelStore

                // Continues the page load that raised the SSL error on the handler's WebView and
                // returns null.
                1150700495 -> {
                    (`object` as SslErrorHandler?)!!.proceed()
                    return null
                }

                1150700496 -> {
                    (`object` as WebView?)!!.reload()
                    return null
                }

                // The cast checks only that the target is a no-argument function; its result is
                // returned unchanged, and the args array is ignored.
                1150700497 -> return (`object` as () -> Any?).invoke()

                1150700498 -> return (`object` as ComponentActivity?)!!.defaultViewModelCreationExtras

                1150700499 -> {
                    (`object` as Camera?)!!.release()
                    return null
                }

                1150700500 -> {
                    (`object` as LinearLayout?)!!.setOnClickListener(args[0] as View.OnClickListener?)
                    return null
                }

                1150700501 -> {
                    (`object` as WebView).loadUrl(args[0] as String)
                    return null
                }

                1150700502 -> return (`object` as Context).getString(args[0] as Int)

                1150700503 -> return (`object` as AlertDialog.Builder).setTitle(args[0] as CharSequence?)

                1150700504 -> return (`object` as AlertDialog.Builder?)!!.setItems(
                    args[0] as Array<CharSequence?>?,
                    args[1] as DialogInterface.OnClickListener?
                )

                1150700505 -> return (`object` as Context)!!.getExternalCacheDir()

                1150700506 -> {
                    (`object` as ClassNotFoundException?)!!.printStackTrace()
                    return null
                }

                1150700507 -> return (`object` as ClassNotFoundException?)!!.getLocalizedMessage()

                1150700508 -> return (`object` as BluetoothManager).getAdapter()

                // args[3] is the default-argument mask: bit 1 set means ignoreCase takes its default
                1150700509 -> return (args[0] as CharSequence).contains(
                    args[1] as CharSequence,
                    if (((args[3] as Int) and 2) != 0) false else args[2] as Boolean
                )

                1150700510 -> return (`object` as LinkResult)!!.intent

                1150700511 -> {
                    // The target is ignored; the Activity, the permission names and the request
                    // code come from args, and the answer later reaches that Activity's permission
                    // result callback with the same code.
                    ActivityCompat.requestPermissions(
                        args[0] as Activity,
                        args[1] as Array<String>, args[2] as Int
                    )
                    return null
                }

                1150700512 -> return (`object` as PermissionRequest?)!!.getResources()

                1150700513 -> {
                    (`object` as PermissionRequest).grant(args[0] as Array<String>?)
                    return null
                }

                1150700514 -> {
                    (`object` as PermissionRequest).deny()
                    return null
                }

                // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the
                // permission named in args[1].
                1150700515 -> return ContextCompat.checkSelfPermission(args[0] as Context, args[1] as String)

                // the enum type argument is erased; the actual enum class comes from args[0]
                1150700516 -> return java.lang.Enum.valueOf(
                    args[0] as Class<TimeUnit>?,
                    args[1] as String?
                )

                // Returns the adapter position of the child in args[0], or
                // RecyclerView.NO_POSITION (-1) when it has none.
                1150700517 -> return (`object` as RecyclerView?)!!.getChildAdapterPosition(args[0] as View)

                1150700518 -> return (`object` as RecyclerView.State).getItemCount()

                // Fills the Rect in args[0] in place rather than returning one; for example with a
                // root view 2000 pixels tall and rect.bottom at 1300, 700 pixels lie outside the
                // visible frame.
                1150700519 -> {
                    (`object` as View).getWindowVisibleDisplayFrame(args[0] as Rect?)
                    return null
                }

                1150700520 -> return (`object` as View)!!.getRootView()

                1150700521 -> return (`object` as MutableList<Any?>)!!.add(args[0])

                // Because the list is typed MutableList<Any?>, remove(args[0]) removes the first
                // element equal to the value, so a boxed Int is treated as an element, not an
                // index.
                1150700522 -> return (`object` as MutableList<Any?>?)!!.remove(args[0])

                1150700523 -> return (`object` as java.util.ArrayList<*>).isEmpty()

                1150700524 -> {
                    (`object` as Window)!!.setBackgroundDrawable(args[0] as Drawable?)
                    return null
                }

                1150700525 -> {
                    (`object` as Window).setGravity(args[0] as Int)
                    return null
                }

                1150700526 -> {
                    (`object` as ImageView)!!.setBackground(args[0] as Drawable?)
                    return null
                }

                // clearAnimation stops any animation on the view; the TranslateAnimation branches
                // that follow set duration, fill-after, interpolator and listener before
                // START_ANIMATION runs it.
                1150700527 -> {
                    (`object` as View)!!.clearAnimation()
                    return null
                }

                1150700528 -> {
                    (`object` as TranslateAnimation?)!!.setDuration(args[0] as Long)
                    return null
                }

                1150700529 -> {
                    (`object` as TranslateAnimation?)!!.setFillAfter(args[0] as Boolean)
                    return null
                }

                1150700530 -> {
                    (`object` as TranslateAnimation?)!!.setInterpolator(args[0] as Interpolator?)
                    return null
                }

                1150700531 -> {
                    (`object` as TranslateAnimation?)!!.setAnimationListener(args[0] as Animation.AnimationListener?)
                    return null
                }

                1150700532 -> {
                    (`object` as View)!!.startAnimation(args[0] as Animation?)
                    return null
                }

                // The delay must be a boxed Long; an Int delay fails the cast even though the
                // value would fit.
                1150700533 -> return (`object` as Handler)!!.postDelayed(
                    args[0] as Runnable,
                    args[1] as Long
                )

                1150700534 -> return (`object` as Intent?)!!.putExtra(
                    args[0] as String?, args[1] as Boolean
                )

                // Creates a SpeechRecognizer for the Context in args[0]; the recognizer is then
                // the target of SET_RECOGNITION_LISTENER.
                1150700535 -> return SpeechRecognizer.createSpeechRecognizer(args[0] as Context?)

                1150700536 -> {
                    (`object` as SpeechRecognizer?)!!.setRecognitionListener(args[0] as RecognitionListener?)
                    return null
                }
                // The named-constant branches have values outside the literal run above, so none
                // of them clashes with a numbered branch.
                BRING_TO_FRONT -> {
                    (`object` as View).bringToFront()
                    return null
                }
                CLIENT_TASK_REQUEST -> return (`object` as com.google.android.gms.auth.api.signin.GoogleSignInClient).signOut()
                MATH_MAX -> return Math.max(args[0] as Int, args[1] as Int)
                OPTIONS_CACHE_IN_MEMORY -> return (`object` as DisplayImageOptions.Builder).cacheInMemory()
                OPTIONS_LOADING_IMAGE -> return (`object` as DisplayImageOptions.Builder).showImageOnLoading(args[0] as Int)
                // Math.round on a Float returns an Int rounded half up; for example 2.5f gives 3
                // and -2.5f gives -2.
                ROUND_TO_INT -> return Math.round(args[0] as Float)
                SET_IMAGE_DRAWABLE -> {
                    (`object` as android.widget.ImageView).setImageDrawable(args[0] as android.graphics.drawable.Drawable?)
                    return null
                }
                GET_COLUMN_INDEX -> return ((`object` as android.database.Cursor).getColumnIndex(args[0] as String))
                // Returns the decoded path and query of the Uri; for a Uri with path /a/b and
                // query x=1 these give "/a/b" and "x=1", and either may be null.
                GET_PATH -> return ((`object` as android.net.Uri).path)
                GET_QUERY -> return ((`object` as android.net.Uri).query)
            }
            // Reached only when no branch matched methodId, because every branch returns; any
            // unlisted selector, including named ones without a branch, yields null.
            return null
        }

        /**
         * Accepts the same arguments as dispatchApi but touches none of them and always returns
         * null.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchNoOp(`object`: Any?, methodId: Int, args: Array<Any?>): Any? = null
    }
}
