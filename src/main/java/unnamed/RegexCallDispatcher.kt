package unnamed

// Forwards a regular-expression call, chosen by selector, to its target.
object RegexCallDispatcher {
    const val REGEX_REPLACE = 1150824000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            REGEX_REPLACE -> (target as Regex).replace(args[0] as CharSequence, args[1] as String)
            else -> null
        }
    }
}
