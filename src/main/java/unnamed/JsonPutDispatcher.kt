package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object JsonPutDispatcher {
    // Selectors and entry names the callers use.
    const val PUT = 1150813000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            PUT -> (target as org.json.JSONObject).put(args[0] as String, args[1])
            else -> null
        }
    }
}
