/*
 * Receives the result of an activity launched for health data, and either continues through the
 * page's FileUploadHandler or reports failure to the JavaScript callback. The result and a decoded
 * value are first passed to a dispatch call. The Int obtained from the result then selects the
 * branch. The success branch defers all further work, including the callback, to getHealthData.
 */
package com.pellelia.kbinsure

import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * handler, callbackUrl and page are fixed at construction; callbackUrl is forwarded unchanged to
 * either the handler or the callback.
 */
class HealthDataPermissionResultHandler(
    private val handler: KBWebViewMainPage.FileUploadHandler,
    private val callbackUrl: String,
    private val page: KBWebViewMainPage
) : ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        val value = StringDecoder.decodeBytesIntInt(byteArrayOf(), -1073270505, -731270730, false)
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(517588760, 1303520300, -972667156, -1846569833, byteArrayOf(-18), false)) > 1) 2 else 1
        )
        args[if (Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1268739032, byteArrayOf(-128), -1673646530, -2133346710, -245340199, false)) > 1) 1 else 0] = result
        args[if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(-19), -199994782, -831851784, -635113396, false)) > 0) 1 else 0] = value
        // Passes the result and decoded value as a two- or one-element array, sized by the decoded
        // number before it; the return value is discarded.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)
        // Matches when the Int dispatched from the result equals -1 (decoded number above -2) or
        // -2 otherwise; a null return would make the Int cast throw.
        if ((LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.decodedConstant161,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1268739032, byteArrayOf(-128), -1673646530, -2133346710, -245340199, false)) > 1) 1 else 0)
            ) as Int) == (if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-2076810593, -630478155, 455853300, -590761986, byteArrayOf(), false)) > -2) -1 else -2)
        ) {
            // No callback is sent here, so the page only hears back once getHealthData completes.
            handler.getHealthData(this.callbackUrl)
        } else {
            // Two slots when the decoded number exceeds 1, otherwise one.
            val values = arrayOfNulls<String>(
                if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(517588760, 1303520300, -972667156, -1846569833, byteArrayOf(-18), false)) > 1) 2 else 1
            )
            // The slot index and the value stored there both come from the same decoded string.
            values[if (Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1268739032, byteArrayOf(-128), -1673646530, -2133346710, -245340199, false)) > 1) 1 else 0] =
                StringDecoder.decodeIntBytesIntIntInt(1268739032, byteArrayOf(-128), -1673646530, -2133346710, -245340199, false)
            values[if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(-19), -199994782, -831851784, -635113396, false)) > 0) 1 else 0] =
                StringDecoder.decodeIntIntIntIntBytes(-2076810593, -630478155, 455853300, -590761986, byteArrayOf(), false)
            // Reuses the decoded string that the branch test compares against as the second
            // callback value.
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, values))
        }
    }
}
