package com.pellelia.kbinsure.cert

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref

class OpenTempCertStream(private val aTempCert: Ref.ObjectRef<File>) {
    fun run(o: Any?): FileOutputStream {
        return FileOutputStream(aTempCert.element)
    }
}
