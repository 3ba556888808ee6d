/*
 * Supplies the activity's ViewModelStore as a no-argument function: it fetches the store through a
 * dispatched call on the activity, passes it with a decoded string to a second static call, and
 * returns the same store unchanged.
 */
package com.pellelia.kbinsure.cert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // A non-ViewModelStore result makes this cast throw ClassCastException.
        val store = ApiDispatcher2.dispatchApi(activity, ApiDispatcher2.settingCode076, arrayOfNulls<Any>(if (StringDecoder.decodeString3(783939074, 856541430, -1640242144, byteArrayOf(), false).toInt() > 1) 1 else 0)) as ViewModelStore

        val s = StringDecoder.decodeString3(1981145845, -594448006, byteArrayOf(), -1025857198, false)
        // Array size and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString4(-421852208, 1451842116, byteArrayOf(74), 1900771610, 41567127, false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeString3(783939074, 856541430, -1640242144, byteArrayOf(), false).toInt() > 1) 1 else 0] = store
        args[if (StringDecoder.decodeString3(byteArrayOf(), 1173365033, 1953138088, 960043910, false).toInt() <= 0) 0 else 1] = s
        // Uses the same dispatcher entry as the factory lambda, with the store in place of the
        // factory.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant185, args)
        return store
    }
}
