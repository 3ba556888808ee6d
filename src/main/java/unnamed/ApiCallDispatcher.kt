/*
 * Maps an integer selector, a target object and a positional argument array onto one concrete
 * platform or library call, and returns that call's result boxed as Any?. The calls cover string
 * building, collections, views, bitmaps, files, calendars, content queries and Base64. The target
 * is the receiver of the call, or is ignored for static calls, while args supplies the parameters
 * in their usual order. Several selectors lead to the same operation, and the four public entry
 * points all delegate to dispatch, so behavior does not depend on which entry or alias a caller
 * uses. No state is kept; every call runs on the caller's thread, so view, window and toast
 * selectors must come from the main thread.
 */
package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object ApiCallDispatcher {
    // Selectors and entry names the callers use.
    const val ADD_FLAGS = 1150807000
    /**
     * Selector values rise by one from 1150807000 to 1150807194 with no value reused, and each one
     * is matched by exactly one branch in dispatch.
     */
    const val ADD_ON_SCROLL_CHANGED_LISTENER = 1150807001
    const val APPEND = 1150807002
    const val APPEND_BOOLEAN = 1150807003
    const val BASE64_DECODE = 1150807004
    const val BASE64_ENCODE_TO_STRING = 1150807005
    const val BITMAP_BYTE_COUNT = 1150807006
    const val BOOLEAN_VALUE_OF = 1150807007
    const val BOOLEAN_VALUE_OF_OP = 1150807008
    const val BOX_BOOLEAN = 1150807009
    const val BOX_LONG = 1150807010
    const val CALENDAR_GET_INSTANCE = 1150807011
    const val CALENDAR_GET_TIME = 1150807012
    const val CAN_GO_BACK = 1150807013
    const val CHAR_SEQUENCE_TO_STRING = 1150807014
    const val CHECK_NOT_NULL = 1150807015
    const val CLOSE = 1150807016
    const val COMPRESS = 1150807017
    const val CURRENT_TIMESTAMP = 1150807018
    const val CURRENT_TIME_MILLIS = 1150807019
    const val DATE_FORMAT_FORMAT = 1150807020
    const val DECODE_BYTE_ARRAY = 1150807021
    const val DECODE_FILE = 1150807022
    const val DIMENSION_PIXEL_SIZE = 1150807023
    const val ENTRY_SET = 1150807024
    const val EQUALS = 1150807025
    const val EXCEPTION_MESSAGE = 1150807026
    const val EXCEPTION_PRINT_STACK_TRACE = 1150807027
    const val FILE_DELETE = 1150807028
    const val FILE_EXISTS = 1150807029
    const val FORMAT = 1150807030
    const val FORMAT_DATE_TEXT = 1150807031
    const val GET_ABSOLUTE_PATH = 1150807032
    const val GET_AUTHORITY = 1150807033
    const val GET_BYTE_COUNT = 1150807034
    const val GET_COLOR = 1150807035
    const val GET_CONFIGURATION = 1150807036
    const val GET_CONTENT_RESOLVER = 1150807037
    const val GET_DECOR_VIEW = 1150807038
    const val GET_DEFAULT_DISPLAY = 1150807039
    const val GET_DIR = 1150807040
    const val GET_DISPLAY_SIZE = 1150807041
    const val GET_DOCUMENT_ID = 1150807042
    const val GET_HEIGHT = 1150807043
    const val GET_ID = 1150807044
    const val GET_IDENTIFIER = 1150807045
    const val GET_INSTANCE = 1150807046
    const val GET_KEY = 1150807047
    const val GET_MAIN_LOOPER = 1150807048
    const val GET_MESSAGE = 1150807049
    const val GET_PACKAGE_MANAGER = 1150807050
    const val GET_PACKAGE_NAME = 1150807051
    const val GET_RESOURCES = 1150807052
    const val GET_ROW_BYTES = 1150807053
    const val GET_SIZE = 1150807054
    const val GET_STRING = 1150807055
    const val GET_SYSTEM_SERVICE = 1150807056
    const val GET_TEXT = 1150807057
    const val GET_VALUE = 1150807058
    const val GO_BACK = 1150807059
    const val HANDLER_SEND_MESSAGE = 1150807060
    const val HANDLE_EXCEPTION = 1150807061
    const val HAS_NEXT = 1150807062
    const val IS_DOCUMENT_URI = 1150807063
    const val IS_EMPTY = 1150807064
    const val IS_NETWORK_ERROR = 1150807065
    const val ITERATOR = 1150807066
    const val JSON_TO_STRING = 1150807067
    const val LAUNCH = 1150807068
    const val LIST_GET = 1150807069
    const val LIST_SIZE = 1150807070
    const val LOG_EXCEPTION_OP = 1150807071
    const val LOG_VALUE = 1150807072
    const val LONG_TO_STRING = 1150807073
    const val LONG_VALUE = 1150807074
    const val LONG_VALUE_OF = 1150807075
    const val MAKE_TEXT = 1150807076
    const val MAP_GET = 1150807077
    const val MAP_PUT = 1150807078
    const val MAP_TO_STRING = 1150807079
    const val MOVE_TO_FIRST = 1150807080
    const val NEXT = 1150807081
    const val PARSE_LONG = 1150807082
    const val POST = 1150807083
    const val PRINT_PARSE_ERROR = 1150807084
    const val PRINT_STACK_TRACE = 1150807085
    const val PRINT_STACK_TRACE_ERROR = 1150807086
    const val PRINT_URL_STACK_TRACE = 1150807087
    const val QUERY = 1150807088
    const val REPLACE = 1150807089
    const val RESOLVER_QUERY = 1150807090
    const val RESOURCES_GET_STRING = 1150807091
    const val RESULT_CODE = 1150807092
    const val RESULT_DATA = 1150807093
    const val ROOT_CHECK_RESULT = 1150807094
    const val SEND_BROADCAST = 1150807095
    const val SET_STATUS_BAR_COLOR = 1150807096
    const val SET_VISIBILITY = 1150807097
    const val SHOW = 1150807098
    const val SIZE = 1150807099
    const val SPLIT = 1150807100
    const val STATIC_INT_CALL = 1150807101
    const val STRING_BUILDER_APPEND = 1150807102
    const val STRING_BUILDER_APPEND_BOOLEAN = 1150807103
    const val STRING_BUILDER_APPEND_INT = 1150807104
    const val STRING_BUILDER_APPEND_STRING = 1150807105
    const val STRING_BUILDER_TO_STRING = 1150807106
    const val STRING_EQUALS = 1150807107
    const val STRING_FORMAT = 1150807108
    const val TEXT_MATCH = 1150807109
    const val TEXT_UTILS_IS_EMPTY = 1150807110
    const val TEXT_VIEW_SET_LAYOUT_PARAMS = 1150807111
    const val TEXT_VIEW_SET_TEXT_COLOR = 1150807112
    const val TEXT_VIEW_SET_TEXT_SIZE = 1150807113
    const val TIME_MILLIS = 1150807114
    const val TO_BYTE_ARRAY = 1150807115
    const val TO_STRING = 1150807116
    const val URI_GET_PATH = 1150807117
    const val VALUE_OF_LONG = 1150807118
    const val VIEW_FIND_VIEW_BY_ID = 1150807119
    const val VIEW_GET_ID = 1150807120
    const val VIEW_GET_VIEW_TREE_OBSERVER = 1150807121
    const val VIEW_SET_VISIBILITY = 1150807122
    const val WEBVIEW_CAN_GO_BACK = 1150807123
    const val WEB_VIEW_SET_CLIENT = 1150807124
    const val WITH_APPENDED_ID = 1150807125
    /**
     * These camel-case names continue the same numeric sequence as the upper-case names above. A
     * new selector needs the next unused value; if it reused a taken value, the when in dispatch
     * would send it to whichever branch comes first.
     */
    const val addCalendarField = 1150807126
    const val apiCallCode = 1150807127
    const val apiCodeValue = 1150807128
    const val apiConstant = 1150807129
    const val appendBooleanCode = 1150807130
    const val appendBooleanId = 1150807131
    const val appendBooleanMethodId = 1150807132
    const val applyDimensionCode = 1150807133
    const val checkNotNullCode = 1150807134
    const val closeByteStream = 1150807135
    const val closeGzipStream = 1150807136
    const val connectivityServiceCode = 1150807137
    const val currentTimeCode = 1150807138
    const val currentTimeMillisCode = 1150807139
    const val currentTimeMillisId = 1150807140
    const val decodeBase64 = 1150807141
    const val errorKey = 1150807142
    const val existsCode = 1150807143
    const val exportRequestCode = 1150807144
    const val fileNameCode = 1150807145
    const val finishCode = 1150807146
    const val getActiveNetworkInfoCode = 1150807147
    const val getActivityCode = 1150807148
    const val getCalendarField = 1150807149
    const val getCalendarTimeMillis = 1150807150
    const val getCurrentTimeCode = 1150807151
    const val getDefaultDisplay = 1150807152
    const val getDimensionPixelSize = 1150807153
    const val getDisplayMetricsCode = 1150807154
    const val getExternalFilesDirCode = 1150807155
    const val getIdentifier = 1150807156
    const val getMessageCode = 1150807157
    const val getMethodId = 1150807158
    const val getPackageNameCode = 1150807159
    const val getResources = 1150807160
    const val getResourcesCode = 1150807161
    const val getSharedPreferencesId = 1150807162
    const val getStateCode = 1150807163
    const val getSystemService = 1150807164
    const val getSystemServiceCode = 1150807165
    const val getVisibility = 1150807166
    const val heightCode = 1150807167
    const val inflate = 1150807168
    const val logIoException = 1150807169
    const val logParseException = 1150807170
    const val loginTimeSourceCode = 1150807171
    const val mapPutCode = 1150807172
    const val messageCode = 1150807173
    const val methodId = 1150807174
    const val mkdirsCode = 1150807175
    const val newCalendarInstance = 1150807176
    const val npeHandlerId = 1150807177
    const val printIoExceptionTrace = 1150807178
    const val printParseExceptionTrace = 1150807179
    const val printStackTraceCode = 1150807180
    const val readStreamBytes = 1150807181
    const val setCalendarDate = 1150807182
    const val setCalendarTime = 1150807183
    const val setCalendarTimeMillis = 1150807184
    const val setDayOfWeekField = 1150807185
    const val setFirstDayOfWeek = 1150807186
    const val setImageResource = 1150807187
    const val setVisibility = 1150807188
    const val setVisibilityCode = 1150807189
    const val showMessageCode = 1150807190
    const val splitMethodId = 1150807191
    const val startTimeKey = 1150807192
    const val toByteArray = 1150807193
    const val writeBytes = 1150807194

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchApi(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    fun invokeApi(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    fun invokeApiMethod(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

    /**
     * Callers must pass args with at least as many entries as the chosen branch reads, or indexing
     * throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        // A target or argument of the wrong type makes its cast throw, and a null where a non-null
        // type is cast also throws. An unknown selector returns null, the same value the branches
        // for void calls return, so a caller cannot tell the two apart.
        return when (selector) {
            // args[0] is typed Any?, so append(Object) is chosen and text comes from
            // String.valueOf; a null argument appends the four characters "null". The same builder
            // is returned so calls can be chained.
            APPEND -> (target as java.lang.StringBuilder).append(args[0])
            BITMAP_BYTE_COUNT -> (target as android.graphics.Bitmap).byteCount
            // A String goes through Boolean.valueOf, which is true only for "true" in any letter
            // case, so "TRUE" gives true and "yes" gives false; a non-String must already be a
            // Boolean.
            BOOLEAN_VALUE_OF -> (args[0]).let { if (it is String) java.lang.Boolean.valueOf(it) else it as Boolean }
            CAN_GO_BACK -> (target as android.webkit.WebView).canGoBack()
            // target.toString() on a nullable receiver is Kotlin's null-safe extension, so a null
            // target yields the string "null" instead of throwing; the other toString-style
            // selectors below behave the same.
            CHAR_SEQUENCE_TO_STRING -> target.toString()
            CLOSE -> { (target as java.io.Closeable).close(); null }
            CURRENT_TIME_MILLIS -> System.currentTimeMillis()
            DECODE_BYTE_ARRAY -> android.graphics.BitmapFactory.decodeByteArray(args[0] as ByteArray, args[1] as Int, args[2] as Int)
            // With two or more arguments the target is ignored and args[0] is compared with
            // args[1]; with one argument the target is compared with it. Both comparisons use
            // null-safe equals, so (null, null) gives true.
            EQUALS -> if (args.size >= 2) args[0] == args[1] else target == args[0]
            EXCEPTION_PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            GET_DECOR_VIEW -> (target as android.view.Window).decorView
            // A Bitmap reports its pixel height; a View reports its laid-out height, which stays 0
            // until layout has run.
            GET_HEIGHT -> when (val x = target) { is android.graphics.Bitmap -> x.height; else -> (x as android.view.View).height }
            GET_ID -> (target as android.view.View).id
            GET_MAIN_LOOPER -> android.os.Looper.getMainLooper()
            GET_MESSAGE -> (target as Throwable).message
            GET_RESOURCES -> (target as android.content.Context).resources
            // The target's type decides the lookup. Resources and Context take an Int resource id,
            // Bundle takes a key and returns null when the key is missing, and anything else must
            // be a JSONObject, whose getString throws when the key is absent.
            GET_STRING -> when (val r = target) { is android.content.res.Resources -> r.getString(args[0] as Int); is android.content.Context -> r.getString(args[0] as Int); is android.os.Bundle -> r.getString(args[0] as String?); else -> (r as org.json.JSONObject).getString(args[0] as String) }
            GET_TEXT -> (target as android.widget.TextView).text
            GO_BACK -> { (target as android.webkit.WebView).goBack(); null }
            HAS_NEXT -> (target as Iterator<*>).hasNext()
            // When an argument is given, the target is ignored and TextUtils.isEmpty tests
            // args[0], which is true for null or zero length. Without arguments the target itself
            // must be a CharSequence, Map or Collection.
            IS_EMPTY -> if (args.isNotEmpty()) android.text.TextUtils.isEmpty(args[0] as CharSequence?) else when (val x = target) { is CharSequence -> x.isEmpty(); is Map<*, *> -> x.isEmpty(); else -> (x as Collection<*>).isEmpty() }
            ITERATOR -> (target as Iterable<*>).iterator()
            JSON_TO_STRING -> target.toString()
            LIST_GET -> (target as List<*>)[args[0] as Int]
            // Maps are accepted as well as collections, giving their entry count.
            LIST_SIZE -> when (val x = target) { is Map<*, *> -> x.size; else -> (x as Collection<*>).size }
            // A String is parsed and throws NumberFormatException on text such as "12a"; any
            // Number is truncated, so 3.9 gives 3.
            LONG_VALUE_OF -> (args[0]).let { if (it is String) java.lang.Long.valueOf(it) else (it as Number).toLong() }
            MAKE_TEXT -> android.widget.Toast.makeText(args[0] as android.content.Context, args[1] as CharSequence?, args[2] as Int)
            // Returns the value previously stored under the key, or null when there was none.
            MAP_PUT -> (target as MutableMap<Any?, Any?>).put(args[0], args[1])
            MOVE_TO_FIRST -> (target as android.database.Cursor).moveToFirst()
            // Throws NoSuchElementException once the iterator is exhausted, so callers pair it
            // with HAS_NEXT.
            NEXT -> (target as Iterator<*>).next()
            // Queues the Runnable on a View or a Handler and returns whether it was queued; the
            // Runnable later runs on that View's or Handler's thread.
            POST -> when (val x = target) { is android.view.View -> x.post(args[0] as Runnable); else -> (x as android.os.Handler).post(args[0] as Runnable) }
            PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            RESOURCES_GET_STRING -> when (val r = target) { is android.content.res.Resources -> r.getString(args[0] as Int); is android.content.Context -> r.getString(args[0] as Int); is android.os.Bundle -> r.getString(args[0] as String?); else -> (r as org.json.JSONObject).getString(args[0] as String) }
            SEND_BROADCAST -> { (target as android.content.Context).sendBroadcast(args[0] as android.content.Intent); null }
            SET_VISIBILITY -> { (target as android.view.View).visibility = args[0] as Int; null }
            // The toast is shown only here, after MAKE_TEXT has built it.
            SHOW -> { when (val x = target) { is android.widget.Toast -> x.show(); else -> (x as android.app.Dialog).show() }; null }
            SIZE -> when (val x = target) { is Map<*, *> -> x.size; else -> (x as Collection<*>).size }
            STRING_BUILDER_APPEND -> (target as java.lang.StringBuilder).append(args[0])
            STRING_BUILDER_APPEND_INT -> (target as java.lang.StringBuilder).append(args[0])
            STRING_BUILDER_APPEND_STRING -> (target as java.lang.StringBuilder).append(args[0])
            STRING_BUILDER_TO_STRING -> target.toString()
            STRING_EQUALS -> if (args.size >= 2) args[0] == args[1] else target == args[0]
            TO_BYTE_ARRAY -> (target as java.io.ByteArrayOutputStream).toByteArray()
            TO_STRING -> target.toString()
            // Returns null when no view in the tree has that id.
            VIEW_FIND_VIEW_BY_ID -> when (val x = target) { is android.app.Activity -> x.findViewById<android.view.View>(args[0] as Int); else -> (x as android.view.View).findViewById<android.view.View>(args[0] as Int) }
            VIEW_GET_ID -> (target as android.view.View).id
            VIEW_SET_VISIBILITY -> { (target as android.view.View).visibility = args[0] as Int; null }
            WEBVIEW_CAN_GO_BACK -> (target as android.webkit.WebView).canGoBack()
            WEB_VIEW_SET_CLIENT -> { (target as android.webkit.WebView).webViewClient = args[0] as android.webkit.WebViewClient; null }
            // Flags are OR-ed into the existing ones, and the same Intent is returned for
            // chaining.
            ADD_FLAGS -> (target as android.content.Intent).addFlags(args[0] as Int)
            ADD_ON_SCROLL_CHANGED_LISTENER -> { (target as android.view.ViewTreeObserver).addOnScrollChangedListener(args[0] as android.view.ViewTreeObserver.OnScrollChangedListener); null }
            APPEND_BOOLEAN -> (target as java.lang.StringBuilder).append(args[0])
            // ByteArray and String input use different Base64.decode overloads, and args[1]
            // supplies the flags; malformed input throws IllegalArgumentException.
            BASE64_DECODE -> when (val x = args[0]) { is ByteArray -> android.util.Base64.decode(x, args[1] as Int); else -> android.util.Base64.decode(x as String?, args[1] as Int) }
            BASE64_ENCODE_TO_STRING -> android.util.Base64.encodeToString(args[0] as ByteArray, args[1] as Int)
            BOOLEAN_VALUE_OF_OP -> java.lang.Boolean.valueOf(args[0] as Boolean)
            BOX_BOOLEAN -> java.lang.Boolean.valueOf(args[0] as Boolean)
            BOX_LONG -> java.lang.Long.valueOf(args[0] as Long)
            CALENDAR_GET_INSTANCE -> java.util.Calendar.getInstance()
            CALENDAR_GET_TIME -> (target as java.util.Calendar).time
            // Throws NullPointerException carrying the message args[1] when args[0] is null;
            // otherwise it has no effect and returns null.
            CHECK_NOT_NULL -> { kotlin.jvm.internal.Intrinsics.checkNotNull(args[0], args[1] as String?); null }
            COMPRESS -> (target as android.graphics.Bitmap).compress(args[0] as android.graphics.Bitmap.CompressFormat, args[1] as Int, args[2] as java.io.OutputStream)
            CURRENT_TIMESTAMP -> System.currentTimeMillis()
            DATE_FORMAT_FORMAT -> (target as java.text.DateFormat).format(args[0])
            // The argument count picks the overload. Two arguments pass BitmapFactory.Options,
            // which may only fill in bounds; either form returns null when the file cannot be
            // decoded.
            DECODE_FILE -> if (args.size > 1) android.graphics.BitmapFactory.decodeFile(args[0] as String?, args[1] as android.graphics.BitmapFactory.Options?) else android.graphics.BitmapFactory.decodeFile(args[0] as String?)
            DIMENSION_PIXEL_SIZE -> (target as android.content.res.Resources).getDimensionPixelSize(args[0] as Int)
            ENTRY_SET -> (target as Map<*, *>).entries
            EXCEPTION_MESSAGE -> (target as Throwable).message
            FILE_DELETE -> (target as java.io.File).delete()
            FILE_EXISTS -> (target as java.io.File).exists()
            // args[1] must be an array, and it is spread into the varargs using the default
            // locale; for example "%d-%s" with [3, "x"] gives "3-x".
            FORMAT -> java.lang.String.format(args[0] as String, *(args[1] as Array<*>))
            // The runtime type of args[1] picks the overload, a Long in epoch milliseconds, a
            // Calendar or a Date, and any other value falls through to the Date cast.
            FORMAT_DATE_TEXT -> when (val t = args[1]) { is Long -> android.text.format.DateFormat.format(args[0] as CharSequence, t); is java.util.Calendar -> android.text.format.DateFormat.format(args[0] as CharSequence, t); else -> android.text.format.DateFormat.format(args[0] as CharSequence, t as java.util.Date?) }
            GET_ABSOLUTE_PATH -> (target as java.io.File).absolutePath
            GET_AUTHORITY -> (target as android.net.Uri).authority
            GET_BYTE_COUNT -> (target as android.graphics.Bitmap).byteCount
            // A Context goes through ContextCompat, which resolves the color against its theme; a
            // Resources target uses the deprecated getColor, which is why DEPRECATION is
            // suppressed.
            GET_COLOR -> when (val x = target) { is android.content.Context -> androidx.core.content.ContextCompat.getColor(x, args[0] as Int); else -> (x as android.content.res.Resources).getColor(args[0] as Int) }
            GET_CONFIGURATION -> (target as android.content.res.Resources).configuration
            GET_CONTENT_RESOLVER -> (target as android.content.Context).contentResolver
            GET_DEFAULT_DISPLAY -> (target as android.view.WindowManager).defaultDisplay
            GET_DIR -> (target as android.content.Context).getDir(args[0] as String?, args[1] as Int)
            // Display.getSize writes into the Point passed by the caller and nothing is returned,
            // so the caller reads the size from its own Point afterwards; GET_SIZE does the same.
            GET_DISPLAY_SIZE -> { (target as android.view.Display).getSize(args[0] as android.graphics.Point); null }
            GET_DOCUMENT_ID -> android.provider.DocumentsContract.getDocumentId(args[0] as android.net.Uri)
            GET_IDENTIFIER -> (target as android.content.res.Resources).getIdentifier(args[0] as String?, args[1] as String?, args[2] as String?)
            GET_INSTANCE -> androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(args[0] as android.content.Context)
            GET_KEY -> (target as Map.Entry<*, *>).key
            GET_PACKAGE_MANAGER -> (target as android.content.Context).packageManager
            GET_PACKAGE_NAME -> (target as android.content.Context).packageName
            GET_ROW_BYTES -> (target as android.graphics.Bitmap).rowBytes
            GET_SIZE -> { (target as android.view.Display).getSize(args[0] as android.graphics.Point); null }
            GET_SYSTEM_SERVICE -> (target as android.content.Context).getSystemService(args[0] as String)
            GET_VALUE -> (target as Map.Entry<*, *>).value
            // Returns whether the message was placed on the Handler's queue.
            HANDLER_SEND_MESSAGE -> (target as android.os.Handler).sendMessage(args[0] as android.os.Message)
            HANDLE_EXCEPTION -> { (target as Throwable).printStackTrace(); null }
            IS_DOCUMENT_URI -> android.provider.DocumentsContract.isDocumentUri(args[0] as android.content.Context?, args[1] as android.net.Uri?)
            // Returns true only when args[0] is null or has zero length, exactly like
            // TEXT_UTILS_IS_EMPTY.
            IS_NETWORK_ERROR -> android.text.TextUtils.isEmpty(args[0] as CharSequence?)
            // The launcher type is cast unchecked, so args[0] must match the input type of the
            // contract it was registered with.
            LAUNCH -> { (target as androidx.activity.result.ActivityResultLauncher<Any?>).launch(args[0]); null }
            LOG_EXCEPTION_OP -> { (target as Throwable).printStackTrace(); null }
            // Throws NullPointerException naming the parameter args[1] when args[0] is null;
            // otherwise it has no effect.
            LOG_VALUE -> { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args[0], args[1] as String); null }
            LONG_TO_STRING -> java.lang.Long.toString(args[0] as Long)
            LONG_VALUE -> (target as Number).toLong()
            MAP_GET -> (target as Map<*, *>)[args[0]]
            MAP_TO_STRING -> target.toString()
            // Returns a boxed long and throws NumberFormatException on text that is not a decimal
            // long.
            PARSE_LONG -> java.lang.Long.parseLong(args[0] as String)
            PRINT_PARSE_ERROR -> { (target as Throwable).printStackTrace(); null }
            PRINT_STACK_TRACE_ERROR -> { (target as Throwable).printStackTrace(); null }
            PRINT_URL_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            // Arguments are uri, projection, selection, selectionArgs and sortOrder in that order.
            // The Cursor returned may be null, and the caller owns it and must close it, for
            // example through CLOSE.
            QUERY -> (target as android.content.ContentResolver).query(args[0] as android.net.Uri, args[1] as Array<String>?, args[2] as String?, args[3] as Array<String>?, args[4] as String?)
            REPLACE -> (target as String).replace(args[0] as String, args[1] as String)
            RESOLVER_QUERY -> (target as android.content.ContentResolver).query(args[0] as android.net.Uri, args[1] as Array<String>?, args[2] as String?, args[3] as Array<String>?, args[4] as String?)
            RESULT_CODE -> (target as androidx.activity.result.ActivityResult).resultCode
            RESULT_DATA -> (target as androidx.activity.result.ActivityResult).data
            // Returns the ruleID field of the target root-check result object as it stands.
            ROOT_CHECK_RESULT -> (target as com.telsarix.enginesdk.rc.RootCheckInfo).ruleID
            SET_STATUS_BAR_COLOR -> { (target as android.view.Window).statusBarColor = args[0] as Int; null }
            // The pattern in args[0] is compiled again on every call, and trailing empty strings
            // are dropped, so "a,b,," split on "," gives two elements.
            SPLIT -> java.util.regex.Pattern.compile(args[0] as String).split(target as CharSequence)
            // Ends the process with args[0] as the status, so the null after it is never returned
            // to a caller.
            STATIC_INT_CALL -> { System.exit(args[0] as Int); null }
            STRING_BUILDER_APPEND_BOOLEAN -> (target as java.lang.StringBuilder).append(args[0])
            STRING_FORMAT -> java.lang.String.format(args[0] as String, *(args[1] as Array<*>))
            // Compares the two strings ignoring case, and a null args[0] gives false.
            TEXT_MATCH -> (target as String).equals(args[0] as String?, ignoreCase = true)
            TEXT_UTILS_IS_EMPTY -> android.text.TextUtils.isEmpty(args[0] as CharSequence?)
            TEXT_VIEW_SET_LAYOUT_PARAMS -> { (target as android.widget.TextView).layoutParams = args[0] as android.view.ViewGroup.LayoutParams?; null }
            TEXT_VIEW_SET_TEXT_COLOR -> { (target as android.widget.TextView).setTextColor(args[0] as Int); null }
            // The Float is taken in scaled pixels, the unit the single-argument setTextSize uses.
            TEXT_VIEW_SET_TEXT_SIZE -> { (target as android.widget.TextView).textSize = args[0] as Float; null }
            TIME_MILLIS -> System.currentTimeMillis()
            URI_GET_PATH -> (target as android.net.Uri).path
            // Produces the decimal text of the Long, so 42 gives "42".
            VALUE_OF_LONG -> java.lang.String.valueOf(args[0] as Long)
            VIEW_GET_VIEW_TREE_OBSERVER -> (target as android.view.View).viewTreeObserver
            // Appends the id as a new path segment, so an id of 7 adds "/7" to the given Uri.
            WITH_APPENDED_ID -> android.content.ContentUris.withAppendedId(args[0] as android.net.Uri, args[1] as Long)
            // Calendar.add carries into larger fields and clamps the day, so adding 1 to MONTH on
            // the 31st of a 31-day month lands on the last day of the next month.
            addCalendarField -> { (target as java.util.Calendar).add(args[0] as Int, args[1] as Int); null }
            apiCallCode -> (target as java.lang.StringBuilder).append(args[0])
            apiCodeValue -> (target as android.content.Context).packageName
            // Encodes the String's UTF-8 bytes and returns a ByteArray, unlike
            // BASE64_ENCODE_TO_STRING, which returns a String.
            apiConstant -> android.util.Base64.encode((args[0] as String).toByteArray(), args[1] as Int)
            appendBooleanCode -> (target as java.lang.StringBuilder).append(args[0])
            appendBooleanId -> (target as java.lang.StringBuilder).append(args[0])
            appendBooleanMethodId -> (target as java.lang.StringBuilder).append(args[0])
            // Converts a value in the given unit to pixels; for example unit 1 (dip) with 16f at
            // density 2.0 gives 32.0.
            applyDimensionCode -> android.util.TypedValue.applyDimension(args[0] as Int, args[1] as Float, args[2] as android.util.DisplayMetrics)
            checkNotNullCode -> { kotlin.jvm.internal.Intrinsics.checkNotNull(args[0], args[1] as String?); null }
            closeByteStream -> { (target as java.io.Closeable).close(); null }
            closeGzipStream -> { (target as java.io.Closeable).close(); null }
            connectivityServiceCode -> (target as android.content.Context).getSystemService(args[0] as String)
            currentTimeCode -> System.currentTimeMillis()
            currentTimeMillisCode -> System.currentTimeMillis()
            currentTimeMillisId -> System.currentTimeMillis()
            getCurrentTimeCode -> System.currentTimeMillis()
            loginTimeSourceCode -> System.currentTimeMillis()
            startTimeKey -> System.currentTimeMillis()
            decodeBase64 -> when (val x = args[0]) { is ByteArray -> android.util.Base64.decode(x, args[1] as Int); else -> android.util.Base64.decode(x as String?, args[1] as Int) }
            errorKey -> { (target as Throwable).printStackTrace(); null }
            existsCode -> (target as java.io.File).exists()
            // Passes the two byte arrays and the string straight to the target's export1 and
            // returns its result unchanged.
            exportRequestCode -> (target as com.selvetra.icrp.KSICRProtocol).export1(args[0] as ByteArray?, args[1] as ByteArray?, args[2] as String?)
            fileNameCode -> (target as java.io.File).name
            finishCode -> { (target as android.app.Activity).finish(); null }
            // With an argument, the NetworkInfo for that network type is returned; without one,
            // the active network is returned. Either form can be null when no matching network
            // exists.
            getActiveNetworkInfoCode -> if (args.isNotEmpty()) (target as android.net.ConnectivityManager).getNetworkInfo(args[0] as Int) else (target as android.net.ConnectivityManager).activeNetworkInfo
            // Arguments are context, request code, intent and flags, in that order.
            getActivityCode -> android.app.PendingIntent.getActivity(args[0] as android.content.Context, args[1] as Int, args[2] as android.content.Intent, args[3] as Int)
            getCalendarField -> (target as java.util.Calendar).get(args[0] as Int)
            getCalendarTimeMillis -> (target as java.util.Calendar).timeInMillis
            getDefaultDisplay -> (target as android.view.WindowManager).defaultDisplay
            getDimensionPixelSize -> (target as android.content.res.Resources).getDimensionPixelSize(args[0] as Int)
            getDisplayMetricsCode -> (target as android.content.res.Resources).displayMetrics
            getExternalFilesDirCode -> (target as android.content.Context).getExternalFilesDir(args[0] as String?)
            getIdentifier -> (target as android.content.res.Resources).getIdentifier(args[0] as String?, args[1] as String?, args[2] as String?)
            getMessageCode -> (target as Throwable).message
            getMethodId -> target.toString()
            getPackageNameCode -> (target as android.content.Context).packageName
            getResources -> (target as android.content.Context).resources
            getResourcesCode -> (target as android.content.Context).resources
            // Repeated calls with the same name return the same preferences instance within the
            // process.
            getSharedPreferencesId -> (target as android.content.Context).getSharedPreferences(args[0] as String?, args[1] as Int)
            getStateCode -> (target as android.net.NetworkInfo).state
            getSystemService -> (target as android.content.Context).getSystemService(args[0] as String)
            getSystemServiceCode -> (target as android.content.Context).getSystemService(args[0] as String)
            getVisibility -> (target as android.view.View).visibility
            heightCode -> (target as android.graphics.Bitmap).height
            // The argument count picks the overload. The two-argument form attaches the view to
            // the root whenever the root is non-null, and the three-argument form takes
            // attachToRoot explicitly.
            inflate -> if (args.size > 2) (target as android.view.LayoutInflater).inflate(args[0] as Int, args[1] as android.view.ViewGroup?, args[2] as Boolean) else (target as android.view.LayoutInflater).inflate(args[0] as Int, args[1] as android.view.ViewGroup?)
            logIoException -> { (target as Throwable).printStackTrace(); null }
            logParseException -> { (target as Throwable).printStackTrace(); null }
            messageCode -> { (target as Throwable).printStackTrace(); null }
            npeHandlerId -> { (target as Throwable).printStackTrace(); null }
            printIoExceptionTrace -> { (target as Throwable).printStackTrace(); null }
            printParseExceptionTrace -> { (target as Throwable).printStackTrace(); null }
            printStackTraceCode -> { (target as Throwable).printStackTrace(); null }
            mapPutCode -> (target as MutableMap<Any?, Any?>).put(args[0], args[1])
            // Returns the decoded text of a ZXing Result.
            methodId -> (target as com.google.zxing.Result).text
            mkdirsCode -> (target as java.io.File).mkdirs()
            newCalendarInstance -> java.util.Calendar.getInstance()
            // Reads the stream to its end but leaves it open, so the caller still closes it.
            readStreamBytes -> (args[0] as java.io.InputStream).readBytes()
            // Sets year, month and day of month; the month is zero-based, so 0 means the first
            // month.
            setCalendarDate -> { (target as java.util.Calendar).set(args[0] as Int, args[1] as Int, args[2] as Int); null }
            setCalendarTime -> { (target as java.util.Calendar).time = args[0] as java.util.Date; null }
            setCalendarTimeMillis -> { (target as java.util.Calendar).timeInMillis = args[0] as Long; null }
            // Sets the single calendar field args[0] to the value args[1].
            setDayOfWeekField -> { (target as java.util.Calendar).set(args[0] as Int, args[1] as Int); null }
            setFirstDayOfWeek -> { (target as java.util.Calendar).firstDayOfWeek = args[0] as Int; null }
            setImageResource -> { (target as android.widget.ImageView).setImageResource(args[0] as Int); null }
            setVisibility -> { (target as android.view.View).visibility = args[0] as Int; null }
            setVisibilityCode -> { (target as android.view.View).visibility = args[0] as Int; null }
            // Throws NullPointerException naming the expression args[1] when args[0] is null;
            // otherwise it has no effect.
            showMessageCode -> { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String); null }
            splitMethodId -> java.util.regex.Pattern.compile(args[0] as String).split(target as CharSequence)
            toByteArray -> (target as java.io.ByteArrayOutputStream).toByteArray()
            // Writes the whole array and returns null; the stream is neither flushed nor closed
            // here.
            writeBytes -> { (target as java.io.OutputStream).write(args[0] as ByteArray); null }
            else -> null
        }
    }
}
