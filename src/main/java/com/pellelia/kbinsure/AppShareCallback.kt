/*
 * Handles the result of a link share: when a LinkResult is present, it fetches its Intent through
 * the dispatcher and starts that activity from the page; a null result and the error argument are
 * ignored.
 */
package com.pellelia.kbinsure

import android.content.Intent

import com.kakao.sdk.link.model.LinkResult

import unnamed.StringDecoder
import unnamed.ApiDispatcher2

class AppShareCallback(
    private val page: KBWebViewMainPage
) : (LinkResult?, Throwable?) -> Unit {

    override fun invoke(linkResult: LinkResult?, error: Throwable?) {
        linkResult?.let {
            // The argument array holds 1 or 0 entries depending on a decoded comparison; the
            // result is cast to a nullable Intent, so a missing intent skips the launch.
            val intent = ApiDispatcher2.dispatch(
                it,
                ApiDispatcher2.GET_INTENT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(58), -1396897707, 432126326, 1514034524, 247011900, false)) > 1) 1 else 0)
            ) as Intent?
            if (intent != null) {
                // The parsed value is discarded; this call only throws if the decoded text is not
                // an integer.
                Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(58), -1396897707, 432126326, 1514034524, 247011900, false))
                page.startActivity(intent)
            }
        }
    }
}
