/*
 * Handles the result of a signing request in two passes over the same ActivityResult. When the
 * result code matches the expected -1 or -2, onReceive reads an AuthResultData extra and calls the
 * page's JavaScript callback with the request's auth type and job code, the signed message and a
 * decoded fourth value. It then always calls receiveOtherAuthResult, which reads the data Intent
 * again and reports a message for an int result code. When that Intent holds a CertAuthResult, the
 * method either requests signing through AuthServiceClient or packs an AuthInfo into an Intent for
 * page.procResultNew, choosing by whether the request's signedMsgPrfKey is empty.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.pellelia.kbinsure.data.SmplAuthCfcd
import java.io.Serializable
import org.json.JSONObject
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.AuthInfo
import unnamed.AuthRequestData
import unnamed.AuthResultData
import unnamed.AuthServiceClient
import unnamed.CertAuthResult
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * reqSignData supplies the callback URLs, auth type, job code and proof key and is only read here,
 * while the CertAuthResult received gets its authIdno replaced.
 */
class ReqSignResultListener(private val reqSignData: AuthRequestData, private val page: KBWebViewMainPage) : ActivityResultListener {
    override fun receive(result: ActivityResult) {
        super.receive(result)
    }

    override fun onReceive(result: ActivityResult) {
        // Array sizes, indexes and the expected result code are derived from decoded values.
        val res = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant161, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt() > 1) 1 else 0)) as Int
        // Example: a decoded value above -2 makes the expected code -1; otherwise -2 is expected.
        // A mismatch skips straight to receiveOtherAuthResult.
        if (res == (if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -277171491, -359477614, false).toInt() > -2) -1 else -2)) {
            val intent = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.decodedConstant053, arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt() > 1) 1 else 0)) as Intent?
            if (intent != null) {
                val extraKey = StringDecoder.decodeWithThreeKeys(-65081047, 285361190, byteArrayOf(), 1754876304, false)
                // The array size and the index written next come from different decoded values.
                val extraArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(-505819766, byteArrayOf(78), 2004662030, false).toInt() > 0) 1 else 0)
                extraArgs[if (StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt() > 1) 1 else 0] = extraKey
                // The cast to AuthResultData? throws ClassCastException if the extra holds a
                // different type; null skips the callback.
                val authResult = LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.decodedConstant091, extraArgs) as AuthResultData?
                if (authResult != null) {
                    // Parsed and discarded; its only possible effect is NumberFormatException on
                    // non-numeric text.
                    StringDecoder.decodeWithThreeKeys(-935227007, -774204456, byteArrayOf(), -4717716, false).toInt()
                    val signedMsg = authResult.signedMsg
                    val authType = reqSignData.authType
                    val authJobCfcd = reqSignData.authJobCfcd
                    val callbackUrl = reqSignData.callbackUrl
                    // Four slots when the decoded value is at most 5, five otherwise; only the
                    // first four are filled, so with five slots the last is left null and spread
                    // along with the rest.
                    val values = arrayOfNulls<String>(if (StringDecoder.decodeWithThreeKeys(2029232033, -1915517474, -1821434868, byteArrayOf(), false).toInt() <= 5) 4 else 5)
                    values[0] = authType
                    values[1] = authJobCfcd
                    values[2] = signedMsg
                    // The fourth callback value is a decoded string, not a field of the result.
                    values[3] = StringDecoder.decodeWithFourKeys(-811364783, -1309954511, byteArrayOf(), 1090698225, -1703673215, false)
                    page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, *values))
                }
            }
        }
        // Runs for every result, including one already reported above, so a single result may
        // produce more than one JavaScript callback.
        receiveOtherAuthResult(result)
    }

    /** The signing page's other result form: another in-app authentication chosen, or a certificate authentication result. */
    private fun receiveOtherAuthResult(result: ActivityResult) {
        // resultName is paired with the ActivityResult in the argument array for the
        // VERIFY_PARAMETER dispatch.
        val resultName = StringDecoder.decryptWith4Keys(240458035, -1046771924, -962088121, byteArrayOf(),
                                                        876196137, false)
        // Three slots when the decoded number exceeds 3, two otherwise; Integer.parseInt throws
        // NumberFormatException if the text is not an integer.
        val verifyArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(411152233, -568645538,
                                                    -23857544, -1105615998, byteArrayOf(), false)) > 3) 3 else 2)
        verifyArgs[if (Integer.parseInt(StringDecoder.decryptWith2Keys(-1694261990, 877821460, byteArrayOf(),
                                                                       false)) > 1) 1 else 0] = result
        // Each of the two values gets its index from its own decoded number.
        verifyArgs[if (Integer.parseInt(StringDecoder.decryptWith3Keys(1990590001, 1327598677, 97157926,
                                                                       byteArrayOf(), false)) > 0) 1 else 0] = resultName
        // Runs before the data Intent is read; its return value is not kept.
        LibraryCallDispatcher.dispatch(null,
                                       LibraryCallDispatcher.VERIFY_PARAMETER,
                                       verifyArgs)
        // The data Intent of the result; when null, the method ends without any callback or
        // signing request.
        val selectOtherAuthInApp = LibraryCallDispatcher.dispatch(result,
                                                                  LibraryCallDispatcher.GET_DATA,
                                                                  arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith2Keys(-1694261990, 877821460, byteArrayOf(), false)) > 1) 1 else 0)) as Intent?
        if (selectOtherAuthInApp != null) {
            // Parsed and discarded; it can only throw on non-numeric text.
            Integer.parseInt(StringDecoder.decryptWith2Keys(-1694261990, 877821460, byteArrayOf(), false))
            val resultCodeKey = StringDecoder.decryptWith4Keys(602014978, byteArrayOf(), -1138797509,
                                                               187271696, 83586271, false)
            // This default equals the -1 or -2 threshold used below, so an Intent without the
            // result-code extra never reaches the message callback.
            val defaultResultCode = if (Integer.parseInt(StringDecoder.decryptWith2Keys(-937464460, -138595647,
                                                                                   byteArrayOf(), false)) > -2) -1 else -2
            val resultCodeArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(411152233,
                                                        -568645538, -23857544, -1105615998, byteArrayOf(), false)) > 3) 3 else 2)
            resultCodeArgs[if (Integer.parseInt(StringDecoder.decryptWith2Keys(-1694261990, 877821460, byteArrayOf(),
                                                                               false)) > 1) 1 else 0] = resultCodeKey
            resultCodeArgs[if (Integer.parseInt(StringDecoder.decryptWith3Keys(1990590001, 1327598677, 97157926,
                                                                               byteArrayOf(), false)) > 0) 1 else 0] = defaultResultCode
            // Reads the int extra under resultCodeKey, falling back to defaultResultCode.
            val resultCode = LibraryCallDispatcher.dispatch(selectOtherAuthInApp,
                                                            LibraryCallDispatcher.GET_INT_EXTRA,
                                                            resultCodeArgs) as Int
            // Example: with a threshold of -1, codes 0 and above pass; 1, 2 and 3 get their own
            // messages, and 0 or 7 use the fallback.
            if (resultCode > (if (Integer.parseInt(StringDecoder.decryptWith2Keys(-937464460, -138595647,
                                                                                  byteArrayOf(), false)) > -2) -1 else -2)) {
                // Each known result code is reported with its own message; anything else uses the fallback
                val resultMessage = when (resultCode) {
                    1 -> StringDecoder.decryptWith3Keys(1078166272, byteArrayOf(), 2010411143, 1530223690, false)
                    2 -> StringDecoder.decryptWith4Keys(-1620111310, -582382211, byteArrayOf(), -341021263,
                                                        -438418839, false)
                    3 -> StringDecoder.decryptWith4Keys(600332740, -1817520123, 189078087, 2118308748,
                                                        byteArrayOf(), false)
                    else -> StringDecoder.decryptWith4Keys(1427645874, 1926763718, 1796407650, 1425596442,
                                                           byteArrayOf(), false)
                }
                // The message goes to the request's selectOtherAuthInApp callback, not to
                // callbackUrl; the CertAuthResult check below still runs afterward.
                page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(reqSignData.selectOtherAuthInApp, arrayOf(resultMessage)))
            }
            val authResultKey = StringDecoder.decryptWith4Keys(byteArrayOf(), 2124554420, -1460394822, 356205706,
                                                               119549011, false)
            // Read from the same data Intent; a value of any other type, or none, ends the method
            // after the possible message callback.
            val authResult = LibraryCallDispatcher.dispatch(selectOtherAuthInApp,
                                                            LibraryCallDispatcher.GET_SERIALIZABLE_EXTRA,
                                                            arrayOf<Any?>(authResultKey)) as Serializable?
            if (authResult is CertAuthResult) {
                val authInfo = authResult
                // The job code replaces the result's own authIdno before either branch reads it,
                // so reqSign and the AuthInfo below both get the request's job code.
                authInfo.authIdno = reqSignData.authJobCfcd
                // When IS_EMPTY reports the proof key as empty, the AuthInfo branch runs;
                // otherwise signing is requested directly.
                val prfKeyText = reqSignData.signedMsgPrfKey as CharSequence?
                val isPrfKeyEmpty = LibraryCallDispatcher.dispatch(null,
                                                                   LibraryCallDispatcher.IS_EMPTY,
                                                                   arrayOf<Any?>(prfKeyText)) as Boolean
                if (!isPrfKeyEmpty) {
                    // Each of the four values goes to VERIFY_VALUE with its own decoded name
                    // before reqSign gets them, in the order authIdno, signedMsg, vidMsg, proof
                    // key.
                    val authIdno = authInfo.authIdno
                    val authIdnoName = StringDecoder.decryptWith4Keys(-740226011, -434936683, -1757606810,
                                                                      -1207618543, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null,
                                                   LibraryCallDispatcher.VERIFY_VALUE,
                                                   arrayOf<Any?>(authIdno, authIdnoName))
                    val signedMsg = authInfo.signedMsg
                    val signedMsgName = StringDecoder.decryptWith4Keys(-1470200890, 2049497464, -26713123,
                                                                       988703218, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null,
                                                   LibraryCallDispatcher.VERIFY_VALUE,
                                                   arrayOf<Any?>(signedMsg, signedMsgName))
                    val vidMsg = authInfo.vidMsg
                    val vidMsgName = StringDecoder.decryptWith2Keys(-468628876, 925408668, byteArrayOf(), false)
                    LibraryCallDispatcher.dispatch(null,
                                                   LibraryCallDispatcher.VERIFY_VALUE,
                                                   arrayOf<Any?>(vidMsg, vidMsgName))
                    val signedMsgPrfKey = reqSignData
                        .signedMsgPrfKey
                    val prfKeyName = StringDecoder.decryptWith3Keys(byteArrayOf(), -707968164, -1711406631,
                                                                    -298558926, false)
                    LibraryCallDispatcher.dispatch(null,
                                                   LibraryCallDispatcher.VERIFY_VALUE,
                                                   arrayOf<Any?>(signedMsgPrfKey, prfKeyName))
                    // The completion lambda reports to page.signOnlyCallback, turning the flag and
                    // error code into strings and passing the JSON text, or null when no data came
                    // back.
                    AuthServiceClient.reqSign(
                        authIdno,
                        signedMsg,
                        vidMsg,
                        signedMsgPrfKey,
                        { cancelled: Boolean, errorCode: Int, data: JSONObject? ->
                            page.callJavascriptCallBack(
                                AppUtils.buildCallbackWithValue(page.signOnlyCallback, arrayOf(cancelled.toString(), errorCode.toString(), data?.toString()))
                            )
                        },
                    )
                } else {
                    val callbackUrl = reqSignData.callbackUrl
                    // The AuthInfo is typed as certificate authentication and carries the result's
                    // signed and vid messages with the request's callback URL.
                    val signAuthInfo = AuthInfo(
                        SmplAuthCfcd.CERT_AUTH.value,
                        authInfo.authIdno,
                        authInfo.signedMsg,
                        authInfo.vidMsg,
                        callbackUrl,
                    )
                    // Proof key and job code are set on the AuthInfo after construction; they are
                    // not constructor arguments.
                    signAuthInfo.signedMsgPrfKey = reqSignData.signedMsgPrfKey
                    signAuthInfo.authIdNo = reqSignData.authJobCfcd
                    // Three extras go into this one Intent (the callback URL, a decoded key and
                    // value pair, and the AuthInfo), and page.procResultNew receives this same
                    // object.
                    val intent = Intent()
                    val callbackUrlKey = StringDecoder.decryptWith2Keys(420389789, byteArrayOf(), 2084743633, false)
                    val urlIntent = LibraryCallDispatcher.dispatch(intent,
                                                                   LibraryCallDispatcher.PUT_STRING_EXTRA,
                                                                   arrayOf<Any?>(callbackUrlKey, callbackUrl)) as Intent?
                    val extraKey = StringDecoder.decryptWith3Keys(93023479, -1846919997, 804142465,
                                                                  byteArrayOf(), false)
                    val extraValue = StringDecoder.decryptWith3Keys(byteArrayOf(), -2103430556, 1740914999,
                                                                    1372918689, false)
                    val valueIntent = LibraryCallDispatcher.dispatch(intent,
                                                                     LibraryCallDispatcher.PUT_STRING_EXTRA,
                                                                     arrayOf<Any?>(extraKey, extraValue)) as Intent?
                    val authInfoKey = StringDecoder.decryptWith4Keys(1562448822, -627943916, byteArrayOf(),
                                                                     832077391, -1623235987, false)
                    val authInfoIntent = LibraryCallDispatcher.dispatch(intent,
                                                                        LibraryCallDispatcher.PUT_SERIALIZABLE_EXTRA,
                                                                        arrayOf<Any?>(authInfoKey, signAuthInfo)) as Intent?
                    page.procResultNew(intent)
                }
            }
        }
    }
}
