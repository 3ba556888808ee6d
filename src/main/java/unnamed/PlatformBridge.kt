/*
 * Routes an int selector to a clock reading, an HTML parse, a map lookup or a stack-trace print.
 * An unknown selector returns null.
 */
package unnamed

import android.text.Html

// Forwards a platform call, chosen by selector, to its target; calls without a result return null.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
object PlatformBridge {
    const val CURRENT_TIME = 1150821000
    const val FROM_HTML = 1150821001
    const val FROM_HTML_WITH_FLAGS = 1150821002
    const val MAP_GET = 1150821003
    const val PRINT_STACK_TRACE = 1150821004

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            // Ignores both target and args.
            CURRENT_TIME -> System.currentTimeMillis()
            // The one-argument fromHtml is deprecated, which is why DEPRECATION is suppressed.
            FROM_HTML -> Html.fromHtml(args[0] as String?)
            // args[1] supplies the Html.FROM_HTML_* flags.
            FROM_HTML_WITH_FLAGS -> Html.fromHtml(args[0] as String?, args[1] as Int)
            MAP_GET -> (target as Map<Any?, Any?>)[args[0]]
            PRINT_STACK_TRACE -> { (target as Throwable).printStackTrace(); null }
            else -> null
        }
    }
}
