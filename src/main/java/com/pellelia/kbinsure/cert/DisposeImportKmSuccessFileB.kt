/*
 * Runs one suspended step of a certificate import and returns a File. The passed result first goes
 * through the dispatcher's THROW_ON_FAILURE call. A File is then built with NEW_FILE from a
 * decoded parent path and a decoded child name, placed in argument slots chosen by decoded values.
 */
package com.pellelia.kbinsure.cert

import java.io.File

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class DisposeImportKmSuccessFileB {
    suspend fun invokeSuspend(result: Any): File? {
        // Array sizes and slot positions depend on decoded values
        return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-209923493, 637616398, 1551090291, -2050535876, byteArrayOf(), false).toInt() > 1) 1 else 0)).let {
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-1056906313, -996097165, -1284558078, byteArrayOf(), -1418453870, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeWithFourKeys(-209923493, 637616398, 1551090291, -2050535876, byteArrayOf(), false).toInt() > 1) 1 else 0] = result
            // The result goes through THROW_ON_FAILURE before any path is built.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.THROW_ON_FAILURE, args)
            val parent = StringDecoder.decodeWithThreeKeys(2014833026, 1626518836, -277315017, byteArrayOf(), false)
            val child = StringDecoder.decodeWithThreeKeys(-80585627, 837339257, byteArrayOf(), -1805040101, false)
            // A decoded value above 1 gives two slots, otherwise one, so both indices below must
            // land inside that size.
            val fileArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1426766496, byteArrayOf(), 1849245079, 461537921, false).toInt() > 1) 2 else 1)
            fileArgs[if (StringDecoder.decodeWithFourKeys(-209923493, 637616398, 1551090291, -2050535876, byteArrayOf(), false).toInt() > 1) 1 else 0] = parent
            fileArgs[if (StringDecoder.decodeWithFourKeys(-1056906313, -996097165, -1284558078, byteArrayOf(), -1418453870, false).toInt() <= 0) 0 else 1] = child
            // A null from the dispatcher passes through the File? cast as a null return.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.NEW_FILE, fileArgs) as File?
        }
    }
}
