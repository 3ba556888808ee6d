/*
 * Forwards an ActivityResult, with a fresh FileChooserImageCallback, to LibraryCallDispatcher
 * under HANDLE_ACTIVITY_RESULT. onReceive logs the result, reads its code and data through
 * ApiCallDispatcher, then packs a fixed int, the code, the data, the page as Activity and the
 * callbacks into one argument array. Slot positions come from parsed decoded values.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import pl.aprilapps.easyphotopicker.EasyImage
import unnamed.ActivityResultListener
import unnamed.ApiCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Holds the page and filePathCallback for one chooser request; both go into the
 * FileChooserImageCallback built on each onReceive.
 */
class FileChooserResultHandler(private val page: KBWebViewMainPage, private val filePathCallback: ValueCallback<Array<Uri>>?) : ActivityResultListener {
    override fun onReceive(activityResult: ActivityResult) {
        // Calls go through the dispatchers; array sizes and argument slots come from decoded values
        val methodName = StringDecoder.decodeString(-1366206458, 14478977, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -97744937, 2145650588, false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(StringDecoder.decodeString(-1717736904, 1151689979, byteArrayOf(), false)) > 1) 1 else 0] = activityResult
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(1883203559, 773653686, 1800856008, byteArrayOf(-53), false)) > 0) 1 else 0] = methodName
        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.LOG_VALUE, logArgs)
        // Cast to non-null Int, so a null or non-Int result throws, while the data below may be
        // null.
        val resultCode = ApiCallDispatcher.dispatch(activityResult, ApiCallDispatcher.RESULT_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1717736904, 1151689979, byteArrayOf(), false)) > 1) 1 else 0)) as Int
        val activityResultData = ApiCallDispatcher.dispatch(activityResult, ApiCallDispatcher.RESULT_DATA,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1717736904, 1151689979, byteArrayOf(), false)) > 1) 1 else 0)) as Intent?
        val activity: Activity = page
        val callbacks: EasyImage.Callbacks = FileChooserImageCallback(filePathCallback, page)
        // Five slots when the decoded value exceeds 4, else four; slot 4 is written
        // unconditionally below, so a four-slot array throws ArrayIndexOutOfBoundsException.
        val handlerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(439404947, -304664651, 695793058, byteArrayOf(-98), -487846288, false)) > 4) 5 else 4)
        // If the decoded checks go at most 1, above 0, above 1 and at most 4, the slots are 21356
        // at 0, resultCode at 1, data at 2, activity at 3 and callbacks at 4; if the last check
        // exceeds 4, activity lands in 4 and callbacks replaces it.
        handlerArgs[if (Integer.parseInt(StringDecoder.decodeString(-1717736904, 1151689979, byteArrayOf(), false)) > 1) 1 else 0] = 21356
        handlerArgs[if (Integer.parseInt(StringDecoder.decodeText(1883203559, 773653686, 1800856008, byteArrayOf(-53), false)) > 0) 1 else 0] = resultCode
        handlerArgs[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -97744937, 2145650588, false)) > 1) 2 else 1] = activityResultData
        handlerArgs[if (Integer.parseInt(StringDecoder.decodeValue(551895337, byteArrayOf(-23), 1063842670, 992097936, 543897064, false)) > 4) 4 else 3] = activity
        handlerArgs[4] = callbacks
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.HANDLE_ACTIVITY_RESULT, handlerArgs)
    }
}
