/*
 * Updates two values on page.model when a check on App.accessToken, dispatched with textCheckCode,
 * returns false. In that case loginExtensionCheckCount receives a boxed Int and loginTime receives
 * the current time as a boxed Long. When the check returns true, nothing changes. Argument arrays
 * are sized and indexed by comparing decoded numbers with constants.
 */
package com.pellelia.kbinsure

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.EncodedConfigHolder
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

suspend fun loginCheckCoroutine(page: KBWebViewMainPage) {
    // The dispatcher's result is cast directly to Boolean, so a null or non-Boolean return throws
    // here instead of skipping the update.
    if (!(LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.textCheckCode,
            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(1255106509, -1066652151, byteArrayOf(58), false)) > 0) 1 else 0).also {
                it[if (Integer.parseInt(StringDecoder.decodeString(-330021770, byteArrayOf(-46), -788724807, -645362396, 1275590244, false)) > 1) 1 else 0] = App.accessToken
            }) as Boolean)
    )
    {
        // Update the login extension check count and the login time
        LibraryCallDispatcher.dispatch(
            page.model.loginExtensionCheckCount,
            LibraryCallDispatcher.setLiveDataValueCode,
            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(1255106509, -1066652151, byteArrayOf(58), false)) > 0) 1 else 0).also {
                // The stored count is itself 1 or 0, taken from the same decoded comparison that
                // picks the slot index, and is then boxed through EncodedConfigHolder.
                it[if (Integer.parseInt(StringDecoder.decodeString(-330021770, byteArrayOf(-46), -788724807, -645362396, 1275590244, false)) > 1) 1 else 0] =
                    (EncodedConfigHolder.dispatchLibraryCall(
                        null,
                        EncodedConfigHolder.boxIntCode,
                        arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(1255106509, -1066652151, byteArrayOf(58), false)) > 0) 1 else 0).also { boxArgs ->
                            boxArgs[if (Integer.parseInt(StringDecoder.decodeString(-330021770, byteArrayOf(-46), -788724807, -645362396, 1275590244, false)) > 1) 1 else 0] =
                                if (Integer.parseInt(StringDecoder.decodeString(-330021770, byteArrayOf(-46), -788724807, -645362396, 1275590244, false)) > 1) 1 else 0
                        }) as Int?)
            })
        // The time comes from the currentTimeCode call and is cast to Long and boxed before it is
        // set, so loginTime records when this check ran.
        LibraryCallDispatcher.dispatch(
            page.model.loginTime,
            LibraryCallDispatcher.setLiveDataValueCode,
            arrayOf<Any?>(
                (ApiDispatcher.invokeApi(
                    null,
                    ApiDispatcher.boxLongCode,
                    arrayOf<Any?>(
                        (ApiCallDispatcher.dispatch(
                            null,
                            ApiCallDispatcher.currentTimeCode,
                            arrayOf<Any?>()
                        ) as Long)
                    )) as Long?)
            ))
    }
}
