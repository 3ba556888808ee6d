/*
 * Shows a JavaScript alert from the WebView as a native dialog and routes the user's response back
 * to the page's JsResult. JsAlertHandler runs as a suspend block in a coroutine. It reads the
 * title from page.model.pageTitle through a liveDataGetCode dispatch, resolves a button label from
 * the page's resources, and passes both, with the message, to AppUtils.alertMessage. The dialog
 * answers through a Handler whose callback is handleAlertMessage, which dispatches an action on
 * the result chosen by message.what and finishes the page when isSystemError is set.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.webkit.JsResult
import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder

/**
 * The callback of the dialog's Handler. When what is 1, result goes to SdkCallDispatcher under
 * resultActionCode; when it is 0 or 3, result goes to LibraryCallDispatcher under resultReplyCode.
 * Both branches first send the same resultCheckCode dispatch, and any other what value skips both.
 * The returned Boolean becomes the Handler.Callback result, and true makes Handler skip its own
 * handleMessage.
 */
private fun handleAlertMessage(
    result: JsResult?,
    isSystemError: Boolean,
    page: KBWebViewMainPage,
    message: Message
): Boolean {
    when (message.what) {
        1 -> {
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeText(
                        -1442475963, -1833219346, 67342416, byteArrayOf(), -1832283690, false
                    ).toInt() > 0
                ) 1 else 0
            )
            args[if (StringDecoder.decodeDigits(byteArrayOf(-114), 36207617, -2095781591, false).toInt() > 1) 1 else 0] =
                result
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.resultCheckCode, args)
            SdkCallDispatcher.invokeSdkMethod(
                result,
                SdkCallDispatcher.resultActionCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeDigits(byteArrayOf(-114), 36207617, -2095781591, false).toInt() > 1) 1 else 0
                )
            )
        }

        0, 3 -> {
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeText(
                        -1442475963, -1833219346, 67342416, byteArrayOf(), -1832283690, false
                    ).toInt() > 0
                ) 1 else 0
            )
            args[if (StringDecoder.decodeDigits(byteArrayOf(-114), 36207617, -2095781591, false).toInt() > 1) 1 else 0] =
                result
            LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.resultCheckCode, args)
            LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.resultReplyCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeDigits(byteArrayOf(-114), 36207617, -2095781591, false).toInt() > 1) 1 else 0
                )
            )
        }
    }

    // This check runs after the branch for every what value, so a system error closes the page
    // whichever button sent the message.
    if (isSystemError) {
        page.finish()
    }
    return StringDecoder.decodeText(-1442475963, -1833219346, 67342416, byteArrayOf(), -1832283690, false).toInt() > 0
}

/**
 * result may be null and is passed on unchanged to the dispatches in handleAlertMessage.
 */
internal class JsAlertHandler(
    private val page: KBWebViewMainPage,
    private val message: String?,
    private val result: JsResult?,
    private val isSystemError: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity: Activity = page
        val title = LibraryCallDispatcher.dispatch(
            page.model.pageTitle,
            LibraryCallDispatcher.liveDataGetCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeDigits(byteArrayOf(-114), 36207617, -2095781591, false).toInt() > 1) 1 else 0
            )
        ) as String?
        val resources = page.resources
        // The decoded label is compared with 2131886482: at or below it the button uses
        // R.string.btn_ok, and above it the button uses R.string.btn_open.
        val buttonTextId = if (StringDecoder.decodeLabel(
                byteArrayOf(), -1588051646, 1001693728, -380073785, 830266050, false
            ).toInt() <= 2131886482
        ) R.string.btn_ok else R.string.btn_open
        // The array has one slot when the decoded text is positive, otherwise it is empty, and the
        // button id goes in slot 0 unless the decoded digits exceed 1.
        val textArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeText(
                    -1442475963, -1833219346, 67342416, byteArrayOf(), -1832283690, false
                ).toInt() > 0
            ) 1 else 0
        )
        textArgs[if (StringDecoder.decodeDigits(byteArrayOf(-114), 36207617, -2095781591, false).toInt() <= 1) 0 else 1] =
            buttonTextId
        // The string is resolved by dispatching on the resources object under resourceStringCode,
        // and a null result is passed to the dialog as it is.
        val buttonText = LibraryCallDispatcher.dispatch(
            resources,
            LibraryCallDispatcher.resourceStringCode,
            textArgs
        ) as String?

        AppUtils.alertMessage(
            activity,
            title,
            message,
            buttonText,
            Handler { handlerMessage -> handleAlertMessage(result, isSystemError, page, handlerMessage) }
        )
    }
}
