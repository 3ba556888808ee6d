package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the digits typed on the PIN keypad, in order, as live data the keypad screen observes.
 */
class InsertedNumberViewModel : ViewModel() {

    val insertedNumberCode = NumberCodeLiveData()

    /** The typed digits: add one, remove the last one, or clear them all. */
    class NumberCodeLiveData : MutableLiveData<ArrayList<Int>>(ArrayList()) {

        fun add(number: Int) {
            val digits = value ?: ArrayList()
            digits.add(number)
            value = digits
        }

        fun pop() {
            val digits = value ?: return
            if (digits.isNotEmpty()) {
                digits.removeAt(digits.size - 1)
                value = digits
            }
        }

        /** Empties the list; observers hear of it when notify is true. */
        fun clear(notify: Boolean = true) {
            val digits = value ?: ArrayList()
            digits.clear()
            if (notify) {
                value = digits
            }
        }
    }
}
