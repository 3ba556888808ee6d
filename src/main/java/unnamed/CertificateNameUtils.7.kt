package unnamed

import android.content.Context
import android.text.TextUtils
import com.pellelia.kbinsure.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

// Reads names and part names from certificate distinguished names, converts date strings to
// timestamps and builds a unique ID.
object CertificateNameUtils {

    @JvmStatic
    fun getNameFromCN(rdn: String): String {
        val tag = STLbm.method_name_3(-693312855, byteArrayOf(), -201621520, 1519518217, false)
        val logArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        logArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = rdn
        logArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = tag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE, logArgs)
        var result = rdn
        var tmp = ""
        try {
            if (!TextUtils.isEmpty(rdn) && rdn.contains(
                    STLbm.method_name_4(664160625, -2100677190, 1297663419, 1725566947, byteArrayOf(), false)
                )
            ) {
                val arr =
                    rdn.split(
                        STLbm.method_name_4(664160625, -2100677190, 1297663419, 1725566947, byteArrayOf(), false)
                    ).toTypedArray()
                // value is not used
                STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false).toInt()
                result = arr[1]
            }
            if (!TextUtils.isEmpty(result) && result.contains(
                    STLbm.method_name_3(-1326283841, byteArrayOf(), -13337953, 1868627559, false)
                )
            ) {
                val arr = result.split(
                    STLbm.method_name_2(1448603028, byteArrayOf(), -1603335581, false)
                ).toTypedArray()
                result = arr[0]
            }
            val cCount = getCharFreq(result)['('] as Int

            val sb = StringBuffer(result)
            for (i in 0 until cCount) {
                sb.append(STLbm.method_name_3(-1326283841, byteArrayOf(), -13337953, 1868627559, false))
            }
            tmp = sb.toString()
            // returned if the replacement below fails
            result = tmp

            if (tmp.contains(
                    STLbm.method_name_4(-1681951548, byteArrayOf(), 1684883757, 954607430, 1953537227, false)
                )
            ) {
                tmp = STLbm.method_name_3(-858286061, byteArrayOf(), 154737707, 839779275, false).toRegex()
                    .replace(tmp, STLbm.method_name_3(1808119087, -1561610609, 623641394, ByteArray(0), false))
            }
            return tmp
        } catch (e: Exception) {
            CallDispatcher.dispatch(e, CallDispatcher.LOG_ERROR, arrayOfNulls<Any>(0))
        }
        try {
            if (!TextUtils.isEmpty(rdn) && rdn.contains(
                    STLbm.method_name_4(664160625, -2100677190, 1297663419, 1725566947, byteArrayOf(), false)
                )
            ) {
                val arr =
                    rdn.split(*emptyArray<String>()).toTypedArray()
                return arr[1]
            }
        } catch (e: Exception) {

        }

        return result
    }

    @JvmStatic
    fun getPartNameFromCN(context: Context, rdn: String): String {
        val contextTag = STLbm.method_name_4(-1001021855, byteArrayOf(), -629638829, 1576109012, -1690661556, false)
        val contextArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        contextArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = context
        contextArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = contextTag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE, contextArgs)
        val rdnTag = STLbm.method_name_3(-693312855, byteArrayOf(), -201621520, 1519518217, false)
        val rdnArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 3) 3 else 2
        )
        rdnArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = rdn
        rdnArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = rdnTag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE, rdnArgs)
        var result: String = STLbm.method_name_3(1808119087, -1561610609, 623641394, ByteArray(0), false)
        try {
            if (!TextUtils.isEmpty(rdn)) {
                result = if (rdn.contains(STLbm.method_name_2(byteArrayOf(), 1198960260, 509176352, false))) {
                    context.resources.getString(
                        if (STLbm.method_name_4(141127077, 844955002, byteArrayOf(), 1806522252, -1137488573, false)
                                .toInt() > 2131886566
                        ) {
                            R.string.cert_list_part_name_xuse4esero
                        } else {
                            R.string.cert_list_part_name_personal
                        }
                    )
                } else if (rdn.contains(
                        STLbm.method_name_4(657453839, 773359405, -370919948, 224435224, byteArrayOf(), false)
                    )
                ) {
                    context.resources.getString(R.string.cert_list_part_name_personal)
                } else if (rdn.contains(
                        STLbm.method_name_3(-1635915974, -210467225, 1455608549, byteArrayOf(), false)
                    )
                ) {
                    context.resources.getString(R.string.cert_list_part_name_corporation)
                } else if (rdn.contains(
                        STLbm.method_name_3(201905739, byteArrayOf(), 1171092286, -1660506783, false)
                    )
                ) {
                    context.resources.getString(R.string.cert_list_part_name_licensed)
                } else {
                    result
                }
            }
        } catch (e: Exception) {
            CallDispatcher.dispatch(e, CallDispatcher.LOG_ERROR, arrayOfNulls<Any>(0))
        }

        return result
    }


    @JvmStatic
    fun getTimestamp(fmt: String, dateString: String): Long {
        val sdf = SimpleDateFormat(fmt)
        val argCount = 0
        var date: Date? = null
        try {
            val s = dateString
            date = sdf.parse(s)
        } catch (e: ParseException) {
            TimeCallDispatcher.dispatch(
                e, TimeCallDispatcher.LOG_EXCEPTION,
                arrayOfNulls<Any>(
                    if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                            .toInt() > 1) 1 else 0
                )
            )
        }

        val dateArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        dateArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = date
        CallDispatcher.dispatch(null, CallDispatcher.LOG_VERBOSE_VALUE, dateArgs)

        return TimeCallDispatcher.dispatch(
            date, TimeCallDispatcher.DATE_GET_TIME,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else argCount
            )
        ) as Long
    }

    @JvmStatic
    fun getUniqueID(): Int {
        val time = TimeCallDispatcher.dispatch(
            null, TimeCallDispatcher.CURRENT_TIME_MILLIS,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else 0
            )
        ) as Long
        val timeArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false).toInt() > 0) 1 else 0
        )
        timeArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = time
        val dateString = TimeCallDispatcher.dispatch(null, TimeCallDispatcher.LONG_TO_STRING, timeArgs) as String
        val start = (CallDispatcher.dispatch(
            dateString, CallDispatcher.STRING_LENGTH,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else 0
            )
        ) as Int) - 6
        val end = CallDispatcher.dispatch(
            dateString, CallDispatcher.STRING_LENGTH,
            arrayOfNulls<Any>(
                if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                        .toInt() > 1) 1 else 0
            )
        ) as Int
        val rangeArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        rangeArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = start
        rangeArgs[if (STLbm.method_name_3(-1475445459, 248029598, 1968480734, byteArrayOf(), false)
                .toInt() > 0) 1 else 0] = end
        val uid = CallDispatcher.dispatch(dateString, CallDispatcher.SUBSTRING, rangeArgs) as String
        val tag = STLbm.method_name_2(-1959319253, byteArrayOf(), -2049020902, false)
        val logArgs = arrayOfNulls<Any>(
            if (STLbm.method_name_3(-1421548390, byteArrayOf(), -1233428455, -979521648, false).toInt() > 1) 2 else 1
        )
        logArgs[if (STLbm.method_name_4(370170964, 1280527695, -30633853, byteArrayOf(), 1497333474, false)
                .toInt() > 1) 1 else 0] = uid
        logArgs[1] = tag
        CallDispatcher.dispatch(null, CallDispatcher.LOG_TAGGED_STRING, logArgs)
        return CallDispatcher.dispatch(null, CallDispatcher.PARSE_INT, arrayOf<Any?>(uid)) as Int
    }
}
