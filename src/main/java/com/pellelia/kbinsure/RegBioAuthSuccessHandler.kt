/*
 * Reads a nested JSON object from the response and reads three strings from it. It saves one of
 * those strings and the constructor's trId to preferences, then passes the other two strings to
 * page.callbackMethod with callbackUrl. Each string falls back to a decoded default when resData
 * is null, the nested object is null or the lookup returns null. regYnInqKey and resultMessage
 * share the same default.
 */
package com.pellelia.kbinsure

import org.json.JSONObject
import unnamed.EncodedConfigHolder
import unnamed.StringDecoder
import unnamed.setRegYnInqKey
import unnamed.setStringPreferences

/**
 * 바이오인증 등록 성공 콜백 핸들러
 *
 * 응답 데이터의 조회 키와 거래 ID를 저장한 뒤 콜백 메서드를 호출한다.
 */
class RegBioAuthSuccessHandler(
    private val page: KBWebViewMainPage,
    private val trId: String,
    private val callbackUrl: String
) : (Boolean, Int, JSONObject?) -> Unit {
    override fun invoke(success: Boolean, errorCode: Int, resData: JSONObject?) {
        // 응답 데이터 변환
        val data = resData?.let {
            val key = StringDecoder.decode(-1598454050, 1431856011, 266027835, byteArrayOf(), -2013030171, false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(-723124998, byteArrayOf(), -473035634, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(429900548, byteArrayOf(), -1198442080, -648581835, 1644658323, false).toInt() > 1) 1 else 0] = key
            // The configInt073 dispatch yields the nested object, and the configInt151 dispatches
            // below yield each string. Every call passes a decoded name as its only argument.
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt073, args) as JSONObject?
        }

        val regYnInqKey = data?.let {
            val key = StringDecoder.decode(-1693837421, -1873952518, byteArrayOf(), 540646299, 1662575300, false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(-723124998, byteArrayOf(), -473035634, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(429900548, byteArrayOf(), -1198442080, -648581835, 1644658323, false).toInt() > 1) 1 else 0] = key
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt151, args) as String?
        } ?: StringDecoder.decode(ByteArray(0), -1084991907, -1432205992, 315433851, false)

        val txidResult = data?.let {
            val key = StringDecoder.decode(-277447273, byteArrayOf(), 541108027, false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(-723124998, byteArrayOf(), -473035634, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(429900548, byteArrayOf(), -1198442080, -648581835, 1644658323, false).toInt() > 1) 1 else 0] = key
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt151, args) as String?
        } ?: StringDecoder.decode(2098096849, byteArrayOf(), -323615781, -816003683, 1708929316, false)

        val resultMessage = data?.let {
            val key = StringDecoder.decode(-353394978, -1190011661, 1887618911, byteArrayOf(), 344814561, false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(-723124998, byteArrayOf(), -473035634, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(429900548, byteArrayOf(), -1198442080, -648581835, 1644658323, false).toInt() > 1) 1 else 0] = key
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt151, args) as String?
        } ?: StringDecoder.decode(ByteArray(0), -1084991907, -1432205992, 315433851, false)

        // 환경설정에 조회 키 및 거래 ID 저장
        setRegYnInqKey(page, regYnInqKey)
        // Both preference writes run even when resData is null, in which case they store fallback
        // values. Both happen before the callback is invoked. This preference stores the trId
        // given at construction, not the txidResult read above.
        setStringPreferences(page, StringDecoder.decode(801308736, byteArrayOf(), 1856606539, -1673090970, false), trId)

        // 콜백 메서드 호출 (성공 응답)
        val callbackParams = arrayOfNulls<String>(if (StringDecoder.decode(-879318326, 884638138, -485362450, byteArrayOf(), -1582264889, false).toInt() > 3) 3 else 2)
        // When the lookups ran, slot 0 was chosen for their argument arrays. With a decoder that
        // repeats its output, this same test therefore puts txidResult at 0. resultMessage is
        // fixed at slot 1, and a third slot, if allocated, is never written and stays null.
        callbackParams[if (StringDecoder.decode(429900548, byteArrayOf(), -1198442080, -648581835, 1644658323, false).toInt() > 1) 1 else 0] = txidResult
        callbackParams[1] = resultMessage

        page.callbackMethod(callbackParams, callbackUrl)
    }
}
