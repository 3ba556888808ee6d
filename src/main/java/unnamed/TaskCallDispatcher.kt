package unnamed

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

// Forwards a call, chosen by selector, to the token source or its task (AppUpdateChecker's push token lookup).
@Suppress("UNCHECKED_CAST")
object TaskCallDispatcher {
    // Selectors the callers use.
    const val GET_TOKEN = 1150852000
    const val ADD_ON_CANCELED_LISTENER = 1150852001
    const val ADD_ON_COMPLETE_LISTENER = 1150852002

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            GET_TOKEN -> (target as FirebaseMessaging).token
            ADD_ON_CANCELED_LISTENER -> (target as Task<Any?>).addOnCanceledListener(args[0] as OnCanceledListener)
            ADD_ON_COMPLETE_LISTENER -> (target as Task<Any?>).addOnCompleteListener(args[0] as OnCompleteListener<Any?>)
            else -> null
        }
    }
}
