/*
 * Shows an alert on the import screen's activity and passes a DisposeImportKMSuccessHandler bound
 * to the same CommonCertificationImport as its callback. Each of the three strings comes from a
 * dispatch call on the screen's Resources with decodedConstant058 and a resource id, and the
 * result is cast to String.
 */
package com.pellelia.kbinsure.cert

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import unnamed.AppUtils
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * Needs cci to be attached to an activity, because requireActivity is cast to Activity before the
 * alert is built.
 */
suspend fun CoroutineScope.disposeImportKMSuccessAlert(cci: CommonCertificationImport) {
    // For each string, a decoded value is parsed and compared with a threshold to pick one of two
    // ids: api_success_code_001 or app_name, cert_import_complete_mesg or cert_import_error_tit,
    // then btn_no or btn_ok. parseInt throws NumberFormatException if the decoded text is not a
    // decimal integer.
    AppUtils.alertMessage(cci.requireActivity() as Activity, LibraryCallDispatcher.dispatch(cci.getResources(), LibraryCallDispatcher.decodedConstant058, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_4(1716109575, -1208106323, 332614314, byteArrayOf(), 749205816, false)) <= 0) 0 else 1).apply { set(if (Integer.parseInt(StringDecoder.method_name_2(-2038287283, -1572197341, byteArrayOf(-73), false)) <= 1) 0 else 1, if (Integer.parseInt(StringDecoder.method_name_4(1171604232, 708936250, 307355807, byteArrayOf(), 1341892956, false)) <= 2131886171) com.pellelia.kbinsure.R.string.api_success_code_001 else com.pellelia.kbinsure.R.string.app_name)  }) as String, LibraryCallDispatcher.dispatch(cci.getResources(), LibraryCallDispatcher.decodedConstant058, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.method_name_4(1716109575, -1208106323, 332614314, byteArrayOf(), 749205816, false)) <= 0) 0 else 1).apply { set(if (Integer.parseInt(StringDecoder.method_name_2(-2038287283, -1572197341, byteArrayOf(-73), false)) <= 1) 0 else 1, if (Integer.parseInt(StringDecoder.method_name_4(-1411885657, -518573023, byteArrayOf(), -1810007826, 1174808442, false)) <= 2131886542) com.pellelia.kbinsure.R.string.cert_import_complete_mesg else com.pellelia.kbinsure.R.string.cert_import_error_tit)  }) as String, LibraryCallDispatcher.dispatch(cci.getResources(), LibraryCallDispatcher.decodedConstant058, arrayOf<Any?>(if (Integer.parseInt(StringDecoder.method_name_3(-1879408884, byteArrayOf(), 2122049523, 259774931, false)) <= 2131886480) com.pellelia.kbinsure.R.string.btn_no else com.pellelia.kbinsure.R.string.btn_ok)) as String, DisposeImportKMSuccessHandler(cci))
}
