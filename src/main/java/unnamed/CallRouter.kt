package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object CallRouter {
    // Selectors and entry names the callers use.
    const val FORMAT = 1150817000
    const val GET_DRAWABLE = 1150817001
    const val GET_ID = 1150817002
    const val GET_RESOURCES = 1150817003
    const val PUT = 1150817004

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            GET_ID -> (target as android.view.View).id
            GET_RESOURCES -> (target as android.content.Context).resources
            FORMAT -> java.lang.String.format(args[0] as String, *(args[1] as Array<*>))
            GET_DRAWABLE -> (target as android.content.res.Resources).getDrawable(args[0] as Int)
            PUT -> (target as MutableMap<Any?, Any?>).put(args[0], args[1])
            else -> null
        }
    }
}
