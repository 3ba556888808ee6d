/*
 * Releases up to four output streams left from a certificate import by passing each held stream to
 * a dispatch call with streamMethodId, in the order certificate, key, KM certificate, KM key.
 */
package com.pellelia.kbinsure.cert

import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Only each holder's element is read, and empty holders are skipped; an exception from one
 * dispatch stops the streams after it from being handled.
 */
suspend fun CoroutineScope.disposeImportKMSuccessCloser(aCert: Ref.ObjectRef<FileOutputStream?>, aKey: Ref.ObjectRef<FileOutputStream?>, aKMCert: Ref.ObjectRef<FileOutputStream?>, aKMKey: Ref.ObjectRef<FileOutputStream?>): Unit? {
    // The argument array has one slot when the parsed decoded value is greater than 1, and none
    // otherwise.
    aCert.element?.let { LibraryCallDispatcher.dispatch(it, LibraryCallDispatcher.streamMethodId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_2(1795724432, -158493301, byteArrayOf(22), false)) > 1) 1 else 0)) }
    aKey.element?.let { LibraryCallDispatcher.dispatch(it, LibraryCallDispatcher.streamMethodId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_2(1795724432, -158493301, byteArrayOf(22), false)) > 1) 1 else 0)) }
    aKMCert.element?.let { LibraryCallDispatcher.dispatch(it, LibraryCallDispatcher.streamMethodId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_2(1795724432, -158493301, byteArrayOf(22), false)) > 1) 1 else 0)) }
    // Yields null when no KM key stream was opened
    return aKMKey.element?.let { LibraryCallDispatcher.dispatch(it, LibraryCallDispatcher.streamMethodId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_2(1795724432, -158493301, byteArrayOf(22), false)) <= 1) 0 else 1)); Unit }
}
