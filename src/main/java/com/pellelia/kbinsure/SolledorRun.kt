/*
 * Sends callbackUrl to the page's interface callback, then calls run on the manager already stored
 * in handler.sasManager with the caller's JSON as is, without the decryption solledorLogin does.
 * Any failure, including a null manager, is logged and shown to the user as a toast.
 */
package com.pellelia.kbinsure

import android.app.Activity

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.ToastHelper

suspend fun solledorRun(
    page: KBWebViewMainPage,
    callbackUrl: String,
    handler: KBWebViewMainPage.FileUploadHandler,
    index: Int,
    json: String
) {
    // Builds the one- or zero-slot argument array the same way solledorLogin does, with
    // callbackUrl in slot 0 or 1 chosen by a decoded number.
    LibraryCallDispatcher.dispatch(page.model.interfaceCallback, LibraryCallDispatcher.CALLBACK,
        *arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFourKey(-1537007063, -693743959, -366167223, byteArrayOf(), 279806682, false)) > 0) 1 else 0
        ).apply {
            this[if (Integer.parseInt(StringDecoder.decodeThreeKey(-1711864517, 1224187818, byteArrayOf(60), 891695357, false)) > 1) 1 else 0] = callbackUrl
        })
    try {
        // If no manager was stored, !! throws a NullPointerException, which is handled here like
        // any run failure.
        handler.sasManager!!.run(index, json)
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
            *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeThreeKey(-1711864517, 1224187818, byteArrayOf(60), 891695357, false)) > 1) 1 else 0
            )
        )
        // The toast text is built through the dispatcher: a new StringBuilder gets a decoded
        // prefix, then the exception object, then is turned into a String. The cast requires page
        // to be an Activity.
        ToastHelper.showToast(page as Activity,
            LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(
                    LibraryCallDispatcher.dispatch(StringBuilder(), LibraryCallDispatcher.APPEND_STRING,
                        *arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decodeFourKey(-1537007063, -693743959, -366167223, byteArrayOf(), 279806682, false)) > 0) 1 else 0
                        ).apply {
                            this[if (Integer.parseInt(StringDecoder.decodeThreeKey(-1711864517, 1224187818, byteArrayOf(60), 891695357, false)) > 1) 1 else 0] = StringDecoder.decodeFourKey(697055976, 1610922108, -754667510, byteArrayOf(), -1674594585, false)
                        }) as StringBuilder,
                    LibraryCallDispatcher.APPEND_OBJECT,
                    *arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeFourKey(-1537007063, -693743959, -366167223, byteArrayOf(), 279806682, false)) > 0) 1 else 0
                    ).apply {
                        // The condition is the inverse of the one on the prefix slot and picks the
                        // same index.
                        this[if (Integer.parseInt(StringDecoder.decodeThreeKey(-1711864517, 1224187818, byteArrayOf(60), 891695357, false)) <= 1) 0 else 1] = e
                    }) as StringBuilder,
                LibraryCallDispatcher.TO_STRING, *arrayOfNulls<Any>(0)) as String
        )
    }
}
