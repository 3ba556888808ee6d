package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

// Adds a listener to a task, chosen by selector (AppUpdateChecker's push token lookup).
@Suppress("UNCHECKED_CAST")
object TaskListenerDispatcher {
    // Selectors the callers use.
    const val ADD_ON_SUCCESS_LISTENER = 1150853000
    const val ADD_ON_FAILURE_LISTENER = 1150853001

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            ADD_ON_SUCCESS_LISTENER -> (target as Task<Any?>).addOnSuccessListener(args[0] as OnSuccessListener<Any?>)
            ADD_ON_FAILURE_LISTENER -> (target as Task<Any?>).addOnFailureListener(args[0] as OnFailureListener)
            else -> null
        }
    }
}
