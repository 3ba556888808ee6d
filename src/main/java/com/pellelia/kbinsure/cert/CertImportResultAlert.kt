/*
 * Shows the outcome of a certificate import in an alert. The title, message and button text are
 * each read from string resources. Each resource ID is picked by parsing a decoded string as an
 * integer and comparing it with a fixed bound. A CertImportResultHandler built on this screen is
 * passed along as the alert's callback.
 */
package com.pellelia.kbinsure.cert

import unnamed.AppUtils
import unnamed.StringDecoder

/**
 * 가져오기 적용 결과 메세지 표시
 */
fun CommonCertificationImport.showImportResultAlert() {
    val handler = CertImportResultHandler(this)
    val activity = requireActivity()
    // Integer.parseInt throws NumberFormatException if the decoded text is not a valid integer,
    // and the same holds for the two lookups below.
    val title = resources.getString(
        if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1092813991, 1123496008, byteArrayOf(), -53409441, -1517349985, false)) <= 2131886173)
            com.pellelia.kbinsure.R.string.app_name
        else
            com.pellelia.kbinsure.R.string.app_name_test
    )
    val message = resources.getString(
        if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1238680003, byteArrayOf(), 698577326, -1305790365, -185335640, false)) <= 2131886542)
            com.pellelia.kbinsure.R.string.cert_import_complete_mesg
        else
            com.pellelia.kbinsure.R.string.cert_import_error_tit
    )
    val buttonText = resources.getString(
        if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -1541599514, 1809215223, -1172529145, 1286618390, false)) > 2131886480)
            com.pellelia.kbinsure.R.string.btn_ok
        else
            com.pellelia.kbinsure.R.string.btn_no
    )
    AppUtils.alertMessage(activity, title, message, buttonText, handler)
}
