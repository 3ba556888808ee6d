/*
 * Resets the login bookkeeping on the page's model when the current access token does not pass a
 * dispatched check. LoginStateUpdater runs as a suspend block and sends App.accessToken under
 * tokenCheckCode. Only when the check returns false does it write a count into
 * model.loginExtensionCheckCount and then the current time into model.loginTime, each through
 * liveDataSetCode. Before they are set, the count is boxed through EncodedConfigHolder and the
 * time through ApiDispatcher.
 */
package com.pellelia.kbinsure

import kotlinx.coroutines.CoroutineScope
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.EncodedConfigHolder
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

internal class LoginStateUpdater(private val page: KBWebViewMainPage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The token is read once at the start, so a change to App.accessToken during the
        // dispatches below does not affect this run.
        val accessToken: CharSequence? = App.accessToken
        val tokenArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeNumber(-138371368, byteArrayOf(113), -1927308092, false).toInt() > 0) 1 else 0
        )
        tokenArgs[if (StringDecoder.decodeString(
                -1362081473, -1657826001, 1775533280, -1416941890, byteArrayOf(), false
            ).toInt() > 1
        ) 1 else 0] = accessToken
        // When the dispatched check on the access token fails, the counter and the login time are set again
        if (!(LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.tokenCheckCode, tokenArgs) as Boolean)) {
            val loginExtensionCheckCount = page.model.loginExtensionCheckCount
            // The same decoded comparison decides both the count, 1 or 0, and the slot the count
            // goes into in countArgs.
            val initialCount = if (StringDecoder.decodeString(
                    -1362081473, -1657826001, 1775533280, -1416941890, byteArrayOf(), false
                ).toInt() > 1
            ) 1 else 0
            val countArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeNumber(-138371368, byteArrayOf(113), -1927308092, false).toInt() > 0) 1 else 0
            )
            countArgs[if (StringDecoder.decodeString(
                    -1362081473, -1657826001, 1775533280, -1416941890, byteArrayOf(), false
                ).toInt() > 1
            ) 1 else 0] = initialCount
            // The cast to Int? makes a return value that is not an Int throw before anything is
            // written to the model.
            val boxedCount = EncodedConfigHolder.dispatch(null, EncodedConfigHolder.intWrapCode, countArgs) as Int?
            val setCountArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeNumber(-138371368, byteArrayOf(113), -1927308092, false).toInt() > 0) 1 else 0
            )
            setCountArgs[if (StringDecoder.decodeString(
                    -1362081473, -1657826001, 1775533280, -1416941890, byteArrayOf(), false
                ).toInt() > 1
            ) 1 else 0] = boxedCount
            LibraryCallDispatcher.dispatch(loginExtensionCheckCount, LibraryCallDispatcher.liveDataSetCode, setCountArgs)

            val loginTime = page.model.loginTime
            // The time source is called with an empty argument array and must return a non-null
            // Long, because the cast to Long throws on null and loginTime is then never set.
            val currentTime = ApiCallDispatcher.dispatch(
                null,
                ApiCallDispatcher.loginTimeSourceCode,
                arrayOfNulls<Any>(0)
            ) as Long
            val boxedTime = ApiDispatcher.invokeApi(
                null,
                ApiDispatcher.longWrapCode,
                arrayOf<Any?>(currentTime)
            ) as Long?
            LibraryCallDispatcher.dispatch(loginTime, LibraryCallDispatcher.liveDataSetCode, arrayOf<Any?>(boxedTime))
        }
    }
}
