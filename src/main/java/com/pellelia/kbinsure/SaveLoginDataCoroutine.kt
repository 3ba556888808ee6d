/*
 * Saves a finished login into the page model and the app-wide App state, then has the main web
 * view load a callback URL. A non-empty customer number first triggers device-info registration. A
 * non-empty access token resets the login-extension counter and stamps the login time, while an
 * empty one clears both. An empty customer id clears the JavaScript storage, and a non-empty
 * logout push id sends a push naming the customer id. Last, the callback URL is built and its load
 * is posted to the web view, which runs it through loadWebView.
 */
package com.pellelia.kbinsure

import android.content.Context

import java.util.Locale

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.AppUtils
import unnamed.CallDispatcher2
import unnamed.EncodedConfigHolder
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

/**
 * The steps run in a fixed order, so the App tokens and ids are already stored when the callback
 * URL is built and the web view load is queued.
 */
fun saveLoginDataCoroutine(
    custNo: String,
    mainPage: KBWebViewMainPage,
    accessToken: String,
    refreshToken: String,
    custId: String,
    logoutPushId: String,
    callbackUrl: String,
    fileUploadListener: KBWebViewMainPage.FileUploadListener
) {
    val custNoText: CharSequence = custNo
    // The dispatcher takes its arguments as an array. Its length is 1 when the parsed decoded
    // number is positive and 0 otherwise, and the slot written below is 1 or 0 by a second parsed
    // value, so custNo is the only argument stored.
    val custNoArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1722546094, 989791003, byteArrayOf(), 691375519, 1465123636, false)) > 0) 1 else 0
    )
    custNoArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1243822936, byteArrayOf(), -115165635, false)) > 1) 1 else 0] = custNoText
    // Device-info registration only runs for a non-empty customer number, and the null check on
    // custNo is dispatched before it is handed on.
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, custNoArgs) as Boolean)) {
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1722546094, 989791003, byteArrayOf(), 691375519, 1465123636, false)) > 0) 1 else 0
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1243822936, byteArrayOf(), -115165635, false)) > 1) 1 else 0] = custNo
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, checkArgs)
        mainPage.requestDvcInfoRegistration(custNo)
    }

    val accessTokenText: CharSequence = accessToken
    val accessTokenArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1722546094, 989791003, byteArrayOf(), 691375519, 1465123636, false)) > 0) 1 else 0
    )
    accessTokenArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1243822936, byteArrayOf(), -115165635, false)) > 1) 1 else 0] = accessTokenText
    // A present access token starts a fresh session window: the counter is reset and loginTime
    // gets the current time. An empty token sets both to null, so no earlier session's values
    // remain.
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, accessTokenArgs) as Boolean)) {
        val loginExtensionCheckCount = mainPage.model.loginExtensionCheckCount
        // The starting count is 1 when the parsed decoded value exceeds 1, else 0, and it is boxed
        // before being set.
        val initialCount = if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1243822936, byteArrayOf(), -115165635, false)) > 1) 1 else 0
        val boxedCount = EncodedConfigHolder.dispatch(null, EncodedConfigHolder.BOX_INT, arrayOf<Any?>(initialCount)) as Int?
        LibraryCallDispatcher.dispatch(loginExtensionCheckCount, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(boxedCount))
        val loginTime = mainPage.model.loginTime
        val now = CallDispatcher2.dispatch(null, CallDispatcher2.CURRENT_TIME, arrayOfNulls<Any>(0)) as Long
        val boxedTime = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.BOX_LONG, arrayOf<Any?>(now)) as Long?
        LibraryCallDispatcher.dispatch(loginTime, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(boxedTime))
    } else {
        LibraryCallDispatcher.dispatch(mainPage.model.loginExtensionCheckCount, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(null))
        LibraryCallDispatcher.dispatch(mainPage.model.loginTime, LibraryCallDispatcher.SET_VALUE, arrayOf<Any?>(null))
    }

    // These App fields are written on every call, whichever branches ran above, and they can be
    // empty strings.
    App.setAccessToken(accessToken)
    App.setRefreshToken(refreshToken)
    App.custId = custId
    App.custNo = custNo

    val custIdText: CharSequence = custId
    // Only an empty customer id clears the JavaScript storage value that App holds.
    if (LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(custIdText)) as Boolean) {
        ApiDispatcher.dispatch(App.getJavascriptStorageValue(), ApiDispatcher.CLEAR, arrayOfNulls<Any>(0))
    }

    val logoutPushIdText: CharSequence = logoutPushId
    // For a non-empty logout push id, a two-entry map is built: a fixed decoded pair, plus a
    // decoded key mapped to custId. It is sent to the single instance named by logoutPushId, with
    // mainPage used as the Context.
    if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, arrayOf<Any?>(logoutPushIdText)) as Boolean)) {
        val pushDataMap = HashMap<String, String>()
        val pushData: MutableMap<String, String> = pushDataMap
        val firstKey = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1691688182, 234474345, 2072576994, false)
        val firstValue = StringDecoder.decodeWithFourKeys(1594067190, -1906668907, 1140785098, -809319982, byteArrayOf(), false)
        CallDispatcher2.dispatch(pushData, CallDispatcher2.MAP_PUT, arrayOf<Any?>(firstKey, firstValue))
        val identifierKey = StringDecoder.decodeWithTwoKeys(-1323631294, byteArrayOf(), 984774391, false)
        val identifierValue = custId
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(identifierValue))
        CallDispatcher2.dispatch(pushData, CallDispatcher2.MAP_PUT, arrayOf<Any?>(identifierKey, identifierValue))
        AppUtils.sendPushToSingleInstance(mainPage as Context, pushDataMap, logoutPushId)
    }

    // The listener builds the parameters from an empty string array, and they are joined onto
    // callbackUrl.
    val finalUrl = AppUtils.buildCallbackWithValue(callbackUrl, fileUploadListener.buildCallbackParams(arrayOf<String>()))

    // post queues the load on the web view's message queue, so it runs on the UI thread after this
    // function returns.
    mainPage.binding.wvMain.post {
        loadWebView(mainPage, finalUrl)
    }
}

/**
 * finalUrl is put into a decoded format string with Locale.ENGLISH, so the result does not depend
 * on the device locale, and the formatted text is loaded into wvMain.
 */
private fun loadWebView(mainPage: KBWebViewMainPage, finalUrl: String) {
    mainPage.binding.wvMain.loadUrl(
        String.format(
            Locale.ENGLISH,
            StringDecoder.decodeWithThreeKeys(286301592, 326806259, -585494851, byteArrayOf(), false),
            finalUrl
        )
    )
}
