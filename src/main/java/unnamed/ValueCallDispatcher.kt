package unnamed

// Forwards a call on a boxed value or a table, chosen by selector, to its target (HealthcareDefaults' default tables).
@Suppress("UNCHECKED_CAST")
object ValueCallDispatcher {
    // Selectors the callers use.
    const val BOX_FLOAT = 1150840000
    const val FLOAT_VALUE = 1150840001
    const val INT_VALUE = 1150840002
    const val SIZE = 1150840003

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            BOX_FLOAT -> java.lang.Float.valueOf(args[0] as Float)
            FLOAT_VALUE -> (target as Number).toFloat()
            INT_VALUE -> (target as Number).toInt()
            SIZE -> when (val x = target) { is Map<*, *> -> x.size; else -> (x as Collection<*>).size }
            else -> null
        }
    }
}
