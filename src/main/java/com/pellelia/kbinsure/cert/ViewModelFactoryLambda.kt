/*
 * Supplies a ViewModelProvider.Factory for an activity as a no-argument function: it fetches the
 * factory from the activity through a dispatched call, passes it with a decoded string to a second
 * static call, and returns that same factory.
 */
package com.pellelia.kbinsure.cert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the dispatched result is not a Factory.
        val factory = ApiDispatcher2.dispatchApi(activity, ApiDispatcher2.settingCode090, arrayOfNulls<Any>(if (StringDecoder.decodeString4(1064752895, 714146395, byteArrayOf(-70), -1488113707, 396460310, false).toInt() > 1) 1 else 0)) as ViewModelProvider.Factory

        val s = StringDecoder.decodeString2(-1288692085, 1264072483, byteArrayOf(), false)
        // Array size and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString3(1672786122, 2004281508, byteArrayOf(74), 2017594076, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeString4(1064752895, 714146395, byteArrayOf(-70), -1488113707, 396460310, false).toInt() > 1) 1 else 0] = factory
        args[if (StringDecoder.decodeString4(-440233115, byteArrayOf(-31), -63960533, -93228063, 1052896335, false).toInt() <= 0) 0 else 1] = s
        // Runs after the factory is obtained so the call receives it; its result is ignored.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant185, args)
        return factory
    }
}
