/*
 * Handles the message sent when the success alert is dismissed: it forwards the message and a
 * decoded string to a dispatch call, runs the base handling, then pops the import screen off the
 * fragment back stack.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * The no-argument Handler constructor binds to the Looper of the thread that creates it.
 */
class DisposeImportKMSuccessHandler(private val cci: CommonCertificationImport) : Handler() {
    override fun handleMessage(msg: Message) {
        val task = StringDecoder.method_name_2(169805759, -2129297208, byteArrayOf(), false)
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_2(byteArrayOf(), 960420752, 150321049, false)) <= 3) 2 else 3).apply {  set(if (Integer.parseInt(StringDecoder.method_name_2(byteArrayOf(), 2066867160, 1237333536, false)) <= 1) 0 else 1, msg)   ;  set(if (Integer.parseInt(StringDecoder.method_name_4(-510679450, -1113740381, 903942959, byteArrayOf(116), -667657637, false)) <= 0) 0 else 1, task)  })
        super.handleMessage(msg)
        cci.popBackFragmentStack()
    }
}
