package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object CallRelay {
    // Selectors and entry names the callers use.
    const val GET_BYTES = 1150816000
    const val GET_RESULT = 1150816001
    const val INIT_ENVELOP = 1150816002
    const val LAST_ERROR_CODE = 1150816003
    const val LAST_ERROR_MESSAGE = 1150816004
    const val REQUEST_VID = 1150816005
    const val SIGN_ENVELOP = 1150816006

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            else -> null
        }
    }
}
