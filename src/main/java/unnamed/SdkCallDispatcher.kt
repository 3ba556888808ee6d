/*
 * Routes numeric selectors to one concrete call each on Android framework, JDK, Kotlin and library
 * objects, so callers reach all of those APIs through one untyped entry point. A caller passes a
 * receiver (target), a selector and a positional argument array to any of the four public
 * forwarders, and each hands them unchanged to invokeSdkMethod. That method casts target and each
 * args slot to the types its branch needs, makes the call, and returns the result, or null where
 * the call has none. Builder branches return the builder, so a chain runs by feeding each result
 * back in as the next target. The only shared state is the integer tables, filled once when the
 * object initializes and only read afterwards.
 */
package unnamed

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.lang.reflect.InvocationTargetException

/**
 * Nothing here changes after initialization, so concurrent callers share only the objects they
 * pass in; each underlying API's own threading rules still apply to those targets.
 */
object SdkCallDispatcher {
    // Selectors and entry names the callers use.
    const val APPLY_DIMENSION = 1150805000
    const val BOX_BOOLEAN = 1150805001
    /**
     * Selects SDK_CODE_142, which only casts args[0] to Long and returns it; a boxed Integer such
     * as 5 fails that cast with ClassCastException instead of widening to 5L.
     */
    const val BOX_LONG = 1150700678
    /**
     * Builds a RemoteMessage from a RemoteMessage.Builder target; apply SET_MESSAGE_ID and
     * SET_DATA to the same builder first, then pass the result to SEND as args[0].
     */
    const val BUILD = 1150805003
    /**
     * Selects SDK_CODE_154, which calls requestEmail() on a GoogleSignInOptions.Builder target and
     * returns that builder for the next step.
     */
    const val BUILDER_ADD_OPTION = 1150700690
    /**
     * Selects SDK_CODE_155; the GoogleSignInOptions it returns is the args[1] that
     * GET_SIGN_IN_CLIENT expects.
     */
    const val BUILDER_BUILD = 1150700691
    /**
     * Selects SDK_CODE_153, requestIdToken with args[0] cast to non-null String, so a null id
     * makes the cast throw before the builder is reached.
     */
    const val BUILDER_SET_CLIENT_ID = 1150700689
    /**
     * Selects SDK_CODE_005, build() on the speech recognizer client builder; apply
     * SET_BUILDER_OPTION and SET_USER_DICTIONARY to the same builder before this.
     */
    const val BUILD_CLIENT = 1150700541
    /**
     * Shares its number with resultActionCode and sdkCallCode042, so all three select
     * SDK_CODE_016, JsResult.cancel(), and return null.
     */
    const val CANCEL = 1150700552
    /**
     * Same number as flushCode; the target must be the CookieManager returned by
     * COOKIE_MANAGER_INSTANCE.
     */
    const val COOKIE_FLUSH = 1150700600
    /**
     * Same number as getCookieManagerCode; a static call, so target and args are ignored.
     */
    const val COOKIE_MANAGER_INSTANCE = 1150700599
    /**
     * Same number as syncCode; the target must be the instance returned by
     * COOKIE_SYNC_MANAGER_INSTANCE.
     */
    const val COOKIE_SYNC = 1150700598
    /**
     * CookieSyncManager.getInstance() throws IllegalStateException unless
     * CookieSyncManager.createInstance ran earlier in the process, and no selector here makes that
     * call.
     */
    const val COOKIE_SYNC_MANAGER_INSTANCE = 1150700597
    /**
     * Ignores target and args, so a null target and an empty array both work.
     */
    const val CURRENT_TIME_MILLIS = 1150805013
    /**
     * Reads args[0], not target; a null args[0] yields the text "null" through Kotlin's nullable
     * toString.
     */
    const val DATA_TO_STRING = 1150805014
    /**
     * Returns Throwable.message, which is null for exceptions built without a message.
     */
    const val EXCEPTION_MESSAGE = 1150805015
    /**
     * Despite the name, this selects File.delete(), which removes the file; the Boolean is true
     * only when something was deleted, so a missing path or a non-empty directory gives false.
     */
    const val FILE_STATUS = 1150805016
    const val FIREBASE_MESSAGING_INSTANCE = 1150805017
    /**
     * FLOAT_VALUE_OF needs args[0] already boxed as Float; a Double such as 1.0 fails the cast
     * rather than narrowing.
     */
    const val FLOAT_VALUE_OF = 1150805018
    /**
     * GET_BODY and GET_TITLE read from the RemoteMessage.Notification returned by
     * GET_NOTIFICATION, and both may return null.
     */
    const val GET_BODY = 1150805019
    const val GET_COLOR = 1150805020
    /**
     * Returns the message's data payload as a Map, which MAP_TO_STRING can render.
     */
    const val GET_DATA = 1150805021
    /**
     * The DisplayMetrics returned here is what APPLY_DIMENSION expects in args[2].
     */
    const val GET_DISPLAY_METRICS = 1150805022
    /**
     * Selects SDK_CODE_009, which returns the ImageView's background drawable, not its image
     * content; it is null when no background is set.
     */
    const val GET_DRAWABLE = 1150700545
    const val GET_LANGUAGE = 1150805024
    /**
     * Selects SDK_CODE_001, a static getInstance on the speech recognizer manager; the result is
     * the target INITIALIZE_LIBRARY needs.
     */
    const val GET_MANAGER_INSTANCE = 1150700537
    /**
     * RemoteMessage.getNotification() is null for data-only messages, so check before using the
     * result as the target of GET_TITLE or GET_BODY.
     */
    const val GET_NOTIFICATION = 1150805026
    /**
     * Selects SDK_CODE_054; Display.rotation is one of the Surface.ROTATION_ values 0 to 3.
     */
    const val GET_ROTATION = 1150700590
    /**
     * Selects SDK_CODE_156: args[0] is the Activity and args[1] the options built via
     * BUILDER_BUILD; target is ignored.
     */
    const val GET_SIGN_IN_CLIENT = 1150700692
    const val GET_TITLE = 1150805029
    /**
     * Accepts either a Bitmap or a View as target; see the GET_WIDTH branch.
     */
    const val GET_WIDTH = 1150805030
    /**
     * Accepts any View, while windowTokenCode and sdkCallCode100 require an EditText; the token is
     * null until the view is attached to a window.
     */
    const val GET_WINDOW_TOKEN = 1150805031
    /**
     * Selects SDK_CODE_012, which calls prepareImport() on the target and returns its result.
     */
    const val ICRP_START_IMPORT = 1150700548
    /**
     * Selects SDK_CODE_002, initializeLibrary(Context) on the manager from GET_MANAGER_INSTANCE.
     */
    const val INITIALIZE_LIBRARY = 1150700538
    /**
     * Integer.toString gives base-10 text, so 42 becomes "42" and -7 becomes "-7".
     */
    const val INT_TO_STRING = 1150805034
    /**
     * Like SDK_CODE_144 but casts the key to non-null String, so a null key fails here before
     * reaching JSONObject.
     */
    const val JSON_PUT = 1150805035
    const val LAUNCH = 1150805036
    /**
     * Indexes a List target; an index outside 0 until size throws IndexOutOfBoundsException.
     */
    const val LIST_ELEMENT = 1150805037
    /**
     * Turns the whole args array into the list, while asListCode spreads an array held in args[0];
     * args of [1, "a"] give [1, "a"].
     */
    const val LIST_OF = 1150805038
    /**
     * Accepts a String or any Number in args[0]; see the LONG_VALUE_OF branch for how each is
     * converted.
     */
    const val LONG_VALUE_OF = 1150805039
    const val MAP_TO_STRING = 1150805040
    /**
     * Emits args[0] on a PublishSubject target; a null args[0] fails at the !! before the subject
     * is reached.
     */
    const val NOTIFY_CHANGES = 1150805041
    const val PARSE_LONG = 1150805042
    /**
     * Selects SDK_CODE_007, which prints the stack trace of an UnsatisfiedLinkError target only;
     * any other Throwable fails the cast.
     */
    const val PRINT_ERROR = 1150700543
    /**
     * Prints any Throwable, unlike the printStackTrace selectors tied to one exception type.
     */
    const val PRINT_STACK_TRACE = 1150805044
    /**
     * Works on any View, while sdkCallCode158 requires an EditText; both return requestFocus()'s
     * Boolean.
     */
    const val REQUEST_FOCUS = 1150805045
    /**
     * Selects SDK_CODE_058, which returns the android.net.Uri of a WebResourceRequest target.
     */
    const val REQUEST_URL = 1150700594
    /**
     * Sends args[0], a built RemoteMessage, through the FirebaseMessaging target from
     * FIREBASE_MESSAGING_INSTANCE, and returns null.
     */
    const val SEND = 1150805047
    /**
     * Selects SDK_CODE_003, which passes args[0] to setServiceType on the recognizer client
     * builder and returns the builder.
     */
    const val SET_BUILDER_OPTION = 1150700539
    /**
     * args[0] must be a MutableMap<String, String>; the builder keeps it as the message data.
     */
    const val SET_DATA = 1150805049
    const val SET_MESSAGE_ID = 1150805050
    /**
     * Selects SDK_CODE_006; the listener in args[0] may be null, and the branch returns null.
     */
    const val SET_SPEECH_RECOGNIZE_LISTENER = 1150700542
    /**
     * Sets Window.statusBarColor from an ARGB int such as the one GET_COLOR returns.
     */
    const val SET_STATUS_BAR_COLOR = 1150805052
    /**
     * Selects SDK_CODE_008; see that branch for the three Int arguments.
     */
    const val SET_STREAM_VOLUME = 1150700544
    /**
     * Selects SDK_CODE_004, which passes a nullable String to setUserDictionary and returns the
     * builder.
     */
    const val SET_USER_DICTIONARY = 1150700540
    /**
     * Selects SDK_CODE_014; a key with no mapping returns null.
     */
    const val SPARSE_ARRAY_GET = 1150700550
    /**
     * Selects SDK_CODE_015; putting an existing key replaces its value.
     */
    const val SPARSE_ARRAY_PUT = 1150700551
    /**
     * Same number as startCode; START and STOP drive an AnimationDrawable target.
     */
    const val START = 1150700546
    /**
     * Case-sensitive prefix test with target as receiver, unlike STRING_COMPARE, which takes its
     * strings from args and an ignoreCase flag.
     */
    const val STARTS_WITH = 1150805058
    const val STOP = 1150700547
    /**
     * Shares its number with sdkCallCode145 and stringMatchCode, so all three select SDK_CODE_059.
     */
    const val STRING_COMPARE = 1150700595
    /**
     * WISE_MOBILE_HANDLE expects the object returned by WISE_MOBILE_INSTANCE as its target, with a
     * Context in args[0] and a String map in args[1].
     */
    const val WISE_MOBILE_HANDLE = 1150805061
    const val WISE_MOBILE_INSTANCE = 1150805062
    /**
     * Same number as listOfCode; args[0] must be an object array, spread into a List.
     */
    const val asListCode = 1150700556
    /**
     * bigPictureCode and bigPictureStyleBuildCode work on a Notification.BigPictureStyle; the
     * first returns the style for chaining.
     */
    const val bigPictureCode = 1150700625
    const val bigPictureStyleBuildCode = 1150700626
    /**
     * Builds a platform Notification.Builder, while compatBuildCode builds the androidx
     * NotificationCompat.Builder; the target types are not interchangeable.
     */
    const val builderBuildCode = 1150700627
    const val compatBuildCode = 1150700638
    const val compatSetAutoCancelCode = 1150700636
    /**
     * Selects SDK_CODE_101, which sets the expanded custom view through setCustomBigContentView.
     */
    const val compatSetContentCode = 1150700637
    const val compatSetContentIntentCode = 1150700635
    const val compatSetContentTextCode = 1150700633
    const val compatSetContentTitleCode = 1150700632
    /**
     * setPriority takes NotificationCompat priorities from PRIORITY_MIN (-2) to PRIORITY_MAX (2).
     */
    const val compatSetPriorityCode = 1150700634
    const val compatSetSmallIconCode = 1150700629
    const val compatSetTickerCode = 1150700630
    const val compatSetWhenCode = 1150700631
    const val containsCode = 1150700558
    /**
     * Apply the NotificationChannel setter codes before this one, since the system keeps most
     * channel settings fixed once the channel is created.
     */
    const val createNotificationChannelCode = 1150700607
    /**
     * The group must exist before a channel that names it in setGroupCode is created.
     */
    const val createNotificationChannelGroupCode = 1150700602
    const val deleteNotificationChannelCode = 1150700609
    /**
     * Selects SDK_CODE_027; the result arrives later through the Callback in args[0].
     */
    const val enqueueCallCode = 1150700563
    /**
     * Selects SDK_CODE_026, a three-argument createFormData of name, file name and RequestBody;
     * formDataPartCode is the two-string form.
     */
    const val fileDataPartCode = 1150700562
    /**
     * Returns java.net.URI, not android.net.Uri; SDK_CODE_129 turns it into a String.
     */
    const val fileToUriCode = 1150700557
    const val flushCode = 1150700600
    const val formDataPartCode = 1150700561
    const val getApplicationContextCode = 1150700610
    const val getApplicationInfoCode = 1150700642
    /**
     * Selects SDK_CODE_075; its four args are passed positionally to PendingIntent.getBroadcast.
     */
    const val getBroadcastCode = 1150700611
    const val getCookieManagerCode = 1150700599
    /**
     * Selects SDK_CODE_013; see that branch for null keys.
     */
    const val hashtableGetCode = 1150700549
    const val listOfCode = 1150700556
    /**
     * Selects SDK_CODE_023, which yields null for a malformed media type string.
     */
    const val mediaTypeCode = 1150700559
    const val messageToStringCode = 1150700601
    /**
     * Selects SDK_CODE_086, which posts args[1] under id args[0].
     */
    const val notifyCode = 1150700622
    /**
     * Each printStackTrace selector casts to one exception type, so passing a different exception,
     * even a close relative, throws ClassCastException.
     */
    const val printStackTraceIllegalAccessCode = 1150700646
    const val printStackTraceInvocationCode = 1150700645
    const val printStackTraceNoSuchFieldCode = 1150700644
    const val printStackTraceNoSuchMethodCode = 1150700643
    /**
     * Selects SDK_CODE_024; the MediaType in args[0] may be the null that mediaTypeCode returns.
     */
    const val requestBodyCode = 1150700560
    const val resultActionCode = 1150700552
    /**
     * Selects SDK_CODE_104, setImageViewBitmap on a RemoteViews; sdkCallCode010 is the resource-id
     * form.
     */
    const val sdkCallCode007 = 1150700640
    const val sdkCallCode010 = 1150700641
    const val sdkCallCode042 = 1150700552
    /**
     * Selects SDK_CODE_165, toString on an org.json.simple.JSONObject, a different class from
     * org.json.JSONObject.
     */
    const val sdkCallCode066 = 1150700701
    /**
     * Selects SDK_CODE_018, clearFocus on an EditText, and returns null.
     */
    const val sdkCallCode090 = 1150700554
    const val sdkCallCode100 = 1150700555
    /**
     * Selects SDK_CODE_060, which replaces all flags on the Intent and returns the Intent.
     */
    const val sdkCallCode105 = 1150700596
    const val sdkCallCode145 = 1150700595
    const val sdkCallCode158 = 1150700553
    /**
     * Selects SDK_CODE_169, URL form encoding with a named charset.
     */
    const val sdkCallCode190 = 1150700705
    /**
     * Selects SDK_CODE_103, setTextViewText on a RemoteViews.
     */
    const val sdkCallCode192 = 1150700639
    const val setDescriptionCode = 1150700603
    const val setGroupCode = 1150700604
    const val setLightColorCode = 1150700605
    const val setLockscreenVisibilityCode = 1150700606
    /**
     * Selects SDK_CODE_072, which takes a Boolean for whether the channel shows a badge.
     */
    const val setShowBadgeCode = 1150700608
    const val startCode = 1150700546
    const val stringMatchCode = 1150700595
    /**
     * Selects SDK_CODE_191, String.substring from the index in args[0] to the end.
     */
    const val substringCode = 1150700727
    const val syncCode = 1150700598
    /**
     * Selects SDK_CODE_092; a Thread can be started once, and a second start throws
     * IllegalThreadStateException.
     */
    const val threadStartCode = 1150700628
    /**
     * Selects SDK_CODE_179; see that branch for how the array argument is used.
     */
    const val toArrayCode = 1150700715
    const val windowTokenCode = 1150700555

    /**
     * Forwards unchanged to invokeSdkMethod, so dispatch, invoke, invokeSdk and
     * invokeStoredFunction give identical results for identical input. The cast from Array<out
     * Any?> succeeds for any reference array, such as a Java String[], and causes no store
     * failures because invokeSdkMethod only reads from args.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? = invokeSdkMethod(target, selector, args as Array<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = invokeSdkMethod(target, selector, args as Array<Any?>)

    /**
     * Same forwarding as dispatch; the selector is matched inside invokeSdkMethod, so an unknown
     * value returns null here rather than throwing.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeSdk(target: Any?, selector: Int, args: Array<out Any?>): Any? = invokeSdkMethod(target, selector, args as Array<Any?>)

    /**
     * Same forwarding as dispatch; target may be null for static branches, but args must be a
     * non-null array because invokeSdkMethod indexes into it.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeStoredFunction(target: Any?, selector: Int, args: Array<out Any?>): Any? = invokeSdkMethod(target, selector, args as Array<Any?>)


// SDK(라이브러리/프레임워크) 접점을 숫자 코드로 비식별화한 디스패처

// Integer constants decoded at class load from obfuscated strings.
@JvmField val DECODED_CONSTANT_001: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1468758738, -22642447, false))
/**
 * Each DECODED_CONSTANT is computed once, in declaration order, while the object initializes: the
 * decoded String goes through Integer.parseInt, so text that is not a base-10 int throws
 * NumberFormatException, aborts initialization, and makes every later use of the object fail.
 */
@JvmField val DECODED_CONSTANT_002: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 200642706, 2104131470, -1256067159, false))
@JvmField val DECODED_CONSTANT_003: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(2056115355, byteArrayOf(), 640607304, 269588436, false))
@JvmField val DECODED_CONSTANT_004: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1149452910, 911489298, -2004714274, 1322758037, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_005: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1792821861, byteArrayOf(), -657425294, 1897679690, 1536931647, false))
@JvmField val DECODED_CONSTANT_006: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -968506284, 124197216, false))
@JvmField val DECODED_CONSTANT_007: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-649185769, 586928095, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_008: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(753691317, byteArrayOf(), -135891211, -1140112385, -41598089, false))
@JvmField val DECODED_CONSTANT_009: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-328261768, byteArrayOf(), -644921187, -1149553978, false))
@JvmField val DECODED_CONSTANT_010: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(593270410, byteArrayOf(), 140171898, 441300334, -842308755, false))
@JvmField val DECODED_CONSTANT_011: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1648836344, 1171815005, false))
@JvmField val DECODED_CONSTANT_012: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-263207358, 1637664271, byteArrayOf(), -902868082, false))
@JvmField val DECODED_CONSTANT_013: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-603881927, -29586486, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_014: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 980433884, -1110890693, -1434981118, -24663572, false))
@JvmField val DECODED_CONSTANT_015: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(207758105, byteArrayOf(), 1760086523, -1888673401, false))
@JvmField val DECODED_CONSTANT_016: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1606185983, 12685886, false))
@JvmField val DECODED_CONSTANT_017: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(221960228, byteArrayOf(), -428855859, -787745843, -1152672325, false))
@JvmField val DECODED_CONSTANT_018: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1131676813, -14269226, 1358857094, 1841338633, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_019: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1430355447, byteArrayOf(), 1072971274, 1485568961, false))
@JvmField val DECODED_CONSTANT_020: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -289876645, 1567168676, false))
@JvmField val DECODED_CONSTANT_021: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 2085334183, 1579127585, 1575141193, -238721645, false))
@JvmField val DECODED_CONSTANT_022: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-941225292, -1223543551, byteArrayOf(), 394469710, false))
@JvmField val DECODED_CONSTANT_023: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1207819189, byteArrayOf(), 247170237, false))
@JvmField val DECODED_CONSTANT_024: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-2107537890, -816449013, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_025: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -482823974, -1069296354, 1749143716, false))
@JvmField val DECODED_CONSTANT_026: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(439541561, -1507096110, -108998662, byteArrayOf(), -601372018, false))
@JvmField val DECODED_CONSTANT_027: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 2040785739, -522049722, -266508225, -2081259450, false))
@JvmField val DECODED_CONSTANT_028: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-1881768814, byteArrayOf(), 111196364, false))
@JvmField val DECODED_CONSTANT_029: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1991390084, byteArrayOf(), -1531522530, -677673231, 1082417073, false))
@JvmField val DECODED_CONSTANT_030: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-975611495, -1656854383, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_031: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 1176820520, 1374169046, 1556396890, false))
@JvmField val DECODED_CONSTANT_032: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-14325644, -1696413877, 307321342, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_033: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 531181793, -1446955276, 798276667, -258114608, false))
@JvmField val DECODED_CONSTANT_034: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1880239271, -100291204, -821331127, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_035: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 344625578, 542896389, 770356048, false))
@JvmField val DECODED_CONSTANT_036: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -1386775362, 621662845, false))
@JvmField val DECODED_CONSTANT_037: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1887860795, -1266642605, -473452119, byteArrayOf(), 361376060, false))
@JvmField val DECODED_CONSTANT_038: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1759414347, -120854196, 20416381, byteArrayOf(), 837190139, false))
@JvmField val DECODED_CONSTANT_039: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1237538448, 508907978, false))
@JvmField val DECODED_CONSTANT_040: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1493614236, 1086372268, byteArrayOf(), 1333720446, false))
@JvmField val DECODED_CONSTANT_041: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 1624218474, 235873223, -1907384727, false))
@JvmField val DECODED_CONSTANT_042: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(486160129, -675098477, -38606985, byteArrayOf(), 1015426788, false))
@JvmField val DECODED_CONSTANT_043: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1438960209, byteArrayOf(), 353329623, 17067470, 1148224927, false))
@JvmField val DECODED_CONSTANT_044: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(416286029, byteArrayOf(), 496665000, false))
@JvmField val DECODED_CONSTANT_045: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1949886844, 938968945, -529893244, byteArrayOf(), 269035546, false))
@JvmField val DECODED_CONSTANT_046: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1790263931, byteArrayOf(), 1050461141, false))
@JvmField val DECODED_CONSTANT_047: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 1560572590, 772579512, -1020344934, 1026319346, false))
@JvmField val DECODED_CONSTANT_048: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(307401143, byteArrayOf(), 506674202, false))
@JvmField val DECODED_CONSTANT_049: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-793688908, 720742881, byteArrayOf(), 1439989591, false))
@JvmField val DECODED_CONSTANT_050: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1759226811, 1143305722, byteArrayOf(), 1144256769, false))
@JvmField val DECODED_CONSTANT_051: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1454221733, byteArrayOf(), -892022973, -1768308627, 904446828, false))
@JvmField val DECODED_CONSTANT_052: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1079888635, -1704515845, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_053: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1185542950, byteArrayOf(), 2106550933, -886770152, 2006737353, false))
@JvmField val DECODED_CONSTANT_054: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1750766120, byteArrayOf(), -771782716, -1147174360, false))
@JvmField val DECODED_CONSTANT_055: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(811362478, 1259447549, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_056: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-493380720, -675438045, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_057: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-2101809946, -2061385730, -1174335748, byteArrayOf(), 1335891210, false))
@JvmField val DECODED_CONSTANT_058: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 721279942, -893550092, false))
@JvmField val DECODED_CONSTANT_059: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 87915716, -1449088349, false))
@JvmField val DECODED_CONSTANT_060: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -1406368927, -886790281, -2013705095, -97720982, false))
@JvmField val DECODED_CONSTANT_061: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(84169914, -1628473683, 1568374201, -1288504090, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_062: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 115424891, 157024095, false))
@JvmField val DECODED_CONSTANT_063: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -828264393, -917827333, false))
@JvmField val DECODED_CONSTANT_064: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1192478773, -692948207, -1173940761, byteArrayOf(), -549524694, false))
@JvmField val DECODED_CONSTANT_065: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1954279524, 1037305210, byteArrayOf(), 2020936717, -1848165778, false))
@JvmField val DECODED_CONSTANT_066: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1657486674, 1183293716, 2069470767, 672486950, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_067: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -1628930845, -1259724800, false))
@JvmField val DECODED_CONSTANT_068: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1956467599, byteArrayOf(), 461685778, 625910763, false))
@JvmField val DECODED_CONSTANT_069: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1707633807, 7734135, byteArrayOf(), -809221124, -2028785854, false))
@JvmField val DECODED_CONSTANT_070: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(121214528, 1215010568, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_071: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(685714117, byteArrayOf(), 2103153578, -1489307900, false))
@JvmField val DECODED_CONSTANT_072: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-710125442, -1206691772, byteArrayOf(), 386380096, -1983261631, false))
@JvmField val DECODED_CONSTANT_073: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-935266618, byteArrayOf(), -1210817013, false))
@JvmField val DECODED_CONSTANT_074: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(930731684, 1644001486, 2035932525, byteArrayOf(), 1692958064, false))
@JvmField val DECODED_CONSTANT_075: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1397637702, -1349385628, false))
@JvmField val DECODED_CONSTANT_076: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1012257188, -1275221851, -272557498, byteArrayOf(), 748439949, false))
@JvmField val DECODED_CONSTANT_077: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(2115786566, -1151104924, byteArrayOf(), -1263768642, false))
@JvmField val DECODED_CONSTANT_078: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(148673477, byteArrayOf(), -572613725, -38621690, false))
@JvmField val DECODED_CONSTANT_079: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(311070903, -1308557802, byteArrayOf(), 651574373, false))
@JvmField val DECODED_CONSTANT_080: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(799700951, -940985934, byteArrayOf(), -513570250, 1694583275, false))
@JvmField val DECODED_CONSTANT_081: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1797340600, byteArrayOf(), 1898001322, 2128825576, 1550908324, false))
@JvmField val DECODED_CONSTANT_082: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-224652932, 567882237, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_083: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1833810731, 1637922347, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_084: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1380912056, -468206795, false))
@JvmField val DECODED_CONSTANT_085: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -646887142, 638435241, 1564238974, false))
@JvmField val DECODED_CONSTANT_086: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-53835172, -2123328535, byteArrayOf(), 1862478252, 737312076, false))
@JvmField val DECODED_CONSTANT_087: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-2080803130, 1812841059, -637071434, byteArrayOf(), 1896581208, false))
@JvmField val DECODED_CONSTANT_088: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1273365680, -482042561, 141356164, -1201916623, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_089: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1228806327, byteArrayOf(), -1237522260, -880341072, false))
@JvmField val DECODED_CONSTANT_090: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -42205073, 1305936944, false))
@JvmField val DECODED_CONSTANT_091: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1523041983, byteArrayOf(), 446967082, false))
@JvmField val DECODED_CONSTANT_092: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1997139484, 203175905, byteArrayOf(), 768729112, false))
@JvmField val DECODED_CONSTANT_093: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(370366869, 976158512, byteArrayOf(), 1559811447, false))
@JvmField val DECODED_CONSTANT_094: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-811229644, 1930724617, byteArrayOf(), 2005487403, 1441805364, false))
@JvmField val DECODED_CONSTANT_095: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1809673780, 1873347293, -1007100356, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_096: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(390307187, -240839831, 944545357, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_097: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 1185038413, -531339932, 419795766, false))
@JvmField val DECODED_CONSTANT_098: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-947531100, byteArrayOf(), 47210678, -752461207, false))
@JvmField val DECODED_CONSTANT_099: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(326747685, 563506678, 1035451292, -249245732, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_100: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -1820916001, -1511609282, -163367423, false))
@JvmField val DECODED_CONSTANT_101: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-1782494586, -1729259749, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_102: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -1792083284, -419739323, -2033798784, false))
@JvmField val DECODED_CONSTANT_103: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-362794980, byteArrayOf(), -460800960, false))
@JvmField val DECODED_CONSTANT_104: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-169238878, 1586752981, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_105: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1264659854, byteArrayOf(), 1508111821, false))
@JvmField val DECODED_CONSTANT_106: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1578715928, byteArrayOf(), 704057959, 1240745211, false))
@JvmField val DECODED_CONSTANT_107: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(260051573, -1262928122, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_108: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1283884865, -454719045, -629368103, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_109: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-438799976, 1294772203, -435809945, byteArrayOf(), -835208238, false))
@JvmField val DECODED_CONSTANT_110: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-555666745, byteArrayOf(), -1968025844, 1290971009, false))
@JvmField val DECODED_CONSTANT_111: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 1878156651, 789938311, false))
@JvmField val DECODED_CONSTANT_112: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1852697300, byteArrayOf(), 250954132, 515296280, -1793470374, false))
@JvmField val DECODED_CONSTANT_113: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -1651235879, 432189781, 1335269283, 1488667475, false))
@JvmField val DECODED_CONSTANT_114: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1335019632, byteArrayOf(), 1627384264, 1182165712, false))
@JvmField val DECODED_CONSTANT_115: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1947819703, -157221604, byteArrayOf(), -895795656, false))
@JvmField val DECODED_CONSTANT_116: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1274046605, byteArrayOf(), -621777461, 1695866529, -1982066451, false))
@JvmField val DECODED_CONSTANT_117: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 1041594303, -433255005, -184420516, false))
@JvmField val DECODED_CONSTANT_118: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 362766276, -1303769278, false))
@JvmField val DECODED_CONSTANT_119: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(261905076, byteArrayOf(), -1922984248, false))
@JvmField val DECODED_CONSTANT_120: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 148680025, 1557653562, 94103559, -1324483381, false))
@JvmField val DECODED_CONSTANT_121: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(271135156, byteArrayOf(), -438871282, 1863641731, 146204750, false))
@JvmField val DECODED_CONSTANT_122: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 1167053542, -1727481442, 1593547420, false))
@JvmField val DECODED_CONSTANT_123: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1845674000, 660319856, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_124: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(324953068, -213541576, 1929355135, -929909926, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_125: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1708464332, -138647253, -910475806, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_126: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), -115288093, 32852862, false))
@JvmField val DECODED_CONSTANT_127: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-643294329, byteArrayOf(), -1985397987, false))
@JvmField val DECODED_CONSTANT_128: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -1821486613, -1873972681, 2066807459, -1929212885, false))
@JvmField val DECODED_CONSTANT_129: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -115582386, 1990074575, -1002389210, false))
@JvmField val DECODED_CONSTANT_130: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 1980099430, 783986100, -1849812530, -540089870, false))
@JvmField val DECODED_CONSTANT_131: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(2051082065, -1168099461, -1986397840, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_132: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(351988020, byteArrayOf(), 1176714857, false))
@JvmField val DECODED_CONSTANT_133: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(2029825762, byteArrayOf(), 2110611015, false))
@JvmField val DECODED_CONSTANT_134: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-350800283, byteArrayOf(), 928694177, false))
@JvmField val DECODED_CONSTANT_135: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(byteArrayOf(), 614060838, -513847435, false))
@JvmField val DECODED_CONSTANT_136: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(536822850, 1137371184, byteArrayOf(), -2037498081, -773372958, false))
@JvmField val DECODED_CONSTANT_137: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(2052874225, -1618579581, byteArrayOf(), 357265794, -328222186, false))
@JvmField val DECODED_CONSTANT_138: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1275993178, 1987599772, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_139: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1928874896, byteArrayOf(), 1205281481, false))
@JvmField val DECODED_CONSTANT_140: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-889352627, -1940100570, 33493393, -608826668, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_141: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-899048281, -1820467917, -1299938092, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_142: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1150797109, byteArrayOf(), 1497126362, false))
@JvmField val DECODED_CONSTANT_143: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1133790515, -687403374, byteArrayOf(), 8675353, false))
@JvmField val DECODED_CONSTANT_144: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-550419526, 1670718163, 78003587, 854778493, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_145: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1293503299, byteArrayOf(), -1179722564, 659268338, false))
@JvmField val DECODED_CONSTANT_146: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(735971368, -303033229, 1498895149, byteArrayOf(), 1325605715, false))
@JvmField val DECODED_CONSTANT_147: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-282373292, byteArrayOf(), 275210146, -1620091171, false))
@JvmField val DECODED_CONSTANT_148: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(2963250, 728719165, byteArrayOf(), -87276413, 424735253, false))
@JvmField val DECODED_CONSTANT_149: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(415337264, byteArrayOf(), 683367952, false))
@JvmField val DECODED_CONSTANT_150: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1976483607, 566858380, byteArrayOf(), 2086905473, false))
@JvmField val DECODED_CONSTANT_151: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1206667792, -1561075373, 1094047134, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_152: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1672895895, byteArrayOf(), -83819015, 233253860, 1206186507, false))
@JvmField val DECODED_CONSTANT_153: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1362718606, 266631241, byteArrayOf(), -1143276649, 461555243, false))
@JvmField val DECODED_CONSTANT_154: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1121512528, -974617663, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_155: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1435976731, -341538903, 2092886603, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_156: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(909925221, -423129192, 693108823, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_157: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1512339627, -991453714, 1190744538, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_158: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-424548401, byteArrayOf(), 1905168985, 1719888161, false))
@JvmField val DECODED_CONSTANT_159: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-487477294, byteArrayOf(), 1698333197, -1341451948, -1944511245, false))
@JvmField val DECODED_CONSTANT_160: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-1705783522, byteArrayOf(), -382194718, false))
@JvmField val DECODED_CONSTANT_161: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1189148574, 265464746, byteArrayOf(), -1335082101, 1911835942, false))
@JvmField val DECODED_CONSTANT_162: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -486424385, 1822204147, 921691799, false))
@JvmField val DECODED_CONSTANT_163: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -648887647, 17773855, 589191615, 1930010761, false))
@JvmField val DECODED_CONSTANT_164: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 1796053852, 678415486, 1209786501, false))
@JvmField val DECODED_CONSTANT_165: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1040178526, 357418626, -1690786784, 1826394843, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_166: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(2006833508, 1126896383, 1158444354, byteArrayOf(), 2033597296, false))
@JvmField val DECODED_CONSTANT_167: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -225440654, -1638043490, 2127527122, 1706034605, false))
@JvmField val DECODED_CONSTANT_168: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-2008362506, -1564715760, byteArrayOf(), 1064332085, false))
@JvmField val DECODED_CONSTANT_169: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(817552382, 1516001860, -1437362443, byteArrayOf(), 780370146, false))
@JvmField val DECODED_CONSTANT_170: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1774321081, 1076576312, byteArrayOf(), 1128426539, 990792814, false))
@JvmField val DECODED_CONSTANT_171: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-224858532, 384724272, byteArrayOf(), -590622224, 30200584, false))
@JvmField val DECODED_CONSTANT_172: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1236615225, -439274406, -8633347, 126352519, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_173: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1217782013, 2127925990, byteArrayOf(), 1791585168, 391802315, false))
@JvmField val DECODED_CONSTANT_174: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(76585966, byteArrayOf(), -733458641, false))
@JvmField val DECODED_CONSTANT_175: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1600333861, 1912234002, byteArrayOf(), 1737380430, false))
@JvmField val DECODED_CONSTANT_176: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-327840840, 1211514059, 252817519, -413391142, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_177: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1515381238, 635289648, byteArrayOf(), 441158847, false))
@JvmField val DECODED_CONSTANT_178: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-1339193069, -226185746, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_179: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-278818552, byteArrayOf(), 738488380, -317595450, 584083749, false))
@JvmField val DECODED_CONSTANT_180: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(661095534, -834404021, -2031239075, byteArrayOf(), 181161624, false))
@JvmField val DECODED_CONSTANT_181: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), 493554666, 772485288, -1747879842, 132882469, false))
@JvmField val DECODED_CONSTANT_182: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1934518760, -1718219703, byteArrayOf(), -671572852, -481882923, false))
@JvmField val DECODED_CONSTANT_183: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-889330824, -1857408841, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_184: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(1485633955, byteArrayOf(), 1194556541, false))
@JvmField val DECODED_CONSTANT_185: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), -1690337694, 2096874673, -599684826, false))
@JvmField val DECODED_CONSTANT_186: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -1926032465, 754115483, 174565289, 267990806, false))
@JvmField val DECODED_CONSTANT_187: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(2036518569, 330695921, 1709053637, 1689271772, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_188: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1402569385, -1174901806, 2080931533, 443481506, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_189: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(1278980520, -1621485708, -1805391086, byteArrayOf(), 2024004582, false))
@JvmField val DECODED_CONSTANT_190: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-1406960975, byteArrayOf(), 1821713329, -2107762122, false))
@JvmField val DECODED_CONSTANT_191: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-4793176, 291810275, 1612887204, 47464129, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_192: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1456502391, 873375788, -18691708, -458835646, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_193: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(-2066480489, -136215375, 1053582923, byteArrayOf(), false))
@JvmField val DECODED_CONSTANT_194: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(byteArrayOf(), -1648551888, -991076316, 2121345918, 862650530, false))
@JvmField val DECODED_CONSTANT_195: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1144427717, -2120324426, byteArrayOf(), 1345815524, 1866051853, false))
@JvmField val DECODED_CONSTANT_196: Int = Integer.parseInt(StringDecoder.decodeWith4Keys(-1843336525, byteArrayOf(), 1762377051, -1993100713, 477463467, false))
@JvmField val DECODED_CONSTANT_197: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(1790956183, byteArrayOf(), -743348992, 337078072, false))
@JvmField val DECODED_CONSTANT_198: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(683078000, byteArrayOf(), 472980040, 1181560454, false))
@JvmField val DECODED_CONSTANT_199: Int = Integer.parseInt(StringDecoder.decodeWith3Keys(byteArrayOf(), 341004375, 1146576297, -1061600127, false))
@JvmField val DECODED_CONSTANT_200: Int = Integer.parseInt(StringDecoder.decodeWith2Keys(-1581105426, -1951752762, byteArrayOf(), false))

/**
 * SDK_CODE_n equals 1150700536 + n, running without gaps from 1150700537 to 1150700736; for
 * example SDK_CODE_142 is 1150700678, the value of BOX_LONG. All fit below Int's maximum of
 * 2147483647, so toInt cannot overflow.
 */
private val SDK_CODE_001 = "1150700537".toInt()
private val SDK_CODE_002 = "1150700538".toInt()
private val SDK_CODE_003 = "1150700539".toInt()
private val SDK_CODE_004 = "1150700540".toInt()
private val SDK_CODE_005 = "1150700541".toInt()
private val SDK_CODE_006 = "1150700542".toInt()
private val SDK_CODE_007 = "1150700543".toInt()
private val SDK_CODE_008 = "1150700544".toInt()
private val SDK_CODE_009 = "1150700545".toInt()
private val SDK_CODE_010 = "1150700546".toInt()
private val SDK_CODE_011 = "1150700547".toInt()
private val SDK_CODE_012 = "1150700548".toInt()
private val SDK_CODE_013 = "1150700549".toInt()
private val SDK_CODE_014 = "1150700550".toInt()
private val SDK_CODE_015 = "1150700551".toInt()
private val SDK_CODE_016 = "1150700552".toInt()
private val SDK_CODE_017 = "1150700553".toInt()
private val SDK_CODE_018 = "1150700554".toInt()
private val SDK_CODE_019 = "1150700555".toInt()
private val SDK_CODE_020 = "1150700556".toInt()
private val SDK_CODE_021 = "1150700557".toInt()
private val SDK_CODE_022 = "1150700558".toInt()
private val SDK_CODE_023 = "1150700559".toInt()
private val SDK_CODE_024 = "1150700560".toInt()
private val SDK_CODE_025 = "1150700561".toInt()
private val SDK_CODE_026 = "1150700562".toInt()
private val SDK_CODE_027 = "1150700563".toInt()
private val SDK_CODE_028 = "1150700564".toInt()
private val SDK_CODE_029 = "1150700565".toInt()
private val SDK_CODE_030 = "1150700566".toInt()
private val SDK_CODE_031 = "1150700567".toInt()
private val SDK_CODE_032 = "1150700568".toInt()
private val SDK_CODE_033 = "1150700569".toInt()
private val SDK_CODE_034 = "1150700570".toInt()
private val SDK_CODE_035 = "1150700571".toInt()
private val SDK_CODE_036 = "1150700572".toInt()
private val SDK_CODE_037 = "1150700573".toInt()
private val SDK_CODE_038 = "1150700574".toInt()
private val SDK_CODE_039 = "1150700575".toInt()
private val SDK_CODE_040 = "1150700576".toInt()
private val SDK_CODE_041 = "1150700577".toInt()
private val SDK_CODE_042 = "1150700578".toInt()
private val SDK_CODE_043 = "1150700579".toInt()
private val SDK_CODE_044 = "1150700580".toInt()
private val SDK_CODE_045 = "1150700581".toInt()
private val SDK_CODE_046 = "1150700582".toInt()
private val SDK_CODE_047 = "1150700583".toInt()
private val SDK_CODE_048 = "1150700584".toInt()
private val SDK_CODE_049 = "1150700585".toInt()
private val SDK_CODE_050 = "1150700586".toInt()
private val SDK_CODE_051 = "1150700587".toInt()
private val SDK_CODE_052 = "1150700588".toInt()
private val SDK_CODE_053 = "1150700589".toInt()
private val SDK_CODE_054 = "1150700590".toInt()
private val SDK_CODE_055 = "1150700591".toInt()
private val SDK_CODE_056 = "1150700592".toInt()
private val SDK_CODE_057 = "1150700593".toInt()
private val SDK_CODE_058 = "1150700594".toInt()
private val SDK_CODE_059 = "1150700595".toInt()
private val SDK_CODE_060 = "1150700596".toInt()
private val SDK_CODE_061 = "1150700597".toInt()
private val SDK_CODE_062 = "1150700598".toInt()
private val SDK_CODE_063 = "1150700599".toInt()
private val SDK_CODE_064 = "1150700600".toInt()
private val SDK_CODE_065 = "1150700601".toInt()
private val SDK_CODE_066 = "1150700602".toInt()
private val SDK_CODE_067 = "1150700603".toInt()
private val SDK_CODE_068 = "1150700604".toInt()
private val SDK_CODE_069 = "1150700605".toInt()
private val SDK_CODE_070 = "1150700606".toInt()
private val SDK_CODE_071 = "1150700607".toInt()
private val SDK_CODE_072 = "1150700608".toInt()
private val SDK_CODE_073 = "1150700609".toInt()
private val SDK_CODE_074 = "1150700610".toInt()
private val SDK_CODE_075 = "1150700611".toInt()
private val SDK_CODE_076 = "1150700612".toInt()
private val SDK_CODE_077 = "1150700613".toInt()
private val SDK_CODE_078 = "1150700614".toInt()
private val SDK_CODE_079 = "1150700615".toInt()
private val SDK_CODE_080 = "1150700616".toInt()
private val SDK_CODE_081 = "1150700617".toInt()
private val SDK_CODE_082 = "1150700618".toInt()
private val SDK_CODE_083 = "1150700619".toInt()
private val SDK_CODE_084 = "1150700620".toInt()
private val SDK_CODE_085 = "1150700621".toInt()
private val SDK_CODE_086 = "1150700622".toInt()
private val SDK_CODE_087 = "1150700623".toInt()
private val SDK_CODE_088 = "1150700624".toInt()
private val SDK_CODE_089 = "1150700625".toInt()
private val SDK_CODE_090 = "1150700626".toInt()
private val SDK_CODE_091 = "1150700627".toInt()
private val SDK_CODE_092 = "1150700628".toInt()
private val SDK_CODE_093 = "1150700629".toInt()
private val SDK_CODE_094 = "1150700630".toInt()
private val SDK_CODE_095 = "1150700631".toInt()
private val SDK_CODE_096 = "1150700632".toInt()
private val SDK_CODE_097 = "1150700633".toInt()
private val SDK_CODE_098 = "1150700634".toInt()
private val SDK_CODE_099 = "1150700635".toInt()
private val SDK_CODE_100 = "1150700636".toInt()
private val SDK_CODE_101 = "1150700637".toInt()
private val SDK_CODE_102 = "1150700638".toInt()
private val SDK_CODE_103 = "1150700639".toInt()
private val SDK_CODE_104 = "1150700640".toInt()
private val SDK_CODE_105 = "1150700641".toInt()
private val SDK_CODE_106 = "1150700642".toInt()
private val SDK_CODE_107 = "1150700643".toInt()
private val SDK_CODE_108 = "1150700644".toInt()
private val SDK_CODE_109 = "1150700645".toInt()
private val SDK_CODE_110 = "1150700646".toInt()
private val SDK_CODE_111 = "1150700647".toInt()
private val SDK_CODE_112 = "1150700648".toInt()
private val SDK_CODE_113 = "1150700649".toInt()
private val SDK_CODE_114 = "1150700650".toInt()
private val SDK_CODE_115 = "1150700651".toInt()
private val SDK_CODE_116 = "1150700652".toInt()
private val SDK_CODE_117 = "1150700653".toInt()
private val SDK_CODE_118 = "1150700654".toInt()
private val SDK_CODE_119 = "1150700655".toInt()
private val SDK_CODE_120 = "1150700656".toInt()
private val SDK_CODE_121 = "1150700657".toInt()
private val SDK_CODE_122 = "1150700658".toInt()
private val SDK_CODE_123 = "1150700659".toInt()
private val SDK_CODE_124 = "1150700660".toInt()
private val SDK_CODE_125 = "1150700661".toInt()
private val SDK_CODE_126 = "1150700662".toInt()
private val SDK_CODE_127 = "1150700663".toInt()
private val SDK_CODE_128 = "1150700664".toInt()
private val SDK_CODE_129 = "1150700665".toInt()
private val SDK_CODE_130 = "1150700666".toInt()
private val SDK_CODE_131 = "1150700667".toInt()
private val SDK_CODE_132 = "1150700668".toInt()
private val SDK_CODE_133 = "1150700669".toInt()
private val SDK_CODE_134 = "1150700670".toInt()
private val SDK_CODE_135 = "1150700671".toInt()
private val SDK_CODE_136 = "1150700672".toInt()
private val SDK_CODE_137 = "1150700673".toInt()
private val SDK_CODE_138 = "1150700674".toInt()
private val SDK_CODE_139 = "1150700675".toInt()
private val SDK_CODE_140 = "1150700676".toInt()
private val SDK_CODE_141 = "1150700677".toInt()
private val SDK_CODE_142 = "1150700678".toInt()
private val SDK_CODE_143 = "1150700679".toInt()
private val SDK_CODE_144 = "1150700680".toInt()
private val SDK_CODE_145 = "1150700681".toInt()
private val SDK_CODE_146 = "1150700682".toInt()
private val SDK_CODE_147 = "1150700683".toInt()
private val SDK_CODE_148 = "1150700684".toInt()
private val SDK_CODE_149 = "1150700685".toInt()
private val SDK_CODE_150 = "1150700686".toInt()
private val SDK_CODE_151 = "1150700687".toInt()
private val SDK_CODE_152 = "1150700688".toInt()
private val SDK_CODE_153 = "1150700689".toInt()
private val SDK_CODE_154 = "1150700690".toInt()
private val SDK_CODE_155 = "1150700691".toInt()
private val SDK_CODE_156 = "1150700692".toInt()
private val SDK_CODE_157 = "1150700693".toInt()
private val SDK_CODE_158 = "1150700694".toInt()
private val SDK_CODE_159 = "1150700695".toInt()
private val SDK_CODE_160 = "1150700696".toInt()
private val SDK_CODE_161 = "1150700697".toInt()
private val SDK_CODE_162 = "1150700698".toInt()
private val SDK_CODE_163 = "1150700699".toInt()
private val SDK_CODE_164 = "1150700700".toInt()
private val SDK_CODE_165 = "1150700701".toInt()
private val SDK_CODE_166 = "1150700702".toInt()
private val SDK_CODE_167 = "1150700703".toInt()
private val SDK_CODE_168 = "1150700704".toInt()
private val SDK_CODE_169 = "1150700705".toInt()
private val SDK_CODE_170 = "1150700706".toInt()
private val SDK_CODE_171 = "1150700707".toInt()
private val SDK_CODE_172 = "1150700708".toInt()
private val SDK_CODE_173 = "1150700709".toInt()
private val SDK_CODE_174 = "1150700710".toInt()
private val SDK_CODE_175 = "1150700711".toInt()
private val SDK_CODE_176 = "1150700712".toInt()
private val SDK_CODE_177 = "1150700713".toInt()
private val SDK_CODE_178 = "1150700714".toInt()
private val SDK_CODE_179 = "1150700715".toInt()
private val SDK_CODE_180 = "1150700716".toInt()
private val SDK_CODE_181 = "1150700717".toInt()
private val SDK_CODE_182 = "1150700718".toInt()
private val SDK_CODE_183 = "1150700719".toInt()
private val SDK_CODE_184 = "1150700720".toInt()
private val SDK_CODE_185 = "1150700721".toInt()
private val SDK_CODE_186 = "1150700722".toInt()
private val SDK_CODE_187 = "1150700723".toInt()
private val SDK_CODE_188 = "1150700724".toInt()
private val SDK_CODE_189 = "1150700725".toInt()
private val SDK_CODE_190 = "1150700726".toInt()
private val SDK_CODE_191 = "1150700727".toInt()
private val SDK_CODE_192 = "1150700728".toInt()
private val SDK_CODE_193 = "1150700729".toInt()
private val SDK_CODE_194 = "1150700730".toInt()
private val SDK_CODE_195 = "1150700731".toInt()
private val SDK_CODE_196 = "1150700732".toInt()
private val SDK_CODE_197 = "1150700733".toInt()
private val SDK_CODE_198 = "1150700734".toInt()
private val SDK_CODE_199 = "1150700735".toInt()
private val SDK_CODE_200 = "1150700736".toInt()

/**
 * Tries branches top to bottom and returns the first match. The SDK_CODE values are distinct and
 * the named 1150805… codes lie outside their range, so each selector reaches exactly one branch,
 * and every public constant above has one. Casts are the only checks: a wrong type throws
 * ClassCastException, a null cast to a non-null type throws, and too short an args array throws
 * ArrayIndexOutOfBoundsException. Errors from the called API propagate unchanged. Unit calls and
 * unknown selectors both return null, so a null result cannot tell them apart.
 */
@JvmStatic
@Throws(Throwable::class)
fun invokeSdkMethod(target: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
    // Static call: target and args are ignored, so a null target and an empty array are accepted.
    SDK_CODE_001 -> com.kakao.sdk.newtoneapi.SpeechRecognizerManager.getInstance()
    // target must be the manager from SDK_CODE_001, and args[0] a non-null Context.
    SDK_CODE_002 -> (target as com.kakao.sdk.newtoneapi.SpeechRecognizerManager).initializeLibrary(args[0] as android.content.Context)
    // SDK_CODE_003 to SDK_CODE_005 work on one builder; each setter returns the builder, which the
    // caller passes back as target until SDK_CODE_005 builds the client.
    SDK_CODE_003 -> (target as com.kakao.sdk.newtoneapi.SpeechRecognizerClient.Builder).setServiceType(args[0] as String?)
    SDK_CODE_004 -> (target as com.kakao.sdk.newtoneapi.SpeechRecognizerClient.Builder).setUserDictionary(args[0] as String?)
    SDK_CODE_005 -> (target as com.kakao.sdk.newtoneapi.SpeechRecognizerClient.Builder).build()
    // The listener may be null; the branch returns null because the setter has no result.
    SDK_CODE_006 -> { (target as com.kakao.sdk.newtoneapi.SpeechRecognizerClient).setSpeechRecognizeListener(args[0] as com.kakao.sdk.newtoneapi.SpeechRecognizeListener?); null }
    SDK_CODE_007 -> { (target as UnsatisfiedLinkError).printStackTrace(); null }
    // args are stream type, volume index and flags, in that order, each a boxed Integer.
    SDK_CODE_008 -> { (target as android.media.AudioManager).setStreamVolume(
        args[0] as Int,
        args[1] as Int,
        args[2] as Int
    ); null }
    // Returns the view's background, not the drawable set as its image; a background that is an
    // AnimationDrawable can then be driven by SDK_CODE_010 and SDK_CODE_011.
    SDK_CODE_009 -> (target as android.widget.ImageView).background
    SDK_CODE_010 -> { (target as android.graphics.drawable.AnimationDrawable).start(); null }
    SDK_CODE_011 -> { (target as android.graphics.drawable.AnimationDrawable).stop(); null }
    // Returns whatever prepareImport() returns, with no cast on the result.
    SDK_CODE_012 -> (target as com.selvetra.icrp.KSICRProtocol).prepareImport()
    // Hashtable rejects a null key with NullPointerException; an absent key returns null.
    SDK_CODE_013 -> (target as java.util.Hashtable<Any?, Any?>)[args[0]]
    // args[0] must be a boxed Integer key; an absent key returns null.
    SDK_CODE_014 -> (target as android.util.SparseArray<Any?>)[args[0] as Int]
    // The value in args[1] is stored uncast and may be null; an existing key is overwritten.
    SDK_CODE_015 -> { (target as android.util.SparseArray<Any?>).put(
        args[0] as Int,
        args[1]
    ); null }
    SDK_CODE_016 -> { (target as android.webkit.JsResult).cancel(); null }
    // Returns requestFocus()'s Boolean, false when the EditText cannot take focus.
    SDK_CODE_017 -> (target as android.widget.EditText).requestFocus()
    SDK_CODE_018 -> { (target as android.widget.EditText).clearFocus(); null }
    // The token is null until the EditText is attached to a window; SDK_CODE_123 may need it to
    // show the keyboard.
    SDK_CODE_019 -> (target as android.widget.EditText).windowToken
    // args[0] must be an object array; arrayOf("a", "b") gives ["a", "b"], while a primitive
    // IntArray fails the cast.
    SDK_CODE_020 -> kotlin.collections.listOf(*(args[0] as Array<Any>))
    SDK_CODE_021 -> (target as java.io.File).toURI()
    // Membership uses equals, so an element that is equal but not the same instance counts.
    SDK_CODE_022 -> (target as kotlin.collections.List<*>).contains(args[0])
    // Runs the OkHttp String extension inside the companion's scope: "text/plain" gives a
    // MediaType, and malformed text gives null.
    SDK_CODE_023 -> with(target as okhttp3.MediaType.Companion) { (args[0] as String).toMediaTypeOrNull() }
    // The body reads the File when the request is sent, not here; a null MediaType from
    // SDK_CODE_023 is accepted.
    SDK_CODE_024 -> (target as okhttp3.RequestBody.Companion).create(
        args[0] as okhttp3.MediaType?,
        args[1] as java.io.File
    )
    // Two-string form: args[0] is the part name and args[1] the plain value.
    SDK_CODE_025 -> (target as okhttp3.MultipartBody.Part.Companion).createFormData(
        args[0] as String,
        args[1] as String
    )
    // File form: args[0] part name, args[1] optional file name, args[2] the RequestBody from
    // SDK_CODE_024.
    SDK_CODE_026 -> (target as okhttp3.MultipartBody.Part.Companion).createFormData(
        args[0] as String,
        args[1] as String?,
        args[2] as okhttp3.RequestBody
    )
    // Returns null at once; the outcome arrives later through the Callback. Retrofit throws
    // IllegalStateException if the same Call was already executed or enqueued.
    SDK_CODE_027 -> { (target as retrofit2.Call<Any>).enqueue(args[0] as retrofit2.Callback<Any>); null }
    // Applies to the calling thread, not to target, using Linux nice values from -20 (highest) to
    // 19 (lowest).
    SDK_CODE_028 -> { android.os.Process.setThreadPriority(args[0] as Int); null }
    // SDK_CODE_029 to SDK_CODE_053 change only the Camera.Parameters object; the camera sees the
    // changes when the parameters are passed back to Camera.setParameters.
    SDK_CODE_029 -> (target as android.hardware.Camera.Parameters).getSupportedPreviewSizes()
    // Pure function of args[0]; -1.5f gives 1.5f, and target is ignored.
    SDK_CODE_030 -> kotlin.math.abs(args[0] as Float)
    SDK_CODE_031 -> (target as android.hardware.Camera.Parameters).getPreviewSize()
    // Each entry is an int[2] of minimum and maximum frame rates scaled by 1000, for example
    // {15000, 30000} for 15 to 30 fps.
    SDK_CODE_032 -> (target as android.hardware.Camera.Parameters).getSupportedPreviewFpsRange()
    // args are minimum then maximum, in the same ×1000 units as SDK_CODE_032, so a supported pair
    // from that list should be used.
    SDK_CODE_033 -> { (target as android.hardware.Camera.Parameters).setPreviewFpsRange(
        args[0] as Int,
        args[1] as Int
    ); null }
    // Returns null when the device has no scene modes.
    SDK_CODE_034 -> (target as android.hardware.Camera.Parameters).getSceneMode()
    SDK_CODE_035 -> (target as android.hardware.Camera.Parameters).getSupportedSceneModes()
    // The mode should be one from SDK_CODE_035; an empty or null list from there means scene modes
    // are unsupported.
    SDK_CODE_036 -> { (target as android.hardware.Camera.Parameters).setSceneMode(args[0] as String); null }
    // Check this before SDK_CODE_039, since stabilization can only be turned on where it is
    // supported.
    SDK_CODE_037 -> (target as android.hardware.Camera.Parameters).isVideoStabilizationSupported()
    SDK_CODE_038 -> (target as android.hardware.Camera.Parameters).getVideoStabilization()
    SDK_CODE_039 -> { (target as android.hardware.Camera.Parameters).setVideoStabilization(args[0] as Boolean); null }
    // Zero means focus areas are unsupported; the list given to SDK_CODE_041 must not be longer
    // than this count.
    SDK_CODE_040 -> (target as android.hardware.Camera.Parameters).getMaxNumFocusAreas()
    // The list may be null; it is passed straight through to setFocusAreas.
    SDK_CODE_041 -> { (target as android.hardware.Camera.Parameters).setFocusAreas(args[0] as MutableList<android.hardware.Camera.Area>?); null }
    // Zero means metering areas are unsupported; it bounds the list length for SDK_CODE_043.
    SDK_CODE_042 -> (target as android.hardware.Camera.Parameters).getMaxNumMeteringAreas()
    SDK_CODE_043 -> { (target as android.hardware.Camera.Parameters).setMeteringAreas(args[0] as MutableList<android.hardware.Camera.Area>?); null }
    SDK_CODE_044 -> (target as android.hardware.Camera.Parameters).getFocusMode()
    SDK_CODE_045 -> (target as android.hardware.Camera.Parameters).getSupportedFocusModes()
    // The mode should be one from SDK_CODE_045.
    SDK_CODE_046 -> { (target as android.hardware.Camera.Parameters).setFocusMode(args[0] as String); null }
    SDK_CODE_047 -> (target as android.hardware.Camera.Parameters).getFlashMode()
    SDK_CODE_048 -> (target as android.hardware.Camera.Parameters).getSupportedFlashModes()
    // The mode should be one from SDK_CODE_048, which is null when the camera has no flash.
    SDK_CODE_049 -> { (target as android.hardware.Camera.Parameters).setFlashMode(args[0] as String); null }
    // Check this first; zoom indexes for SDK_CODE_053 run from 0 to the value of SDK_CODE_052.
    SDK_CODE_050 -> (target as android.hardware.Camera.Parameters).isZoomSupported()
    SDK_CODE_051 -> (target as android.hardware.Camera.Parameters).getZoom()
    SDK_CODE_052 -> (target as android.hardware.Camera.Parameters).getMaxZoom()
    SDK_CODE_053 -> { (target as android.hardware.Camera.Parameters).setZoom(args[0] as Int); null }
    SDK_CODE_054 -> (target as android.view.Display).rotation
    // Rounds half up to an Int: 2.5f gives 3, -2.5f gives -2, 2.4f gives 2.
    SDK_CODE_055 -> Math.round(args[0] as Float)
    // Returns the larger of two boxed Integers; target is ignored.
    SDK_CODE_056 -> kotlin.math.max(args[0] as Int, args[1] as Int)
    SDK_CODE_057 -> { (target as com.google.zxing.MultiFormatReader).reset(); null }
    // Returns the android.net.Uri of the request being loaded.
    SDK_CODE_058 -> (target as android.webkit.WebResourceRequest).url
    SDK_CODE_059 -> (args[0] as String).startsWith(
        args[1] as String,
        args[2] as Boolean
    )
    // Replaces every existing flag rather than adding to them, and returns the Intent.
    SDK_CODE_060 -> (target as android.content.Intent).setFlags(args[0] as Int)
    SDK_CODE_061 -> android.webkit.CookieSyncManager.getInstance()
    // Returns null; sync is a void call on the instance from SDK_CODE_061.
    SDK_CODE_062 -> { (target as android.webkit.CookieSyncManager).sync(); null }
    SDK_CODE_063 -> android.webkit.CookieManager.getInstance()
    // Writes cookies held in memory to storage; target comes from SDK_CODE_063.
    SDK_CODE_064 -> { (target as android.webkit.CookieManager).flush(); null }
    SDK_CODE_065 -> (target as android.os.Message).toString()
    // SDK_CODE_066 to SDK_CODE_073 use the channel APIs that exist only from API level 26.
    SDK_CODE_066 -> { (target as android.app.NotificationManager).createNotificationChannelGroup(args[0] as android.app.NotificationChannelGroup); null }
    // Property setter form; the branch returns null after assigning.
    SDK_CODE_067 -> { (target as android.app.NotificationChannel).description = args[0] as String?; null }
    // The value names a group id, which should already exist through SDK_CODE_066.
    SDK_CODE_068 -> { (target as android.app.NotificationChannel).group = args[0] as String?; null }
    SDK_CODE_069 -> { (target as android.app.NotificationChannel).lightColor = args[0] as Int; null }
    // Takes one of the Notification.VISIBILITY_ ints, passed as a boxed Integer.
    SDK_CODE_070 -> { (target as android.app.NotificationChannel).lockscreenVisibility = args[0] as Int; null }
    // Call after the channel setters, since most channel settings are fixed once it is created.
    SDK_CODE_071 -> { (target as android.app.NotificationManager).createNotificationChannel(args[0] as android.app.NotificationChannel); null }
    SDK_CODE_072 -> { (target as android.app.NotificationChannel).setShowBadge(args[0] as Boolean); null }
    // Deletes by channel id; a later notification posted to that id finds no channel.
    SDK_CODE_073 -> { (target as android.app.NotificationManager).deleteNotificationChannel(args[0] as String); null }
    SDK_CODE_074 -> (target as android.content.Context).applicationContext
    // args are Context, request code, Intent and PendingIntent flags, in that order; the result
    // may be null when the flags ask for no new PendingIntent.
    SDK_CODE_075 -> android.app.PendingIntent.getBroadcast(
        args[0] as android.content.Context,
        args[1] as Int,
        args[2] as android.content.Intent,
        args[3] as Int
    )
    // SDK_CODE_076 to SDK_CODE_083 return the same Notification.Builder, so each result is passed
    // back as target for the next call.
    SDK_CODE_076 -> (target as android.app.Notification.Builder).setContentTitle(args[0] as CharSequence?)
    SDK_CODE_077 -> (target as android.app.Notification.Builder).setContentText(args[0] as CharSequence?)
    SDK_CODE_078 -> (target as android.app.Notification.Builder).setContentIntent(args[0] as android.app.PendingIntent?)
    SDK_CODE_079 -> (target as android.app.Notification.Builder).setSmallIcon(args[0] as Int)
    SDK_CODE_080 -> (target as android.app.Notification.Builder).setAutoCancel(args[0] as Boolean)
    // args[0] must be a boxed Long of epoch milliseconds; an Integer fails the cast.
    SDK_CODE_081 -> (target as android.app.Notification.Builder).setWhen(args[0] as Long)
    SDK_CODE_082 -> (target as android.app.Notification.Builder).setDeleteIntent(args[0] as android.app.PendingIntent?)
    SDK_CODE_083 -> (target as android.app.Notification.Builder).setCustomBigContentView(args[0] as android.widget.RemoteViews?)
    SDK_CODE_084 -> (target as android.app.Notification.BigTextStyle).bigText(args[0] as CharSequence?)
    // Builds the notification through the style, which must already be attached to a builder.
    SDK_CODE_085 -> (target as android.app.Notification.BigTextStyle).build()
    // Posting again with the same id in args[0] replaces the earlier notification.
    SDK_CODE_086 -> { (target as android.app.NotificationManager).notify(args[0] as Int, args[1] as android.app.Notification); null }
    // Static decode of a drawable resource id; returns null when the resource cannot be decoded as
    // a bitmap.
    SDK_CODE_087 -> android.graphics.BitmapFactory.decodeResource(
        args[0] as android.content.res.Resources,
        args[1] as Int
    )
    // SDK_CODE_088 to SDK_CODE_090 attach bitmaps such as those from SDK_CODE_087; a null bitmap
    // is accepted.
    SDK_CODE_088 -> (target as android.app.Notification.Builder).setLargeIcon(args[0] as android.graphics.Bitmap?)
    SDK_CODE_089 -> (target as android.app.Notification.BigPictureStyle).bigPicture(args[0] as android.graphics.Bitmap?)
    SDK_CODE_090 -> (target as android.app.Notification.BigPictureStyle).build()
    // Builds the platform notification that SDK_CODE_086 posts.
    SDK_CODE_091 -> (target as android.app.Notification.Builder).build()
    // A thread starts once; a second start throws IllegalThreadStateException.
    SDK_CODE_092 -> { (target as java.lang.Thread).start(); null }
    // SDK_CODE_093 to SDK_CODE_102 mirror the platform builder on androidx
    // NotificationCompat.Builder, each setter returning that builder.
    SDK_CODE_093 -> (target as androidx.core.app.NotificationCompat.Builder).setSmallIcon(args[0] as Int)
    SDK_CODE_094 -> (target as androidx.core.app.NotificationCompat.Builder).setTicker(args[0] as CharSequence?)
    SDK_CODE_095 -> (target as androidx.core.app.NotificationCompat.Builder).setWhen(args[0] as Long)
    SDK_CODE_096 -> (target as androidx.core.app.NotificationCompat.Builder).setContentTitle(args[0] as CharSequence?)
    SDK_CODE_097 -> (target as androidx.core.app.NotificationCompat.Builder).setContentText(args[0] as CharSequence?)
    // Priority ranges from PRIORITY_MIN (-2) to PRIORITY_MAX (2).
    SDK_CODE_098 -> (target as androidx.core.app.NotificationCompat.Builder).setPriority(args[0] as Int)
    SDK_CODE_099 -> (target as androidx.core.app.NotificationCompat.Builder).setContentIntent(args[0] as android.app.PendingIntent?)
    SDK_CODE_100 -> (target as androidx.core.app.NotificationCompat.Builder).setAutoCancel(args[0] as Boolean)
    SDK_CODE_101 -> (target as androidx.core.app.NotificationCompat.Builder).setCustomBigContentView(args[0] as android.widget.RemoteViews?)
    SDK_CODE_102 -> (target as androidx.core.app.NotificationCompat.Builder).build()
    // RemoteViews calls take a view id from the layout in args[0] and record the change; nothing
    // is drawn until the RemoteViews is used, for example through SDK_CODE_101.
    SDK_CODE_103 -> { (target as android.widget.RemoteViews).setTextViewText(args[0] as Int, args[1] as CharSequence?); null }
    SDK_CODE_104 -> { (target as android.widget.RemoteViews).setImageViewBitmap(args[0] as Int, args[1] as android.graphics.Bitmap?); null }
    SDK_CODE_105 -> { (target as android.widget.RemoteViews).setImageViewResource(args[0] as Int, args[1] as Int); null }
    SDK_CODE_106 -> (target as android.content.Context).applicationInfo
    // Each of SDK_CODE_107 to SDK_CODE_110 and SDK_CODE_112 accepts only its own exception type.
    SDK_CODE_107 -> { (target as NoSuchMethodException).printStackTrace(); null }
    SDK_CODE_108 -> { (target as NoSuchFieldException).printStackTrace(); null }
    SDK_CODE_109 -> { (target as InvocationTargetException).printStackTrace(); null }
    SDK_CODE_110 -> { (target as IllegalAccessException).printStackTrace(); null }
    // Pins the Intent to one component, or clears that with null, and returns the Intent.
    SDK_CODE_111 -> (target as android.content.Intent).setComponent(args[0] as android.content.ComponentName?)
    SDK_CODE_112 -> { (target as IllegalStateException).printStackTrace(); null }
    // Measured sizes are 0 until the layout has been measured.
    SDK_CODE_113 -> (target as android.widget.FrameLayout).measuredWidth
    SDK_CODE_114 -> (target as android.widget.FrameLayout).measuredHeight
    // Starts the countdown and returns the timer.
    SDK_CODE_115 -> (target as android.os.CountDownTimer).start()
    // Writes the on-screen x and y into indexes 0 and 1 of args[0]; an array shorter than 2 is
    // rejected by the View.
    SDK_CODE_116 -> { (target as android.widget.FrameLayout).getLocationOnScreen(args[0] as IntArray?); null }
    SDK_CODE_117 -> { (target as java.io.OutputStream).close(); null }
    SDK_CODE_118 -> { (target as android.media.MediaActionSound).play(args[0] as Int); null }
    // Alpha runs from 0f, transparent, to 1f, opaque.
    SDK_CODE_119 -> { (target as android.widget.ImageView).setAlpha(args[0] as Float); null }
    SDK_CODE_120 -> { (target as android.widget.ImageView).setEnabled(args[0] as Boolean); null }
    // Receiver is args[0]; with ignoreCase true, "aAa" with "a" replaced by "b" gives "bbb".
    SDK_CODE_121 -> (args[0] as String).replace(
        args[1] as String,
        args[2] as String,
        args[3] as Boolean
    )
    SDK_CODE_122 -> (target as android.widget.LinearLayout).windowToken
    // args[0] must be a View attached to a window; returns whether the request was accepted.
    SDK_CODE_123 -> (target as android.view.inputmethod.InputMethodManager).showSoftInput(
        args[0] as android.view.View,
        args[1] as Int
    )
    // Returns null when the package has no launcher activity or is not installed.
    SDK_CODE_124 -> (target as android.content.pm.PackageManager).getLaunchIntentForPackage(args[0] as String)
    // Static; target is ignored and args[0] may be null.
    SDK_CODE_125 -> android.util.Log.getStackTraceString(args[0] as Throwable?)
    // Returns 0L when the file does not exist.
    SDK_CODE_126 -> (target as java.io.File).lastModified()
    // Counts whole days only: from midnight on one day to noon two days later gives 2, and an end
    // before the start gives a negative count. SDK_CODE_128 reads the number.
    SDK_CODE_127 -> org.joda.time.Days.daysBetween(
        args[0] as org.joda.time.ReadableInstant,
        args[1] as org.joda.time.ReadableInstant
    )
    SDK_CODE_128 -> (target  as org.joda.time.Days).days
    SDK_CODE_129 -> (target as java.net.URI).toString()
    // Returns null when no account is signed in; SDK_CODE_135 and SDK_CODE_158 need a non-null
    // account.
    SDK_CODE_130 -> com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(args[0] as android.content.Context)
    // SDK_CODE_131 to SDK_CODE_134 fill one DataReadRequest.Builder, each returning it for the
    // next step.
    SDK_CODE_131 -> (target as com.google.android.gms.fitness.request.DataReadRequest.Builder).aggregate(
        args[0] as com.google.android.gms.fitness.data.DataType,
        args[1] as com.google.android.gms.fitness.data.DataType
    )
    // Groups results into buckets of args[0] units, for example 1 and DAYS for daily totals.
    SDK_CODE_132 -> (target as com.google.android.gms.fitness.request.DataReadRequest.Builder).bucketByTime(
        args[0] as Int,
        args[1] as java.util.concurrent.TimeUnit
    )
    // Start and end in the unit given in args[2]; both values must be boxed Long.
    SDK_CODE_133 -> (target as com.google.android.gms.fitness.request.DataReadRequest.Builder).setTimeRange(
        args[0] as Long,
        args[1] as Long,
        args[2] as java.util.concurrent.TimeUnit
    )
    SDK_CODE_134 -> (target as com.google.android.gms.fitness.request.DataReadRequest.Builder).build()
    // Returns a HistoryClient bound to the Activity and signed-in account; SDK_CODE_136 reads data
    // through it.
    SDK_CODE_135 -> com.google.android.gms.fitness.Fitness.getHistoryClient(
        args[0] as android.app.Activity,
        args[1] as GoogleSignInAccount
    )
    // Returns a Task; SDK_CODE_137 and SDK_CODE_138 attach listeners to it.
    SDK_CODE_136 -> (target as com.google.android.gms.fitness.HistoryClient).readData(args[0] as com.google.android.gms.fitness.request.DataReadRequest)
    // Both listener branches return the Task, so success and failure listeners can be chained on
    // one Task.
    SDK_CODE_137 -> (target as com.google.android.gms.tasks.Task<Any>).addOnSuccessListener(args[0] as com.google.android.gms.tasks.OnSuccessListener<Any>)
    SDK_CODE_138 -> (target as com.google.android.gms.tasks.Task<Any>).addOnFailureListener(args[0] as com.google.android.gms.tasks.OnFailureListener)
    SDK_CODE_139 -> (target as com.google.android.gms.fitness.data.DataPoint).originalDataSource
    SDK_CODE_140 -> (target as com.google.android.gms.fitness.data.DataSource).streamName
    // Converts the point's start time to the TimeUnit in args[0].
    SDK_CODE_141 -> (target as com.google.android.gms.fitness.data.DataPoint).getStartTime(args[0] as java.util.concurrent.TimeUnit)
    // Only casts and returns args[0]; target is ignored.
    SDK_CODE_142 -> args[0] as Long
    // DateFormat.format(Object) accepts a Date or a Number taken as epoch milliseconds, so 0L
    // prints the epoch in the formatter's time zone.
    SDK_CODE_143 -> (target as java.text.SimpleDateFormat).format(args[0])
    // The value is stored uncast; on Android, a null value removes the key instead of storing it.
    SDK_CODE_144 -> (target as org.json.JSONObject).put(
        args[0] as String?,
        args[1]
    )
    // Reads the Value for the Field in args[0], which SDK_CODE_146 turns into text.
    SDK_CODE_145 -> (target as com.google.android.gms.fitness.data.DataPoint).getValue(args[0] as com.google.android.gms.fitness.data.Field)
    SDK_CODE_146 -> (target as com.google.android.gms.fitness.data.Value).toString()
    // Uses the int overload of put, so args[1] must be a boxed Integer.
    SDK_CODE_147 -> (target as org.json.JSONObject).put(
        args[0] as String?,
        args[1] as Int
    )
    // SDK_CODE_148 to SDK_CODE_151 build a ShareLinkContent, each setter returning the builder.
    SDK_CODE_148 -> (target as com.facebook.share.model.ShareLinkContent.Builder).setContentTitle(args[0] as String?)
    SDK_CODE_149 -> (target as com.facebook.share.model.ShareLinkContent.Builder).setContentUrl(args[0] as android.net.Uri?)
    SDK_CODE_150 -> (target as com.facebook.share.model.ShareLinkContent.Builder).setImageUrl(args[0] as android.net.Uri?)
    SDK_CODE_151 -> (target as com.facebook.share.model.ShareLinkContent.Builder).build()
    // Shows the dialog for the content from SDK_CODE_151 and returns null.
    SDK_CODE_152 -> { (target as com.facebook.share.widget.ShareDialog).show(args[0] as com.facebook.share.model.ShareContent<*, *>); null }
    // SDK_CODE_153 to SDK_CODE_155 fill a GoogleSignInOptions.Builder; the built options go to
    // SDK_CODE_156 as args[1].
    SDK_CODE_153 -> (target as com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder).requestIdToken(args[0] as String)
    SDK_CODE_154 -> (target as com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder).requestEmail()
    SDK_CODE_155 -> (target as com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder).build()
    SDK_CODE_156 -> com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(
        args[0] as android.app.Activity,
        args[1] as GoogleSignInOptions
    )
    // Static singleton for the default app; target and args are ignored.
    SDK_CODE_157 -> com.google.firebase.auth.FirebaseAuth.getInstance()
    SDK_CODE_158 -> com.google.android.gms.fitness.Fitness.getConfigClient(
        args[0] as android.app.Activity,
        args[1] as GoogleSignInAccount
    )
    // Returns a Task for the disable request; the result is not waited for here.
    SDK_CODE_159 -> (target as com.google.android.gms.fitness.ConfigClient).disableFit()
    // Returns args[1] when the key is absent.
    SDK_CODE_160 -> (target as android.content.SharedPreferences).getString(
        args[0] as String,
        args[1] as String?
    )
    // Static call that forwards a nullable String and an Int and returns the result uncast.
    SDK_CODE_161 -> com.nortevia.xecure.util.XDetailDataParser.parse(
        args[0] as String?,
        args[1] as Int
    )
    // Accepts any Collection target, including the lists from SDK_CODE_020 and LIST_OF.
    SDK_CODE_162 -> (target as kotlin.collections.Collection<*>).isEmpty()
    SDK_CODE_163 -> (target as org.json.JSONArray).length()
    SDK_CODE_164 -> (target as org.json.JSONArray).toString()
    SDK_CODE_165 -> (target as org.json.simple.JSONObject).toString()
    // Static getInstance with a Context; SDK_CODE_167, SDK_CODE_168, SDK_CODE_192 and SDK_CODE_193
    // expect the returned object as target.
    SDK_CODE_166 -> kr.or.alvivik.openauth.KFTCBioOpenManager.getInstance(args[0] as android.content.Context)
    SDK_CODE_167 -> { (target as kr.or.alvivik.openauth.KFTCBioOpenManager).clearVariables(); null }
    SDK_CODE_168 -> { (target as kr.or.alvivik.openauth.KFTCBioOpenManager).getOpenPhoneInfo(args[0] as kr.or.alvivik.openauth.OnCompleteListener?); null }
    // Form-encodes args[0] using the charset named in args[1]: "a b&c" with "UTF-8" gives
    // "a+b%26c", and an unknown charset name throws UnsupportedEncodingException.
    SDK_CODE_169 -> java.net.URLEncoder.encode(args[0] as String, args[1] as String)
    // Radix range check as done by the Kotlin runtime before parsing.
    SDK_CODE_170 -> (args[0] as Int).also { radix ->
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            // Valid radixes are 2 to 36, so 16 passes and is returned unchanged, while 1 or 37
            // lands here; SDK_CODE_171 can then use the checked value.
            throw IllegalArgumentException("invalid radix: $radix")
        }
    }
    // Parses args[0] in the given radix: "ff" with 16 gives 255; null or bad text throws
    // NumberFormatException.
    SDK_CODE_171 -> Integer.parseInt(args[0] as String?, args[1] as Int)
    // Sets year, month, day, hour of day and minute; months count from 0, so 0 is January.
    SDK_CODE_172 -> { (target as java.util.Calendar).set(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int); null }
    // Uses the Long overload, so args[1] must be a boxed Long; an Integer fails the cast.
    SDK_CODE_173 -> (target  as android.content.Intent).putExtra(args[0] as String?, args[1] as Long)
    // Opens the connection and returns null; connection failures surface as IOException.
    SDK_CODE_174 -> { (target as java.net.HttpURLConnection).connect(); null }
    // Returns null when the stream cannot be decoded as a bitmap.
    SDK_CODE_175 -> android.graphics.BitmapFactory.decodeStream(args[0] as java.io.InputStream?)
    // Returns the count of bytes read, or -1 at end of stream, which must not be passed as a
    // length to SDK_CODE_177.
    SDK_CODE_176 -> (target as java.io.InputStream).read(args[0] as ByteArray)
    // args are buffer, offset and length, so after SDK_CODE_176 returns n, writing with 0 and n
    // copies exactly what was read.
    SDK_CODE_177 -> { (target as java.io.ByteArrayOutputStream).write(args[0] as ByteArray, args[1] as Int, args[2] as Int); null }
    // args[1] must be a String array of delimiters; limit 0 means no limit, so "a,b,c" split on
    // "," with limit 2 gives ["a", "b,c"].
    SDK_CODE_178 -> (args[0] as CharSequence).split(
        *(args[1] as Array<String>),
        ignoreCase = args[2] as Boolean,
        limit = args[3] as Int
    )
    // Fills args[0] when it is large enough, otherwise returns a new array of the same runtime
    // type; callers should use the returned array.
    SDK_CODE_179 -> (target as java.util.Collection<Any?>).toArray(args[0] as Array<Any?>)
    // SDK_CODE_180 to SDK_CODE_188 set up one date picker dialog builder, each returning it;
    // SDK_CODE_188 builds the dialog that SDK_CODE_189 shows.
    SDK_CODE_180 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).context(args[0] as android.content.Context?)
    SDK_CODE_181 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).callback(args[0] as com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener?)
    SDK_CODE_182 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).spinnerTheme(args[0] as Int)
    SDK_CODE_183 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).showTitle(args[0] as Boolean)
    SDK_CODE_184 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).showDaySpinner(args[0] as Boolean)
    // args are three boxed Integers passed positionally to defaultDate; maxDate and minDate take
    // the same form.
    SDK_CODE_185 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).defaultDate(
        args[0] as Int,
        args[1] as Int,
        args[2] as Int
    )
    SDK_CODE_186 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).maxDate(
        args[0] as Int,
        args[1] as Int,
        args[2] as Int
    )
    SDK_CODE_187 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).minDate(
        args[0] as Int,
        args[1] as Int,
        args[2] as Int
    )
    SDK_CODE_188 -> (target as com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder).build()
    SDK_CODE_189 -> { (target as com.tsongkha.spinnerdatepicker.DatePickerDialog).show(); null }
    // args[4] flags omitted arguments: bit 2 means startIndex defaults to the last index, bit 4 means ignoreCase defaults to false.
    SDK_CODE_190 -> (args[0] as CharSequence).let { text ->
        val defaultsMask = args[4] as Int
        // args must have at least five slots even when a default is used. For "a/b/c" and "/" with
        // mask 2, the start is the last index, 4, so the result is 3; with mask 0 and args[2] of
        // 2, the result is 1.
        text.lastIndexOf(
            args[1] as String,
            if (defaultsMask and 2 != 0) text.lastIndex else args[2] as Int,
            if (defaultsMask and 4 != 0) false else args[3] as Boolean
        )
    }
    // Receiver is target: "hello" from index 2 gives "llo"; an index past the length throws
    // StringIndexOutOfBoundsException.
    SDK_CODE_191 -> (target as String).substring(args[0] as Int)
    // Returns null right away; outcomes arrive through the listener in args[1].
    SDK_CODE_192 -> { (target as kr.or.alvivik.openauth.KFTCBioOpenManager).reqBioOpenAuth(args[0] as android.os.Bundle?, args[1] as kr.or.alvivik.openauth.OnCompleteListener?); null }
    SDK_CODE_193 -> { (target as kr.or.alvivik.openauth.KFTCBioOpenManager).reqBioOpenReg(args[0] as android.os.Bundle?, args[1] as kr.or.alvivik.openauth.OnCompleteListener?); null }
    // Loading is asynchronous; progress and results reach the listener in args[3], and the branch
    // returns null.
    SDK_CODE_194 -> { (target as com.nostra13.universalimageloader.core.ImageLoader).displayImage(
        args[0] as String?,
        args[1] as android.widget.ImageView?,
        args[2] as com.nostra13.universalimageloader.core.DisplayImageOptions?,
        args[3] as com.nostra13.universalimageloader.core.listener.ImageLoadingListener?
    ); null }
    // Returns null for a view that has no layout parameters yet.
    SDK_CODE_195 -> (target as android.view.View).layoutParams
    SDK_CODE_196 -> { (target as android.widget.ImageView).setAdjustViewBounds(args[0] as Boolean); null }
    SDK_CODE_197 -> { (target as android.widget.ImageView).scaleType = args[0] as android.widget.ImageView.ScaleType; null }
    SDK_CODE_198 -> { (target as android.widget.ImageView).setImageBitmap(args[0] as android.graphics.Bitmap?); null }
    // Only schedules a redraw; drawing happens later on the UI thread.
    SDK_CODE_199 -> { (target as android.view.View).invalidate(); null }
    SDK_CODE_200 -> (target as android.content.Intent).setPackage(args[0] as String?)
    // The named branches below handle the 1150805… selectors declared at the top of the object.
    CURRENT_TIME_MILLIS -> System.currentTimeMillis()
    GET_DATA -> (target as com.google.firebase.messaging.RemoteMessage).data
    GET_TITLE -> (target as com.google.firebase.messaging.RemoteMessage.Notification).title
    GET_NOTIFICATION -> (target as com.google.firebase.messaging.RemoteMessage).notification
    GET_BODY -> (target as com.google.firebase.messaging.RemoteMessage.Notification).body
    // Uses args[0] while MAP_TO_STRING uses target; a null args[0] gives "null".
    DATA_TO_STRING -> args[0].toString()
    MAP_TO_STRING -> (target as Map<*, *>).toString()
    WISE_MOBILE_INSTANCE -> kr.co.sellefen.wiseportalweb.WiseMobile.getInstance()
    WISE_MOBILE_HANDLE -> { (target as kr.co.sellefen.wiseportalweb.WiseMobile).sendFCMMessage(args[0] as android.content.Context?, args[1] as Map<String?, String?>?); null }
    NOTIFY_CHANGES -> { (target as io.reactivex.subjects.PublishSubject<Any>).onNext(args[0]!!); null }
    FIREBASE_MESSAGING_INSTANCE -> com.google.firebase.messaging.FirebaseMessaging.getInstance()
    // Converts a boxed Integer to base-10 text.
    INT_TO_STRING -> Integer.toString(args[0] as Int)
    SET_MESSAGE_ID -> (target as com.google.firebase.messaging.RemoteMessage.Builder).setMessageId(args[0] as String)
    // The builder keeps the map given in args[0]; callers should not change it afterwards.
    SET_DATA -> (target as com.google.firebase.messaging.RemoteMessage.Builder).setData(args[0] as MutableMap<String, String>)
    BUILD -> (target as com.google.firebase.messaging.RemoteMessage.Builder).build()
    SEND -> { (target as com.google.firebase.messaging.FirebaseMessaging).send(args[0] as com.google.firebase.messaging.RemoteMessage); null }
    EXCEPTION_MESSAGE -> (target as Throwable).message
    // The Boolean is true only when the file was removed.
    FILE_STATUS -> (target as java.io.File).delete()
    LIST_ELEMENT -> (target as List<*>)[args[0] as Int]
    // Builds a new list from every args slot, so an empty array gives an empty list.
    LIST_OF -> args.toList()
    // Boxes an already boxed Float again; a Double fails the cast.
    FLOAT_VALUE_OF -> java.lang.Float.valueOf(args[0] as Float)
    BOX_BOOLEAN -> java.lang.Boolean.valueOf(args[0] as Boolean)
    // "123" gives 123; "12a" or a null args[0] throws.
    PARSE_LONG -> java.lang.Long.parseLong(args[0] as String)
    // Returns the lowercase language code, for example "ko" for a Korean locale.
    GET_LANGUAGE -> (target as java.util.Locale).language
    GET_COLOR -> androidx.core.content.ContextCompat.getColor(args[0] as android.content.Context, args[1] as Int)
    SET_STATUS_BAR_COLOR -> { (target as android.view.Window).statusBarColor = args[0] as Int; null }
    GET_DISPLAY_METRICS -> (target as android.content.res.Resources).displayMetrics
    // Converts args[1] in the unit args[0] to pixels: 16f in COMPLEX_UNIT_DIP (1) at density 2.0
    // gives 32f.
    APPLY_DIMENSION -> android.util.TypedValue.applyDimension(args[0] as Int, args[1] as Float, args[2] as android.util.DisplayMetrics)
    LAUNCH -> { (target as androidx.activity.result.ActivityResultLauncher<Any?>).launch(args[0]); null }
    // A Bitmap gives its pixel width and any View its laid-out width, which is 0 before layout;
    // other types fail the View cast.
    GET_WIDTH -> when (val x = target) { is android.graphics.Bitmap -> x.width; else -> (x as android.view.View).width }
    GET_WINDOW_TOKEN -> (target as android.view.View).windowToken
    JSON_PUT -> (target as org.json.JSONObject).put(args[0] as String, args[1])
    // A String is parsed, so "42" gives 42; a Number is converted with toLong, so 3.9 gives 3 and
    // -3.9 gives -3, truncating toward zero.
    LONG_VALUE_OF -> (args[0]).let { if (it is String) java.lang.Long.valueOf(it) else (it as Number).toLong() }
    PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
    REQUEST_FOCUS -> (target as android.view.View).requestFocus()
    // Case-sensitive: "abc" starts with "ab" but not with "AB".
    STARTS_WITH -> (target as String).startsWith(args[0] as String)
    else -> null
}

// Dispatcher with no mapped calls; always yields null.
@JvmStatic
@Throws(Throwable::class)
fun invokeSdkMethodNoop(target: Any?, code: Int, args: Array<Any?>): Any? = null
}
