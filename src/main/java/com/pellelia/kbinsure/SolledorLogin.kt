/*
 * Prepares the SASManager singleton and then runs it once with a request whose encrypted fields
 * have been decrypted. First, callbackUrl goes to the page's interface callback. Then the manager
 * gets the page as context, an extended environment string and three mode flags, and the handler
 * is registered as both its completion and status listener. Next, two encrypted values inside the
 * request JSON are decrypted in place with handler.sasCryptKey, and the rewritten JSON goes to
 * run. The manager stored in handler.sasManager is the one solledorRun later calls with !!.
 */
package com.pellelia.kbinsure

import kr.co.solledor.sasapi.SASManager
import kr.co.solledor.sasapi.common.SASEnvironment
import kr.co.solledor.sasapi.common.SASException
import kr.co.solledor.sasapi.crypt.SASCryptAES

import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

suspend fun solledorLogin(
    page: KBWebViewMainPage,
    callbackUrl: String,
    handler: KBWebViewMainPage.FileUploadHandler,
    jsonTxt: String,
    index: Int
) {
    // The argument array has one or zero slots depending on a decoded number, and callbackUrl is
    // written to slot 0 or 1 depending on another decoded number.
    LibraryCallDispatcher.dispatch(page.model.interfaceCallback, LibraryCallDispatcher.CALLBACK,
        *arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFourKey(-1070042750, -388358320, byteArrayOf(), -1573170124, 1772320986, false)) > 0) 1 else 0
        ).apply {
            this[if (Integer.parseInt(StringDecoder.decodeThreeKey(1070524651, -963827007, byteArrayOf(), 1842560414, false)) > 1) 1 else 0] = callbackUrl
        })

    // Stays null if parsing or decryption fails; the !! at the run call then throws, and that
    // catch logs it, so run never receives partial data.
    var jsonObject: JSONObject? = null
    // initInstance must come before setContext and getInstance, and listeners can only be added
    // once getInstance has filled handler.sasManager.
    try { //SASManger Instance 생성
        SASManager.initInstance()

        //SASManger Context 설정
        SASManager.setContext(page)
        // Reads the current environment value and writes it back with a semicolon and one more
        // segment, so each call of this function appends the segment again.
        val environmentValue = SASEnvironment.getString(StringDecoder.decodeTwoKey(byteArrayOf(), 200886913, -518533586, false))
        val appendedValue = StringDecoder.decodeFourKey(-1527414308, 1117200006, -1805302765, 1917463733, byteArrayOf(), false)
        SASEnvironment.setString(
            StringDecoder.decodeTwoKey(byteArrayOf(), 200886913, -518533586, false),
            "$environmentValue;$appendedValue")

        //SASManger 디버그 모드 설정
        SASManager.setDebugMode(Integer.parseInt(StringDecoder.decodeThreeKey(1070524651, -963827007, byteArrayOf(), 1842560414, false)) > 1)

        //SASManger 암호화 모드 설정
        SASManager.setCryptoMode(Integer.parseInt(StringDecoder.decodeFourKey(-1070042750, -388358320, byteArrayOf(), -1573170124, 1772320986, false)) > 0)

        //SASManger V8 모드 설정
        SASManager.setV8Mode(Integer.parseInt(StringDecoder.decodeFourKey(-1070042750, -388358320, byteArrayOf(), -1573170124, 1772320986, false)) > 0)

        //Instance 얻기
        handler.sasManager = SASManager.getInstance()

        //SASRunCompletedListener 설정
        handler.sasManager?.addSASRunCompletedListener(handler)

        //SASRunStatusChangedListener 설정
        handler.sasManager?.addSASRunStatusChangedListener(handler)

        //JSON 파서 생성
        val parser = JSONParser()
        // Any parse, cast or decrypt failure in this block is caught below and only clears
        // jsonObject, so the manager setup above still counts as done.
        try {
            jsonObject = parser.parse(jsonTxt) as JSONObject

            // A missing key or a non-object value makes this cast throw, which lands in the inner
            // catch.
            val payloadObject = jsonObject[StringDecoder.decodeTwoKey(byteArrayOf(), -16271640, 1104216617, false)] as JSONObject

            //암호화된 값 복호화
            var payloadValue = payloadObject[StringDecoder.decodeThreeKey(byteArrayOf(), 1387311441, 140631552, -1823744715, false)] as String
            val cryptIns = SASCryptAES(handler.sasCryptKey)
            // Before decrypting, one decoded substring is replaced with another; the ignoreCase
            // flag here comes from a decoded number, while the nested value below always uses
            // false.
            payloadValue = cryptIns.decrypt(payloadValue.replace(StringDecoder.decodeFourKey(-1300107165, byteArrayOf(), 1347356783, -1324746671, -1840534159, false), StringDecoder.decodeFourKey(byteArrayOf(), -1544927039, 644516885, -2073090310, -1624921033, false), Integer.parseInt(StringDecoder.decodeThreeKey(1070524651, -963827007, byteArrayOf(), 1842560414, false)) > 1))

            //중첩 객체의 암호화된 값 복호화
            val nestedObject = payloadObject[StringDecoder.decodeThreeKey(805915381, byteArrayOf(), 322063045, -730487253, false)] as JSONObject
            var nestedValue = nestedObject[StringDecoder.decodeFourKey(1727312400, -1339424816, -1400520019, byteArrayOf(), -1945456601, false)] as String
            // A new SASCryptAES is built with the same handler key, so both values are decrypted
            // the same way.
            nestedValue = SASCryptAES(handler.sasCryptKey).decrypt(nestedValue.replace(StringDecoder.decodeFourKey(-1300107165, byteArrayOf(), 1347356783, -1324746671, -1840534159, false), StringDecoder.decodeFourKey(byteArrayOf(), -1544927039, 644516885, -2073090310, -1624921033, false), false))

            //원본 데이터를 가공한다.
            payloadObject.put(StringDecoder.decodeThreeKey(byteArrayOf(), 1387311441, 140631552, -1823744715, false), payloadValue)
            nestedObject.put(StringDecoder.decodeFourKey(1727312400, -1339424816, -1400520019, byteArrayOf(), -1945456601, false), nestedValue)
            payloadObject.put(StringDecoder.decodeThreeKey(805915381, byteArrayOf(), 322063045, -730487253, false), nestedObject)
            jsonObject.put(StringDecoder.decodeTwoKey(byteArrayOf(), -16271640, 1104216617, false), payloadObject)
        } catch (e: Exception) {
            e.printStackTrace()
            jsonObject = null
        }
    } catch (mE: SASException) {
        LibraryCallDispatcher.dispatch(mE, LibraryCallDispatcher.SAS_PRINT_STACK_TRACE, *arrayOfNulls<Any>(0))
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, *arrayOfNulls<Any>(0))
        //초기화 실패 시 run 호출하지 않음
        return
    }

    //SASManger run 함수 호출 JSON String 파라미터 전달
    try {
        // The index is passed through unchanged; if jsonObject is null, !! throws here and the
        // catch only logs it.
        handler.sasManager!!.run(index, jsonObject!!.toJSONString())
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, *arrayOfNulls<Any>(0))
    }
}
