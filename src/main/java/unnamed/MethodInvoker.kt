/*
 * Gives Java callers static copies of the library dispatcher's selector numbers, plus one static
 * entry point that passes the target, selector and argument array on unchanged. A selector read
 * from here equals the one the library dispatcher switches on, so either constant works in a call.
 * The invoke function adds no checks or defaults of its own.
 */
package unnamed

/** The library call dispatcher under another name: its selectors are LibraryCallDispatcher's, and it forwards each call there. */
object MethodInvoker {
    @JvmField val APPEND = LibraryCallDispatcher.APPEND
    @JvmField val APPEND_CHAR = LibraryCallDispatcher.APPEND_CHAR
    @JvmField val APPEND_INT = LibraryCallDispatcher.APPEND_INT
    @JvmField val APPEND_STRING = LibraryCallDispatcher.APPEND_STRING
    @JvmField val EQUALS = LibraryCallDispatcher.EQUALS
    @JvmField val GET_DEFAULT_COMPONENT = LibraryCallDispatcher.GET_DEFAULT_COMPONENT
    @JvmField val GET_RESOURCES = LibraryCallDispatcher.GET_RESOURCES
    @JvmField val GET_STRING = LibraryCallDispatcher.GET_STRING
    @JvmField val HASH_MAP_PUT = LibraryCallDispatcher.HASH_MAP_PUT
    @JvmField val IS_EMPTY = LibraryCallDispatcher.IS_EMPTY
    /**
     * The name differs from the source constant (DEFAULT_LOCALE), but the value is the same.
     */
    @JvmField val LOCALE_GET_DEFAULT = LibraryCallDispatcher.DEFAULT_LOCALE
    @JvmField val PRINT_STACK_TRACE = LibraryCallDispatcher.PRINT_STACK_TRACE
    @JvmField val SEND_MESSAGE = LibraryCallDispatcher.SEND_MESSAGE
    @JvmField val STRING_BUILDER_APPEND_CHAR = LibraryCallDispatcher.STRING_BUILDER_APPEND_CHAR
    @JvmField val STRING_BUILDER_APPEND_STRING = LibraryCallDispatcher.STRING_BUILDER_APPEND_STRING
    @JvmField val STRING_BUILDER_TO_STRING = LibraryCallDispatcher.STRING_BUILDER_TO_STRING
    @JvmField val STRING_FORMAT = LibraryCallDispatcher.STRING_FORMAT
    @JvmField val TO_STRING = LibraryCallDispatcher.TO_STRING

    @JvmStatic
    @Throws(Throwable::class)
    fun invoke(target: Any?, selector: Int, args: Array<out Any?>): Any? = LibraryCallDispatcher.dispatch(target, selector, args)
}
