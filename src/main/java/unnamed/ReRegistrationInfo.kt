/*
 * Holds five Gson-mapped Serializable strings, all starting from the same StringDecoder value.
 * Each custom setter decodes one class-wide label and builds an argument array whose length and
 * slot indices come from parsed decoded strings. It stores the incoming value and the label in
 * that array, calls LibraryCallDispatcher.dispatch with a null receiver and decodedConstant197,
 * and only afterwards writes the backing field. The setters differ only in the array-length
 * threshold. Values filled in by Gson deserialization go straight into the fields and trigger no
 * dispatch.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReRegistrationInfo : Serializable {
    @SerializedName("smpl_auth_cfcd")
    var smplAuthCfcd: String =  StringDecoder.decodeWithFourInts(-956264425, -702198806, 672242423, -965531963, byteArrayOf(), false)
        set(smplAuthCfcd) {
            // The label is identical across the five setters and is decoded afresh on every
            // assignment.
            val label = StringDecoder.decodeWithTwoInts(1197733598, -1484820634, byteArrayOf(), false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            // The length is 1 when the parsed value is at most 1, otherwise 2. The smplAuthRegstYn
            // and token setters use the same rule.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeWithFourInts(135610726, -995970861, byteArrayOf(87), -1303589805, 1532106244, false)
                    ) <= 1
                ) 1 else 2)
            // The value goes to slot 1 when its parsed number exceeds 1, otherwise to slot 0.
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(110), -1001304, 1503292881, 236181301, false)
                ) > 1
            ) 1 else 0] = smplAuthCfcd
            // The label lands in slot 0 for a parsed number of 0 or less, otherwise in slot 1. If
            // that matches the value's slot, the label overwrites the value because it is written
            // second.
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(61), -1556669354, 1371434326, -952100791, false)
                ) <= 0
            ) 0 else 1] = label
            // Dispatch comes before the field write, so an exception here leaves the previous
            // value in place.
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = smplAuthCfcd
        }

    @SerializedName("smpl_auth_regst_yn")
    var smplAuthRegstYn: String =  StringDecoder.decodeWithFourInts(-956264425, -702198806, 672242423, -965531963, byteArrayOf(), false)
        set(smplAuthRegstYn) {
            val label = StringDecoder.decodeWithTwoInts(1197733598, -1484820634, byteArrayOf(), false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeWithFourInts(135610726, -995970861, byteArrayOf(87), -1303589805, 1532106244, false)
                    ) <= 1
                ) 1 else 2)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(110), -1001304, 1503292881, 236181301, false)
                ) > 1
            ) 1 else 0] = smplAuthRegstYn
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(61), -1556669354, 1371434326, -952100791, false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = smplAuthRegstYn
        }

    @SerializedName("")
    var bfSmplAuthKey: String =  StringDecoder.decodeWithFourInts(-956264425, -702198806, 672242423, -965531963, byteArrayOf(), false)
        set(bfSmplAuthKey) {
            val label = StringDecoder.decodeWithTwoInts(1197733598, -1484820634, byteArrayOf(), false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            // This setter and the smplAuthKey setter use a threshold of 3, giving a length of 2 or
            // 3 rather than 1 or 2.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeWithFourInts(135610726, -995970861, byteArrayOf(87), -1303589805, 1532106244, false)
                    ) <= 3
                ) 2 else 3)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(110), -1001304, 1503292881, 236181301, false)
                ) > 1
            ) 1 else 0] = bfSmplAuthKey
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(61), -1556669354, 1371434326, -952100791, false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            // Written only after dispatch returns normally, as in every setter of this class.
            field = bfSmplAuthKey
        }

    /**
     * Shares its JSON key with the same-named field in LoginPatternInfo. Its setter matches
     * bfSmplAuthKey's, including the threshold of 3.
     */
    @SerializedName("smpl_auth_key")
    var smplAuthKey: String =  StringDecoder.decodeWithFourInts(-956264425, -702198806, 672242423, -965531963, byteArrayOf(), false)
        set(smplAuthKey) {
            val label = StringDecoder.decodeWithTwoInts(1197733598, -1484820634, byteArrayOf(), false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeWithFourInts(135610726, -995970861, byteArrayOf(87), -1303589805, 1532106244, false)
                    ) <= 3
                ) 2 else 3)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(110), -1001304, 1503292881, 236181301, false)
                ) > 1
            ) 1 else 0] = smplAuthKey
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(61), -1556669354, 1371434326, -952100791, false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = smplAuthKey
        }

    /**
     * The setter follows the length-1-or-2 rule, like smplAuthCfcd.
     */
    @SerializedName("token")
    var token: String =  StringDecoder.decodeWithFourInts(-956264425, -702198806, 672242423, -965531963, byteArrayOf(), false)
        set(token) {
            val label = StringDecoder.decodeWithTwoInts(1197733598, -1484820634, byteArrayOf(), false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeWithFourInts(135610726, -995970861, byteArrayOf(87), -1303589805, 1532106244, false)
                    ) <= 1
                ) 1 else 2)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(110), -1001304, 1503292881, 236181301, false)
                ) > 1
            ) 1 else 0] = token
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithThreeInts(byteArrayOf(61), -1556669354, 1371434326, -952100791, false)
                ) <= 0
            ) 0 else 1] = label
            // As elsewhere, the null receiver and the shared dispatch id decodedConstant197 are
            // passed unchanged, and only the array contents differ per property.
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = token
        }
}
