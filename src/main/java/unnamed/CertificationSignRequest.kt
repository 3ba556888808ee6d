/*
 * Request body carrying one string under the JSON key og_txt; assigning the property runs a
 * dispatch-then-store sequence built from decoded integers.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CertificationSignRequest : Serializable {
    @SerializedName("og_txt")
    var certString: String = StringDecoder.decodeWithThreeKeys(265401570, ByteArray(0), -1231789317, 1412141152, false)
        set(value) {
            // Passes the new value and a decoded string to the dispatcher before storing it.
            val decodedText = StringDecoder.decodeWithTwoKeys(-920089920, -724674856, ByteArray(0), false)
            val selector = LibraryCallDispatcher.decodedConstant197
            // Example: if the parsed number is 3 or less the array has two slots; value lands in
            // slot 1 when its parsed number exceeds 1, otherwise slot 0.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(103), 319958583, 1705672190, -1175186222, 1355050746, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(116), 298997755, 696116412, -2043109581, 271924397, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(477556979, 26434450, 514268261, 1495805551, byteArrayOf(-112), false)) > 0) 1 else 0] = decodedText
            LibraryCallDispatcher.dispatch(null, selector, *args)
            field = value
        }
}
