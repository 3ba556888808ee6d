package com.pellelia.kbinsure.widget

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date helpers of the certificate list: the date format the app writes and the weekday of such a date. */
object DateUtil {

    /** Format (android.text.format.DateFormat style) of the dates the app writes. */
    @JvmField
    val orgDateFormat = "yyyyMMdd"

    /** Day of the week of a date in orgDateFormat: Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
    @JvmStatic
    fun getWeek(date: String): Int {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat(orgDateFormat, Locale.US).parse(date)!!
        return calendar.get(Calendar.DAY_OF_WEEK)
    }
}
