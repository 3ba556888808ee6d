package unnamed

// Forwards a text call, chosen by selector, to its target.
object TextBridge {
    const val LENGTH = 1150823000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            LENGTH -> (target as CharSequence).length
            else -> null
        }
    }
}
