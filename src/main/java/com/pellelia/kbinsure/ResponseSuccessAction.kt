/*
 * Decides, for a settings response, whether the intro page must force an update or run the
 * AppSuitManager security check. Values from the response and from StringDecoder are packed into
 * an argument array for a string-equality call through LibraryCallDispatcher, and a true result
 * calls enforceUpdate and nothing more. Otherwise an AppSuitManager is built for the page with the
 * test-mode flag and a listener, and check() is called on it. Each of the four listener callbacks
 * gets the main dispatcher, wraps it in a CoroutineScope, creates a coroutine object bound to the
 * page for that outcome, and launches it through LibraryCallDispatcher.LAUNCH with a six-slot
 * argument array.
 */
package com.pellelia.kbinsure

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import unnamed.AppSettings
import unnamed.AppSuitManager
import unnamed.KbInsureConfig
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Implements () -> Unit so it can be run as a plain callback; it holds the response to inspect and
 * the page whose update, security check and coroutines it drives.
 */
internal class ResponseSuccessAction(private val response: AppSettings, private val page: KBIntroPage) : () -> Unit {
    override fun invoke() {
        // updateFlag and isUpdate come from StringDecoder, and nfcmntUpdtYn comes from the
        // response; these three values fill the argument array for the equality call.
        val updateFlag = StringDecoder.decodeInt(-1123384027, -1505378130, 1736496143, -1122686249, byteArrayOf(28), false)
        val nfcmntUpdtYn = response.nfcmntUpdtYn
        val isUpdate = StringDecoder.decodeWithThreeKeys(413809007, -1776390174, byteArrayOf(98), -1066214687, false).toInt() > 0
        // The array has 3 or 4 slots, depending on whether a decoded value is at most 4; any slot
        // not written below stays null and is still spread into the call.
        val mutableListOf = arrayOfNulls<Any>(
            if (StringDecoder.decodeWithThreeKeys(-361165827, 446692566, -756415506, byteArrayOf(64), false).toInt() <= 4) 3 else 4
        )
        // Each slot index is picked by testing a decoded value against a threshold, so the order
        // of the three arguments is set by StringDecoder output, not by the order of these lines.
        mutableListOf[if (StringDecoder.decodeWithTwoKeys(1817902557, byteArrayOf(-20), -1265305266, false).toInt() > 1) 1 else 0] = updateFlag
        // This index test repeats the decode call and threshold used to compute isUpdate.
        mutableListOf[if (StringDecoder.decodeWithThreeKeys(413809007, -1776390174, byteArrayOf(98), -1066214687, false).toInt() > 0) 1 else 0] = nfcmntUpdtYn
        mutableListOf[if (StringDecoder.decodeWithThreeKeys(721349714, 540113725, 1152752769, byteArrayOf(113), false).toInt() > 1) 2 else 1] = isUpdate
        // A required update blocks the app; otherwise the security check runs
        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_EQUALS, *mutableListOf) as Boolean) {
            page.enforceUpdate()
        } else {
            // The test-mode flag read through KbInsureConfig is passed to build; check() is called
            // on the built manager only after the listener below is attached.
            val isTestEnv = KbInsureConfig.isTestMode(page)
            // The listener maps each detection outcome to its own coroutine class; all four
            // callbacks build their scope and launch arguments the same way and differ in the
            // coroutine object and the slot rules.
            AppSuitManager.getInstance(page).build(isTestEnv, object : AppSuitManager.AppSuitListener {
                override fun onDetectDanger(resultCode: Int, resultDetectApp: String?) {
                    // The dispatcher from MAIN_DISPATCHER is cast to MainCoroutineDispatcher, so
                    // the coroutine launched below runs on the main thread, where the page's views
                    // can be touched.
                    val context: CoroutineContext = LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.MAIN_DISPATCHER,
                        *arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0)
                    ) as MainCoroutineDispatcher
                    // argArrayOf holds one slot or none; the store that follows reuses the decode
                    // call that sized the dispatcher's arguments to choose the slot for the
                    // context.
                    val argArrayOf = arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0
                    )
                    argArrayOf[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = context
                    // COROUTINE_SCOPE turns the main-thread context into the scope that the launch
                    // call receives.
                    val coroutineScope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SCOPE, *argArrayOf) as CoroutineScope

                    // mediaPlayer is the coroutine body for this outcome; it carries the result
                    // code and detected app name reported to the listener, together with the page.
                    val mediaPlayer = DetectDangerCoroutine(resultCode, page, resultDetectApp, null)

                    // cpdtTypeCd is 4 when a decoded value exceeds 4 and 3 otherwise, and goes
                    // into the launch arguments.
                    val cpdtTypeCd = if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 4) 4 else 3
                    // The launch array always has six slots; scope, coroutine object and
                    // cpdtTypeCd go to indices picked by decoded comparisons, and the explicit
                    // null stores leave the other slots empty.
                    val launchArgs = arrayOfNulls<Any>(6)
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = coroutineScope
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0] = null
                    launchArgs[if (StringDecoder.decodeInt(1304702864, -1259655138, -2082786080, 554381322, byteArrayOf(-61), false).toInt() > 3) 3 else 2] = null
                    launchArgs[if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 4) 4 else 3] = mediaPlayer
                    launchArgs[if (StringDecoder.decodeInt(-1670819844, -1351222102, 742236294, byteArrayOf(-87), -1363958611, false).toInt() > 3) 4 else 3] = cpdtTypeCd
                    launchArgs[if (StringDecoder.decodeInt(895196389, -847213433, -54039141, -433268433, byteArrayOf(-56), false).toInt() > 4) 5 else 4] = null
                    val job = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, *launchArgs) as Job
                }

                override fun onDetectDangerConfirm(resultCode: Int, resultDetectApp: String?) {
                    val context: CoroutineContext = LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.MAIN_DISPATCHER,
                        *arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0)
                    ) as MainCoroutineDispatcher
                    val argArrayOf = arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0
                    )
                    argArrayOf[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = context
                    val coroutineScope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SCOPE, *argArrayOf) as CoroutineScope

                    // DetectDangerConfirmCoroutine gets the same inputs as the onDetectDanger
                    // coroutine, so these two outcomes differ only in which coroutine class runs.
                    val mediaPlayer = DetectDangerConfirmCoroutine(resultCode, page, resultDetectApp, null)

                    // Same rule shape as cpdtTypeCd in onDetectDanger but with other thresholds: a
                    // decoded value of 5 gives 3 here and 4 there, while a value of 4 gives 3 in
                    // both.
                    val cpdtTypeCd = if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 2) 3 else 2
                    val launchArgs = arrayOfNulls<Any>(6)
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = coroutineScope
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0] = null
                    launchArgs[if (StringDecoder.decodeInt(1304702864, -1259655138, -2082786080, 554381322, byteArrayOf(-61), false).toInt() > 3) 3 else 2] = null
                    launchArgs[if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 4) 4 else 3] = mediaPlayer
                    launchArgs[if (StringDecoder.decodeInt(-1670819844, -1351222102, 742236294, byteArrayOf(-87), -1363958611, false).toInt() > 3) 4 else 3] = cpdtTypeCd
                    launchArgs[if (StringDecoder.decodeInt(895196389, -847213433, -54039141, -433268433, byteArrayOf(-56), false).toInt() > 6) 6 else 5] = null
                    val job = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, *launchArgs) as Job
                }

                override fun onFailuareTest(resultDetectApp: String?) {
                    val context: CoroutineContext = LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.MAIN_DISPATCHER,
                        *arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0)
                    ) as MainCoroutineDispatcher
                    val argArrayOf = arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0
                    )
                    argArrayOf[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = context
                    val coroutineScope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SCOPE, *argArrayOf) as CoroutineScope
                    // FailureTestCoroutine takes no result code; only the page and the detected
                    // app name reach it.
                    val mediaPlayer = FailureTestCoroutine(page, resultDetectApp, null)
                    val cpdtTypeCd = if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 4) 4 else 3
                    val launchArgs = arrayOfNulls<Any>(6)
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = coroutineScope
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0] = null
                    launchArgs[if (StringDecoder.decodeInt(1304702864, -1259655138, -2082786080, 554381322, byteArrayOf(-61), false).toInt() > 3) 3 else 2] = null
                    // Here the coroutine's slot uses an at-most-2 test choosing index 2 or 3,
                    // unlike the other callbacks, which choose 4 or 3.
                    launchArgs[if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() <= 2) 2 else 3] = mediaPlayer
                    launchArgs[if (StringDecoder.decodeInt(-1670819844, -1351222102, 742236294, byteArrayOf(-87), -1363958611, false).toInt() > 5) 5 else 4] = cpdtTypeCd
                    launchArgs[if (StringDecoder.decodeInt(895196389, -847213433, -54039141, -433268433, byteArrayOf(-56), false).toInt() > 4) 5 else 4] = null
                    val job = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, *launchArgs) as Job
                }

                // No detection data arrives on success, so the coroutine gets only the page; the
                // scope and launch steps otherwise match the other callbacks.
                override fun onSuccessResult() {
                    val context: CoroutineContext = LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.MAIN_DISPATCHER,
                        *arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0)
                    ) as MainCoroutineDispatcher
                    val arguments = arrayOfNulls<Any>(
                        if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0
                    )
                    arguments[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = context
                    val scope = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.COROUTINE_SCOPE, *arguments) as CoroutineScope
                    val successResultCoroutine = SuccessResultCoroutine(page, null)
                    // loaderResult follows the same 3-or-2 rule as cpdtTypeCd in
                    // onDetectDangerConfirm.
                    val loaderResult = if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 2) 3 else 2
                    val launchArgs = arrayOfNulls<Any>(6)
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(1541383164, -1166128524, byteArrayOf(50), 92046910, false).toInt() > 1) 1 else 0] = scope
                    launchArgs[if (StringDecoder.decodeWithThreeKeys(-185731044, byteArrayOf(56), -649723401, -1778644930, false).toInt() > 0) 1 else 0] = null
                    launchArgs[if (StringDecoder.decodeInt(1304702864, -1259655138, -2082786080, 554381322, byteArrayOf(-61), false).toInt() > 1) 2 else 1] = null
                    launchArgs[if (StringDecoder.decodeInt(1257559868, -1655325134, 1061618436, -1816539222, byteArrayOf(2), false).toInt() > 4) 4 else 3] = successResultCoroutine
                    launchArgs[if (StringDecoder.decodeInt(-1670819844, -1351222102, 742236294, byteArrayOf(-87), -1363958611, false).toInt() > 3) 4 else 3] = loaderResult
                    launchArgs[if (StringDecoder.decodeInt(895196389, -847213433, -54039141, -433268433, byteArrayOf(-56), false).toInt() > 6) 6 else 5] = null
                    val job = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.LAUNCH, *launchArgs) as Job
                }
            }).check()
        }
    }
}
