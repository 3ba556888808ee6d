/*
 * Shows one of three alert dialogs by comparing a latest version string with the current one. The
 * emptiness test, the string comparison and the resource lookups all go through
 * LibraryCallDispatcher. If the latest version is not empty and the first comparison fails, a
 * yes/no dialog appears whose handler can start a download, and the function returns. If the
 * latest version is not empty and equal to the current one, an OK dialog appears and the function
 * returns. Anything else, including an empty latest version, ends in the unknown-version dialog.
 */
package com.pellelia.kbinsure

import android.os.Handler
import android.os.Message
import kotlin.jvm.internal.Ref
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Offers the download when the latest version differs from the current one, otherwise reports
 * that the app is already up to date or that the latest version is unknown.
 */
internal fun checkUpdateByVersion(page: KBWebViewMainPage, latestVersion: String, currentVersion: String, message: Ref.ObjectRef<String>) {
    // Array sizes and argument slots are computed from encoded values
    val isEmptyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeMedium(1476120175, 700773187, -1958138609, byteArrayOf(), false).toInt() > 0) 1 else 0)
    // The slot that receives latestVersion is picked at run time from a StringDecoder result, so
    // its index depends on that decoded value.
    isEmptyArgs[if (StringDecoder.decodeShort(1832576721, 568101931, byteArrayOf(55), false).toInt() > 1) 1 else 0] = latestVersion
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY_TEXT, isEmptyArgs) as Boolean)) {
        val ignoreCase = StringDecoder.decodeMedium(1476120175, 700773187, -1958138609, byteArrayOf(), false).toInt() > 0
        // The array length (two or three), each slot index below and the ignoreCase flag all come
        // from separate decoded comparisons.
        val equalsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeLong(-1375803452, -802972050, byteArrayOf(-95), -1214564848, 408151531, false).toInt() > 2) 3 else 2)
        equalsArgs[if (StringDecoder.decodeShort(1832576721, 568101931, byteArrayOf(55), false).toInt() > 1) 1 else 0] = latestVersion
        equalsArgs[if (StringDecoder.decodeMedium(1476120175, 700773187, -1958138609, byteArrayOf(), false).toInt() > 0) 1 else 0] = currentVersion
        equalsArgs[if (StringDecoder.decodeShort(-225568433, -1542493064, byteArrayOf(-46), false).toInt() > 3) 3 else 2] = ignoreCase
        // Only a false result here leads to the download prompt; otherwise control falls through
        // to the later checks.
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRINGS_EQUAL, equalsArgs) as Boolean)) {
            // The title, message and both button labels are resolved when this line runs, and
            // message.element is read from the caller's shared Ref holder at that moment.
            AppUtils.alertMessage(page, LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.kb_app_name)) as String, message.element, LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_yes)) as String,
                LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_no)) as String,
                Handler(Handler.Callback { msg: Message ->
                    if (msg.what == 0) {
                        // A download starts only when the delivered Message has what equal to 0,
                        // and it uses the page's own package name.
                        AppUtils.appDownload(page, page.getPackageName())
                    }
                    // The callback returns whatever this decoded comparison yields.
                    StringDecoder.decodeMedium(1476120175, 700773187, -1958138609, byteArrayOf(), false).toInt() > 0
                })
            )
            // Returning here keeps the later dialogs from also being shown.
            return
        }
    }
    // This is the same emptiness test, but with a plain one-element argument array.
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY_TEXT, arrayOf<Any>(latestVersion)) as Boolean)) {
        // This comparison passes true directly as its third argument.
        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRINGS_EQUAL, arrayOf<Any>(latestVersion, currentVersion, true)) as Boolean) {
            AppUtils.alertMessage(
                page,
                LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.kb_app_name)) as String,
                LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.already_new_app_version)) as String,
                LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_ok)) as String,
                Handler(Handler.Callback { msg: Message ->
                    StringDecoder.decodeMedium(1476120175, 700773187, -1958138609, byteArrayOf(), false).toInt() > 0
                })
            )
            // Returning here skips the fallback dialog.
            return
        }
    }
    // Reached when latestVersion tests as empty or when neither earlier branch returned.
    AppUtils.alertMessage(
        page,
        LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.kb_app_name)) as String,
        LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.unknown_app_version)) as String,
        LibraryCallDispatcher.dispatch(page.getResources(), LibraryCallDispatcher.GET_STRING, arrayOf<Any>(R.string.btn_ok)) as String,
        Handler(Handler.Callback { msg: Message ->
            StringDecoder.decodeMedium(1476120175, 700773187, -1958138609, byteArrayOf(), false).toInt() > 0
        })
    )
}
