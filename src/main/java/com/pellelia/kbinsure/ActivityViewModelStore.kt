/*
 * Supplies the activity's ViewModelStore on demand: invoke passes the activity and
 * ApiDispatcher2.settingCode076 to ApiDispatcher2.dispatchApi and casts the result.
 */
package com.pellelia.kbinsure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import unnamed.ApiDispatcher2
import unnamed.StringDecoder

internal class ActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The argument array holds one null slot or none, depending on a decoded value; a
        // non-ViewModelStore result throws ClassCastException.
        val instance = ApiDispatcher2.dispatchApi(
            activity,
            ApiDispatcher2.settingCode076,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-75), -1092433069, 314088373, false).toInt() > 1) 1 else 0)
        ) as ViewModelStore
        return instance
    }
}
