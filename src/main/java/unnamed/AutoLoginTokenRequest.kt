/*
 * Holds one string value in a Gson-serializable request object, with a setter that hands each new
 * value plus a decoded string to LibraryCallDispatcher before storing it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoLoginTokenRequest : Serializable {

    @SerializedName("auto_login")
    var autoLogin: String = StringDecoder.decodeWithFourKeys(830586583, ByteArray(0), -1743925453, 1557132069, 1870413811, false)
        set(value) {
            // Passes the new value and a decoded string to the dispatcher before storing it.
            val decodedText = StringDecoder.decodeWithFourKeys(-13492264, -1800632583, ByteArray(0), 1148344720, -2136737690, false)
            // The array length and both slot indices come from decoded strings parsed as integers,
            // so a non-numeric result makes Integer.parseInt throw and the field keeps its old
            // value.
            val selector = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1545592985, 1021914471, -842599234, 738294694, ByteArray(0), false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(-16), -1665211603, 1051557682, 1134345040, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1884891110, -1155677962, -341124899, byteArrayOf(34), false)) <= 0) 0 else 1] = decodedText
            LibraryCallDispatcher.dispatch(null, selector, *args)
            field = value
        }
}
