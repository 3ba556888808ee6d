package unnamed

// Forwards a resource lookup, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object ReflectionDispatcher {
    // Selectors the callers use.
    const val COLOR_LOOKUP = 1150835000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            COLOR_LOOKUP -> (target as android.content.res.Resources).getColor(args[0] as Int)
            else -> null
        }
    }
}
