package unnamed

import android.view.View

// Forwards a view call, chosen by selector, to its target.
object ReflectCallDispatcher {
    // The view's vertical scroll offset, which decides whether the view is shown.
    const val viewIntValue = 1150825000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            viewIntValue -> (target as View).scrollY
            else -> null
        }
    }
}
