/*
 * Fetches the activity's default ViewModelProvider.Factory through LibraryCallDispatcher. It then
 * hands that factory and a decoded text to StaticCallDispatcher before returning the factory.
 * Array lengths and slot indices are picked by decoded comparisons at run time.
 */
package com.pellelia.kbinsure.cert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.LibraryCallDispatcher
import unnamed.StaticCallDispatcher
import unnamed.StringDecoder

/**
 * Supplies the activity's default view model factory.
 */
class KBBankCertificationPageFactory(
    val thisViewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        // The cast keeps a null dispatcher result as null rather than throwing.
        val factory = LibraryCallDispatcher.dispatch(
            thisViewModels,
            LibraryCallDispatcher.GET_DEFAULT_VIEW_MODEL_PROVIDER_FACTORY,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(-899623531, byteArrayOf(), 1188963443, -1450268041, 2081587581,
                        false).toInt() > 1
                ) 1 else 0
            )
        ) as ViewModelProvider.Factory?
        val decodedText = StringDecoder.decodeWithFourKeys(byteArrayOf(), 2026193094, -2015576104, 1800991448,
            1453343827, false)
        // Length 2 or 3; the factory and the text take slots chosen by two different comparisons.
        val arguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(-178671507, -1253716719, byteArrayOf(65), -1058512406, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        arguments[
            if (StringDecoder.decodeWithFourKeys(-899623531, byteArrayOf(), 1188963443, -1450268041, 2081587581,
                    false).toInt() > 1
            ) 1 else 0
        ] = factory
        arguments[
            if (StringDecoder.decodeWithTwoKeys(1970087017, 747110879, byteArrayOf(123), false).toInt() <= 0) 0 else 1
        ] = decodedText
        // If this dispatch throws, the factory is not returned.
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.CHECK_NOT_NULL_VALUE, arguments)

        return factory
    }
}
