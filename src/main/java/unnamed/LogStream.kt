/*
 * Keeps a process-wide stream of timestamped log lines. markStart records a reference time.
 * publish works only when AppConfig.ISTEST matches a decoded 0 or 1. It then measures seconds
 * since startTime, formats them, resets startTime, and builds one line from a bracket, the current
 * date, decoded separators, the elapsed text and the message. It passes that line to the replaying
 * subject. subscribe passes the subject and a dispatched scheduler to an observeOn dispatch and
 * subscribes the observer to the result. startTime is shared by markStart and publish, so each
 * elapsed value is the gap since the last start or entry.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.subjects.ReplaySubject
import java.util.Locale

object LogStream {

    /**
     * The reference for the next elapsed value. It stays 0 until markStart, or a publish that
     * reaches the enabled branch, sets it.
     */
    var startTime: Long = 0

    /**
     * ReplaySubject.create() keeps every item it receives without bound and replays all of them to
     * each new subscriber. So an observer that subscribes late still gets every earlier line.
     */
    val subject: ReplaySubject<String> = ReplaySubject.create()

    fun markStart() {
        // The argument array has size 0 or 1, depending on a decoded value. The result is cast to
        // Long and overwrites startTime.
        startTime = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.getCurrentTimeCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339,
                    byteArrayOf(), false).toInt() <= 1) 0 else 1)) as Long
    }

    fun publish(message: String) {
        // This decoded name goes with message into the check dispatch, which runs before any time
        // is read.
        val parameterName = StringDecoder.decodeWithThreeKeys(1244164129, 307980804, 52555648, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(213054160, -1958423393, 1731751839,
                1046103693, byteArrayOf(), false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339, byteArrayOf(),
                false).toInt() > 1) 1 else 0] = message
        checkArgs[if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228, byteArrayOf(), 272926930, false)
                .toInt() > 0) 1 else 0] = parameterName
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, checkArgs)

        // The line is built only when ISTEST equals 1 or 0, as the decoded value decides.
        // Otherwise publish ends after the check and leaves startTime untouched, so the next
        // enabled entry measures across the skipped calls.
        if (AppConfig.ISTEST == (if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228, byteArrayOf(),
                272926930, false).toInt() > 0) 1 else 0)) {
            // seconds elapsed since the last entry
            val time: Float = (ApiCallDispatcher.dispatch(null, ApiCallDispatcher.getCurrentTimeCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569,
                        903788339, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Long - startTime) / 1000.0f

            val timeString: String
            // After the division by 1000, time is in seconds, and above 60000 a fixed decoded text
            // replaces the number. For example, a difference of 2500 gives 2.5, which is
            // formatted. A difference of 70000000 gives 70000, which takes the fixed text.
            if (time > 60000.0f) {
                timeString = StringDecoder.decodeWithThreeKeys(-1281682211, 856882996, byteArrayOf(), 1267751170,
                    false)
            } else {
                // Formatting with Locale.ENGLISH keeps any decimal point the format produces as
                // '.', whatever the device locale is.
                val locale = Locale.ENGLISH
                val format = StringDecoder.decodeWithThreeKeys(2024154789, byteArrayOf(), 1226941132, -176700975,
                    false)
                // argCount is 0 or 1, and it sets the size of formatArgs. argIndex picks the slot
                // that the boxed time goes into.
                val argCount = if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228, byteArrayOf(), 272926930,
                        false).toInt() > 0) 1 else 0
                val formatArgs = arrayOfNulls<Any>(argCount)
                val argIndex = if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339,
                        byteArrayOf(), false).toInt() > 1) 1 else 0
                val valueOfArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228,
                        byteArrayOf(), 272926930, false).toInt() > 0) 1 else 0)
                valueOfArgs[if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339,
                        byteArrayOf(), false).toInt() > 1) 1 else 0] = time
                // time goes through the float dispatch and is cast back to Float before it is
                // stored in formatArgs.
                formatArgs[argIndex] = ApiDispatcher2.dispatchApi(null, ApiDispatcher2.floatValueOfCode,
                    valueOfArgs) as Float
                // copyArgs is filled at fixed slots 0 and 1, so formatArgs comes first and
                // argCount second.
                val copyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(213054160, -1958423393,
                        1731751839, 1046103693, byteArrayOf(), false).toInt() > 1) 2 else 1)
                copyArgs[0] = formatArgs
                copyArgs[1] = argCount
                // The copied arguments, the locale and the decoded format go to the format
                // dispatch, and its String result becomes timeString.
                val copiedArgs = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.copyArrayCode,
                    copyArgs) as Array<*>
                timeString = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.formatCode,
                    arrayOf<Any?>(locale, format, copiedArgs)) as String
                val expression = StringDecoder.decodeWithTwoKeys(-892835916, byteArrayOf(), 1437106596, false)
                // The formatted text and a decoded value go to one more dispatch, and its result
                // is ignored.
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkExpressionCode,
                    arrayOf<Any?>(timeString, expression))
            }

            // startTime is reset only after timeString is built, so the next entry measures from
            // here rather than from markStart. This call always passes an empty argument array.
            startTime = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.getCurrentTimeCode,
                arrayOfNulls<Any>(0)) as Long

            // Each append dispatch returns a StringBuilder that is cast and fed into the next. So
            // the order of these steps is the order of the line: '[', date, separator, elapsed
            // text, separator, message, suffix.
            val builder = LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.appendCharCode,
                arrayOf<Any?>('[')) as StringBuilder
            // The decoded value is the argument passed to DateUtils.getCurrentDate, and its result
            // follows the bracket.
            val currentDate = DateUtils.getCurrentDate(StringDecoder.decodeWithFourKeys(byteArrayOf(), 1021031000,
                -877027649, -1794486580, -1559862329, false))
            val withDate = LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.appendStringCode,
                arrayOf<Any?>(currentDate)) as StringBuilder
            val timeSeparator = StringDecoder.decodeWithTwoKeys(93897347, 467376726, byteArrayOf(), false)
            val withTime = LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(withDate, LibraryCallDispatcher.appendStringCode,
                    arrayOf<Any?>(timeSeparator)) as StringBuilder,
                LibraryCallDispatcher.appendStringCode, arrayOf<Any?>(timeString)) as StringBuilder
            val messageSeparator = StringDecoder.decodeWithFourKeys(2126148504, byteArrayOf(), 324864520,
                441701964, 1506801191, false)
            val withMessage = LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(withTime, LibraryCallDispatcher.appendStringCode,
                    arrayOf<Any?>(messageSeparator)) as StringBuilder,
                LibraryCallDispatcher.appendStringCode, arrayOf<Any?>(message)) as StringBuilder
            val suffix = StringDecoder.decodeWithTwoKeys(756104488, byteArrayOf(), -1919600924, false)
            // The toString dispatch, called with no arguments, turns the finished builder into the
            // String that is published.
            val line = LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(withMessage, LibraryCallDispatcher.appendStringCode,
                    arrayOf<Any?>(suffix)) as StringBuilder,
                LibraryCallDispatcher.toStringCode, arrayOfNulls<Any>(0)) as String

            // The line goes to the subject with the onNext dispatch code. This is the only place
            // publish hands anything to subscribers.
            ApiDispatcher.invokeApi(subject, ApiDispatcher.onNextCode, arrayOf<Any?>(line))
        }
    }

    fun subscribe(observer: Observer<String>) {
        // This decoded name goes with the observer into the check dispatch, which runs before the
        // scheduler is fetched.
        val parameterName = StringDecoder.decodeWithThreeKeys(1609745883, -1386935982, byteArrayOf(), 1721098738,
            false)
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(213054160, -1958423393, 1731751839,
                1046103693, byteArrayOf(), false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339, byteArrayOf(),
                false).toInt() > 1) 1 else 0] = observer
        checkArgs[if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228, byteArrayOf(), 272926930, false)
                .toInt() > 0) 1 else 0] = parameterName
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.checkParameterCode, checkArgs)

        // The scheduler comes from a dispatch and is cast to Scheduler. The subject and this
        // scheduler then go to the observeOn dispatch.
        val scheduler = CallDispatcher2.dispatch(null, CallDispatcher2.schedulerCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339,
                    byteArrayOf(), false).toInt() > 1) 1 else 0)) as Scheduler

        val observeOnArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228,
                byteArrayOf(), 272926930, false).toInt() > 0) 1 else 0)
        observeOnArgs[if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339,
                byteArrayOf(), false).toInt() > 1) 1 else 0] = scheduler
        // The Observable returned by the observeOn dispatch, not the subject itself, is what the
        // observer is subscribed to.
        val dispatchResult = ApiDispatcher.invokeApi(subject, ApiDispatcher.observeOnCode,
            observeOnArgs) as Observable<*>

        val subscribeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(313018283, 1457939228,
                byteArrayOf(), 272926930, false).toInt() > 0) 1 else 0)
        subscribeArgs[if (StringDecoder.decodeWithFourKeys(-1163126569, -1908362145, 1229297569, 903788339,
                byteArrayOf(), false).toInt() > 1) 1 else 0] = observer
        // Whatever the subscribe dispatch returns is dropped, so LogStream holds no handle to this
        // subscription.
        CallDispatcher2.dispatch(dispatchResult, CallDispatcher2.subscribeCode, subscribeArgs)
    }
}
