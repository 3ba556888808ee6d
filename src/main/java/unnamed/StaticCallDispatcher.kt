package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object StaticCallDispatcher {
    // Selectors and entry names the callers use.
    const val CHECK_NOT_NULL_PARAMETER = 1150808000
    const val CHECK_NOT_NULL_VALUE = 1150808001

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            CHECK_NOT_NULL_PARAMETER -> { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args[0], args[1] as String); null }
            CHECK_NOT_NULL_VALUE -> { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(args[0], args[1] as String); null }
            else -> null
        }
    }
}
