package com.pellelia.kbinsure.cert

import java.io.FileOutputStream

import kotlin.jvm.internal.Ref

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ReleaseCertStreams(private val aCert: Ref.ObjectRef<FileOutputStream>, private val aKey: Ref.ObjectRef<FileOutputStream>) {
    fun run(o: Any?) {
        // Closes whichever streams were opened
        aCert.element?.let {
            LibraryCallDispatcher.dispatch(
                it,
                LibraryCallDispatcher.closeCall,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1852213951, 1817770939, 1180948026, byteArrayOf(89), false)) > 1) 1 else 0)
            )
        }
        aKey.element?.let {
            LibraryCallDispatcher.dispatch(
                it,
                LibraryCallDispatcher.closeCall,
                arrayOfNulls<Any>(if (Integer.parseInt(
                        StringDecoder.decodeWithThreeKeys(
                            -1852213951, 1817770939, 1180948026, byteArrayOf(89), false
                        )
                    ) <= 1) 0 else 1)
            )
        }
    }
}
