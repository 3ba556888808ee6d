package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object IntentCallDispatcher {
    // Selectors and entry names the callers use.
    const val SET_FLAGS = 1150812000

    @JvmStatic
    @Throws(Throwable::class)
    fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            SET_FLAGS -> (target as android.content.Intent).setFlags(args[0] as Int)
            else -> null
        }
    }
}
