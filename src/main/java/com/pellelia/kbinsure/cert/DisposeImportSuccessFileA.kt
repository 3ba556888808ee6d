/*
 * Builds a File from two decoded strings by passing them, with a null receiver, to a dispatch call
 * with decodedConstant039 and casting the result. disposeImportSuccessFileB goes through the same
 * dispatch with different decoded strings.
 */
package com.pellelia.kbinsure.cert

import java.io.File
import kotlinx.coroutines.CoroutineScope
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

suspend fun CoroutineScope.disposeImportSuccessFileA(): File {
    val first = StringDecoder.method_name_4(
        byteArrayOf(),
        -753995837,
        838175582,
        1978072944,
        217575302,
        false
    )
    val second = StringDecoder.method_name_2(2064340575, byteArrayOf(), 958513636, false)
    // The array has one slot when the first parsed value is at most 1, and two otherwise. first
    // goes to slot 0 when its parsed value is at most 1, and second goes to slot 0 when its value
    // is at most 0, so values 1 and 1 put first at 0 and second at 1.
    return LibraryCallDispatcher.dispatch(
        null,
        LibraryCallDispatcher.decodedConstant039,
        arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.method_name_3(
                    -313393867,
                    byteArrayOf(74),
                    1158021137,
                    1730032928,
                    false
                )
            ) <= 1
        ) 1 else 2).apply {
            set(
                if (Integer.parseInt(
                        StringDecoder.method_name_4(
                            580316694, byteArrayOf(), -1358388488, 734275800, -1202239935, false
                        )
                    ) <= 1
                ) 0 else 1,
                first
            ); set(
                if (Integer.parseInt(
                        StringDecoder.method_name_4(
                            -523171634,
                            173962898,
                            271932058,
                            63099703,
                            byteArrayOf(),
                            false
                        )
                    ) <= 0
                ) 0 else 1,
                second
            )
        }) as File
}
