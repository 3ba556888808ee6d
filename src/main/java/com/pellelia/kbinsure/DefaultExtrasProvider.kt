/*
 * Supplies CreationExtras for a ViewModel, preferring the optional producer's result and otherwise
 * falling back to the activity's default creation extras. Both calls go through ApiDispatcher2.
 * The fallback value is passed, with a decoded description, to a LibraryCallDispatcher VALUE_CHECK
 * call before it is returned.
 */
package com.pellelia.kbinsure

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import unnamed.StringDecoder
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher

/**
 * Implements a zero-argument function type, so an instance can be passed wherever a () ->
 * CreationExtras supplier is expected.
 */
class DefaultExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Calls are routed through the dispatchers; array sizes and indices come from decoded constants.
        val producer = extrasProducer
        // Declared var because it first holds the producer's result and may then be reassigned
        // with the activity's extras.
        var extras: CreationExtras?
        if (producer != null) {
            extras = ApiDispatcher2.dispatch(
                    producer,
                    ApiDispatcher2.FUNCTION_INVOKE,
                    arrayOfNulls<Any>(
                            if (StringDecoder.decode(-91019546, -277909134, byteArrayOf(-34),
                                    560798733, -1956261959, false).toInt() > 1) 1 else 0
                    )
            ) as CreationExtras?
            if (extras != null) {
                // A non-null producer result is returned at once, so the activity's defaults are
                // not fetched.
                return extras
            }
        }
        // Reached when there is no producer or the producer returned null.
        extras = ApiDispatcher2.dispatch(
                thisViewModels,
                ApiDispatcher2.DEFAULT_CREATION_EXTRAS,
                arrayOfNulls<Any>(
                        if (StringDecoder.decode(-91019546, -277909134, byteArrayOf(-34),
                                560798733, -1956261959, false).toInt() > 1) 1 else 0
                )
        ) as CreationExtras?
        val description = StringDecoder.decode(
                546283444, -1447553480,
                byteArrayOf(
                        -7, 28, 126, -108, -93, 16, 114, -127, -20, 1, 123, -109, -37, 29, 114, -112, -64, 27,
                        115, -126, -31, 55, 101, -126, -20, 0, 126, -120, -29, 49, 111, -109, -1, 21, 100
                ),
                -88520824, -2139757845, false
        )
        val checkId = LibraryCallDispatcher.VALUE_CHECK
        // The array's size and both write positions come from decoded constants, so every index
        // must fall within the chosen size.
        val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeVariant(1575612072, -360643291, -1291832843, byteArrayOf(-8),
                        1184913777, false).toInt() <= 3) 2 else 3
        )
        args[if (StringDecoder.decode(-91019546, -277909134, byteArrayOf(-34), 560798733,
                        -1956261959, false).toInt() > 1) 1 else 0] = extras
        args[if (StringDecoder.decode(805767337, 1755223526, byteArrayOf(-21), 1702419754,
                        -993259935, false).toInt() > 0) 1 else 0] = description
        // Runs before the assertion below, so the check receives the value even when it is null.
        LibraryCallDispatcher.dispatch(null, checkId, args)
        // Throws NullPointerException if the fallback produced null and the check call returned
        // normally.
        return extras!!
    }
}
