/*
 * Callbacks for the keyboard showing, with its height, and hiding.
 */
package unnamed

interface KeyboardListener {
    fun onKeyBoardShow(keyboardHeight: Int)
    fun onKeyBoardHide()
}
