/*
 * Supplies the activity's default ViewModelProvider.Factory through a function that is called on
 * demand. invoke gets the factory from the activity through ApiDispatcher2, passes it with a name
 * from StringDecoder to VERIFY_VALUE, and returns that same factory unchanged.
 */
package com.pellelia.kbinsure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ViewModelFactoryLambda(

        val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = ApiDispatcher2.dispatchApi(activity, ApiDispatcher2.settingCode090, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(992927610, -436640713, -2043667436, 1295150880, byteArrayOf(), false)) > 1) 1 else 0)) as ViewModelProvider.Factory
        val factoryName = StringDecoder.decryptWith4Keys(-1350235965, 463020650, 322376986, byteArrayOf(), 1478983743, false)
        // verifyArgs has one or two slots, depending on a StringDecoder number; the factory and
        // the name are each placed at index 0 or 1 by separate tests, so both fit only when there
        // are two slots and the tests pick different indexes.
        val verifyArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(961029048, -335154177, 1255625977, -1810908930, byteArrayOf(), false)) > 1) 2 else 1)
        verifyArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(992927610, -436640713, -2043667436, 1295150880, byteArrayOf(), false)) > 1) 1 else 0] = defaultViewModelProviderFactory
        verifyArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(1783898921, byteArrayOf(), 2138420510, -900277564, 369221329, false)) <= 0) 0 else 1] = factoryName
        LibraryCallDispatcher.dispatch(null, 
                                       LibraryCallDispatcher.VERIFY_VALUE, 
                                       verifyArgs)
        return defaultViewModelProviderFactory
    }
    
}
