/*
 * When a certificate is picked in the certificate list, wraps its value array in an XDetailData
 * and replaces the list fragment with a CommonCertificationPassword screen that holds it as the
 * selected certificate.
 */
package com.pellelia.kbinsure

import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.cert.CommonCertificationPassword
import com.nortevia.xecure.util.XDetailData
import unnamed.DetailDataWrapper
import unnamed.SelectionListener
import unnamed.StringDecoder

class ReqSignCertSelectListener(private val fragment: CommonCertificationList) : SelectionListener {

    override fun onSelect(detailData: DetailDataWrapper) {
        val comcertspw = CommonCertificationPassword()
        // The second XDetailData argument is 3 when a decoded number is at most 4, otherwise 4.
        comcertspw.selectedCertification = (
            XDetailData(
                detailData.valueArray,
                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(1267489206, 1411992059, byteArrayOf(-48),
                        857151794, -2113283728, false)) <= 4) 3 else 4
            )
        )

        fragment.replaceFragment(comcertspw)
    }
}
