/*
 * Handles a message for a pending SslErrorHandler: the message and a decoded string first go to a
 * static dispatcher call, then the base Handler runs, and then msg.what picks the outcome. Code 0
 * dispatches a call on the SslErrorHandler; codes 1 and 3 reload the page's web view unless
 * isIgnore is set; all other codes do nothing further.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler
import android.os.Message
import android.webkit.SslErrorHandler
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.WebviewPageBinding

class SslErrorMessageHandler(
        private val handler: SslErrorHandler,
        private val isIgnore: Boolean,
        private val page: FinanceCertificationPage
) : Handler() {
    override fun handleMessage(msg: Message) {
        var lch: WebviewPageBinding?
        val s = StringDecoder.decodeString4(byteArrayOf(), -1750083659, 2064680103, -1045753720, -1337173000, false)
        // Array sizes and slot positions are resolved from decoded values at runtime
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString4(byteArrayOf(), 1987604532, -183569473, -865788568, -1339312716, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeString4(1734075574, byteArrayOf(), 1098365673, -866344680, 2050238790, false).toInt() > 1) 1 else 0] = msg
        args[if (StringDecoder.decodeString4(-588378054, -1586016846, 1185212239, -1813064254, byteArrayOf(), false).toInt() > 0) 1 else 0] = s
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant197, args)

        super.handleMessage(msg)

        // isIgnore only affects codes 1 and 3; code 0 is handled whatever its value.
        when (msg.what) {
            0 -> ApiDispatcher2.dispatchApi(handler, ApiDispatcher2.settingCode009, arrayOfNulls<Any>(if (StringDecoder.decodeString4(1734075574, byteArrayOf(), 1098365673, -866344680, 2050238790, false).toInt() <= 1) 0 else 1))
            1, 3 -> if (!isIgnore) {
                // The binding is read once into lch, so the null check and the reload see the same
                // value.
                lch = page.binding
                if (lch == null) {
                    val name = StringDecoder.decodeString3(1160953727, -1648355637, byteArrayOf(), -1462815984, false)
                    val nameArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString4(-588378054, -1586016846, 1185212239, -1813064254, byteArrayOf(), false).toInt() > 0) 1 else 0)
                    nameArgs[if (StringDecoder.decodeString4(1734075574, byteArrayOf(), 1098365673, -866344680, 2050238790, false).toInt() <= 1) 0 else 1] = name
                    // If this dispatched call returns normally, the !! below throws
                    // NullPointerException on the null binding.
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant121, nameArgs)
                }
                lch!!.contentWebview.reload()
            }
        }

    }
}
