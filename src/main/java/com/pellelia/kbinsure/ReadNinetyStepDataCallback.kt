/*
 * Turns a fitness DataReadResponse into JSON for the page. Every data set in every bucket is
 * appended through the handler to one JSONArray, and its text is sent with a decoded string to
 * callbackUrl. Any Exception along the way goes to LibraryCallDispatcher.exampleUnusedMethod and
 * is replaced by a reply of two decoded strings. Either way the callback fires once.
 */
package com.pellelia.kbinsure

import com.google.android.gms.fitness.result.DataReadResponse
import org.json.JSONArray
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class ReadNinetyStepDataCallback(
    private val handler: KBWebViewMainPage.FileUploadHandler,
    private val page: KBWebViewMainPage,
    private val callbackUrl: String,
) : (DataReadResponse) -> Unit {

    override fun invoke(response: DataReadResponse) {
        // The try also covers the decoding and the callback, so a failure in any of them takes the
        // error reply.
        try {
            val dataRes = JSONArray()
            // Buckets and their data sets are walked in response order; an empty response leaves
            // dataRes as an empty array, whose text is [].
            for (bucket in response.buckets) {
                for (dataSet in bucket.dataSets) {
                    // The handler appends into the shared dataRes, so the results of all buckets
                    // accumulate in one flat array.
                    handler.appendDataSet(dataRes, dataSet)
                }
            }
            // Array sizes and slot indices are derived from decoded strings
            val genericReq = arrayOfNulls<String>(
                if (StringDecoder.decodeWithFourKeys(1980800871, 1473153990, byteArrayOf(), 1354893399, 365986140, false)
                        .toInt() > 3
                ) 3 else 2
            )
            // genericReq has 3 slots when the decoded number exceeds 3, else 2; only slots 0 and 1
            // are written, so a third slot goes out as null.
            genericReq[if (StringDecoder.decodeWithFourKeys(-1451284912, 113681640, byteArrayOf(), -1475183756, 1222382367, false)
                    .toInt() > 1
            ) 1 else 0] =
                StringDecoder.decodeWithFourKeys(byteArrayOf(), 40679804, 1374996476, 962141798, 840059956, false)
            // valueIndex is 1 when the string just stored parses above 0, else 0; if it equals the
            // index used above, the JSON replaces that string.
            val valueIndex =
                if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 40679804, 1374996476, 962141798, 840059956, false)
                        .toInt() > 0
                ) 1 else 0
            val json = dataRes.toString()
            genericReq[valueIndex] = json
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, genericReq))
        } catch (e: Exception) {
            // The Exception is the target of this dispatch, with either no extra argument or a
            // single null, chosen by the same index string.
            LibraryCallDispatcher.dispatch(
                e,
                LibraryCallDispatcher.exampleUnusedMethod,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithFourKeys(-1451284912, 113681640, byteArrayOf(), -1475183756, 1222382367, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            )
            // The error reply has 1 slot when the decoded number is at most 1, else 2.
            val results = arrayOfNulls<String>(
                if (StringDecoder.decodeWithFourKeys(1980800871, 1473153990, byteArrayOf(), 1354893399, 365986140, false)
                        .toInt() <= 1
                ) 1 else 2
            )
            // Both the stored text and its index test come from the same decoded string here.
            results[if (StringDecoder.decodeWithFourKeys(-1451284912, 113681640, byteArrayOf(), -1475183756, 1222382367, false)
                    .toInt() > 1
            ) 1 else 0] =
                StringDecoder.decodeWithFourKeys(-1451284912, 113681640, byteArrayOf(), -1475183756, 1222382367, false)
            results[if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 40679804, 1374996476, 962141798, 840059956, false)
                    .toInt() > 0
            ) 1 else 0] =
                StringDecoder.decodeWithFourKeys(-1010133788, 1860683939, -1482919810, -1267728420, byteArrayOf(), false)
            // The error reply goes to the same callbackUrl as the success reply.
            page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, results))
        }
    }
}
