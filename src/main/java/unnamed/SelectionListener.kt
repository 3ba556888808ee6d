package unnamed

/** Told which certificate the user picked from the certificate list. */
interface SelectionListener {
    fun onSelect(certification: DetailDataWrapper)
}
