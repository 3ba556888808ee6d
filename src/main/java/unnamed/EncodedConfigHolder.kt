/*
 * Routes calls on Android, AndroidX and third-party library objects through integer ids. A caller
 * passes a receiver, an id and an argument array; dispatchLibraryCall casts the receiver and
 * arguments to the types that id's branch expects, runs that single branch and returns its result,
 * or null when the call returns nothing. dispatch and invoke are two identical entry points into
 * that switch, and dispatchNoop takes the same arguments but does nothing. The named constants
 * label some ids: several share a value with a numeric branch, and the 1150806xxx group selects
 * the named branches at the end of the switch. Two hundred Int fields are filled once, at class
 * initialization, by decoding values through StringDecoder and parsing them as decimal integers;
 * every field is a val, so the class keeps no mutable state of its own.
 */
package unnamed

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.location.Location
import android.media.ExifInterface
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.KeyEvent
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.Window
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener
import com.android.volley.VolleyError
import com.google.android.gms.fitness.data.DataSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.common.BitMatrix
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.pellelia.fido.fidosdk.PelleliaFidoManager
import com.selvetra.ks.KSCertificate
import com.selvetra.ks.KSCertificateManager
import com.zalrira.pushagent.agent.NTPAgent
import com.nortevia.xecure.crypto.CertMgr
import com.nortevia.xecure.util.XCoreUtil
import com.nortevia.xecure.util.XDetailData
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

import java.io.File
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

import kotlin.text.Regex

import kotlinx.coroutines.Dispatchers

import kr.co.sellefen.wiseportalweb.WiseMobile

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class EncodedConfigHolder {

    companion object {

        // Selectors and entry names the callers use.
        const val ADD_ON_PAGE_CHANGE_LISTENER = 1150701026
        /**
         * Selects the branch that accepts either a String or an Int in args[0] and returns an Int.
         * "42" goes through Integer.valueOf to 42, a boxed 42 comes back as is, and "4x" throws
         * NumberFormatException. The id 1150701005 accepts only a boxed Int, so a String passed
         * there fails the cast.
         */
        const val BOX_INT = 1150806001
        /**
         * Casts the receiver to any View, so it works on every widget; 1150701018 makes the same
         * clearFocus call. When a view gives up focus, Android may move focus to the first
         * focusable view in the window.
         */
        const val CLEAR_FOCUS = 1150806002
        /**
         * Builds the OkHttpClient from its builder. The client copies the builder's interceptor
         * list at this point, so interceptors must be added through the list from
         * CLIENT_BUILDER_INTERCEPTORS before this call; interceptors added afterwards do not reach
         * the built client.
         */
        const val CLIENT_BUILDER_BUILD = 1150701097
        /**
         * Returns the builder's own modifiable interceptor list, not a copy. Adding an interceptor
         * to that list, for example the logging interceptor configured through LOGGING_SET_LEVEL,
         * registers it on the builder.
         */
        const val CLIENT_BUILDER_INTERCEPTORS = 1150701096
        /**
         * Sets the alpha of an AppCompatButton. args[0] must be a boxed Float, so 1 as an Integer
         * or 1.0 as a Double throws ClassCastException. 0f is fully transparent and 1f fully
         * opaque; a transparent button still receives clicks.
         */
        const val CONFIRM_SET_ALPHA = 1150701121
        /**
         * Attaches a click listener to an AppCompatButton; SKIP_SET_ON_CLICK_LISTENER does the
         * same for a plain TextView. Setting a listener also makes the view clickable, and passing
         * null removes the listener.
         */
        const val CONFIRM_SET_ON_CLICK_LISTENER = 1150701029
        /**
         * Performs the same lookup as 1150701063. It searches the fragments currently added, then
         * those on the back stack, and returns null when no fragment has the tag.
         */
        const val FIND_FRAGMENT_BY_TAG = 1150806007
        /**
         * Makes the same call as 1150701061. Index 0 is the oldest entry, so with a count of 3 the
         * topmost entry is at index 2; any index outside 0 until count throws.
         */
        const val GET_BACK_STACK_ENTRY_AT = 1150806008
        /**
         * Makes the same call as 1150701060. Read the count before GET_BACK_STACK_ENTRY_AT so the
         * index stays in range.
         */
        const val GET_BACK_STACK_ENTRY_COUNT = 1150806009
        /**
         * Makes the same call as 1150701064. The list holds the fragments currently added to this
         * manager, not the back stack entries.
         */
        const val GET_FRAGMENTS = 1150806010
        /**
         * Makes the same call as 1150700976 and returns the key code as a boxed Int.
         */
        const val GET_KEY_CODE = 1150806011
        /**
         * Reads the name given when the transaction was added to the back stack; it is null when
         * addToBackStack was called with null.
         */
        const val GET_NAME = 1150701062
        /**
         * Prints the stack trace of the receiver, which must be an IllegalArgumentException. Any
         * other exception type fails the cast and throws ClassCastException instead of printing.
         */
        const val HANDLE_EXCEPTION = 1150701094
        /**
         * Calls checkV3MPatchVersion on a V3MobilePlusCtl receiver and returns null. It takes no
         * arguments, so args may be empty.
         */
        const val INIT_CONTROL = 1150701037
        /**
         * Makes the same call as 1150701065. It reports whether the fragment was hidden by a
         * transaction, which is separate from its view's visibility.
         */
        const val IS_HIDDEN = 1150806015
        /**
         * Returns the KeyEvent action as a boxed Int, for example 0 for ACTION_DOWN and 1 for
         * ACTION_UP. Checking for one of these lets a caller react once per key press instead of
         * twice.
         */
        const val KEY_EVENT_ACTION = 1150701019
        /**
         * Sets the level of an HttpLoggingInterceptor and returns the same interceptor so calls
         * can chain. args[0] must be an HttpLoggingInterceptor.Level value.
         */
        const val LOGGING_SET_LEVEL = 1150701095
        /**
         * Shares its value with regexReplaceId. The receiver is the Regex, args[0] the input and
         * args[1] the replacement. In the replacement, $ and backslash are special: Regex("\\s+")
         * with input "a   b" and replacement "-" gives "a-b", but a literal dollar sign must be
         * escaped.
         */
        const val REGEX_REPLACE = 1150701126
        /**
         * Unregisters a listener from a V3MobilePlusCtl. Pairing it with SET_RESULT_LISTENER is up
         * to the caller; the dispatcher keeps no record of registrations.
         */
        const val RELEASE_LISTENER = 1150701041
        /**
         * Turns a Request.Builder into a new Request. When the builder came from
         * REQUEST_NEW_BUILDER, the result is a separate object and the source request is
         * untouched.
         */
        const val REQUEST_BUILDER_BUILD = 1150701129
        /**
         * Returns a builder pre-filled from an existing okhttp3 Request. A caller can change
         * headers or the URL on it and finish with REQUEST_BUILDER_BUILD; the Request itself is
         * immutable and stays as it was.
         */
        const val REQUEST_NEW_BUILDER = 1150701128
        /**
         * Adds a converter factory to a Retrofit.Builder and returns the builder. Factories are
         * consulted in the order added, so the one from SCALARS_FACTORY_CREATE handles its types
         * only if no earlier factory claims them.
         */
        const val RETROFIT_ADD_CONVERTER_FACTORY = 1150701100
        /**
         * Sets the base URL from a String. Retrofit throws IllegalArgumentException for a base URL
         * whose path does not end in a slash: a path ending in api/ is accepted, one ending in api
         * is not.
         */
        const val RETROFIT_BASE_URL = 1150701098
        /**
         * Builds the Retrofit instance. It throws IllegalStateException when no base URL was set,
         * so RETROFIT_BASE_URL must run first.
         */
        const val RETROFIT_BUILD = 1150701102
        /**
         * Attaches the OkHttpClient from CLIENT_BUILDER_BUILD to the Retrofit.Builder and returns
         * the builder; without it, Retrofit creates a default client of its own.
         */
        const val RETROFIT_CLIENT = 1150701101
        /**
         * Creates the service implementation for the Class in args[0]. Retrofit requires an
         * interface and throws IllegalArgumentException for any other class.
         */
        const val RETROFIT_CREATE = 1150701103
        /**
         * Forwards an Int and a nullable String, in that order, to RmCtlV3MobilePlus on a
         * V3MobilePlusCtl receiver, and returns its result unchanged (boxed if it is a primitive).
         */
        const val RUN_PRODUCT_COMMAND = 1150701038
        /**
         * A static factory, so the receiver is ignored and may be null. Its result is meant for
         * RETROFIT_ADD_CONVERTER_FACTORY.
         */
        const val SCALARS_FACTORY_CREATE = 1150701099
        /**
         * Makes the same call as 1150701017. The receiver must be an EditText; a plain TextView
         * fails the cast.
         */
        const val SELECT_ALL = 1150806029
        /**
         * Sets the ViewPager's adapter, or removes it when args[0] is null. The DotsIndicator
         * linked through SET_VIEW_PAGER reads its pages from this adapter, so set the adapter
         * first.
         */
        const val SET_ADAPTER = 1150701024
        /**
         * Accepts any TextView, while 1150701020 casts to EditText. args[0] must be a boxed
         * Boolean.
         */
        const val SET_CURSOR_VISIBLE = 1150806031
        /**
         * ViewPager treats any limit below 1 as 1, so passing 0 still keeps one page on each side
         * of the current page. Larger values keep more pages alive in memory.
         */
        const val SET_OFFSCREEN_PAGE_LIMIT = 1150701025
        /**
         * Registers a result listener on a V3MobilePlusCtl; the cast lets args[0] be null.
         */
        const val SET_RESULT_LISTENER = 1150701036
        /**
         * Casts to TextView, so EditText and AppCompatTextView receivers work too, while
         * 1150701016 accepts only EditText. A null text is shown as empty.
         */
        const val SET_TEXT = 1150806034
        /**
         * Links a DotsIndicator to a ViewPager. The indicator takes its dot count from the pager's
         * adapter, so SET_ADAPTER must run before this call.
         */
        const val SET_VIEW_PAGER = 1150701027
        /**
         * Works on any View. args[0] is one of View.VISIBLE (0), View.INVISIBLE (4) or View.GONE
         * (8); INVISIBLE keeps the view's layout space and GONE gives it up.
         */
        const val SET_VISIBILITY = 1150806036
        /**
         * Sets a plain TextView's alpha from a boxed Float, where 0f is transparent and 1f opaque.
         */
        const val SKIP_SET_ALPHA = 1150701120
        /**
         * Attaches a click listener to a TextView; passing null removes it.
         */
        const val SKIP_SET_ON_CLICK_LISTENER = 1150701028
        /**
         * Sets an AppCompatTextView's alpha. As with the other two alpha ids, a Double argument
         * fails the Float cast.
         */
        const val TITLE_SET_ALPHA = 1150701119
        /**
         * Shares the value 1150701005 with intWrapCode. That branch returns args[0] cast to Int,
         * so a boxed Int passes through unchanged and a String or Long throws ClassCastException.
         */
        const val boxIntCode = 1150701005
        /**
         * Runs android.util.Base64.decode on a ByteArray, with the flags in args[1]. Malformed
         * input throws IllegalArgumentException.
         */
        const val decodeCall = 1150701022
        /**
         * Runs android.util.Base64.encode and returns a ByteArray, not a String. With flags 0
         * (DEFAULT) the output ends in a newline, so 3 input bytes give 4 characters plus that
         * newline; with NO_WRAP (2) they give exactly 4.
         */
        const val encodeCall = 1150701021
        /**
         * Returns the Context the Dialog holds, which may be a theme wrapper rather than the
         * Activity itself.
         */
        const val getContext = 1150701082
        /**
         * Returns a Dialog's Window. Branch 1150701086 casts its receiver to a non-null Window, so
         * a null passed there throws.
         */
        const val getWindow = 1150701081
        /**
         * Another name for boxIntCode; both select the same branch.
         */
        const val intWrapCode = 1150701005
        /**
         * Another name for REGEX_REPLACE; both select the same branch.
         */
        const val regexReplaceId = 1150701126
        /**
         * Requests a window feature on a Dialog and returns a Boolean. It must run before
         * setContentView on that dialog, because Android throws AndroidRuntimeException when
         * features are requested after content is added.
         */
        const val requestWindowFeature = 1150701084
        /**
         * Sets a Dialog's content from a View; call requestWindowFeature on the same dialog before
         * this.
         */
        const val setContentView = 1150701085
        /**
         * Replaces the layout params of a RelativeLayout receiver; the cast lets a null value
         * through.
         */
        const val setLayoutParams = 1150701083
        /**
         * Runs String.endsWith on args[0], not on the receiver, which is ignored. ("photo.JPG",
         * ".jpg", true) gives true; the same call with false gives false.
         */
        const val textSearchId = 1150701125

        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatchLibraryCall(target, selector, args as Array<Any?>)

        /**
         * Has the same body as dispatch, so the two names are interchangeable. Neither wraps nor
         * catches the exceptions thrown by the dispatched call.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatchLibraryCall(target, selector, args as Array<Any?>)
        // Integer settings decoded once when the class is loaded
        @JvmField val configInt001: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -1235524448, 1380819009, 1758029413, 1331899946, false))
        /**
         * These fields are initialized in textual order, starting with configInt001, inside
         * EncodedConfigHolder's static initializer. The first use of any field, or of dispatch,
         * runs all two hundred decodes; the const ids above are inlined at compile time and do not
         * trigger it. Integer.parseInt accepts only an optional sign and decimal digits, so spaces
         * or a hex prefix throw NumberFormatException. In a static initializer that becomes
         * ExceptionInInitializerError, and later uses of the class then throw
         * NoClassDefFoundError.
         */
        @JvmField val configInt002: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -77443705, 491307361, false))
        /**
         * The overload suffix matches the number of Int arguments: decodeConfigString2 takes two,
         * decodeConfigString3 three and decodeConfigString4 four, each with one ByteArray and a
         * final false. The ByteArray's position changes from field to field, so each call binds to
         * the overload with that exact parameter order.
         */
        @JvmField val configInt003: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1514196292, 232026241, ByteArray(0), false))
        @JvmField val configInt004: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1374595881, -43486744, ByteArray(0), 795696019, -2108873880, false))
        @JvmField val configInt005: Int = Integer.parseInt(StringDecoder.decodeConfigString4(621027807, -862441359, ByteArray(0), 1952091522, -976914842, false))
        @JvmField val configInt006: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1185915497, ByteArray(0), -973132388, 639844701, 682868604, false))
        @JvmField val configInt007: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -970585709, -1365386259, -963115796, false))
        @JvmField val configInt008: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 2054245128, -23775708, -2748366, 1433094810, false))
        @JvmField val configInt009: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1341993721, -1384754601, ByteArray(0), -1831969028, false))
        @JvmField val configInt010: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1867304687, 529386015, 881056753, ByteArray(0), 347830152, false))
        @JvmField val configInt011: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1133338913, 1962217295, 1458585911, -807720299, ByteArray(0), false))
        @JvmField val configInt012: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1541532350, ByteArray(0), -1376177570, 107162006, 1013830965, false))
        @JvmField val configInt013: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1251754751, -507614788, -1295741062, ByteArray(0), false))
        @JvmField val configInt014: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1788990683, ByteArray(0), 648201370, 1279201601, false))
        @JvmField val configInt015: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1890403466, ByteArray(0), -124928850, -1168625816, -1625979117, false))
        @JvmField val configInt016: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1155647081, -740080125, 1364376234, false))
        @JvmField val configInt017: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), 577787767, 976655983, false))
        @JvmField val configInt018: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1421221770, ByteArray(0), -1119340568, -28078578, 1123772060, false))
        @JvmField val configInt019: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1250924769, -227377117, ByteArray(0), false))
        @JvmField val configInt020: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1126428087, 1713999561, -2062601460, false))
        @JvmField val configInt021: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-1470626792, ByteArray(0), 1950921609, false))
        @JvmField val configInt022: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1103301380, -1727993279, false))
        @JvmField val configInt023: Int = Integer.parseInt(StringDecoder.decodeConfigString2(702783858, 414239871, ByteArray(0), false))
        @JvmField val configInt024: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1473822748, ByteArray(0), -517114015, -445547608, false))
        @JvmField val configInt025: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 1748512767, -400727372, 1987010291, 771894753, false))
        @JvmField val configInt026: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-174113786, ByteArray(0), 1866390956, false))
        @JvmField val configInt027: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-667510935, -449297575, 788628644, ByteArray(0), -1162064808, false))
        @JvmField val configInt028: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -2103519193, -1056997375, false))
        @JvmField val configInt029: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-58515485, ByteArray(0), -964939072, 1941621924, -1156550822, false))
        @JvmField val configInt030: Int = Integer.parseInt(StringDecoder.decodeConfigString4(172968956, ByteArray(0), -75944715, 1751596903, -1486247153, false))
        @JvmField val configInt031: Int = Integer.parseInt(StringDecoder.decodeConfigString2(432391767, ByteArray(0), 1597259693, false))
        @JvmField val configInt032: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -2087367155, 131624917, false))
        @JvmField val configInt033: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-936293472, -37871672, 1491320126, -1636502823, ByteArray(0), false))
        @JvmField val configInt034: Int = Integer.parseInt(StringDecoder.decodeConfigString2(2022678786, -355386073, ByteArray(0), false))
        @JvmField val configInt035: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-369211619, 1999349217, -1095666798, ByteArray(0), false))
        @JvmField val configInt036: Int = Integer.parseInt(StringDecoder.decodeConfigString4(976267845, -617597611, -829830866, -1855102827, ByteArray(0), false))
        @JvmField val configInt037: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -111007131, -1659028768, -1720283236, -570915867, false))
        @JvmField val configInt038: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-265256671, ByteArray(0), -1141249533, 1443338167, false))
        @JvmField val configInt039: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -1002699872, -1082853850, -252249133, -1954713448, false))
        @JvmField val configInt040: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1504459190, -1171942148, 758106058, -620231425, ByteArray(0), false))
        @JvmField val configInt041: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-11790208, ByteArray(0), -1030765931, false))
        @JvmField val configInt042: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1276586318, -261569352, 71963378, ByteArray(0), -1449789202, false))
        @JvmField val configInt043: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-34266554, 911916030, ByteArray(0), -1815432397, false))
        @JvmField val configInt044: Int = Integer.parseInt(StringDecoder.decodeConfigString2(440317478, ByteArray(0), -767020598, false))
        @JvmField val configInt045: Int = Integer.parseInt(StringDecoder.decodeConfigString3(72001384, ByteArray(0), -976106555, 780951256, false))
        @JvmField val configInt046: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-185331571, 725030794, 1954156800, ByteArray(0), false))
        @JvmField val configInt047: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1248639956, -1364974849, ByteArray(0), false))
        @JvmField val configInt048: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1704734278, -2045645075, ByteArray(0), 1837705105, -1323918674, false))
        @JvmField val configInt049: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1864308510, 404547152, ByteArray(0), -298403284, -417755354, false))
        @JvmField val configInt050: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1825603781, 2039958627, -1602314688, -893698639, ByteArray(0), false))
        @JvmField val configInt051: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 1303582746, 416875742, 762661363, -596577269, false))
        @JvmField val configInt052: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1542989277, 1620341195, false))
        @JvmField val configInt053: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), 922696386, 598930867, -235085525, false))
        @JvmField val configInt054: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-714756000, 918548630, ByteArray(0), false))
        @JvmField val configInt055: Int = Integer.parseInt(StringDecoder.decodeConfigString4(417387326, ByteArray(0), -1864323306, -1242228832, 162717036, false))
        @JvmField val configInt056: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-1880188550, ByteArray(0), -1718164173, false))
        @JvmField val configInt057: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-450784329, ByteArray(0), -1912606418, 1611549883, false))
        @JvmField val configInt058: Int = Integer.parseInt(StringDecoder.decodeConfigString2(268206994, -1945761017, ByteArray(0), false))
        @JvmField val configInt059: Int = Integer.parseInt(StringDecoder.decodeConfigString3(249782509, 1974545361, 599627893, ByteArray(0), false))
        @JvmField val configInt060: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1512445946, 853838702, -1106825845, false))
        @JvmField val configInt061: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -22520175, -327225576, false))
        @JvmField val configInt062: Int = Integer.parseInt(StringDecoder.decodeConfigString3(202162436, 275756066, 2093672271, ByteArray(0), false))
        @JvmField val configInt063: Int = Integer.parseInt(StringDecoder.decodeConfigString3(439685286, 920692682, 2081672237, ByteArray(0), false))
        @JvmField val configInt064: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1119037915, ByteArray(0), -1910386524, -117247521, 1162379821, false))
        @JvmField val configInt065: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1744414798, ByteArray(0), -268627717, 1761816230, false))
        @JvmField val configInt066: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-689874492, 61183532, ByteArray(0), 877412840, false))
        @JvmField val configInt067: Int = Integer.parseInt(StringDecoder.decodeConfigString4(227387744, 874989114, -81183423, -876064451, ByteArray(0), false))
        @JvmField val configInt068: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1944466843, ByteArray(0), 209930197, -569419776, false))
        @JvmField val configInt069: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 1663598071, -655182859, 867734234, -1778385554, false))
        @JvmField val configInt070: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1428908917, 968106818, false))
        @JvmField val configInt071: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-102617055, -1932931270, ByteArray(0), false))
        @JvmField val configInt072: Int = Integer.parseInt(StringDecoder.decodeConfigString3(205684822, 1504748457, -360210100, ByteArray(0), false))
        @JvmField val configInt073: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1879525119, -1046737804, ByteArray(0), 1796071842, -1782247359, false))
        @JvmField val configInt074: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1329936663, -1510608979, 1581357552, -969081255, ByteArray(0), false))
        @JvmField val configInt075: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-942216432, ByteArray(0), 1582709644, false))
        @JvmField val configInt076: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -42421405, 682021446, -190192893, 572640775, false))
        @JvmField val configInt077: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1204186012, ByteArray(0), 1465610229, false))
        @JvmField val configInt078: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1014849672, ByteArray(0), -830502415, 615442451, -139255253, false))
        @JvmField val configInt079: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1744504384, 495006557, 478452811, ByteArray(0), 2083767438, false))
        @JvmField val configInt080: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1493032298, 196730082, -2066039881, ByteArray(0), false))
        @JvmField val configInt081: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -364550460, -253844891, -641805466, false))
        @JvmField val configInt082: Int = Integer.parseInt(StringDecoder.decodeConfigString3(420058363, -630945070, ByteArray(0), -763052283, false))
        @JvmField val configInt083: Int = Integer.parseInt(StringDecoder.decodeConfigString3(28557755, ByteArray(0), -888119506, 343505755, false))
        @JvmField val configInt084: Int = Integer.parseInt(StringDecoder.decodeConfigString3(801183147, -1390957719, ByteArray(0), -1783118551, false))
        @JvmField val configInt085: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1042092757, -1279489436, ByteArray(0), -1461665219, false))
        @JvmField val configInt086: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), 1345980736, 419991768, false))
        @JvmField val configInt087: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 154446111, 89271785, 1210112321, -777909788, false))
        @JvmField val configInt088: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -149558045, -1912488535, false))
        @JvmField val configInt089: Int = Integer.parseInt(StringDecoder.decodeConfigString2(220447809, ByteArray(0), -1374728427, false))
        @JvmField val configInt090: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), 1695948949, 1102837415, false))
        @JvmField val configInt091: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-1721147722, -1330666929, ByteArray(0), false))
        @JvmField val configInt092: Int = Integer.parseInt(StringDecoder.decodeConfigString4(2034067421, -655062188, 1051890794, 290634042, ByteArray(0), false))
        @JvmField val configInt093: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-828480087, ByteArray(0), -1207380869, -623456646, false))
        @JvmField val configInt094: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), 24656935, -151169858, 652825259, false))
        @JvmField val configInt095: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -712791623, -832467901, 338203849, false))
        @JvmField val configInt096: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-565965824, 629361354, ByteArray(0), false))
        @JvmField val configInt097: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1715411422, ByteArray(0), -633395911, 1694010522, 611970897, false))
        @JvmField val configInt098: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-852151327, -2131411651, ByteArray(0), -1529882312, 743362346, false))
        @JvmField val configInt099: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-557558900, 921666894, ByteArray(0), false))
        @JvmField val configInt100: Int = Integer.parseInt(StringDecoder.decodeConfigString4(728616407, 543642041, 2023294730, ByteArray(0), 1299741797, false))
        @JvmField val configInt101: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1904127924, ByteArray(0), 469818227, -133278536, false))
        @JvmField val configInt102: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-955885305, -1021135464, ByteArray(0), 1486603804, false))
        @JvmField val configInt103: Int = Integer.parseInt(StringDecoder.decodeConfigString4(999913430, ByteArray(0), -1677744172, -2052546137, -92632721, false))
        @JvmField val configInt104: Int = Integer.parseInt(StringDecoder.decodeConfigString3(467795039, ByteArray(0), -1479686616, 1716230757, false))
        @JvmField val configInt105: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-846185039, -1277776957, 1979151671, -2051678770, ByteArray(0), false))
        @JvmField val configInt106: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), 1654600829, 1352279401, -1444695466, false))
        @JvmField val configInt107: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-1884987656, -850104941, ByteArray(0), false))
        @JvmField val configInt108: Int = Integer.parseInt(StringDecoder.decodeConfigString2(586632850, ByteArray(0), -2024507564, false))
        @JvmField val configInt109: Int = Integer.parseInt(StringDecoder.decodeConfigString2(161170087, ByteArray(0), 36496153, false))
        @JvmField val configInt110: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 2078201663, 482386287, 107917949, 218200979, false))
        @JvmField val configInt111: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1173083878, -1924331679, 740311878, ByteArray(0), 807661198, false))
        @JvmField val configInt112: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1179963864, ByteArray(0), -2127990644, 675650469, 1080279913, false))
        @JvmField val configInt113: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1648027984, ByteArray(0), 1150965577, 33378037, 1777530179, false))
        @JvmField val configInt114: Int = Integer.parseInt(StringDecoder.decodeConfigString3(971614254, -1057924103, 737664949, ByteArray(0), false))
        @JvmField val configInt115: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-683044817, -960230713, -753919571, ByteArray(0), 1285142523, false))
        @JvmField val configInt116: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), 1223187421, 215027797, false))
        @JvmField val configInt117: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1700323544, 205809348, ByteArray(0), -1016361190, -1663526428, false))
        @JvmField val configInt118: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1275493477, -1375783892, ByteArray(0), -32584362, false))
        @JvmField val configInt119: Int = Integer.parseInt(StringDecoder.decodeConfigString3(656780609, ByteArray(0), 1340979921, 1004252120, false))
        @JvmField val configInt120: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1450937242, -60634204, -1978065567, -1556145576, ByteArray(0), false))
        @JvmField val configInt121: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1218621308, 1306495734, ByteArray(0), 339788710, 2133074348, false))
        @JvmField val configInt122: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-1658243258, ByteArray(0), -348008486, false))
        @JvmField val configInt123: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 2105979174, 1945162760, -1978793433, -526364119, false))
        @JvmField val configInt124: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -222904686, 1402156778, false))
        @JvmField val configInt125: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-244391082, ByteArray(0), -472363447, -280166227, false))
        @JvmField val configInt126: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), 580372441, 2133159411, false))
        @JvmField val configInt127: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-538174349, 642748595, ByteArray(0), 2051125997, false))
        @JvmField val configInt128: Int = Integer.parseInt(StringDecoder.decodeConfigString4(373680264, 2041213522, 1428295287, ByteArray(0), -204440072, false))
        @JvmField val configInt129: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1270253425, -480111030, ByteArray(0), false))
        @JvmField val configInt130: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1323626018, ByteArray(0), 551245602, 1652663996, false))
        @JvmField val configInt131: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -416876558, 1575266194, -8246427, false))
        @JvmField val configInt132: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1258427716, -655045967, -720970173, false))
        @JvmField val configInt133: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1574001675, -1572078012, ByteArray(0), -47840797, false))
        @JvmField val configInt134: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1785561443, -587280715, ByteArray(0), -1157349838, -1611590971, false))
        @JvmField val configInt135: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1239564011, ByteArray(0), -1701908812, -1965856471, false))
        @JvmField val configInt136: Int = Integer.parseInt(StringDecoder.decodeConfigString4(909057786, ByteArray(0), -1667063656, 1722746694, 1018147468, false))
        @JvmField val configInt137: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1561087414, ByteArray(0), -1734635704, false))
        @JvmField val configInt138: Int = Integer.parseInt(StringDecoder.decodeConfigString3(212626450, 248702927, -1019249161, ByteArray(0), false))
        @JvmField val configInt139: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), 728606983, -2122090213, false))
        @JvmField val configInt140: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1431648898, -62524316, false))
        @JvmField val configInt141: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1800699232, 214275713, -84979095, false))
        @JvmField val configInt142: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1508481520, -496744830, 632844508, ByteArray(0), 318804497, false))
        @JvmField val configInt143: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-34152413, ByteArray(0), -2034627205, -2012382133, 1855638297, false))
        @JvmField val configInt144: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), 1228907170, 1144343672, -1150455752, false))
        @JvmField val configInt145: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-265342120, -1487711258, -1381438044, -1177897784, ByteArray(0), false))
        @JvmField val configInt146: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -1874048805, 405843441, 1066239301, 2118981591, false))
        @JvmField val configInt147: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1921094721, 767665661, ByteArray(0), false))
        @JvmField val configInt148: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1374962906, ByteArray(0), -1834018759, -1452597440, 490051230, false))
        @JvmField val configInt149: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-889374851, ByteArray(0), -1299642496, false))
        @JvmField val configInt150: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1312953903, ByteArray(0), 901858465, -272205577, -1261152638, false))
        @JvmField val configInt151: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-885020705, -811761135, 723555496, -1764239494, ByteArray(0), false))
        @JvmField val configInt152: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-184346372, -594522919, ByteArray(0), -971666247, false))
        @JvmField val configInt153: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1814954702, -552786868, -1674474461, false))
        @JvmField val configInt154: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1378767638, 1197633170, false))
        @JvmField val configInt155: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -446768483, -54881065, -598826350, 1613174212, false))
        @JvmField val configInt156: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-815095, 585306181, ByteArray(0), false))
        @JvmField val configInt157: Int = Integer.parseInt(StringDecoder.decodeConfigString2(498224224, ByteArray(0), -805770897, false))
        @JvmField val configInt158: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 1791727343, -1744514198, -1476973866, -1993910939, false))
        @JvmField val configInt159: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -2043262664, -577498809, false))
        @JvmField val configInt160: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1334576989, -1451441148, 577512308, ByteArray(0), false))
        @JvmField val configInt161: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-818235650, ByteArray(0), -1855647861, -73079653, 1270344649, false))
        @JvmField val configInt162: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 1809688246, -833663135, 1895125777, 819147896, false))
        @JvmField val configInt163: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1566928642, -2125004475, ByteArray(0), 1632896659, 1940342799, false))
        @JvmField val configInt164: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1364941117, -1434793160, ByteArray(0), -2124924007, 1373717317, false))
        @JvmField val configInt165: Int = Integer.parseInt(StringDecoder.decodeConfigString3(824341933, -402936927, ByteArray(0), -833287282, false))
        @JvmField val configInt166: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -697061200, -1998257456, -330600988, -589123671, false))
        @JvmField val configInt167: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1505975165, ByteArray(0), -169265128, -670502860, 121980171, false))
        @JvmField val configInt168: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-774137916, 1512049875, ByteArray(0), 1929578826, false))
        @JvmField val configInt169: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1151025062, 1032842839, ByteArray(0), 254139301, false))
        @JvmField val configInt170: Int = Integer.parseInt(StringDecoder.decodeConfigString4(876316571, 1977993871, -1409376646, ByteArray(0), -654773903, false))
        @JvmField val configInt171: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1892507146, 1887818150, false))
        @JvmField val configInt172: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -856157704, 1155380291, -195376180, false))
        @JvmField val configInt173: Int = Integer.parseInt(StringDecoder.decodeConfigString4(2074395047, ByteArray(0), 2006314811, 1293496673, -1928221280, false))
        @JvmField val configInt174: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1496657044, 249681671, 96888484, ByteArray(0), false))
        @JvmField val configInt175: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), -1806385821, 501999009, 257356149, false))
        @JvmField val configInt176: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1892139765, 1897725674, -1508834971, ByteArray(0), false))
        @JvmField val configInt177: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-986558610, -41288886, ByteArray(0), -181009096, 986930148, false))
        @JvmField val configInt178: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1465926213, -1584507254, ByteArray(0), 926929018, -734422413, false))
        @JvmField val configInt179: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1715459525, -1622401101, ByteArray(0), false))
        @JvmField val configInt180: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-177045124, 584799578, ByteArray(0), -1393482343, false))
        @JvmField val configInt181: Int = Integer.parseInt(StringDecoder.decodeConfigString4(921740071, 409404409, -1119628055, ByteArray(0), 894396075, false))
        @JvmField val configInt182: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1051170789, 1922552620, 671867391, ByteArray(0), false))
        @JvmField val configInt183: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1608614077, 2144977996, 212755114, ByteArray(0), -326610773, false))
        @JvmField val configInt184: Int = Integer.parseInt(StringDecoder.decodeConfigString3(1172735716, 699694624, 1951886827, ByteArray(0), false))
        @JvmField val configInt185: Int = Integer.parseInt(StringDecoder.decodeConfigString2(ByteArray(0), -1914792154, 483481279, false))
        @JvmField val configInt186: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), 1290282121, 650915897, 1654117393, 1226036855, false))
        @JvmField val configInt187: Int = Integer.parseInt(StringDecoder.decodeConfigString3(478488425, ByteArray(0), -1039875338, -1894486816, false))
        @JvmField val configInt188: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-1475061902, 61267040, ByteArray(0), 1878752121, false))
        @JvmField val configInt189: Int = Integer.parseInt(StringDecoder.decodeConfigString3(27494127, -2122267439, 2100933881, ByteArray(0), false))
        @JvmField val configInt190: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1125499171, ByteArray(0), 1347318018, false))
        @JvmField val configInt191: Int = Integer.parseInt(StringDecoder.decodeConfigString4(ByteArray(0), -741192759, 1493489950, 81997244, -1138706177, false))
        @JvmField val configInt192: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1476711022, -1693566941, -670085340, ByteArray(0), 1688275982, false))
        @JvmField val configInt193: Int = Integer.parseInt(StringDecoder.decodeConfigString4(314421764, -1288709526, ByteArray(0), -1759571481, 531772699, false))
        @JvmField val configInt194: Int = Integer.parseInt(StringDecoder.decodeConfigString2(1106948018, -803105360, ByteArray(0), false))
        @JvmField val configInt195: Int = Integer.parseInt(StringDecoder.decodeConfigString4(1843898832, ByteArray(0), -1567492894, -1870979999, 586322008, false))
        @JvmField val configInt196: Int = Integer.parseInt(StringDecoder.decodeConfigString3(29375969, ByteArray(0), 1956061001, 1146218247, false))
        @JvmField val configInt197: Int = Integer.parseInt(StringDecoder.decodeConfigString3(-15663265, -898969829, -826759952, ByteArray(0), false))
        @JvmField val configInt198: Int = Integer.parseInt(StringDecoder.decodeConfigString2(-1407167560, ByteArray(0), -230027257, false))
        @JvmField val configInt199: Int = Integer.parseInt(StringDecoder.decodeConfigString3(ByteArray(0), 1230160702, 421247857, 723588981, false))
        /**
         * A field added after this one is decoded after all the fields above it. It must not read
         * any field declared below it, since such a field still holds 0 while initialization runs.
         */
        @JvmField val configInt200: Int = Integer.parseInt(StringDecoder.decodeConfigString4(-1822914498, -329977518, ByteArray(0), 1677029485, 1491524871, false))

        // Runs the library call selected by methodId on thisObject with args; unknown ids return null
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchLibraryCall(thisObject: Any?, methodId: Int, args: Array<Any?>): Any? {
            // Branches are tried in order, at most one runs, and none falls through to another. A
            // receiver or argument of the wrong runtime type throws ClassCastException at its
            // cast, a null cast to a non-null type throws NullPointerException, and too few args
            // throw ArrayIndexOutOfBoundsException. Primitive arguments arrive boxed and must
            // match exactly: an Integer cast to Long or to Float throws.
            when (methodId) {
                // Prints the VolleyError's trace to standard error. Like every branch that wraps a
                // call returning nothing, it returns null.
                1150700937 -> { (thisObject as VolleyError).printStackTrace(); return null }
                // Returns the index of the first element that equals args[0], or -1 when there is
                // none; for [a, b, a] and a, the result is 0.
                1150700938 -> return (thisObject as ArrayList<Any?>).indexOf(args[0])
                // Removes every element equal to any member of args[0] and returns true only when
                // the list changed; [1, 2, 1] with [1] leaves [2] and returns true.
                1150700939 -> return (thisObject as ArrayList<Any?>).removeAll(args[0] as Collection<Any?>)
                // Inserts at the index and shifts later elements right. The index may range from 0
                // to size, so on a 3-element list index 3 appends and index 4 throws
                // IndexOutOfBoundsException.
                1150700940 -> { (thisObject as ArrayList<Any?>).add(args[0] as Int, args[1]); return null }
                // Inserts the whole collection at the index. It returns false when the collection
                // is empty and true otherwise.
                1150700941 -> return (thisObject as ArrayList<Any?>).addAll(args[0] as Int, args[1] as Collection<Any?>)
                // Replaces the element at an index in 0 until size and returns the element that
                // was there before.
                1150700942 -> return (thisObject as ArrayList<Any?>).set(args[0] as Int, args[1])
                1150700943 -> return (thisObject as ArrayList<Any?>).contains(args[0])
                // Registers a provider under the key in args[0]. Registering a second provider
                // under the same key throws IllegalArgumentException.
                1150700944 -> { (thisObject as SavedStateRegistry).registerSavedStateProvider(args[0] as String, args[1] as SavedStateRegistry.SavedStateProvider); return null }
                // Returns the Context to pass on to the activity's super.attachBaseContext; the
                // caller must use this returned value, not the one it passed in.
                1150700945 -> return (thisObject as AppCompatDelegate).attachBaseContext2(args[0] as Context)
                1150700946 -> { (thisObject as AppCompatDelegate).setTheme(args[0] as Int); return null }
                1150700947 -> { (thisObject as AppCompatDelegate).onPostCreate(args[0] as Bundle?); return null }
                1150700948 -> return (thisObject as AppCompatDelegate).supportActionBar
                1150700949 -> { (thisObject as AppCompatDelegate).setSupportActionBar(args[0] as Toolbar?); return null }
                1150700950 -> return (thisObject as AppCompatDelegate).menuInflater
                // The three setContentView ids differ only in the argument types they cast to: a
                // layout resource Int, a View, or a View with LayoutParams. The id picks the
                // overload; args are not inspected.
                1150700951 -> { (thisObject as AppCompatDelegate).setContentView(args[0] as Int); return null }
                1150700952 -> { (thisObject as AppCompatDelegate).setContentView(args[0] as View); return null }
                1150700953 -> { (thisObject as AppCompatDelegate).setContentView(args[0] as View, args[1] as ViewGroup.LayoutParams); return null }
                // Adds a view beside the existing content instead of replacing it as
                // setContentView does.
                1150700954 -> { (thisObject as AppCompatDelegate).addContentView(args[0] as View, args[1] as ViewGroup.LayoutParams); return null }
                // The receiver is ignored here and in the next branch. The View comes from args[0]
                // and the owner from args[1]; a null owner clears the owner stored on that view.
                1150700955 -> { (args[0] as View).setViewTreeLifecycleOwner(args[1] as LifecycleOwner?); return null }
                1150700956 -> { (args[0] as View).setViewTreeViewModelStoreOwner(args[1] as ViewModelStoreOwner?); return null }
                1150700957 -> { (thisObject as AppCompatDelegate).onPostResume(); return null }
                1150700958 -> { (thisObject as AppCompatDelegate).onStart(); return null }
                1150700959 -> { (thisObject as AppCompatDelegate).onStop(); return null }
                // Returns the view with that id from the delegate's content, or null when no view
                // has it.
                1150700960 -> return (thisObject as AppCompatDelegate).findViewById<View>(args[0] as Int)
                1150700961 -> return (thisObject as MenuItem).itemId
                1150700962 -> return (thisObject as ActionBar).displayOptions
                1150700963 -> { (thisObject as AppCompatDelegate).onDestroy(); return null }
                1150700964 -> { (thisObject as AppCompatDelegate).setTitle(args[0] as CharSequence?); return null }
                // Returns whether the delegate granted the feature; features must be requested
                // before setContentView on the delegate.
                1150700965 -> return (thisObject as AppCompatDelegate).requestWindowFeature(args[0] as Int)
                1150700966 -> { (thisObject as AppCompatDelegate).invalidateOptionsMenu(); return null }
                // Starts a support action mode and returns it, or null when the callback declines
                // to create it.
                1150700967 -> return (thisObject as AppCompatDelegate).startSupportActionMode(args[0] as ActionMode.Callback)
                // The three TaskStackBuilder ids form a chain. Create a builder from a Context
                // (1150700969), add an activity's parent stack (1150700968, which returns the
                // builder), then start all activities (1150700970). Starting a builder with no
                // intents throws IllegalStateException.
                1150700968 -> return (thisObject as TaskStackBuilder).addParentStack(args[0] as Activity)
                1150700969 -> return TaskStackBuilder.create(args[0] as Context)
                1150700970 -> { (thisObject as TaskStackBuilder).startActivities(); return null }
                // Returns the parent activity Intent declared for the activity, or null when none
                // is declared. shouldUpRecreateTask (1150700972) and navigateUpTo (1150700973)
                // take that same Intent as args[1].
                1150700971 -> return NavUtils.getParentActivityIntent(args[0] as Activity)
                1150700972 -> return NavUtils.shouldUpRecreateTask(args[0] as Activity, args[1] as Intent)
                1150700973 -> { NavUtils.navigateUpTo(args[0] as Activity, args[1] as Intent); return null }
                1150700974 -> return (thisObject as AppCompatDelegate).drawerToggleDelegate
                // A static factory, so the receiver is ignored. It creates a delegate bound to the
                // activity in args[0], and the callback may be null.
                1150700975 -> return AppCompatDelegate.create(args[0] as Activity, args[1] as AppCompatCallback?)
                1150700976 -> return (thisObject as KeyEvent).keyCode
                1150700977 -> return (thisObject as ActionBar).onMenuKeyEvent(args[0] as KeyEvent?)
                // A static check that returns a boxed Boolean; the receiver is ignored.
                1150700978 -> return VectorEnabledTintResources.shouldBeUsed()
                1150700979 -> return (thisObject as KeyEvent).isCtrlPressed
                // Returns the meta state bits. 1150700981 tests such bits statically and returns
                // true for 0, meaning no modifier is held.
                1150700980 -> return (thisObject as KeyEvent).metaState
                1150700981 -> return KeyEvent.metaStateHasNoModifiers(args[0] as Int)
                // Returns 0 for the first press of a key and counts up while the key is held and
                // auto-repeats.
                1150700982 -> return (thisObject as KeyEvent).repeatCount
                // Static, so the receiver is ignored. It tests the key code in args[0] and returns
                // true for keys such as Shift or Ctrl.
                1150700983 -> return KeyEvent.isModifierKey(args[0] as Int)
                1150700984 -> return (thisObject as View).dispatchKeyShortcutEvent(args[0] as KeyEvent?)
                // Tests whether the Window has the feature given by the Int in args[0].
                1150700985 -> return (thisObject as Window).hasFeature(args[0] as Int)
                1150700986 -> return (thisObject as ActionBar).openOptionsMenu()
                1150700987 -> return (thisObject as ActionBar).closeOptionsMenu()
                1150700988 -> { (thisObject as AppCompatDelegate).onSaveInstanceState(args[0] as Bundle?); return null }
                // Installs the delegate's view factory on the activity's LayoutInflater. AppCompat
                // expects this before onCreate (1150700991), and the dispatcher enforces no order
                // between ids.
                1150700989 -> { (thisObject as AppCompatDelegate).installViewFactory(); return null }
                // Returns the Bundle saved under the key and removes it, so a second call with the
                // same key returns null. The result is also null when nothing was saved.
                1150700990 -> return (thisObject as SavedStateRegistry).consumeRestoredStateForKey(args[0] as String)
                // Forwards the saved-state Bundle to the delegate. A host drives the delegate
                // through the ids in lifecycle order: onCreate, setContentView, onPostCreate,
                // onStart, onPostResume, then onStop and onDestroy.
                1150700991 -> { (thisObject as AppCompatDelegate).onCreate(args[0] as Bundle?); return null }
                // Sets the EditText's input type from an Int built by combining InputType flags
                // with bitwise or.
                1150700992 -> { (thisObject as EditText).setInputType(args[0] as Int); return null }
                // Returns the Boolean from performClick, which is true when a click listener ran.
                1150700993 -> return (thisObject as EditText).performClick()
                1150700994 -> { (thisObject as XCoreUtil).resetError(); return null }
                // Forwards two Ints and two nullable Strings, in that order, to verifyPassword on
                // a CertMgr receiver and returns its result unchanged.
                1150700995 -> return (thisObject as CertMgr).verifyPassword(args[0] as Int, args[1] as Int, args[2] as String?, args[3] as String?)
                1150700996 -> return (thisObject as CertMgr).exportRawCert(args[0] as Int, args[1] as String?)
                // This id and the next read property getters on CertMgr and take no arguments, so
                // args may be empty.
                1150700997 -> return (thisObject as CertMgr).exportRawSignCert
                1150700998 -> return (thisObject as CertMgr).exportRawSignKey
                1150700999 -> return (thisObject as KSCertificate).certByteArray
                // A static call on KSCertificateManager, so the receiver is ignored and the
                // certificate comes from args[0].
                1150701000 -> return KSCertificateManager.getPri(args[0] as KSCertificate)
                // Returns true for a key mapped to null as well, which a get-and-compare-to-null
                // check would miss.
                1150701001 -> return (thisObject as HashMap<Any?, Any?>).containsKey(args[0])
                // Static. It decodes a resource into a Bitmap and returns null when the resource
                // cannot be decoded; the Options may be null.
                1150701002 -> return BitmapFactory.decodeResource(args[0] as Resources, args[1] as Int, args[2] as BitmapFactory.Options?)
                // Returns the Exif tag's value as an Int, or the default in args[1] when the tag
                // is missing; reading the orientation tag with default 1 from a photo without that
                // tag gives 1.
                1150701003 -> return (thisObject as ExifInterface).getAttributeInt(args[0] as String, args[1] as Int)
                // Applies a scale before the Matrix's current transform and returns a Boolean;
                // scales of -1f and 1f mirror horizontally.
                1150701004 -> return (thisObject as Matrix).preScale(args[0] as Float, args[1] as Float)
                // Passes a boxed Int through with no conversion; BOX_INT is the variant that also
                // parses strings.
                1150701005 -> return args[0] as Int
                // Returns true only when every permission in the Dexter report was granted.
                1150701006 -> return (thisObject as MultiplePermissionsReport).areAllPermissionsGranted()
                // Returns the component that would handle the Intent, or null when no installed
                // app can.
                1150701007 -> return (thisObject as Intent).resolveActivity(args[0] as PackageManager)
                1150701008 -> { (thisObject as PermissionToken).continuePermissionRequest(); return null }
                // The receiver is ignored. It returns args[0] unchanged, or throws
                // NullPointerException when args[0] is null.
                1150701009 -> return Objects.requireNonNull(args[0])
                1150701010 -> return (thisObject as BitMatrix).width
                1150701011 -> return (thisObject as BitMatrix).height
                // x is the column and y the row, both counted from 0; the result is true when that
                // bit is set.
                1150701012 -> return (thisObject as BitMatrix).get(args[0] as Int, args[1] as Int)
                // Static. It builds a Bitmap from ARGB colors; the IntArray must hold at least
                // width × height entries, so a 3 × 2 bitmap needs 6.
                1150701013 -> return Bitmap.createBitmap(args[0] as IntArray, args[1] as Int, args[2] as Int, args[3] as Bitmap.Config)
                // Sets decode hints on a MultiFormatReader; args[0] is cast to a mutable map, and
                // the cast lets null through.
                1150701014 -> { (thisObject as MultiFormatReader).setHints(args[0] as MutableMap<DecodeHintType?, *>?); return null }
                // Static. It returns an immutable map with exactly one entry, from args[0] to
                // args[1]; putting into that map throws UnsupportedOperationException.
                1150701015 -> return Collections.singletonMap(args[0], args[1])
                // Accepts only an EditText receiver; SET_TEXT is the variant for any TextView.
                1150701016 -> { (thisObject as EditText).setText(args[0] as CharSequence?); return null }
                1150701017 -> { (thisObject as EditText).selectAll(); return null }
                1150701018 -> { (thisObject as View).clearFocus(); return null }
                1150701019 -> return (thisObject as KeyEvent).action
                1150701020 -> { (thisObject as EditText).isCursorVisible = args[0] as Boolean; return null }
                1150701021 -> return Base64.encode(args[0] as ByteArray, args[1] as Int)
                1150701022 -> return Base64.decode(args[0] as ByteArray, args[1] as Int)
                // The WebSettings mixed-content modes are 0 (always allow), 1 (never allow) and 2
                // (compatibility mode).
                1150701023 -> { (thisObject as WebSettings).mixedContentMode = args[0] as Int; return null }
                1150701024 -> { (thisObject as ViewPager).adapter = args[0] as PagerAdapter?; return null }
                1150701025 -> { (thisObject as ViewPager).offscreenPageLimit = args[0] as Int; return null }
                1150701026 -> { (thisObject as ViewPager).addOnPageChangeListener(args[0] as ViewPager.OnPageChangeListener); return null }
                1150701027 -> { (thisObject as DotsIndicator).setViewPager(args[0] as ViewPager); return null }
                1150701028 -> { (thisObject as TextView).setOnClickListener(args[0] as View.OnClickListener?); return null }
                1150701029 -> { (thisObject as AppCompatButton).setOnClickListener(args[0] as View.OnClickListener?); return null }
                // Static, so the receiver is ignored. It takes six arguments in fixed order;
                // args[1] is cast to a non-null String and throws NullPointerException when null,
                // while the last four may be null.
                1150701030 -> { KakaoSdk.init(args[0] as Context, args[1] as String, args[2] as String?, args[3] as Boolean?, args[4] as ServerHosts?, args[5] as ApprovalType?); return null }
                1150701031 -> { (thisObject as AppCompatTextView).text = args[0] as CharSequence?; return null }
                1150701032 -> { (thisObject as AppCompatTextView).visibility = args[0] as Int; return null }
                1150701033 -> { (thisObject as WebSettings).useWideViewPort = args[0] as Boolean; return null }
                // Zoom needs both this id and 1150701035 set to true. 1150701105 then only decides
                // whether the on-screen zoom buttons show.
                1150701034 -> { (thisObject as WebSettings).setSupportZoom(args[0] as Boolean); return null }
                1150701035 -> { (thisObject as WebSettings).builtInZoomControls = args[0] as Boolean; return null }
                1150701036 -> { (thisObject as V3MobilePlusCtl).registerResultListener(args[0] as V3MobilePlusResultListener?); return null }
                1150701037 -> { (thisObject as V3MobilePlusCtl).checkV3MPatchVersion(); return null }
                1150701038 -> return (thisObject as V3MobilePlusCtl).RmCtlV3MobilePlus(args[0] as Int, args[1] as String?)
                // Subscribes an Observer to a ReplaySubject. The observer first receives every
                // item the subject emitted earlier, then new ones; subscribe with an Observer
                // returns nothing, so no Disposable reaches the caller.
                1150701039 -> { (thisObject as ReplaySubject<Any>).subscribe(args[0] as Observer<Any>); return null }
                // Forwards the Int in args[0] to startRootcheck on a V3MobilePlusCtl and returns
                // its result unchanged.
                1150701040 -> return (thisObject as V3MobilePlusCtl).startRootcheck(args[0] as Int)
                1150701041 -> { (thisObject as V3MobilePlusCtl).unRegisterResultListener(args[0] as V3MobilePlusResultListener?); return null }
                1150701042 -> { (thisObject as PelleliaFidoManager).setDebugMode(args[0] as Boolean); return null }
                // Forwards two nullable Strings, in order, to registration on a
                // PelleliaFidoManager and returns null.
                1150701043 -> { (thisObject as PelleliaFidoManager).registration(args[0] as String?, args[1] as String?); return null }
                1150701044 -> { (thisObject as PelleliaFidoManager).onClearService(args[0] as Context?); return null }
                1150701045 -> { (thisObject as URISyntaxException).printStackTrace(); return null }
                // Returns the exception's detail message, which combines the reason, the index
                // where parsing failed when known, and the input.
                1150701046 -> return (thisObject as URISyntaxException).message
                // Schedules the TimerTask after a delay and then every period, both in
                // milliseconds and both cast to Long, so an Integer 1000 throws
                // ClassCastException. A period of 0 or less throws IllegalArgumentException, and
                // scheduling on a cancelled Timer throws IllegalStateException.
                1150701047 -> { (thisObject as Timer).scheduleAtFixedRate(args[0] as TimerTask?, args[1] as Long, args[2] as Long); return null }
                // Returns the kotlinx.coroutines IO dispatcher; the receiver and args are ignored.
                1150701048 -> return Dispatchers.IO
                // Returns the same Intent so calls can chain. args[1] must be an Array of
                // Parcelable; a List fails the cast.
                1150701049 -> return (thisObject as Intent).putExtra(args[0] as String?, args[1] as Array<Parcelable?>?)
                // These four ids form the dialog chain. setTitle (1150701050) and setItems
                // (1150701051) return the builder, create (1150701052) returns the dialog and show
                // (1150701053) displays it; the setItems listener receives the index of the item
                // tapped.
                1150701050 -> return (thisObject as AlertDialog.Builder).setTitle(args[0] as CharSequence?)
                1150701051 -> return (thisObject as AlertDialog.Builder).setItems(args[0] as Array<CharSequence?>?, args[1] as DialogInterface.OnClickListener?)
                1150701052 -> return (thisObject as AlertDialog.Builder).create()
                1150701053 -> { (thisObject as AlertDialog).show(); return null }
                // Returns the FrameLayout's alpha as a boxed Float between 0 and 1.
                1150701054 -> return (thisObject as FrameLayout).alpha
                // Returns the WebView's loading progress, from 0 to 100.
                1150701055 -> return (thisObject as WebView).progress
                // Returns the view's ViewPropertyAnimator. alpha (1150701057) sets the target
                // alpha and returns that animator, and setListener (1150701058) attaches a
                // listener, or removes it when given null. The animation starts on the next frame
                // without an explicit start call.
                1150701056 -> return (thisObject as FrameLayout).animate()
                1150701057 -> return (thisObject as ViewPropertyAnimator).alpha(args[0] as Float)
                1150701058 -> return (thisObject as ViewPropertyAnimator).setListener(args[0] as Animator.AnimatorListener?)
                // Converts any Number to Long: Integer 7 gives 7, Double 2.9 gives 2 and Double
                // -2.9 gives -2, truncating toward zero.
                1150701059 -> return (thisObject as Number).toLong()
                1150701060 -> return (thisObject as FragmentManager).backStackEntryCount
                1150701061 -> return (thisObject as FragmentManager).getBackStackEntryAt(args[0] as Int)
                1150701062 -> return (thisObject as FragmentManager.BackStackEntry).name
                1150701063 -> return (thisObject as FragmentManager).findFragmentByTag(args[0] as String?)
                1150701064 -> return (thisObject as FragmentManager).fragments
                1150701065 -> return (thisObject as Fragment).isHidden
                // Returns the message's data payload map, which is empty when the message carries
                // none.
                1150701066 -> return (thisObject as RemoteMessage).data
                // Returns null for a message sent without a notification payload. 1150701068 and
                // 1150701069 cast to a non-null Notification, so they throw for such a message.
                1150701067 -> return (thisObject as RemoteMessage).notification
                1150701068 -> return (thisObject as RemoteMessage.Notification).title
                1150701069 -> return (thisObject as RemoteMessage.Notification).body
                // A static getInstance on WiseMobile, so the receiver is ignored. 1150701071 then
                // forwards a Context and a String map to sendFCMMessage on that instance.
                1150701070 -> return WiseMobile.getInstance()
                1150701071 -> { (thisObject as WiseMobile).sendFCMMessage(args[0] as Context?, args[1] as Map<String?, String?>?); return null }
                // A static call on NTPAgent, so the receiver is ignored; it converts the String
                // map in args[0] and returns the result unchanged.
                1150701072 -> return NTPAgent.convertMap2Json(args[0] as Map<String?, String?>?)
                // Emits args[0] to the PublishSubject's current subscribers. The !! throws
                // NullPointerException for null before the subject sees it, and observers that
                // subscribe later do not get this item.
                1150701073 -> { (thisObject as PublishSubject<Any>).onNext(args[0]!!); return null }
                // Formats the map in the form {a=1, b=2}; entry order follows the map's hashing,
                // not the order of insertion.
                1150701074 -> return (thisObject as HashMap<*, *>).toString()
                // These ids form the send chain. Get the FirebaseMessaging instance; on a
                // RemoteMessage.Builder, setMessageId (1150701077) and setData (1150701078) each
                // return the builder; build (1150701079) makes the message, and send (1150701080)
                // passes it to the instance. setData needs a map of String to String.
                1150701075 -> return FirebaseMessaging.getInstance()
                1150701076 -> return Integer.toString(args[0] as Int)
                1150701077 -> return (thisObject as RemoteMessage.Builder).setMessageId(args[0] as String)
                1150701078 -> return (thisObject as RemoteMessage.Builder).setData(args[0] as MutableMap<String, String>)
                1150701079 -> return (thisObject as RemoteMessage.Builder).build()
                1150701080 -> { (thisObject as FirebaseMessaging).send(args[0] as RemoteMessage); return null }
                1150701081 -> return (thisObject as Dialog).window
                1150701082 -> return (thisObject as Dialog).context
                1150701083 -> { (thisObject as RelativeLayout).layoutParams = args[0] as ViewGroup.LayoutParams?; return null }
                1150701084 -> return (thisObject as Dialog).requestWindowFeature(args[0] as Int)
                1150701085 -> { (thisObject as Dialog).setContentView(args[0] as View); return null }
                // Takes width and height in pixels, or MATCH_PARENT (-1) and WRAP_CONTENT (-2).
                1150701086 -> { (thisObject as Window).setLayout(args[0] as Int, args[1] as Int); return null }
                // Latitude here and longitude in 1150701089 come back as boxed Doubles, in
                // degrees.
                1150701087 -> return (thisObject as Location).latitude
                // Passes a boxed Double through unchanged; a Float or Integer fails the cast.
                1150701088 -> return args[0] as Double
                1150701089 -> return (thisObject as Location).longitude
                // The four XDetailData ids return its getters unchanged; getKeyText takes the Int
                // in args[0].
                1150701090 -> return (thisObject as XDetailData).valueArray
                1150701091 -> return (thisObject as XDetailData).length
                1150701092 -> return (thisObject as XDetailData).dataType
                1150701093 -> return (thisObject as XDetailData).getKeyText(args[0] as Int)
                1150701094 -> { (thisObject as IllegalArgumentException).printStackTrace(); return null }
                // The OkHttp and Retrofit ids form one chain. Set the logging level, add the
                // interceptor to the list from 1150701096, then build the client. On a
                // Retrofit.Builder, set the base URL, add the scalars converter, attach the
                // client, build, and finally create the service.
                1150701095 -> return (thisObject as HttpLoggingInterceptor).setLevel(args[0] as HttpLoggingInterceptor.Level)
                1150701096 -> return (thisObject as OkHttpClient.Builder).interceptors()
                1150701097 -> return (thisObject as OkHttpClient.Builder).build()
                1150701098 -> return (thisObject as Retrofit.Builder).baseUrl(args[0] as String?)
                1150701099 -> return ScalarsConverterFactory.create()
                1150701100 -> return (thisObject as Retrofit.Builder).addConverterFactory(args[0] as Converter.Factory?)
                1150701101 -> return (thisObject as Retrofit.Builder).client(args[0] as OkHttpClient?)
                1150701102 -> return (thisObject as Retrofit.Builder).build()
                1150701103 -> return (thisObject as Retrofit).create(args[0] as Class<Any>?)
                1150701104 -> { (thisObject as RelativeLayout).visibility = args[0] as Int; return null }
                // Decides only whether the on-screen zoom buttons show; pinch zoom still works
                // when it is false.
                1150701105 -> { (thisObject as WebSettings).setDisplayZoomControls(args[0] as Boolean); return null }
                // Enables geolocation for the page; each origin's request is still answered
                // through the callback in 1150701108.
                1150701106 -> { (thisObject as WebSettings).setGeolocationEnabled(args[0] as Boolean); return null }
                // Static, so the receiver is ignored. The setting applies to every WebView in the
                // app process.
                1150701107 -> { WebView.setWebContentsDebuggingEnabled(args[0] as Boolean); return null }
                // Answers a page's geolocation request: args[0] is the origin, args[1] whether to
                // allow and args[2] whether the WebView should remember the answer for that
                // origin.
                1150701108 -> { (thisObject as GeolocationPermissions.Callback).invoke(args[0] as String?, args[1] as Boolean, args[2] as Boolean); return null }
                // Static. The prefix must have at least 3 characters or IllegalArgumentException
                // is thrown; a null suffix means ".tmp" and a null directory means the default
                // temp directory. IOException is thrown when the file cannot be created.
                1150701109 -> return File.createTempFile(args[0] as String?, args[1] as String?, args[2] as File?)
                // The DownloadManager.Request setters return the same request so they can chain;
                // enqueue (1150701118) submits it.
                1150701110 -> return (thisObject as DownloadManager.Request).setMimeType(args[0] as String?)
                1150701111 -> return (thisObject as DownloadManager.Request).addRequestHeader(args[0] as String?, args[1] as String?)
                1150701112 -> return (thisObject as DownloadManager.Request).setDescription(args[0] as CharSequence?)
                // Static, so the receiver is ignored. args are the URL, the content disposition
                // and the MIME type, and the last two may be null.
                1150701113 -> return URLUtil.guessFileName(args[0] as String?, args[1] as String?, args[2] as String?)
                1150701114 -> return (thisObject as DownloadManager.Request).setTitle(args[0] as CharSequence?)
                1150701115 -> { (thisObject as DownloadManager.Request).allowScanningByMediaScanner(); return null }
                // Takes a visibility constant such as VISIBILITY_VISIBLE_NOTIFY_COMPLETED (1),
                // which keeps the notification after the download ends.
                1150701116 -> return (thisObject as DownloadManager.Request).setNotificationVisibility(args[0] as Int)
                // Throws IllegalStateException when the external public directory cannot be found
                // or created.
                1150701117 -> return (thisObject as DownloadManager.Request).setDestinationInExternalPublicDir(args[0] as String?, args[1] as String?)
                // Returns the download id as a boxed Long; it identifies the download in later
                // DownloadManager queries.
                1150701118 -> return (thisObject as DownloadManager).enqueue(args[0] as DownloadManager.Request?)
                1150701119 -> { (thisObject as AppCompatTextView).alpha = args[0] as Float; return null }
                1150701120 -> { (thisObject as TextView).setAlpha(args[0] as Float); return null }
                1150701121 -> { (thisObject as AppCompatButton).setAlpha(args[0] as Float); return null }
                1150701122 -> { (thisObject as AppCompatButton).visibility = args[0] as Int; return null }
                1150701123 -> return (thisObject as FragmentActivity).resources
                1150701124 -> { (thisObject as FragmentActivity).onBackPressed(); return null }
                1150701125 -> return (args[0] as String).endsWith(args[1] as String, args[2] as Boolean)
                1150701126 -> return (thisObject as Regex).replace(args[0] as CharSequence, args[1] as String)
                // Returns the Surface behind the SurfaceHolder.
                1150701127 -> return (thisObject as SurfaceHolder).surface
                1150701128 -> return (thisObject as Request).newBuilder()
                1150701129 -> return (thisObject as Request.Builder).build()
                // getString (1150701131) throws JSONException when the key is missing, so check
                // with has first. A number value comes back coerced, 5 as "5". getJSONObject
                // (1150701132) throws when the value is not an object.
                1150701130 -> return (thisObject as JSONObject).has(args[0] as String?)
                1150701131 -> return (thisObject as JSONObject).getString(args[0] as String?)
                1150701132 -> return (thisObject as JSONObject).getJSONObject(args[0] as String?)
                1150701133 -> return (thisObject as DataSource).dataType
                // Changes stay in this Parameters object until it is passed back to the camera
                // with setParameters.
                1150701134 -> { (thisObject as Camera.Parameters).set(args[0] as String?, args[1] as String?); return null }
                // The width and height must be a preview size the camera supports; otherwise the
                // camera rejects the parameters when they are applied.
                1150701135 -> { (thisObject as Camera.Parameters).setPreviewSize(args[0] as Int, args[1] as Int); return null }
                // Math.abs on a boxed Double: -3.5 gives 3.5, and NaN stays NaN.
                1150701136 -> return Math.abs(args[0] as Double)
                BOX_INT -> return ((args[0]).let { if (it is String) Integer.valueOf(it) else it as Int })
                // The named branches use the 1150806xxx ids and fully qualified names of the same
                // types imported above. Several repeat a call from the numeric range on a wider
                // receiver type, and each call that returns nothing is wrapped in run so the
                // branch yields null.
                CLEAR_FOCUS -> return run { (thisObject as android.view.View).clearFocus(); null }
                FIND_FRAGMENT_BY_TAG -> return ((thisObject as androidx.fragment.app.FragmentManager).findFragmentByTag(args[0] as String?))
                GET_BACK_STACK_ENTRY_AT -> return ((thisObject as androidx.fragment.app.FragmentManager).getBackStackEntryAt(args[0] as Int))
                GET_BACK_STACK_ENTRY_COUNT -> return ((thisObject as androidx.fragment.app.FragmentManager).backStackEntryCount)
                GET_FRAGMENTS -> return ((thisObject as androidx.fragment.app.FragmentManager).fragments)
                GET_KEY_CODE -> return ((thisObject as android.view.KeyEvent).keyCode)
                IS_HIDDEN -> return ((thisObject as androidx.fragment.app.Fragment).isHidden)
                SELECT_ALL -> return run { (thisObject as android.widget.EditText).selectAll(); null }
                SET_CURSOR_VISIBLE -> return run { (thisObject as android.widget.TextView).isCursorVisible = args[0] as Boolean; null }
                SET_TEXT -> return run { (thisObject as android.widget.TextView).text = args[0] as CharSequence?; null }
                SET_VISIBILITY -> return run { (thisObject as android.view.View).visibility = args[0] as Int; null }
            }
            // Reaching this line means no id matched. Calls that return nothing, and library calls
            // that return null, also give null, so the return value alone cannot tell an unknown
            // id from a successful call.
            return null
        }

        /**
         * Takes the same arguments as dispatchLibraryCall but ignores all of them, throws nothing,
         * and always returns null. It can therefore fill any slot that expects this signature
         * without touching a library.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchNoop(thisObject: Any?, methodId: Int, args: Array<Any?>): Any? {
            return null
        }
    }
}
