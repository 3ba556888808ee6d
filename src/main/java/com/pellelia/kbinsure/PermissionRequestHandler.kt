/*
 * Receives the outcome of a permission request on the given looper. It logs the message, then
 * treats what == 0 as granted and starts the pending upload with the callback and form number it
 * was built with. Any other what value shows an alert on the page, built from two decoded texts,
 * instead of uploading. The upload coroutine creates it when permissions are missing, so it
 * completes that path.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Looper
import android.os.Message

import unnamed.StringDecoder
import unnamed.DialogUtils
import unnamed.LibraryCallDispatcher

// 권한 요청을 위한 Handler
class PermissionRequestHandler(
    private val handler: KBWebViewMainPage.FileUploadHandler,
    private val interfaceCallback: String,
    private val formNo:String,
    private val page: KBWebViewMainPage,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // Sizes and slots of the argument arrays come from decoded values
        val logTag = StringDecoder.decodeValue(1663830365, -1380742696, 1234854413, 1683778407, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-660576129, byteArrayOf(-107), -552576656, false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(-1951627638, byteArrayOf(), -1772356810, 704043329, false)) > 1) 1 else 0] = msg
        logArgs[if (Integer.parseInt(StringDecoder.decodeText(1730448851, 1037514613, byteArrayOf(), 1949567289, false)) > 0) 1 else 0] = logTag
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LOG_MESSAGE, logArgs)
        // 권한이 부여되었는지 확인
        if (msg.what == 0) {
            handler.startUpload(interfaceCallback, formNo)
        } else {
            // 권한이 거부된 경우 처리
            val alertTexts = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeString(-660576129, byteArrayOf(-107), -552576656, false)) <= 3) 2 else 3)
            alertTexts[if (Integer.parseInt(StringDecoder.decodeText(-1951627638, byteArrayOf(), -1772356810, 704043329, false)) > 1) 1 else 0] =
                StringDecoder.decodeValue(-1260382720, byteArrayOf(), -73524601, 1328578109, -1418782724, false)
            alertTexts[if (Integer.parseInt(StringDecoder.decodeText(1730448851, 1037514613, byteArrayOf(), 1949567289, false)) <= 0) 0 else 1] =
                StringDecoder.decodeText(-1728483766, 279976403, -1023385016, byteArrayOf(), false)
            DialogUtils.alert(
                page,
                alertTexts as Array<String>
            )
        }
    }
}
