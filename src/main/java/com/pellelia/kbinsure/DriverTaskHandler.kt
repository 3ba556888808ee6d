/*
 * Turns a message carrying a DriverInfoRequest into UI work on a coroutine launched in a scope
 * built from the main dispatcher. The message's what code picks the branch: 0 gathers XML data
 * from the request's responses, hands it to the owner page's callback with the stored URL, then
 * publishes the driver index to the model; 1 shows an alert with the request's own message or a
 * fallback text; 2 shows a fixed server error alert. Any other code launches a block that does
 * nothing. All library calls go through LibraryCallDispatcher handles rather than direct calls.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import unnamed.AppUtils
import unnamed.DriverInfoRequest
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import kotlin.coroutines.CoroutineContext

/**
 * The no-argument Handler constructor binds to the looper of the thread that creates this handler,
 * so messages are handled on that thread.
 */
class DriverTaskHandler(private val owner: KBWebViewMainPage, private val callbackUrl: String, private val driverIndex: String, private val activity: KBWebViewMainPage) :
    Handler() {
    public override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        // The cast throws if msg.obj is null or not a DriverInfoRequest, before any coroutine is
        // created.
        val driverInfoRequest: DriverInfoRequest = msg.obj as DriverInfoRequest

        // Array sizes and indices below are computed from decoded values
        val context: CoroutineContext = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.mainDispatcher, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-564560162, byteArrayOf(30), 1646014080, false)) > 1) 1 else 0)) as MainCoroutineDispatcher

        // The size and the index below come from decoded strings parsed as integers, and parseInt
        // throws NumberFormatException if a decoded string is not numeric.
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1894857936, 649007863, 515866871, byteArrayOf(), 1389879062, false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-564560162, byteArrayOf(30), 1646014080, false)) > 1) 1 else 0] = context
        // A new scope is built for every message and is not kept, so nothing here cancels it
        // later.
        val scope: CoroutineScope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.coroutineScopeOf, scopeArgs) as CoroutineScope

        // The block only runs once it is launched below, and it reads msg and driverInfoRequest
        // captured from this call.
        val block: suspend CoroutineScope.() -> Unit = {
            when (msg.what) {
                0 -> {
                    // The array has 3 or 4 slots but only three are written, so any extra slot
                    // reaches callbackMethod as null.
                    val xmlData = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(383391215, byteArrayOf(48), -1256001088, -1980663616, false)) <= 4) 3 else 4)
                    xmlData[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1771496028, 1527165930, byteArrayOf(-22), 1550086242, 653929343, false)) > 1) 1 else 0] =
                        driverInfoRequest.getEdResponses(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1771496028, 1527165930, byteArrayOf(-22), 1550086242, 653929343, false)) > 1) 1 else 0).xmlData
                    xmlData[if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-970491976, byteArrayOf(110), -2110751989, 1406077658, -305282320, false)) > 0) 1 else 0] =
                        driverInfoRequest.getEdResponses(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-970491976, byteArrayOf(110), -2110751989, 1406077658, -305282320, false)) > 0) 1 else 0).xmlData
                    xmlData[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1586295174, 1471019544, 286445887, byteArrayOf(-126), false)) <= 3) 2 else 3] =
                        driverInfoRequest.getEdResponses(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1586295174, 1471019544, 286445887, byteArrayOf(-126), false)) <= 1) 1 else 2).xmlData
                    owner.callbackMethod(xmlData, callbackUrl)
                    // The driver index is set on the LiveData only after callbackMethod has
                    // returned.
                    LibraryCallDispatcher.dispatch(owner.model.driverIndexR, LibraryCallDispatcher.liveDataSetValue, arrayOf<Any?>(driverIndex))
                }

                1 -> {
                    // The request's message is shown when isTextEmpty reports it non-empty;
                    // otherwise the cert_reg_req_mesg resource text is used instead.
                    val response: String? = if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.isTextEmpty, arrayOf<Any?>(driverInfoRequest.message)) as Boolean)) {
                        driverInfoRequest.message
                    } else {
                        LibraryCallDispatcher.dispatch(activity.resources, LibraryCallDispatcher.resourcesGetString, arrayOf<Any?>(R.string.cert_reg_req_mesg)) as String?
                    }
                    AppUtils.alertMessage(
                        activity,
                        LibraryCallDispatcher.dispatch(activity.resources, LibraryCallDispatcher.resourcesGetString, arrayOf<Any?>(R.string.kb_app_name)) as String?,
                        response,
                        LibraryCallDispatcher.dispatch(activity.resources, LibraryCallDispatcher.resourcesGetString, arrayOf<Any?>(R.string.btn_ok)) as String?,
                        DriverTaskMessageHandler()
                    )
                }

                2 -> {
                    // This alert always shows the server_response_error text and uses a different
                    // dismissal handler from the code 1 alert.
                    AppUtils.alertMessage(
                        activity,
                        LibraryCallDispatcher.dispatch(activity.resources, LibraryCallDispatcher.resourcesGetString, arrayOf<Any?>(R.string.kb_app_name)) as String?,
                        LibraryCallDispatcher.dispatch(activity.resources, LibraryCallDispatcher.resourcesGetString, arrayOf<Any?>(R.string.server_response_error)) as String?,
                        LibraryCallDispatcher.dispatch(activity.resources, LibraryCallDispatcher.resourcesGetString, arrayOf<Any?>(R.string.btn_ok)) as String?,
                        DriverTaskMessageFallbackHandler()
                    )
                }
            }
        }

        // Launches the block on the main dispatcher scope
        val defaultsMask = if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(16), -264759155, -746231794, false)) > 4) 4 else 3
        // The returned Job is cast and then dropped, so the launched work is not tracked by this
        // handler.
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.launchCoroutine, arrayOf<Any?>(scope, null, null, block, defaultsMask, null)) as Job?
    }
}
