/*
 * Routes platform and library calls through one integer selector. A caller passes a receiver, a
 * selector and an argument array. dispatch casts the receiver and each argument to the types that
 * selector's branch expects, makes the call and returns its result. Calls with no result return
 * null, and so does any selector that no branch lists. The const vals name the selectors; many
 * names share one value and so reach the same branch. The @JvmField values are parsed once, when
 * the object initializes, and the entry functions at the end all forward to the array form of
 * dispatch without keeping state between calls.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.SpeechRecognizer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.andrognito.rxpatternlockview.RxPatternLockView
import com.andrognito.rxpatternlockview.events.PatternLockCompoundEvent
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResponse
import com.midatix.xecure.core.UCPIDWrapper

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.UUID

import javax.crypto.Cipher
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kr.co.solledor.sasapi.common.SASException

import org.json.JSONException
import org.json.simple.parser.ParseException

object LibraryCallDispatcher {
    // Selectors and entry names the callers use.
    const val ACTIVITY_CLOSE = 1150699980
    /**
     * Selects Activity.runOnUiThread. That call runs the Runnable at once when the caller is
     * already on the main thread, and otherwise queues it.
     */
    const val ACTIVITY_RUN_ON_UI_THREAD = 1150700025
    /**
     * ADD, ADD_TO_LIST, LIST_ADD and addCode share 1150699944, which appends args[0] to an
     * ArrayList target and returns add's Boolean, true for an ArrayList. ARRAY_ADD has a separate
     * value but a branch with the same body.
     */
    const val ADD = 1150699944
    /**
     * ADD_FLAGS and intentFlagsCode reach Intent.addFlags, which ORs args[0] into the flags
     * already set. For example, existing 0x10000000 plus 0x04000000 leaves 0x14000000, and the
     * same Intent is returned for chaining.
     */
    const val ADD_FLAGS = 1150700109
    const val ADD_TO_LIST = 1150699944
    const val ADD_VIEW = 1150700001
    /**
     * APPEND, APPEND_OBJECT, BUILDER_APPEND, STRING_BUILDER_APPEND, appendCode and the other names
     * on 1150699957 pick StringBuilder.append(Any?). A null argument appends the four characters
     * "null", and any type is accepted.
     */
    const val APPEND = 1150699957
    /**
     * Every name on 1150699952 casts args[0] to Char, and boxed numbers are not widened. Passing
     * 'a' appends a, while passing the Int 97 throws ClassCastException instead of appending a.
     */
    const val APPEND_CHAR = 1150699952
    /**
     * APPEND_FLOAT needs a boxed Float. A Double argument such as 1.5 fails the cast, so callers
     * holding a Double must convert it first.
     */
    const val APPEND_FLOAT = 1150700033
    /**
     * The names on 1150699953 need a boxed Int. A Long fails the cast and has its own selector,
     * APPEND_LONG (1150699954).
     */
    const val APPEND_INT = 1150699953
    const val APPEND_INT_OP = 1150699953
    const val APPEND_LONG = 1150699954
    const val APPEND_OBJECT = 1150699957
    /**
     * The names on 1150699951 append args[0] as String?, so a null appends "null". A non-String
     * argument throws ClassCastException, unlike the 1150699957 form, which takes any object.
     */
    const val APPEND_STRING = 1150699951
    const val APPEND_STRING_OP = 1150699951
    /**
     * ARE_EQUAL, COMPARE_STRINGS, STRINGS_EQUAL and stringCompareId share 1150699973, which
     * ignores the target and compares args[0] with args[1] null-safely. Two nulls give true, one
     * null gives false, and "a" with "a" gives true.
     */
    const val ARE_EQUAL = 1150699973
    /**
     * Selects Arrays.toString on args[0], which lists the elements: an array of "a" and "b" gives
     * "[a, b]", and a null array gives "null". STACK_TRACE_TO_STRING does not list elements.
     */
    const val ARRAYS_TO_STRING = 1150699990
    const val ARRAY_ADD = 1150800017
    /**
     * ARRAY_COPY, COPY_OF and copyArrayCode take the two-argument copyOf. The copy has the
     * source's runtime array type, and args[1] sets its length.
     */
    const val ARRAY_COPY = 1150700102
    /**
     * ARRAY_LIST_GET and getCode cast the target to ArrayList. Other List types need LIST_GET,
     * which accepts any List.
     */
    const val ARRAY_LIST_GET = 1150700031
    /**
     * ARRAY_LIST_SIZE accepts only an ArrayList. LIST_SIZE also accepts any Collection or a Map.
     */
    const val ARRAY_LIST_SIZE = 1150700034
    /**
     * BOX_INT, INTEGER_VALUE_OF and integerValueCode ignore the target and return args[0] itself
     * once it passes the Int cast. A non-Int argument throws instead.
     */
    const val BOX_INT = 1150700048
    /**
     * BUFFER_TO_STRING is for StringBuffer targets. A StringBuilder must use BUILDER_TO_STRING
     * (1150699958), because each branch casts to its own class and the two classes are unrelated.
     */
    const val BUFFER_TO_STRING = 1150699950
    const val BUILDER_APPEND = 1150699957
    const val BUILDER_APPEND_CHAR = 1150699952
    const val BUILDER_APPEND_INT = 1150699953
    const val BUILDER_APPEND_STRING = 1150699951
    const val BUILDER_TO_STRING = 1150699958
    /**
     * BUNDLE_GET_STRING and GET_BUNDLE_STRING return null when the Bundle has no String under the
     * key.
     */
    const val BUNDLE_GET_STRING = 1150700129
    /**
     * CALLBACK, SET_VALUE and the liveData set names on 1150700049 call MutableLiveData.setValue.
     * That call throws IllegalStateException when it is made off the main thread.
     */
    const val CALLBACK = 1150700049
    /**
     * Returns the photo file that the EasyImage library keeps for the given Context.
     */
    const val CAMERA_PHOTO_FILE = 1150800030
    /**
     * The names on 1150699949 call toString on the target, which must be non-null. STRING_VALUE_OF
     * (1150700051) reads args[0] instead and turns null into "null".
     */
    const val CHAR_SEQUENCE_TO_STRING = 1150699949
    /**
     * CHECK_ACTION and the many isEmpty and text-check names on 1150699940 return
     * TextUtils.isEmpty(args[0]) and ignore the target: null or "" gives true, and " " gives
     * false. isEmptyCall is a different selector, for a DataSet.
     */
    const val CHECK_ACTION = 1150699940
    /**
     * Passes a ByteArray and two String arrays to UCPIDWrapper.checkCertificateOID and returns
     * whatever it returns.
     */
    const val CHECK_CERTIFICATE_OID = 1150700021
    /**
     * CHECK_FILE, CHECK_NOT_NULL, checkNotNullCode and webViewCall all run Intrinsics.checkNotNull
     * on args[0]. That call throws NullPointerException for null and otherwise does nothing,
     * returning null.
     */
    const val CHECK_FILE = 1150700100
    const val CHECK_NOT_NULL = 1150700100
    /**
     * The names on 1150699974 throw NullPointerException when args[0] is null. The exception
     * message is built from the expression text passed in args[1].
     */
    const val CHECK_NOT_NULL_EXPRESSION_VALUE = 1150699974
    /**
     * The many names on 1150699937, including ENTRY_CHECK_ID, METHOD_ENTRY_HOOK, dispatchCode and
     * VERIFY_PARAMETER, all run checkNotNullParameter. It throws when args[0] is null and names
     * the parameter after args[1].
     */
    const val CHECK_NOT_NULL_PARAMETER = 1150699937
    const val CHECK_PARAMETER = 1150699937
    const val CHECK_PARAMETER_NOT_NULL = 1150699937
    const val CHECK_VALUE = 1150699974
    /**
     * Selects Cipher.doFinal on args[0]. The Cipher must already have been initialized, either
     * through CIPHER_INIT or through 1150700127.
     */
    const val CIPHER_DO_FINAL = 1150700128
    /**
     * Selects Cipher.getInstance with the transformation in args[0]. It throws
     * NoSuchAlgorithmException or NoSuchPaddingException when the provider lacks that
     * transformation.
     */
    const val CIPHER_GET_INSTANCE = 1150700126
    /**
     * CIPHER_INIT and 1150700127 run the same init(mode, key) call. Either value can be used
     * before CIPHER_DO_FINAL.
     */
    const val CIPHER_INIT = 1150800043
    /**
     * Empties an ArrayList target. A List of any other class fails the cast.
     */
    const val CLEAR = 1150699942
    const val COMPARE_STRINGS = 1150699973
    /**
     * CONFIRM and resultReplyCode both call JsResult.confirm, which reports the JavaScript dialog
     * as accepted.
     */
    const val CONFIRM = 1150699995
    /**
     * CONTAINS and STRING_CONTAINS need a non-null String target and argument. An empty argument
     * is always contained, so "abc" with "" gives true.
     */
    const val CONTAINS = 1150699994
    /**
     * CONTEXT_GET_RESOURCES and getResourcesCode need an Activity target. GET_RESOURCES accepts
     * any Context.
     */
    const val CONTEXT_GET_RESOURCES = 1150700024
    const val COPY_OF = 1150700102
    /**
     * COROUTINE_SCOPE, CREATE_SCOPE and coroutineScopeOf build a CoroutineScope from the context
     * in args[0]. The scope gets a fresh Job when the context has none.
     */
    const val COROUTINE_SCOPE = 1150699977
    /**
     * Returns the standard marker that a suspend function gives back when it has suspended instead
     * of finishing.
     */
    const val COROUTINE_SUSPENDED = 1150700036
    const val CREATE_SCOPE = 1150699977
    /**
     * Closes an android.database.Cursor target, which frees its window.
     */
    const val CURSOR_CLOSE = 1150800053
    const val DATE_HAS_PASSED = 1150800054
    /**
     * DEFAULT_COMPONENT_TARGET, GET_DEFAULT_COMPONENT and defaultBindingComponent return the
     * DataBindingComponent that DataBindingUtil holds as its default. That value is null when none
     * was set.
     */
    const val DEFAULT_COMPONENT_TARGET = 1150700095
    /**
     * DEFAULT_LOCALE, GET_DEFAULT_LOCALE and LOCALE_LOOKUP return Locale.getDefault(). The result
     * is read fresh on each call, so it follows a changed default.
     */
    const val DEFAULT_LOCALE = 1150700101
    const val EDITABLE_TO_STRING = 1150699949
    const val ENTRY_CHECK_ID = 1150699937
    /**
     * EQUALS, OBJECT_EQUALS, STRING_INSTANCE_CHECK and the other names on 1150699946 compare a
     * String target with args[0]. A non-String or null argument gives false, and a non-String
     * target throws. STRING_EQUALS is a separate selector.
     */
    const val EQUALS = 1150699946
    /**
     * The names on 1150699987 print the stack trace of an Exception target. An Error, or a
     * Throwable that is not an Exception, fails the cast, while THROWABLE_PRINT_STACK_TRACE takes
     * any Throwable.
     */
    const val EXCEPTION_CALL = 1150699987
    /**
     * EXCEPTION_GET_MESSAGE returns Throwable.message, which is null when the exception was built
     * without one.
     */
    const val EXCEPTION_GET_MESSAGE = 1150800061
    const val EXCEPTION_HANDLER_ID = 1150699987
    const val EXCEPTION_PRINT_STACK_TRACE = 1150699987
    const val EXCEPTION_REPORT = 1150699987
    /**
     * FIND_VIEW_BY_ID and configInt111 search the target view's own subtree and return null when
     * no view has that id.
     */
    const val FIND_VIEW_BY_ID = 1150700107
    const val FINISH = 1150800066
    const val FINISH_ACTIVITY = 1150800067
    /**
     * FORMAT, LOCALE_FORMAT and formatCode always read three arguments: locale, pattern and an
     * array of values. STRING_FORMAT also accepts the two-argument form.
     */
    const val FORMAT = 1150700027
    /**
     * Sets the visibility of a FrameLayout target. The 1150699963 names do the same for any View.
     */
    const val FRAME_LAYOUT_SET_VISIBILITY = 1150700008
    /**
     * Passes an Int and a String array to UCPIDWrapper.generateNonce and returns its result
     * unchanged.
     */
    const val GENERATE_NONCE = 1150700020
    const val GET_BACKGROUND_COLOR = 1150800071
    const val GET_BUNDLE_STRING = 1150700129
    /**
     * GET_CHILD_COUNT, VIEW_GROUP_CHILD_COUNT and VIEW_GROUP_GET_CHILD_COUNT cast the target to
     * FrameLayout, so any other ViewGroup throws ClassCastException.
     */
    const val GET_CHILD_COUNT = 1150700002
    const val GET_CONTENT_RESOLVER = 1150800074
    const val GET_CONTEXT = 1150800075
    /**
     * GET_DATA, RESULT_DATA, apiCallCode802 and lockContractGetter return the Intent carried by an
     * ActivityResult. It is null when the finished activity set no data.
     */
    const val GET_DATA = 1150700040
    const val GET_DEFAULT_COMPONENT = 1150700095
    const val GET_DEFAULT_LOCALE = 1150700101
    const val GET_DEFAULT_VIEW_MODEL_CREATION_EXTRAS = 1150800079
    const val GET_DEFAULT_VIEW_MODEL_PROVIDER_FACTORY = 1150800080
    /**
     * Reads the event type of a PatternLockCompoundEvent. GET_PATTERN (1150699983) reads the
     * event's dot list, which PATTERN_TO_STRING can then turn into text.
     */
    const val GET_EVENT_TYPE = 1150699982
    const val GET_EXTERNAL_STORAGE_DIRECTORY = 1150800082
    /**
     * GET_FORMATTED_STRING and the other names on 1150699975 need args[1] to be an Array. Its
     * elements become the format arguments of the string resource named by args[0].
     */
    const val GET_FORMATTED_STRING = 1150699975
    /**
     * GET_INT_EXTRA and 1150700041 return args[1] when the Intent lacks the key. For example, a
     * missing "count" with a default of -1 gives -1.
     */
    const val GET_INT_EXTRA = 1150800084
    /**
     * GET_MAIN_DISPATCHER, MAIN_DISPATCHER, mainDispatcher and mainDispatcherCode return
     * Dispatchers.Main, which runs coroutines on the Android main thread.
     */
    const val GET_MAIN_DISPATCHER = 1150699976
    /**
     * GET_MAIN_LOOPER and LOOPER_LOOKUP return the main thread's Looper. That Looper is the usual
     * argument for building a Handler that posts to the UI thread.
     */
    const val GET_MAIN_LOOPER = 1150700097
    /**
     * GET_MESSAGE, GET_MESSAGE_OP, THROWABLE_GET_MESSAGE, THROWABLE_MESSAGE and
     * EXCEPTION_GET_MESSAGE are five values whose branches all return Throwable.message. Selector
     * 1150700039 returns localizedMessage for an Exception instead.
     */
    const val GET_MESSAGE = 1150800087
    const val GET_MESSAGE_OP = 1150800088
    /**
     * Returns the module version string reported by UCPIDWrapper. The call takes no receiver and
     * no arguments.
     */
    const val GET_MODULE_VERSION = 1150700019
    const val GET_PATTERN = 1150699983
    const val GET_RESOURCES = 1150800091
    /**
     * GET_RESULT_CODE, RESULT_CODE, resultCodeCallId, resultCodeConstant and aidlLongWriter all
     * return ActivityResult.resultCode. Activity.RESULT_OK is -1 and RESULT_CANCELED is 0.
     */
    const val GET_RESULT_CODE = 1150700058
    /**
     * GET_SERIALIZABLE reads from a Bundle target. GET_SERIALIZABLE_EXTRA and SERIALIZABLE_EXTRA
     * read from an Intent.
     */
    const val GET_SERIALIZABLE = 1150699959
    const val GET_SERIALIZABLE_EXTRA = 1150700042
    /**
     * Returns the WebSettings of a WebView target. The SET_ selectors for JavaScript, zoom, user
     * agent and the like act on that object.
     */
    const val GET_SETTINGS = 1150699997
    /**
     * GET_STRING and the names on 1150699971 throw Resources.NotFoundException when args[0] is not
     * a string resource id.
     */
    const val GET_STRING = 1150699971
    /**
     * GET_STRING_ARRAY reads a String array from a Bundle. The same read from an Intent uses
     * INTENT_GET_STRING_ARRAY_EXTRA (1150700052).
     */
    const val GET_STRING_ARRAY = 1150700130
    /**
     * GET_STRING_EXTRA, INTENT_GET_STRING_EXTRA and snapshotInfoGetter return null when the Intent
     * has no String extra under the key.
     */
    const val GET_STRING_EXTRA = 1150700047
    const val GET_STRING_FORMAT = 1150699975
    const val GET_STRING_FORMATTED = 1150699975
    /**
     * Reads the WebView user agent string. SET_USER_AGENT (1150700000) replaces it, and a null or
     * empty value restores the default.
     */
    const val GET_USER_AGENT = 1150699999
    /**
     * GET_VALUE and liveDataGetCode read MutableLiveData.value, which is null until a value has
     * been set.
     */
    const val GET_VALUE = 1150700050
    const val GET_VIEW_MODEL_STORE = 1150800103
    /**
     * HANDLER_SEND_MESSAGE and SEND_MESSAGE return false when the Handler's looper is quitting,
     * and the message is then dropped.
     */
    const val HANDLER_SEND_MESSAGE = 1150699991
    const val HANDLE_ACTIVITY_RESULT = 1150800105
    /**
     * The names on 1150699993 need a HashMap target and return the previous value. For example,
     * put("k", 1) followed by put("k", 2) returns null, then 1.
     */
    const val HASH_MAP_PUT = 1150699993
    /**
     * ITERATOR casts its target to List, so a Set has to go through 1150700076. NEXT throws
     * NoSuchElementException once HAS_NEXT has returned false.
     */
    const val HAS_NEXT = 1150700013
    const val ID_APPEND_CHAR = 1150699952
    const val ID_APPEND_INT = 1150699953
    const val ID_APPEND_OBJECT = 1150699957
    const val ID_APPEND_STRING = 1150699951
    const val ID_STRING_EQUALS = 1150699946
    const val ID_TO_STRING = 1150699958
    /**
     * Casts the target to ImageView before setting the listener. SET_ON_CLICK_LISTENER
     * (1150699961) accepts any View.
     */
    const val IMAGE_SET_ON_CLICK_LISTENER = 1150699965
    /**
     * INFLATE passes resource id, parent and attach flag. With attach true the parent is returned;
     * with attach false it returns the inflated view, laid out with the parent's parameters.
     */
    const val INFLATE = 1150700131
    /**
     * The names on 1150699941 give 42 for "42" and -7 for "-7". " 42", "4.2" and null throw
     * NumberFormatException.
     */
    const val INTEGER_PARSE_INT = 1150699941
    const val INTEGER_VALUE_OF = 1150700048
    const val INTENT_GET_INT_EXTRA = 1150700041
    const val INTENT_GET_SERIALIZABLE_EXTRA = 1150700042
    const val INTENT_GET_STRING_ARRAY_EXTRA = 1150700052
    const val INTENT_GET_STRING_EXTRA = 1150700047
    /**
     * INTENT_PUT_EXTRA and the other names on 1150700043 store args[1] as a String extra. A null
     * value is stored as null rather than removing the key, and the Intent is returned.
     */
    const val INTENT_PUT_EXTRA = 1150700043
    /**
     * INTENT_PUT_EXTRA_OBJECT and putObjectExtraCode use the Serializable putExtra overload, which
     * PUT_SERIALIZABLE_EXTRA (1150700044) also reaches.
     */
    const val INTENT_PUT_EXTRA_OBJECT = 1150800123
    const val INTENT_PUT_EXTRA_STRING = 1150700043
    const val INTENT_PUT_STRING_EXTRA = 1150700043
    /**
     * INT_TO_STRING, STRING_FROM_INT and stringFromInt turn a boxed Int in args[0] into decimal
     * text, so -5 gives "-5". VALUE_OF_INT has its own value and the same body.
     */
    const val INT_TO_STRING = 1150700093
    /**
     * INT_VALUE and intValueCode return the target itself after an Int cast. A Long or Short
     * target throws instead of being converted.
     */
    const val INT_VALUE = 1150700035
    /**
     * INVOKE and invokeCall call a one-argument function stored as the target. INVOKE_FUNCTION
     * calls a function that takes none.
     */
    const val INVOKE = 1150699981
    const val INVOKE_FUNCTION = 1150800129
    /**
     * Reports a ToggleButton's checked state. SET_CHECKED (1150699970) sets that state, and doing
     * so does not run its click listener.
     */
    const val IS_CHECKED = 1150699979
    const val IS_EMPTY = 1150699940
    const val IS_EMPTY_TEXT = 1150699940
    const val IS_NULL_OR_EMPTY = 1150699940
    const val IS_TEXT_EMPTY = 1150699940
    const val ITERATOR = 1150700012
    /**
     * JSON_EXCEPTION_GET_MESSAGE returns a JSONException's message.
     * JSON_EXCEPTION_PRINT_STACK_TRACE prints its stack trace, which goes to standard error.
     */
    const val JSON_EXCEPTION_GET_MESSAGE = 1150800136
    const val JSON_EXCEPTION_PRINT_STACK_TRACE = 1150699939
    const val JSON_OBJECT_TO_STRING = 1150699949
    const val JSON_TO_STRING = 1150699949
    /**
     * LAUNCH, LAUNCH_COROUTINE, LAUNCH_DEFAULT, launchCode and launchCoroutine all start a
     * coroutine through the mask-driven branch, with five positional arguments.
     */
    const val LAUNCH = 1150699978
    const val LAUNCH_COROUTINE = 1150699978
    const val LAUNCH_DEFAULT = 1150699978
    /**
     * LENGTH, STRING_LENGTH, length and lengthMethodId count UTF-16 units of a String target, so
     * one emoji outside the basic plane counts 2. StringBuffer length is 1150699947.
     */
    const val LENGTH = 1150699985
    const val LIST_ADD = 1150699944
    const val LIST_GET = 1150800145
    const val LIST_SIZE = 1150800146
    /**
     * Loads args[0] into a WebView target. The page loads asynchronously after the call returns.
     */
    const val LOAD_URL = 1150800147
    const val LOCALE_FORMAT = 1150700027
    const val LOCALE_LOOKUP = 1150700101
    /**
     * LOG_MESSAGE runs checkNotNullParameter on args[0] with args[1] as the parameter name. It
     * writes no log.
     */
    const val LOG_MESSAGE = 1150800150
    const val LOOPER_LOOKUP = 1150700097
    const val MAIN_DISPATCHER = 1150699976
    /**
     * MAKE_TEXT and the other names on 1150700028 only build the Toast. Nothing appears until
     * SHOW, TOAST_SHOW, toastShow or configInt138 (1150700029) is called on the returned object.
     */
    const val MAKE_TEXT = 1150700028
    const val MAKE_TOAST = 1150700028
    const val MAP_PUT = 1150699993
    /**
     * Copies every entry of the map in args[0] into a HashMap target. Keys already present take
     * the new values.
     */
    const val MAP_PUT_ALL = 1150700094
    const val MATCHES_CALLBACK_URL = 1150800157
    const val MESSAGE_STRING_CALL = 1150699937
    const val METHOD_APPEND_CHAR = 1150699952
    const val METHOD_APPEND_OBJECT = 1150699957
    const val METHOD_APPEND_STRING = 1150699951
    const val METHOD_ENTRY_HOOK = 1150699937
    const val METHOD_MAP_PUT = 1150699993
    const val METHOD_STRING_EQUALS = 1150699946
    const val METHOD_TO_STRING = 1150699958
    /**
     * NEW_FILE builds File(parent, child). A null parent yields just the child path, and no file
     * is created on disk.
     */
    const val NEW_FILE = 1150800166
    const val NEXT = 1150700014
    const val OBJECT_EQUALS = 1150699946
    const val PARSE_INT = 1150699941
    /**
     * PARSE_URI and uriParseCode parse text into a Uri without checking it. A null argument throws
     * NullPointerException.
     */
    const val PARSE_URI = 1150700111
    /**
     * PATTERN_EVENTS gives an observable of every pattern change and PATTERN_OBSERVABLE one of
     * completed patterns. SUBSCRIBE (1150699968) attaches a Consumer and returns the Disposable.
     */
    const val PATTERN_EVENTS = 1150699969
    const val PATTERN_OBSERVABLE = 1150699967
    /**
     * Turns the dots in args[1] into text, using the PatternLockView in args[0].
     */
    const val PATTERN_TO_STRING = 1150699984
    /**
     * POST queues a Runnable on a Handler target. POST_RUNNABLE_CALL_ID does the same on a View's
     * handler, and each returns whether it was queued.
     */
    const val POST = 1150700098
    const val POST_RUNNABLE_CALL_ID = 1150800175
    const val PRINT_EXCEPTION = 1150699987
    const val PRINT_STACK_TRACE = 1150699987
    const val PRINT_STACK_TRACE_OP = 1150699987
    /**
     * PUT_EXTRA has a separate value but the same String-extra body as 1150700043.
     */
    const val PUT_EXTRA = 1150800179
    const val PUT_EXTRA_STRING = 1150700043
    /**
     * PUT_EXTRA_STRING_ARRAY, PUT_STRING_ARRAY_EXTRA and putStringArrayExtraCall store a String
     * array extra. INTENT_GET_STRING_ARRAY_EXTRA reads it back.
     */
    const val PUT_EXTRA_STRING_ARRAY = 1150700057
    /**
     * PUT_FLAG stores a Boolean in an org.json.JSONObject target under the name args[0] and
     * returns that same object.
     */
    const val PUT_FLAG = 1150800182
    const val PUT_SERIALIZABLE_EXTRA = 1150700044
    const val PUT_STRING_ARRAY_EXTRA = 1150700057
    const val PUT_STRING_EXTRA = 1150700043
    /**
     * RANDOM_UUID and UUID_RANDOM make a random version-4 UUID. UUID_TO_STRING (1150699989)
     * renders it as 36 characters in the 8-4-4-4-12 form.
     */
    const val RANDOM_UUID = 1150699988
    /**
     * Delivers args[0] to a WebView ValueCallback target through onReceiveValue.
     */
    const val RECEIVE_VALUE = 1150800187
    /**
     * REMOVE_FROM_LIST removes by element, not by index. An ArrayList holding 5 and 0, given 0,
     * loses the element 0, keeps 5, and the branch returns true.
     */
    const val REMOVE_FROM_LIST = 1150700007
    /**
     * REMOVE_GLOBAL_ON_LAYOUT_LISTENER uses the deprecated removal call and
     * REMOVE_ON_GLOBAL_LAYOUT_LISTENER the current one. Both take the listener in args[0].
     */
    const val REMOVE_GLOBAL_ON_LAYOUT_LISTENER = 1150700105
    const val REMOVE_ON_GLOBAL_LAYOUT_LISTENER = 1150700106
    /**
     * REMOVE_VIEW, VIEW_GROUP_REMOVE_VIEW and the others on 1150700006 remove a child from a
     * FrameLayout target. Removing a view that is not a child does nothing.
     */
    const val REMOVE_VIEW = 1150700006
    const val REPORT_EXCEPTION = 1150699987
    const val REPORT_PARSE_EXCEPTION = 1150699987
    const val RESOURCES_GET_FORMATTED_STRING = 1150699975
    const val RESOURCES_GET_STRING = 1150699971
    const val RESOURCES_STRING = 1150699971
    const val RESOURCE_STRING = 1150699971
    const val RESULT_CODE = 1150700058
    const val RESULT_DATA = 1150700040
    /**
     * Prints the stack trace of an SASException target. An unrelated exception type throws
     * ClassCastException.
     */
    const val SAS_PRINT_STACK_TRACE = 1150700103
    /**
     * Sends a message that carries only the what code in args[0]. It returns false when the looper
     * is quitting.
     */
    const val SEND_EMPTY_MESSAGE = 1150700114
    const val SEND_MESSAGE = 1150699991
    /**
     * Hands a Message to the Handler it was obtained from. That Handler must already be set on the
     * Message.
     */
    const val SEND_TO_TARGET = 1150700004
    const val SERIALIZABLE_EXTRA = 1150700042
    /**
     * Switches file URL access inside the WebView for the WebSettings target.
     */
    const val SET_ALLOW_FILE_ACCESS = 1150800205
    const val SET_CHECKED = 1150699970
    const val SET_CLICK_LISTENER = 1150699961
    /**
     * SET_CONTENT_VIEW and contentBindingConstant both inflate layout args[1] into Activity
     * args[0] and return its binding object.
     */
    const val SET_CONTENT_VIEW = 1150700053
    /**
     * SET_DATA and setDataCode set the Intent's data Uri. On the platform this also clears any
     * type set before, and the Intent is returned.
     */
    const val SET_DATA = 1150700112
    const val SET_DOM_STORAGE_ENABLED = 1150800210
    /**
     * SET_JAVASCRIPT_ENABLED and SET_JAVA_SCRIPT_ENABLED share 1150699998. Each sets the
     * JavaScript switch on a WebSettings target.
     */
    const val SET_JAVASCRIPT_ENABLED = 1150699998
    const val SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY = 1150800212
    const val SET_JAVA_SCRIPT_ENABLED = 1150699998
    const val SET_LAYOUT_ALGORITHM = 1150800214
    const val SET_LOADS_IMAGES_AUTOMATICALLY = 1150800215
    const val SET_ON_CLICK_LISTENER = 1150699961
    const val SET_RENDER_PRIORITY = 1150800217
    const val SET_SUPPORT_ZOOM = 1150800218
    /**
     * SET_TEXT, TEXT_VIEW_SET_TEXT, setText and setTextCode set a TextView's text. A null
     * CharSequence shows as empty.
     */
    const val SET_TEXT = 1150699972
    /**
     * SET_TEXT_VIEW_VISIBILITY and TEXT_SET_VISIBILITY cast to TextView, while SET_VISIBILITY and
     * its aliases (1150699963) accept any View. The values are View.VISIBLE 0, INVISIBLE 4 and
     * GONE 8.
     */
    const val SET_TEXT_VIEW_VISIBILITY = 1150699964
    const val SET_TEXT_ZOOM = 1150800221
    /**
     * Puts the WebView in args[0] into a WebViewTransport target. The Message holding that
     * transport then has to be sent, for example with SEND_TO_TARGET.
     */
    const val SET_TRANSPORT_WEB_VIEW = 1150700003
    const val SET_USER_AGENT = 1150700000
    const val SET_VALUE = 1150700049
    const val SET_VIEW_VISIBILITY = 1150699963
    const val SET_VISIBILITY = 1150699963
    /**
     * Installs the WebViewClient in args[0] on a WebView target, replacing any client set before.
     */
    const val SET_WEB_VIEW_CLIENT = 1150700005
    const val SHOW = 1150700029
    const val SHOW_TOAST = 1150700029
    /**
     * STACK_TRACE_TO_STRING calls toString on an array target, which yields the array's type and
     * identity hash rather than its elements. 1150699990 is the selector that lists elements.
     */
    const val STACK_TRACE_TO_STRING = 1150800230
    /**
     * STARTS_WITH and STRING_STARTS_WITH are case-sensitive, so "Http" does not start with "http".
     * An empty prefix always matches.
     */
    const val STARTS_WITH = 1150700110
    const val STATIC_STRING_CHECK = 1150699940
    /**
     * STREAM_WRITE and writeBytesCall write a whole byte array to a FileOutputStream. 1150700116
     * closes that stream.
     */
    const val STREAM_WRITE = 1150700115
    const val STRINGS_EQUAL = 1150699973
    const val STRING_BUILDER_APPEND = 1150699957
    const val STRING_BUILDER_APPEND_CHAR = 1150699952
    const val STRING_BUILDER_APPEND_INT = 1150699953
    const val STRING_BUILDER_APPEND_STRING = 1150699951
    const val STRING_BUILDER_TO_STRING = 1150699958
    const val STRING_CONTAINS = 1150699994
    const val STRING_CONVERT = 1150699949
    /**
     * STRING_EQUALS compares args[0] with args[1] when two or more arguments are given, and
     * otherwise compares the target with args[0].
     */
    const val STRING_EQUALS = 1150800242
    /**
     * STRING_FORMAT takes three arguments with a locale, or two without one, choosing by
     * args.size.
     */
    const val STRING_FORMAT = 1150800243
    const val STRING_FROM_INT = 1150700093
    /**
     * STRING_GET_BYTES and getBytesCall encode with the default charset, which is UTF-8 on
     * Android.
     */
    const val STRING_GET_BYTES = 1150700089
    const val STRING_INSTANCE_CHECK = 1150699946
    const val STRING_LENGTH = 1150699985
    /**
     * STRING_PAIR_CALL, despite its name, runs checkNotNullExpressionValue. VALUE_CHECK does the
     * same.
     */
    const val STRING_PAIR_CALL = 1150800248
    /**
     * STRING_SPLIT treats args[0] as a regular expression and splits the target.
     */
    const val STRING_SPLIT = 1150800249
    const val STRING_STARTS_WITH = 1150700110
    /**
     * STRING_VALUE_OF, VALUE_OF_STRING, VALUE_TO_STRING, uriToStringCode and valueOfCode render
     * args[0]. A null gives "null", and the target is not read.
     */
    const val STRING_VALUE_OF = 1150700051
    const val SUBSCRIBE = 1150699968
    /**
     * SUBSTRING, substringCode and substringMethodId take a start index, inclusive, and an end
     * index, exclusive.
     */
    const val SUBSTRING = 1150700118
    const val TEXT_CHECK = 1150699940
    const val TEXT_IS_EMPTY = 1150699940
    const val TEXT_SET_VISIBILITY = 1150699964
    const val TEXT_VIEW_SET_TEXT = 1150699972
    const val THROWABLE_GET_MESSAGE = 1150800258
    const val THROWABLE_MESSAGE = 1150800259
    const val THROWABLE_PRINT_STACK_TRACE = 1150800260
    /**
     * THROW_ON_FAILURE rethrows a failed boxed Result in args[0] and otherwise returns null.
     */
    const val THROW_ON_FAILURE = 1150700037
    const val TOAST_MAKE_TEXT = 1150700028
    const val TOAST_SHOW = 1150700029
    /**
     * TOGGLE_SET_ON_CLICK_LISTENER casts to ToggleButton. The generic View form is 1150699961.
     */
    const val TOGGLE_SET_ON_CLICK_LISTENER = 1150699960
    const val TO_STRING = 1150699949
    const val TO_STRING_OP = 1150699949
    /**
     * Passes the Context in args[0] to UCPIDWrapper.load and returns null.
     */
    const val UCPID_LIB_LOAD = 1150700018
    /**
     * UNINITIALIZED_PROPERTY always throws, so this selector never returns a value.
     */
    const val UNINITIALIZED_PROPERTY = 1150699966
    /**
     * URI_FROM_FILE builds a file-scheme Uri from the absolute path of the File in args[0].
     */
    const val URI_FROM_FILE = 1150800269
    const val UUID_RANDOM = 1150699988
    const val UUID_TO_STRING = 1150699989
    const val VACCINE_MODE_CALL = 1150800272
    const val VACCINE_OPTION_CALL = 1150800273
    /**
     * VALUE_CHECK throws NullPointerException for a null args[0] and returns null otherwise.
     */
    const val VALUE_CHECK = 1150800274
    const val VALUE_OF_INT = 1150800275
    const val VALUE_OF_STRING = 1150700051
    const val VALUE_TO_STRING = 1150700051
    const val VERIFY_PARAMETER = 1150699937
    const val VERIFY_VALUE = 1150699974
    /**
     * VIEW_GET_ID reads the id of any View, which is View.NO_ID (-1) when none was set. 1150700056
     * reads the id of a FrameLayout.
     */
    const val VIEW_GET_ID = 1150800280
    const val VIEW_GET_VIEW_TREE_OBSERVER = 1150700104
    const val VIEW_GROUP_CHILD_COUNT = 1150700002
    const val VIEW_GROUP_GET_CHILD_COUNT = 1150700002
    const val VIEW_GROUP_REMOVE_VIEW = 1150700006
    const val VIEW_SET_ON_CLICK_LISTENER = 1150699961
    const val VIEW_SET_VISIBILITY = 1150699963
    /**
     * Forwards a MotionEvent to WebView.onTouchEvent and returns whether the view handled it.
     */
    const val WEBVIEW_ON_TOUCH_EVENT = 1150699992
    const val WEB_SETTING_SWITCH = 1150800288
    /**
     * WEB_VIEW_CAN_GO_BACK reports whether the history has an earlier page. WEB_VIEW_GO_BACK moves
     * back to it, and does nothing when there is none.
     */
    const val WEB_VIEW_CAN_GO_BACK = 1150800289
    const val WEB_VIEW_GO_BACK = 1150800290
    /**
     * Returns the top-level decor view of an android.view.Window target.
     */
    const val WINDOW_GET_DECOR_VIEW = 1150800291
    const val addCode = 1150699944
    /**
     * aidlLongWriter, despite its name, reads ActivityResult.resultCode.
     */
    const val aidlLongWriter = 1150800293
    /**
     * androidKtxActivity runs checkNotNullParameter on args[0], like 1150699937.
     */
    const val androidKtxActivity = 1150800294
    const val apiCallCode802 = 1150700040
    const val appendCharCall = 1150699952
    const val appendCharCode = 1150699952
    const val appendCharId = 1150699952
    const val appendCode = 1150699957
    const val appendIntCode = 1150699953
    const val appendIntId = 1150699953
    const val appendMethodId = 1150699957
    const val appendStringCall = 1150699951
    const val appendStringCode = 1150699951
    const val appendStringId = 1150699951
    /**
     * blankCheckCode returns TextUtils.isEmpty(args[0]), so a string of spaces counts as not
     * empty.
     */
    const val blankCheckCode = 1150800306
    const val checkExpressionCode = 1150699974
    const val checkExpressionValueCode = 1150699974
    const val checkNotNullCode = 1150700100
    const val checkNotNullExpressionValue = 1150699974
    const val checkNotNullParameter = 1150699937
    const val checkParameterCode = 1150699937
    const val checkValueCode = 1150699974
    /**
     * closeCall and streamMethodId close any java.io.Closeable target and return null.
     */
    const val closeCall = 1150800314
    const val configInt111 = 1150700107
    const val configInt138 = 1150700029
    /**
     * contentBindingConstant has a separate value with the same body as SET_CONTENT_VIEW.
     */
    const val contentBindingConstant = 1150800317
    const val copyArrayCode = 1150700102
    const val coroutineScopeOf = 1150699977
    const val decodedConstantAppend = 1150699957
    const val decodedConstantExceptionReport = 1150699987
    const val decodedConstantMapPut = 1150699993
    const val decodedConstantToString = 1150699949
    const val defaultBindingComponent = 1150700095
    const val dispatchCode = 1150699937
    const val equalsCode = 1150699946
    const val equalsConstant = 1150699946
    const val exampleUnusedMethod = 1150699987
    const val exceptionReportCode = 1150699987
    const val formatCode = 1150700027
    const val getBytesCall = 1150700089
    const val getCode = 1150700031
    /**
     * For a fitness read, getDataSetCall takes the DataSet for a DataType from the response, and
     * getDataPointsCall lists its points. Those are walked with iteratorCall, hasNextCall and
     * nextCall, then read through getDataTypeCall and getFieldsCall, with 1150700017 giving each
     * field's name.
     */
    const val getDataPointsCall = 1150700011
    const val getDataSetCall = 1150700009
    const val getDataTypeCall = 1150700015
    const val getFieldsCall = 1150700016
    const val getResourcesCode = 1150700024
    const val getStringCode = 1150699971
    const val hasNextCall = 1150700013
    const val intValueCode = 1150700035
    const val integerValueCode = 1150700048
    const val intentFlagsCode = 1150700109
    const val invokeCall = 1150699981
    const val isEmpty = 1150699940
    /**
     * isEmptyCall checks whether a DataSet target has no points, and is unrelated to the
     * text-check isEmpty names.
     */
    const val isEmptyCall = 1150700010
    const val isEmptyCode = 1150699940
    /**
     * isEmptyConstant runs TextUtils.isEmpty(args[0]), with the same body as 1150699940.
     */
    const val isEmptyConstant = 1150800347
    const val isEmptyId = 1150699940
    const val isEmptyMethodId = 1150699940
    const val isTextEmpty = 1150699940
    const val iteratorCall = 1150700012
    const val iteratorHasNext = 1150700013
    const val iteratorNext = 1150700014
    const val launchCode = 1150699978
    const val launchCoroutine = 1150699978
    const val length = 1150699985
    const val lengthMethodId = 1150699985
    const val liveDataGetCode = 1150700050
    const val liveDataSetCode = 1150700049
    const val liveDataSetValue = 1150700049
    const val liveDataValueCode = 1150700049
    const val lockContractGetter = 1150700040
    const val mainDispatcher = 1150699976
    const val mainDispatcherCode = 1150699976
    const val makeTextMethodId = 1150700028
    const val mapPutCall = 1150699993
    const val mapPutConstant = 1150699993
    const val messageCheckCode = 1150699940
    const val nextCall = 1150700014
    const val parseInt = 1150699941
    const val parseIntId = 1150699941
    const val parseIntMethodId = 1150699941
    const val printStackTrace = 1150699987
    const val printStackTraceCall = 1150699987
    const val printStackTraceCode = 1150699987
    const val printStackTraceId = 1150699987
    const val putExtraMethodId = 1150700043
    /**
     * putObjectExtraCode stores args[1] through the Serializable putExtra overload and returns the
     * Intent.
     */
    const val putObjectExtraCode = 1150800378
    const val putStringArrayExtraCall = 1150700057
    const val putStringExtraCode = 1150700043
    const val reportExceptionCode = 1150699987
    const val resourceStringCode = 1150699971
    const val resourceStringId = 1150699971
    const val resourcesGetString = 1150699971
    const val resultCheckCode = 1150699937
    const val resultCodeCallId = 1150700058
    const val resultCodeConstant = 1150700058
    /**
     * resultReplyCode confirms a JsResult, as CONFIRM does.
     */
    const val resultReplyCode = 1150800388
    const val runOnUiThreadCode = 1150700025
    const val setDataCode = 1150700112
    const val setLiveDataValueCode = 1150700049
    const val setOnClickListener = 1150699961
    const val setText = 1150699972
    const val setTextCode = 1150699972
    const val setVisibility = 1150699963
    const val showMethodId = 1150700029
    const val snapshotInfoGetter = 1150700047
    /**
     * streamMethodId closes any Closeable target, like closeCall.
     */
    const val streamMethodId = 1150800398
    const val stringBuilderAppend = 1150699957
    const val stringBuilderToString = 1150699958
    const val stringCheckId = 1150699940
    const val stringCompareId = 1150699973
    const val stringEqualsCode = 1150699946
    const val stringFromInt = 1150700093
    const val substringCode = 1150700118
    const val substringMethodId = 1150700118
    const val textCheckCode = 1150699940
    const val textCheckId = 1150699940
    const val toStringCall = 1150699949
    const val toStringCode = 1150699949
    const val toStringId = 1150699949
    const val toStringMethodId = 1150699949
    const val toastMakeText = 1150700028
    const val toastMakeTextCode = 1150700028
    const val toastShow = 1150700029
    const val toastShowCode = 1150700029
    const val tokenCheckCode = 1150699940
    const val uriParseCode = 1150700111
    const val uriToStringCode = 1150700051
    const val valueOfCode = 1150700051
    const val webViewCall = 1150700100
    const val writeBytesCall = 1150700115












/**
 * Each field parses the text that StringDecoder returns into an Int while the object initializes.
 * Text that is not a decimal integer makes Integer.parseInt throw NumberFormatException, and the
 * object then fails to initialize, so every later call into it fails too.
 */
@JvmField val decodedConstant001 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2076250071, -1753540686, 1503350971, byteArrayOf(), false))
@JvmField val decodedConstant002 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(238559838, -1920763958, byteArrayOf(), 1228425617, false))
@JvmField val decodedConstant003 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -2096073717, 257512648, false))
@JvmField val decodedConstant004 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1103254781, 1444428772, -1520788074, false))
@JvmField val decodedConstant005 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1211803662, 816891519, byteArrayOf(), false))
@JvmField val decodedConstant006 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1663300278, 1800681867, byteArrayOf(), -1807500935, false))
@JvmField val decodedConstant007 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(347685768, 482841941, byteArrayOf(), 197668891, false))
@JvmField val decodedConstant008 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1874291257, -1118822508, 733628439, false))
@JvmField val decodedConstant009 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-79960284, 1581856543, 1860335079, 1051944474, byteArrayOf(), false))
@JvmField val decodedConstant010 = Integer.parseInt(StringDecoder.decodeWithFourKeys(487635112, 26698774, 1861470049, byteArrayOf(), 1831799263, false))
@JvmField val decodedConstant011 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1626908902, byteArrayOf(), 351179792, false))
@JvmField val decodedConstant012 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-856852772, byteArrayOf(), -1139468908, -874643037, 1245113292, false))
@JvmField val decodedConstant013 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1126019214, 540513935, 1506914714, byteArrayOf(), 364583161, false))
@JvmField val decodedConstant014 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1278605772, byteArrayOf(), 250589235, -990909681, false))
@JvmField val decodedConstant015 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1797035743, byteArrayOf(), 889684761, -705674174, 381680410, false))
@JvmField val decodedConstant016 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(656768119, byteArrayOf(), -1834574423, 1735826444, false))
@JvmField val decodedConstant017 = Integer.parseInt(StringDecoder.decodeWithFourKeys(2034045912, -1964989437, byteArrayOf(), 409835199, 251569364, false))
@JvmField val decodedConstant018 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(2068178817, -353009126, -1431661097, byteArrayOf(), false))
@JvmField val decodedConstant019 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1950977336, -1142610041, byteArrayOf(), 1856320803, 1260726678, false))
@JvmField val decodedConstant020 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1371863166, -1810902957, 1235573309, byteArrayOf(), 1179624656, false))
@JvmField val decodedConstant021 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -1532214775, 1213912384, -1375646657, 2088407796, false))
@JvmField val decodedConstant022 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-461966251, 211457694, byteArrayOf(), -687618760, false))
@JvmField val decodedConstant023 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1955072379, byteArrayOf(), 1618649102, 98562096, false))
@JvmField val decodedConstant024 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1771906599, 2019175601, -516549450, 6066156, false))
@JvmField val decodedConstant025 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1817675934, -986788421, byteArrayOf(), false))
@JvmField val decodedConstant026 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(751477964, -1533422524, byteArrayOf(), false))
@JvmField val decodedConstant027 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1304316162, 1738653421, false))
@JvmField val decodedConstant028 = Integer.parseInt(StringDecoder.decodeWithFourKeys(886451349, 1663816892, 820497086, byteArrayOf(), -218970577, false))
@JvmField val decodedConstant029 = Integer.parseInt(StringDecoder.decodeWithFourKeys(2126966191, -198619183, -180485449, -653147021, byteArrayOf(), false))
@JvmField val decodedConstant030 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1563493483, 489549407, -2137718277, 2052542961, byteArrayOf(), false))
@JvmField val decodedConstant031 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1688466717, byteArrayOf(), 340645742, false))
@JvmField val decodedConstant032 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1138923366, -559220187, false))
@JvmField val decodedConstant033 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-654518956, byteArrayOf(), -328228017, 1645518522, 1712377372, false))
@JvmField val decodedConstant034 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1698440159, 1152213574, byteArrayOf(), 1424940869, 363096253, false))
@JvmField val decodedConstant035 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(552630710, 915311566, byteArrayOf(), -374013457, false))
@JvmField val decodedConstant036 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1961637397, 1539652771, -248902900, -1500824191, false))
@JvmField val decodedConstant037 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1760534791, 1166316902, -1026386020, -1712922653, false))
@JvmField val decodedConstant038 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -45878033, 2048546155, false))
@JvmField val decodedConstant039 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-972870844, 261097335, -691953242, byteArrayOf(), -1490161304, false))
@JvmField val decodedConstant040 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1365305162, -1387801907, byteArrayOf(), false))
@JvmField val decodedConstant041 = Integer.parseInt(StringDecoder.decodeWithFourKeys(106008283, byteArrayOf(), 931239661, 117975492, -1139123724, false))
@JvmField val decodedConstant042 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1354073406, 1083028084, byteArrayOf(), false))
@JvmField val decodedConstant043 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1533391292, 1394790, false))
@JvmField val decodedConstant044 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 460213405, -1610026517, 682061087, false))
@JvmField val decodedConstant045 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1586801757, 749781217, byteArrayOf(), false))
@JvmField val decodedConstant046 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1650694757, -2102375148, byteArrayOf(), -211385445, -1829085553, false))
@JvmField val decodedConstant047 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1811365780, -583437888, 728699518, byteArrayOf(), false))
@JvmField val decodedConstant048 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-2038362324, 564636044, byteArrayOf(), false))
@JvmField val decodedConstant049 = Integer.parseInt(StringDecoder.decodeWithFourKeys(113934161, 327142454, -629307158, byteArrayOf(), -1946657077, false))
@JvmField val decodedConstant050 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1038749608, byteArrayOf(), 649976516, -2143754994, 964730212, false))
@JvmField val decodedConstant051 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 604473738, -1019047576, -1777364307, false))
@JvmField val decodedConstant052 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-782902920, 1590375064, byteArrayOf(), false))
@JvmField val decodedConstant053 = Integer.parseInt(StringDecoder.decodeWithFourKeys(94019683, 1785615898, -335893803, 1801360912, byteArrayOf(), false))
@JvmField val decodedConstant054 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -40738791, 1868295954, -963131858, false))
@JvmField val decodedConstant055 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1904987978, 1172620708, byteArrayOf(), 544703652, false))
@JvmField val decodedConstant056 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1752461967, byteArrayOf(), -246156599, 8166454, false))
@JvmField val decodedConstant057 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(937977939, byteArrayOf(), -411305323, 937797074, false))
@JvmField val decodedConstant058 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(388925404, 1990729959, byteArrayOf(), -760171877, false))
@JvmField val decodedConstant059 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-757265581, byteArrayOf(), -1154857636, false))
@JvmField val decodedConstant060 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-2120881076, -971343919, byteArrayOf(), false))
@JvmField val decodedConstant061 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-322161772, 817035012, byteArrayOf(), 2141180964, -318344649, false))
@JvmField val decodedConstant062 = Integer.parseInt(StringDecoder.decodeWithFourKeys(661785409, byteArrayOf(), -1195065368, 384828604, 2070763195, false))
@JvmField val decodedConstant063 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1705114183, -1859432985, -1230215475, false))
@JvmField val decodedConstant064 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1403752808, byteArrayOf(), 1289889055, 546275395, 640586595, false))
@JvmField val decodedConstant065 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -1799872711, -1266253135, 834648442, -302211798, false))
@JvmField val decodedConstant066 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1409330508, 575581399, byteArrayOf(), false))
@JvmField val decodedConstant067 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1998470292, byteArrayOf(), 922987367, -1762925036, false))
@JvmField val decodedConstant068 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(285084789, byteArrayOf(), -505396777, 1880482353, false))
@JvmField val decodedConstant069 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1538561289, byteArrayOf(), -187298322, 841210027, false))
@JvmField val decodedConstant070 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-294283023, 1475614983, -1676911251, byteArrayOf(), -2064664011, false))
@JvmField val decodedConstant071 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1408690553, byteArrayOf(), -604383454, false))
@JvmField val decodedConstant072 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-906737159, byteArrayOf(), 1201669528, 732039757, 1286033114, false))
@JvmField val decodedConstant073 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-50234616, byteArrayOf(), 1646723361, 805712166, 1044447288, false))
@JvmField val decodedConstant074 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1820173011, byteArrayOf(), -69369164, false))
@JvmField val decodedConstant075 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(2041928618, byteArrayOf(), 1829696361, 208295178, false))
@JvmField val decodedConstant076 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1689025291, -1014645918, 1109214299, byteArrayOf(), -82422093, false))
@JvmField val decodedConstant077 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1954887187, -712453102, -1192122599, 93194778, byteArrayOf(), false))
@JvmField val decodedConstant078 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(178748907, 643293130, byteArrayOf(), false))
@JvmField val decodedConstant079 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1362495910, 508451078, -1019505738, byteArrayOf(), false))
@JvmField val decodedConstant080 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1001127259, 1750588403, -1788328055, false))
@JvmField val decodedConstant081 = Integer.parseInt(StringDecoder.decodeWithFourKeys(693016321, -1555956938, byteArrayOf(), -1094471031, 1364192750, false))
@JvmField val decodedConstant082 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1347026040, byteArrayOf(), 29579019, false))
@JvmField val decodedConstant083 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1798988740, 869290792, false))
@JvmField val decodedConstant084 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1347433460, byteArrayOf(), -381599997, 460453165, -1536857277, false))
@JvmField val decodedConstant085 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1841211221, 1823807382, byteArrayOf(), -50118824, 1540048894, false))
@JvmField val decodedConstant086 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1133621567, 1114866397, byteArrayOf(), -1261616114, false))
@JvmField val decodedConstant087 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-2089465197, byteArrayOf(), 2071413516, -1659834432, -1291190804, false))
@JvmField val decodedConstant088 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-105836117, -1987926301, 417355355, 648375483, byteArrayOf(), false))
@JvmField val decodedConstant089 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-45178623, byteArrayOf(), -1431870688, false))
@JvmField val decodedConstant090 = Integer.parseInt(StringDecoder.decodeWithFourKeys(528779716, byteArrayOf(), 1111475881, -802329712, 1411443020, false))
@JvmField val decodedConstant091 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 774711097, -487125947, 939630080, false))
@JvmField val decodedConstant092 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 737714906, -651033109, 2019585145, 1851591550, false))
@JvmField val decodedConstant093 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1477996313, -1696414407, 827527799, -1594497295, byteArrayOf(), false))
@JvmField val decodedConstant094 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-226920946, -1806412915, -227683265, 259242453, byteArrayOf(), false))
@JvmField val decodedConstant095 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(674050992, byteArrayOf(), -2109256574, false))
@JvmField val decodedConstant096 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1716625770, 1313466853, byteArrayOf(), -1818769853, 1104969918, false))
@JvmField val decodedConstant097 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(616208483, 1116182870, byteArrayOf(), false))
@JvmField val decodedConstant098 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-521934087, 1142190434, -601335212, -776797980, byteArrayOf(), false))
@JvmField val decodedConstant099 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-934682869, -959974556, 2037968816, byteArrayOf(), 137633023, false))
@JvmField val decodedConstant100 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -723909225, -1636312132, 754131098, 1708064147, false))
@JvmField val decodedConstant101 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1677124037, 612565497, -568032857, false))
@JvmField val decodedConstant102 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(813189008, 84169247, -392256175, byteArrayOf(), false))
@JvmField val decodedConstant103 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1015483054, byteArrayOf(), 1802233337, -2112894802, false))
@JvmField val decodedConstant104 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1752364847, -1864083902, 1742828777, byteArrayOf(), false))
@JvmField val decodedConstant105 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 539033691, 33757265, false))
@JvmField val decodedConstant106 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 291661474, -1187329056, false))
@JvmField val decodedConstant107 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-286290794, byteArrayOf(), -61021867, 1976234506, false))
@JvmField val decodedConstant108 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(595755694, 1297906387, -1844089602, byteArrayOf(), false))
@JvmField val decodedConstant109 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-948303043, byteArrayOf(), -2087291465, 161470608, false))
@JvmField val decodedConstant110 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-910415946, byteArrayOf(), -620584153, -1756641075, false))
@JvmField val decodedConstant111 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-433345642, 739971382, -342924360, byteArrayOf(), 1010980735, false))
@JvmField val decodedConstant112 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(824975338, -297205676, -796982973, byteArrayOf(), false))
@JvmField val decodedConstant113 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-991167683, 454280033, byteArrayOf(), -742895577, 2137219843, false))
@JvmField val decodedConstant114 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-675548315, byteArrayOf(), 687339586, -222204783, 1128581272, false))
@JvmField val decodedConstant115 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1344354278, 350768144, 1423961554, byteArrayOf(), false))
@JvmField val decodedConstant116 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1942916177, byteArrayOf(), 1449305787, -1887242822, false))
@JvmField val decodedConstant117 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1131626349, 537917233, 863068939, -170057773, byteArrayOf(), false))
@JvmField val decodedConstant118 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1625483959, -2009965476, -79640089, byteArrayOf(), false))
@JvmField val decodedConstant119 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-362170164, -591513861, byteArrayOf(), false))
@JvmField val decodedConstant120 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 409704639, 4819627, -1750812742, false))
@JvmField val decodedConstant121 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(57320466, 1320850747, byteArrayOf(), -462911187, false))
@JvmField val decodedConstant122 = Integer.parseInt(StringDecoder.decodeWithFourKeys(863615283, -364225318, byteArrayOf(), -1703319745, -844633009, false))
@JvmField val decodedConstant123 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-534311562, 367553603, byteArrayOf(), 1217508160, false))
@JvmField val decodedConstant124 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1417353645, byteArrayOf(), -859919184, false))
@JvmField val decodedConstant125 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1736259580, byteArrayOf(), -1515319280, 1410200568, false))
@JvmField val decodedConstant126 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-273955135, 1407620447, byteArrayOf(), 1264992350, -626530627, false))
@JvmField val decodedConstant127 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-892700453, 571778500, byteArrayOf(), false))
@JvmField val decodedConstant128 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -590431874, -1774756758, false))
@JvmField val decodedConstant129 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1614976249, byteArrayOf(), 419496977, false))
@JvmField val decodedConstant130 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1076349592, 632760124, byteArrayOf(), -1223907127, 106750646, false))
@JvmField val decodedConstant131 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1712642904, 1796660590, byteArrayOf(), 419278925, false))
@JvmField val decodedConstant132 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1764726840, 980139739, false))
@JvmField val decodedConstant133 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-267628232, byteArrayOf(), 1777148579, 120975810, false))
@JvmField val decodedConstant134 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -728342427, -622360809, 1956387351, false))
@JvmField val decodedConstant135 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(861752180, byteArrayOf(), -1732625479, false))
@JvmField val decodedConstant136 = Integer.parseInt(StringDecoder.decodeWithFourKeys(2138935474, byteArrayOf(), -1549809525, -1229779223, 839952208, false))
@JvmField val decodedConstant137 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -1956594236, 1991847420, -652078635, -2035061016, false))
@JvmField val decodedConstant138 = Integer.parseInt(StringDecoder.decodeWithFourKeys(276809165, 305922533, -1272389361, -1102643786, byteArrayOf(), false))
@JvmField val decodedConstant139 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(126957151, -619217256, byteArrayOf(), false))
@JvmField val decodedConstant140 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-922978727, -1097146847, byteArrayOf(), -728913398, false))
@JvmField val decodedConstant141 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -207137309, -1963191608, 1054523596, -580401631, false))
@JvmField val decodedConstant142 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-274227100, -1236704290, byteArrayOf(), -1952906160, false))
@JvmField val decodedConstant143 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-83799103, 191310958, byteArrayOf(), 1050057656, -52765132, false))
@JvmField val decodedConstant144 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1720033134, 1770442562, 389513029, -1678768568, byteArrayOf(), false))
@JvmField val decodedConstant145 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1980045745, 2381163, false))
@JvmField val decodedConstant146 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 2094555038, -1488330927, -282925252, 1972715710, false))
@JvmField val decodedConstant147 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1928451902, -1613346906, byteArrayOf(), -1866500772, 4873162, false))
@JvmField val decodedConstant148 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1544009761, -2119789908, -204156949, -18937804, byteArrayOf(), false))
@JvmField val decodedConstant149 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1754724375, 1326808117, byteArrayOf(), false))
@JvmField val decodedConstant150 = Integer.parseInt(StringDecoder.decodeWithFourKeys(882534113, 1443297044, 1650379518, byteArrayOf(), -1987679763, false))
@JvmField val decodedConstant151 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 566302062, -565180694, false))
@JvmField val decodedConstant152 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1464780664, byteArrayOf(), 1207060274, false))
@JvmField val decodedConstant153 = Integer.parseInt(StringDecoder.decodeWithFourKeys(184487612, 693744711, -1175523348, 1876992621, byteArrayOf(), false))
@JvmField val decodedConstant154 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1265170204, -136838982, byteArrayOf(), 1543025387, false))
@JvmField val decodedConstant155 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1041228276, 1387506252, -1743646449, -362824920, byteArrayOf(), false))
@JvmField val decodedConstant156 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(820410806, 2094862284, byteArrayOf(), false))
@JvmField val decodedConstant157 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -642294080, -1336920628, -731088127, false))
@JvmField val decodedConstant158 = Integer.parseInt(StringDecoder.decodeWithFourKeys(732837819, byteArrayOf(), 1151615354, -2104071815, -122596508, false))
@JvmField val decodedConstant159 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2064756632, 597716107, byteArrayOf(), -1384209845, false))
@JvmField val decodedConstant160 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 82949075, -1204168104, -448574336, false))
@JvmField val decodedConstant161 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1852840227, -478722186, -1036703460, byteArrayOf(), false))
@JvmField val decodedConstant162 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(1639528017, -211392989, byteArrayOf(), false))
@JvmField val decodedConstant163 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-689620808, -958574563, 1683942164, byteArrayOf(), -638645816, false))
@JvmField val decodedConstant164 = Integer.parseInt(StringDecoder.decodeWithFourKeys(488046827, -69700535, 2030358268, byteArrayOf(), 1334515113, false))
@JvmField val decodedConstant165 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1326559094, -1206023696, -1091838607, byteArrayOf(), false))
@JvmField val decodedConstant166 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1589739555, 1905791898, -1049485, 1257838340, false))
@JvmField val decodedConstant167 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1165018202, 2028941967, -1245833738, byteArrayOf(), 1197037853, false))
@JvmField val decodedConstant168 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-2046378242, -1720444284, -1035480137, byteArrayOf(), 1258676119, false))
@JvmField val decodedConstant169 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 101049234, -389559856, -513853898, 210966544, false))
@JvmField val decodedConstant170 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-256017822, byteArrayOf(), 1145003509, 1855716680, false))
@JvmField val decodedConstant171 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-148331338, byteArrayOf(), -920175705, -1306055272, false))
@JvmField val decodedConstant172 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2084001796, -1597644408, byteArrayOf(), 1366363586, false))
@JvmField val decodedConstant173 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1463180261, -405342590, byteArrayOf(), 691939273, false))
@JvmField val decodedConstant174 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(180029051, -847180320, 1548546311, byteArrayOf(), false))
@JvmField val decodedConstant175 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(724313171, byteArrayOf(), 817078701, 1477970774, false))
@JvmField val decodedConstant176 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1956313034, 1452433228, byteArrayOf(), -819328130, false))
@JvmField val decodedConstant177 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1598479785, 1916858593, false))
@JvmField val decodedConstant178 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-46876059, -1639389229, byteArrayOf(), false))
@JvmField val decodedConstant179 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -210385758, 1423170612, -144593092, false))
@JvmField val decodedConstant180 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1151621048, 256171340, -1969901075, -200291911, byteArrayOf(), false))
@JvmField val decodedConstant181 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1531071327, -4179998, byteArrayOf(), -1339670207, false))
@JvmField val decodedConstant182 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 432385942, 33268252, false))
@JvmField val decodedConstant183 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1989757168, 1069286015, -1194203693, byteArrayOf(), -299637535, false))
@JvmField val decodedConstant184 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1848512003, 1463610655, byteArrayOf(), false))
@JvmField val decodedConstant185 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1286138277, -330248289, byteArrayOf(), false))
@JvmField val decodedConstant186 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1384801293, 1946927100, 1432880648, byteArrayOf(), 1540275689, false))
@JvmField val decodedConstant187 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(1329682225, -1111172271, -883277083, byteArrayOf(), false))
@JvmField val decodedConstant188 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(552373670, byteArrayOf(), -1232663683, 1610893134, false))
@JvmField val decodedConstant189 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2075779227, 369626288, byteArrayOf(), -1129702972, false))
@JvmField val decodedConstant190 = Integer.parseInt(StringDecoder.decodeWithFourKeys(1221007215, -240134020, byteArrayOf(), -683188308, -2007404031, false))
@JvmField val decodedConstant191 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2056322375, -1921094087, byteArrayOf(), 1189705079, false))
@JvmField val decodedConstant192 = Integer.parseInt(StringDecoder.decodeWithFourKeys(888840088, byteArrayOf(), -1672710071, 569309593, -2142644388, false))
@JvmField val decodedConstant193 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 2034701218, 453121891, -840443907, -1342643473, false))
@JvmField val decodedConstant194 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-2077672355, 778313034, 1583930931, byteArrayOf(), 261748935, false))
@JvmField val decodedConstant195 = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1111770966, -381851445, false))
@JvmField val decodedConstant196 = Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), 209111660, 599052521, 209971894, -1762505953, false))
@JvmField val decodedConstant197 = Integer.parseInt(StringDecoder.decodeWithFourKeys(-324348885, 482756177, -1586736491, byteArrayOf(), 624815126, false))
@JvmField val decodedConstant198 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1456071906, 1176776605, -231187437, byteArrayOf(), false))
@JvmField val decodedConstant199 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1884222743, byteArrayOf(), -1600871960, 226422336, false))
/**
 * The byte-array argument sits in a different position from line to line, and the parameters are
 * positional, so each call's argument order has to stay exactly as it is for the value to stay the
 * same.
 */
@JvmField val decodedConstant200 = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1924755444, byteArrayOf(), -638160255, 1474989402, false))

// Forwards a library call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@JvmStatic
fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
    // Branches are compared by value and the first match wins. Every constant used as a branch
    // label here has a distinct value, and unlisted selectors reach the final else and return
    // null.
    return when (selector) {
        // Throws when args[0] is null, naming the parameter after args[1]; otherwise it returns
        // null.
        1150699937 -> { Intrinsics.checkNotNullParameter(args[0], args[1] as String?); null }
        // The comparison ignores case, so "ABC" against "abc" gives true. A null args[0] gives
        // false, and a null target throws.
        1150699938 -> (target as String).equals(args[0] as String?, ignoreCase = true)
        // Prints a JSONException's stack trace to standard error.
        1150699939 -> { (target as JSONException).printStackTrace(); null }
        // The target is ignored. Only args[0] is tested, and null or "" counts as empty.
        1150699940 -> TextUtils.isEmpty(args[0] as CharSequence?)
        // Null, blank or non-numeric text throws NumberFormatException, so "12a" fails here.
        1150699941 -> Integer.parseInt(args[0] as String?)
        1150699942 -> { (target as ArrayList<*>).clear(); null }
        // Appends every element of args[0] in its iteration order, and returns true when the list
        // grew.
        1150699943 -> (target as ArrayList<Any?>).addAll(args[0] as Collection<Any?>)
        1150699944 -> (target as ArrayList<Any?>).add(args[0])
        // Renders a boxed Double, so 2.0 becomes "2.0" and 1e10 becomes "1.0E10".
        1150699945 -> (args[0] as Double).toString()
        // Uses Kotlin equality, which calls equals, so "a" against a different "a" instance gives
        // true.
        1150699946 -> (target as String) == args[0]
        1150699947 -> (target as StringBuffer).length
        1150699948 -> (target as StringBuffer).append(args[0] as String?)
        // The target must be non-null; a null target throws before toString runs.
        1150699949 -> (target as Any).toString()
        1150699950 -> (target as StringBuffer).toString()
        1150699951 -> (target as StringBuilder).append(args[0] as String?)
        1150699952 -> (target as StringBuilder).append(args[0] as Char)
        1150699953 -> (target as StringBuilder).append(args[0] as Int)
        1150699954 -> (target as StringBuilder).append(args[0] as Long)
        1150699955 -> (target as ArrayList<*>).toArray()
        // The three-argument copyOf creates the copy with the array class given in args[2]. An
        // element that does not fit that class throws ArrayStoreException.
        1150699956 -> Arrays.copyOf(args[0] as Array<Any?>, args[1] as Int, args[2] as Class<out Array<Any?>>)
        1150699957 -> (target as StringBuilder).append(args[0])
        1150699958 -> (target as StringBuilder).toString()
        // Returns the Serializable stored under args[0] in a Bundle, or null when the key is
        // absent.
        1150699959 -> (target as Bundle).getSerializable(args[0] as String?)
        1150699960 -> { (target as ToggleButton).setOnClickListener(args[0] as View.OnClickListener?); null }
        1150699961 -> { (target as View).setOnClickListener(args[0] as View.OnClickListener?); null }
        // Kotlin's nullable equals returns true when both args[0] and args[1] are null. With
        // args[2] true, "Ab" and "aB" match.
        1150699962 -> (args[0] as String?).equals(args[1] as String?, ignoreCase = args[2] as Boolean)
        1150699963 -> { (target as View).setVisibility(args[0] as Int); null }
        1150699964 -> { (target as TextView).setVisibility(args[0] as Int); null }
        1150699965 -> { (target as ImageView).setOnClickListener(args[0] as View.OnClickListener?); null }
        // The stdlib helper always throws, using args[0] as the property name, so the null after
        // it is never reached.
        1150699966 -> { Intrinsics.throwUninitializedPropertyAccessException(args[0] as String?); null }
        // Builds an observable that emits each time the user finishes a pattern on the given view.
        1150699967 -> RxPatternLockView.patternComplete(args[0] as PatternLockView)
        // Subscribes the Consumer to the Observable target and returns the Disposable. Disposing
        // it stops further deliveries.
        1150699968 -> (target as Observable<Any?>).subscribe(args[0] as Consumer<Any?>)
        // Builds an observable that emits every pattern change on the view, not only completed
        // patterns.
        1150699969 -> RxPatternLockView.patternChanges(args[0] as PatternLockView)
        1150699970 -> { (target as ToggleButton).setChecked(args[0] as Boolean); null }
        // Looks up a plain string resource by the id in args[0].
        1150699971 -> (target as Resources).getString(args[0] as Int)
        1150699972 -> { (target as TextView).setText(args[0] as CharSequence?); null }
        // The receiver is not read, and the comparison is null-safe.
        1150699973 -> Intrinsics.areEqual(args[0], args[1])
        // Throws when args[0] is null, using args[1] for the message.
        1150699974 -> { Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String?); null }
        // The elements of args[1] fill the resource's placeholders, so a resource "Hi %1$s" with
        // ["Ann"] yields "Hi Ann".
        1150699975 -> (target as Resources).getString(args[0] as Int, *(args[1] as Array<Any?>))
        1150699976 -> Dispatchers.Main
        // The context becomes the scope's context, and a Job is added when the context has none.
        1150699977 -> CoroutineScope(args[0] as CoroutineContext)
        // args are scope, context, start, block and mask. With mask 3 both defaults apply. With
        // mask 1, EmptyCoroutineContext joins args[2]. A flagged slot is never cast, so it may
        // hold null, and the branch returns the Job.
        1150699978 -> {
            // Arguments flagged in the mask fall back to launch's defaults
            val mask = args[4] as Int
            (args[0] as CoroutineScope).launch(
                if (mask and 1 != 0) EmptyCoroutineContext else args[1] as CoroutineContext,
                if (mask and 2 != 0) CoroutineStart.DEFAULT else args[2] as CoroutineStart,
                args[3] as suspend CoroutineScope.() -> Unit
            )
        }
        // Reads the current checked state of a ToggleButton target.
        1150699979 -> (target as ToggleButton).isChecked
        // Casts to FragmentActivity before finish, unlike FINISH and FINISH_ACTIVITY.
        1150699980 -> { (target as FragmentActivity).finish(); null }
        // The target must be a one-argument function, and that function's return value is
        // returned.
        1150699981 -> (target as (Any?) -> Any?).invoke(args[0])
        // Reads the kind of pattern event from the compound event target.
        1150699982 -> (target as PatternLockCompoundEvent).eventType
        // Reads the list of dots from the compound event target.
        1150699983 -> (target as PatternLockCompoundEvent).pattern
        // Turns the dot list in args[1] into text, using the view in args[0].
        1150699984 -> PatternLockUtils.patternToString(args[0] as PatternLockView, args[1] as List<PatternLockView.Dot>)
        // Counts UTF-16 units of the String target.
        1150699985 -> (target as String).length
        // Returns the String target's own text.
        1150699986 -> (target as String).toString()
        // Needs an Exception target; an Error fails the cast.
        1150699987 -> { (target as Exception).printStackTrace(); null }
        // Creates a new random UUID on each call, with no receiver read.
        1150699988 -> UUID.randomUUID()
        // Renders the UUID in its standard 36-character form.
        1150699989 -> (target as UUID).toString()
        // A null array renders as "null" rather than throwing.
        1150699990 -> Arrays.toString(args[0] as Array<Any?>?)
        // Returns false and drops the message when the looper is quitting.
        1150699991 -> (target as Handler).sendMessage(args[0] as Message)
        // Returns whether the WebView handled the MotionEvent.
        1150699992 -> (target as WebView).onTouchEvent(args[0] as MotionEvent)
        // Returns the value that args[0] held before, or null when the key was new.
        1150699993 -> (target as HashMap<Any?, Any?>).put(args[0], args[1])
        // Needs a non-null String target and a non-null CharSequence argument.
        1150699994 -> (target as String).contains(args[0] as CharSequence)
        // Accepts the JavaScript dialog, returning null.
        1150699995 -> { (target as JsResult).confirm(); null }
        // Returns the Context that the WebView was created with.
        1150699996 -> (target as WebView).context
        // Returns the WebSettings object that the SET_ selectors act on.
        1150699997 -> (target as WebView).settings
        1150699998 -> { (target as WebSettings).setJavaScriptEnabled(args[0] as Boolean); null }
        // Returns the user agent string currently in force for the WebView.
        1150699999 -> (target as WebSettings).userAgentString
        // A null or empty value restores the WebView's default user agent.
        1150700000 -> { (target as WebSettings).setUserAgentString(args[0] as String?); null }
        // Adds the view in args[0] as the last child. A view that already has a parent throws
        // IllegalStateException.
        1150700001 -> { (target as FrameLayout).addView(args[0] as View); null }
        // Needs a FrameLayout target.
        1150700002 -> (target as FrameLayout).childCount
        // The WebView must be placed into the transport before the Message holding the transport
        // is sent.
        1150700003 -> { (target as WebView.WebViewTransport).setWebView(args[0] as WebView?); null }
        // Needs the Message to already have its target Handler set.
        1150700004 -> { (target as Message).sendToTarget(); null }
        // Replaces any WebViewClient set before.
        1150700005 -> { (target as WebView).setWebViewClient(args[0] as WebViewClient); null }
        // Removing a view that is not a child leaves the layout unchanged.
        1150700006 -> { (target as FrameLayout).removeView(args[0] as View?); null }
        // remove here takes an element, so a boxed Int argument is matched by value rather than
        // used as an index, and the result is whether it was found.
        1150700007 -> (target as ArrayList<Any?>).remove(args[0])
        1150700008 -> { (target as FrameLayout).setVisibility(args[0] as Int); null }
        // Returns the DataSet for the DataType in args[0] from a fitness read response.
        1150700009 -> (target as DataReadResponse).getDataSet(args[0] as DataType)
        // True when the DataSet holds no points.
        1150700010 -> (target as DataSet).isEmpty()
        // Returns the DataSet's points, which 1150700012 can iterate.
        1150700011 -> (target as DataSet).dataPoints
        // Needs a List target; a Set has its own iterator selector, 1150700076.
        1150700012 -> (target as List<*>).iterator()
        1150700013 -> (target as Iterator<*>).hasNext()
        // Throws NoSuchElementException once the elements are exhausted.
        1150700014 -> (target as Iterator<*>).next()
        // Returns the DataType of a DataPoint.
        1150700015 -> (target as DataPoint).dataType
        // Returns the Fields of a DataType.
        1150700016 -> (target as DataType).fields
        // Returns the name of a Field.
        1150700017 -> (target as Field).name
        // Passes the Context in args[0] to UCPIDWrapper.load and returns null.
        1150700018 -> { UCPIDWrapper.load(args[0] as Context); null }
        // Returns the module version string from UCPIDWrapper, with no receiver read.
        1150700019 -> UCPIDWrapper.getHancomUCPIDModuleVersion()
        // Passes the count in args[0] and the String array in args[1] to
        // UCPIDWrapper.generateNonce.
        1150700020 -> UCPIDWrapper.generateNonce(args[0] as Int, args[1] as Array<String>)
        // The certificate bytes go first, then the two String arrays in the order given.
        1150700021 -> UCPIDWrapper.checkCertificateOID(args[0] as ByteArray, args[1] as Array<String>, args[2] as Array<String>)
        // Prints the stack trace of a ParseException target.
        1150700022 -> { (target as ParseException).printStackTrace(); null }
        // Returns null when args[0] names no service known to the system.
        1150700023 -> (target as Activity).getSystemService(args[0] as String)
        // Returns the Resources of an Activity target.
        1150700024 -> (target as Activity).resources
        // The Runnable runs at once when the caller is on the UI thread, and is otherwise queued.
        1150700025 -> { (target as Activity).runOnUiThread(args[0] as Runnable); null }
        // Starts a SpeechRecognizer with the recognition Intent in args[0], returning null.
        1150700026 -> { (target as SpeechRecognizer).startListening(args[0] as Intent?); null }
        // Always reads three arguments; the two-argument form is available only through
        // STRING_FORMAT.
        1150700027 -> String.format(args[0] as Locale?, args[1] as String, *(args[2] as Array<Any?>))
        // args[2] is a duration, normally Toast.LENGTH_SHORT 0 or LENGTH_LONG 1. The toast is
        // built but not shown.
        1150700028 -> Toast.makeText(args[0] as Context, args[1] as CharSequence?, args[2] as Int)
        // Displays the Toast target.
        1150700029 -> { (target as Toast).show(); null }
        // Returns null when the Bundle holds no String list under args[0].
        1150700030 -> (target as Bundle).getStringArrayList(args[0] as String?)
        // Throws IndexOutOfBoundsException for an index below 0 or at or beyond the size.
        1150700031 -> (target as ArrayList<*>)[args[0] as Int]
        // Returns null when the Bundle holds no Integer list under args[0].
        1150700032 -> (target as Bundle).getIntegerArrayList(args[0] as String?)
        // Needs a boxed Float; a Double fails the cast.
        1150700033 -> (target as StringBuilder).append(args[0] as Float)
        1150700034 -> (target as ArrayList<*>).size
        // Returns the target unchanged, but only when it is a boxed Int.
        1150700035 -> target as Int
        // Returns the marker a suspend function gives back when it has suspended.
        1150700036 -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        1150700037 -> {
            // A boxed coroutine result carries its failure, which is rethrown here
            val result = args[0]
            // Result.Failure is internal to the standard library, which is why dispatch suppresses
            // INVISIBLE_MEMBER and INVISIBLE_REFERENCE. A successful result, even one holding
            // null, falls through to return null.
            if (result is Result.Failure) throw result.exception
            null
        }
        // Returns the JSONException's localized message, which may be null.
        1150700038 -> (target as JSONException).localizedMessage
        // Returns the Exception's localized message, which may be null.
        1150700039 -> (target as Exception).localizedMessage
        // Returns the Intent carried by an ActivityResult, or null when none was set.
        1150700040 -> (target as ActivityResult).data
        // args[1] is returned as the default when the extra is missing.
        1150700041 -> (target as Intent).getIntExtra(args[0] as String?, args[1] as Int)
        // Returns null when the Intent has no Serializable extra under args[0].
        1150700042 -> (target as Intent).getSerializableExtra(args[0] as String?)
        // The String overload of putExtra; the Intent is returned.
        1150700043 -> (target as Intent).putExtra(args[0] as String, args[1] as String?)
        // The Serializable overload of putExtra; the Intent is returned.
        1150700044 -> (target as Intent).putExtra(args[0] as String, args[1] as Serializable?)
        // Reading value runs the Lazy initializer on first access; later reads return the stored
        // result.
        1150700045 -> (target as Lazy<*>).value
        // True when the Intent has any extra under args[0].
        1150700046 -> (target as Intent).hasExtra(args[0] as String?)
        // Returns null when the Intent has no String extra under args[0].
        1150700047 -> (target as Intent).getStringExtra(args[0] as String?)
        // Returns args[0] unchanged once it passes the Int cast.
        1150700048 -> args[0] as Int
        // Throws IllegalStateException when called off the main thread.
        1150700049 -> { (target as MutableLiveData<Any?>).setValue(args[0]); null }
        // Null until a value has been set.
        1150700050 -> (target as MutableLiveData<*>).value
        // Kotlin's nullable toString turns a null args[0] into "null" instead of throwing.
        1150700051 -> args[0].toString()
        // Returns null when the Intent has no String array extra under args[0].
        1150700052 -> (target as Intent).getStringArrayExtra(args[0] as String?)
        // Inflates layout args[1] into Activity args[0] and returns its binding object.
        1150700053 -> DataBindingUtil.setContentView<ViewDataBinding>(args[0] as Activity, args[1] as Int)
        // A null value is stored under the key rather than removing it.
        1150700054 -> { (target as Bundle).putString(args[0] as String?, args[1] as String?); null }
        // Stores a String array in the Bundle under args[0].
        1150700055 -> { (target as Bundle).putStringArray(args[0] as String?, args[1] as Array<String>?); null }
        // Reads the id of a FrameLayout target.
        1150700056 -> (target as FrameLayout).id
        // Stores a String array extra and returns the Intent.
        1150700057 -> (target as Intent).putExtra(args[0] as String, args[1] as Array<String>?)
        // Returns the result code of an ActivityResult.
        1150700058 -> (target as ActivityResult).resultCode
        // When args[0] is large enough it is filled and returned; otherwise a new array of the
        // same type is made.
        1150700059 -> (target as ArrayList<Any?>).toArray(args[0] as Array<Any?>)
        // Prints the stack trace of an UnsupportedEncodingException target.
        1150700060 -> { (target as UnsupportedEncodingException).printStackTrace(); null }
        // Needs a boxed Char; a number fails the cast.
        1150700061 -> (target as StringBuffer).append(args[0] as Char)
        // Returns the property's previous value, or null when it was unset. The change applies
        // process-wide.
        1150700062 -> System.setProperty(args[0] as String, args[1] as String?)
        // Returns the URL's protocol, such as "https".
        1150700063 -> (target as URL).protocol
        // Lowercases with the default locale, so the result can depend on the device language.
        1150700064 -> (target as String).lowercase(Locale.getDefault())
        // Returns the connection without opening network traffic yet.
        1150700065 -> (target as URL).openConnection()
        // Replaces the HostnameVerifier on an HttpsURLConnection target, returning null.
        1150700066 -> { (target as HttpsURLConnection).setHostnameVerifier(args[0] as HostnameVerifier?); null }
        // Takes milliseconds; 0 means no connect timeout.
        1150700067 -> { (target as HttpURLConnection).setConnectTimeout(args[0] as Int); null }
        // Takes milliseconds; 0 means no read timeout.
        1150700068 -> { (target as HttpURLConnection).setReadTimeout(args[0] as Int); null }
        // Has to be called before the connection is opened, or it throws IllegalStateException.
        1150700069 -> { (target as HttpURLConnection).setRequestProperty(args[0] as String?, args[1] as String?); null }
        // Throws ProtocolException for a method name HttpURLConnection does not support.
        1150700070 -> { (target as HttpURLConnection).setRequestMethod(args[0] as String?); null }
        // Sets whether the connection may use caches.
        1150700071 -> { (target as HttpURLConnection).setUseCaches(args[0] as Boolean); null }
        // Sets whether the connection may interact with the user.
        1150700072 -> { (target as HttpURLConnection).setAllowUserInteraction(args[0] as Boolean); null }
        // Reading responseCode opens the connection if needed and gives -1 when the reply is not
        // valid HTTP.
        1150700073 -> (target as HttpURLConnection).responseCode
        // Returns the response headers as a map of names to value lists.
        1150700074 -> (target as HttpURLConnection).headerFields
        // Returns the map's key set.
        1150700075 -> (target as Map<*, *>).keys
        // Iterates any Set target.
        1150700076 -> (target as Set<*>).iterator()
        // Returns null for a missing key, and also for a key mapped to null.
        1150700077 -> (target as Map<Any?, Any?>)[args[0]]
        // Returns the URL's full text form.
        1150700078 -> (target as URL).toExternalForm()
        // Throws IllegalStateException once the connection is already open.
        1150700079 -> (target as HttpURLConnection).requestProperties
        // Returns the map's entries, which 1150700081 and 1150700082 read.
        1150700080 -> (target as Map<*, *>).entries
        // Returns an entry's value.
        1150700081 -> (target as Map.Entry<*, *>).value
        // Returns an entry's key.
        1150700082 -> (target as Map.Entry<*, *>).key
        // Same as 1150700079, but with an HttpsURLConnection cast.
        1150700083 -> (target as HttpsURLConnection).requestProperties
        // Throws IOException for an HTTP error response; the error body is read through 1150700085
        // instead.
        1150700084 -> (target as HttpURLConnection).inputStream
        // Null when the server sent no error body or no error occurred.
        1150700085 -> (target as HttpURLConnection).errorStream
        // Sets whether the connection reads input.
        1150700086 -> { (target as HttpURLConnection).setDoInput(args[0] as Boolean); null }
        // Setting this true is needed before writing a request body.
        1150700087 -> { (target as HttpURLConnection).setDoOutput(args[0] as Boolean); null }
        // Closes a DataOutputStream target.
        1150700088 -> { (target as DataOutputStream).close(); null }
        // Encodes with the default charset, which is UTF-8 on Android.
        1150700089 -> (target as String).toByteArray(Charset.defaultCharset())
        // Closes a BufferedOutputStream target, flushing it first.
        1150700090 -> { (target as BufferedOutputStream).close(); null }
        // Prints the stack trace of a NoSuchAlgorithmException target.
        1150700091 -> { (target as NoSuchAlgorithmException).printStackTrace(); null }
        // Prints the stack trace of a KeyManagementException target.
        1150700092 -> { (target as KeyManagementException).printStackTrace(); null }
        // Renders a boxed Int in decimal.
        1150700093 -> (args[0] as Int).toString()
        // Copies every entry into a HashMap target; existing keys take the new values.
        1150700094 -> { (target as HashMap<Any?, Any?>).putAll(args[0] as Map<Any?, Any?>); null }
        // Returns the default DataBindingComponent, which is null when none was set.
        1150700095 -> DataBindingUtil.getDefaultComponent()
        1150700096 -> {
            // Runs delay against the caller's continuation
            val millis = args[0] as Long
            // With millis 0 or below, delay returns at once and this gives Unit. With 500, it
            // gives COROUTINE_SUSPENDED and resumes the continuation later.
            val continuation = args[1] as Continuation<Unit>
            (suspend { delay(millis) }).startCoroutineUninterceptedOrReturn(continuation)
        }
        // Returns the main thread's Looper.
        1150700097 -> Looper.getMainLooper()
        // Returns whether the Runnable was queued.
        1150700098 -> (target as Handler).post(args[0] as Runnable)
        // Prints the stack trace of an ActivityNotFoundException target.
        1150700099 -> { (target as ActivityNotFoundException).printStackTrace(); null }
        // Throws NullPointerException for a null args[0], and otherwise returns null.
        1150700100 -> { Intrinsics.checkNotNull(args[0]); null }
        // Read on each call, so it follows a changed default.
        1150700101 -> Locale.getDefault()
        // Pads with nulls or truncates: a, b, c copied to length 5 gives a, b, c, null, null, and
        // copied to length 2 gives a, b.
        1150700102 -> Arrays.copyOf(args[0] as Array<Any?>, args[1] as Int)
        // Needs an SASException target.
        1150700103 -> { (target as SASException).printStackTrace(); null }
        // Returns the View's ViewTreeObserver, which the two removal selectors use.
        1150700104 -> (target as View).viewTreeObserver
        // The deprecated removal call, reached here because dispatch suppresses DEPRECATION.
        1150700105 -> { (target as ViewTreeObserver).removeGlobalOnLayoutListener(args[0] as ViewTreeObserver.OnGlobalLayoutListener?); null }
        // The current removal call for a global layout listener.
        1150700106 -> { (target as ViewTreeObserver).removeOnGlobalLayoutListener(args[0] as ViewTreeObserver.OnGlobalLayoutListener?); null }
        // Null when no view in the target's subtree has that id.
        1150700107 -> (target as View).findViewById<View>(args[0] as Int)
        // Throws IllegalArgumentException for a prefix shorter than 3 characters. A null suffix
        // becomes ".tmp".
        1150700108 -> File.createTempFile(args[0] as String, args[1] as String?)
        // ORs args[0] into the existing flags and returns the Intent.
        1150700109 -> (target as Intent).addFlags(args[0] as Int)
        // Case-sensitive; an empty prefix always matches.
        1150700110 -> (target as String).startsWith(args[0] as String)
        // Does not check the text, so a malformed string still yields a Uri.
        1150700111 -> Uri.parse(args[0] as String?)
        // Also clears any type set before; the Intent is returned.
        1150700112 -> (target as Intent).setData(args[0] as Uri?)
        // Dismisses a DialogInterface target.
        1150700113 -> { (target as DialogInterface).dismiss(); null }
        // Returns false when the looper is quitting.
        1150700114 -> (target as Handler).sendEmptyMessage(args[0] as Int)
        // Writes the whole byte array to the FileOutputStream.
        1150700115 -> { (target as FileOutputStream).write(args[0] as ByteArray); null }
        // Closes a FileOutputStream target.
        1150700116 -> { (target as FileOutputStream).close(); null }
        // Returns a boxed Char and throws for an index outside the string.
        1150700117 -> (target as String)[args[0] as Int]
        // End is exclusive: "abcdef" with 1 and 3 gives "bc". End below start throws.
        1150700118 -> (target as String).substring(args[0] as Int, args[1] as Int)
        // Accepts forms like "1e3" giving 1000.0; null or non-numeric text throws.
        1150700119 -> java.lang.Double.parseDouble(args[0] as String?)
        // A negative argument gives NaN.
        1150700120 -> Math.sqrt(args[0] as Double)
        // 180.0 gives π.
        1150700121 -> Math.toRadians(args[0] as Double)
        // Takes radians.
        1150700122 -> Math.sin(args[0] as Double)
        // Takes radians.
        1150700123 -> Math.cos(args[0] as Double)
        // Takes radians.
        1150700124 -> Math.tan(args[0] as Double)
        // 2.0 and 10.0 give 1024.0.
        1150700125 -> Math.pow(args[0] as Double, args[1] as Double)
        // Throws for a transformation no installed provider supports.
        1150700126 -> Cipher.getInstance(args[0] as String?)
        // args[0] is a mode such as Cipher.ENCRYPT_MODE 1 or DECRYPT_MODE 2.
        1150700127 -> { (target as Cipher).init(args[0] as Int, args[1] as Key?); null }
        // Finishes the operation and returns its bytes; the Cipher must already be initialized.
        1150700128 -> (target as Cipher).doFinal(args[0] as ByteArray?)
        // Returns null when the Bundle has no String under args[0].
        1150700129 -> (target as Bundle).getString(args[0] as String?)
        // Returns null when the Bundle has no String array under args[0].
        1150700130 -> (target as Bundle).getStringArray(args[0] as String?)
        // Returns the parent when attaching, else the inflated view.
        1150700131 -> (target as LayoutInflater).inflate(args[0] as Int, args[1] as ViewGroup?, args[2] as Boolean)
        // Returns the runtime class of a non-null target.
        1150700132 -> (target as Any).javaClass
        // Empty for an anonymous class.
        1150700133 -> (target as Class<*>).simpleName
        // Queues the pop rather than doing it at once.
        1150700134 -> { (target as FragmentManager).popBackStack(); null }
        // Flag 0 pops down to the named entry; FragmentManager.POP_BACK_STACK_INCLUSIVE (1) pops
        // that entry as well.
        1150700135 -> { (target as FragmentManager).popBackStack(args[0] as String?, args[1] as Int); null }
        1150700136 -> (target as FragmentActivity).supportFragmentManager
        // Same body as 1150699944.
        ARRAY_ADD -> (target as ArrayList<Any?>).add(args[0])
        // Returns the photo file EasyImage keeps for the given Context.
        CAMERA_PHOTO_FILE -> pl.aprilapps.easyphotopicker.EasyImage.lastlyTakenButCanceledPhoto(args[0] as Context)
        // Same call as 1150700127.
        CIPHER_INIT -> { (target as Cipher).init(args[0] as Int, args[1] as Key?); null }
        // Closes an android.database.Cursor target.
        CURSOR_CLOSE -> { (target as android.database.Cursor).close(); null }
        // Returns Throwable.message.
        EXCEPTION_GET_MESSAGE -> (target as Throwable).message
        // Finishes any Activity target.
        FINISH_ACTIVITY -> { (target as Activity).finish(); null }
        // Returns the ContentResolver of a Context target.
        GET_CONTENT_RESOLVER -> (target as Context).contentResolver
        // Returns the default creation extras from a view-model provider-factory owner.
        GET_DEFAULT_VIEW_MODEL_CREATION_EXTRAS -> (target as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        // Returns the default view-model provider factory from that owner.
        GET_DEFAULT_VIEW_MODEL_PROVIDER_FACTORY -> (target as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        // Deprecated platform call, reached because dispatch suppresses DEPRECATION.
        GET_EXTERNAL_STORAGE_DIRECTORY -> android.os.Environment.getExternalStorageDirectory()
        // Same body as 1150700041.
        GET_INT_EXTRA -> (target as Intent).getIntExtra(args[0] as String?, args[1] as Int)
        // Returns Throwable.message.
        GET_MESSAGE_OP -> (target as Throwable).message
        // Returns the ViewModelStore of a ViewModelStoreOwner target.
        GET_VIEW_MODEL_STORE -> (target as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
        // Arguments go in the order requestCode, resultCode, data, activity, callbacks.
        HANDLE_ACTIVITY_RESULT -> { pl.aprilapps.easyphotopicker.EasyImage.handleActivityResult(args[0] as Int, args[1] as Int, args[2] as Intent?, args[3] as Activity, args[4] as pl.aprilapps.easyphotopicker.EasyImage.Callbacks); null }
        // Serializable overload of putExtra; the Intent is returned.
        INTENT_PUT_EXTRA_OBJECT -> (target as Intent).putExtra(args[0] as String, args[1] as Serializable?)
        // The target must be a function taking no arguments.
        INVOKE_FUNCTION -> (target as () -> Any?).invoke()
        // Returns a JSONException's message.
        JSON_EXCEPTION_GET_MESSAGE -> (target as JSONException).message
        // Throws for a null args[0], naming the parameter after args[1].
        LOG_MESSAGE -> { Intrinsics.checkNotNullParameter(args[0], args[1] as String?); null }
        // Returns TextUtils.isEmpty(args[0]); the target is not read.
        MATCHES_CALLBACK_URL -> TextUtils.isEmpty(args[0] as CharSequence?)
        // A null parent gives the child path alone, and no file is created.
        NEW_FILE -> File(args[0] as String?, args[1] as String)
        // Returns whether the Runnable was queued on the View's handler.
        POST_RUNNABLE_CALL_ID -> (target as View).post(args[0] as Runnable)
        // Same body as 1150700043.
        PUT_EXTRA -> (target as Intent).putExtra(args[0] as String, args[1] as String?)
        // Throws JSONException only for a null name; the object is returned.
        PUT_FLAG -> (target as org.json.JSONObject).put(args[0] as String, args[1] as Boolean)
        // Delivers args[0] to the ValueCallback target.
        RECEIVE_VALUE -> { (target as android.webkit.ValueCallback<Any?>).onReceiveValue(args[0]); null }
        // Sets file URL access on a WebSettings target.
        SET_ALLOW_FILE_ACCESS -> { (target as WebSettings).setAllowFileAccess(args[0] as Boolean); null }
        // Sets whether JavaScript may open windows without a user gesture.
        SET_JAVA_SCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY -> { (target as WebSettings).setJavaScriptCanOpenWindowsAutomatically(args[0] as Boolean); null }
        // Sets the WebSettings layout algorithm.
        SET_LAYOUT_ALGORITHM -> { (target as WebSettings).setLayoutAlgorithm(args[0] as WebSettings.LayoutAlgorithm?); null }
        // Sets whether the WebView loads images on its own.
        SET_LOADS_IMAGES_AUTOMATICALLY -> { (target as WebSettings).setLoadsImagesAutomatically(args[0] as Boolean); null }
        // Sets the WebSettings render priority.
        SET_RENDER_PRIORITY -> { (target as WebSettings).setRenderPriority(args[0] as WebSettings.RenderPriority?); null }
        // Sets whether the WebView supports zoom.
        SET_SUPPORT_ZOOM -> { (target as WebSettings).setSupportZoom(args[0] as Boolean); null }
        // Gives the array's type and identity hash, not its elements.
        STACK_TRACE_TO_STRING -> (target as Array<*>).toString()
        // Throws for a null args[0], using args[1] for the message.
        STRING_PAIR_CALL -> { Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String?); null }
        // Trailing empty pieces are dropped and args[0] is a regex: "a,b,," with "," gives a and
        // b, and "1.2" with "." gives an empty array.
        STRING_SPLIT -> java.util.regex.Pattern.compile(args[0] as String).split(target as CharSequence)
        // Builds a file-scheme Uri from the File in args[0].
        URI_FROM_FILE -> Uri.fromFile(args[0] as File)
        // Throws for a null args[0], using args[1] for the message.
        VALUE_CHECK -> { Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String?); null }
        // Renders a boxed Int in decimal.
        VALUE_OF_INT -> (args[0] as Int).toString()
        // Returns the result code of an ActivityResult.
        aidlLongWriter -> (target as ActivityResult).resultCode
        // Throws for a null args[0], naming the parameter after args[1].
        androidKtxActivity -> { Intrinsics.checkNotNullParameter(args[0], args[1] as String?); null }
        // Spaces count as non-empty, so " " gives false.
        blankCheckCode -> TextUtils.isEmpty(args[0] as CharSequence?)
        // Closes any Closeable target.
        closeCall -> { (target as java.io.Closeable).close(); null }
        // Inflates layout args[1] into Activity args[0] and returns its binding.
        contentBindingConstant -> DataBindingUtil.setContentView<ViewDataBinding>(args[0] as Activity, args[1] as Int)
        // Returns TextUtils.isEmpty(args[0]).
        isEmptyConstant -> TextUtils.isEmpty(args[0] as CharSequence?)
        // Serializable overload of putExtra; the Intent is returned.
        putObjectExtraCode -> (target as Intent).putExtra(args[0] as String, args[1] as Serializable?)
        // Accepts the JavaScript dialog.
        resultReplyCode -> { (target as JsResult).confirm(); null }
        // Closes any Closeable target.
        streamMethodId -> { (target as java.io.Closeable).close(); null }
        // Finishes any Activity target.
        FINISH -> { (target as android.app.Activity).finish(); null }
        // A Fragment gives its context, which is null while detached; any other target must be a
        // View, or the cast throws.
        GET_CONTEXT -> when (val x = target) { is androidx.fragment.app.Fragment -> x.context; else -> (x as android.view.View).context }
        // Returns Throwable.message.
        GET_MESSAGE -> (target as Throwable).message
        // Returns the Resources of any Context target.
        GET_RESOURCES -> (target as android.content.Context).resources
        // Works for any List; an index out of range throws.
        LIST_GET -> (target as List<*>)[args[0] as Int]
        // A Map counts its entries; anything else must be a Collection, or the cast throws.
        LIST_SIZE -> when (val x = target) { is Map<*, *> -> x.size; else -> (x as Collection<*>).size }
        // The page loads asynchronously after the call returns.
        LOAD_URL -> { (target as android.webkit.WebView).loadUrl(args[0] as String); null }
        // Sets DOM storage on a WebSettings target.
        SET_DOM_STORAGE_ENABLED -> { (target as android.webkit.WebSettings).domStorageEnabled = args[0] as Boolean; null }
        // Takes a percentage, where 100 is the normal text size.
        SET_TEXT_ZOOM -> { (target as android.webkit.WebSettings).textZoom = args[0] as Int; null }
        // With a locale, Locale.US, "%d" and array 5 give "5"; without one, "%s-%s" and array a, b
        // give "a-b".
        STRING_FORMAT -> if (args.size > 2) String.format(args[0] as Locale?, args[1] as String, *(args[2] as Array<Any?>)) else String.format(args[0] as String, *(args[1] as Array<Any?>))
        // With args "x" and "x" this gives true whatever the target; with the single arg "x" and
        // target "x" it also gives true.
        STRING_EQUALS -> if (args.size >= 2) args[0] == args[1] else target == args[0]
        // Returns Throwable.message.
        THROWABLE_GET_MESSAGE -> (target as Throwable).message
        // Returns Throwable.message.
        THROWABLE_MESSAGE -> (target as Throwable).message
        // Accepts any Throwable, Errors included.
        THROWABLE_PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
        // View.NO_ID (-1) when no id was set.
        VIEW_GET_ID -> (target as android.view.View).id
        // True when the history has an earlier page.
        WEB_VIEW_CAN_GO_BACK -> (target as android.webkit.WebView).canGoBack()
        // Does nothing when there is no earlier page.
        WEB_VIEW_GO_BACK -> { (target as android.webkit.WebView).goBack(); null }
        // Returns the Window's top-level decor view.
        WINDOW_GET_DECOR_VIEW -> (target as android.view.Window).decorView
        else -> null
    }
}

@JvmStatic
@Throws(Throwable::class)
fun placeholderDispatch(target: Any?, selector: Int, args: Array<Any?>): Any? {
    return null
}

// The callers reach dispatch under these names too, with the arguments as an array or spread
@JvmStatic @JvmName("dispatchSpread") @Throws(Throwable::class)
fun dispatch(target: Any?, selector: Int, vararg args: Any?): Any? = dispatch(target, selector, args)
/**
 * Adds nothing to dispatch: the same result, the same null for unknown selectors, and the same
 * exceptions.
 */
@JvmStatic fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards unchanged to the array form of dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun call(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Despite its name, this binds nothing and only forwards to dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun contextBinder(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards unchanged to dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun dispatchCall(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards unchanged to dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun dispatchLibraryCall(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards unchanged to dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun invokeLibraryMethod(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards to dispatch; the stored function is called only when the selector is an invoke one,
 * 1150699981 or INVOKE_FUNCTION.
 */
@JvmStatic @Throws(Throwable::class) fun invokeStoredFunction(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards unchanged to dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun invokeInternal(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * Forwards unchanged to dispatch.
 */
@JvmStatic @Throws(Throwable::class) fun invokeApi(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args)
/**
 * The spread arguments arrive as one array, which goes to dispatch unchanged.
 */
@JvmStatic @JvmName("invokeApiSpread") @Throws(Throwable::class) fun invokeApi(target: Any?, selector: Int, vararg args: Any?): Any? = dispatch(target, selector, args)
}
