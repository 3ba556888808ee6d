package unnamed

// Forwards a collection call, chosen by selector, to its target.
@Suppress("UNCHECKED_CAST")
object CollectionCallDispatcher {
    // Selectors the callers use.
    const val IS_EMPTY = 1150831000

    @JvmStatic
    @Throws(Throwable::class)
    fun dispatch(target: Any?, selector: Int, args: Array<out Any?>): Any? {
        return when (selector) {
            IS_EMPTY -> when (val x = target) { is Map<*, *> -> x.isEmpty(); is Array<*> -> x.isEmpty(); else -> (x as Collection<*>).isEmpty() }
            else -> null
        }
    }
}
