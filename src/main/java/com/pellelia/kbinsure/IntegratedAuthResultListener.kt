/*
 * Takes the result of an integrated authentication activity and, when its data Intent carries an
 * AuthResultData extra, copies the outcome into the shared IntegratedAuthInfo. The signed message
 * is checked against two decoded strings through LibraryCallDispatcher. If either check passes,
 * the signed message becomes the return code and the error message is kept; otherwise a decoded
 * return code, the signed JSON and the vid message are stored. A dispatched check of the error
 * message then chooses between an alert that ends the flow and a JavaScript callback built from
 * the stored fields.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.activity.result.ActivityResult
import java.io.Serializable
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.AuthResultData
import unnamed.IntegratedAuthInfo
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class IntegratedAuthResultListener(private val integratedAuthData: IntegratedAuthInfo, private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun receive(result: ActivityResult) {
        super.receive(result)
    }

    // Callback of the alert's handler; reports the message as handled.
    private fun logHandlerMessage(message: Message): Boolean {
        // Returns true only when the decoded text, read as an integer, is above 0; toInt throws
        // NumberFormatException on non-numeric text.
        return StringDecoder.decodeWithTwoKeys(byteArrayOf(86), -1588016349, 527155298, false).toInt() > 0
    }

    override fun onReceive(result: ActivityResult) {
        // Array sizes, indexes and flags below are derived from decoded values.
        val intent = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1075286031, byteArrayOf(), -376191446, 76914628, false).toInt() > 1) 1 else 0)) as Intent?
        if (intent != null) {
            val authData = integratedAuthData
            val page1 = page
            StringDecoder.decodeWithThreeKeys(1075286031, byteArrayOf(), -376191446, 76914628, false).toInt()
            val extraKey = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -463385488, 219489118, 1714827178, false)
            val extraArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(86), -1588016349, 527155298, false).toInt() > 0) 1 else 0)
            extraArgs[if (StringDecoder.decodeWithThreeKeys(1075286031, byteArrayOf(), -376191446, 76914628, false).toInt() > 1) 1 else 0] = extraKey
            // Null or any other Serializable type leaves authData untouched.
            val data = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant091, extraArgs) as Serializable?
            if (data is AuthResultData) {
                val expected = StringDecoder.decodeWithTwoKeys(byteArrayOf(86), -1588016349, 527155298, false)
                val signedMsg = data.signedMsg
                val ignoreCase = StringDecoder.decodeWithTwoKeys(byteArrayOf(86), -1588016349, 527155298, false).toInt() > 0
                val equalsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(129320732, byteArrayOf(), 929746272, -73380743, false).toInt() <= 4) 3 else 4)
                equalsArgs[if (StringDecoder.decodeWithThreeKeys(1075286031, byteArrayOf(), -376191446, 76914628, false).toInt() > 1) 1 else 0] = expected
                equalsArgs[1] = signedMsg
                equalsArgs[2] = ignoreCase
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant079, equalsArgs) as Boolean)) {
                    val otherExpected = StringDecoder.decodeWithFourKeys(byteArrayOf(110), -1735554986, -396508072, -493857391, -471062195, false)
                    val signedMsg1 = data.signedMsg
                    // Reached only when the first check returned false; this second check passes
                    // true as its third argument.
                    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant079, arrayOf<Any?>(otherExpected, signedMsg1, true)) as Boolean)) {
                        // Both checks false: a decoded return code is stored and the signed
                        // message is kept as signed JSON.
                        authData.returnCode = StringDecoder.decodeWithThreeKeys(1075286031, byteArrayOf(), -376191446, 76914628, false)
                        authData.signedJsonData = data.signedMsg
                        authData.vidMsg = data.vidMsg
                    } else {
                        authData.returnCode = data.signedMsg
                        authData.errorMessage = data.errorMessage
                    }
                } else {
                    authData.returnCode = data.signedMsg
                    authData.errorMessage = data.errorMessage
                }
                // The both-false path keeps whatever errorMessage authData already held; a false
                // result of this check shows that message in an alert.
                if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(authData.errorMessage)) as Boolean)) {
                    AppUtils.alertMessage(page1 as Activity, LibraryCallDispatcher.dispatch(page1.resources, LibraryCallDispatcher.decodedConstant058, arrayOf<Any?>(R.string.kb_app_name)) as String, authData.errorMessage, LibraryCallDispatcher.dispatch(page1.resources, LibraryCallDispatcher.decodedConstant058, arrayOf<Any?>(R.string.btn_ok)) as String, Handler { message -> logHandlerMessage(message) })
                    // Returning here means no JavaScript callback for this result.
                    return
                }
                val csd = authData.signedJsonData
                // A false check on the signed JSON sends return code, signed JSON and vid message;
                // true sends only the return code.
                page1.callJavascriptCallBack(AppUtils.buildCallbackWithValue(authData.callbackUrl, *if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, arrayOf<Any?>(csd)) as Boolean)) {
                    arrayOf(authData.returnCode, authData.signedJsonData, authData.vidMsg)
                } else {
                    arrayOf(authData.returnCode)
                }))
            }
        }
    }
}
