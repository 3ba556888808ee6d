/*
 * Processes an ActivityResult for the web page and always answers callbackUrl through
 * page.callJavascriptCallBack. First it hands the result and a decoded string to
 * LibraryCallDispatcher.androidKtxActivity. It then reads an Int from the result through
 * aidlLongWriter and branches on it. On a match it subscribes the page with FitnessDataManager and
 * replies with two decoded strings; otherwise it reads an Intent from the result, probes it, and
 * replies with falseStr plus the Int turned into text. Both branches end with exactly one
 * callback.
 */
package com.pellelia.kbinsure

import android.content.Intent
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.FitnessDataManager
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class GetStepPermissionListener(private val page: KBWebViewMainPage, private val callbackUrl: String) :
    ActivityResultListener {

    override fun onReceive(result: ActivityResult) {
        // Array sizes and slot indices are derived from decoded strings
        val dataString = StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1284100476, 255024623, false)
        // The array has 2 slots when the decoded number exceeds 1, else 1; toInt() throws
        // NumberFormatException if the decoded text is not an integer.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-55), -946887287, 1845624022, -1912759366, false)
                    .toInt() > 1
            ) 2 else 1
        )
        args[if (StringDecoder.decodeWithThreeKeys(-1581279695, 1949955864, byteArrayOf(110), -834794742, false)
                .toInt() > 1
        ) 1 else 0] = result
        // If the first index string parses to 0 or less and this one above 0, result fills slot 0
        // and dataString fills slot 1; when both tests pick the same slot, the later write wins.
        args[if (StringDecoder.decodeWithFourKeys(551969102, 663549949, 279951986, -1430321519, byteArrayOf(), false)
                .toInt() > 0
        ) 1 else 0] = dataString
        LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.androidKtxActivity,
            *args
        )
        // The spread array holds 0 or 1 nulls, chosen by the same index string as above, so the
        // dispatch gets either no extra argument or a single null.
        val aidlLongWriter = LibraryCallDispatcher.dispatch(
            result,
            LibraryCallDispatcher.aidlLongWriter,
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeWithThreeKeys(-1581279695, 1949955864, byteArrayOf(110), -834794742, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Int
        // The expected code is -1 (the value of Activity.RESULT_OK on Android) when the decoded
        // number is above -2, otherwise -2.
        if (aidlLongWriter == (if (StringDecoder.decodeWithFourKeys(
                    381181211, byteArrayOf(), -13800429, 1000557689, -493510203, false
                ).toInt() > -2
            ) -1 else -2)
        ) {
            // The subscription runs on the page instance given to this listener, before the reply
            // is sent.
            FitnessDataManager.subscribe(page)
            // The test is inverted: size 1 when the value is at most 1, else 2, so it matches the
            // size args gets from the same string.
            val results = arrayOfNulls<String>(
                if (StringDecoder.decodeWithThreeKeys(byteArrayOf(-55), -946887287, 1845624022, -1912759366, false)
                        .toInt() <= 1
                ) 1 else 2
            )
            results[if (StringDecoder.decodeWithThreeKeys(-1581279695, 1949955864, byteArrayOf(110), -834794742, false)
                    .toInt() > 1
            ) 1 else 0] =
                StringDecoder.decodeWithFourKeys(551969102, 663549949, 279951986, -1430321519, byteArrayOf(), false)
            results[if (StringDecoder.decodeWithFourKeys(551969102, 663549949, 279951986, -1430321519, byteArrayOf(), false)
                    .toInt() > 0
            ) 1 else 0] =
                StringDecoder.decodeWithFourKeys(-1098803134, 786513164, -1867603089, 344196925, byteArrayOf(), false)
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, results))
        } else {
            // The cast allows null; only a non-null Intent is probed with snapshotInfoGetter.
            val intent = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.lockContractGetter,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithThreeKeys(-1581279695, 1949955864, byteArrayOf(110), -834794742, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as Intent?
            if (intent != null) {
                // The write to extraArgs[0] below needs this size to come out as 1, that is, the
                // decoded value must exceed 0.
                val extraArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithFourKeys(
                            551969102, 663549949, 279951986, -1430321519, byteArrayOf(), false
                        ).toInt() > 0
                    ) 1 else 0
                )
                extraArgs[0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -2118073545, 2023400182, false)
                // Whatever this lookup or the else branch finds, the reply below is built the same
                // way.
                if (LibraryCallDispatcher.dispatch(
                        intent,
                        LibraryCallDispatcher.snapshotInfoGetter,
                        *extraArgs
                    ) as String? == null
                ) {
                    StringDecoder.decodeWithFourKeys(-1265291222, byteArrayOf(), 510542391, -1041195498, 1985690538, false)
                }
            } else {
                StringDecoder.decodeWithFourKeys(-1265291222, byteArrayOf(), 510542391, -1041195498, 1985690538, false)
            }
            val falseStr = StringDecoder.decodeWithThreeKeys(-1581279695, 1949955864, byteArrayOf(110), -834794742, false)
            // The Int is read again here with no spread argument list and then turned into text by
            // stringFromInt for the reply.
            val resultCode = LibraryCallDispatcher.dispatch(
                result,
                LibraryCallDispatcher.aidlLongWriter
            ) as Int
            // The reply holds two elements: falseStr first, then the converted Int, which may be
            // null because the cast is to String?.
            val results = arrayOf(
                falseStr,
                LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.stringFromInt,
                    resultCode
                ) as String?
            )
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, results))
        }
    }
}
