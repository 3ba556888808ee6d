/*
 * Applies one StringBuilder or text operation chosen by an int selector, reading and casting only
 * the argument slots that operation needs. An unknown selector returns null.
 */
package unnamed

// Forwards a string-building call, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST")
object InvokeBridge {
    const val APPEND_CHAR = 1150820000
    const val APPEND_LONG = 1150820001
    const val APPEND_STRING = 1150820002
    const val IS_EMPTY = 1150820003
    const val TO_STRING = 1150820004

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            APPEND_CHAR -> (target as StringBuilder).append(args[0] as Char)
            APPEND_LONG -> (target as StringBuilder).append(args[0] as Long)
            APPEND_STRING -> (target as StringBuilder).append(args[0] as String?)
            // IS_EMPTY ignores the target and checks args[0], so a null argument counts as empty.
            IS_EMPTY -> android.text.TextUtils.isEmpty(args[0] as CharSequence?)
            TO_STRING -> (target as StringBuilder).toString()
            else -> null
        }
    }
}
