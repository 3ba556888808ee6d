package com.pellelia.kbinsure

import android.content.Context
import androidx.activity.result.ActivityResult
import unnamed.AppUtils
import unnamed.ActivityResultListener
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.V3MobilePlusManager

class PatchStateResultListener(private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        val message = StringDecoder.decodeWithFourKeys(-2134503288, byteArrayOf(), -563638206, -638797478, 1355241203, false)
        // Array sizes and slots are chosen at runtime from decoded strings
        val hookArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-78), -5625428, -793948321, false).toInt() > 1) 2 else 1)
        hookArgs[if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -779243216, -974999241, 881616929, -1446737090, false).toInt() > 1) 1 else 0] = result
        hookArgs[if (StringDecoder.decodeWithTwoKeys(1874675436, -1626756833, byteArrayOf(35), false).toInt() > 0) 1 else 0] = message
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.METHOD_ENTRY_HOOK, *hookArgs)
        // The reply is cast to Int, so a non-Int return would throw ClassCastException here.
        val resultCode = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_RESULT_CODE, *arrayOfNulls<Any>(if (StringDecoder.decodeWithFourKeys(byteArrayOf(), -779243216, -974999241, 881616929, -1446737090, false).toInt() <= 1) 0 else 1)) as Int
        // The expected code is -1, the value of Activity.RESULT_OK, when the decoded number is
        // above -2, and -2 otherwise. Any other code leaves the page open and does nothing more.
        if (resultCode == (if (StringDecoder.decodeWithFourKeys(-748788731, 2040865750, byteArrayOf(), 1229369347, -690501299, false).toInt() > -2) -1 else -2)) {
            // appDownload gets page as its Context and runs before finishCompletely is called on
            // that same page.
            AppUtils.appDownload(page as Context, V3MobilePlusManager.v3_packagename)
            page.finishCompletely()
        }
    }
}
