/*
 * Wraps an ArrayList in MutableLiveData, where each method changes the same list in place and then
 * reassigns it so observers are notified.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ObservableListLiveData<T> : MutableLiveData<ArrayList<T>>() {
    init {
        value = arrayListOf()
    }

    /**
     * notify defaults to true only when the decoded string parses to a positive integer; when
     * notify is false, the list is emptied without notifying observers.
     */
    fun clear(notify: Boolean = Integer.parseInt(StringDecoder.method_name_4(512580675, byteArrayOf(-80), -1156497221, 850476218, -842416410, false)) > 0) {
        value.let {
            it!!.clear()
            if (notify) value = it
        }
    }

    fun add(item: T) {
        value.let {
            it!!.add(item)
            value = it
        }
    }

    fun addAll(list: List<T>) {
        value.let {
            it!!.addAll(list)
            value = it
        }
    }

    fun notifyChange() {
        // Reassigning the same list makes LiveData dispatch it again, for changes made to the list
        // directly.
        value = value
    }

    // Removes the last element, then notifies observers.
    fun pop() {
        value.let {
            // removeLast throws NoSuchElementException when the list is empty.
            if (it != null) it.removeLast()
            value = it
        }
    }

    fun remove(item: T) {
        value.let {
            it!!.remove(item)
            value = it
        }
    }
}
