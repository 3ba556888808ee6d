/*
 * Reads a nested JSON object out of the response, then reads two strings from it, using decoded
 * defaults where needed, and passes them to page.callbackMethod with the stored callbackUrl. Each
 * lookup calls EncodedConfigHolder.dispatch with a decoded key placed in a small argument array.
 */
package com.pellelia.kbinsure

import org.json.JSONObject
import unnamed.EncodedConfigHolder
import unnamed.StringDecoder

/**
 * 바이오인증 등록 실패 콜백 핸들러
 *
 * 에러 응답 파싱 후 콜백 메서드를 호출한다.
 */
class RegBioAuthErrorHandler(
    private val page: KBWebViewMainPage,
    private val callbackUrl: String
) : (Boolean, Int, JSONObject?) -> Unit {
    override fun invoke(success: Boolean, errorCode: Int, resData: JSONObject?) {
        // If resData is null, data stays null, so both messages below fall back to their decoded
        // defaults. If dispatch returns something that is not a JSONObject, the cast fails.
        val data = resData?.let {
            val key = StringDecoder.decode(byteArrayOf(), 1277058767, 781103840, -1084162054, 1213675629, false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1105092062, -1890787125, -1300153149, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(887674338, 693228853, byteArrayOf(-67), false).toInt() > 1) 1 else 0] = key
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt073, args) as JSONObject?
        }

        // The elvis default covers two cases: data is null, or the configInt151 lookup returns
        // null.
        val resultMessage = data?.let {
            val key = StringDecoder.decode(234982412, byteArrayOf(), -434616105, -1779979104, -1192621128, false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1105092062, -1890787125, -1300153149, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(887674338, 693228853, byteArrayOf(-67), false).toInt() > 1) 1 else 0] = key
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt151, args) as String?
        } ?: StringDecoder.decode(1077347188, -1113755997, 1512341228, byteArrayOf(), false)

        val errorMessage = data?.let {
            val key = StringDecoder.decode(-2056542711, -1970017677, 1284855272, 1413568623, byteArrayOf(), false)
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1105092062, -1890787125, -1300153149, false).toInt() > 0) 1 else 0)
            args[if (StringDecoder.decode(887674338, 693228853, byteArrayOf(-67), false).toInt() > 1) 1 else 0] = key
            EncodedConfigHolder.dispatch(it, EncodedConfigHolder.configInt151, args) as String?
        } ?: StringDecoder.decode(818760085, 564796204, ByteArray(0), -340390771, false)

        // 콜백 메서드 호출 (에러 응답)
        val callbackParams = arrayOfNulls<String>(if (StringDecoder.decode(1708562907, -684028146, -1657685564, byteArrayOf(), -708066977, false).toInt() > 1) 2 else 1)
        // When the lookups above ran without throwing, their argument arrays held one element
        // written at slot 0. Provided the decoder returns equal values for equal arguments, this
        // same test then puts resultMessage at 0, and the next line's test, which mirrors the
        // array-size test, puts errorMessage at 1.
        callbackParams[if (StringDecoder.decode(887674338, 693228853, byteArrayOf(-67), false).toInt() > 1) 1 else 0] = resultMessage
        callbackParams[if (StringDecoder.decode(byteArrayOf(), 1105092062, -1890787125, -1300153149, false).toInt() <= 0) 0 else 1] = errorMessage

        page.callbackMethod(callbackParams, callbackUrl)
    }
}
