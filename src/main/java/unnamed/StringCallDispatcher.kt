package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object StringCallDispatcher {
    // Selectors and entry names the callers use.
    const val CHANGE_CASE = 1150810000
    const val STRING_FORMAT = 1150810001
    const val STRING_REPLACE = 1150810002

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            CHANGE_CASE -> (target as String).uppercase(args[0] as java.util.Locale)
            STRING_FORMAT -> java.lang.String.format(args[0] as String, *(args[1] as Array<*>))
            STRING_REPLACE -> (target as String).replace(args[0] as String, args[1] as String)
            else -> null
        }
    }
}
