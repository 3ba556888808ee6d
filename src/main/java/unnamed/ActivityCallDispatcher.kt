package unnamed

// Forwards an activity call, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST")
object ActivityCallDispatcher {
    // Selectors the callers use.
    const val startActivityMethodId = 1150832000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            startActivityMethodId -> { (target as android.app.Activity).startActivity(args[0] as android.content.Intent); null }
            else -> null
        }
    }
}
