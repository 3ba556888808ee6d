/*
 * Holds a name, a phone number and a birth date as Gson-mapped Serializable strings, each starting
 * from the same StringDecoder value. Every Kotlin assignment goes through a custom setter. The
 * setter first passes the new value and a decoded label to LibraryCallDispatcher.dispatch under
 * decodedConstant197, and only then stores the value. Gson fills fields reflectively, so
 * deserialized values bypass these setters and trigger no dispatch.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class KbCertificationInfo : Serializable {
    @SerializedName("name")
    var name: String =  StringDecoder.decodeWithFourInts(-189428702, 1767424264, -1195400417, byteArrayOf(), 627567744, false)
        set(name) {
            // The label is the same decoded string in all three setters of this class and is
            // decoded afresh on every assignment.
            val label = StringDecoder.decodeWithFourInts(1679676346, -2033604606, byteArrayOf(), -16932202, -1773329175, false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            // The array length and both slot indices come from parsed decoded strings. The value
            // and the label land in whichever slots those comparisons select, and any slot left
            // unwritten stays null.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithThreeInts(1491602150, 147144808, 1505074566, byteArrayOf(76), false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeInts(-1419592956, -2141066118, byteArrayOf(89), 1192692275, false)) > 1) 1 else 0] =
                name
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(-2089820174, -1890846001, 348843893, byteArrayOf(-37), false)
                ) <= 0
            ) 0 else 1] = label
            // Dispatch runs with a null receiver before the assignment, so if it throws, the
            // backing field keeps its old value.
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = name
        }

    /**
     * Maps to the JSON key phone_no. The setter repeats the name setter step for step.
     */
    @SerializedName("phone_no")
    var phoneNo: String =  StringDecoder.decodeWithFourInts(-189428702, 1767424264, -1195400417, byteArrayOf(), 627567744, false)
        set(phoneNo) {
            val label = StringDecoder.decodeWithFourInts(1679676346, -2033604606, byteArrayOf(), -16932202, -1773329175, false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithThreeInts(1491602150, 147144808, 1505074566, byteArrayOf(76), false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeInts(-1419592956, -2141066118, byteArrayOf(89), 1192692275, false)) > 1) 1 else 0] =
                phoneNo
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(-2089820174, -1890846001, 348843893, byteArrayOf(-37), false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = phoneNo
        }

    @SerializedName("birth_date")
    var birthDate: String =  StringDecoder.decodeWithFourInts(-189428702, 1767424264, -1195400417, byteArrayOf(), 627567744, false)
        set(birthDate) {
            val label = StringDecoder.decodeWithFourInts(1679676346, -2033604606, byteArrayOf(), -16932202, -1773329175, false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            // Unlike the name and phone setters, this one sizes the array 1 or 2 using a threshold
            // of 1 rather than 3.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithThreeInts(1491602150, 147144808, 1505074566, byteArrayOf(76), false)) <= 1) 1 else 2)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeInts(-1419592956, -2141066118, byteArrayOf(89), 1192692275, false)) > 1) 1 else 0] =
                birthDate
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(-2089820174, -1890846001, 348843893, byteArrayOf(-37), false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            // Stored only after dispatch returns normally.
            field = birthDate
        }
}
