/*
 * Handles a danger report for the intro page. For any code except 65535, it builds a localized
 * message from the error code and text and shows an alert with an OK button. The page finishes
 * once the Handler passed with that alert receives a message. For code 65535, it opens the main
 * page only when the test flag is 1 and otherwise does nothing. Resource, locale, array,
 * formatting and looper calls all go through LibraryCallDispatcher, keyed by operation constants.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Looper
import java.util.Locale
import unnamed.AppUtils
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.NumberCallDispatcher
import unnamed.StringDecoder

suspend fun onDetectDanger(page: KBIntroPage, errorCode: Int, message: String) {
    if (errorCode != 65535) {
        val resources = page.resources
        // Either branch yields a string resource id. The branch is chosen by comparing a decoded
        // value with a fixed constant.
        val appName = if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), 1086920033, 1819321892, false).toInt() <= 2131886986) {
            R.string.kb_app_name
        } else {
            R.string.kb_bank_need_samlkey
        }

        // Platform calls below go through the library's indirect call table
        val appNameArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -993602959, -1750481449, false).toInt() > 0) 1 else 0
        )
        // The index is 1 or 0, and it must fall inside the array sized just above, or this store
        // throws.
        appNameArgs[if (StringDecoder.decodeWithFourKeys(1482591952, byteArrayOf(), 1429800588, -1240218627, -2037271099, false).toInt() > 1) 1 else 0] = appName
        val appNameStr = LibraryCallDispatcher.dispatchCall(
            resources,
            LibraryCallDispatcher.RESOURCES_STRING,
            appNameArgs
        ) as String
        val locale = LibraryCallDispatcher.dispatchCall(
            null,
            LibraryCallDispatcher.LOCALE_LOOKUP,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(1482591952, byteArrayOf(), 1429800588, -1240218627, -2037271099, false).toInt() > 1) 1 else 0
            )
        ) as Locale
        // The format pattern is decoded at runtime and receives the error code and the message as
        // its arguments.
        val format = StringDecoder.decodeWithFourKeys(788761970, -337708399, byteArrayOf(), 1946104011, 305044473, false)
        val formatArgCount =
            if (StringDecoder.decodeWithTwoKeys(1494131997, byteArrayOf(), -340349656, false).toInt() > 1) 2 else 1
        // This array has one or two slots, but the message is stored at index 1 below, which needs
        // two.
        val formatArgs = arrayOfNulls<Any>(formatArgCount)
        val codeIndex =
            if (StringDecoder.decodeWithFourKeys(1482591952, byteArrayOf(), 1429800588, -1240218627, -2037271099, false).toInt() > 1) 1 else 0
        val codeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -993602959, -1750481449, false).toInt() > 0) 1 else 0
        )
        codeArgs[0] = errorCode
        // The error code is converted through the dispatcher and placed at the computed index.
        formatArgs[codeIndex] = NumberCallDispatcher.dispatchCall(null, NumberCallDispatcher.INT_TO_INTEGER, codeArgs) as Int
        formatArgs[1] = message
        // The arguments pass through the ARRAY_COPY call with formatArgCount before being
        // formatted with the looked-up locale.
        @Suppress("UNCHECKED_CAST")
        val copiedArgs = LibraryCallDispatcher.dispatchCall(
            null,
            LibraryCallDispatcher.ARRAY_COPY,
            arrayOf<Any?>(formatArgs, formatArgCount)
        ) as Array<Any?>
        val reasonBody = LibraryCallDispatcher.dispatchCall(
            null,
            LibraryCallDispatcher.LOCALE_FORMAT,
            arrayOf<Any?>(locale, format, copiedArgs)
        ) as String

        val okText = LibraryCallDispatcher.dispatchCall(
            page.resources,
            LibraryCallDispatcher.RESOURCES_STRING,
            arrayOf<Any?>(R.string.btn_ok)
        ) as String
        // This looper backs the Handler whose callback ends the page.
        val looper = LibraryCallDispatcher.dispatchCall(
            null,
            LibraryCallDispatcher.LOOPER_LOOKUP,
            arrayOfNulls<Any>(0)
        ) as Looper

        AppUtils.alertMessage(
            page,
            appNameStr,
            reasonBody,
            okText,
            null,
            false,
            Handler(looper) {
                // The callback's boolean result comes from a decoded comparison.
                page.finish()
                StringDecoder.decodeWithTwoKeys(byteArrayOf(), -993602959, -1750481449, false).toInt() > 0
            }
        )
    } else if (KbInsureConfig.ISTEST == 1) {
        // Code 65535 leads to the main page only in the test configuration.
        page.startMainPage()
    }
}
