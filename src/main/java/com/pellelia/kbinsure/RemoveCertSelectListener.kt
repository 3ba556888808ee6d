/*
 * Asks the user to confirm removing the selected certificate. The answer goes to a
 * RemoveCertDialogHandler built from the list fragment and the selection.
 */
package com.pellelia.kbinsure

import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.common.KBCommonFragment
import unnamed.DetailDataWrapper
import unnamed.SelectionListener
import unnamed.StringDecoder
import unnamed.confirm

class RemoveCertSelectListener(val fragment: CommonCertificationList) :
    SelectionListener {
    override fun onSelect(lnd: DetailDataWrapper) {
        // 배열 크기와 위치는 디코딩한 값으로 정한다.
        val messages = arrayOfNulls<String>(
            if (StringDecoder.decodePairBytesFirst(byteArrayOf(), -1454818523, -1353942424, false).toInt() <= 3) 2 else 3
        )
        // Two decoded strings fill index 0 or 1. The array has 2 or 3 slots, so any unfilled slot
        // stays null.
        messages[if (StringDecoder.decodeTripleBytesSecond(191997003, byteArrayOf(), 112456138, -551351093, false).toInt() > 1) 1 else 0] =
            StringDecoder.decodeQuadBytesLast(744838004, 1265201682, -168544174, 1853634835, byteArrayOf(), false)
        messages[if (StringDecoder.decodeTripleBytesLast(-1243782789, 1124671057, -1761668311, byteArrayOf(), false).toInt() <= 0) 0 else 1] =
            StringDecoder.decodeTripleBytesLast(1812040013, 446138562, -1796018157, byteArrayOf(), false)

        // The cast is unchecked, so null elements still reach confirm.
        @Suppress("UNCHECKED_CAST")
        (fragment as KBCommonFragment).confirm(
            messages as Array<String>,
            RemoveCertDialogHandler(fragment, lnd)
        )
    }
}
