/*
 * Decides which export-result alert to show by comparing the export's codeS1 against its result
 * codes through LibraryCallDispatcher's STRING_EQUALS. A match with CODE_SUCC_S1 or CODE_SUCC_S2
 * shows the completion alert with an ExportCertSuccessHandler. Otherwise a match with
 * CODE_FAIL_NOT_MAKED_INDEX, then with CODE_FAIL_NOT_FOUND_INDEX, shows an error alert. When no
 * code matches, nothing is shown. Every alert text is read from export.resources through the
 * dispatcher and passed to AppUtils.alertMessage with a handler.
 */
package com.pellelia.kbinsure.cert

import android.app.Activity
import android.os.Handler
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

suspend fun exportCert(export : CommonCertificationExport){
    // This flag is used by the two failure comparisons; the success comparisons take their flag
    // from decoded text instead.
    val ignoreCase: Boolean = true
    // Result codes are compared ignoring case
    val codeSuccS1 = export.CODE_SUCC_S1
    val codeS1 = export.codeS1
    // The case flag for the first success comparison is true only when the decoded number is
    // positive.
    val ignoreCaseS1 = Integer.parseInt(StringDecoder.decodeText4(1108188098, -1935382512, 1993511498, byteArrayOf(-91), 1080645037, false)) > 0
    // The argument array holds 3 or 4 slots, depending on how the decoded number compares with 4.
    val succS1Args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText4(-851201371, 573517659, -850016148, -1701379783, byteArrayOf(-122), false)) <= 4) 3 else 4)
    // The slot for each argument is picked from a decoded number. The failure calls use the order
    // expected code, actual code, case flag.
    succS1Args[if (Integer.parseInt(StringDecoder.decodeText4(392466796, -1722424694, -28218809, -2096158387, byteArrayOf(43), false)) > 1) 1 else 0] = codeSuccS1
    succS1Args[if (Integer.parseInt(StringDecoder.decodeText4(1108188098, -1935382512, 1993511498, byteArrayOf(-91), 1080645037, false)) > 0) 1 else 0] = codeS1
    succS1Args[if (Integer.parseInt(StringDecoder.decodeText2(byteArrayOf(), 1916458100, -331738399, false)) > 1) 2 else 1] = ignoreCaseS1
    val isSuccS1 = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_EQUALS, succS1Args) as Boolean
    val codeSuccS2 = export.CODE_SUCC_S2
    val codeS1ForS2 = export.codeS1
    val ignoreCaseS2 = Integer.parseInt(StringDecoder.decodeText4(1108188098, -1935382512, 1993511498, byteArrayOf(-91), 1080645037, false)) > 0
    // The second success comparison uses fixed slots 0 to 2, so it needs at least 3 slots.
    val succS2Args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText4(-851201371, 573517659, -850016148, -1701379783, byteArrayOf(-122), false)) > 2) 3 else 2)
    succS2Args[0] = codeSuccS2
    succS2Args[1] = codeS1ForS2
    succS2Args[2] = ignoreCaseS2
    // These are declared once and assigned in each branch. In the unmatched case they stay
    // unassigned, which is allowed because nothing reads them afterwards.
    val activity: Activity
    val message: String
    val text: String
    val btnText: String
    val handler: Handler
    // `or` does not short-circuit, so the S2 comparison is always dispatched, even when S1 already
    // matched.
    if (isSuccS1 or (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_EQUALS, succS2Args) as Boolean)) {
        activity = export.requireActivity()
        message = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.app_name)) as String
        text = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.cert_export_complete_mesg)) as String
        btnText = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.btn_ok)) as String
        // The handler keeps the export so it can reach the activity later.
        handler = ExportCertSuccessHandler(export)
        AppUtils.alertMessage(activity, message, text, btnText, handler)
    } else {
        val codeFailNotMaked = export.CODE_FAIL_NOT_MAKED_INDEX
        val codeS1ForNotMaked = export.codeS1
        if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_EQUALS, arrayOf<Any?>(codeFailNotMaked, codeS1ForNotMaked, ignoreCase)) as Boolean) {
            activity = export.requireActivity()
            val resources = export.resources
            val titleArgs = arrayOf<Any?>(export.codeS1)
            // The title is formatted with codeS1 as its argument, so the error title carries the
            // actual result code.
            message = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_FORMATTED_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.cert_export_error_tit, titleArgs)) as String
            text = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.cert_export_error)) as String
            btnText = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.btn_ok)) as String
            handler = ExportCertNotMadeHandler()
            AppUtils.alertMessage(activity, message, text, btnText, handler)
        } else {
            val codeFailNotFound = export.CODE_FAIL_NOT_FOUND_INDEX
            val codeS1ForNotFound = export.codeS1
            if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.STRING_EQUALS, arrayOf<Any?>(codeFailNotFound, codeS1ForNotFound, ignoreCase)) as Boolean) {
                activity = export.requireActivity()
                val resources = export.resources
                val titleArgs = arrayOf<Any?>(export.codeS1)
                message = LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_FORMATTED_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.cert_export_error_tit, titleArgs)) as String
                // This shares its title with the not-made branch, but the body text comes from a
                // different resource.
                text = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.cert_export_error_pt204)) as String
                btnText = LibraryCallDispatcher.dispatch(export.resources, LibraryCallDispatcher.GET_STRING, arrayOf<Any?>(com.pellelia.kbinsure.R.string.btn_ok)) as String
                handler = ExportCertNotFoundHandler()
                AppUtils.alertMessage(activity, message, text, btnText, handler)
            }
        }
    }
}
