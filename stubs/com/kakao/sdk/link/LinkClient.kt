// Stand-in for the Kakao SDK v2 link client (com.kakao.sdk.link.LinkClient), which Maven Central does not
// serve: scrapTemplate hands back the intent that opens KakaoTalk's share screen with the page at the url.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.link.model.LinkResult

class LinkClient {

    fun scrapTemplate(context: Context, url: String, callback: (LinkResult?, Throwable?) -> Unit) {
        val uri = Uri.parse("kakaolink://send").buildUpon().appendQueryParameter("request_url", url).build()
        callback(LinkResult(Intent(Intent.ACTION_VIEW, uri)), null)
    }

    companion object {
        @JvmStatic
        val instance: LinkClient by lazy { LinkClient() }
    }
}
