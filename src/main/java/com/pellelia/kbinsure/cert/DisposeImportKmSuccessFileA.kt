/*
 * Runs one suspended step of a certificate import and returns a File. The passed result first goes
 * through the dispatcher's THROW_ON_FAILURE call. Two decoded strings, a parent and a child path,
 * are then handed to NEW_FILE in a two- or three-slot argument array whose slot indices also come
 * from decoded values.
 */
package com.pellelia.kbinsure.cert

import java.io.File

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

//实现方法kotlin suspend函数
class DisposeImportKmSuccessFileA {
    suspend fun invokeSuspend(result: Any): File? {
        // Array sizes and slot positions depend on decoded values
        return LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1089633696, 426013302, byteArrayOf(), -1209450178, false).toInt() > 1) 1 else 0)).let {
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(-221243673, 1946592807, -717011111, 1384912344, byteArrayOf(), false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeWithThreeKeys(1089633696, 426013302, byteArrayOf(), -1209450178, false).toInt() > 1) 1 else 0] = result
            // The result goes through THROW_ON_FAILURE before any path is decoded.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.THROW_ON_FAILURE, args)
            val parent = StringDecoder.decodeWithThreeKeys(2020223907, -1411024101, -526419163, byteArrayOf(), false)
            val child = StringDecoder.decodeWithFourKeys(248056974, -1208130010, -716370783, -2108994447, byteArrayOf(), false)
            // A decoded value of at most 3 gives two slots, a larger one three; a slot that
            // neither index below fills stays null.
            val fileArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1955396730, 1594497135, -253130896, false).toInt() <= 3) 2 else 3)
            fileArgs[if (StringDecoder.decodeWithThreeKeys(1089633696, 426013302, byteArrayOf(), -1209450178, false).toInt() > 1) 1 else 0] = parent
            fileArgs[if (StringDecoder.decodeWithFourKeys(-221243673, 1946592807, -717011111, 1384912344, byteArrayOf(), false).toInt() <= 0) 0 else 1] = child
            // The cast to File? lets a null from the dispatcher come back as a null return.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.NEW_FILE, fileArgs) as File?
        }
    }
}
