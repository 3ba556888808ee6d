/*
 * Handles an AppUpdateInfo result by choosing which update alert to show. invoke first compares
 * the update-availability value with a decoded constant, then asks updateTypeAllowedId about one
 * update type. Only when both checks pass does it show a Yes/No dialog, where a response with what
 * equal to 0 starts AppUtils.appDownload for the app's own package. In every other case it shows a
 * single-button already_new_app_version dialog. The msg given to the constructor is the dialog
 * text unless the textCheckId dispatch says to replace it with a resource string.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message

import com.google.android.play.core.appupdate.AppUpdateInfo

import unnamed.ApiDispatcher
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Implements the function type (AppUpdateInfo) -> Unit, so an instance can be passed wherever such
 * a listener is expected.
 */
class KBWebViewMainPageCheckUpdateCallback(private val msg: String, private val webView: KBWebViewMainPage) : (AppUpdateInfo) -> Unit {
    /**
     * Only a response whose what is 0 starts the download; any other response just closes the
     * dialog. Either way the decoded flag is returned.
     */
    private fun startAppDownload(alertResp: Message): Boolean {
        if (alertResp.what == 0) {
            AppUtils.appDownload(webView, webView.packageName)
        }

        return Integer.parseInt(StringDecoder.decode(-1238115492, byteArrayOf(), -2029802431, false)) > 0
    }

    /**
     * Ignores the response and returns the same decoded flag as startAppDownload.
     */
    private fun acknowledgeMessage(alertResp: Message): Boolean {
        return Integer.parseInt(StringDecoder.decode(-1238115492, byteArrayOf(), -2029802431, false)) > 0
    }

    override fun invoke(info: AppUpdateInfo) {
        // Argument arrays are sized and indexed through decoded constants
        if ((ApiDispatcher.invokeApi(info, ApiDispatcher.updateAvailabilityId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(697784314, byteArrayOf(), 893708649, 486971403, false)) > 1) 1 else 0)) as Int) == (if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2123041428, -1813714018, false)) > 1) 2 else 1)) {
            // updateType is 1 or 0 and is passed as the only argument to the updateTypeAllowedId
            // call.
            val updateType = if (Integer.parseInt(StringDecoder.decode(-1238115492, byteArrayOf(), -2029802431, false)) > 0) 1 else 0
            val allowedArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1238115492, byteArrayOf(), -2029802431, false)) > 0) 1 else 0)
            allowedArgs[if (Integer.parseInt(StringDecoder.decode(697784314, byteArrayOf(), 893708649, 486971403, false)) > 1) 1 else 0] = updateType
            val isUpdateAvailable = ApiDispatcher.invokeApi(info, ApiDispatcher.updateTypeAllowedId, allowedArgs) as Boolean
            // Despite its name, this holds the updateTypeAllowedId result; availability was
            // already tested above.
            if (isUpdateAvailable) {
                // checkMsg starts as the constructor msg and is replaced only when textCheckId
                // returns true.
                var checkMsg = msg
                val emptyCheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1238115492, byteArrayOf(), -2029802431, false)) > 0) 1 else 0)
                emptyCheckArgs[if (Integer.parseInt(StringDecoder.decode(697784314, byteArrayOf(), 893708649, 486971403, false)) > 1) 1 else 0] = checkMsg
                if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.textCheckId, emptyCheckArgs) as Boolean) {
                    val resources = webView.resources
                    // A decoded integer, compared with a fixed number, chooses between two
                    // resource ids; the chosen id is then resolved to text.
                    val messageRes = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1208547721, 1738178213, 238300595, false)) > 2131886917) R.string.have_new_version_app else R.string.google_storage_bucket
                    val resArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1238115492, byteArrayOf(), -2029802431, false)) > 0) 1 else 0)
                    resArgs[if (Integer.parseInt(StringDecoder.decode(697784314, byteArrayOf(), 893708649, 486971403, false)) > 1) 1 else 0] = messageRes
                    checkMsg = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.resourceStringId, resArgs) as String
                }
                // The Yes/No dialog hands its response to startAppDownload.
                AppUtils.alertMessage(webView, LibraryCallDispatcher.dispatch(webView.resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.kb_app_name)) as String, checkMsg, LibraryCallDispatcher.dispatch(webView.resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.btn_yes)) as String, LibraryCallDispatcher.dispatch(webView.resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(R.string.btn_no)) as String, Handler { alertResp ->
                    this@KBWebViewMainPageCheckUpdateCallback.startAppDownload(alertResp)
                })
                // Returning here keeps the fallback dialog below from also being shown.
                return
            }
        }
        // This runs when either check fails. The ids are boxed with Integer.valueOf but go through
        // the same resourceStringId lookup.
        AppUtils.alertMessage(webView, LibraryCallDispatcher.dispatch(webView.resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(Integer.valueOf(R.string.kb_app_name))) as String, LibraryCallDispatcher.dispatch(webView.resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(Integer.valueOf(R.string.already_new_app_version))) as String, LibraryCallDispatcher.dispatch(webView.resources, LibraryCallDispatcher.resourceStringId, arrayOf<Any?>(Integer.valueOf(R.string.btn_ok))) as String, Handler { msg ->
            acknowledgeMessage(msg)
        })
    }
}
