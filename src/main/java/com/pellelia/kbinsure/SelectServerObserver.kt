/*
 * Writes a small timing record to the public Downloads folder when the observed URL changes.
 * onChanged takes the seconds since startTime and builds a format pattern around the emitted URL.
 * It fills the pattern with the current date and the elapsed value, then writes the result through
 * generateFile. Last, it detaches itself from the page model's targetUrl, so later emissions are
 * ignored unless it is registered again.
 */
package com.pellelia.kbinsure

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.io.File
import java.util.Locale
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher2
import unnamed.CallDispatcher2
import unnamed.CertificateNameUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.generateFile

/**
 * startTime is compared with the dispatched current millisecond time; page supplies both the
 * Context used for writing and the model whose targetUrl this observer leaves.
 */
class SelectServerObserver(
    val startTime: Long,
    val page: KBWebViewMainPage,
) : Observer<String> {
    override fun onChanged(pageUrl: String) {
        // Elapsed seconds as a float: current millisecond time minus startTime, divided by 1000,
        // so 2500 ms after construction gives 2.5.
        val elapsedTime = ((ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CURRENT_TIME_MILLIS,
                arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(-789590803, 1050078351, 154188317,
                        1852824146, byteArrayOf(), false)) > 1) 1 else 0)) as Long) - startTime) / 1000.0f
        val filename = StringDecoder.decryptWith3Keys(-1896953806, -1482177774, -305162995, byteArrayOf(), false)
        val locale = Locale.ENGLISH
        // The pattern is built by three appends on one StringBuilder, in order: a prefix from
        // StringDecoder, the emitted URL, then a suffix; each append gets a one-slot argument
        // array whose index is picked by a StringDecoder number test.
        val builder = StringBuilder()
        val urlPrefix = StringDecoder.decryptWith3Keys(-1124599109, 1335819593, byteArrayOf(), -151132243, false)
        val prefixArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith2Keys(-380751988,
                byteArrayOf(104), 790294395, false)) > 0) 1 else 0)
        prefixArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(-789590803, 1050078351, 154188317, 1852824146,
                byteArrayOf(), false)) > 1) 1 else 0] = urlPrefix
        val withPrefix = LibraryCallDispatcher.dispatch(builder,
                LibraryCallDispatcher.APPEND,
                prefixArgs) as StringBuilder
        val urlArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith2Keys(-380751988,
                byteArrayOf(104), 790294395, false)) > 0) 1 else 0)
        urlArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(-789590803, 1050078351, 154188317, 1852824146,
                byteArrayOf(), false)) > 1) 1 else 0] = pageUrl
        val withUrl = LibraryCallDispatcher.dispatch(withPrefix,
                LibraryCallDispatcher.APPEND,
                urlArgs) as StringBuilder
        val urlSuffix = StringDecoder.decryptWith4Keys(byteArrayOf(), -1136126929, 1795726741, 164786950,
                912823833, false)
        val suffixArgs = arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith2Keys(-380751988,
                byteArrayOf(104), 790294395, false)) > 0) 1 else 0)
        suffixArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(-789590803, 1050078351, 154188317, 1852824146,
                byteArrayOf(), false)) > 1) 1 else 0] = urlSuffix
        val str = LibraryCallDispatcher.dispatch(LibraryCallDispatcher.dispatch(withUrl,
                LibraryCallDispatcher.APPEND,
                suffixArgs) as StringBuilder,
                LibraryCallDispatcher.TO_STRING,
                arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decryptWith4Keys(-789590803, 1050078351,
                        154188317, 1852824146, byteArrayOf(), false)) > 1) 1 else 0)) as String
        // formatArgs[1] is written unconditionally below, so this branch must yield 2 for that
        // write to stay in range.
        val formatArgCount = if (Integer.parseInt(StringDecoder.decryptWith2Keys(1967336165, 251253236,
                        byteArrayOf(-47), false)) > 1) {
            2
        } else {
            1
        }
        val formatArgs = arrayOfNulls<Any?>(formatArgCount)
        // The slot chosen by the test gets the current date, rendered with a pattern from
        // StringDecoder.
        formatArgs[if (Integer.parseInt(StringDecoder.decryptWith4Keys(-789590803, 1050078351, 154188317, 1852824146,
                byteArrayOf(), false)) > 1) 1 else 0] = CertificateNameUtils.getCurrentDate(
                StringDecoder.decryptWith3Keys(1911766638, -488786557, byteArrayOf(), 1888698677, false))
        // Slot 1 gets the elapsed seconds after passing through ApiDispatcher2, cast back to
        // Float.
        formatArgs[1] = ApiDispatcher2.dispatchApi(null, ApiDispatcher2.settingCode127, arrayOf<Any?>(elapsedTime)) as Float
        // The arguments are copied to formatArgCount entries, and the copy goes with the pattern
        // and Locale.ENGLISH to FORMAT.
        val copiedArgs = LibraryCallDispatcher.dispatch(null,
                LibraryCallDispatcher.COPY_OF,
                arrayOf<Any?>(formatArgs, formatArgCount)) as Array<*>
        val dateStampArray = LibraryCallDispatcher.dispatch(null,
                LibraryCallDispatcher.FORMAT,
                arrayOf<Any?>(locale, str, copiedArgs)) as String
        val dateStampName = StringDecoder.decryptWith4Keys(-1837442407, -895052418, -321504465, byteArrayOf(),
                -1663812014, false)
        // The formatted text is passed to VERIFY_VALUE with a name from StringDecoder before
        // anything is written.
        LibraryCallDispatcher.dispatch(null,
                LibraryCallDispatcher.VERIFY_VALUE,
                arrayOf<Any?>(dateStampArray, dateStampName))
        val context: Context = page
        val directoryType = Environment.DIRECTORY_DOWNLOADS
        // The target is the shared Downloads directory resolved through ApiDispatcher2, and
        // CHECK_FILE runs on it before the write.
        val targetDirectory = ApiDispatcher2.dispatchApi(null, ApiDispatcher2.GET_PUBLIC_DIRECTORY,
                arrayOf<Any?>(directoryType)) as File
        LibraryCallDispatcher.dispatch(null,
                LibraryCallDispatcher.CHECK_FILE,
                arrayOf<Any?>(targetDirectory))

        context.generateFile(targetDirectory, fileName = filename, content = dateStampArray)

        // Removal comes last, so if an earlier step throws it is not reached and the observer
        // stays attached.
        val targetUrl: MutableLiveData<String> = page.model.targetUrl
        val observer: Observer<String> = this
        CallDispatcher2.dispatch(targetUrl, CallDispatcher2.REMOVE_OBSERVER, arrayOf<Any?>(observer))
    }
}
