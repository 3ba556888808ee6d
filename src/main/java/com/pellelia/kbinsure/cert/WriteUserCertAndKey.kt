package com.pellelia.kbinsure.cert

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class WriteUserCertAndKey(
    private val owner: com.pellelia.kbinsure.cert.CommonCertificationImport,
    private val aCert: kotlin.jvm.internal.Ref.ObjectRef<java.io.FileOutputStream>,
    private val aKey: kotlin.jvm.internal.Ref.ObjectRef<java.io.FileOutputStream>
) {
    fun run(o: Any?) {
        // Writes the user's certificate bytes to the certificate stream
        LibraryCallDispatcher.dispatch(
            aCert.element,
            LibraryCallDispatcher.writeBytesCall,
            arrayOfNulls<Any>(if (Integer.parseInt(
                    StringDecoder.decodeWithTwoKeys(
                        byteArrayOf(80), 1846633333, -71184873, false
                    )
                ) > 0) 1 else 0).apply {
                set(
                    if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-148024605, 2058210168, byteArrayOf(), 1013974721, -1020482320, false)) > 1) 1 else 0,
                    owner.userCertByte
                )
            }
        )
        // Writes the user's key bytes to the key stream
        LibraryCallDispatcher.dispatch(
            aKey.element,
            LibraryCallDispatcher.writeBytesCall,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(80), 1846633333, -71184873, false)) > 0) 1 else 0).apply {
                set(
                    if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-148024605, 2058210168, byteArrayOf(), 1013974721, -1020482320, false)) <= 1) 0 else 1,
                    owner.userKeyByte
                )
            }
        )
    }
}
