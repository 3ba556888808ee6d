/*
 * Handles the button chosen on an alert shown by KBWebViewMainPage. A NO answer sends a JavaScript
 * callback to the page and then writes new values into two MutableLiveData fields of the page's
 * model, while any other button type forces a logout. Both model writes are made through
 * dispatcher calls, and in each call the argument array's size and the slot the value goes into
 * are picked by comparing a decoded value with a small bound.
 */
package com.pellelia.kbinsure

import androidx.lifecycle.MutableLiveData

import com.pellelia.kbinsure.common.BottomButtonType

import unnamed.StringDecoder
import unnamed.SdkCallDispatcher
import unnamed.LibraryCallDispatcher
import unnamed.ApiCallDispatcher

/**
 * Implementing Function1 lets an instance be passed wherever a (BottomButtonType) -> Unit callback
 * is expected, and it keeps the page that it acts on.
 */
internal class AlertButtonHandler(private val page: KBWebViewMainPage) : Function1<BottomButtonType, Unit> {
    override fun invoke(type: BottomButtonType) {

        // Only NO enters this branch; YES and every other type fall through to forceLogout.
        if (type == BottomButtonType.NO) {

            page.callJavascriptCallBack(StringDecoder.decodeWithFourKeys(byteArrayOf(), -1443774806, 1728969307, 549415481, 1694686013, false))

            // Calls go through the dispatchers; array sizes and slots come from decoded strings
            val loginTime: MutableLiveData<Long> = page.model.loginTime
            // The Long returned here is boxed through SdkCallDispatcher first, and that boxed
            // value is what SET_VALUE stores in loginTime, so the three calls must run in this
            // order.
            val currentTime = ApiCallDispatcher.invokeApi(
                null, ApiCallDispatcher.CURRENT_TIME_MILLIS,
                arrayOfNulls<Any>(if (StringDecoder.decodeWithTwoKeys(byteArrayOf(2), -759340448, 381722345, false).toInt() > 1) 1 else 0)
            ) as Long
            val timeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(-1487648437, 1036991508, -1653303842, byteArrayOf(), -899976185, false).toInt() > 0) 1 else 0
            )
            timeArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(2), -759340448, 381722345, false).toInt() > 1) 1 else 0] = currentTime
            val boxedTime = SdkCallDispatcher.invokeSdk(null, SdkCallDispatcher.BOX_LONG, timeArgs) as Long?
            val setTimeArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(-1487648437, 1036991508, -1653303842, byteArrayOf(), -899976185, false).toInt() > 0) 1 else 0
            )
            setTimeArgs[if (StringDecoder.decodeWithTwoKeys(byteArrayOf(2), -759340448, 381722345, false).toInt() > 1) 1 else 0] = boxedTime
            LibraryCallDispatcher.invokeInternal(loginTime, LibraryCallDispatcher.SET_VALUE, setTimeArgs)

            val loginExtensionCheckCount: MutableLiveData<Int> = page.model.loginExtensionCheckCount
            // checkCount is 1 when the decoded value is greater than 1 and 0 otherwise; it is
            // boxed and then set on loginExtensionCheckCount.
            val checkCount =
                if (StringDecoder.decodeWithTwoKeys(byteArrayOf(2), -759340448, 381722345, false).toInt() > 1) 1 else 0
            val countArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWithFourKeys(-1487648437, 1036991508, -1653303842, byteArrayOf(), -899976185, false).toInt() > 0) 1 else 0
            )
            // Unlike the other arrays in this branch, countArgs is always written at slot 0.
            countArgs[0] = checkCount
            val boxedCount = LibraryCallDispatcher.invokeInternal(null, LibraryCallDispatcher.BOX_INT, countArgs) as Int?
            LibraryCallDispatcher.invokeInternal(
                loginExtensionCheckCount, LibraryCallDispatcher.SET_VALUE,
                arrayOf<Any?>(boxedCount)
            )

            // Returning here keeps the NO path from reaching forceLogout.
            return
        }

        page.forceLogout()
    }
}
