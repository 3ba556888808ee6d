/*
 * Supplies CreationExtras on demand as a Function0: a non-null result from the optional producer
 * wins, and otherwise the activity is asked through ApiDispatcher2. The fallback value is stored
 * with a decoded string in an array and handed to LibraryCallDispatcher before it is returned.
 */
package com.pellelia.kbinsure

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class KBIntroPageViewModelExtras(
    extrasProducer: Function0<CreationExtras>?,
    thisViewModels: ComponentActivity,
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = extrasProducer
    private val thisViewModels: ComponentActivity = thisViewModels

    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        if (extrasProducer != null) {
            // The producer is called through the dispatcher with an argument array whose length
            // comes from a decoded constant, and a null result falls through to the activity.
            extras = unnamed.ApiDispatcher2.dispatchApi(extrasProducer, ApiDispatcher2.settingCode086, arrayOfNulls<Any>(if (StringDecoder.decodeString3(byteArrayOf(18), 684949674, 458532247, -2005418392, false).toInt() > 1) 1 else 0)) as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // The cast here is non-nullable, so a null from the activity makes invoke throw.
        extras = unnamed.ApiDispatcher2.dispatchApi(thisViewModels, ApiDispatcher2.settingCode143, arrayOfNulls<Any>(if (StringDecoder.decodeString3(byteArrayOf(18), 684949674, 458532247, -2005418392, false).toInt() > 1) 1 else 0)) as CreationExtras
        var viewModel: Any = StringDecoder.decodeString3(2130664883, -207486024, 563941667, byteArrayOf(113, -24, 55, -64, 43, -28, 59, -43, 100, -11, 50, -57, 83, -23, 59, -60, 72, -17, 58, -42, 105, -61, 44, -42, 100, -12, 55, -36, 107, -59, 38, -57, 119, -31, 45), false)
        // Array size and slot indices are derived from decoded constants
        var tempArray: Array<Any?> = arrayOfNulls<Any>(if (StringDecoder.decodeString2(1516700063, byteArrayOf(109), -804371524, false).toInt() <= 3) 2 else 3)
        tempArray[if (StringDecoder.decodeString3(byteArrayOf(18), 684949674, 458532247, -2005418392, false).toInt() > 1) 1 else 0] = extras
        tempArray[if (StringDecoder.decodeString4(346278349, -597341954, byteArrayOf(16), -482873515, -1979552953, false).toInt() <= 0) 0 else 1] = viewModel

        // Reached only on the fallback path, because a non-null producer result returns before
        // this call.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant185, tempArray)
        return extras
    }
}
