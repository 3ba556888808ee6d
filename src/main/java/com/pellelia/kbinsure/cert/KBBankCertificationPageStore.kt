/*
 * Fetches the activity's ViewModelStore through LibraryCallDispatcher. It passes that store with a
 * decoded text to StaticCallDispatcher and then returns the store. Array lengths and slot indices
 * come from decoded comparisons evaluated on each call.
 */
package com.pellelia.kbinsure.cert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.LibraryCallDispatcher
import unnamed.StaticCallDispatcher
import unnamed.StringDecoder

/**
 * Supplies the activity's view model store.
 */
class KBBankCertificationPageStore(
    val thisViewModels: ComponentActivity,
) : Function0<ViewModelStore?> {

    override fun invoke(): ViewModelStore? {
        // The dispatch array has length 0 or 1, and the cast keeps a null result as null.
        val viewModelStore = LibraryCallDispatcher.dispatch(
            thisViewModels,
            LibraryCallDispatcher.GET_VIEW_MODEL_STORE,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -151147675, 1042924478, false).toInt() > 1) 1 else 0
            )
        ) as ViewModelStore?
        val decodedText = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -42593553, -376357310, false)
        // Length 2 or 3; the store and the text are written to slots chosen by separate
        // comparisons.
        val arguments = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTwoKeys(-601354273, byteArrayOf(), -400948881, false).toInt() <= 3) 2 else 3
        )
        arguments[
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -151147675, 1042924478, false).toInt() > 1) 1 else 0
        ] = viewModelStore
        arguments[
            if (StringDecoder.decodeWithTwoKeys(1978423246, 38485088, byteArrayOf(), false).toInt() <= 0) 0 else 1
        ] = decodedText
        // A throw here prevents the store from being returned; otherwise it is returned unchanged.
        StaticCallDispatcher.dispatch(null, StaticCallDispatcher.CHECK_NOT_NULL_VALUE, arguments)

        return viewModelStore
    }
}
