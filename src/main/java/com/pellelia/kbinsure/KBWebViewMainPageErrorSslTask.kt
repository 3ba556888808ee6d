/*
 * Shows an alert for a WebView SSL error and ties its buttons to the pending SslErrorHandler.
 * execute passes certs and the stored message through LibraryCallDispatcher calls. Depending on a
 * Boolean result, it then uses either a string resource from page.resources or the raw message as
 * the dialog body. The second button label comes from btn_ignore or btn_renew according to
 * isIgnore, and the title is built as "[", then code, then a decoded suffix. The Handler given to
 * AppUtils.alertMessage passes handler on to two more calls only when message.what is 1 or 3.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.webkit.SslErrorHandler
import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * page serves both as the source of resources and, inside execute, as the Activity for the alert,
 * so it must be an Activity at runtime or the cast there throws ClassCastException.
 */
class KBWebViewMainPageErrorSslTask(
    private val page: KBWebViewMainPage,
    private val message: String,
    private val isIgnore: Boolean,
    private val code: Int,
    private val handler: SslErrorHandler
) {
    fun execute(certs: Any?) {
        // This local shadows the constructor property, which the code reaches as this.message;
        // both branches below assign it before the alert reads it.
        var message: String
        // Every Integer.parseInt here throws NumberFormatException if the decoded text is not an
        // integer, which ends execute before any dialog is shown.
        LibraryCallDispatcher.dispatchLibraryCall(
            null,
            LibraryCallDispatcher.decodedConstant096,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeString4(byteArrayOf(), 700970845, -423438714, 499597261, 173797263, false)
                    ) > 1
                ) 1 else 0
            )
        )
        // The length comes from one decoded value (1 if it exceeds 0) and the index from another
        // (1 if it exceeds 1); with length 1 the index value must be at most 1, e.g. length 1 and
        // index 1 throws ArrayIndexOutOfBoundsException.
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString4(-41644532, byteArrayOf(), 1134550556, -1411934388, 765598542, false)
                ) > 0
            ) 1 else 0
        )
        resultArgs[if (Integer.parseInt(
                StringDecoder.decodeString4(byteArrayOf(), 700970845, -423438714, 499597261, 173797263, false)
            ) > 1
        ) 1 else 0] = certs
        LibraryCallDispatcher.dispatchLibraryCall(
            null,
            LibraryCallDispatcher.decodedConstant046,
            resultArgs
        )
        val textArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString4(-41644532, byteArrayOf(), 1134550556, -1411934388, 765598542, false)
                ) > 0
            ) 1 else 0
        )
        textArgs[if (Integer.parseInt(
                StringDecoder.decodeString4(byteArrayOf(), 700970845, -423438714, 499597261, 173797263, false)
            ) > 1
        ) 1 else 0] = this.message
        // The dispatcher result is cast to Boolean, so a null or non-Boolean result throws instead
        // of choosing a branch.
        if (LibraryCallDispatcher.dispatchLibraryCall(
                null,
                LibraryCallDispatcher.decodedConstant125,
                textArgs
            ) as Boolean
        ) {
            val resources = page.resources
            // The parsed value picks the resource: at most 2131886700 selects connection_err_desc,
            // anything larger selects connection_err_text.
            val textId = if (Integer.parseInt(
                    StringDecoder.decodeString4(-791189981, byteArrayOf(), -2041308672, 1414435980, -1221297172, false)
                ) <= 2131886700
            ) R.string.connection_err_desc else R.string.connection_err_text
            val idArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeString4(-41644532, byteArrayOf(), 1134550556, -1411934388, 765598542, false)
                    ) > 0
                ) 1 else 0
            )
            idArgs[if (Integer.parseInt(
                    StringDecoder.decodeString4(byteArrayOf(), 700970845, -423438714, 499597261, 173797263, false)
                ) > 1
            ) 1 else 0] = textId
            // The resource id is resolved against page.resources, and the resulting String
            // replaces the raw message as the dialog body.
            message = LibraryCallDispatcher.dispatchLibraryCall(
                resources,
                LibraryCallDispatcher.decodedConstant058,
                idArgs
            ) as String
            val certificateStore = StringDecoder.decodeString2(
                570139899,
                925635981,
                byteArrayOf(),
                false
            )
            // The resolved text and the decoded value are handed over together in a two-element
            // array whose slots are fixed, unlike the computed indices above.
            LibraryCallDispatcher.dispatchLibraryCall(
                null,
                LibraryCallDispatcher.decodedConstant185,
                arrayOf<Any?>(message, certificateStore)
            )
        } else {
            // In this branch the body is the unchanged constructor message, which is also passed
            // to one more dispatcher call.
            message = this.message
            val messageArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeString4(-41644532, byteArrayOf(), 1134550556, -1411934388, 765598542, false)
                    ) > 0
                ) 1 else 0
            )
            messageArgs[if (Integer.parseInt(
                    StringDecoder.decodeString4(byteArrayOf(), 700970845, -423438714, 499597261, 173797263, false)
                ) > 1
            ) 1 else 0] = message
            LibraryCallDispatcher.dispatchLibraryCall(
                null,
                LibraryCallDispatcher.decodedConstant150,
                messageArgs
            )
        }
        // Only the resource id differs between the two branches; both go through page.resources
        // and the result is cast to String once, after the choice.
        val buttonText = (if (isIgnore) LibraryCallDispatcher.dispatchLibraryCall(
            page.resources,
            LibraryCallDispatcher.decodedConstant058,
            arrayOf<Any?>(R.string.btn_ignore)
        )
        else LibraryCallDispatcher.dispatchLibraryCall(
            page.resources,
            LibraryCallDispatcher.decodedConstant058,
            arrayOf<Any?>(R.string.btn_renew)
        )) as String
        // This decoded value is paired with buttonText in the next call, in the same way
        // certificateStore was paired with the body text.
        val networkResponse = StringDecoder.decodeString4(
            507699067,
            -2026598708,
            byteArrayOf(),
            -209951441,
            -15245783,
            false
        )
        LibraryCallDispatcher.dispatchLibraryCall(
            null,
            LibraryCallDispatcher.decodedConstant185,
            arrayOf<Any?>(buttonText, networkResponse)
        )
        // The title is built by chaining calls on a fresh StringBuilder: "[" first, then code,
        // then a decoded string, and a final call with no arguments whose result is cast to
        // String. btn_ok is the first button label and buttonText the second.
        AppUtils.alertMessage(
            page as Activity,
            LibraryCallDispatcher.dispatchLibraryCall(
                LibraryCallDispatcher.dispatchLibraryCall(
                    LibraryCallDispatcher.dispatchLibraryCall(
                        LibraryCallDispatcher.dispatchLibraryCall(
                            StringBuilder(),
                            LibraryCallDispatcher.decodedConstant078,
                            arrayOf<Any?>('[')
                        ) as StringBuilder, LibraryCallDispatcher.decodedConstant089, arrayOf<Any?>(code)
                    ) as StringBuilder, LibraryCallDispatcher.decodedConstant062,
                    arrayOf<Any?>(
                        StringDecoder.decodeString4(
                            -749640716,
                            -1253323164,
                            -548834998,
                            byteArrayOf(),
                            -1212885124,
                            false
                        )
                    )
                ) as StringBuilder, LibraryCallDispatcher.decodedConstant080, arrayOf<Any?>()
            ) as String,
            message,
            LibraryCallDispatcher.dispatchLibraryCall(
                page.resources,
                LibraryCallDispatcher.decodedConstant058,
                arrayOf<Any?>(R.string.btn_ok)
            ) as String,
            buttonText,
            Handler { message: Message ->
                var z = true
                // Only what values 1 and 3 lead to the SslErrorHandler being passed on; any other
                // value skips straight to computing the return value.
                if (message.what == 1 || message.what == 3) {
                    val handlerArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeString4(
                                    -41644532,
                                    byteArrayOf(),
                                    1134550556,
                                    -1411934388,
                                    765598542,
                                    false
                                )
                            ) > 0
                        ) 1 else 0
                    )
                    handlerArgs[if (Integer.parseInt(
                            StringDecoder.decodeString4(
                                byteArrayOf(),
                                700970845,
                                -423438714,
                                499597261,
                                173797263,
                                false
                            )
                        ) > 1
                    ) 1 else 0] = this.handler
                    LibraryCallDispatcher.dispatchLibraryCall(
                        null,
                        LibraryCallDispatcher.decodedConstant150,
                        handlerArgs
                    )
                    // The call is made on this.handler itself, with an argument array whose length
                    // is 1 or 0 depending on the decoded value.
                    ApiDispatcher2.dispatchApi(
                        this.handler,
                        ApiDispatcher2.settingCode009,
                        arrayOfNulls<Any>(
                            if (Integer.parseInt(
                                    StringDecoder.decodeString4(
                                        byteArrayOf(),
                                        700970845,
                                        -423438714,
                                        499597261,
                                        173797263,
                                        false
                                    )
                                ) > 1
                            ) 1 else 0
                        )
                    )
                }
                // The Handler's return value does not depend on message.what; it is true unless
                // this parsed value is at most 0.
                if (Integer.parseInt(
                        StringDecoder.decodeString4(
                            -41644532,
                            byteArrayOf(),
                            1134550556,
                            -1411934388,
                            765598542,
                            false
                        )
                    ) <= 0
                ) {
                    z = false
                }
                z
            })
    }
}
