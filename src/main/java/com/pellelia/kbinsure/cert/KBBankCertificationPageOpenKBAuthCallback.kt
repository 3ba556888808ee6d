/*
 * Completes the auth flow for a KBBankCertificationPage. It dismisses the page's loading progress,
 * builds a string array holding the transaction id and the serial number, and passes that array to
 * setResultData. invoke only forwards to showResult, so calling either gives the same effect.
 */
package com.pellelia.kbinsure.cert

import com.pellelia.kbinsure.widget.LoadingProgress
import unnamed.StringDecoder

/**
 * Dismisses the loading progress and hands the transaction id and serial number to the page as result data.
 */
class KBBankCertificationPageOpenKBAuthCallback(
    val page: KBBankCertificationPage,
    val reqTxId: String?,
    val serialNo: String?,
) : Function0<Unit> {

    override fun invoke() {
        showResult()
    }

    fun showResult() {
        // Dismissal comes before the result, and the same decoded text is reused for the dismiss
        // argument, the reqTxId fallback and the second setResultData argument.
        LoadingProgress.getInstance(page)
            .dismiss(StringDecoder.decodeWithFourKeys(1540915631, 674311990, 330948023, 913131956, byteArrayOf(), false))
        // Length is 2 or 1 depending on a decoded comparison.
        val resultData = arrayOfNulls<String>(
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-104), 561700365, -1941675531, false).toInt() > 1) 2 else 1
        )
        val txIdIndex =
            if (StringDecoder.decodeWithFourKeys(byteArrayOf(-58), 1815208465, -563511957, -691739136, -339460254,
                    false).toInt() > 1
            ) 1 else 0
        // A null reqTxId is replaced by the decoded text, whereas a null serialNo is stored as
        // null.
        resultData[txIdIndex] = reqTxId
            ?: StringDecoder.decodeWithFourKeys(1540915631, 674311990, 330948023, 913131956, byteArrayOf(), false)
        resultData[
            if (StringDecoder.decodeWithThreeKeys(1356420619, -1228555294, 76552302, byteArrayOf(-101), false)
                    .toInt() <= 0
            ) 0 else 1
        ] = serialNo
        // The cast succeeds because the array's runtime type is already String[]; element
        // nullability is not checked, so a null serialNo reaches the page inside the array.
        page.setResultData(
            resultData as Array<String>,
            StringDecoder.decodeWithFourKeys(1540915631, 674311990, 330948023, 913131956, byteArrayOf(), false),
            null
        )
    }
}
