/*
 * Handles two commands for the certificate export on the given looper. Message 0 starts the QR
 * scan screen through the supplied launcher. Message 1 builds the title, permission-error and OK
 * texts and shows them with fragment.alert inside a coroutine on the main dispatcher. Any other
 * `what` value does nothing beyond the base handler.
 */
package com.pellelia.kbinsure.cert

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.result.ActivityResultLauncher
import com.pellelia.kbinsure.common.KBCommonFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import unnamed.ApiCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.alert

/**
 * Messages run on the thread of the supplied looper, not necessarily the main one. That is why
 * case 1 switches to the main dispatcher.
 */
class QrScanHandler(private val export : CommonCertificationExport,private val qrCodeScanLauncher: ActivityResultLauncher<Intent>, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when(msg.what){
            0 ->{
                // Opens the QR code scanner screen
                val intent = Intent(export.context, CommonCertificationQRCodeScan::class.java)
                // The launch argument array has size 0 or 1, depending on a decoded number. The
                // intent goes into the slot picked by a second decoded comparison.
                val launchArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText3(-240626487, -2132638225, -1796245581, byteArrayOf(-24), false)) > 0) 1 else 0)
                launchArgs[if (Integer.parseInt(StringDecoder.decodeText3(2055814128, byteArrayOf(-20), 1583830795, -567458001, false)) <= 1) 0 else 1] = intent
                ApiCallDispatcher.dispatch(qrCodeScanLauncher, ApiCallDispatcher.LAUNCH, launchArgs)
            }
            1 ->{
                // Shows the permission error alert on the main thread
                val block: suspend CoroutineScope.() -> Unit = {
                    val fragment = export as KBCommonFragment
                    val messages = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeText4(-1292548043, byteArrayOf(), 418145670, -737113090, -657382951, false)) <= 4) 3 else 4)
                    val titleIndex = if (Integer.parseInt(StringDecoder.decodeText3(25763215, byteArrayOf(), 1679589484, -876766774, false)) > 1) 1 else 0
                    val resources = export.resources
                    val titleId = if (Integer.parseInt(StringDecoder.decodeText2(-589070588, byteArrayOf(), 1941039842, false)) <= 2131886173) com.pellelia.kbinsure.R.string.app_name else com.pellelia.kbinsure.R.string.app_name_test
                    val titleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText4(-1248622929, 2098064417, -182964298, 1825880151, byteArrayOf(), false)) > 0) 1 else 0)
                    titleArgs[if (Integer.parseInt(StringDecoder.decodeText3(25763215, byteArrayOf(), 1679589484, -876766774, false)) > 1) 1 else 0] = titleId
                    val title = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs) as String
                    messages[titleIndex] = title
                    val errorMessage = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.permission_error_message)) as String
                    messages[1] = errorMessage
                    val btnText = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.btn_ok)) as String
                    messages[2] = btnText
                    @Suppress("UNCHECKED_CAST")
                    val alertTexts = messages as Array<String>
                    fragment.alert(alertTexts)
                }
                // The main dispatcher is fetched so that the alert runs on the main thread,
                // whatever looper this handler uses.
                val mainDispatcher = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_DISPATCHER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText3(2055814128, byteArrayOf(-20), 1583830795, -567458001, false)) > 1) 1 else 0)) as MainCoroutineDispatcher
                val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText3(-240626487, -2132638225, -1796245581, byteArrayOf(-24), false)) > 0) 1 else 0)
                scopeArgs[if (Integer.parseInt(StringDecoder.decodeText3(2055814128, byteArrayOf(-20), 1583830795, -567458001, false)) > 1) 1 else 0] = mainDispatcher
                // The scope is created from that dispatcher alone, through CREATE_SCOPE.
                val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
                // The mask is 4 or 3, depending on whether the decoded number exceeds 4.
                val launchMask = if (Integer.parseInt(StringDecoder.decodeText2(byteArrayOf(-33), -374690424, -1491854886, false)) > 4) 4 else 3
                // The six-slot array puts the scope first, the block in slot 3 and the mask in
                // slot 4. The other slots are null.
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[if (Integer.parseInt(StringDecoder.decodeText3(2055814128, byteArrayOf(-20), 1583830795, -567458001, false)) > 1) 1 else 0] = scope
                launchArgs[1] = null
                launchArgs[2] = null
                launchArgs[3] = block
                launchArgs[4] = launchMask
                launchArgs[5] = null
                // The returned Job is only cast, never stored, so nothing here waits for or
                // cancels the alert coroutine.
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH_COROUTINE, launchArgs) as Job
            }
        }
    }
}
