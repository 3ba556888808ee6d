/*
 * Receives the result of an integrated authentication screen and reports it to the web page.
 * onReceive checks the result code and reads the returned intent's serializable extra. If that
 * extra is a SignedAuthResponse, its fields are written into the shared integratedAuthData. Then
 * either an alert shows the error message, with handleMessage as its Handler callback, or a
 * JavaScript callback is built from callbackUrl and passed to webPage.callJavascriptCallBack.
 * Framework calls go through LibraryCallDispatcher, with argument arrays whose size and content
 * depend on StringDecoder values.
 */
package com.pellelia.kbinsure

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.activity.result.ActivityResult
import java.io.Serializable
import unnamed.ActivityResultListener
import unnamed.IntegratedAuthInfo
import unnamed.LibraryCallDispatcher
import unnamed.SignedAuthResponse
import unnamed.StringDecoder
import unnamed.alertMessage
import unnamed.buildCallbackWithValue

/**
 * 통합 인증 결과를 받아 웹 페이지의 자바스크립트 콜백을 호출한다.
 */

class IntegratedFinanceAuthListener(
    val integratedAuthData: IntegratedAuthInfo,
    val webPage: KBWebViewMainPage
) : ActivityResultListener{

    override fun onReceive(result: ActivityResult) {
        // The result code is read through the dispatcher with an argument array of length 0 or 1,
        // chosen by a decoded value, and the result is cast to Int.
        val resultCode = LibraryCallDispatcher.dispatch(
            result,
            LibraryCallDispatcher.RESULT_CODE,
            arrayOfNulls<Any>(
                if (StringDecoder.decodePairBytesFirst(byteArrayOf(48), -1893314524, 478365292, false).toInt() > 1) 1 else 0
            )
        ) as Int
        // Handling continues only on an exact match. The target is -1 when the decoded value is
        // above -2, otherwise -2. Any other code returns without touching integratedAuthData or
        // the page.
        if (resultCode == (if (StringDecoder.decodeQuadBytesSecond(1459979222, byteArrayOf(), 927275111, -55485762, 273510908, false).toInt() > -2) -1 else -2)) {
            // A null intent ends handling with no alert and no web callback.
            val data: Intent? = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.RESULT_DATA,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodePairBytesFirst(byteArrayOf(48), -1893314524, 478365292, false).toInt() > 1) 1 else 0
                )
            ) as Intent?
            if (data != null) {
                // 반환값은 쓰지 않는다.
                StringDecoder.decodePairBytesFirst(byteArrayOf(48), -1893314524, 478365292, false).toInt()
                // The decoded string is the extra key that is looked up on the returned intent.
                val extraName = StringDecoder.decodeTripleBytesFirst(byteArrayOf(), 1975518698, -1196286183, 997808929, false)
                // 배열 크기와 위치는 디코딩한 값으로 정한다.
                val extraArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeQuadBytesThird(-1748221593, -487680781, byteArrayOf(), -1381645005, 1119925822, false).toInt() > 0) 1 else 0
                )
                // The key goes to index 1 or 0 depending on a decoded value. That index must fall
                // inside the array sized just above.
                extraArgs[if (StringDecoder.decodePairBytesFirst(byteArrayOf(48), -1893314524, 478365292, false).toInt() > 1) 1 else 0] = extraName
                // A missing extra, or one that is not a SignedAuthResponse, ends handling at the
                // type check below.
                val severResponse = LibraryCallDispatcher.dispatch(
                    data,
                    LibraryCallDispatcher.SERIALIZABLE_EXTRA,
                    extraArgs
                ) as Serializable?
                if (severResponse is SignedAuthResponse) {
                    // ret and ignoreCase come from the same decoded value. One is used as the
                    // string to match and the other as a number compared with 0.
                    var ret = StringDecoder.decodeQuadBytesThird(-1748221593, -487680781, byteArrayOf(), -1381645005, 1119925822, false)
                    val ignoreCase = StringDecoder.decodeQuadBytesThird(-1748221593, -487680781, byteArrayOf(), -1381645005, 1119925822, false).toInt() > 0

                    // If signedMsg matches ret, it is stored as returnCode together with the
                    // response's errorMessage.
                    if (LibraryCallDispatcher.dispatch(
                            null,
                            LibraryCallDispatcher.STRINGS_EQUAL,
                            arrayOf<Any?>(ret, severResponse.signedMsg, ignoreCase)
                        )as Boolean) {
                        integratedAuthData.returnCode = severResponse.signedMsg
                        integratedAuthData.errorMessage = severResponse.errorMessage
                    } else if (LibraryCallDispatcher.dispatch(
                            null,
                            LibraryCallDispatcher.STRINGS_EQUAL,
                            arrayOf<Any?>(
                                StringDecoder.decodePairBytesLast(1236339910, -954632147, byteArrayOf(-71), false),
                                severResponse.signedMsg,
                                true
                            )
                        )as Boolean) {
                        // A case-insensitive match with a second decoded string is handled the
                        // same way as the first branch.
                        integratedAuthData.returnCode = severResponse.signedMsg
                        integratedAuthData.errorMessage = severResponse.errorMessage
                    } else {
                        // Otherwise signedMsg is treated as signed data. returnCode gets a decoded
                        // value, and errorMessage keeps whatever value integratedAuthData already
                        // held.
                        integratedAuthData.returnCode = StringDecoder.decodePairBytesFirst(byteArrayOf(48), -1893314524, 478365292, false)
                        integratedAuthData.signedJsonData = severResponse.signedMsg
                        integratedAuthData.vidMsg = severResponse.vidMsg
                    }

                    // Only errorMessage decides the outcome. If it is non-empty, the alert is
                    // shown and no web callback is made.
                    var errorMessage = integratedAuthData.errorMessage
                    if (!(LibraryCallDispatcher.dispatch(
                            null,
                            LibraryCallDispatcher.TEXT_IS_EMPTY,
                            arrayOf<Any?>(errorMessage)
                        )as Boolean)) {
                        // webPage is cast to Activity for the dialog. Title and button texts are
                        // string resources read through the dispatcher.
                        alertMessage(
                            webPage as Activity,
                            LibraryCallDispatcher.dispatch(
                                webPage.resources,
                                LibraryCallDispatcher.RESOURCE_STRING,
                                arrayOf<Any>(R.string.kb_app_name)
                            )as String,
                            integratedAuthData.errorMessage,
                            LibraryCallDispatcher.dispatch(
                                webPage.resources,
                                LibraryCallDispatcher.RESOURCE_STRING,
                                arrayOf<Any>(R.string.btn_ok)
                            )as String,
                            Handler(Handler.Callback { msg -> handleMessage(msg) })
                        )
                    } else {
                        var resData: Array<String?>
                        // Three values are sent only when signedJsonData is non-empty; otherwise
                        // only returnCode is sent. The first two branches do not set
                        // signedJsonData, so it holds whatever value it had before.
                        if (!(LibraryCallDispatcher.dispatch(
                                null,
                                LibraryCallDispatcher.TEXT_IS_EMPTY,
                                arrayOf<Any?>(integratedAuthData.signedJsonData)
                            )as Boolean)
                        ) {
                            resData = arrayOf(
                                integratedAuthData.returnCode,
                                integratedAuthData.signedJsonData,
                                integratedAuthData.vidMsg
                            )
                        } else {
                            resData = arrayOf(
                                integratedAuthData.returnCode
                            )
                        }

                        // callbackUrl names the JavaScript function, and resData is spread as its
                        // arguments.
                        val callback = buildCallbackWithValue(
                            integratedAuthData.callbackUrl,
                            *resData
                        )
                        webPage.callJavascriptCallBack(callback)
                    }

                }
            }
        }
    }

    /**
     * The alert's Handler callback ignores msg. It returns whether the decoded value is positive,
     * which tells Handler whether the message counts as handled.
     */
    private fun handleMessage(msg: Message): Boolean {
        return StringDecoder.decodeQuadBytesThird(-1748221593, -487680781, byteArrayOf(), -1381645005, 1119925822, false).toInt() > 0
    }
    
}
