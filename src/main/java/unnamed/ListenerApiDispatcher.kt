package unnamed

// Forwards a listener call, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST")
object ListenerApiDispatcher {
    // Selectors the callers use.
    const val setOnClickListenerCode = 1150833000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchApi(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            setOnClickListenerCode -> { (target as android.view.View).setOnClickListener(args[0] as android.view.View.OnClickListener?); null }
            else -> null
        }
    }
}
