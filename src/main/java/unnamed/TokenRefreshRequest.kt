/*
 * Serializable Gson request body with a single string property, sent under the JSON key
 * refresh_token and given a decoded default at construction.
 */
package unnamed

import com.google.gson.annotations.SerializedName

// The setter passes the new value to LibraryCallDispatcher before storing it.
class TokenRefreshRequest : java.io.Serializable {

    @SerializedName("refresh_token")
    var refreshToken: String = StringDecoder.decodeWithThreeKeys(byteArrayOf(), (-1738373708), (-876592236), (434408188), false)
        set(value) {
            // Two slots if the first parsed number is at most 3, else three. The tag here comes
            // from the four-key decoder.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.dispatchCode, *(arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), (-2092791120), (-1747556492), (1967978867), (-1557829547), false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((-692760923), byteArrayOf(), (2036674087), (944207704), (221367459), false)) > 1) 1 else 0] = value; this[if (Integer.parseInt(StringDecoder.decodeWithFourKeys((254842389), (-1069782302), (639282221), (-698463052), byteArrayOf(), false)) <= 0) 0 else 1] = StringDecoder.decodeWithFourKeys((-1160440500), (-1807974253), byteArrayOf(), (2127058331), (-311318593), false); }))
            // This is reached only if dispatch returns.
            field = value
        }

}
