package unnamed

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.zip.GZIPInputStream
import kotlin.text.Charsets

import org.json.JSONObject

// Converts JSON into a ResponseBase, decompresses and encodes text, and computes ages and calendar weeks.
// Call arguments are placed at indices and in arrays whose sizes are derived from decoded strings.
object CertificateNameUtils {

    @JvmStatic
    fun convertResponseBase(jo: JSONObject): ResponseBase {
        var mo = jo
        val responseBase = ResponseBase()
        val baseKey = StringDecoder.decodeText(2042997344, -1673970230, byteArrayOf(), false)
        val hasArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        hasArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = baseKey
        val moreBase = EncodedConfigHolder.dispatchLibraryCall(jo, EncodedConfigHolder.configInt114, hasArgs) as Boolean

        if (moreBase) {
            val nestedKey = StringDecoder.decodeText(2042997344, -1673970230, byteArrayOf(), false)
            val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                            1968480734, byteArrayOf(), false)) > 0) 1 else 0)
            getArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                            1497333474, false)) > 1) 1 else 0] = nestedKey
            val mb = EncodedConfigHolder.dispatchLibraryCall(jo, EncodedConfigHolder.configInt073, getArgs) as JSONObject
            mo = mb
        }

        val keys: Array<String> = responseBase.fields

        for (key in keys) {
            val hasKey = EncodedConfigHolder.dispatchLibraryCall(mo, EncodedConfigHolder.configInt114, arrayOf<Any?>(key)) as Boolean
            if (hasKey) {
                responseBase.setBase(key, EncodedConfigHolder.dispatchLibraryCall(mo, EncodedConfigHolder.configInt151, arrayOf<Any?>(key)) as String)
            }
        }

        return responseBase
    }

    @JvmStatic
    fun getBase64decode(base64string: String): ByteArray {
        val flags = if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0
        val decodeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(),
                        -1233428455, -979521648, false)) <= 3) 2 else 3)
        decodeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = base64string
        decodeArgs[if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734, byteArrayOf(),
                        false)) > 0) 1 else 0] = flags
        val data: ByteArray =
                ApiCallDispatcher.dispatch(null, ApiCallDispatcher.decodeBase64, decodeArgs) as ByteArray
        return data
    }
    @JvmStatic
    @Throws(IOException::class)
    fun decompress(byteArray: ByteArray?): String {
        val bis = ByteArrayInputStream(byteArray)
        val iis: InputStream = GZIPInputStream(bis)

        val readArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        readArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = iis
        val decompressedByteArray = ApiCallDispatcher.dispatch(null,
                ApiCallDispatcher.readStreamBytes, readArgs) as ByteArray

        val decompressedText = decompressedByteArray.toString(Charsets.UTF_8)
        return decompressedText
    }
    @JvmStatic
    fun decompressFromString(base64string: String): String {
        try {
            val decodedZip = getBase64decode(base64string)
            return decompress(decodedZip)
        } catch (e: IOException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.logIoException,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695,
                                    -30633853, byteArrayOf(), 1497333474, false)) <= 1) 0 else 1))
        }
        return StringDecoder.decodeDigits(1808119087, -1561610609, 623641394, byteArrayOf(), false)
    }

    @JvmStatic
    fun encode(text: String, enc: String =
            StringDecoder.decodeText(-314956406, 1369216961, byteArrayOf(), false)): String {
        val encodeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(),
                        -1233428455, -979521648, false)) > 1) 2 else 1)
        encodeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = text
        encodeArgs[if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734, byteArrayOf(),
                        false)) <= 0) 0 else 1] = enc
        return SdkCallDispatcher.invokeSdkMethod(null, SdkCallDispatcher.sdkCallCode190, encodeArgs)!! as String
    }

    @JvmStatic
    fun getAge(dobString: String?): Int {
        var date: Date? = null
        val sdf = SimpleDateFormat(StringDecoder.decodeText(-1996461786, byteArrayOf(), 1534092552, false))
        try {
            date = sdf.parse(dobString)
        } catch (e: ParseException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.logParseException,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695,
                                    -30633853, byteArrayOf(), 1497333474, false)) > 1) 1 else 0))
        }

        if (date == null) return if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                        byteArrayOf(), 1497333474, false)) > 1) 1 else 0

        val dob: Calendar = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.newCalendarInstance,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                                byteArrayOf(), 1497333474, false)) > 1) 1 else 0))!! as Calendar
        val today: Calendar = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.newCalendarInstance,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                                byteArrayOf(), 1497333474, false)) > 1) 1 else 0))!! as Calendar

        val setTimeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        setTimeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = date
        ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.setCalendarTime, setTimeArgs)

        val yearField = if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734,
                        byteArrayOf(), false)) > 0) 1 else 0
        val yearArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        yearArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = yearField
        val year = ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, yearArgs)!!
                as Int

        val monthField = if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(), -1233428455,
                        -979521648, false)) > 1) 2 else 1
        val month = ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(monthField))!!
                as Int

        val day = ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(5))!!
                as Int

        ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.setCalendarDate, arrayOf<Any?>(year, month + 1, day))

        val age: Int = (ApiCallDispatcher.dispatch(today,
                ApiCallDispatcher.getCalendarField, arrayOf<Any?>(1))!! as Int) -
                (ApiCallDispatcher.dispatch(dob,
                        ApiCallDispatcher.getCalendarField, arrayOf<Any?>(1))!! as Int)
        return if ((ApiCallDispatcher.dispatch(today, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(6))!!
            as Int) < (ApiCallDispatcher.dispatch(dob, ApiCallDispatcher.getCalendarField, arrayOf<Any?>(6))!!
                    as Int)) age - 1 else age

    }

    @JvmStatic
    fun getAllWeeksFromTimestamp(ts: Long): LongArray {
        val calendar = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.newCalendarInstance,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853,
                                byteArrayOf(), 1497333474, false)) > 1) 1 else 0))!! as Calendar

        val timeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        timeArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = ts
        ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.setCalendarTimeMillis, timeArgs)

        val firstDayOfWeek = if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(), -1233428455,
                        -979521648, false)) > 1) 2 else 1
        val firstDayArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598,
                        1968480734, byteArrayOf(), false)) > 0) 1 else 0)
        firstDayArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = firstDayOfWeek
        ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.setFirstDayOfWeek, firstDayArgs)

        val weekStart = if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390, byteArrayOf(), -1233428455,
                        -979521648, false)) > 3) 3 else 2
        val dayOfWeekArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDigits(-1421548390,
                        byteArrayOf(), -1233428455, -979521648, false)) <= 3) 2 else 3)
        dayOfWeekArgs[if (Integer.parseInt(StringDecoder.decodeSegments(370170964, 1280527695, -30633853, byteArrayOf(),
                        1497333474, false)) > 1) 1 else 0] = 7
        dayOfWeekArgs[if (Integer.parseInt(StringDecoder.decodeDigits(-1475445459, 248029598, 1968480734, byteArrayOf(),
                        false)) > 0) 1 else 0] = weekStart
        ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.setDayOfWeekField, dayOfWeekArgs)

        val timeMillis = LongArray(7)
        for (day in 0..6) {
            timeMillis[day] =
                ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.getCalendarTimeMillis, arrayOf<Any?>())!! as Long
            ApiCallDispatcher.dispatch(calendar, ApiCallDispatcher.addCalendarField,
                    arrayOf<Any?>(Calendar.DATE, 1))
        }
        return timeMillis
    }

}
