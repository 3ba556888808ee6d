package unnamed

import com.google.firebase.messaging.FirebaseMessaging

// Forwards a Firebase Messaging call, chosen by selector (AppUpdateChecker's push token lookup).
object MessagingCallDispatcher {
    // Selectors the callers use.
    const val GET_INSTANCE = 1150851000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            GET_INSTANCE -> FirebaseMessaging.getInstance()
            else -> null
        }
    }
}
