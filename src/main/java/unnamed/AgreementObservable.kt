/*
 * Holds a bindable MutableLiveData<Boolean> that starts at false. Each assignment of a new object
 * passes the incoming value and a decoded tag to the dispatcher's entry check, then stores it.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

class AgreementObservable : BaseObservable() {

    @Bindable
    var agreementChecked: MutableLiveData<Boolean> = MutableLiveData(false)
        set(value) {
            // Only replacing the whole LiveData object runs this setter. Writing through its value
            // does not.
            val tag = StringDecoder.decodeText(-49224820, byteArrayOf(), 487951249, 1752803359, false)
            // Array size and slots are picked from decoded values at runtime
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeString(-537302601, 281283436, -1734930647, byteArrayOf(5), -1221076776,
                        false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeString(byteArrayOf(89), 1385675184, 547036375, -1675534016, 853366919,
                    false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decodeValue(-1539950760, byteArrayOf(29), 1825227497, false).toInt() > 0) 1
                else 0] = tag
            // The call runs before the field is written, so the check sees the new value while the
            // old one is still stored.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
            field = value
        }
}
