/*
 * Handles the answer to a confirmation alert in CommonCertificationList about one certificate held
 * in a DetailDataWrapper. On YES it asks the fragment to delete the certificate. A return value of
 * 0 reloads the list and shows one alert, and any other value shows a different alert. Each alert
 * gets a message array whose size, slots and text come from decoded values. Button types other
 * than YES do nothing.
 */
package com.pellelia.kbinsure

import android.content.DialogInterface

import com.pellelia.kbinsure.cert.CommonCertificationList
import com.pellelia.kbinsure.common.BottomButtonType
import com.pellelia.kbinsure.common.KBCommonFragment

import unnamed.DetailDataWrapper
import unnamed.StringDecoder
import unnamed.alert

/**
 * Implementing Function1 lets an instance serve as the (BottomButtonType) -> Unit callback, and it
 * holds the fragment and the certificate that the answer applies to.
 */
internal class RemoveCertDialogHandler(
    private val fragment: CommonCertificationList,
    private val certification: DetailDataWrapper
) : Function1<BottomButtonType, Unit> {

    override fun invoke(type: BottomButtonType) {
        // Only YES acts; NO and every other type leave the certificate and the list untouched.
        if (type == BottomButtonType.YES) {
            // A deleteCert result of 0 takes the reload path; any nonzero result takes the else
            // branch.
            if (fragment.deleteCert(certification) == 0) {
                // The list is reloaded before the alert is built and shown.
                fragment.reload()
                // Message array size and slots come from decoded strings
                @Suppress("UNCHECKED_CAST")
                val messages = arrayOfNulls<String>(
                    if (StringDecoder.decodeWithFourKeys(-1642593561, -1831333377, 263563012, -1348002251, byteArrayOf(), false).toInt() > 1) 2 else 1
                ) as Array<String>
                // One slot receives the message specific to this branch and the other receives a
                // string shared with the else branch; which slot each one gets is decided by
                // decoded values.
                messages[if (StringDecoder.decodeWithFourKeys(-684923705, -1855345249, -663384659, 63792791, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                    StringDecoder.decodeWithFourKeys(-1981321240, -1532107888, 867194007, byteArrayOf(), 1859169097, false)
                messages[if (StringDecoder.decodeWithThreeKeys(-263609741, -2032686996, byteArrayOf(), -401777552, false).toInt() <= 0) 0 else 1] =
                    StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1832909094, -1002100275, 139551714, false)
                (fragment as KBCommonFragment).alert(messages) {
                    // The alert's callback passes its DialogInterface on to dismissFirstAlert.
                    dismissFirstAlert(it)
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                val messages = arrayOfNulls<String>(
                    if (StringDecoder.decodeWithFourKeys(-1642593561, -1831333377, 263563012, -1348002251, byteArrayOf(), false).toInt() > 1) 2 else 1
                ) as Array<String>
                // The layout is the same as in the 0 branch; only the branch-specific decoded
                // message differs.
                messages[if (StringDecoder.decodeWithFourKeys(-684923705, -1855345249, -663384659, 63792791, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                    StringDecoder.decodeWithFourKeys(-1803698688, byteArrayOf(), -632138673, -2051103375, -784604613, false)
                messages[if (StringDecoder.decodeWithThreeKeys(-263609741, -2032686996, byteArrayOf(), -401777552, false).toInt() <= 0) 0 else 1] =
                    StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1832909094, -1002100275, 139551714, false)
                (fragment as KBCommonFragment).alert(messages) {
                    // This alert's callback goes to dismissSecondAlert instead.
                    dismissSecondAlert(it)
                }
            }
        }
    }

    private fun dismissFirstAlert(di: DialogInterface) {
    }

    private fun dismissSecondAlert(di: DialogInterface) {
    }
}
