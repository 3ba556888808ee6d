/*
 * Handles the result of an activity started for a signing request. When the request data carries a
 * signed-message key, the authentication info stored in the returned intent is sent to
 * AuthServiceClient.reqSign, whose completion closes the main page. A missing intent or missing
 * info closes the page at once. When the key is empty, the returned intent, if there is one, goes
 * to the page's procResultNew instead.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AuthInfo
import unnamed.AuthRequestData
import unnamed.AuthServiceClient
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ReqSignWithSubActionResultListener(
    private val reqSignData: AuthRequestData,
    private val page: KBWebViewMainPage
): ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        // The key from the request, not the one in the result, decides which branch runs.
        val signedMsgPrfKey: CharSequence? = reqSignData.signedMsgPrfKey
        val emptyCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1470376607, -631215937, 992635611,
                    -1148136663, byteArrayOf(), false)) > 0) 1 else 0
        )
        emptyCheckArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -849263344,
                -547914270, -473444657, false)) > 1) 1 else 0] = signedMsgPrfKey
        if (!(LibraryCallDispatcher.call(null, LibraryCallDispatcher.IS_EMPTY, emptyCheckArgs) as Boolean)) {
            // The GET_DATA argument array has size 0 or 1, chosen by a decoded value, and its slot
            // stays null.
            val intent = LibraryCallDispatcher.call(
                result,
                LibraryCallDispatcher.GET_DATA,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -849263344, -547914270,
                            -473444657, false)) > 1) 1 else 0
                )
            ) as Intent?
            if (intent != null) {
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -849263344, -547914270,
                    -473444657, false))
                // The authentication info is read from the intent under this decoded extra key.
                val extraKey = StringDecoder.decodeWithFourKeys(byteArrayOf(), 28936607, -722422126, 357518232,
                    1030317734, false)
                val extraArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1470376607, -631215937, 992635611,
                            -1148136663, byteArrayOf(), false)) > 0) 1 else 0
                )
                extraArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), -849263344,
                        -547914270, -473444657, false)) > 1) 1 else 0] = extraKey
                val authInfo = LibraryCallDispatcher.call(
                    intent,
                    LibraryCallDispatcher.GET_SERIALIZABLE_EXTRA,
                    extraArgs
                ) as AuthInfo?
                if (authInfo != null) {
                    // 결과 인텐트의 인증 정보로 서명 요청
                    val authIdNo: String = authInfo.authIdNo
                    val signedMsg: String = authInfo.signedMsg
                    val vidMsg: String = authInfo.vidMsg
                    // The result's own signedMsgPrfKey is sent, not the request's key checked
                    // above.
                    val resultSignedMsgPrfKey: String = authInfo.signedMsgPrfKey
                    // ReqSignFinishCallback closes the page when the request finishes, whatever
                    // its outcome.
                    AuthServiceClient.reqSign(
                        authIdNo,
                        signedMsg,
                        vidMsg,
                        resultSignedMsgPrfKey,
                        ReqSignFinishCallback(page)
                    )
                } else {
                    // Without authentication info no signing request is sent, so the page closes.
                    page.finishCompletely()
                }
            } else {
                // With no result intent the signing step cannot go on, so the page closes.
                page.finishCompletely()
            }
        } else {
            // In this branch GET_DATA gets an empty argument array.
            val intent = LibraryCallDispatcher.call(
                result,
                LibraryCallDispatcher.GET_DATA,
                arrayOfNulls<Any>(0)
            ) as Intent?
            if (intent != null) {
                // A null intent leaves the page open with nothing done.
                page.procResultNew(intent)
            }
        }
    }
}
