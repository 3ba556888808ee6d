/*
 * Relays the outcome of an asynchronous upload request back to the page's JavaScript callback.
 * Retrofit invokes onFailure or onResponse when the request ends. Each path dismisses the task's
 * progress dialog, shows a toast and calls page.callJavascriptCallBack with a two-element array
 * built by AppUtils.buildCallbackWithValue. A successful response sends its body as the second
 * element, and every other outcome sends one fixed pair of decoded values.
 */
package com.pellelia.kbinsure

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppUtils
import unnamed.StringDecoder
import unnamed.ToastHelper

/**
 * interfaceCallback is passed unchanged to every buildCallbackWithValue call and may be null.
 */
internal class UploadResponseCallback(
        private val task: FileUploadTask,
        private val page: KBWebViewMainPage,
        private val interfaceCallback: String?) : Callback<String> {

    override fun onFailure(call: Call<String>, t: Throwable) {
        if (task.progressDialog != null && (if (task.progressDialog?.isShowing() == Integer.parseInt(StringDecoder.decodeWithThreeKeys(1602056659, 1352831132, byteArrayOf(), -586802963, false)) > 0) Integer.parseInt(StringDecoder.decodeWithThreeKeys(1602056659, 1352831132, byteArrayOf(), -586802963, false)) > 0 else Integer.parseInt(StringDecoder.decodeWithFourKeys(-295189867, byteArrayOf(), -1370781831, -796180173, 1374989785, false)) > 1)) {
            task.progressDialog?.dismiss()
        }
        val message = page.getString(R.string.message_fail_internet_connection)
        ToastHelper.showToast(page, message)
        // Only the transport-failure path clears the model's form number and stored callback; the
        // response paths leave both as they are.
        page.model.formNo.value = null
        page.model.interfaceCallback.value = null
        page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(interfaceCallback,
                arrayOf<String?>(StringDecoder.decodeWithFourKeys(-295189867, byteArrayOf(), -1370781831, -796180173, 1374989785, false), StringDecoder.decodeWithThreeKeys(1763800284, -448019871, -1181091287, ByteArray(0), false))))
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // The task's progress dialog must be set before a response arrives. This step runs before
        // the try block, so an exception here is not caught below and no callback is sent.
        val progressDialog = task.progressDialog!!
        if (progressDialog.isShowing) {
            task.progressDialog!!.dismiss()
        }
        try {
            if (response.isSuccessful) {
                val json = response.body()
                // body() may be null even on success, and it is sent as-is in the second slot.
                val value = arrayOf(StringDecoder.decodeWithThreeKeys(1602056659, 1352831132, byteArrayOf(), -586802963, false), json)
                ToastHelper.showToast(page, StringDecoder.decodeWithFourKeys(-1143939206, -760925149, -91475088, byteArrayOf(), -1118000268, false))
                val callback = AppUtils.buildCallbackWithValue(interfaceCallback, value)
                page.callJavascriptCallBack(callback)
            } else {
                // For non-2xx statuses, the HTTP status message is shown to the user and then the
                // same pair used by onFailure is sent.
                val msg = response.message()
                ToastHelper.showToast(page, msg)
                val callback = AppUtils.buildCallbackWithValue(interfaceCallback,
                        arrayOf(StringDecoder.decodeWithFourKeys(-295189867, byteArrayOf(), -1370781831, -796180173, 1374989785, false), StringDecoder.decodeWithThreeKeys(1763800284, -448019871, -1181091287, ByteArray(0), false)))
                page.callJavascriptCallBack(callback)
            }
        } catch (e: Exception) {
            // An exception from reading the body, showing the toast or building or invoking the
            // callback lands here, and the page is sent the failure pair.
            e.printStackTrace()
            val message = page.getString(R.string.message_fail_internet_connection)
            ToastHelper.showToast(page, message)
            val callback = AppUtils.buildCallbackWithValue(interfaceCallback,
                    arrayOf(StringDecoder.decodeWithFourKeys(-295189867, byteArrayOf(), -1370781831, -796180173, 1374989785, false), StringDecoder.decodeWithThreeKeys(1763800284, -448019871, -1181091287, ByteArray(0), false)))
            page.callJavascriptCallBack(callback)
        }
    }
}
