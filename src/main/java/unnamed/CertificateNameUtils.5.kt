package unnamed

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager
import com.pellelia.kbinsure.widget.DateUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Date, time and display helpers: formatting and parsing dates, building a weekday
// label and measuring the display size.
object CertificateNameUtils {

    @JvmStatic
    fun getDateTimestamp(dateString: String, fmt: String): Long {
        var timeStamp = ApiCallDispatcher.dispatch(
            null, ApiCallDispatcher.CURRENT_TIME_MILLIS,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as Long

        if (LibraryCallDispatcher.dispatch(
                null, LibraryCallDispatcher.IS_EMPTY_TEXT,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                    it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = dateString
                }
            ) as Boolean
        ) {
            return timeStamp
        }

        try {
            val formatter = SimpleDateFormat(fmt)
            val date = formatter.parse(dateString)
            timeStamp = date.time
        } catch (e: ParseException) {
            ApiCallDispatcher.dispatch(
                e, ApiCallDispatcher.PRINT_PARSE_ERROR,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        } catch (e: Exception) {
            LibraryCallDispatcher.dispatch(
                e, LibraryCallDispatcher.PRINT_EXCEPTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        }
        return timeStamp
    }

    //Timestamp -> 날짜
    @JvmStatic
    fun getDateYMD(timeStamp: Long): String? {
        var result: String? = null
        try {
            val date = java.util.Date(timeStamp)
            val str_sdf  = StringDecoder.decodeWithTwoKeys(-1996461786, byteArrayOf(), 1534092552, false)
            result = java.text.SimpleDateFormat(str_sdf).format(date)
        } catch (e: java.lang.Exception) {
            LibraryCallDispatcher.dispatch(
                e, LibraryCallDispatcher.PRINT_EXCEPTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
            )
        }
        return result
    }

    //Timestamp -> 날짜
    @JvmStatic
    fun getDateYMD(timeStamp: Long, fmt : String): String? {
        var result: String? = null
        try {
            val date = java.util.Date(timeStamp)
            result = java.text.SimpleDateFormat(fmt).format(date)
        } catch (e: java.lang.Exception) {
            LibraryCallDispatcher.dispatch(
                e, LibraryCallDispatcher.PRINT_EXCEPTION,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        }
        return result
    }

    //오늘 날짜
    @JvmStatic
    fun getDayAndWeek(ctx: Context): String? {
        StringDecoder.decodeWithThreeKeys(1808119087, -1561610609, 623641394, byteArrayOf(), false)
        val calendar = ApiCallDispatcher.dispatch(
            null, ApiCallDispatcher.CALENDAR_GET_INSTANCE,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as java.util.Calendar
        val sdf = SimpleDateFormat(StringDecoder.decodeWithFourKeys(190862649, byteArrayOf(), -431109907, -75363287, -1783631899, false), Locale.KOREA)
        val currentTime = ApiCallDispatcher.dispatch(
            calendar, ApiCallDispatcher.CALENDAR_GET_TIME,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as java.util.Date
        var dateTxt = ApiCallDispatcher.dispatch(
            sdf, ApiCallDispatcher.DATE_FORMAT_FORMAT,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = currentTime
            }
        ) as String
        val dayOfWeek = getDayOfWeek(ctx)
        dateTxt = LibraryCallDispatcher.dispatch(
            LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(
                        StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                        arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                            it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = dateTxt
                        }
                    ) as java.lang.StringBuilder,
                    LibraryCallDispatcher.APPEND_CHAR,
                    arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                        it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = ' '
                    }
                ) as java.lang.StringBuilder,
                LibraryCallDispatcher.APPEND_STRING,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0).also {
                    it[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1] = dayOfWeek
                }
            ) as java.lang.StringBuilder,
            LibraryCallDispatcher.TO_STRING,
            arrayOfNulls<Any>(0)
        ) as String
        return dateTxt
    }

    //요일
    @JvmStatic
    fun getDayOfWeek(ctx: Context): String? {
        val currentDate = java.util.Date()
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 3) 3 else 2)
        formatArgs[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = DateUtil.orgDateFormat
        formatArgs[if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0] = currentDate
        val orgDateFormat = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.FORMAT_DATE_TEXT, formatArgs) as CharSequence
        val currentDateTxt = LibraryCallDispatcher.dispatch(
            orgDateFormat, LibraryCallDispatcher.CHAR_SEQUENCE_TO_STRING,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0)
        ) as String
        var dayOfWeek: String? = null
        try {
            when (DateUtil.getWeek(currentDateTxt)) {
                1 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1191970087, 161247758, false)
                }
                2 -> {
                    dayOfWeek = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -828833766, 1842986513, -2043857362, false)
                }
                3 -> {
                    dayOfWeek = StringDecoder.decodeWithFourKeys(byteArrayOf(), 2140447547, 1476835781, -237662845, 351502690, false)
                }
                4 -> {
                    dayOfWeek = StringDecoder.decodeWithFourKeys(-1144308811, byteArrayOf(), -430018757, 2068879391, -867455091, false)
                }
                5 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(332629197, -565058818, byteArrayOf(), false)
                }
                6 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1883979251, -997770386, false)
                }
                7 -> {
                    dayOfWeek = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1156419819, -443722787, false)
                }
            }
        } catch (e: java.text.ParseException) {
            ApiCallDispatcher.dispatch(
                e, ApiCallDispatcher.PRINT_PARSE_ERROR,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() <= 1) 0 else 1)
            )
        }
        return dayOfWeek
    }

    //Display Size
    @JvmStatic
    fun getDisplaySize(ctx: Context, isList: Boolean): IntArray {
        val strCtx1 = StringDecoder.decodeWithThreeKeys(238914698, -1663450888, 1920673073, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] = ctx
        checkArgs[if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0] = strCtx1
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_PARAMETER_NOT_NULL, checkArgs)
        val retSize = IntArray(if (StringDecoder.decodeWithThreeKeys(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() <= 3) 2 else 3)
        retSize[if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0] =
            if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
        retSize[if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0] =
            if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
        var type_x = if (StringDecoder.decodeWithFourKeys(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt() > 1) 1 else 0
        var type_y = if (StringDecoder.decodeWithThreeKeys(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0

        val strCtx2 = StringDecoder.decodeWithFourKeys(-63660452, 978943480, byteArrayOf(), -454169855, -152711877, false)
        val windowManager = ApiCallDispatcher.dispatch(ctx, ApiCallDispatcher.GET_SYSTEM_SERVICE, arrayOf<Any?>(strCtx2))
        val strCtx3 = StringDecoder.decodeWithThreeKeys(-1765080435, -1809486923, 166768042, byteArrayOf(), false)
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(windowManager, strCtx3))
        val display = ApiCallDispatcher.dispatch(windowManager as WindowManager, ApiCallDispatcher.GET_DEFAULT_DISPLAY, arrayOfNulls<Any>(0)) as Display
        val orientation = ApiCallDispatcher.dispatch(
            ApiCallDispatcher.dispatch(ctx, ApiCallDispatcher.GET_RESOURCES, arrayOfNulls<Any>(0)) as android.content.res.Resources,
            ApiCallDispatcher.GET_CONFIGURATION,
            arrayOfNulls<Any>(0)
        )
        // landscape: width and height slots are swapped
        if ((orientation as android.content.res.Configuration).orientation == 2) {
            type_x = 1
            type_y = 0
        }
        val size = Point()
        var paddingW_dp = UnitConverter.dpToPx(ctx, 40)
        var paddingH_dp = UnitConverter.dpToPx(ctx, 70)

        if (isList) {//전체 화면
            paddingH_dp = 0.0f
            paddingW_dp = 0.0f
        }
        ApiCallDispatcher.dispatch(display, ApiCallDispatcher.GET_DISPLAY_SIZE, arrayOf<Any?>(size))

        retSize[type_x] = size.x - paddingW_dp.toInt()
        retSize[type_y] = size.y - paddingH_dp.toInt()
        return retSize
    }

}
