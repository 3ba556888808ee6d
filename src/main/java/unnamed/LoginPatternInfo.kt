/*
 * Holds three Gson-mapped Serializable strings, each starting from the same StringDecoder value.
 * Their setters share one shape. Each builds an argument array sized and indexed by parsed decoded
 * strings and puts the new value and a class-wide decoded label into it. It then calls
 * LibraryCallDispatcher.dispatch with a null receiver and decodedConstant197, and only then stores
 * the value. Gson deserialization writes the fields directly and skips this path.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LoginPatternInfo : Serializable {
    @SerializedName("smpl_auth_cfcd")
    var smplAuthCfcd: String =  StringDecoder.decodeWithThreeInts(-1766704918, -184667587, -463605307, byteArrayOf(), false)
        set(smplAuthCfcd) {
            // The same label string is decoded in every setter here, so changing it means changing
            // all three.
            val label = StringDecoder.decodeWithFourInts(-2003765344, byteArrayOf(), 2075459852, 1083060906, 191977418, false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            // The array is 1 long when the parsed value is at most 1, otherwise 2.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithTwoInts(byteArrayOf(-23), -353676093, -413635876, false)) <= 1) 1 else 2)
            // The value goes to slot 1 when its parsed number exceeds 1, otherwise to slot 0.
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(324566222, -89855231, -1818453637, 1600740063, byteArrayOf(), false)
                ) > 1
            ) 1 else 0] = smplAuthCfcd
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(-1555090731, -254119762, byteArrayOf(), -892729487, 1413246447, false)
                ) <= 0
            ) 0 else 1] = label
            // Called before the field write, so a dispatch that throws leaves smplAuthCfcd
            // unchanged.
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = smplAuthCfcd
        }

    @SerializedName("smpl_auth_key")
    var smplAuthKey: String =  StringDecoder.decodeWithThreeInts(-1766704918, -184667587, -463605307, byteArrayOf(), false)
        set(smplAuthKey) {
            val label = StringDecoder.decodeWithFourInts(-2003765344, byteArrayOf(), 2075459852, 1083060906, 191977418, false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithTwoInts(byteArrayOf(-23), -353676093, -413635876, false)) <= 1) 1 else 2)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(324566222, -89855231, -1818453637, 1600740063, byteArrayOf(), false)
                ) > 1
            ) 1 else 0] = smplAuthKey
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(-1555090731, -254119762, byteArrayOf(), -892729487, 1413246447, false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = smplAuthKey
        }

    @SerializedName("auto_login_yn")
    var autoLoginYn: String =  StringDecoder.decodeWithThreeInts(-1766704918, -184667587, -463605307, byteArrayOf(), false)
        set(autoLoginYn) {
            val label = StringDecoder.decodeWithFourInts(-2003765344, byteArrayOf(), 2075459852, 1083060906, 191977418, false)
            val dispatchId = LibraryCallDispatcher.decodedConstant197
            // Only this setter uses a threshold of 3, giving a length of 2 or 3 instead of 1 or 2.
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithTwoInts(byteArrayOf(-23), -353676093, -413635876, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(324566222, -89855231, -1818453637, 1600740063, byteArrayOf(), false)
                ) > 1
            ) 1 else 0] = autoLoginYn
            // A parsed value of 0 or less puts the label in slot 0, and anything higher puts it in
            // slot 1. When this choice matches the value's slot, the label, written second,
            // overwrites the value.
            args[if (Integer.parseInt(
                    StringDecoder.decodeWithFourInts(-1555090731, -254119762, byteArrayOf(), -892729487, 1413246447, false)
                ) <= 0
            ) 0 else 1] = label
            LibraryCallDispatcher.dispatch(null, dispatchId, args)
            field = autoLoginYn
        }
}
