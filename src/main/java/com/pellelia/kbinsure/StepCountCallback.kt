/*
 * Receives today's DailyStepRecord and reports it to the page's JavaScript or shows an alert. For
 * a record, its step count is turned into text by the INT_TO_STRING dispatch and sent through
 * AppUtils.buildCallbackWithValue with callbackUrl to page.callJavascriptCallBack. For null, an
 * alert is built from string resources read with GET_STRING.
 */
package com.pellelia.kbinsure

import android.os.Handler
import unnamed.AppUtils
import unnamed.DailyStepRecord
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class StepCountCallback(
    val owner: StepCountResultListener,
    val page: KBWebViewMainPage,
    val callbackUrl: String
) : (DailyStepRecord?) -> Unit {
    override fun invoke(recordData: DailyStepRecord?) {
        fun _process(datum: DailyStepRecord) {
            val url = callbackUrl
            Integer.parseInt(StringDecoder.decodeFourInts(-1931380399, byteArrayOf(), 1021460998, -1571037482,
                389852314, false))
            // values has one slot or none, depending on a parsed decoded number, and its entries
            // are spread as varargs, so the callback gets exactly what values holds.
            val values = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeThreeInts(-1650438941,
                    -510711439, byteArrayOf(60), -944138323, false)) > 0) 1 else 0)
            val valueIndex = if (Integer.parseInt(StringDecoder.decodeFourInts(-1931380399, byteArrayOf(), 1021460998,
                    -1571037482, 389852314, false)) > 1) 1 else 0
            val step = datum.stepCount
            // The step count is turned into text through the call dispatcher
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeInts(-1650438941, -510711439,
                    byteArrayOf(60), -944138323, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeFourInts(-1931380399, byteArrayOf(), 1021460998,
                    -1571037482, 389852314, false)) > 1) 1 else 0] = step
            // The dispatcher's result is cast to String, so any other returned type throws
            // ClassCastException here.
            values[valueIndex] = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.INT_TO_STRING, args) as String
            page.callJavascriptCallBack(
                AppUtils.buildCallbackWithValue(
                    url,
                    *values
                )
            )
        }

        fun _alert() {
            Integer.parseInt(StringDecoder.decodeFourInts(-1931380399, byteArrayOf(), 1021460998, -1571037482,
                389852314, false))
            val resources = page.resources
            // The title resource is picked by comparing a parsed decoded number with a fixed
            // threshold: above it gives kb_app_name, otherwise kakao_service_timeout_message.
            val titleId = if (Integer.parseInt(StringDecoder.decodeTwoInts(byteArrayOf(), 779444223, -1826835950,
                    false)) > 2131886984) R.string.kb_app_name else R.string.kakao_service_timeout_message
            val titleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeInts(-1650438941,
                    -510711439, byteArrayOf(60), -944138323, false)) > 0) 1 else 0)
            titleArgs[if (Integer.parseInt(StringDecoder.decodeFourInts(-1931380399, byteArrayOf(), 1021460998,
                    -1571037482, 389852314, false)) > 1) 1 else 0] = titleId
            val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String
            val messageResources = page.resources
            // The same kind of test picks the message: at or below the threshold gives
            // healthcare_empty_stepcount_item, above it healthcare_exception_error.
            val messageId = if (Integer.parseInt(StringDecoder.decodeFourInts(-1640442603, -964027693, -1997600535,
                    -489006471, byteArrayOf(), false)) <= 2131886967) R.string.healthcare_empty_stepcount_item
                else R.string.healthcare_exception_error
            AppUtils.alertMessage(page, title,
                LibraryCallDispatcher.dispatch(messageResources, LibraryCallDispatcher.GET_STRING,
                    arrayOf<Any?>(messageId)) as String,
                LibraryCallDispatcher.dispatch(page.resources, LibraryCallDispatcher.GET_STRING,
                    arrayOf<Any?>(R.string.btn_ok)) as String,
                Handler(Handler.Callback {
                    //Nothing to do
                    Integer.parseInt(StringDecoder.decodeThreeInts(-1650438941, -510711439, byteArrayOf(60),
                        -944138323, false)) > 0
                }))
        }

        // _process returns Unit, which is never null, so _alert runs only when recordData itself
        // is null and never after a processed record.
        recordData?.let { datum ->
            _process(datum)
        } ?: _alert()
    }
}
