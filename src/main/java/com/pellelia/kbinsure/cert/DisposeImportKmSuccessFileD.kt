/*
 * Runs one suspended step of a certificate import and returns a File. The passed result first goes
 * through the dispatcher's THROW_ON_FAILURE call. NEW_FILE then builds the File from a decoded
 * parent path and a decoded child name, each placed in a slot given by a decoded value.
 */
package com.pellelia.kbinsure.cert

import java.io.File

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class DisposeImportKmSuccessFileD {
    suspend fun invokeSuspend(result: Any): File? {
        // Array sizes and slot positions depend on decoded values
        return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-944107526, 367433831, 981326768, byteArrayOf(57), false).toInt() > 1) 1 else 0)).let {
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(83), 134356331, -1300657010, -1556209983, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeWithThreeKeys(-944107526, 367433831, 981326768, byteArrayOf(57), false).toInt() > 1) 1 else 0] = result
            // The result goes through THROW_ON_FAILURE before any path is decoded.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.THROW_ON_FAILURE, args)
            val parent = StringDecoder.decodeWithFourKeys(1568824349, byteArrayOf(), 1509307083, -1032392264, 961534307, false)
            val child = StringDecoder.decodeWithTwoKeys(216861524, 1160055589, byteArrayOf(), false)
            // A decoded value above 1 gives two slots, otherwise one, so both indices below must
            // fit that size.
            val fileArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(1384227423, -2047493094, -1590740305, byteArrayOf(), 556786506, false).toInt() > 1) 2 else 1)
            fileArgs[if (StringDecoder.decodeWithThreeKeys(-944107526, 367433831, 981326768, byteArrayOf(57), false).toInt() > 1) 1 else 0] = parent
            fileArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(83), 134356331, -1300657010, -1556209983, false).toInt() <= 0) 0 else 1] = child
            // A null from the dispatcher passes through the File? cast as a null return.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.NEW_FILE, fileArgs) as File?
        }
    }
}
