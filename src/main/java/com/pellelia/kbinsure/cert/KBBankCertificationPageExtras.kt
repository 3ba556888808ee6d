/*
 * Resolves the CreationExtras for a view model lookup. A non-null result from the optional
 * producer is returned directly. Otherwise the activity's default extras are fetched through
 * LibraryCallDispatcher, passed with a decoded text to StaticCallDispatcher, and returned. Array
 * lengths and slot indices come from comparing decoded values against small constants at run time.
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
class KBBankCertificationPageExtras(
    val extrasProducer: (() -> CreationExtras?)?,
    val thisViewModels: ComponentActivity,
) : Function0<CreationExtras?> {

    override fun invoke(): CreationExtras? {
        val producer = extrasProducer
        var extras: CreationExtras?
        if (producer != null) {
            // The producer's call uses an array of length 0 or 1; a null result is not returned
            // but leads to the default extras.
            extras = LibraryCallDispatcher.dispatch(
                producer,
                LibraryCallDispatcher.INVOKE_FUNCTION,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithFourKeys(1381724563, -2037284119, -460695601, byteArrayOf(),
                            -287598109, false).toInt() > 1
                    ) 1 else 0
                )
            ) as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Runs when there is no producer or it gave null, reusing the same decoded comparison for
        // the array length.
        extras = LibraryCallDispatcher.dispatch(
            thisViewModels,
            LibraryCallDispatcher.GET_DEFAULT_VIEW_MODEL_CREATION_EXTRAS,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(1381724563, -2037284119, -460695601, byteArrayOf(), -287598109,
                        false).toInt() > 1
                ) 1 else 0
            )
        ) as CreationExtras?
        val decodedText = StringDecoder.decodeWithFourKeys(-1088162795, -1435816459, -328435885, -1716695121,
            byteArrayOf(), false)
        // Length is 2 or 1 here, while each write picks slot 0 or 1 from its own comparison.
        val arguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithFourKeys(1010445637, 1499594358, -1801658282, 1161179797, byteArrayOf(),
                    false).toInt() > 1
            ) 2 else 1
        )
        arguments[
            if (StringDecoder.decodeWithFourKeys(1381724563, -2037284119, -460695601, byteArrayOf(), -287598109,
                    false).toInt() > 1
            ) 1 else 0
        ] = extras
        // The decoded text goes into the slot chosen by a separate comparison from the one used
        // for the extras.
        arguments[
            if (StringDecoder.decodeWithThreeKeys(byteArrayOf(105), -1812599302, -1687497372, -895630801, false)
                    .toInt() > 0
            ) 1 else 0
        ] = decodedText
        // A throw from this dispatch ends the method; otherwise the fallback extras are returned
        // as fetched.
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.CHECK_NOT_NULL_VALUE, arguments)
        return extras
    }
}
