/*
 * Opens the certificate password screen for the certificate picked from the list. The same
 * integratedAuthData object is handed on.
 */
package com.pellelia.kbinsure

import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.cert.CommonCertificationPassword
import com.pellelia.kbinsure.common.KBCommonFragment
import com.nortevia.xecure.util.XDetailData
import unnamed.DetailDataWrapper
import unnamed.IntegratedAuthInfo
import unnamed.SelectionListener
import unnamed.StringDecoder

/**
 * 선택한 인증서로 인증서 비밀번호 입력 화면을 연다.
 */
class IntegratedOfapvCertSelectListener(
    val integratedAuthData: IntegratedAuthInfo,
    val fragment: CommonCertificationList
): SelectionListener {

    override fun onSelect(lnd: DetailDataWrapper) {
        val fragment2 = CommonCertificationPassword()
        // The selection's value array is wrapped together with 3 or 2, chosen by a decoded value.
        fragment2.selectedCertification = XDetailData(
            lnd.valueArray,
            if (StringDecoder.decodeQuadBytesFirst(byteArrayOf(-19), 249789837, -1049813468, 884399771, -448417122, false).toInt() > 2) 3 else 2
        )
        // The reference is shared, so changes made on the password screen are visible to any
        // holder of this object.
        fragment2.integratedAuthData = this.integratedAuthData
        // The password fragment replaces the list fragment.
        fragment.replaceFragment(fragment2 as KBCommonFragment)
    }
}
