/*
 * Waits 1.5 seconds, then makes two CallDispatcher2 calls on the fragment's pattern view: one with
 * CLEAR_PATTERN and no arguments, then one with SET_VIEW_MODE and argument 0.
 */
package com.pellelia.kbinsure.login

import kotlinx.coroutines.delay
import unnamed.CallDispatcher2

class ClearPatternAfterFailure(private val fragment: KBAuthPatternFragment) {
    suspend fun invokeSuspend() {
        delay(1500)

        CallDispatcher2.dispatch(fragment.patternLockView, CallDispatcher2.CLEAR_PATTERN, arrayOf<Any?>())
        CallDispatcher2.dispatch(fragment.patternLockView, CallDispatcher2.SET_VIEW_MODE, arrayOf<Any?>(0))
    }
}
