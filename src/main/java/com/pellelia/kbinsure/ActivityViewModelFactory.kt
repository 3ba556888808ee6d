/*
 * Supplies the activity's ViewModelProvider.Factory on demand: invoke passes the activity and
 * ApiDispatcher2.settingCode090 to ApiDispatcher2.dispatchApi and casts the result.
 */
package com.pellelia.kbinsure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.ApiDispatcher2
import unnamed.StringDecoder

internal class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The argument array has one null slot or none, depending on a decoded value; a result of
        // any other type throws ClassCastException at the cast.
        val factory = ApiDispatcher2.dispatchApi(
            activity,
            ApiDispatcher2.settingCode090,
            arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(757343955, 1151682247, -163913291, byteArrayOf(-22), false).toInt() > 1) 1 else 0)
        ) as ViewModelProvider.Factory
        return factory
    }
}
