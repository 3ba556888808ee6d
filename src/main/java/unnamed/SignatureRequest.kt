/*
 * Carries four string fields, each serialized by Gson under its own JSON key. Every setter builds
 * an argument array sized and indexed by decoded integers. It passes the new value and a decoded
 * string to LibraryCallDispatcher with a shared selector, and only then stores the value. Gson
 * fills fields by reflection, so deserialization bypasses these setters and no dispatch happens
 * then.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SignatureRequest : Serializable {
    /**
     * The default is computed by the decoder at construction. All four fields use the same decoder
     * arguments, so they start equal.
     */
    @SerializedName("auth_job_cfcd")
    var authJobCfcd: String = StringDecoder.decodeWithFourKeys(-740562793, 1893672400, ByteArray(0), 2146041987, 1663487896, false)
        set(value) {
            // Passes the new value and a decoded string to the dispatcher before storing it.
            val decodedText = StringDecoder.decodeWithFourKeys(-119861585, 1319078564, 884761468, 1850874760, ByteArray(0), false)
            val selector = LibraryCallDispatcher.decodedConstant197
            // Two slots when the parsed integer is 3 or less, three otherwise; in the three-slot
            // case slot 2 is never written and stays null.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-139235965, 365495863, byteArrayOf(-26), -854706453, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1583399585, 1006604814, -1146991239, byteArrayOf(-38), false)) > 1) 1 else 0] = value
            // This is written after value, so if both index expressions pick the same slot, this
            // string replaces value there.
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(-37), -381138955, -465590973, 1137414362, false)) <= 0) 0 else 1] = decodedText
            LibraryCallDispatcher.dispatch(null, selector, *args)
            field = value
        }

    /**
     * Same setter sequence as authJobCfcd, with identical decoder arguments for the text and
     * indices.
     */
    @SerializedName("signed_msg")
    var signedMsg: String = StringDecoder.decodeWithFourKeys(-740562793, 1893672400, ByteArray(0), 2146041987, 1663487896, false)
        set(value) {
            val decodedText = StringDecoder.decodeWithFourKeys(-119861585, 1319078564, 884761468, 1850874760, ByteArray(0), false)
            val selector = LibraryCallDispatcher.decodedConstant197
            // This length test uses greater-than-1: a parsed 2 gives two slots, while 1 or less
            // gives one slot, where writing slot 1 throws ArrayIndexOutOfBoundsException.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-139235965, 365495863, byteArrayOf(-26), -854706453, false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1583399585, 1006604814, -1146991239, byteArrayOf(-38), false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(-37), -381138955, -465590973, 1137414362, false)) <= 0) 0 else 1] = decodedText
            LibraryCallDispatcher.dispatch(null, selector, *args)
            // Stored only after dispatch returns; an exception from dispatch or parsing leaves the
            // previous value in place.
            field = value
        }

    @SerializedName("vid_msg")
    var vidMsg: String = StringDecoder.decodeWithFourKeys(-740562793, 1893672400, ByteArray(0), 2146041987, 1663487896, false)
        set(value) {
            val decodedText = StringDecoder.decodeWithFourKeys(-119861585, 1319078564, 884761468, 1850874760, ByteArray(0), false)
            val selector = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-139235965, 365495863, byteArrayOf(-26), -854706453, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1583399585, 1006604814, -1146991239, byteArrayOf(-38), false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(-37), -381138955, -465590973, 1137414362, false)) <= 0) 0 else 1] = decodedText
            LibraryCallDispatcher.dispatch(null, selector, *args)
            field = value
        }

    /**
     * Its setter matches authJobCfcd's, including the two-or-three-slot length test.
     */
    @SerializedName("signed_msg_prf_key")
    var signedMsgPrfKey: String = StringDecoder.decodeWithFourKeys(-740562793, 1893672400, ByteArray(0), 2146041987, 1663487896, false)
        set(value) {
            val decodedText = StringDecoder.decodeWithFourKeys(-119861585, 1319078564, 884761468, 1850874760, ByteArray(0), false)
            val selector = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-139235965, 365495863, byteArrayOf(-26), -854706453, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1583399585, 1006604814, -1146991239, byteArrayOf(-38), false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(-37), -381138955, -465590973, 1137414362, false)) <= 0) 0 else 1] = decodedText
            LibraryCallDispatcher.dispatch(null, selector, *args)
            field = value
        }
}
