/*
 * Acts as a callback that takes Void?. It dispatches settingCode016 on the FirebaseAuth instance
 * and settingCode021 on the GoogleSignInClient. It then posts two decoded strings to the page's
 * JavaScript callback right away, without waiting on the Task the second dispatch returns.
 */
package com.pellelia.kbinsure

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import unnamed.ApiDispatcher2
import unnamed.AppUtils
import unnamed.StringDecoder

class GoogleLogoutSuccessHandler(
    private val auth: FirebaseAuth,
    private val googleSignInClient: GoogleSignInClient,
    private val page: KBWebViewMainPage,
    private val callbackUrl: String,
) : (Void?) -> Unit {

    override fun invoke(void: Void?) {
        // The argument array holds 0 or 1 nulls, depending on whether the decoded number exceeds
        // 1.
        ApiDispatcher2.dispatchApi(
            auth,
            ApiDispatcher2.settingCode016,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(-855794446, byteArrayOf(-126), 2067578369, -1655524531, 1405453156, false)
                        .toInt() > 1
                ) 1 else 0
            )
        )
        val signOutTask = ApiDispatcher2.dispatchApi(
            googleSignInClient,
            ApiDispatcher2.settingCode021,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(-855794446, byteArrayOf(-126), 2067578369, -1655524531, 1405453156, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Task<*>?
        // Array size and slot indices are derived from decoded strings
        val results = arrayOfNulls<String>(
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-128), -1196809349, -1811641048, false).toInt() > 1) 2 else 1
        )
        // The first string goes to slot 1 when its index string parses above 1, else to slot 0.
        results[if (StringDecoder.decodeWithFourKeys(-855794446, byteArrayOf(-126), 2067578369, -1655524531, 1405453156, false)
                .toInt() > 1
        ) 1 else 0] = StringDecoder.decodeWithTwoKeys(byteArrayOf(-101), -1882962171, -1729582220, false)
        // The first stored string also serves as this index test: if it parses to 1, the second
        // string goes to slot 1; if it parses to 0 or less, to slot 0.
        results[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(-101), -1882962171, -1729582220, false)
                .toInt() <= 0
        ) 0 else 1] = StringDecoder.decodeWithThreeKeys(695760608, byteArrayOf(), -1744132694, 780180760, false)
        // The callback fires once, with both slots as filled above.
        page.callJavascriptCallBack(AppUtils.buildCallbackWithValue(callbackUrl, results))
    }
}
