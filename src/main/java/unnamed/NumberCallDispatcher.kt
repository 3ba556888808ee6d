package unnamed

// Forwards a number call, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST")
object NumberCallDispatcher {
    // Selectors the callers use.
    const val INT_TO_INTEGER = 1150830000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchCall(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            INT_TO_INTEGER -> Integer.valueOf(args[0] as Int)
            else -> null
        }
    }
}
