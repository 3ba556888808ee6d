package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object IntentExtraDispatcher {
    // Selectors and entry names the callers use.
    const val INTENT_PUT_BOOLEAN_EXTRA = 1150811000
    const val INTENT_PUT_INT_EXTRA = 1150811001

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            INTENT_PUT_BOOLEAN_EXTRA -> (target as android.content.Intent).putExtra(args[0] as String?, args[1] as Boolean)
            INTENT_PUT_INT_EXTRA -> (target as android.content.Intent).putExtra(args[0] as String?, args[1] as Int)
            else -> null
        }
    }
}
