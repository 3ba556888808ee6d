package com.pellelia.kbinsure

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block launched on the main dispatcher by ResponseSuccessAction's security-check
 * listener: runs the passed security check: the main page starts (onSuccessResult).
 */
internal class SuccessResultCoroutine(
    private val page: KBIntroPage, private val completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        page.onSuccessResult()
        return Unit
    }
}
