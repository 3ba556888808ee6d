/*
 * Writes the imported certificate bytes and key bytes of a CommonCertificationImport to two output
 * streams that the caller opens and passes in through Ref.ObjectRef holders. After the result goes
 * through THROW_ON_FAILURE, the certificate bytes are written to the aKMCert stream, then the key
 * bytes to the aKMKey stream, each with the dispatcher's STREAM_WRITE. The code here does not
 * close either stream, so closing them is up to the caller.
 */
package com.pellelia.kbinsure.cert

import java.io.FileOutputStream

import kotlin.jvm.internal.Ref

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class WriteKmCertAndKey (private val aKMCert: Ref.ObjectRef<FileOutputStream>, private val owner: CommonCertificationImport, private val aKMKey: Ref.ObjectRef<FileOutputStream>) {


    suspend fun invokeSuspend( result: Any) {
        // Array sizes and slot positions depend on decoded values
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-1578049478, -110877151, -1009624612, byteArrayOf(-55), false).toInt() > 1) 1 else 0)).let {
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-1857074961, byteArrayOf(), -1079374305, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decodeWithThreeKeys(-1578049478, -110877151, -1009624612, byteArrayOf(-55), false).toInt() > 1) 1 else 0] = result
            // The result goes through THROW_ON_FAILURE before any bytes are written.
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.THROW_ON_FAILURE, args)
            // The ref's element is read only when this step runs, so the stream assigned before
            // then is the one written.
            val certStream = aKMCert.element
            val userKmCertByte = owner.userKmCertByte
            val certArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-1857074961, byteArrayOf(), -1079374305, false).toInt() > 0) 1 else 0)
            certArgs[if (StringDecoder.decodeWithThreeKeys(-1578049478, -110877151, -1009624612, byteArrayOf(-55), false).toInt() > 1) 1 else 0] = userKmCertByte
            // The certificate is written first and the key second.
            LibraryCallDispatcher.dispatch(certStream, LibraryCallDispatcher.STREAM_WRITE, certArgs)
            val keyStream = aKMKey.element
            val userKmKeyByte = owner.userKmKeyByte
            val keyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-1857074961, byteArrayOf(), -1079374305, false).toInt() > 0) 1 else 0)
            // The inverted test here (at most 1 gives 0) picks the same slot as the test above
            // that reads greater than 1 gives 1.
            keyArgs[if (StringDecoder.decodeWithThreeKeys(-1578049478, -110877151, -1009624612, byteArrayOf(-55), false).toInt() <= 1) 0 else 1] = userKmKeyByte
            LibraryCallDispatcher.dispatch(keyStream, LibraryCallDispatcher.STREAM_WRITE, keyArgs)
        }

    }
}
