/*
 * Resolves the CreationExtras for a view model lookup. If a producer is given and yields a
 * non-null value, that value is returned at once. Otherwise the activity's default extras are
 * fetched through LibraryCallDispatcher. That fallback is passed with a decoded text to
 * StaticCallDispatcher and then returned. Every argument array's length and every slot index here
 * is picked at run time by comparing a decoded value, converted with toInt, against a small
 * constant.
 */
package com.pellelia.kbinsure.cert

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.LibraryCallDispatcher
import unnamed.StaticCallDispatcher
import unnamed.StringDecoder

/**
 * Supplies the creation extras for the page's view model, preferring the producer's result
 * over the activity's default extras.
 */
class FinanceCertificationPageExtras(
    val extrasProducer: (() -> CreationExtras?)?,
    val thisViewModels: ComponentActivity,
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        val producer = extrasProducer
        var extras: CreationExtras?
        if (producer != null) {
            // The producer is invoked through the dispatcher with an array of length 0 or 1; a
            // null result does not end the method but falls through to the default extras.
            extras = LibraryCallDispatcher.dispatch(
                producer,
                LibraryCallDispatcher.INVOKE_FUNCTION,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithThreeKeys(byteArrayOf(95), -417490155, -113613603, -1555080, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Reached when there is no producer or it returned null; the cast keeps a null from the
        // dispatcher as null.
        extras = LibraryCallDispatcher.dispatch(
            thisViewModels,
            LibraryCallDispatcher.GET_DEFAULT_VIEW_MODEL_CREATION_EXTRAS,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithThreeKeys(byteArrayOf(95), -417490155, -113613603, -1555080, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as CreationExtras?
        val decodedText = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1814072257, 1549851181, false)
        // Length is 2 or 3, and the two writes below choose their slots from separate decoded
        // comparisons.
        val arguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(-29980135, 1759452739, byteArrayOf(97), -442904671, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        arguments[
            if (StringDecoder.decodeWithThreeKeys(byteArrayOf(95), -417490155, -113613603, -1555080, false)
                    .toInt() > 1
            ) 1 else 0
        ] = extras
        arguments[
            if (StringDecoder.decodeWithThreeKeys(1000501531, -1542569446, 963003777, byteArrayOf(-102), false)
                    .toInt() <= 0
            ) 0 else 1
        ] = decodedText
        // If this dispatch throws, the method ends without returning; otherwise the same extras
        // fetched above are returned unchanged.
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.CHECK_NOT_NULL_VALUE, arguments)
        return extras
    }
}
