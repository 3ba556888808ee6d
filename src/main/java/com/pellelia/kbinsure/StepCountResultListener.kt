/*
 * Handles the result of an activity launched for the page's step data. A matching result code
 * starts FitnessDataManager.getHistoryDataToday with a StepCountCallback built from this listener,
 * the page and callbackUrl, so that callback's invoke later reports the steps or alerts. Any other
 * code shows an alert whose title, message and OK texts come from GET_STRING dispatches on the
 * page's resources.
 */
package com.pellelia.kbinsure

import android.os.Handler
import androidx.activity.result.ActivityResult
import unnamed.ActivityResultListener
import unnamed.AppUtils
import unnamed.FitnessDataManager
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class StepCountResultListener(
    val page: KBWebViewMainPage,
    val callbackUrl: String
) : ActivityResultListener {
    override fun onReceive(result: ActivityResult) {
        fun positiveResult() {
            // This listener is passed as the callback's owner, and callbackUrl is passed on so the
            // step count reaches the same JavaScript callback.
            FitnessDataManager.getHistoryDataToday(
                page,
                StepCountCallback(this, page, callbackUrl = callbackUrl)
            )
        }

        fun negativeResult() {
            // Title and message texts are looked up through the call dispatcher
            val resources = page.resources
            // The title is kb_app_name when the parsed decoded number is at or below the
            // threshold, and kb_bank_need_samlkey otherwise.
            val titleId = if (Integer.parseInt(StringDecoder.decodeThreeInts(2023706779, -1941650641, 237992509,
                    byteArrayOf(), false)) <= 2131886986) R.string.kb_app_name else R.string.kb_bank_need_samlkey
            val titleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourInts(1244329306,
                    byteArrayOf(63), 596524171, -619920618, -1632117963, false)) > 0) 1 else 0)
            titleArgs[if (Integer.parseInt(StringDecoder.decodeFourInts(1944683055, 179519905, 846360139,
                    byteArrayOf(55), -323365884, false)) > 1) 1 else 0] = titleId
            val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String
            val messageResources = page.resources
            // The message is healthcare_require_connect_account above the threshold, and
            // healthcare_exception_error otherwise.
            val messageId = if (Integer.parseInt(StringDecoder.decodeTwoInts(byteArrayOf(), -298847673, 1710181248,
                    false)) > 2131886967) R.string.healthcare_require_connect_account
                else R.string.healthcare_exception_error
            val messageArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourInts(1244329306,
                    byteArrayOf(63), 596524171, -619920618, -1632117963, false)) > 0) 1 else 0)
            messageArgs[0] = messageId
            AppUtils.alertMessage(page, title,
                LibraryCallDispatcher.dispatch(messageResources, LibraryCallDispatcher.GET_STRING, messageArgs) as String,
                LibraryCallDispatcher.dispatch(page.resources, LibraryCallDispatcher.GET_STRING,
                    arrayOf<Any?>(R.string.btn_ok)) as String,
                Handler(Handler.Callback {
                    //Nothing to do
                    Integer.parseInt(StringDecoder.decodeFourInts(1244329306, byteArrayOf(63), 596524171, -619920618,
                        -1632117963, false)) > 0
                }))
        }

        val resultCode = LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_RESULT_CODE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourInts(1944683055, 179519905, 846360139,
                byteArrayOf(55), -323365884, false)) > 1) 1 else 0)) as Int
        // With the decoded number above -2 the expected code is -1, RESULT_OK, so only that code
        // fetches data; RESULT_CANCELED (0), for example, goes to negativeResult.
        if (resultCode == (if (Integer.parseInt(StringDecoder.decodeFourInts(-318432085, byteArrayOf(), -1013806241,
                -906236593, -878147682, false)) > -2) -1 else -2)) {
            positiveResult()
        } else {
            negativeResult()
        }
    }
}
