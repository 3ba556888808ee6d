/*
 * Builds a second File the same way as disposeImportSuccessFileA, from two other decoded strings
 * passed to the dispatch call with decodedConstant039.
 */
package com.pellelia.kbinsure.cert

import java.io.File
import kotlinx.coroutines.CoroutineScope
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * The return type is a non-null File, so a null or non-File dispatch result makes the cast throw
 * instead of returning.
 */
suspend fun CoroutineScope.disposeImportSuccessFileB(): File {
    val first = StringDecoder.method_name_3(1418503170, byteArrayOf(), 160176731, 265307442, false)
    val second = StringDecoder.method_name_2(byteArrayOf(), 1802911434, -744056882, false)
    // The array size is 1 or 2, and each string's slot is 0 or 1. Each is chosen by parsing a
    // decoded value and comparing it with 1 for the size and the first slot, and with 0 for the
    // second slot. For values 2, 1 and 1 the array has two slots, with first at 0 and second at 1.
    return LibraryCallDispatcher.dispatch(
        null,
        LibraryCallDispatcher.decodedConstant039,
        arrayOfNulls<Any>(if (Integer.parseInt(
                StringDecoder.method_name_4(
                    181457935,
                    -445730092,
                    byteArrayOf(18),
                    1291224777,
                    -1013366148,
                    false
                )
            ) <= 1
        ) 1 else 2).apply {
            set(
                if (Integer.parseInt(
                        StringDecoder.method_name_4(
                            613606571,
                            874957471,
                            1218928785,
                            byteArrayOf(30),
                            323132491,
                            false
                        )
                    ) <= 1
                ) 0 else 1,
                first
            ); set(
                if (Integer.parseInt(
                        StringDecoder.method_name_4(
                            -92415082,
                            -1221365776,
                            2041752882,
                            byteArrayOf(-56),
                            -484133943,
                            false
                        )
                    ) <= 0
                ) 0 else 1,
                second
            )
        }) as File
}
