package unnamed

import java.util.Date

// Forwards a time call, chosen by selector, to its target; calls without a result return null.
object TimeCallDispatcher {
    const val CURRENT_TIME_MILLIS = 1150822000
    const val DATE_GET_TIME = 1150822001
    const val LOG_EXCEPTION = 1150822002
    const val LONG_TO_STRING = 1150822003

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            CURRENT_TIME_MILLIS -> System.currentTimeMillis()
            DATE_GET_TIME -> (target as Date).time
            LOG_EXCEPTION -> { (target as Throwable).printStackTrace(); null }
            LONG_TO_STRING -> (args[0] as Long).toString()
            else -> null
        }
    }
}
