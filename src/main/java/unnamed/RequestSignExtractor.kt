/*
 * Reads an AuthRequestData extra from an Intent after passing the intent and a decoded tag to the
 * entry check. It returns null when the extra is missing, of another type, or reading it throws.
 * Java sees these functions on the class named here.
 */
@file:JvmName("RequestSignExtractorKt")

package unnamed

import android.content.Intent

fun getReqSign(intent: Intent): AuthRequestData? {
    val tag = StringDecoder.decodeString(-1008554942, 861109880, 368037015, 1618621764, byteArrayOf(), false)
    // Array size and slots are picked from decoded values at runtime
    val args = arrayOfNulls<Any>(
        if (StringDecoder.decodeString(-577522462, -911243186, 654103591, byteArrayOf(), 572115809,
                false).toInt() > 3) 3 else 2)
    args[if (StringDecoder.decodeString(-1136406776, -1198685483, 1765136603, 1260133957, byteArrayOf(),
            false).toInt() > 1) 1 else 0] = intent
    args[if (StringDecoder.decodeText(218929113, byteArrayOf(123), -744430908, 461987740, false).toInt() > 0) 1
        else 0] = tag
    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
    return try {
        // The as? cast turns a missing or differently typed extra into null instead of an
        // exception.
        intent.getSerializableExtra(
            StringDecoder.decodeString(-50903621, -628873465, byteArrayOf(), -597993323, 1384099071, false)
        ) as? AuthRequestData
    } catch (e: Exception) {
        // The exception is passed as the receiver with an empty array of length 0 or 1, and the
        // function then returns null.
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.EXCEPTION_HANDLER_ID,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeString(-1136406776, -1198685483, 1765136603, 1260133957, byteArrayOf(),
                        false).toInt() <= 1) 0 else 1))
        null
    }
}

/** Kotlin callers name the file facade as an object: forwards to [getReqSign]. */
object RequestSignExtractor {
    /**
     * Lets Java call it as a static method on the object too.
     */
    @JvmStatic
    fun getReqSign(intent: Intent): AuthRequestData? = unnamed.getReqSign(intent)
}
