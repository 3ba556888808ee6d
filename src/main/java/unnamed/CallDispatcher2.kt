/*
 * Calls a method chosen by an integer selector. A caller passes `dispatch` a target, a selector
 * and an argument array, either directly or through `call`, `dispatchCall` or `invoke`. One `when`
 * over the selector casts the target and arguments to the types that branch expects, usually makes
 * one platform or library call, and returns that call's result, or null when the call returns
 * nothing. The named constants give readable names to some selectors, and several names share one
 * value. Nothing is kept between calls, so a multi-step job is driven by the caller, which feeds
 * each returned object back in as the next target.
 */
package unnamed

import com.zalrira.pushagent.helper.http.IPHHttpSender
import com.zalrira.pushagent.helper.http.task.TaskPHHttp
import com.zalrira.pushagent.helper.http.task.TaskPostDvcInfoRegistration

/**
 * Carries no instance state. Every member lives in the companion, so callers never need an
 * instance of `CallDispatcher2` to dispatch.
 */
class CallDispatcher2 {
    companion object {

        // Selectors and entry names the callers use.
        const val ACTION_CHECK_CALL_ID = 1150804000
        /**
         * Selects the branch that calls `WebView.addJavascriptInterface`. `opts[0]` is the object
         * to expose and `opts[1]` is the name scripts use to reach it.
         */
        const val ADD_JAVASCRIPT_INTERFACE = 1150700917
        /**
         * `APPEND_OBJECT` and `APPEND_STRING` have different values, but both branches run the
         * same `StringBuilder.append(Any?)` call. Either one accepts a String, any other object or
         * null, and null is appended as the four characters "null".
         */
        const val APPEND_OBJECT = 1150804002
        const val APPEND_STRING = 1150804003
        const val ARRAY_LIST_REMOVE = 1150700911
        const val AS_LIST = 1150700913
        /**
         * The matching branch calls `toString` on whatever target it gets, not only on builders. A
         * null target yields the text "null" through Kotlin's `Any?.toString()` instead of
         * throwing.
         */
        const val BUILDER_TO_STRING = 1150804006
        /**
         * `CAN_GO_BACK_OR_FORWARD` and `GO_BACK_OR_FORWARD` both take a signed step count in
         * `opts[0]`: -1 means one page back and 2 means two pages forward. The first returns a
         * Boolean saying whether that many steps exist; the second moves and returns null.
         */
        const val CAN_GO_BACK_OR_FORWARD = 1150700909
        const val CLEAR_PATTERN = 1150700920
        /**
         * The `CLOSE` branch casts its target to `java.nio.channels.FileChannel`. A stream or any
         * other `Closeable` passed here fails the cast with `ClassCastException` and is not
         * closed.
         */
        const val CLOSE = 1150700904
        const val CONFIRM = 1150804010
        const val CREATE_CHOOSER = 1150700892
        const val CREATE_NEW_FILE = 1150700903
        const val CREATE_SCALED_BITMAP = 1150700902
        /**
         * Ignores both target and `opts`, and returns `System.currentTimeMillis()` boxed as a
         * Long.
         */
        const val CURRENT_TIME = 1150804013
        const val DECODE_FILE_WITH_OPTIONS = 1150700901
        /**
         * `EQUALS` has two modes chosen by argument count; its branch in `dispatch` traces both
         * with examples.
         */
        const val EQUALS = 1150804015
        const val EQUALS_IGNORE_CASE = 1150804016
        /**
         * `EVALUATE_JAVASCRIPT` and `WEBVIEW_EVALUATE_SCRIPT` hold the same value, so both reach
         * the single `evaluateJavascript` branch.
         */
        const val EVALUATE_JAVASCRIPT = 1150700912
        const val FROM_FILE = 1150700808
        const val GENERATE_VIEW_ID = 1150804019
        const val GET_BYTES = 1150700929
        const val GET_CAMERA_INFO = 1150700897
        const val GET_LAYOUT_PARAMS = 1150804022
        const val GET_MESSAGE = 1150804023
        /**
         * `GET_METRICS`/`getMetrics` and `GET_REAL_METRICS`/`getRealMetrics` are two pairs of
         * aliases. Both branches fill the `DisplayMetrics` passed in `opts[0]` in place and return
         * null, so the caller reads the sizes from its own object afterwards.
         */
        const val GET_METRICS = 1150700770
        /**
         * `GET_NAME` calls `getName` on an `android.view.Display`. `Class.getName` is reached
         * through the separate selector 1150700759, which has no named constant here.
         */
        const val GET_NAME = 1150700900
        const val GET_REAL_METRICS = 1150700769
        const val GET_SERIALIZABLE_EXTRA = 1150804027
        const val GET_STRING_EXTRA = 1150804028
        /**
         * `GET_TITLE`, `WEB_VIEW_GET_TITLE` and `webViewTextCode` hold one value and all return
         * `WebView.getTitle()`, which can be null before a page has loaded.
         */
        const val GET_TITLE = 1150700802
        const val GET_URI_FOR_FILE = 1150700893
        const val GET_VALUE = 1150804031
        const val GET_WINDOW_MANAGER = 1150700898
        const val GO_BACK_OR_FORWARD = 1150700910
        const val GRANT_URI_PERMISSION = 1150700895
        /**
         * Its branch calls `prepareImport` on a `KSICRProtocol` target and returns the result
         * unchanged. The export counterpart, 1150700834, has no named constant.
         */
        const val ICRP_PREPARE_IMPORT = 1150700935
        const val INSERT_IMAGE = 1150700894
        const val INTENT_GET_BYTE_ARRAY_EXTRA = 1150700827
        const val INTENT_PUT_BYTE_ARRAY_EXTRA = 1150700822
        const val INTENT_PUT_FLOAT_EXTRA = 1150700824
        /**
         * `IS_EMPTY` checks either `opts[0]` or the target, depending on whether any arguments
         * were passed; its branch shows the cases.
         */
        const val IS_EMPTY = 1150804040
        /**
         * `KEYPAD_CLEAR_INPUT` and `KEYPAD_FINISH` run the same calls as the unnamed selectors
         * 1150700828 and 1150700829: `ClearAllData` and `clearKeypad` on a `TransKeyCtrl`. Both
         * return null.
         */
        const val KEYPAD_CLEAR_INPUT = 1150804041
        const val KEYPAD_DONE = 1150700833
        const val KEYPAD_FINISH = 1150804043
        const val KEYPAD_GET_INPUT_LENGTH = 1150700832
        /**
         * `KEYPAD_IS_ACTIVE` returns `TransKeyCtrl.isShown()`, and `KEYPAD_SET_FLAG` calls
         * `finishTransKey` with the Boolean in `opts[0]` and returns its result. Each branch does
         * what its code says, whatever its name suggests.
         */
        const val KEYPAD_IS_ACTIVE = 1150700831
        const val KEYPAD_SET_FLAG = 1150700830
        const val KEYPAD_SHOW = 1150700821
        const val LIST_OF = 1150700800
        /**
         * Its branch empties the `MutableMap` given as target and returns null. The key and value
         * arguments are not read.
         */
        const val MAP_CALL = 1150804049
        const val MAP_PUT = 1150804050
        const val MKDIRS = 1150804051
        /**
         * Returns an empty `EnumSet` for the enum class in `opts[0]`. Because generics are erased,
         * any enum class gets through the cast, not only `BarcodeFormat`.
         */
        const val NONE_OF = 1150804052
        /**
         * `OBSERVE` and `REMOVE_OBSERVER` work as a pair on a `MutableLiveData` target. To detach
         * an observer, the caller must pass the same `Observer` instance it registered; an equal
         * but different object is not found.
         */
        const val OBSERVE = 1150700746
        const val OBSERVE_ON_ID = 1150804054
        const val PRINT_STACK_TRACE = 1150804055
        const val PUT_EXTRA_PARCELABLE = 1150700896
        const val REMOVE_OBSERVER = 1150700811
        /**
         * `SCHEDULER_ID` and `schedulerCode` are aliases. The branch ignores target and `opts` and
         * returns RxJava's Android main-thread scheduler, which is ready to pass to
         * `OBSERVE_ON_ID` as `opts[0]`.
         */
        const val SCHEDULER_ID = 1150700748
        const val SET_ACTION = 1150700891
        /**
         * `SET_CONTENT_VIEW` goes through `DataBindingUtil` with the activity in `opts[0]` and a
         * layout id in `opts[1]`, and returns the binding. `setContentViewCode` is a different
         * selector: it sets a layout id on a `ProgressDialog` target and returns null.
         */
        const val SET_CONTENT_VIEW = 1150804060
        const val SET_DATABASE_ENABLED = 1150804061
        const val SET_DISPLAY_ORIENTATION = 1150700899
        const val SET_DOM_STORAGE_ENABLED = 1150700790
        const val SET_ID = 1150804064
        const val SET_JS_CAN_OPEN_WINDOWS = 1150700794
        const val SET_LAYER_TYPE = 1150700914
        const val SET_LAYOUT_ALGORITHM = 1150700796
        const val SET_ON_CLICK_LISTENER = 1150804068
        const val SET_PLUGIN_STATE = 1150700805
        const val SET_RENDER_PRIORITY = 1150700795
        const val SET_SMOOTH_TRANSITION = 1150700797
        const val SET_SUPPORT_MULTIPLE_WINDOWS = 1150700793
        const val SET_TEXT_ZOOM = 1150700792
        const val SET_TYPE = 1150700890
        const val SET_USE_WIDE_VIEW_PORT = 1150804075
        const val SET_VALUE = 1150804076
        const val SET_VIEW_MODE = 1150700921
        const val SET_WEB_CHROME_CLIENT = 1150700916
        const val SET_WEB_VIEW_FLAG = 1150804079
        const val STARTS_WITH = 1150804080
        const val START_ACTIVITY = 1150804081
        const val START_ACTIVITY_FOR_RESULT = 1150700889
        /**
         * Passes the string in `opts[0]` to `TransKeyCipher.toByteArray` and returns the result.
         * This branch does not use a charset; `GET_BYTES` is the one that encodes with an explicit
         * `Charset`.
         */
        const val STRING_TO_BYTES = 1150700823
        const val SUBSCRIBE_ID = 1150700750
        /**
         * The branch casts its target to `java.lang.Exception`. A `Throwable` that is an `Error`
         * rather than an `Exception` fails with `ClassCastException`.
         */
        const val THROWABLE_GET_STACK_TRACE = 1150700820
        const val URI_PARSE = 1150804086
        /**
         * `VIEW_PERFORM_CLICK` and `VIEW_REQUEST_FOCUS` accept any `View` and return the Boolean
         * the platform call reports. For `performClick` that is whether a click listener ran; for
         * `requestFocus` it is whether the view took focus.
         */
        const val VIEW_PERFORM_CLICK = 1150700825
        const val VIEW_REQUEST_FOCUS = 1150700826
        /**
         * Despite the generic name, the branch casts its target to `WebView`, so a plain `View`
         * fails the cast.
         */
        const val VIEW_SET_ON_TOUCH_LISTENER = 1150700908
        const val WEBVIEW_EVALUATE_SCRIPT = 1150700912
        const val WEB_OPTION_DISABLED = 1150804091
        const val WEB_OPTION_ENABLED = 1150804092
        const val WEB_VIEW_GET_TITLE = 1150700802
        /**
         * `bitmapDecodeCode` holds the same value as `DECODE_FILE_WITH_OPTIONS`, and both reach
         * the `BitmapFactory.decodeFile` branch.
         */
        const val bitmapDecodeCode = 1150700901
        const val createSyncManagerCode = 1150700753
        const val dismissCode = 1150700839
        /**
         * Holds the value of the first literal branch in `dispatch`, which sends the broadcast
         * `Intent` in `opts[0]` through a `Context` target.
         */
        const val dispatchCodeStart = 1150700737
        const val findViewByIdCode = 1150700843
        const val getMetrics = 1150700770
        const val getRealMetrics = 1150700769
        const val getWindowCode = 1150700840
        const val isShowingCode = 1150700838
        /**
         * `prepareMessageBoxCode` and `showMessageBoxCode` call `create` and then `show` on a
         * `BottomSheetDialog`. Calling them in that order builds the dialog's window before it is
         * displayed.
         */
        const val prepareMessageBoxCode = 1150700845
        const val queryParameterCode = 1150700747
        const val receiveValueCode = 1150700809
        const val removeAllCookiesCode = 1150700752
        const val removeCallbacksCode = 1150700919
        /**
         * Selects `CookieManager.removeExpiredCookie`. The neighbouring cookie selectors remove
         * all cookies or only session cookies, and `createSyncManagerCode`, `startSyncCode` and
         * `stopSyncCode` drive a `CookieSyncManager`.
         */
        const val removeExpiredCookiesCode = 1150804108
        const val removeSessionCookieCode = 1150700756
        const val schedulerCode = 1150700748
        const val setCancelableCode = 1150700844
        const val setContentViewCode = 1150700842
        const val showMessageBoxCode = 1150700846
        const val showProgressCode = 1150700841
        const val startSyncCode = 1150700754
        const val stopSyncCode = 1150700757
        const val subscribeCode = 1150700750
        /**
         * Its branch returns `Context.getSystemService` for the service name in `opts[0]`. An
         * unknown name gives null, which the caller has to check before casting.
         */
        const val systemServiceCode = 1150804118
        const val webViewTextCode = 1150700802

        @JvmStatic
        @Throws(Throwable::class)
        fun call(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

        /**
         * Same forwarding as `call`, under another name.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchCall(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

        /**
         * Same forwarding as `call`. This `invoke` is an ordinary static function on the
         * companion, not an operator.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)
        /**
         * Each `CONST` field is computed once, when `CallDispatcher2` is initialised: whatever
         * text `StringDecoder` returns is parsed by `Integer.parseInt` as a signed decimal int.
         * Text that does not parse throws `NumberFormatException` during class initialisation.
         * That surfaces as `ExceptionInInitializerError` and leaves the whole class, `dispatch`
         * included, unusable.
         */
        @JvmField val CONST_1 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 1492767873, 1288212890, -847720150, -1931692696, false))
        /**
         * `decode2`, `decode3` and `decode4` differ in how many Int arguments they take. The empty
         * byte array sits at a different position from one field to the next, so each call's
         * argument order must be kept exactly as written.
         */
        @JvmField val CONST_2 = Integer.parseInt(StringDecoder.decode3(1555985034,  byteArrayOf(), 1659759964, 532287198, false))
        @JvmField val CONST_3 = Integer.parseInt(StringDecoder.decode2(-1402691913, 204663791,  byteArrayOf(), false))
        @JvmField val CONST_4 = Integer.parseInt(StringDecoder.decode2(246000408,  byteArrayOf(), -2078597405, false))
        @JvmField val CONST_5 = Integer.parseInt(StringDecoder.decode3(242751315, -1946643730, 1538807286,  byteArrayOf(), false))
        @JvmField val CONST_6 = Integer.parseInt(StringDecoder.decode3(994964014,  byteArrayOf(), -1907123353, -1168731466, false))
        @JvmField val CONST_7 = Integer.parseInt(StringDecoder.decode3(-937798321, -898807498,  byteArrayOf(), -1073239320, false))
        @JvmField val CONST_8 = Integer.parseInt(StringDecoder.decode2(-762746055, -196392478,  byteArrayOf(), false))
        @JvmField val CONST_9 = Integer.parseInt(StringDecoder.decode2(1342374717,  byteArrayOf(), 1317466076, false))
        @JvmField val CONST_10 = Integer.parseInt(StringDecoder.decode4(-1581999602, -32004859,  byteArrayOf(), 988682251, -1563008111, false))
        @JvmField val CONST_11 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1257177308, -2010474963, false))
        @JvmField val CONST_12 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 665799691, -973049752, -1316009735, false))
        @JvmField val CONST_13 = Integer.parseInt(StringDecoder.decode3(-1690655070, -716270006,  byteArrayOf(), 866820037, false))
        @JvmField val CONST_14 = Integer.parseInt(StringDecoder.decode4(2113386372,  byteArrayOf(), -821151374, 792952463, 592163613, false))
        @JvmField val CONST_15 = Integer.parseInt(StringDecoder.decode4(1221272520, -1637444594, -551415024,  byteArrayOf(), -1435131629, false))
        @JvmField val CONST_16 = Integer.parseInt(StringDecoder.decode3(-820730430, 1545226240, -1405105204,  byteArrayOf(), false))
        @JvmField val CONST_17 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), -117510513, 315158133, 1695846349, 90400921, false))
        @JvmField val CONST_18 = Integer.parseInt(StringDecoder.decode4(-1280958529, -1906160895, 1831957577, -2124621257,  byteArrayOf(), false))
        @JvmField val CONST_19 = Integer.parseInt(StringDecoder.decode4(-2058477233,  byteArrayOf(), -613751034, -182994663, 1514341846, false))
        @JvmField val CONST_20 = Integer.parseInt(StringDecoder.decode3(-1272800573, -119234859,  byteArrayOf(), -1628967109, false))
        @JvmField val CONST_21 = Integer.parseInt(StringDecoder.decode4(-1637301328, -884515115, -1640620305,  byteArrayOf(), 656425426, false))
        @JvmField val CONST_22 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1888329999, -542104700, false))
        @JvmField val CONST_23 = Integer.parseInt(StringDecoder.decode3(-2095510983, -694113059,  byteArrayOf(), -1011358628, false))
        @JvmField val CONST_24 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), -268467537, -2138269021, 175569992, 925529195, false))
        @JvmField val CONST_25 = Integer.parseInt(StringDecoder.decode4(-1466509938, 834301240,  byteArrayOf(), 1830291535, -1107764667, false))
        @JvmField val CONST_26 = Integer.parseInt(StringDecoder.decode3(-2025613564, 222711903,  byteArrayOf(), 168673069, false))
        @JvmField val CONST_27 = Integer.parseInt(StringDecoder.decode2(-785192676, 306803407,  byteArrayOf(), false))
        @JvmField val CONST_28 = Integer.parseInt(StringDecoder.decode3(309556423, 1264364682,  byteArrayOf(), -64569050, false))
        @JvmField val CONST_29 = Integer.parseInt(StringDecoder.decode4(834249116, -115352211, 2141908947,  byteArrayOf(), 348015685, false))
        @JvmField val CONST_30 = Integer.parseInt(StringDecoder.decode4(1275677485, 1388934520, -737347248,  byteArrayOf(), 476352728, false))
        @JvmField val CONST_31 = Integer.parseInt(StringDecoder.decode4(-1608493095, -1905661215, 901473997, -648205890,  byteArrayOf(), false))
        @JvmField val CONST_32 = Integer.parseInt(StringDecoder.decode4(899020824, -327584559, 1397084465, -1874836304,  byteArrayOf(), false))
        @JvmField val CONST_33 = Integer.parseInt(StringDecoder.decode4(-2117620641, -406615444, 1704307315,  byteArrayOf(), -1366530219, false))
        @JvmField val CONST_34 = Integer.parseInt(StringDecoder.decode3(286904364, -1099943307, -546342283,  byteArrayOf(), false))
        @JvmField val CONST_35 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 642408077, -2121532476, -539712425, 287145519, false))
        @JvmField val CONST_36 = Integer.parseInt(StringDecoder.decode4(1645753531,  byteArrayOf(), -503697488, -187996230, -1123760058, false))
        @JvmField val CONST_37 = Integer.parseInt(StringDecoder.decode4(-1457863700, -1371750172,  byteArrayOf(), -1413867307, 1761435809, false))
        @JvmField val CONST_38 = Integer.parseInt(StringDecoder.decode3(-1620930940, 996887401, -274451204,  byteArrayOf(), false))
        @JvmField val CONST_39 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 1104883777, -435629006, -1438797029, false))
        @JvmField val CONST_40 = Integer.parseInt(StringDecoder.decode3(1357728213, 526817968, 950797697,  byteArrayOf(), false))
        @JvmField val CONST_41 = Integer.parseInt(StringDecoder.decode3(401853966, 1320334778, -1905970551,  byteArrayOf(), false))
        @JvmField val CONST_42 = Integer.parseInt(StringDecoder.decode3(-180208935, 1374627241, 309834370,  byteArrayOf(), false))
        @JvmField val CONST_43 = Integer.parseInt(StringDecoder.decode3(660511124, 704134325, -1663596834,  byteArrayOf(), false))
        @JvmField val CONST_44 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), -135441768, -1911719535, 198932121, false))
        @JvmField val CONST_45 = Integer.parseInt(StringDecoder.decode2(244723781, 880712684,  byteArrayOf(), false))
        @JvmField val CONST_46 = Integer.parseInt(StringDecoder.decode2(1917824818,  byteArrayOf(), 1562230620, false))
        @JvmField val CONST_47 = Integer.parseInt(StringDecoder.decode3(1870183193, 1392651710, -1071862832,  byteArrayOf(), false))
        @JvmField val CONST_48 = Integer.parseInt(StringDecoder.decode2(262460611, -1917934326,  byteArrayOf(), false))
        @JvmField val CONST_49 = Integer.parseInt(StringDecoder.decode2(181688434,  byteArrayOf(), 1360957661, false))
        @JvmField val CONST_50 = Integer.parseInt(StringDecoder.decode2(-669022699, -692765471,  byteArrayOf(), false))
        @JvmField val CONST_51 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 1723574974, -1013832194, false))
        @JvmField val CONST_52 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 1037412745, -1654486448, 1722005779, 656146212, false))
        @JvmField val CONST_53 = Integer.parseInt(StringDecoder.decode4(939280575, 705147475,  byteArrayOf(), 1325857838, -207011265, false))
        @JvmField val CONST_54 = Integer.parseInt(StringDecoder.decode3(-1240640415, 1463974649,  byteArrayOf(), -1298960758, false))
        @JvmField val CONST_55 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 645536119, -1143078374, false))
        @JvmField val CONST_56 = Integer.parseInt(StringDecoder.decode3(-141938312, -389957563, -2136274199,  byteArrayOf(), false))
        @JvmField val CONST_57 = Integer.parseInt(StringDecoder.decode4(-1606568934,  byteArrayOf(), 1607315954, -404466031, 513271656, false))
        @JvmField val CONST_58 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 1166041435, -333827841, 2081696587, false))
        @JvmField val CONST_59 = Integer.parseInt(StringDecoder.decode3(-1183618031,  byteArrayOf(), -849509891, 974004088, false))
        @JvmField val CONST_60 = Integer.parseInt(StringDecoder.decode4(367692311,  byteArrayOf(), 2003667182, 749363689, 1636680188, false))
        @JvmField val CONST_61 = Integer.parseInt(StringDecoder.decode3(-1334221669,  byteArrayOf(), -1770750369, -1062513160, false))
        @JvmField val CONST_62 = Integer.parseInt(StringDecoder.decode2(626944855, 427366519,  byteArrayOf(), false))
        @JvmField val CONST_63 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 1323991927, -1919583904, 183775204, -1819366836, false))
        @JvmField val CONST_64 = Integer.parseInt(StringDecoder.decode4(1377925286, 1497775200, -753285665, -1623225268,  byteArrayOf(), false))
        @JvmField val CONST_65 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), -874023454, 284353689, -1351053657, false))
        @JvmField val CONST_66 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 1298511472, 1565978048, false))
        @JvmField val CONST_67 = Integer.parseInt(StringDecoder.decode4(-1505289480, 322921341, 1042395256, -6777144,  byteArrayOf(), false))
        @JvmField val CONST_68 = Integer.parseInt(StringDecoder.decode4(1528561529, -2049116739, 1561578652, -357362262,  byteArrayOf(), false))
        @JvmField val CONST_69 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1455829315, 1939108392, false))
        @JvmField val CONST_70 = Integer.parseInt(StringDecoder.decode4(458093706, 1744107617, -167864198,  byteArrayOf(), -1463196863, false))
        @JvmField val CONST_71 = Integer.parseInt(StringDecoder.decode3(-1280994336, -628510075,  byteArrayOf(), -975807327, false))
        @JvmField val CONST_72 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), -2126463823, 1507443170, -451136158, false))
        @JvmField val CONST_73 = Integer.parseInt(StringDecoder.decode4(-923077180,  byteArrayOf(), -613048226, -2019252037, -1802855310, false))
        @JvmField val CONST_74 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 1694514217, 803057457, -1143127736, 91745479, false))
        @JvmField val CONST_75 = Integer.parseInt(StringDecoder.decode4(-1320200985, -165081720, -1644534213,  byteArrayOf(), 880960303, false))
        @JvmField val CONST_76 = Integer.parseInt(StringDecoder.decode3(9434241, 1468877531,  byteArrayOf(), 564005733, false))
        @JvmField val CONST_77 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 148250466, 427692271, -1910714420, 696266357, false))
        @JvmField val CONST_78 = Integer.parseInt(StringDecoder.decode4(588047703, 1458303148, 720449993, 1418682269,  byteArrayOf(), false))
        @JvmField val CONST_79 = Integer.parseInt(StringDecoder.decode4(-954389236,  byteArrayOf(), -497644597, 2121114701, -1489257504, false))
        @JvmField val CONST_80 = Integer.parseInt(StringDecoder.decode2(567977406,  byteArrayOf(), -477862972, false))
        @JvmField val CONST_81 = Integer.parseInt(StringDecoder.decode3(-900595949, 208915318, -62189940,  byteArrayOf(), false))
        @JvmField val CONST_82 = Integer.parseInt(StringDecoder.decode3(1557189625, 132414725,  byteArrayOf(), -1065760442, false))
        @JvmField val CONST_83 = Integer.parseInt(StringDecoder.decode4(1350904555, -997190021, 421692397,  byteArrayOf(), 1965541662, false))
        @JvmField val CONST_84 = Integer.parseInt(StringDecoder.decode2(1598731084,  byteArrayOf(), 1739778145, false))
        @JvmField val CONST_85 = Integer.parseInt(StringDecoder.decode3(-140942896, 1214647396, -1980306287,  byteArrayOf(), false))
        @JvmField val CONST_86 = Integer.parseInt(StringDecoder.decode4(-1326682524, 1483131757, -2094354646,  byteArrayOf(), -259806566, false))
        @JvmField val CONST_87 = Integer.parseInt(StringDecoder.decode4(-1905828967,  byteArrayOf(), -1012935521, 1540429330, 1822405295, false))
        @JvmField val CONST_88 = Integer.parseInt(StringDecoder.decode4(1165894474,  byteArrayOf(), -290439376, 1278411547, 1104485896, false))
        @JvmField val CONST_89 = Integer.parseInt(StringDecoder.decode4(173681724, -1426619320,  byteArrayOf(), 1780407495, 1861987463, false))
        @JvmField val CONST_90 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), -580857201, -1776760726, 269043921, -2038621704, false))
        @JvmField val CONST_91 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 1897027548, -130436308, 930925598, 285297593, false))
        @JvmField val CONST_92 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 758586352, 18760710, false))
        @JvmField val CONST_93 = Integer.parseInt(StringDecoder.decode4(179014779, 883246548,  byteArrayOf(), 286576179, 56639439, false))
        @JvmField val CONST_94 = Integer.parseInt(StringDecoder.decode4(1888562515,  byteArrayOf(), 205412300, 1679971683, -1686638946, false))
        @JvmField val CONST_95 = Integer.parseInt(StringDecoder.decode4(1750364598,  byteArrayOf(), 1012259515, -846236343, 233233973, false))
        @JvmField val CONST_96 = Integer.parseInt(StringDecoder.decode4(-278960160, 503754844, 1616665455, 217419257,  byteArrayOf(), false))
        @JvmField val CONST_97 = Integer.parseInt(StringDecoder.decode4(637039002, 481723905, 287145224,  byteArrayOf(), -1684347024, false))
        @JvmField val CONST_98 = Integer.parseInt(StringDecoder.decode4(-588525372, -168889494,  byteArrayOf(), 431815851, 149702466, false))
        @JvmField val CONST_99 = Integer.parseInt(StringDecoder.decode4(813803778, -1787857130, -1069094588, 37518261,  byteArrayOf(), false))
        @JvmField val CONST_100 = Integer.parseInt(StringDecoder.decode4(524088720, 987188037,  byteArrayOf(), 829213612, -765650359, false))
        @JvmField val CONST_101 = Integer.parseInt(StringDecoder.decode4(1205828465,  byteArrayOf(), 539093830, -1097880345, -2049537428, false))
        @JvmField val CONST_102 = Integer.parseInt(StringDecoder.decode4(-1242085133,  byteArrayOf(), 824159732, -66065824, -1765784026, false))
        @JvmField val CONST_103 = Integer.parseInt(StringDecoder.decode2(790303739,  byteArrayOf(), -1281222764, false))
        @JvmField val CONST_104 = Integer.parseInt(StringDecoder.decode2(1388055928,  byteArrayOf(), -1241070545, false))
        @JvmField val CONST_105 = Integer.parseInt(StringDecoder.decode3(1933662973, 350676753,  byteArrayOf(), -435687862, false))
        @JvmField val CONST_106 = Integer.parseInt(StringDecoder.decode4(1608831309, 278417966, -811143524,  byteArrayOf(), 739742738, false))
        @JvmField val CONST_107 = Integer.parseInt(StringDecoder.decode4(-525208523,  byteArrayOf(), 1972094775, -1442864342, -1646949582, false))
        @JvmField val CONST_108 = Integer.parseInt(StringDecoder.decode4(1533593645, 6068316, 1018618421, 377388894,  byteArrayOf(), false))
        @JvmField val CONST_109 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 516673312, 1511908437, 1537994815, false))
        @JvmField val CONST_110 = Integer.parseInt(StringDecoder.decode4(477058118, 575440274,  byteArrayOf(), 1953363787, 1391370705, false))
        @JvmField val CONST_111 = Integer.parseInt(StringDecoder.decode2(-2112462411, -780725823,  byteArrayOf(), false))
        @JvmField val CONST_112 = Integer.parseInt(StringDecoder.decode3(-718773788, 427208818,  byteArrayOf(), -163498556, false))
        @JvmField val CONST_113 = Integer.parseInt(StringDecoder.decode4(-1772847982, -1449458516, -193793686,  byteArrayOf(), -1633328724, false))
        @JvmField val CONST_114 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 1630279706, -1877991580, false))
        @JvmField val CONST_115 = Integer.parseInt(StringDecoder.decode4(-707116794, 546139207,  byteArrayOf(), 965508966, -1789869858, false))
        @JvmField val CONST_116 = Integer.parseInt(StringDecoder.decode4(1813726796, 1263417905, 997897505, 469679258,  byteArrayOf(), false))
        @JvmField val CONST_117 = Integer.parseInt(StringDecoder.decode4(2007332080,  byteArrayOf(), 1149854375, -628244618, 19801980, false))
        @JvmField val CONST_118 = Integer.parseInt(StringDecoder.decode2(2100957102,  byteArrayOf(), 64469422, false))
        @JvmField val CONST_119 = Integer.parseInt(StringDecoder.decode4(-1049390811,  byteArrayOf(), 929812060, -1436594860, -2084745869, false))
        @JvmField val CONST_120 = Integer.parseInt(StringDecoder.decode4(501938954,  byteArrayOf(), 1401845955, 1770887569, 1901493502, false))
        @JvmField val CONST_121 = Integer.parseInt(StringDecoder.decode4(-953627160, 1841981204, -1563742884,  byteArrayOf(), -967549377, false))
        @JvmField val CONST_122 = Integer.parseInt(StringDecoder.decode4(-415443989, 1142295742, -1709465518, -766126537,  byteArrayOf(), false))
        @JvmField val CONST_123 = Integer.parseInt(StringDecoder.decode4(-1478146042,  byteArrayOf(), 1551156271, 1301837178, -1195157475, false))
        @JvmField val CONST_124 = Integer.parseInt(StringDecoder.decode3(-264227751, 1150451087,  byteArrayOf(), 1436308291, false))
        @JvmField val CONST_125 = Integer.parseInt(StringDecoder.decode4(200389440, 1155213984,  byteArrayOf(), 2062081446, 1340712837, false))
        @JvmField val CONST_126 = Integer.parseInt(StringDecoder.decode3(-497515023, -2027287590, -466090133,  byteArrayOf(), false))
        @JvmField val CONST_127 = Integer.parseInt(StringDecoder.decode4(-824289797,  byteArrayOf(), 1197062797, -1028039146, -1235235816, false))
        @JvmField val CONST_128 = Integer.parseInt(StringDecoder.decode3(1136755994, -1722481802, 2125405141,  byteArrayOf(), false))
        @JvmField val CONST_129 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1669515304, -1123711585, false))
        @JvmField val CONST_130 = Integer.parseInt(StringDecoder.decode4(-549988964,  byteArrayOf(), 1635092855, -371174941, -1915331521, false))
        @JvmField val CONST_131 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 1330001288, 2000696760, 810473235, false))
        @JvmField val CONST_132 = Integer.parseInt(StringDecoder.decode3(763314561, 692682226,  byteArrayOf(), -1910764545, false))
        @JvmField val CONST_133 = Integer.parseInt(StringDecoder.decode4(671766282, -1497160731,  byteArrayOf(), -58395914, 2016901745, false))
        @JvmField val CONST_134 = Integer.parseInt(StringDecoder.decode4(-1210091173, -953172518, 1162874607, 814374875,  byteArrayOf(), false))
        @JvmField val CONST_135 = Integer.parseInt(StringDecoder.decode4(1074130073, 955691846, 1150803879, -2129472656,  byteArrayOf(), false))
        @JvmField val CONST_136 = Integer.parseInt(StringDecoder.decode2(575618710,  byteArrayOf(), 592653844, false))
        @JvmField val CONST_137 = Integer.parseInt(StringDecoder.decode4(-479259256, -1788083747, -1425195601,  byteArrayOf(), -2013946046, false))
        @JvmField val CONST_138 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1161845363, -1345620520, false))
        @JvmField val CONST_139 = Integer.parseInt(StringDecoder.decode2(63429105,  byteArrayOf(), -858058373, false))
        @JvmField val CONST_140 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 434427852, 1275883355, -1941191305, false))
        @JvmField val CONST_141 = Integer.parseInt(StringDecoder.decode3(1216366416, 255956669, -1283874709,  byteArrayOf(), false))
        @JvmField val CONST_142 = Integer.parseInt(StringDecoder.decode4(-10008951, 262211437, 656750638,  byteArrayOf(), 1819637289, false))
        @JvmField val CONST_143 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 1004266562, 1590772144, false))
        @JvmField val CONST_144 = Integer.parseInt(StringDecoder.decode2(-413428803, 367171029,  byteArrayOf(), false))
        @JvmField val CONST_145 = Integer.parseInt(StringDecoder.decode4(-387855278, 320839294, 120827065, 1975571990,  byteArrayOf(), false))
        @JvmField val CONST_146 = Integer.parseInt(StringDecoder.decode2(627237703, -2068923224,  byteArrayOf(), false))
        @JvmField val CONST_147 = Integer.parseInt(StringDecoder.decode4(276371869,  byteArrayOf(), 994743894, -761964644, 1734263149, false))
        @JvmField val CONST_148 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1704141620, 664252992, false))
        @JvmField val CONST_149 = Integer.parseInt(StringDecoder.decode4(609646166,  byteArrayOf(), 131621611, 324633464, 1646505902, false))
        @JvmField val CONST_150 = Integer.parseInt(StringDecoder.decode4(1326441881, 829232491,  byteArrayOf(), -193378672, -1033551055, false))
        @JvmField val CONST_151 = Integer.parseInt(StringDecoder.decode2(1073675843,  byteArrayOf(), 1233818099, false))
        @JvmField val CONST_152 = Integer.parseInt(StringDecoder.decode3(-1342549067, -309869922, -1527650686,  byteArrayOf(), false))
        @JvmField val CONST_153 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), -637929515, 2043048000, -267249493, -1477338685, false))
        @JvmField val CONST_154 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), -1228674167, -1770333013, -1335965190, -575034815, false))
        @JvmField val CONST_155 = Integer.parseInt(StringDecoder.decode3(-1231477338, -1833869044,  byteArrayOf(), -420565063, false))
        @JvmField val CONST_156 = Integer.parseInt(StringDecoder.decode4(-1776161627, 680237045,  byteArrayOf(), 726075145, 1201589122, false))
        @JvmField val CONST_157 = Integer.parseInt(StringDecoder.decode3(-2101261617, 1003959628, -2006660056,  byteArrayOf(), false))
        @JvmField val CONST_158 = Integer.parseInt(StringDecoder.decode4(2116424898, 2075441521, 1439785205,  byteArrayOf(), -1848698238, false))
        @JvmField val CONST_159 = Integer.parseInt(StringDecoder.decode3(1997813541, 1856758312,  byteArrayOf(), -126731785, false))
        @JvmField val CONST_160 = Integer.parseInt(StringDecoder.decode4(1803670723, 1191552401, -1792969728,  byteArrayOf(), -318699095, false))
        @JvmField val CONST_161 = Integer.parseInt(StringDecoder.decode4(6796263,  byteArrayOf(), 1625836862, -1348915724, -1592276750, false))
        @JvmField val CONST_162 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 1545194068, -152105633, false))
        @JvmField val CONST_163 = Integer.parseInt(StringDecoder.decode3(1711935192, 1205062768,  byteArrayOf(), -1292830385, false))
        @JvmField val CONST_164 = Integer.parseInt(StringDecoder.decode3(1013362930, -1827312386,  byteArrayOf(), -121103324, false))
        @JvmField val CONST_165 = Integer.parseInt(StringDecoder.decode4(-1161277731, 1823427901,  byteArrayOf(), 1015829766, 1213307298, false))
        @JvmField val CONST_166 = Integer.parseInt(StringDecoder.decode4(364660757, -183541874, 1023213601, 400728789,  byteArrayOf(), false))
        @JvmField val CONST_167 = Integer.parseInt(StringDecoder.decode4(1948777566, 2064161463, -1476000189, -305315471,  byteArrayOf(), false))
        @JvmField val CONST_168 = Integer.parseInt(StringDecoder.decode2(431388180, 396501968,  byteArrayOf(), false))
        @JvmField val CONST_169 = Integer.parseInt(StringDecoder.decode4(2107652006,  byteArrayOf(), 12332672, 155957136, 157224222, false))
        @JvmField val CONST_170 = Integer.parseInt(StringDecoder.decode3(2019681674, 1225839569,  byteArrayOf(), -90281559, false))
        @JvmField val CONST_171 = Integer.parseInt(StringDecoder.decode4(765315215, 2099827922,  byteArrayOf(), -1502454368, -1596438370, false))
        @JvmField val CONST_172 = Integer.parseInt(StringDecoder.decode4(-1202176261, 2091747777, -160070701, 1751894977,  byteArrayOf(), false))
        @JvmField val CONST_173 = Integer.parseInt(StringDecoder.decode2(469258101, -497502314,  byteArrayOf(), false))
        @JvmField val CONST_174 = Integer.parseInt(StringDecoder.decode3(-292719426,  byteArrayOf(), -1947271361, 29756955, false))
        @JvmField val CONST_175 = Integer.parseInt(StringDecoder.decode2(-1218832194,  byteArrayOf(), 1683421959, false))
        @JvmField val CONST_176 = Integer.parseInt(StringDecoder.decode4(-422004155, -341269836,  byteArrayOf(), 1361259614, 614648475, false))
        @JvmField val CONST_177 = Integer.parseInt(StringDecoder.decode3(-1184614118, -1892825177, -1388478681,  byteArrayOf(), false))
        @JvmField val CONST_178 = Integer.parseInt(StringDecoder.decode3(1791401906, -1320694167,  byteArrayOf(), -1483193142, false))
        @JvmField val CONST_179 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), -6305162, -507659324, -1112301230, false))
        @JvmField val CONST_180 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), -845709305, 116486506, 541900260, false))
        @JvmField val CONST_181 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 442824220, 1736772478, false))
        @JvmField val CONST_182 = Integer.parseInt(StringDecoder.decode3(1405014809, -1757605388, -2018073987,  byteArrayOf(), false))
        @JvmField val CONST_183 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -706836696, 666620145, false))
        @JvmField val CONST_184 = Integer.parseInt(StringDecoder.decode3(-1647465848,  byteArrayOf(), -1628202451, -927059725, false))
        @JvmField val CONST_185 = Integer.parseInt(StringDecoder.decode2(-76607458, 1206818472,  byteArrayOf(), false))
        @JvmField val CONST_186 = Integer.parseInt(StringDecoder.decode4(-1384395791, 293055551,  byteArrayOf(), -1323040888, -714151303, false))
        @JvmField val CONST_187 = Integer.parseInt(StringDecoder.decode3(byteArrayOf(), 1710775152, -224157401, 1315748523, false))
        @JvmField val CONST_188 = Integer.parseInt(StringDecoder.decode4(byteArrayOf(), 822128228, 356159683, -500864172, -562605536, false))
        @JvmField val CONST_189 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -2118355943, -1848824519, false))
        @JvmField val CONST_190 = Integer.parseInt(StringDecoder.decode4(628213659,  byteArrayOf(), 306836823, -1239309690, 245768686, false))
        @JvmField val CONST_191 = Integer.parseInt(StringDecoder.decode4(781054219, 456693400, 1075950930, -1636714826,  byteArrayOf(), false))
        @JvmField val CONST_192 = Integer.parseInt(StringDecoder.decode2(1784126925,  byteArrayOf(), 831910730, false))
        @JvmField val CONST_193 = Integer.parseInt(StringDecoder.decode3(-2087952076, -699409750,  byteArrayOf(), -1695222092, false))
        @JvmField val CONST_194 = Integer.parseInt(StringDecoder.decode3(-6319662,  byteArrayOf(), 2062265598, -1214328611, false))
        @JvmField val CONST_195 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), -1586199500, -2126804357, false))
        @JvmField val CONST_196 = Integer.parseInt(StringDecoder.decode4(-102916264,  byteArrayOf(), 59943190, 1687415286, -681451772, false))
        @JvmField val CONST_197 = Integer.parseInt(StringDecoder.decode2(byteArrayOf(), 977779206, 1513877769, false))
        @JvmField val CONST_198 = Integer.parseInt(StringDecoder.decode4(2124129885, 1511529980, 701970959,  byteArrayOf(), 1914311172, false))
        @JvmField val CONST_199 = Integer.parseInt(StringDecoder.decode4(-659297382, 1191748673, 1505853373, -1143777137,  byteArrayOf(), false))
        @JvmField val CONST_200 = Integer.parseInt(StringDecoder.decode4(2037660659, -928638712, 505349303, -916828836,  byteArrayOf(), false))


        /**
         * Runs the single branch whose selector equals `switcher` and returns that branch's value.
         * Void platform calls yield null, and so does a selector with no branch. Every argument is
         * read by position from `opts`, and a type mismatch throws `ClassCastException`. Too few
         * elements throws `ArrayIndexOutOfBoundsException` at the first missing index. A null in a
         * slot cast to a non-null type also throws. The caller has to know each selector's
         * expected target type and argument order.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(target: Any?, switcher: Int, opts: Array<out Any?>): Any? {
            // Literal selectors run from 1150700737 to 1150700936, and the named ones used further
            // down all lie in the 1150804xxx range. The two groups never overlap, so the first
            // matching branch is the only one.
            when (switcher) {
                // Does the same as 1150700847, except that this branch accepts any `Context` while
                // 1150700847 requires an `Activity` target.
                1150700737 -> { (target as android.content.Context).sendBroadcast((opts[0] as android.content.Intent)); return null }
                // Selectors 1150700738 to 1150700741 each make one call on a
                // `TaskPostDvcInfoRegistration`: `init`, `setHeaders`, `setBody` or `setListener`.
                // The dispatcher does not remember the task between calls, so the caller sequences
                // them on the same object.
                1150700738 -> { (target as TaskPostDvcInfoRegistration).init(); return null }
                1150700739 -> { (target as TaskPostDvcInfoRegistration).setHeaders((opts[0] as java.util.HashMap<String, String>)); return null }
                1150700740 -> { (target as TaskPostDvcInfoRegistration).setBody((opts[0] as java.util.HashMap<String, String>)); return null }
                1150700741 -> { (target as TaskPostDvcInfoRegistration).setListener((opts[0] as TaskPHHttp.OnResultListener)); return null }
                // Ignores the target and returns the result of `IPHHttpSender.getInstance()`. A
                // caller can then use it as the target of 1150700743, together with a `TaskPHHttp`
                // in `opts[0]`.
                1150700742 -> { return IPHHttpSender.getInstance() }
                1150700743 -> { (target as IPHHttpSender).sendTask((opts[0] as TaskPHHttp)); return null }
                1150700744 -> { return (target as android.widget.ImageView).getLayoutParams() }
                1150700745 -> { (target as android.widget.ImageView).requestLayout(); return null }
                // `LiveData.observe` must run on the main thread and throws
                // `IllegalStateException` otherwise. The dispatcher does not switch threads, so
                // the caller must already be on the main thread.
                1150700746 -> { (target as androidx.lifecycle.MutableLiveData<Any?>).observe((opts[0] as androidx.lifecycle.LifecycleOwner), (opts[1] as androidx.lifecycle.Observer<in Any?>)); return null }
                1150700747 -> { return (target as android.net.Uri).getQueryParameter((opts[0] as kotlin.String)) }
                // Ignores the target and returns the main-thread scheduler, the same value
                // produced through `SCHEDULER_ID`.
                1150700748 -> { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread() }
                // `subscribeOn` does not change the subject. It returns a new `Observable`, which
                // the caller must keep and use as the target of later steps such as
                // `OBSERVE_ON_ID` or `SUBSCRIBE_ID`.
                1150700749 -> { return (target as io.reactivex.subjects.PublishSubject<Any?>).subscribeOn((opts[0] as io.reactivex.Scheduler)) }
                // RxJava's `subscribe(Observer)` returns nothing, so this branch returns null.
                // Anything that needs a handle must come from the `Observer` passed in `opts[0]`.
                1150700750 -> { (target as io.reactivex.Observable<Any?>).subscribe((opts[0] as io.reactivex.Observer<in Any?>)); return null }
                1150700751 -> { (target as androidx.cardview.widget.CardView).setOnClickListener((opts[0] as android.view.View.OnClickListener)); return null }
                // `removeAllCookies` works asynchronously and reports to the optional callback in
                // `opts[0]`, which may be null. Selector 1150700755, by contrast, calls the older
                // `removeAllCookie` with no callback.
                1150700752 -> { (target as android.webkit.CookieManager).removeAllCookies((opts[0] as android.webkit.ValueCallback<kotlin.Boolean>?)); return null }
                // Ignores the target and returns the `CookieSyncManager` that `createInstance`
                // gives for the context in `opts[0]`. That manager is what `startSyncCode` and
                // `stopSyncCode` expect as their target.
                1150700753 -> { return android.webkit.CookieSyncManager.createInstance((opts[0] as android.content.Context)) }
                1150700754 -> { (target as android.webkit.CookieSyncManager).startSync(); return null }
                1150700755 -> { (target as android.webkit.CookieManager).removeAllCookie(); return null }
                1150700756 -> { (target as android.webkit.CookieManager).removeSessionCookie(); return null }
                1150700757 -> { (target as android.webkit.CookieSyncManager).stopSync(); return null }
                // Returns at most `opts[0]` entries from the running-service list, so 10 caps the
                // list at ten items.
                1150700758 -> { return (target as android.app.ActivityManager).getRunningServices((opts[0] as kotlin.Int)) }
                1150700759 -> { return (target as java.lang.Class<*>).getName() }
                // `getPackageInfo` takes a package name in `opts[0]` and an int flag set in
                // `opts[1]`. It throws `PackageManager.NameNotFoundException` for an unknown
                // package, and that exception propagates to the caller.
                1150700760 -> { return (target as android.content.pm.PackageManager).getPackageInfo((opts[0] as kotlin.String), (opts[1] as kotlin.Int)) }
                // Selectors 1150700761 to 1150700766 can be chained. `Signature.toByteArray` gives
                // bytes, and `CertificateFactory.getInstance` takes a type name.
                // `generateCertificate` needs an `InputStream`, which the caller must build over
                // those bytes. `getEncoded` returns the certificate bytes, and
                // `MessageDigest.digest` hashes a byte array in one call.
                1150700761 -> { return (target as android.content.pm.Signature).toByteArray() }
                1150700762 -> { return java.security.cert.CertificateFactory.getInstance((opts[0] as kotlin.String)) }
                1150700763 -> { return (target as java.security.cert.CertificateFactory).generateCertificate((opts[0] as java.io.InputStream)) }
                // `MessageDigest.getInstance` throws `NoSuchAlgorithmException` for an algorithm
                // name the runtime does not support.
                1150700764 -> { return java.security.MessageDigest.getInstance((opts[0] as kotlin.String)) }
                1150700765 -> { return (target as java.security.cert.Certificate).getEncoded() }
                // `digest(ByteArray)` both updates and finishes the hash, so one call on a fresh
                // instance gives the full result and leaves the instance reset.
                1150700766 -> { return (target as java.security.MessageDigest).digest((opts[0] as kotlin.ByteArray)) }
                1150700767 -> { return android.view.ViewConfiguration.get((opts[0] as android.content.Context)) }
                1150700768 -> { return (target as android.view.ViewConfiguration).hasPermanentMenuKey() }
                1150700769 -> { (target as android.view.Display).getRealMetrics((opts[0] as android.util.DisplayMetrics)); return null }
                1150700770 -> { (target as android.view.Display).getMetrics((opts[0] as android.util.DisplayMetrics)); return null }
                // `opts[0]` holds the show flags and `opts[1]` the hide flags, both boxed Ints.
                // Passing a Long in either slot fails the cast.
                1150700771 -> { (target as android.view.inputmethod.InputMethodManager).toggleSoftInput((opts[0] as kotlin.Int), (opts[1] as kotlin.Int)); return null }
                1150700772 -> { (target as android.view.inputmethod.InputMethodManager).hideSoftInputFromInputMethod((opts[0] as android.os.IBinder), (opts[1] as kotlin.Int)); return null }
                1150700773 -> { return android.view.LayoutInflater.from((opts[0] as android.content.Context)) }
                // Selectors 1150700774 to 1150700784 cover Glide steps. `Glide.with` gives a
                // `RequestManager`, `asBitmap` or `asGif` give a `RequestBuilder`, then come
                // `load`, `apply` with `RequestOptions` and `into` an `ImageView`. Each call
                // returns a new object, and the caller passes that object back as the next target.
                1150700774 -> { return (target as com.bumptech.glide.request.RequestOptions).override((opts[0] as kotlin.Int), (opts[1] as kotlin.Int)) }
                1150700775 -> { return (target as com.bumptech.glide.request.RequestOptions).centerCrop() }
                1150700776 -> { return (target as com.bumptech.glide.request.RequestOptions).placeholder((opts[0] as android.graphics.drawable.Drawable?)) }
                1150700777 -> { return com.bumptech.glide.Glide.with((opts[0] as android.content.Context)) }
                1150700778 -> { return (target as com.bumptech.glide.RequestManager).asBitmap() }
                1150700779 -> { return (target as com.bumptech.glide.RequestBuilder<*>).load((opts[0] as android.net.Uri?)) }
                1150700780 -> { return (target as com.bumptech.glide.RequestBuilder<*>).apply((opts[0] as com.bumptech.glide.request.RequestOptions)) }
                // `into` returns the target Glide loads into. Glide expects this call on the main
                // thread.
                1150700781 -> { return (target as com.bumptech.glide.RequestBuilder<*>).into((opts[0] as android.widget.ImageView)) }
                1150700782 -> { return (target as com.bumptech.glide.request.RequestOptions).priority((opts[0] as com.bumptech.glide.Priority)) }
                1150700783 -> { return (target as com.bumptech.glide.RequestManager).load((opts[0] as android.net.Uri?)) }
                1150700784 -> { return (target as com.bumptech.glide.RequestManager).asGif() }
                // Ignores the target. It returns a negative number, zero or a positive number, so
                // (3, 7) gives a negative value and (7, 7) gives 0.
                1150700785 -> { return java.lang.Integer.compare((opts[0] as kotlin.Int), (opts[1] as kotlin.Int)) }
                1150700786 -> { return (target as java.io.ByteArrayOutputStream).toString() }
                1150700787 -> { (target as java.net.HttpURLConnection).disconnect(); return null }
                1150700788 -> { (target as java.util.HashMap<*, *>).clear(); return null }
                // Ignores the target and packs four 0 to 255 channels in the order alpha, red,
                // green, blue. For example, (255, 255, 0, 0) gives 0xFFFF0000, which is -65536 as
                // a signed int.
                1150700789 -> { return android.graphics.Color.argb((opts[0] as kotlin.Int), (opts[1] as kotlin.Int), (opts[2] as kotlin.Int), (opts[3] as kotlin.Int)) }
                // Selectors 1150700790 to 1150700798, plus 1150700805 to 1150700807, set one
                // `WebSettings` option each from `opts[0]` and return null. Boolean options need a
                // boxed Boolean, and `setTextZoom` takes a percent such as 100.
                1150700790 -> { (target as android.webkit.WebSettings).setDomStorageEnabled((opts[0] as kotlin.Boolean)); return null }
                1150700791 -> { (target as android.webkit.WebSettings).setLoadWithOverviewMode((opts[0] as kotlin.Boolean)); return null }
                1150700792 -> { (target as android.webkit.WebSettings).setTextZoom((opts[0] as kotlin.Int)); return null }
                1150700793 -> { (target as android.webkit.WebSettings).setSupportMultipleWindows((opts[0] as kotlin.Boolean)); return null }
                1150700794 -> { (target as android.webkit.WebSettings).setJavaScriptCanOpenWindowsAutomatically((opts[0] as kotlin.Boolean)); return null }
                1150700795 -> { (target as android.webkit.WebSettings).setRenderPriority((opts[0] as android.webkit.WebSettings.RenderPriority)); return null }
                1150700796 -> { (target as android.webkit.WebSettings).setLayoutAlgorithm((opts[0] as android.webkit.WebSettings.LayoutAlgorithm)); return null }
                1150700797 -> { (target as android.webkit.WebSettings).setEnableSmoothTransition((opts[0] as kotlin.Boolean)); return null }
                1150700798 -> { (target as android.webkit.WebSettings).setAppCacheEnabled((opts[0] as kotlin.Boolean)); return null }
                // `JSONObject.put` returns the same object, so repeated calls can use the result
                // as the next target. A null key makes it throw `JSONException`.
                1150700799 -> { return (target as org.json.JSONObject).put((opts[0] as kotlin.String), (opts[1] as kotlin.Boolean)) }
                // Ignores the target and wraps only `opts[0]` in a read-only one-element list. A
                // null argument still gives a list of size 1 holding null.
                1150700800 -> { return kotlin.collections.listOf(opts[0]) }
                // `JSONArray` here is `org.json.simple`, which extends `ArrayList`, so `add`
                // returns true once the element is appended.
                1150700801 -> { return (target as org.json.simple.JSONArray).add(opts[0]) }
                1150700802 -> { return (target as android.webkit.WebView).getTitle() }
                // Returns whether the `Runnable` was queued on the view's message queue; false
                // means it will not run.
                1150700803 -> { return (target as android.webkit.WebView).post((opts[0] as java.lang.Runnable)) }
                1150700804 -> { (target as android.widget.FrameLayout).setOnClickListener((opts[0] as android.view.View.OnClickListener)); return null }
                1150700805 -> { (target as android.webkit.WebSettings).setPluginState((opts[0] as android.webkit.WebSettings.PluginState)); return null }
                1150700806 -> { (target as android.webkit.WebSettings).setMediaPlaybackRequiresUserGesture((opts[0] as kotlin.Boolean)); return null }
                1150700807 -> { (target as android.webkit.WebSettings).setAllowFileAccess((opts[0] as kotlin.Boolean)); return null }
                1150700808 -> { return android.net.Uri.fromFile((opts[0] as java.io.File)) }
                // Hands `opts[0]` to the callback uncast. The callback's own code decides which
                // value types it accepts.
                1150700809 -> { (target as android.webkit.ValueCallback<kotlin.Any>).onReceiveValue(opts[0]); return null }
                1150700810 -> { return pl.aprilapps.easyphotopicker.EasyImage.lastlyTakenButCanceledPhoto((opts[0] as android.content.Context)) }
                1150700811 -> { (target as androidx.lifecycle.MutableLiveData<Any?>).removeObserver((opts[0] as androidx.lifecycle.Observer<in Any?>)); return null }
                1150700812 -> { return (target as java.util.Collection<*>).iterator() }
                1150700813 -> { return (target as java.lang.Class<*>).isArray() }
                // Selectors 1150700813 to 1150700815 inspect arrays through reflection. For an
                // `IntArray` of three elements, the length is 3 and index 1 comes back boxed.
                // Index 3 throws `ArrayIndexOutOfBoundsException`, and a non-array throws
                // `IllegalArgumentException`.
                1150700814 -> { return java.lang.reflect.Array.getLength((opts[0] as kotlin.Any)) }
                1150700815 -> { return java.lang.reflect.Array.get((opts[0] as kotlin.Any), (opts[1] as kotlin.Int)) }
                // Works on `opts[0]`, not on the target. For the list [a, b] it returns b and
                // leaves [a]; an empty list returns null and stays unchanged.
                1150700816 -> { return (opts[0] as kotlin.collections.MutableList<Any?>).removeLastOrNull() }
                // Selectors 1150700817 to 1150700819 fit together. The first gives the default
                // `HostnameVerifier`, the second takes the host from a `URL`, and the third asks
                // the verifier whether that host matches the `SSLSession` in `opts[1]`, returning
                // a Boolean.
                1150700817 -> { return javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier() }
                1150700818 -> { return (target as java.net.URL).getHost() }
                1150700819 -> { return (target as javax.net.ssl.HostnameVerifier).verify((opts[0] as kotlin.String), (opts[1] as javax.net.ssl.SSLSession)) }
                // Returns the stack frames as an array, innermost call first. An empty array is
                // possible if the runtime recorded none.
                1150700820 -> { return (target as java.lang.Exception).getStackTrace() }
                1150700821 -> { (target as com.quarira.transkey.TransKeyCtrl).showKeypad((opts[0] as kotlin.Int)); return null }
                // `putExtra` returns the same `Intent`, so chained puts can reuse the result as
                // the next target. The same holds for 1150700824 and 1150700896.
                1150700822 -> { return (target as android.content.Intent).putExtra((opts[0] as kotlin.String), (opts[1] as kotlin.ByteArray?)) }
                1150700823 -> { return com.quarira.transkey.TransKeyCipher.toByteArray((opts[0] as kotlin.String)) }
                1150700824 -> { return (target as android.content.Intent).putExtra((opts[0] as kotlin.String), (opts[1] as kotlin.Float)) }
                1150700825 -> { return (target as android.view.View).performClick() }
                1150700826 -> { return (target as android.view.View).requestFocus() }
                1150700827 -> { return (target as android.content.Intent).getByteArrayExtra((opts[0] as kotlin.String)) }
                1150700828 -> { (target as com.quarira.transkey.TransKeyCtrl).ClearAllData(); return null }
                1150700829 -> { (target as com.quarira.transkey.TransKeyCtrl).clearKeypad(); return null }
                // Unlike 1150700828 and 1150700829, this `TransKeyCtrl` call takes a Boolean
                // argument and its result is returned to the caller.
                1150700830 -> { return (target as com.quarira.transkey.TransKeyCtrl).finishTransKey((opts[0] as kotlin.Boolean)) }
                1150700831 -> { return (target as com.quarira.transkey.TransKeyCtrl).isShown() }
                1150700832 -> { return (target as com.quarira.transkey.TransKeyCtrl).getInputLength() }
                1150700833 -> { (target as com.quarira.transkey.TransKeyCtrl).done(); return null }
                1150700834 -> { return (target as com.selvetra.icrp.KSICRProtocol).export1((opts[0] as kotlin.ByteArray), (opts[1] as kotlin.ByteArray), (opts[2] as kotlin.String)) }
                // The array in `opts[1]` is spread into `Collections.addAll`, which appends every
                // element to the collection in `opts[0]`. It returns true if the collection
                // changed, so adding to a `Set` that already holds every element returns false.
                1150700835 -> { return java.util.Collections.addAll((opts[0] as MutableCollection<Any?>), *(opts[1] as kotlin.Array<Any?>)) }
                // Returns `PackageManager.PERMISSION_GRANTED` (0) or `PERMISSION_DENIED` (-1) for
                // the permission name in `opts[0]`.
                1150700836 -> { return (target as android.content.Context).checkSelfPermission((opts[0] as kotlin.String)) }
                // Ignores the target. The five arguments go in this order: request code, result
                // code, nullable data `Intent`, `Activity` and callbacks.
                1150700837 -> { pl.aprilapps.easyphotopicker.EasyImage.handleActivityResult((opts[0] as kotlin.Int), (opts[1] as kotlin.Int), (opts[2] as android.content.Intent?), (opts[3] as android.app.Activity), (opts[4] as pl.aprilapps.easyphotopicker.EasyImage.Callbacks)); return null }
                // Selectors 1150700838 to 1150700844 each make one `ProgressDialog` call:
                // `isShowing`, `dismiss`, `getWindow`, `show`, `setContentView` with a layout id,
                // `findViewById` or `setCancelable`.
                1150700838 -> { return (target as android.app.ProgressDialog).isShowing() }
                1150700839 -> { (target as android.app.ProgressDialog).dismiss(); return null }
                1150700840 -> { return (target as android.app.ProgressDialog).getWindow() }
                1150700841 -> { (target as android.app.ProgressDialog).show(); return null }
                1150700842 -> { (target as android.app.ProgressDialog).setContentView((opts[0] as kotlin.Int)); return null }
                // Returns null when no view in the dialog has the id in `opts[0]`, so the caller
                // must check before using the result as a target.
                1150700843 -> { return (target as android.app.ProgressDialog).findViewById<android.view.View>((opts[0] as kotlin.Int)) }
                1150700844 -> { (target as android.app.ProgressDialog).setCancelable((opts[0] as kotlin.Boolean)); return null }
                1150700845 -> { (target as com.google.android.material.bottomsheet.BottomSheetDialog).create(); return null }
                1150700846 -> { (target as com.google.android.material.bottomsheet.BottomSheetDialog).show(); return null }
                1150700847 -> { (target as android.app.Activity).sendBroadcast((opts[0] as android.content.Intent)); return null }
                1150700848 -> { return (target as android.webkit.WebView).getScrollY() }
                1150700849 -> { return (target as android.widget.TextView).getVisibility() }
                // Returns the first index or -1, so "abc" searching for "c" gives 2 and searching
                // for "z" gives -1.
                1150700850 -> { return (target as java.lang.String).indexOf((opts[0] as kotlin.String)) }
                1150700851 -> { return com.bumptech.glide.Glide.with((opts[0] as android.app.Activity)) }
                1150700852 -> { return (target as com.bumptech.glide.RequestManager).load((opts[0] as kotlin.String?)) }
                1150700853 -> { return (target as android.widget.ScrollView).getScrollY() }
                1150700854 -> { return (target as android.app.Activity).getApplication() }
                1150700855 -> { (target as android.app.Application).unregisterActivityLifecycleCallbacks((opts[0] as android.app.Application.ActivityLifecycleCallbacks)); return null }
                // Compares through the target's own `compareTo`, uncast. An argument the target
                // cannot compare against throws `ClassCastException` from inside that method.
                1150700856 -> { return (target as java.lang.Comparable<Any?>).compareTo(opts[0]) }
                // Selectors 1150700857 to 1150700864 and 1150700863 serve document lookups. They
                // check `isDocumentUri`, read the document id, parse a number with `Long.valueOf`,
                // append it with `withAppendedId`, read the path or authority, and query a
                // `ContentResolver`.
                1150700857 -> { return android.provider.DocumentsContract.isDocumentUri((opts[0] as android.content.Context), (opts[1] as android.net.Uri)) }
                1150700858 -> { return android.provider.DocumentsContract.getDocumentId((opts[0] as android.net.Uri)) }
                // Parses a decimal string, so "42" gives 42. Text with letters, or a value outside
                // the Long range, throws `NumberFormatException`.
                1150700859 -> { return java.lang.Long.valueOf((opts[0] as kotlin.String)) }
                // Returns the target itself after checking that it is a Long. A boxed Integer such
                // as 5 fails with `ClassCastException` rather than being widened.
                1150700860 -> { return (target as kotlin.Long) }
                // Adds the id as a final path segment, so id 42 turns a base path ending in
                // "/images" into one ending in "/images/42".
                1150700861 -> { return android.content.ContentUris.withAppendedId((opts[0] as android.net.Uri), (opts[1] as kotlin.Long)) }
                1150700862 -> { return (target as android.net.Uri).getPath() }
                // Uses the six-argument overload of `query`. `opts[1]` to `opts[5]` are
                // projection, selection, selection args, sort order and cancellation signal, and
                // all five may be null. It returns a `Cursor` or null.
                1150700863 -> { return (target as android.content.ContentResolver).query((opts[0] as android.net.Uri), (opts[1] as kotlin.Array<kotlin.String>?), (opts[2] as kotlin.String?), (opts[3] as kotlin.Array<kotlin.String>?), (opts[4] as kotlin.String?), (opts[5] as android.os.CancellationSignal?)) }
                1150700864 -> { return (target as android.net.Uri).getAuthority() }
                1150700865 -> { return (target as com.nostra13.universalimageloader.core.assist.FailReason).getType() }
                // Returns the zero-based position of the enum constant, so the first declared
                // `FailType` gives 0.
                1150700866 -> { return (target as com.nostra13.universalimageloader.core.assist.FailReason.FailType).ordinal }
                1150700867 -> { (target as android.widget.ImageView).setLayoutParams((opts[0] as android.view.ViewGroup.LayoutParams)); return null }
                1150700868 -> { (target as android.widget.ImageView).invalidate(); return null }
                1150700869 -> { return butterknife.ButterKnife.bind((opts[0] as android.app.Activity)) }
                1150700870 -> { (target as com.wonderkiln.camerakit.CameraView).setMethod((opts[0] as kotlin.Int)); return null }
                1150700871 -> { (target as com.wonderkiln.camerakit.CameraView).setCropOutput((opts[0] as kotlin.Boolean)); return null }
                1150700872 -> { (target as com.wonderkiln.camerakit.CameraView).addCameraKitListener((opts[0] as com.wonderkiln.camerakit.CameraKitEventListener)); return null }
                1150700873 -> { (target as com.wonderkiln.camerakit.CameraView).start(); return null }
                // Measured width and height stay 0 until the camera view has gone through a
                // measure pass.
                1150700874 -> { return (target as com.wonderkiln.camerakit.CameraView).getMeasuredWidth() }
                1150700875 -> { return (target as com.wonderkiln.camerakit.CameraView).getMeasuredHeight() }
                1150700876 -> { return (target as com.wonderkiln.camerakit.CameraKitImage).getBitmap() }
                1150700877 -> { return (target as java.util.concurrent.atomic.AtomicBoolean).get() }
                1150700878 -> { return (target as android.widget.TextView).getLineCount() }
                1150700879 -> { return (target as android.widget.TextView).getWidth() }
                // Returns null before the `TextView` has laid out its text. The following `Layout`
                // branches would then fail their cast, so the caller must check this result first.
                1150700880 -> { return (target as android.widget.TextView).getLayout() }
                1150700881 -> { return (target as android.text.Layout).getLineStart((opts[0] as kotlin.Int)) }
                1150700882 -> { return (target as android.text.Layout).getLineEnd((opts[0] as kotlin.Int)) }
                1150700883 -> { return (target as android.text.SpannableStringBuilder).append((opts[0] as kotlin.CharSequence)) }
                // Drops leading and trailing characters whose code is at most a space, so "\t ab
                // \n" becomes "ab". Inner spaces stay.
                1150700884 -> { return (target as kotlin.String).trim { it <= ' ' } }
                // Returns the drawn width in pixels as a Float for the paint's current text size
                // and typeface.
                1150700885 -> { return (target as android.text.TextPaint).measureText((opts[0] as kotlin.String)) }
                // The four Ints are left, top, right and bottom, so (0, 0, 24, 24) gives a 24 by
                // 24 box at the origin.
                1150700886 -> { (target as android.graphics.drawable.Drawable).setBounds((opts[0] as kotlin.Int), (opts[1] as kotlin.Int), (opts[2] as kotlin.Int), (opts[3] as kotlin.Int)); return null }
                // `opts[0]` is the span object and is passed uncast. Start, end and flags follow
                // as Ints; a range outside the text, or a start after the end, throws
                // `IndexOutOfBoundsException`.
                1150700887 -> { (target as android.text.SpannableString).setSpan((opts[0]), (opts[1] as kotlin.Int), (opts[2] as kotlin.Int), (opts[3] as kotlin.Int)); return null }
                1150700888 -> { (target as java.util.concurrent.atomic.AtomicBoolean).set((opts[0] as kotlin.Boolean)); return null }
                // The request code in `opts[1]` comes back to the activity with the result. The
                // `Intent` is set up by the caller, for example through `SET_TYPE`, `SET_ACTION`
                // and `CREATE_CHOOSER`.
                1150700889 -> { (target as android.app.Activity).startActivityForResult((opts[0] as android.content.Intent), (opts[1] as kotlin.Int)); return null }
                1150700890 -> { return (target as android.content.Intent).setType((opts[0] as kotlin.String)) }
                1150700891 -> { return (target as android.content.Intent).setAction((opts[0] as kotlin.String)) }
                1150700892 -> { return android.content.Intent.createChooser((opts[0] as android.content.Intent), (opts[1] as kotlin.CharSequence?)) }
                // Throws `IllegalArgumentException` when the file lies outside the paths
                // configured for the authority in `opts[1]`.
                1150700893 -> { return androidx.core.content.FileProvider.getUriForFile((opts[0] as android.content.Context), (opts[1] as kotlin.String), (opts[2] as java.io.File)) }
                // Returns the new image's location as a String, or null if the store refused it.
                // Title and description may be null.
                1150700894 -> { return android.provider.MediaStore.Images.Media.insertImage((opts[0] as android.content.ContentResolver), (opts[1] as android.graphics.Bitmap), (opts[2] as kotlin.String?), (opts[3] as kotlin.String?)) }
                1150700895 -> { (target as android.app.Activity).grantUriPermission((opts[0] as kotlin.String), (opts[1] as android.net.Uri), (opts[2] as kotlin.Int)); return null }
                1150700896 -> { return (target as android.content.Intent).putExtra((opts[0] as kotlin.String), (opts[1] as android.os.Parcelable?)) }
                // Fills the `CameraInfo` passed in `opts[1]` for the camera index in `opts[0]` and
                // returns null, so the caller reads the fields from its own object.
                1150700897 -> { android.hardware.Camera.getCameraInfo((opts[0] as kotlin.Int), (opts[1] as android.hardware.Camera.CameraInfo)); return null }
                1150700898 -> { return (target as android.app.Activity).getWindowManager() }
                1150700899 -> { (target as android.hardware.Camera).setDisplayOrientation((opts[0] as kotlin.Int)); return null }
                1150700900 -> { return (target as android.view.Display).getName() }
                // Returns null when the file cannot be decoded. It also returns null when the
                // options ask only for bounds, in which case the sizes appear in those options.
                1150700901 -> { return android.graphics.BitmapFactory.decodeFile((opts[0] as kotlin.String), (opts[1] as android.graphics.BitmapFactory.Options?)) }
                // The Boolean in `opts[3]` turns on filtering while scaling. Requesting the
                // source's own width and height may return the source bitmap itself.
                1150700902 -> { return android.graphics.Bitmap.createScaledBitmap((opts[0] as android.graphics.Bitmap), (opts[1] as kotlin.Int), (opts[2] as kotlin.Int), (opts[3] as kotlin.Boolean)) }
                // Returns false when the file already exists and true when it created it. A
                // missing parent directory makes it throw `IOException`, which `MKDIRS` can
                // prevent.
                1150700903 -> { return (target as java.io.File).createNewFile() }
                1150700904 -> { (target as java.nio.channels.FileChannel).close(); return null }
                // The type argument is erased at runtime, so any enum class passes through this cast.
                1150700905 -> { @Suppress("UNCHECKED_CAST") return java.util.EnumSet.allOf((opts[0] as java.lang.Class<pl.aprilapps.easyphotopicker.EasyImage.ImageSource>)) }
                1150700906 -> { return (target as java.lang.RuntimeException).getLocalizedMessage() }
                1150700907 -> { return (target as pl.aprilapps.easyphotopicker.EasyImage.ImageSource).name }
                1150700908 -> { (target as android.webkit.WebView).setOnTouchListener((opts[0] as android.view.View.OnTouchListener)); return null }
                // Returns whether the history holds the requested number of steps, so -1 is true
                // only if there is a previous page.
                1150700909 -> { return (target as android.webkit.WebView).canGoBackOrForward((opts[0] as kotlin.Int)) }
                1150700910 -> { (target as android.webkit.WebView).goBackOrForward((opts[0] as kotlin.Int)); return null }
                // Removes by position and returns the removed element. Later elements shift down
                // by one, so removing index 0 from [a, b] leaves [b].
                1150700911 -> { return (target as java.util.ArrayList<*>).removeAt((opts[0] as kotlin.Int)) }
                // The callback in `opts[1]` receives the script's result as JSON text and may be
                // null. `WebView` calls like this belong on the thread that owns the view.
                1150700912 -> { (target as android.webkit.WebView).evaluateJavascript((opts[0] as kotlin.String), (opts[1] as android.webkit.ValueCallback<kotlin.String>?)); return null }
                // The returned list has a fixed size: `set` works, but `add` and `remove` throw
                // `UnsupportedOperationException`.
                1150700913 -> { return java.util.Arrays.asList(*(opts[0] as kotlin.Array<*>)) }
                1150700914 -> { (target as android.webkit.WebView).setLayerType((opts[0] as kotlin.Int), (opts[1] as android.graphics.Paint?)); return null }
                1150700915 -> { (target as android.webkit.WebView).setNetworkAvailable((opts[0] as kotlin.Boolean)); return null }
                1150700916 -> { (target as android.webkit.WebView).setWebChromeClient((opts[0] as android.webkit.WebChromeClient?)); return null }
                // Only methods marked `@JavascriptInterface` on the object in `opts[0]` become
                // visible to page scripts under the name in `opts[1]`.
                1150700917 -> { (target as android.webkit.WebView).addJavascriptInterface((opts[0] as Any), (opts[1] as kotlin.String)); return null }
                1150700918 -> { (target as android.webkit.WebView).setBackgroundColor((opts[0] as kotlin.Int)); return null }
                // Drops every pending post of that exact `Runnable` from the handler's queue. A
                // run already in progress is not stopped.
                1150700919 -> { (target as android.os.Handler).removeCallbacks((opts[0] as java.lang.Runnable)); return null }
                1150700920 -> { (target as com.andrognito.patternlockview.PatternLockView).clearPattern(); return null }
                1150700921 -> { (target as com.andrognito.patternlockview.PatternLockView).setViewMode((opts[0] as kotlin.Int)); return null }
                // Selectors 1150700906 and 1150700922 to 1150700925, plus 1150700936, differ only
                // in the exception type they cast to. Each returns `getLocalizedMessage`, which
                // may be null. `GET_MESSAGE` accepts any `Throwable` but reads `message`.
                1150700922 -> { return (target as java.lang.IllegalStateException).getLocalizedMessage() }
                1150700923 -> { return (target as com.google.android.gms.common.GooglePlayServicesRepairableException).getLocalizedMessage() }
                1150700924 -> { return (target as java.io.IOException).getLocalizedMessage() }
                1150700925 -> { return (target as com.google.android.gms.common.GooglePlayServicesNotAvailableException).getLocalizedMessage() }
                // Ignores the target and returns the canonical boxed `TRUE` or `FALSE` for
                // `opts[0]`.
                1150700926 -> { return java.lang.Boolean.valueOf((opts[0] as kotlin.Boolean)) }
                1150700927 -> { return (target as com.nortevia.xecure.util.XCoreUtil).lastErrCode() }
                1150700928 -> { return (target as com.nortevia.xecure.util.XCoreUtil).lastErrMsg() }
                // Encodes the string target with the `Charset` in `opts[0]`. "é" gives two bytes
                // in UTF-8 and one in ISO-8859-1.
                1150700929 -> { return (target as kotlin.String).toByteArray((opts[0] as java.nio.charset.Charset)) }
                // The nine arguments are cast in order from `opts[0]` to `opts[8]` and passed
                // positionally. An array shorter than nine stops at the first missing index with
                // `ArrayIndexOutOfBoundsException` before `signDataCMS` runs.
                1150700930 -> { return (target as com.nortevia.xecure.crypto.SignEnvelopMgr).signDataCMS((opts[0] as kotlin.Long), (opts[1] as kotlin.String), (opts[2] as kotlin.Int), (opts[3] as kotlin.String), (opts[4] as kotlin.ByteArray), (opts[5] as kotlin.String), (opts[6] as kotlin.Int), (opts[7] as kotlin.Int), (opts[8] as kotlin.String)) }
                1150700931 -> { return (target as com.nortevia.xecure.crypto.SignEnvelopMgr).setIdNum((opts[0] as kotlin.String)) }
                // Like 1150700930, but with seven positional arguments, `opts[0]` to `opts[6]`,
                // whose types must match the order shown exactly.
                1150700932 -> { return (target as com.nortevia.xecure.crypto.SignEnvelopMgr).envelopIdNum((opts[0] as kotlin.Long), (opts[1] as kotlin.String), (opts[2] as kotlin.Int), (opts[3] as kotlin.String), (opts[4] as kotlin.String), (opts[5] as kotlin.Int), (opts[6] as kotlin.String)) }
                1150700933 -> { return (target as com.nortevia.xecure.crypto.SignEnvelopMgr).getVidInfo() }
                1150700934 -> { (target as java.lang.Thread).interrupt(); return null }
                1150700935 -> { return (target as com.selvetra.icrp.KSICRProtocol).prepareImport() }
                1150700936 -> { return (target as com.android.volley.VolleyError).getLocalizedMessage() }
                // Kotlin `==` calls `equals`, so the result is true only when `opts[0]` is a
                // String with the same characters. A null or non-String argument gives false, and
                // a non-String target throws.
                ACTION_CHECK_CALL_ID -> return ((target as String) == opts[0])
                // Confirms the pending dialog result on the `JsResult` target and returns null.
                CONFIRM -> return run { (target as android.webkit.JsResult).confirm(); null }
                CURRENT_TIME -> return (System.currentTimeMillis())
                // A null argument gives false rather than throwing, so "Ab" compared with "aB"
                // gives true and compared with null gives false.
                EQUALS_IGNORE_CASE -> return ((target as String).equals(opts[0] as String?, ignoreCase = true))
                GET_SERIALIZABLE_EXTRA -> return ((target as android.content.Intent).getSerializableExtra(opts[0] as String?))
                // Returns the current value of the `LiveData`, which is null until something has
                // set it.
                GET_VALUE -> return ((target as androidx.lifecycle.LiveData<*>).value)
                KEYPAD_CLEAR_INPUT -> return run { (target as com.quarira.transkey.TransKeyCtrl).ClearAllData(); null }
                KEYPAD_FINISH -> return run { (target as com.quarira.transkey.TransKeyCtrl).clearKeypad(); null }
                MAP_CALL -> return run { (target as MutableMap<*, *>).clear(); null }
                // Creates every missing parent directory. It returns false when the directory
                // already exists or could not be made, so false alone does not mean failure.
                MKDIRS -> return ((target as java.io.File).mkdirs())
                NONE_OF -> return (java.util.EnumSet.noneOf(opts[0] as Class<com.google.zxing.BarcodeFormat>))
                OBSERVE_ON_ID -> return ((target as io.reactivex.Observable<*>).observeOn(opts[0] as io.reactivex.Scheduler))
                SET_CONTENT_VIEW -> return (androidx.databinding.DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(opts[0] as android.app.Activity, opts[1] as Int))
                // `MutableLiveData` requires the `value` setter on the main thread. Active
                // observers are notified with `opts[0]` before this branch returns null.
                SET_VALUE -> return run { (target as androidx.lifecycle.MutableLiveData<Any?>).value = opts[0]; null }
                START_ACTIVITY -> return run { (target as android.app.Activity).startActivity(opts[0] as android.content.Intent?); null }
                URI_PARSE -> return (android.net.Uri.parse(opts[0] as String?))
                removeExpiredCookiesCode -> return run { (target as android.webkit.CookieManager).removeExpiredCookie(); null }
                // `opts[0]` must be a non-null service name. The platform returns the service as a
                // plain `Object`, or null for a name it does not know.
                systemServiceCode -> return ((target as android.content.Context).getSystemService(opts[0] as String))
                // Returns the same builder, so appends can chain, and null arrives as "null". With
                // "ab" already in the builder, appending 3 gives "ab3".
                APPEND_OBJECT -> return ((target as java.lang.StringBuilder).append(opts[0]))
                APPEND_STRING -> return ((target as java.lang.StringBuilder).append(opts[0]))
                // Kotlin's `Any?.toString()` lets a null target give "null" instead of throwing.
                BUILDER_TO_STRING -> return (target.toString())
                // With two or more arguments the target is ignored: [1, 1] gives true. With one
                // argument the target is compared to it: target "x" and ["x"] gives true. With no
                // arguments `opts[0]` throws `ArrayIndexOutOfBoundsException`.
                EQUALS -> return (if (opts.size >= 2) opts[0] == opts[1] else target == opts[0])
                // Ignores both target and `opts`. The id it returns is non-zero and does not clash
                // with ids generated at build time, so it is ready to pass to `SET_ID`.
                GENERATE_VIEW_ID -> return (android.view.View.generateViewId())
                GET_LAYOUT_PARAMS -> return ((target as android.view.View).layoutParams)
                GET_MESSAGE -> return ((target as Throwable).message)
                GET_STRING_EXTRA -> return ((target as android.content.Intent).getStringExtra(opts[0] as String?))
                // When `opts` is non-empty only `opts[0]` is checked, so [""] and [null] both give
                // true. When `opts` is empty the target is checked: an empty string, map or
                // collection gives true, "ab" gives false, and any other type throws
                // `ClassCastException`.
                IS_EMPTY -> return (if (opts.isNotEmpty()) android.text.TextUtils.isEmpty(opts[0] as CharSequence?) else when (val x = target) { is CharSequence -> x.isEmpty(); is Map<*, *> -> x.isEmpty(); else -> (x as Collection<*>).isEmpty() })
                // Returns the value previously stored under the key, or null if there was none. A
                // null return does not tell apart a missing key from one that mapped to null.
                MAP_PUT -> return ((target as MutableMap<Any?, Any?>).put(opts[0], opts[1]))
                PRINT_STACK_TRACE -> return run { (target as Throwable).printStackTrace(); null }
                SET_DATABASE_ENABLED -> return run { (target as android.webkit.WebSettings).databaseEnabled = opts[0] as Boolean; null }
                // Sets the view id from the Int in `opts[0]`. Values from `GENERATE_VIEW_ID` avoid
                // clashes with ids generated at build time.
                SET_ID -> return run { (target as android.view.View).id = opts[0] as Int; null }
                SET_ON_CLICK_LISTENER -> return run { (target as android.view.View).setOnClickListener(opts[0] as android.view.View.OnClickListener?); null }
                SET_USE_WIDE_VIEW_PORT -> return run { (target as android.webkit.WebSettings).useWideViewPort = opts[0] as Boolean; null }
                // The match is case-sensitive, and an empty prefix always gives true, so "abc"
                // starting with "" is true.
                STARTS_WITH -> return ((target as String).startsWith(opts[0] as String))
            }
            // A selector with no branch ends here and returns null without touching target or
            // `opts`. Callers cannot tell that from a void branch, so a mistyped selector fails
            // silently.
            return null
        }

        /**
         * Accepts the same parameters as `dispatch` but calls nothing and returns null for every
         * input.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatchEmpty(target: Any?, switcher: Int, opts: Array<out Any?>): Any? {
            return null
        }
    }
}
