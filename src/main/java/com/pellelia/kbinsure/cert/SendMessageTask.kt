/*
 * Shows a toast built from a decoded prefix followed by the given message, but only when the page
 * is in test mode. The text is assembled by two StringBuilder appends and a toString, all routed
 * through the dispatcher, and the toast is created with the page as its Context and then shown.
 * Outside test mode the function returns without side effects.
 */
package com.pellelia.kbinsure.cert

import android.content.Context
import android.widget.Toast
import unnamed.AppConfig
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

suspend fun FinanceCertificationPage.sendMessageTask(msg: String) {
    if (AppConfig.isTestMode(this)) {
        val context: Context = this
        val builder = StringBuilder()
        val prefix = StringDecoder.decodeString4(1073278775, -1358692252, byteArrayOf(), 1830265484, 827742169, false)
        // Array sizes and slot positions are resolved from decoded values at runtime
        val prefixArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString3(byteArrayOf(53), -1970350219, -720602424, -128003078, false).toInt() > 0) 1 else 0)
        prefixArgs[if (StringDecoder.decodeString4(-946439396, 821176235, -1910034540, 1502228131, byteArrayOf(), false).toInt() > 1) 1 else 0] = prefix
        // Each append returns the same builder, cast back to StringBuilder, so the prefix lands
        // before the message.
        val withPrefix = LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.stringBuilderAppend, prefixArgs) as StringBuilder
        val msgArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString3(byteArrayOf(53), -1970350219, -720602424, -128003078, false).toInt() > 0) 1 else 0)
        msgArgs[if (StringDecoder.decodeString4(-946439396, 821176235, -1910034540, 1502228131, byteArrayOf(), false).toInt() > 1) 1 else 0] = msg
        val text: CharSequence = LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.stringBuilderAppend, msgArgs) as StringBuilder,
                LibraryCallDispatcher.stringBuilderToString,
                arrayOfNulls<Any>(if (StringDecoder.decodeString4(-946439396, 821176235, -1910034540, 1502228131, byteArrayOf(), false).toInt() > 1) 1 else 0)
        ) as String
        // Duration is 0 or 1, the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
        val duration = if (StringDecoder.decodeString4(-946439396, 821176235, -1910034540, 1502228131, byteArrayOf(), false).toInt() > 1) 1 else 0
        val toastArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString4(-496851979, byteArrayOf(), 1113615699, -1053558868, 1119836389, false).toInt() > 2) 3 else 2)
        // Slots hold context, text and duration in the order makeText takes them.
        toastArgs[0] = context
        toastArgs[1] = text
        toastArgs[2] = duration
        // makeText is dispatched with a null receiver as a static call; its Toast is then shown
        // with no arguments.
        LibraryCallDispatcher.dispatch(
                LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.toastMakeText, toastArgs) as Toast,
                LibraryCallDispatcher.toastShow,
                arrayOfNulls<Any>(0)
        )
    }
}
