package unnamed

import android.os.IBinder
import android.view.inputmethod.InputMethodManager

// Forwards a call, chosen by selector, to the input method manager (AndroidContextKt.setForceKeyboardDown).
object InputCallDispatcher {
    // Selectors the callers use.
    const val toggleSoftInputCode = 1150850000
    const val hideSoftInputFromWindowCode = 1150850001

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, code: Int, args: Array<out Any?>): Any? {
        return when (code) {
            toggleSoftInputCode -> { (target as InputMethodManager).toggleSoftInput(args[0] as Int, args[1] as Int); null }
            hideSoftInputFromWindowCode -> (target as InputMethodManager).hideSoftInputFromWindow(args[0] as IBinder?, args[1] as Int)
            else -> null
        }
    }
}
