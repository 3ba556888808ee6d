/*
 * Handles the result of the activity launched to obtain an account email, then reports step data
 * to the web page's JavaScript callback. HealthDataSender creates it when no email is known,
 * passing the same Ref it holds, so the email written here is also visible through the sender's
 * reference. onReceive first hands the result and a decoded value to a dispatch call, then checks
 * the Int the result yields. When that Int matches, it reads an Intent and a String from it, fills
 * a JSONObject with step count, distance, email, device id, model and OS release, and sends the
 * JSON text. Otherwise it sends two decoded strings without any JSON.
 */
package com.pellelia.kbinsure

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Ref
import org.json.simple.JSONObject
import unnamed.ActivityResultListener
import unnamed.ApiCallDispatcher
import unnamed.AppUtils
import unnamed.DailyStepRecord
import unnamed.LibraryCallDispatcher
import unnamed.SdkCallDispatcher
import unnamed.StringDecoder

/**
 * Every constructor value is supplied by HealthDataSender; email is the only mutable one, and
 * onReceive overwrites its element before the payload reads it back.
 */
class HealthDataActivityResultHandler(
    private val email: Ref.ObjectRef<String>,
    private val data: DailyStepRecord,
    private val dvcId: String,
    private val page: KBWebViewMainPage,
    private val callbackUrl: String
) : ActivityResultListener {

    /**
     * Each Integer.parseInt below throws NumberFormatException if the decoded text is not a
     * decimal integer, and nothing in this method catches it.
     */
    override fun onReceive(result: ActivityResult) {
        val value = StringDecoder.decodeIntIntIntBytesInt(178578585, -189256054, -1769583354, byteArrayOf(), -1244282150, false)
        // The array holds 2 slots when the decoded number is above 1 and 1 otherwise; the indexes
        // on the next two lines must agree with that size, since index 1 in a one-slot array would
        // throw.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeIntIntIntBytesInt(-1321876126, -1788885019, -810342824, byteArrayOf(), -1146818248, false)) > 1) 2 else 1
        )
        args[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(1633422545, 634891827, byteArrayOf(), false)) > 1) 1 else 0] = result
        args[if (Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-2042836371, -476509138, byteArrayOf(), 1269317784, 8655789, false)) > 0) 1 else 0] = value
        // The static dispatch receives the result and the decoded value together in args; its
        // return value is not used.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)
        // The branch is chosen by comparing the Int returned from dispatching decodedConstant161
        // on the result with -1 when the decoded number is above -2, or with -2 otherwise; the
        // cast to Int throws if the dispatch returns null.
        if ((LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.decodedConstant161,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntBytes(1633422545, 634891827, byteArrayOf(), false)) > 1) 1 else 0)
            ) as Int) == (if (Integer.parseInt(StringDecoder.decodeIntBytesIntInt(777357852, byteArrayOf(), -2033578916, 2085376210, false)) > -2) -1 else -2)
        ) {
            //email retrieved
            val pageResult = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.decodedConstant053,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntBytes(1633422545, 634891827, byteArrayOf(), false)) > 1) 1 else 0)
            ) as Intent?
            val receivedEmail = if (pageResult != null) {
                // The decoded key is the single argument of the dispatch on the returned Intent,
                // whose value is cast to String?.
                val key = StringDecoder.decodeIntBytesIntInt(-475253252, byteArrayOf(), -912514001, -1070075832, false)
                val keyArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeIntIntBytesIntInt(
                                -2042836371,
                                -476509138,
                                byteArrayOf(),
                                1269317784,
                                8655789,
                                false
                            )
                        ) > 0
                    ) 1 else 0
                )
                keyArgs[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(1633422545, 634891827, byteArrayOf(), false)) > 1) 1 else 0] = key
                LibraryCallDispatcher.dispatch(
                    pageResult,
                    LibraryCallDispatcher.decodedConstant025,
                    keyArgs
                ) as String?
            } else null
            // Falls back to a decoded default when the Intent was null or produced no String, so
            // the shared Ref is always reassigned on this branch.
            email.element = receivedEmail ?: StringDecoder.decodeIntIntBytesInt(-597019086, 1322457360, byteArrayOf(), 2072322315, false)
            // json-simple's JSONObject is a HashMap, so the order of keys in the serialized text
            // does not follow the order of the puts below.
            val jsonObject = JSONObject()
            val stepKey = StringDecoder.decodeIntBytesInt(-69456852, byteArrayOf(), 621758467, false)
            val stepArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-2042836371, -476509138, byteArrayOf(), 1269317784, 8655789, false)) > 0) 1 else 0
            )
            // stepCount goes into a one-argument array, and the Int returned from dispatching
            // decodedConstant018 is the value that is stored.
            stepArgs[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(1633422545, 634891827, byteArrayOf(), false)) > 1) 1 else 0] = this.data.stepCount
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(stepKey, LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant018, stepArgs) as Int?))
            // distance is converted with toInt() before going through the same decodedConstant018
            // dispatch as the step count.
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(StringDecoder.decodeIntBytesInt(1019942416, byteArrayOf(), -510069597, false), LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant018, arrayOf<Any?>(this.data.distance.toInt())) as Int?))
            // Reads the email back from the Ref after the fallback above, so the payload carries
            // either the received address or the decoded default.
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(StringDecoder.decodeIntBytesInt(-195599685, byteArrayOf(), 44142157, false), this.email.element))
            // The device id comes from HealthDataSender, which obtained it through
            // AppUtils.getDefaultUUID.
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(StringDecoder.decodeIntBytesIntIntInt(-534815440, byteArrayOf(), 315598811, -2075847106, -1952276542, false), this.dvcId))
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(StringDecoder.decodeIntIntIntBytesInt(-1525685960, 789127677, 202998334, byteArrayOf(), 1406722436, false), Build.MODEL))
            // This entry's key and value are both decoded constants, so it does not vary with the
            // record or the device.
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(StringDecoder.decodeIntIntBytesIntInt(-535293109, -689922778, byteArrayOf(), -858838240, -411226432, false), StringDecoder.decodeIntIntBytesInt(1302335085, 1094222338, byteArrayOf(), 1449561136, false)))
            ApiCallDispatcher.dispatch(jsonObject, ApiCallDispatcher.mapPutCode, arrayOf<Any?>(StringDecoder.decodeIntIntIntBytes(1554612777, -412332045, 379854066, byteArrayOf(), false), Build.VERSION.RELEASE))
            // The callback gets two strings: slot 0 is a decoded constant and slot 1 is the JSON
            // text built below; any other index yields null, though Array(2) never produces one.
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, Array(2) {
                when (it) {
                    0 -> StringDecoder.decodeIntIntBytesIntInt(-2042836371, -476509138, byteArrayOf(), 1269317784, 8655789, false)
                    1 -> {
                        // The JSON text comes from the SDK dispatch on jsonObject; it is then
                        // passed with a decoded string to a decodedConstant185 dispatch whose
                        // return value is ignored, and the same text is used as slot 1.
                        val text = SdkCallDispatcher.invokeSdkMethod(jsonObject, SdkCallDispatcher.sdkCallCode066, arrayOf<Any?>()) as String?
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant185, arrayOf<Any?>(text, StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 424380571, 453397856, -578617083, -435593176, false)))
                        text
                    }
                    else -> null
                }
            }))
        } else {
            // On a non-matching result code, both strings are decoded constants, the second being
            // the same fallback used for a missing email.
            page.callJavascriptCallBack(
                AppUtils.buildCallbackWithValue(
                    callbackUrl, arrayOf(
                        StringDecoder.decodeIntIntBytes(
                            1633422545,
                            634891827,
                            byteArrayOf(),
                            false
                        ), StringDecoder.decodeIntIntBytesInt(
                            -597019086,
                            1322457360,
                            byteArrayOf(),
                            2072322315,
                            false
                        )
                    )
                )
            )
        }
    }
}
