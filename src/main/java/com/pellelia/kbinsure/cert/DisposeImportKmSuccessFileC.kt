/*
 * Runs one suspended step of a certificate import and returns a File. The passed result first goes
 * through the dispatcher's THROW_ON_FAILURE call. A File is then built with NEW_FILE from two
 * decoded strings, a parent and a child, held in a two- or three-slot array whose indices also
 * come from decoded values.
 */
package com.pellelia.kbinsure.cert

import java.io.File

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class DisposeImportKmSuccessFileC {
    suspend fun invokeSuspend(result: Any): File? {
        // Array sizes and slot positions depend on decoded values
        return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1226164380, 1909682008, false).toInt() > 1) 1 else 0)).let {
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1868506128, byteArrayOf(76), -2111625970, -687094146, -941754387, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1226164380, 1909682008, false).toInt() > 1) 1 else 0] = result
            // The result goes through THROW_ON_FAILURE before the paths are decoded.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.THROW_ON_FAILURE, args)
            val parent = StringDecoder.decodeWithTwoKeys(-1090198299, byteArrayOf(), -451416707, false)
            val child = StringDecoder.decodeWithTwoKeys(1985077476, -602034905, byteArrayOf(), false)
            // A decoded value of at most 3 gives two slots, a larger one three; an unfilled slot
            // stays null.
            val fileArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1309395661, 416697193, 675240958, 2676501, byteArrayOf(-60), false).toInt() <= 3) 2 else 3)
            fileArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1226164380, 1909682008, false).toInt() > 1) 1 else 0] = parent
            fileArgs[if (StringDecoder.decodeWithFourKeys(-1868506128, byteArrayOf(76), -2111625970, -687094146, -941754387, false).toInt() <= 0) 0 else 1] = child
            // A null from the dispatcher comes back as a null File.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.NEW_FILE, fileArgs) as File?
        }
    }
}
