/*
 * Supplies the activity's ViewModelStore through a function that is called on demand. invoke gets
 * the store from the activity via ApiDispatcher2, passes it with a name from StringDecoder to
 * VERIFY_VALUE, and returns that same store.
 */
package com.pellelia.kbinsure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ViewModelStoreLambda(
        val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = ApiDispatcher2.dispatchApi(activity, ApiDispatcher2.settingCode076, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(577703023, -1004962411, byteArrayOf(-128), 1734596913, 623647719, false)) > 1) 1 else 0)) as ViewModelStore
        val storeName = StringDecoder.decryptWith2Keys(-1096229844, 1574786287, byteArrayOf(), false)
        // The array has one or two slots, depending on a StringDecoder number; the store and the
        // name go to indexes chosen by separate tests, so both are kept only when there are two
        // slots and the indexes differ.
        val verifyArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(byteArrayOf(105), -1366613617, -751092726, -1710720687, -11251360, false)) > 1) 2 else 1)
        verifyArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(577703023, -1004962411, byteArrayOf(-128), 1734596913, 623647719, false)) > 1) 1 else 0] = viewModelStore
        verifyArgs[if (Integer.parseInt(StringDecoder.decryptWith2Keys(393296123, byteArrayOf(), 1608245613, false)) <= 0) 0 else 1] = storeName
        LibraryCallDispatcher.dispatch(null, 
                                       LibraryCallDispatcher.VERIFY_VALUE, 
                                       verifyArgs)
        return viewModelStore
    }
    
}
