/*
 * Computes how many days remain until an expiry date read from a DetailDataWrapper's source,
 * either as a whole number or as display text. Each function first passes its arguments with a tag
 * through LibraryCallDispatcher, then asks ApiDispatcher2 for the date string using
 * settingCode051. It parses that string with a pattern in the default locale and divides the time
 * left by one day in milliseconds. Parse failures go to ApiCallDispatcher.
 */
package unnamed

import android.content.Context

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun getExpiredDays(detailDataWrapper: DetailDataWrapper): Int {
	
	// Holds whole days left. Integer division truncates toward zero, so 36 hours ahead gives 1 and
	// 12 hours past gives 0.
	var days: Long
	
	val tag = StringDecoder.decodeStr4(byteArrayOf(), 563686253, -824376882, 659149451, -663411908, false)
	
	LibraryCallDispatcher.dispatch(
		null,
		LibraryCallDispatcher.decodedConstant197,
		arrayOfNulls<Any>(
			if (StringDecoder.decodeStr2(byteArrayOf(115), -1811469944, -1023002840, false).toInt() > 1) 2 else 1
		).apply {
			set(
				if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() > 1) 1 else 0,
				detailDataWrapper
			)
			set(
				if (StringDecoder.decodeStr3(-1104963106, byteArrayOf(), -928192070, 1934501403, false).toInt() > 0) 1 else 0,
				tag
			)
		}
	)
	
	// The single argument is chosen between 5 and 4 by a decoded value. The string-returning
	// function below chooses between 4 and 3 instead.
	var dateStr: String? = ApiDispatcher2.dispatchApi(
		detailDataWrapper.source,
		ApiDispatcher2.settingCode051,
		arrayOfNulls<Any>(
			if (StringDecoder.decodeStr3(-1104963106, byteArrayOf(), -928192070, 1934501403, false).toInt() > 0) 1 else 0
		).apply {
			set(
				if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() > 1) 1 else 0,
				if (StringDecoder.decodeStr4(byteArrayOf(), -1786327779, -203313266, 24087701, 224392994, false).toInt() > 5) 5 else 4
			)
		}
	) as String?

	try {
		// A null dateStr is joined as the text "null" before the decoded suffix is appended.
		val date = SimpleDateFormat(
			StringDecoder.decodeStr3(374786724, -1419516959, 1090362927, byteArrayOf(), false),
			Locale.getDefault()
		).parse(dateStr + StringDecoder.decodeStr3(1654638389, -1032248049, byteArrayOf(), 1893531872, false))
		
		val currentTime = System.currentTimeMillis()
		
		// If parsing yields no date, the difference below is zero, so the result is 0.
		val lDay = if (date == null) currentTime else date.time
		
		// The divisor is 86400000 ms, one day, or one less. For example, 3.5 days ahead gives
		// 302400000 / 86400000 = 3.
		days = ((lDay - currentTime) / if (StringDecoder.decodeStr3(941057005, byteArrayOf(), 297409690, 2129174218, false).toInt() > 86399999) 86400000 else 86399999)
	} catch (e: ParseException) {
		ApiCallDispatcher.dispatch(
			e,
			ApiCallDispatcher.errorKey,
			arrayOfNulls<Any>(if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() > 1) 1 else 0)
		)
		// The fallback is 0 or 1, depending on a decoded value.
		return if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() <= 1) 0 else 1
	}
	
	// toInt keeps only the low 32 bits of the Long day count.
	return days.toInt()
}


fun getExpiredDaysStr(detailDataWrapper: DetailDataWrapper, context: Context): String {
	
	val tag = StringDecoder.decodeStr4(byteArrayOf(), 563686253, -824376882, 659149451, -663411908, false)
	
	LibraryCallDispatcher.dispatch(
		null,
		LibraryCallDispatcher.decodedConstant197,
		arrayOfNulls<Any>(
			if (StringDecoder.decodeStr2(byteArrayOf(115), -1811469944, -1023002840, false).toInt() > 1) 2 else 1
		).apply {
			set(
				if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() > 1) 1 else 0,
				detailDataWrapper
			)
			set(
				if (StringDecoder.decodeStr3(-1104963106, byteArrayOf(), -928192070, 1934501403, false).toInt() > 0) 1 else 0,
				tag
			)
		}
	)

	// Starts as the decoded default text. That text is returned unchanged when more than 30 days
	// remain or when parsing fails.
	var retStr: String

	val contextTag: String = StringDecoder.decodeStr3(-940360699, -192164626, byteArrayOf(), 551864397, false)
	LibraryCallDispatcher.dispatch(
		null,
		LibraryCallDispatcher.decodedConstant197,
		arrayOfNulls<Any>(
			if (StringDecoder.decodeStr2(byteArrayOf(115), -1811469944, -1023002840, false).toInt() > 1) 2 else 1
		).apply {
			set(
				if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() > 1) 1 else 0,
				context
			)
			set(
				if (StringDecoder.decodeStr3(-1104963106, byteArrayOf(), -928192070, 1934501403, false).toInt() > 0) 1 else 0,
				contextTag
			)
		}
	)

	retStr = StringDecoder.decodeStr4(-551584111, -1990200022, 272046086, byteArrayOf(), 815334750, false)

	val dateStr: String? = ApiDispatcher2.dispatchApi(
		detailDataWrapper.source,
		ApiDispatcher2.settingCode051,
		arrayOfNulls<Any>(
			if (StringDecoder.decodeStr3(-1104963106, byteArrayOf(), -928192070, 1934501403, false).toInt() > 0) 1 else 0
		).apply {
			set(
				if (StringDecoder.decodeStr3(-1600529962, byteArrayOf(), 1292250769, -1464301427, false).toInt() > 1) 1 else 0,
				if (StringDecoder.decodeStr4(byteArrayOf(), -1786327779, -203313266, 24087701, 224392994, false).toInt() > 3) 4 else 3
			)
		}
	) as String?

	try {
		val date = SimpleDateFormat(
			StringDecoder.decodeStr3(374786724, -1419516959, 1090362927, byteArrayOf(), false),
			Locale.getDefault()
		).parse(dateStr + StringDecoder.decodeStr3(1654638389, -1032248049, byteArrayOf(), 1893531872, false))

		// This divides the same way as getExpiredDays. Here the divisor is 86400000 or 86400001.
		val daysLeft = (date.time - System.currentTimeMillis()) /
				if (StringDecoder.decodeStr3(941057005, byteArrayOf(), 297409690, 2129174218, false).toInt() > 86400001) 86400001 else 86400000

		// Zero or negative days selects the expired text. From 1 to 30 days, the count is appended
		// to a decoded prefix, so 7 days gives the prefix followed by "7".
		if (daysLeft.toInt() <= 0) retStr = StringDecoder.decodeStr4(
			byteArrayOf(),
			-1790787546,
			136810375,
			1968919263,
			-2075432097,
			false
		)
		else if (daysLeft.toInt() <= 30) retStr =
			"${StringDecoder.decodeStr4(1825196874, -1180715320, 1247728272, -1456760783, byteArrayOf(), false)}${daysLeft.toInt()}"
	} catch (e: ParseException) {
		// Only the exception is reported, with an empty argument array, and retStr keeps its
		// default.
		ApiCallDispatcher.dispatch(e, ApiCallDispatcher.errorKey, arrayOfNulls<Any>(0))
	}

	return retStr
}

/** The functions above under the name their callers call them by. */
object ExpiryDays {
	@JvmStatic
	fun getExpiredDays(detailDataWrapper: DetailDataWrapper): Int = unnamed.getExpiredDays(detailDataWrapper)

	/**
	 * Java callers reach this directly in the same way, and it forwards both arguments unchanged.
	 */
	@JvmStatic
	fun getExpiredDaysStr(detailDataWrapper: DetailDataWrapper, context: Context): String = unnamed.getExpiredDaysStr(detailDataWrapper, context)
}
