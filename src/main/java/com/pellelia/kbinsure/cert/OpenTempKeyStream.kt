package com.pellelia.kbinsure.cert

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref

class OpenTempKeyStream(private val aTempKey: Ref.ObjectRef<File>) {
    fun run(o: Any?): FileOutputStream {
        return FileOutputStream(aTempKey.element)
    }
}
