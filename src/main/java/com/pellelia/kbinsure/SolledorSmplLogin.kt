/*
 * Starts an SAS run for a web page request, after first passing the callback URL to the page
 * model's interface callback. The SASManager singleton is set up, stored on fileUploadHandler and
 * given that handler as its completion and status listener, so results arrive through the handler
 * rather than through this function. jsonTxt is parsed into the request that run receives, and a
 * fallback text is used when parsing fails. If setup throws a SASException, it is reported and the
 * run is still attempted; any other setup error shows a toast and returns without running.
 */
package com.pellelia.kbinsure

import kr.co.solledor.sasapi.SASManager
import kr.co.solledor.sasapi.common.SASException

import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser

import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder
import unnamed.ToastHelper

suspend fun runSolledorSmplLogin(webViewMainPage: KBWebViewMainPage, callbackUrl: String
, fileUploadHandler: KBWebViewMainPage.FileUploadHandler, jsonTxt: String, index: Int) {

    // The argument array holds one slot or none, depending on a parsed decoded value. The slot
    // index on the next line is chosen the same way.
    val callbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.loadString(382454367, -196517757, byteArrayOf(), -537495446, 2058298702, false)) > 0) 1 else 0)
    callbackArgs[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1632833174, -62690280, -121381558, false)) > 1) 1 else 0] = callbackUrl
    LibraryCallDispatcher.dispatch(webViewMainPage.model.interfaceCallback, LibraryCallDispatcher.decodedConstant055, callbackArgs)

    var jsonTarget: JSONObject? = null

    var sasError: SASException? = null

    try {
        SASManager.initInstance()
        SASManager.setContext(webViewMainPage)
        // A non-numeric decoded value throws NumberFormatException here, which takes the
        // general-error path and returns before any run.
        SASManager.setDebugMode(Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1632833174, -62690280, -121381558, false)) > 1)
        SASManager.setCryptoMode(Integer.parseInt(StringDecoder.loadString(382454367, -196517757, byteArrayOf(), -537495446, 2058298702, false)) > 0)
        SASManager.setV8Mode(Integer.parseInt(StringDecoder.loadString(382454367, -196517757, byteArrayOf(), -537495446, 2058298702, false)) > 0)

        fileUploadHandler.sasManager = SASManager.getInstance()
        // Registering the handler for both events is what routes run's outcome back to the page.
        fileUploadHandler.sasManager?.addSASRunCompletedListener(fileUploadHandler)
        fileUploadHandler.sasManager?.addSASRunStatusChangedListener(fileUploadHandler)

        val parser = JSONParser()
        // A request that cannot be parsed is passed on as the fallback text below.
        try {
            val `object` = parser.parse(jsonTxt)
            // A parsed array or scalar fails this cast and falls back, the same as a syntax error.
            jsonTarget = `object` as JSONObject

            // Reading and re-putting the same key leaves an object value unchanged. A missing key
            // is added with a null value, and a non-object value throws and discards the request.
            val top = jsonTarget!![StringDecoder.fetchString(48099604, -51526126, -1439410385, -1121818288, byteArrayOf(), false)] as JSONObject?
            jsonTarget.put(StringDecoder.fetchString(48099604, -51526126, -1439410385, -1121818288, byteArrayOf(), false), top)

        } catch (e: Exception) {
            jsonTarget = null
        }
    } catch (e: SASException) {
        // The exception is kept instead of returning, so the run below is still attempted.
        sasError = e
    } catch (e: Exception) {
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant007, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1632833174, -62690280, -121381558, false)) <= 1) 0 else 1))
        ToastHelper.showToast(webViewMainPage, StringDecoder.decryptString(2067433524, -1271954893, -889074736, byteArrayOf(), false))
        return
    }

    if (sasError != null) {
        LibraryCallDispatcher.dispatch(sasError, LibraryCallDispatcher.decodedConstant032, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1632833174, -62690280, -121381558, false)) <= 1) 0 else 1))
    }

    try {
        // If setup failed before sasManager was assigned, this call uses whatever the field
        // already held, or is skipped when it is null.
        fileUploadHandler.sasManager?.run(index, jsonTarget?.toJSONString() ?: StringDecoder.resolveString(444280907, 1542549441, ByteArray(0), 737356239, false))
    } catch (e: Exception) {
        // Errors from run are only dispatched; no callback or toast follows.
        LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstant007, arrayOfNulls<Any>(0))
    }
}
