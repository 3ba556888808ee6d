/*
 * Routes an int selector to one call on the target and returns that call's result. Calls with no
 * result, such as stack-trace printing and getPixels, return null, and so does any selector not
 * listed. A wrong target or argument type fails with ClassCastException, and dispatch does not
 * catch it.
 */
package unnamed

// Forwards a call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object ObjectCallDispatcher {
    // Selectors and entry names the callers use.
    const val CHECKSUM_PRINT_STACK_TRACE = 1150809000
    const val FORMAT = 1150809001
    const val FORMAT_PRINT_STACK_TRACE = 1150809002
    const val GET = 1150809003
    const val GET_PIXELS = 1150809004
    const val GET_RESOURCES = 1150809005
    const val GET_WIDTH = 1150809006
    const val IS_EMPTY = 1150809007
    const val NOT_FOUND_PRINT_STACK_TRACE = 1150809008
    const val PRINT_CHECKSUM_TRACE = 1150809009
    const val PRINT_FORMAT_TRACE = 1150809010
    const val PRINT_NOT_FOUND_TRACE = 1150809011
    const val PUT = 1150809012
    const val getBytes = 1150809013
    const val webViewIntValue = 1150809014

    /**
     * Casts the argument array to Array<Any?> without copying it, then hands it to dispatch.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun dispatchApi(target: Any?, selector: Int, args: Array<out Any?>): Any? = dispatch(target, selector, args as Array<Any?>)

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            // This and five other selectors below all just print the throwable's stack trace. They
            // differ only in their numbers.
            CHECKSUM_PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            FORMAT_PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            // Bitmap.getPixels writes into the IntArray passed as args[0]. The caller reads the
            // pixels from that array, not from the null return value.
            GET_PIXELS -> { (target as android.graphics.Bitmap).getPixels(args[0] as IntArray, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int, args[5] as Int, args[6] as Int); null }
            GET_RESOURCES -> (target as android.content.Context).resources
            // Any target other than a Bitmap is cast to View. For example, a String target throws
            // ClassCastException.
            GET_WIDTH -> when (val x = target) { is android.graphics.Bitmap -> x.width; else -> (x as android.view.View).width }
            // If args is non-empty, only args[0] is checked, and null counts as empty; for
            // example, args = [""] gives true. If args is empty, the target is checked as a
            // CharSequence, a Map, or otherwise a Collection. An empty args array with a null
            // target throws.
            IS_EMPTY -> if (args.isNotEmpty()) android.text.TextUtils.isEmpty(args[0] as CharSequence?) else when (val x = target) { is CharSequence -> x.isEmpty(); is Map<*, *> -> x.isEmpty(); else -> (x as Collection<*>).isEmpty() }
            NOT_FOUND_PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            // args[1] must be an array, which is spread as the varargs. Formatting uses the
            // default locale.
            FORMAT -> java.lang.String.format(args[0] as String, *(args[1] as Array<*>))
            GET -> (target as Map<*, *>)[args[0]]
            // Returns the value the key held before, or null if it had none.
            PUT -> (target as MutableMap<Any?, Any?>).put(args[0], args[1])
            PRINT_CHECKSUM_TRACE -> { (target as Throwable).printStackTrace(); null }
            PRINT_FORMAT_TRACE -> { (target as Throwable).printStackTrace(); null }
            PRINT_NOT_FOUND_TRACE -> { (target as Throwable).printStackTrace(); null }
            getBytes -> (target as String).toByteArray(args[0] as java.nio.charset.Charset)
            webViewIntValue -> (target as android.view.View).scrollY
            else -> null
        }
    }
}
